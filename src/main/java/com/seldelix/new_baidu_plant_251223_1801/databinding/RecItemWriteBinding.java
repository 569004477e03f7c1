package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemWriteBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final TextView name;

    protected RecItemWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, ImageView img1, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.img1 = img1;
        this.name = name;
    }
}

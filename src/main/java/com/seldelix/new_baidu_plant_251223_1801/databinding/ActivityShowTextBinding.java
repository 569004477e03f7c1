/*
 * Abstract binding for a text display screen, holding the title bar's binding, an ImageView, a
 * RecyclerView and the tvTranslate text view, with an abstract setOnClickListener for subclasses
 * to implement.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShowTextBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RecyclerView rvText;
    @NonNull
    public final TextView tvTranslate;

    /**
     * Only assigns references; no image or list content is set here.
     */
    protected ActivityShowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle, ImageView ivPic, RecyclerView rvText, TextView tvTranslate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivPic = ivPic;
        this.rvText = rvText;
        this.tvTranslate = tvTranslate;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

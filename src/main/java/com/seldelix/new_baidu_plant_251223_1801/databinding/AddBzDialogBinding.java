/*
 * Holds the three views of a dialog layout, an EditText edBz with cancel and confirm text views,
 * as final fields. It declares no variables, so callers attach listeners and read the text
 * themselves.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddBzDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText edBz;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected AddBzDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edBz, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edBz = edBz;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

/*
 * Holds a page's FrameLayout container and six text views, icBg1 to icBg6, as final fields
 * assigned once in the constructor. A single click listener is declared below, and the
 * implementation gives it to all six text views.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView icBg1;
    @NonNull
    public final TextView icBg2;
    @NonNull
    public final TextView icBg3;
    @NonNull
    public final TextView icBg4;
    @NonNull
    public final TextView icBg5;
    @NonNull
    public final TextView icBg6;

    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView icBg1, TextView icBg2, TextView icBg3, TextView icBg4,
            TextView icBg5, TextView icBg6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icBg1 = icBg1;
        this.icBg2 = icBg2;
        this.icBg3 = icBg3;
        this.icBg4 = icBg4;
        this.icBg5 = icBg5;
        this.icBg6 = icBg6;
    }

    /**
     * Passing null removes the handler from all six views, since the implementation forwards
     * whatever it is given.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

/*
 * Describes the reusable title bar: a back ImageView, a title TextView and a right-hand TextView,
 * plus setters for the title text and one shared click listener. The static bind is how every
 * screen binding here wraps its included title view.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRight;

    protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTitleBack, TextView tvTitle, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    public abstract void setTitleStr(@Nullable String titleStr);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Always returns a new LayoutTitleBindingImpl with no binding component; the view must contain
     * iv_title_back, tv_title and tv_title_right.
     */
    @NonNull
    public static LayoutTitleBinding bind(@NonNull View view) {
        return new LayoutTitleBindingImpl(null, view);
    }
}

/*
 * Exposes the views of a page made of a FrameLayout container5 and eight text views: icBanner,
 * icBg1 to icBg6 and icCon1. All are final fields set once by the constructor, and the single
 * click listener declared below serves every text view.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final TextView icBanner;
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
    @NonNull
    public final TextView icCon1;

    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, TextView icBanner, TextView icBg1, TextView icBg2, TextView icBg3,
            TextView icBg4, TextView icBg5, TextView icBg6, TextView icCon1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.icBanner = icBanner;
        this.icBg1 = icBg1;
        this.icBg2 = icBg2;
        this.icBg3 = icBg3;
        this.icBg4 = icBg4;
        this.icBg5 = icBg5;
        this.icBg6 = icBg6;
        this.icCon1 = icCon1;
    }

    /**
     * One listener serves all eight text views; it receives the clicked View, which is how it can
     * tell them apart. container5 is not given it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

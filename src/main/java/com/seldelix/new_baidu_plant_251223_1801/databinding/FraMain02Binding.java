/*
 * Exposes a page's views: a FrameLayout container, a RecyclerView dataRec, and the text views
 * icBg1 to icBg4 and icCon1. They are final fields set once, and one click listener is declared
 * for the five text views.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final TextView icBg1;
    @NonNull
    public final TextView icBg2;
    @NonNull
    public final TextView icBg3;
    @NonNull
    public final TextView icBg4;
    @NonNull
    public final TextView icCon1;

    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView dataRec, TextView icBg1, TextView icBg2, TextView icBg3,
            TextView icBg4, TextView icCon1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataRec = dataRec;
        this.icBg1 = icBg1;
        this.icBg2 = icBg2;
        this.icBg3 = icBg3;
        this.icBg4 = icBg4;
        this.icCon1 = icCon1;
    }

    /**
     * The implementation assigns this listener to icBg1 through icBg4 and icCon1 only; container
     * and dataRec are not given it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

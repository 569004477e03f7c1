/*
 * Abstract binding for the plant list screen, holding a FrameLayout container, a RecyclerView and
 * the title bar's binding, plus an abstract setOnClickListener for the screen's listener.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlantListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final LayoutTitleBinding includeTitle;

    /**
     * Assigns references only; the list gets no adapter or layout manager here.
     */
    protected ActivityPlantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView dataRec, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataRec = dataRec;
        this.includeTitle = includeTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

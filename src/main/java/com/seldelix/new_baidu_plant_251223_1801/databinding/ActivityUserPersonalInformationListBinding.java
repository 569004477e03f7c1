/*
 * Holds the views of a list screen: a RecyclerView for its rows and the included title bar as a
 * nested LayoutTitleBinding, both set once in the constructor and never reassigned.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final LayoutTitleBinding includeTitle;

    protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.includeTitle = includeTitle;
    }

    /**
     * This screen exposes one click listener, and the implementation hands it on to the title bar
     * only.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

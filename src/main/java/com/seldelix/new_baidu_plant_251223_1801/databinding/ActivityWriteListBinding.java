/*
 * Holds the views of a list screen with an add control: the RecyclerView for rows, the icAdd and
 * zwtit text views, and the included title bar as a nested LayoutTitleBinding.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWriteListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final TextView icAdd;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final TextView zwtit;

    protected ActivityWriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, TextView icAdd, LayoutTitleBinding includeTitle, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.icAdd = icAdd;
        this.includeTitle = includeTitle;
        this.zwtit = zwtit;
    }

    /**
     * The implementation gives this one listener to both icAdd and the title bar, so it receives
     * clicks from either.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

/*
 * Abstract binding for the sleep screen that exposes the countdown view and the title bar's
 * binding and requires subclasses to provide setOnClickListener.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_baidu_plant_251223_1801.widget.view.CountdownView;

public abstract class ActivitySleepBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LayoutTitleBinding includeTitle;

    /**
     * Keeps references only; the countdown is neither configured nor started here.
     */
    protected ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountdownView countdownView, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.includeTitle = includeTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

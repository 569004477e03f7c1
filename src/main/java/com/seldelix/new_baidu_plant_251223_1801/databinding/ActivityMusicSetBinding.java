/*
 * Abstract binding for the music settings screen that exposes the included title bar's binding and
 * requires subclasses to accept a single click listener for the screen.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMusicSetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;

    protected ActivityMusicSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
    }

    /**
     * The parameter may be null; in the subclass, null is passed on to every wired view and
     * replaces its listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

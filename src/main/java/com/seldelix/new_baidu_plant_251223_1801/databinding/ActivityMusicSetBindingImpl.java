/*
 * Music-settings binding that keeps one click listener and spreads it to six background views and
 * the title bar. setOnClickListener and setVariable both store the listener and then call
 * executeBindings at once, which rewires every view on each call. The title binding's pending work
 * is then flushed, and invalidate and pending queries are delegated to it.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityMusicSetBindingImpl extends ActivityMusicSetBinding {
    /**
     * Six views found once in the constructor; they are not exposed as fields and only ever
     * receive the shared listener.
     */
    private final View[] mClickViews;
    private View.OnClickListener mOnClickListener;

    public ActivityMusicSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The title bar's binding is built from the included view and becomes the includeTitle
        // field.
        super(bindingComponent, root, 0, LayoutTitleBinding.bind(root.findViewById(R.id.include_title)));
        mClickViews = new View[]{root.findViewById(R.id.ic_bg1), root.findViewById(R.id.ic_bg2),
                root.findViewById(R.id.ic_bg3), root.findViewById(R.id.ic_bg4),
                root.findViewById(R.id.ic_bg5), root.findViewById(R.id.ic_bg6)};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Applies immediately rather than scheduling, so the listener is in place when this
        // returns.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // Each run overwrites the previous listener on every view, so a later call fully replaces
        // an earlier one.
        for (View v : mClickViews) {
            v.setOnClickListener(mOnClickListener);
        }
        includeTitle.setOnClickListener(mOnClickListener);
        // Runs the title binding's pending bindings right after its listener is set.
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClickListener id is accepted; a value of another type for it fails the cast
        // with ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only the title binding is invalidated, since this binding keeps no dirty state of its
        // own.
        includeTitle.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return includeTitle.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

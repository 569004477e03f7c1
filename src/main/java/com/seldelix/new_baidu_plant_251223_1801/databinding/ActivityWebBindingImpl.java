/*
 * Finds include2 and webview under the root, wraps include2 in a LayoutTitleBinding and keeps a
 * single click listener for it. Setting the listener, directly or through setVariable with
 * BR.onClickListener, applies it to the title bar at once. The WebView is never touched here, so
 * loading content is left to the caller.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, LayoutTitleBinding.bind(root.findViewById(R.id.include2)),
                root.findViewById(R.id.webview));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        include2.setOnClickListener(mOnClickListener);
        executeBindingsOn(include2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here; a null
            // value removes the handler from the title bar's views.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        include2.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return include2.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete camera binding: finds the six views by id and applies one stored click listener to
 * ivAlbum, ivBack and ivKuaimen whenever setOnClickListener is called. With no included layouts
 * and no observed fields it never has pending work, so invalidateAll does nothing and
 * hasPendingBindings always returns false.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_album), root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_kuaimen), root.findViewById(R.id.radio_group_categories),
                root.findViewById(R.id.surface_preview), root.findViewById(R.id.tv_category));
        // Clears the root's tag, then setRootTag registers this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Synchronous: the handler is on the three views when this returns, and null clears them.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        ivAlbum.setOnClickListener(mOnClickListener);
        ivBack.setOnClickListener(mOnClickListener);
        ivKuaimen.setOnClickListener(mOnClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // Any other id returns false; a value that is not a View.OnClickListener throws
            // ClassCastException here.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete add-write binding: finds each view by id in the root, binds the included title, and
 * keeps one click listener that setOnClickListener stores and applies at once. executeBindings
 * attaches it to icSave, icPhoto, icAddPhoto, changeTime and the title binding, then runs the
 * title's bindings. No fields are observed, so onFieldChange never asks for a rebind.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityAddWriteBindingImpl extends ActivityAddWriteBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityAddWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.changeTime), root.findViewById(R.id.ed_content),
                root.findViewById(R.id.ed_name), root.findViewById(R.id.ic_add_photo),
                root.findViewById(R.id.ic_photo), root.findViewById(R.id.ic_save), root.findViewById(R.id.ic_time),
                LayoutTitleBinding.bind(root.findViewById(R.id.include_title)));
        // Clears the root's tag before setRootTag registers this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Applies synchronously, so the handler is on the views when this returns; null removes it
        // from the four views.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        icSave.setOnClickListener(mOnClickListener);
        icPhoto.setOnClickListener(mOnClickListener);
        icAddPhoto.setOnClickListener(mOnClickListener);
        changeTime.setOnClickListener(mOnClickListener);
        includeTitle.setOnClickListener(mOnClickListener);
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalid and pending state come only from the title binding, since this binding applies
        // its own listener immediately.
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

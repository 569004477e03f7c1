/*
 * Concrete clock-list binding: finds the views by id, binds the included title, and on each
 * setOnClickListener call puts the stored listener on icAdd and the title binding, then runs the
 * title's bindings. Pending and invalid state are delegated to the title binding, as this binding
 * observes no fields.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityClockListBindingImpl extends ActivityClockListBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityClockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.data_rec),
                root.findViewById(R.id.ic_add), LayoutTitleBinding.bind(root.findViewById(R.id.include_title)),
                root.findViewById(R.id.zwtit));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Runs the bindings at once rather than scheduling them; a null listener clears icAdd's
        // handler.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        icAdd.setOnClickListener(mOnClickListener);
        includeTitle.setOnClickListener(mOnClickListener);
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // Only BR.onClickListener is handled; other ids return false and a non-listener value
            // fails the cast.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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

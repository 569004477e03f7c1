/*
 * Concrete binding for the conversion screen: finds the views by id, binds the include3 title
 * layout, and on each setOnClickListener call puts the stored listener on ivClearFrom, ivCopyTwo,
 * ivSwitch and include3, then runs include3's bindings. The text field, spinners and result view
 * get no handlers here, and pending or invalid state comes only from include3.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityInputTranslateBindingImpl extends ActivityInputTranslateBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityInputTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.et_from),
                LayoutTitleBinding.bind(root.findViewById(R.id.include3)), root.findViewById(R.id.iv_clear_from),
                root.findViewById(R.id.iv_copy_two), root.findViewById(R.id.iv_switch),
                root.findViewById(R.id.spinner_one), root.findViewById(R.id.spinner_two), root.findViewById(R.id.tv_to));
        // Clears the root's tag, then setRootTag registers this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Synchronous apply; a null listener clears the three buttons' handlers.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        ivClearFrom.setOnClickListener(mOnClickListener);
        ivCopyTwo.setOnClickListener(mOnClickListener);
        ivSwitch.setOnClickListener(mOnClickListener);
        include3.setOnClickListener(mOnClickListener);
        executeBindingsOn(include3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // Other ids return false; a value that is not a View.OnClickListener makes the cast
            // throw.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        include3.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return include3.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

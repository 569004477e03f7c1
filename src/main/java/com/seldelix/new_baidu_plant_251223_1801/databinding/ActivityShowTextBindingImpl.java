/*
 * Text-display binding that finds its views by id and wires one click listener to tvTranslate and
 * the title bar. The listener is stored by setOnClickListener or setVariable and applied
 * immediately by executeBindings. ivPic and rvText get no listener, and pending and invalidate
 * queries go to the title binding.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class ActivityShowTextBindingImpl extends ActivityShowTextBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityShowTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookups are constructor arguments evaluated before super, because the base class's
        // fields are final.
        super(bindingComponent, root, 0, LayoutTitleBinding.bind(root.findViewById(R.id.include_title)),
                root.findViewById(R.id.iv_pic), root.findViewById(R.id.rv_text), root.findViewById(R.id.tv_translate));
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
        // tvTranslate is the only view of this screen itself that is given the listener.
        tvTranslate.setOnClickListener(mOnClickListener);
        includeTitle.setOnClickListener(mOnClickListener);
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setVariable returns true only for the onClickListener id.
        if (BR.onClickListener == variableId) {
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

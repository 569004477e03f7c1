/*
 * Binds the title bar's three views from the root and keeps two values, the title string and a
 * click listener. Either setter stores its value and immediately runs executeBindings, which
 * writes the title into tvTitle and gives the listener to both the back icon and the right-hand
 * text. Changing one value therefore also re-applies the other.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    private String mTitleStr;
    private View.OnClickListener mOnClickListener;

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_title_back), root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_title_right));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTitleStr(@Nullable String titleStr) {
        mTitleStr = titleStr;
        executeBindings();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // A null mTitleStr, as when only setOnClickListener has been called so far, leaves tvTitle
        // with empty text.
        tvTitle.setText(mTitleStr);
        ivTitleBack.setOnClickListener(mOnClickListener);
        tvTitleRight.setOnClickListener(mOnClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Unlike the screen bindings, this re-applies both values, so invalidateAll on a screen
        // that includes the title refreshes the title bar.
        executeBindings();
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

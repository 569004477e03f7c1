/*
 * Looks up the seven ll_ rows, st_gxh and tx_icp under the root and keeps one click listener for
 * the rows. Setting it, directly or via setVariable with BR.onClickListener, stores it and runs
 * executeBindings immediately, which assigns the same object to every row. The switch and txIcp
 * receive nothing here, and because no fields are observed, invalidateAll is empty and
 * hasPendingBindings always returns false.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    private View.OnClickListener mOnClickListener;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_message), root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_yinsi), root.findViewById(R.id.ll_personal_information_list),
                root.findViewById(R.id.ll_personal_information_list_share),
                root.findViewById(R.id.ll_yinsi_setting), root.findViewById(R.id.st_gxh),
                root.findViewById(R.id.tx_icp));
        // Clearing the plain tag and then calling setRootTag attaches this binding to the root
        // view, so ViewDataBinding can look it up from that view later.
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
        // The order does not matter: each row gets the identical listener, and a null listener
        // removes the handler from all seven.
        llMineAboutUs.setOnClickListener(mOnClickListener);
        llMineMessage.setOnClickListener(mOnClickListener);
        llMineTiaokuan.setOnClickListener(mOnClickListener);
        llMineYinsi.setOnClickListener(mOnClickListener);
        llPersonalInformationList.setOnClickListener(mOnClickListener);
        llPersonalInformationListShare.setOnClickListener(mOnClickListener);
        llYinsiSetting.setOnClickListener(mOnClickListener);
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

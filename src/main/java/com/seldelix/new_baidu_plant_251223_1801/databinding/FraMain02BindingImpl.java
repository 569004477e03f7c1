/*
 * Looks up container, data_rec, ic_bg1 to ic_bg4 and ic_con1 under the root and keeps a single
 * click listener. Each call to setOnClickListener stores the listener and runs executeBindings
 * straight away, which gives it to the five text views; the RecyclerView and FrameLayout are
 * untouched. No fields are observed, so invalidation and pending checks do nothing.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelix.new_baidu_plant_251223_1801.BR;
import com.sxhyhu.jd.R;

public class FraMain02BindingImpl extends FraMain02Binding {
    private View.OnClickListener mOnClickListener;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.data_rec),
                root.findViewById(R.id.ic_bg1), root.findViewById(R.id.ic_bg2), root.findViewById(R.id.ic_bg3),
                root.findViewById(R.id.ic_bg4), root.findViewById(R.id.ic_con1));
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
        icBg1.setOnClickListener(mOnClickListener);
        icBg2.setOnClickListener(mOnClickListener);
        icBg3.setOnClickListener(mOnClickListener);
        icBg4.setOnClickListener(mOnClickListener);
        icCon1.setOnClickListener(mOnClickListener);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            // Only BR.onClickListener is accepted, and any other id returns false without change.
            // The cast throws ClassCastException for a value that is not a View.OnClickListener.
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

/*
 * Abstract binding for a text-conversion screen: final references to the etFrom input, the
 * include3 title binding, the clear, copy and switch image buttons, two PowerSpinnerView selectors
 * and the tvTo result text, set once by the constructor, plus setOnClickListener for one shared
 * click handler.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class ActivityInputTranslateBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFrom;
    /**
     * Included title binding; it gets the same click listener as the three image buttons.
     */
    @NonNull
    public final LayoutTitleBinding include3;
    @NonNull
    public final ImageView ivClearFrom;
    @NonNull
    public final ImageView ivCopyTwo;
    @NonNull
    public final ImageView ivSwitch;
    /**
     * No listener is attached to either spinner by this binding.
     */
    @NonNull
    public final PowerSpinnerView spinnerOne;
    @NonNull
    public final PowerSpinnerView spinnerTwo;
    @NonNull
    public final TextView tvTo;

    protected ActivityInputTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etFrom, LayoutTitleBinding include3, ImageView ivClearFrom, ImageView ivCopyTwo,
            ImageView ivSwitch, PowerSpinnerView spinnerOne, PowerSpinnerView spinnerTwo, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFrom = etFrom;
        this.include3 = include3;
        this.ivClearFrom = ivClearFrom;
        this.ivCopyTwo = ivCopyTwo;
        this.ivSwitch = ivSwitch;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.tvTo = tvTo;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

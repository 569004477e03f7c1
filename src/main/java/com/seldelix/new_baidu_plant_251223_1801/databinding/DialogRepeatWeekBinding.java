/*
 * Holds the views of a dialog with seven check boxes, cbWeek1 to cbWeek7, plus cancel and confirm
 * text views, each a final field set once. No listener or variable is declared, so the caller
 * reads and sets the check states and wires the two buttons itself.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRepeatWeekBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbWeek1;
    @NonNull
    public final CheckBox cbWeek2;
    @NonNull
    public final CheckBox cbWeek3;
    @NonNull
    public final CheckBox cbWeek4;
    @NonNull
    public final CheckBox cbWeek5;
    @NonNull
    public final CheckBox cbWeek6;
    @NonNull
    public final CheckBox cbWeek7;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Parameters come in the same order as the fields, cbWeek1 through cbWeek7 then tvCancel and
     * tvConfirm, and the subclass passes them in that order.
     */
    protected DialogRepeatWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbWeek1, CheckBox cbWeek2, CheckBox cbWeek3, CheckBox cbWeek4, CheckBox cbWeek5,
            CheckBox cbWeek6, CheckBox cbWeek7, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWeek1 = cbWeek1;
        this.cbWeek2 = cbWeek2;
        this.cbWeek3 = cbWeek3;
        this.cbWeek4 = cbWeek4;
        this.cbWeek5 = cbWeek5;
        this.cbWeek6 = cbWeek6;
        this.cbWeek7 = cbWeek7;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

/*
 * Abstract binding for the alarm screen, holding the title bar's binding, a TimePicker and four
 * text views (tvLeftTime, tvRemark, tvRepeat, tvSave), with setOnClickListener declared so
 * subclasses wire one click listener.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayAlarmAtyBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvSave;

    /**
     * Stores references only; the time picker's mode and time are not set here.
     */
    protected ActivityPlayAlarmAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding includeTitle, TimePicker timePicker, TextView tvLeftTime, TextView tvRemark,
            TextView tvRepeat, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.timePicker = timePicker;
        this.tvLeftTime = tvLeftTime;
        this.tvRemark = tvRemark;
        this.tvRepeat = tvRepeat;
        this.tvSave = tvSave;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

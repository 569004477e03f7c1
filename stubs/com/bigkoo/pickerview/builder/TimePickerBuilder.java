// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): TimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Builds a date picker; the look settings (type, labels, colours, sizes, decor view) keep the platform's. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String title;
    private Calendar date, start, end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The flags are ignored, so only a date is ever picked. In the library they switch the year,
     * month, day, hour, minute and second wheels on or off.
     */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** The date shown first. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, title, date, start, end);
    }
}

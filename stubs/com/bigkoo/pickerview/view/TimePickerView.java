// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): TimePickerView.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** A date picker dialog over the given range; the chosen day keeps the time of day of the first date. */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title;
    private final Calendar date, start, end;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, Calendar date, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.date = date;
        this.start = start;
        this.end = end;
    }

    /** The view is handed back to the listener. */
    public void show(View v) {
        // Without setDate this throws a NullPointerException, whereas the library then starts from
        // the current time.
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, y, m, d) -> {
            Calendar c = (Calendar) date.clone();
            c.set(y, m, d);
            listener.onTimeSelect(c.getTime(), v);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.setTitle(title);
        dialog.show();
    }
}

// Stand-in for the unserved library CalendarView (com.haibin.calendarview): the calendar widget.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sxhyhu.jd.R;

import java.util.GregorianCalendar;

/**
 * Shows one month, drawn by the YearView class that the layout attribute year_view names.
 * Like the library's default select mode, moving to a month selects its 1st (today in the current month).
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; the library calls it for a picked
         * day outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final YearView yearView;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String name = a.getString(R.styleable.CalendarView_year_view);
        a.recycle();
        try {
            // A missing or unloadable year_view class makes construction fail. The library draws
            // months with its month_view class and does not need year_view for that.
            yearView = (YearView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("year_view: " + name, e);
        }
        yearView.owner = this;
        addView(yearView);
        scrollToCurrent();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void scrollToCurrent() {
        move(0);
    }

    public void scrollToPre() {
        move(-1);
    }

    public void scrollToNext() {
        move(1);
    }

    /** Shows the month n months from the shown one (n = 0: the current month) and selects its day. */
    private void move(int n) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar c = n == 0 ? now : new GregorianCalendar(yearView.year, yearView.month - 1 + n, 1);
        int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH);
        boolean current = y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH);
        select(y, m + 1, current ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1, false);
    }

    void select(int year, int month, int day, boolean isClick) {
        yearView.year = year;
        yearView.month = month;
        yearView.selected = new Calendar(year, month, day);
        yearView.invalidate();
        if (listener != null) {
            listener.onCalendarSelect(yearView.selected, isClick);
        }
    }
}

// Stand-in for the unserved library CalendarView (com.haibin.calendarview): the day bean.
package com.haibin.calendarview;

import java.util.GregorianCalendar;

public class Calendar {
    private final int year, month, day;

    /** month is 1-based. */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** This day is today. */
    public boolean isCurrentDay() {
        // Computed from the clock on each call, whereas the library's bean stores this as a flag
        // set by the view.
        java.util.Calendar c = java.util.Calendar.getInstance();
        return year == c.get(java.util.Calendar.YEAR) && month == c.get(java.util.Calendar.MONTH) + 1
                && day == c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }
}

/*
 * Formats times with SimpleDateFormat in the device's default locale and time zone, and finds the
 * start of a day. Every fixed-pattern helper goes through formatDateTime, which wraps the millis
 * in a Date and hands it to dateToStrOnPattern, so all formatting shares one path.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the diary and camera screens (local time zone).
 */
public class VTBTimeUtils {

    public static long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }

    public static String dateToStrOnPattern(Date date, String pattern) {
        // A new formatter per call, since a shared SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(long time, String pattern) {
        return dateToStrOnPattern(new Date(time), pattern);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentTimeZi() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String formatToYearMonth(long time) {
        return formatDateTime(time, "yyyy年MM月");
    }

    public static String formatToYearMonthDay(long time) {
        return formatDateTime(time, "yyyy年MM月dd日");
    }

    /** The current moment as a file-name part: yyyyMMddHHmmssSSS. */
    public static String getNowDate() {
        // Millisecond precision, so two names made in the same millisecond are equal.
        return formatDateTime(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
    }

    /** Local midnight of the day that holds time. */
    public static long getStartOfDay(long time) {
        // Uses the default time zone, so the same millis can give a different midnight on another
        // device.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Only the time-of-day fields are cleared, so any moment in a day maps to the same value.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}

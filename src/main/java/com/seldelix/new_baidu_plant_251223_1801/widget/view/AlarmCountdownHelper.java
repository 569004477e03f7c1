/*
 * Works out how long until the next time the clock shows a given hour and minute (24-hour clock).
 * It reads the device clock on each call, ignores seconds, and returns the result as a Chinese
 * "hours and minutes" text.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import java.util.Calendar;

/**      
 * 类描述：计算距离指定时间响铃的剩余时长
 */
public class AlarmCountdownHelper {
    private Calendar calendar;
    private int hour;
    private int minute;

    public String getRemainingText(int targetHour, int targetMinute) {
        long current = System.currentTimeMillis();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        int hoursLeft = 0;
        int minutesLeft = 0;

        // When the target minute is at or before the current minute, one hour is borrowed. For
        // example, at 10:30 with target 9:15 this gives 23 hours, then 22 hours 45 minutes.
        if (targetHour < hour) {
            hoursLeft = 24 - hour + targetHour;
            if (targetMinute <= minute) {
                hoursLeft -= 1;
                minutesLeft = targetMinute + (60 - minute);
            } else {
                minutesLeft = targetMinute - minute;
            }
        } else if (targetHour > hour) {
            hoursLeft = targetHour - hour;
            if (targetMinute <= minute) {
                hoursLeft -= 1;
                minutesLeft = targetMinute + (60 - minute);
            } else {
                minutesLeft = targetMinute - minute;
            }
        } else {
            if (targetMinute > minute) {
                minutesLeft = targetMinute - minute;
            } else {
                // Same hour with a target minute that is not later means the next day: at 14:40
                // with target 14:10 this gives 23 hours 30 minutes.
                hoursLeft = 23;
                minutesLeft = targetMinute + (60 - minute);
            }
        }

        // An equal minute lands here as 60 and rolls into the hours. For example, 8:20 to 10:20
        // gives 1 hour 60 minutes, which becomes 2 hours 0 minutes, and an exact match with now
        // gives 24 hours.
        if (minutesLeft == 60) {
            hoursLeft += 1;
            minutesLeft = 0;
        }

        return hoursLeft + "小时" + minutesLeft + "分钟后响铃";
    }
}

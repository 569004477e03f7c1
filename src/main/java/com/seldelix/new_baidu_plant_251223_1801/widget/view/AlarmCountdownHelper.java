package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import java.util.Calendar;

/**      
 * 类描述：计算距离指定时间响铃的剩余时长
 */
public class AlarmCountdownHelper {
    private Calendar calendar;
    private int hour;
    private int minute;

    /**
     * Ignores seconds. A time at or before now rolls over to the next day.
     */
    public String getRemainingText(int hour8, int min) {
        long current = System.currentTimeMillis();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        int hoursLeft = 0;
        int minutesLeft = 0;

        if (hour8 < hour) {
            // Example: now 22:30, target 07:15 gives 24 - 22 + 7 = 9 h, then 8 h 45 min after the
            // borrow.
            hoursLeft = 24 - hour + hour8;
            if (min <= minute) {
                hoursLeft -= 1;
                minutesLeft = min + (60 - minute);
            } else {
                minutesLeft = min - minute;
            }
        } else if (hour8 > hour) {
            hoursLeft = hour8 - hour;
            if (min <= minute) {
                hoursLeft -= 1;
                minutesLeft = min + (60 - minute);
            } else {
                minutesLeft = min - minute;
            }
        } else {
            if (min > minute) {
                minutesLeft = min - minute;
            } else {
                // At 08:30 for 08:30 this yields 23 h 60 min, which is normalised below to 24 h 0
                // min.
                hoursLeft = 23;
                minutesLeft = min + (60 - minute);
            }
        }

        if (minutesLeft == 60) {
            hoursLeft += 1;
            minutesLeft = 0;
        }

        return hoursLeft + "小时" + minutesLeft + "分钟后响铃";
    }
}

/*
 * Draws the months of a year grid for the com.haibin.calendarview YearView. The base class calls
 * these draw hooks, and they read its shared measurements and paints, such as mItemWidth and
 * mMonthTextPaint. Each month label is drawn from a string array, and February gets an extra grey
 * bold note in leap years. Selected days get a filled circle, and each day number gets a paint
 * chosen by its selected, scheme and current-day state.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;
import com.sxhyhu.jd.R;

public class CustomYearView extends YearView {

    //闰年标注画笔
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //文字间隔
    private int textPadding;

    /**
     * Sizes are converted to pixels once here, giving a 3dp padding and 12dp note text, so that
     * every later draw reuses them.
     */
    public CustomYearView(Context context) {
        super(context);
        textPadding = dpToPx(context, 3);
        textPaint.setTextSize(dpToPx(context, 12));
        textPaint.setColor(0xffd1d1d1);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 makes the cast round instead of truncate: 3dp at density 2.625 gives 7.875 +
        // 0.5 = 8.375, which becomes 8.
        return (int) (dp * scale + 0.5f);
    }


    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int mX, int mY, int mWidth, int mHeight) {
        // The month is 1-based, so month 2 reads array index 1.
        final String month_string = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        final float offsetX = mX + mItemWidth / 2 - textPadding;
        canvas.drawText(month_string, offsetX, mY + mMonthTextBaseLine, mMonthTextPaint);
        //闰年时在二月后标注“闰年”
        if (month == 2 && isLeapYear(year)) {
            float textWidth = measureTextWidth(mMonthTextPaint, month_string);
            // The note starts where the month text ends plus a 6dp gap, which keeps it beside the
            // label at the same baseline.
            canvas.drawText("闰年", mX + mItemWidth / 2 - textPadding + textWidth + dpToPx(getContext(), 6), mY + mMonthTextBaseLine, textPaint);
        }
    }

    /**
     * 是否是闰年
     */
    private static boolean isLeapYear(int year) {
        // For example, 2024 and 2000 are leap years, but 1900 is not, because it is divisible by
        // 100 but not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 测量文字宽度
     */
    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    @Override
    protected void onDrawWeek(Canvas canvas, int week, int cx, int cy, int mItemWidth, int mItemHeight) {
        final String[] week_array = getContext().getResources().getStringArray(R.array.year_view_week_string_array);
        // The week value indexes the array directly, so the array needs an entry for every value
        // passed in.
        canvas.drawText(week_array[week], cx + mItemWidth / 2, cy + mWeekTextBaseLine, mWeekTextPaint);
    }

    /**
     * Left empty, so no scheme marker is drawn.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Integer division truncates before multiplying: for a 40x48 item, 40/8 = 5, so the radius
        // is 25.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, Math.min(mItemWidth, mItemHeight) / 8 * 5, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //渲染日期文字
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Selected dates ignore isCurrentDay(). Unselected dates pick mCurDayTextPaint when
        // isCurrentDay() is true, else the scheme or plain paint.
        if (isSelected) {
            // A selected day that has a scheme keeps the scheme paint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY, hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY, calendar.isCurrentDay()
                            ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY, calendar.isCurrentDay()
                            ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }

}

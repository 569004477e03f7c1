// Stand-in for the unserved library CalendarView (com.haibin.calendarview): YearView, here drawing the shown month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

/**
 * Draws one month through the hooks: month title, week row, then six rows of day cells
 * (Sunday first). A tap on a day selects it in the owning CalendarView.
 */
public abstract class YearView extends View {
    /** Paints: current-month text, today text, selected text, scheme text, selected background, month, week. */
    protected Paint mCurMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint, mSelectedPaint, mMonthTextPaint, mWeekTextPaint;
    /** Cell width and height. */
    protected int mItemWidth, mItemHeight;
    /** Text baselines inside a day cell, the month title and the week row. */
    protected float mTextBaseLine, mMonthTextBaseLine, mWeekTextBaseLine;
    private final int monthHeight, weekHeight;
    int year, month;
    Calendar selected;
    CalendarView owner;

    public YearView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        // These colours and sizes are fixed, whereas in the library these paints take the colours
        // and text sizes set through the calendar's XML attributes.
        mCurMonthTextPaint = paint(0xFF333333, 15 * dp);
        mCurDayTextPaint = paint(0xFF3A8F4B, 15 * dp);
        mSelectTextPaint = paint(0xFFFFFFFF, 15 * dp);
        mSchemeTextPaint = paint(0xFF333333, 15 * dp);
        mSelectedPaint = paint(0xFF3A8F4B, 0);
        mMonthTextPaint = paint(0xFF222222, 16 * dp);
        mMonthTextPaint.setTextAlign(Paint.Align.LEFT);
        mMonthTextPaint.setFakeBoldText(true);
        mWeekTextPaint = paint(0xFF999999, 12 * dp);
        monthHeight = (int) (36 * dp);
        weekHeight = (int) (28 * dp);
        mItemHeight = (int) (44 * dp);
        mTextBaseLine = baseline(mCurMonthTextPaint, mItemHeight);
        mMonthTextBaseLine = baseline(mMonthTextPaint, monthHeight);
        mWeekTextBaseLine = baseline(mWeekTextPaint, weekHeight);
    }

    private static Paint paint(int color, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(textSize);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static float baseline(Paint p, int height) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return height / 2f - (fm.ascent + fm.descent) / 2;
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    /** Week 0 is Sunday. */
    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    /** The stand-in keeps no schemes, so this is not called. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        setMeasuredDimension(width, monthHeight + weekHeight + 6 * mItemHeight);
    }

    /** Weekday index (0 = Sunday) of the 1st of the shown month. */
    private int firstOffset() {
        return new GregorianCalendar(year, month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onDrawMonth(canvas, year, month, 0, 0, getWidth(), monthHeight);
        for (int i = 0; i < 7; i++) {
            onDrawWeek(canvas, i, i * mItemWidth, monthHeight, mItemWidth, weekHeight);
        }
        int offset = firstOffset();
        for (int d = 1, n = daysInMonth(); d <= n; d++) {
            int cell = offset + d - 1;
            int x = cell % 7 * mItemWidth, y = monthHeight + weekHeight + cell / 7 * mItemHeight;
            Calendar c = new Calendar(year, month, d);
            boolean isSelected = selected != null && selected.getYear() == year
                    && selected.getMonth() == month && selected.getDay() == d;
            if (isSelected) {
                // hasScheme is always false and the result is ignored, since no day in this stub
                // carries a scheme.
                onDrawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float top = monthHeight + weekHeight;
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && event.getY() >= top) {
            int col = (int) event.getX() / mItemWidth, row = (int) (event.getY() - top) / mItemHeight;
            int d = row * 7 + col - firstOffset() + 1;
            if (col < 7 && d >= 1 && d <= daysInMonth() && owner != null) {
                owner.select(year, month, d, true);
            }
        }
        return true;
    }
}

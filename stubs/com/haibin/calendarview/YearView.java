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
    protected Paint ILil, Ll丨1, ILL, 丨il, L丨1丨1丨I, IL丨丨l, Lil;
    /** Cell width and height. */
    protected int lI丨lii, ll丨L1ii;
    /** Text baselines inside a day cell, the month title and the week row. */
    protected float iIi1, iIlLiL, I11li1;
    private final int monthHeight, weekHeight;
    int year, month;
    Calendar selected;
    CalendarView owner;

    public YearView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        ILil = paint(0xFF333333, 15 * dp);
        Ll丨1 = paint(0xFF3A8F4B, 15 * dp);
        ILL = paint(0xFFFFFFFF, 15 * dp);
        丨il = paint(0xFF333333, 15 * dp);
        L丨1丨1丨I = paint(0xFF3A8F4B, 0);
        IL丨丨l = paint(0xFF222222, 16 * dp);
        IL丨丨l.setTextAlign(Paint.Align.LEFT);
        IL丨丨l.setFakeBoldText(true);
        Lil = paint(0xFF999999, 12 * dp);
        monthHeight = (int) (36 * dp);
        weekHeight = (int) (28 * dp);
        ll丨L1ii = (int) (44 * dp);
        iIi1 = baseline(ILil, ll丨L1ii);
        iIlLiL = baseline(IL丨丨l, monthHeight);
        I11li1 = baseline(Lil, weekHeight);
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

    /** onDrawMonth */
    protected abstract void iI丨LLL1(Canvas canvas, int year, int month, int x, int y, int width, int height);

    /** onDrawWeek: week 0 is Sunday. */
    protected abstract void lIi丨I(Canvas canvas, int week, int x, int y, int width, int height);

    /** onDrawScheme (the stand-in keeps no schemes, so it is not called). */
    protected abstract void L丨1丨1丨I(Canvas canvas, Calendar calendar, int x, int y);

    /** onDrawSelected */
    protected abstract boolean 丨il(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** onDrawText */
    protected abstract void ILL(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        lI丨lii = width / 7;
        setMeasuredDimension(width, monthHeight + weekHeight + 6 * ll丨L1ii);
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
        iI丨LLL1(canvas, year, month, 0, 0, getWidth(), monthHeight);
        for (int i = 0; i < 7; i++) {
            lIi丨I(canvas, i, i * lI丨lii, monthHeight, lI丨lii, weekHeight);
        }
        int offset = firstOffset();
        for (int d = 1, n = daysInMonth(); d <= n; d++) {
            int cell = offset + d - 1;
            int x = cell % 7 * lI丨lii, y = monthHeight + weekHeight + cell / 7 * ll丨L1ii;
            Calendar c = new Calendar(year, month, d);
            boolean isSelected = selected != null && selected.getYear() == year
                    && selected.getMonth() == month && selected.getDay() == d;
            if (isSelected) {
                丨il(canvas, c, x, y, false);
            }
            ILL(canvas, c, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float top = monthHeight + weekHeight;
        if (event.getAction() == MotionEvent.ACTION_UP && lI丨lii > 0 && event.getY() >= top) {
            int col = (int) event.getX() / lI丨lii, row = (int) (event.getY() - top) / ll丨L1ii;
            int d = row * 7 + col - firstOffset() + 1;
            if (col < 7 && d >= 1 && d <= daysInMonth() && owner != null) {
                owner.select(year, month, d, true);
            }
        }
        return true;
    }
}

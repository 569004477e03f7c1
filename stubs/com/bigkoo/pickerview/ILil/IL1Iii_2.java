// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): TimePickerBuilder.
package com.bigkoo.pickerview.ILil;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.Iu4e28L.lu4e28Li1LL;
import com.bigkoo.pickerview.lu4e28Li1LL.ILil_2;

import java.util.Calendar;

/** Builds a date picker; the look settings (type, labels, colours, sizes, decor view) keep the platform's. */
public class IL1Iii_2 {
    private final Context context;
    private final lu4e28Li1LL listener;
    private String title;
    private Calendar date, start, end;

    public IL1Iii_2(Context context, lu4e28Li1LL listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType */
    public IL1Iii_2 Ll丨1(boolean[] type) {
        return this;
    }

    /** setLabel */
    public IL1Iii_2 I丨iL(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** isCenterLabel */
    public IL1Iii_2 ILil(boolean centerLabel) {
        return this;
    }

    /** setDividerColor */
    public IL1Iii_2 iI丨LLL1(int color) {
        return this;
    }

    /** setSubmitColor */
    public IL1Iii_2 丨il(int color) {
        return this;
    }

    /** setCancelColor */
    public IL1Iii_2 I1I(int color) {
        return this;
    }

    /** setTitleText */
    public IL1Iii_2 ILL(String title) {
        this.title = title;
        return this;
    }

    /** setContentTextSize */
    public IL1Iii_2 I丨L(int size) {
        return this;
    }

    /** setDate: the date shown first */
    public IL1Iii_2 Ilil(Calendar date) {
        this.date = date;
        return this;
    }

    /** setRangDate */
    public IL1Iii_2 L丨1丨1丨I(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** setDecorView */
    public IL1Iii_2 l丨Li1LL(ViewGroup decorView) {
        return this;
    }

    /** build */
    public ILil_2 IL1Iii() {
        return new ILil_2(context, listener, title, date, start, end);
    }
}

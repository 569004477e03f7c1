// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date and the view the picker was shown for. */
    void onTimeSelect(Date date, View v);
}

// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview): OnTimeSelectListener.
package com.bigkoo.pickerview.Iu4e28L;

import android.view.View;

import java.util.Date;

public interface lu4e28Li1LL {
    /** onTimeSelect: the chosen date and the view the picker was shown for. */
    void IL1Iii(Date date, View v);
}

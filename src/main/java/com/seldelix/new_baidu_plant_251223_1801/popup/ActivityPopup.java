/*
 * A PopupWindow subclass that adds nothing to the platform class; the constructor only passes the
 * context on.
 */
package com.seldelix.new_baidu_plant_251223_1801.popup;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A popup window of the text recognition screen.
 */
public class ActivityPopup extends PopupWindow {

    public ActivityPopup(Context context) {
        super(context);
    }
}

/*
 * Wraps Android's Base64 encoder so callers get text without the line breaks it would otherwise
 * insert.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import android.util.Base64;

public class Base64Util {

    /** Standard Base64 on one line, as the AI service's form fields take it. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

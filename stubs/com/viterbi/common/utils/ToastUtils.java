// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(VTBApplication.myContext, msg, Toast.LENGTH_SHORT).show();
    }
}

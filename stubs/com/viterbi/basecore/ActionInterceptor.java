// Stand-in for the unserved ad SDK (com.viterbi.basecore): shows no ad.
package com.viterbi.basecore;

import android.app.Activity;

/** The ad gate before an action: with no ad, the action proceeds at once. */
public class ActionInterceptor {
    private static final ActionInterceptor INSTANCE = new ActionInterceptor();

    public interface OnProceedListener {
        void onProceed();
    }

    public static ActionInterceptor getInstance() {
        return INSTANCE;
    }

    public void intercept(Activity activity, OnProceedListener listener) {
        listener.onProceed();
    }
}

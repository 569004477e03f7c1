// Stand-in for the unserved ad SDK (com.viterbi.basecore): shows no ad.
package com.viterbi.basecore;

import android.app.Activity;

public class CoreHelper {
    private static final CoreHelper INSTANCE = new CoreHelper();

    public static CoreHelper getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }
}

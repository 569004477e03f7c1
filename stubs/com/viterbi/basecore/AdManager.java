// Stand-in for the unserved ad SDK (com.viterbi.basecore): shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.viterbi.common.utils.SharedPreferencesUtil;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY_PERSONALIZED = "ad_personalized_enabled";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return SharedPreferencesUtil.getBoolean(context, KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        SharedPreferencesUtil.putBoolean(context, KEY_PERSONALIZED, enabled);
    }
}

/*
 * Application class that runs the base setup first, then initializes DialogX and the utilcode
 * Utils with itself, and exposes static channel and legal-page strings.
 */
package com.seldelix.new_baidu_plant_251223_1801.common;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String extraChannel = "ICP备案号：京ICP备00000000号-1A";
    public static String channel = "official";
    public static String privacyUrl = "https://resource.appvendor.example/privacy.html";
    public static String termsUrl = "https://resource.appvendor.example/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
        Utils.init(this);
    }
}

/*
 * Splash screen: it shows activity_launcher, waits one second, opens MainActivity and closes
 * itself. No events are bound.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityLauncherBinding;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the layout to BaseActivity, which creates the binding from it.
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        // Posts to the main looper so that the navigation runs on the UI thread 1000 ms after
        // initView.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            skipAct(MainActivity.class);
            // Finishing the launcher keeps it off the back stack, so Back from MainActivity does
            // not return here.
            finish();
        }, 1000);
    }

    @Override
    public void bindEvent() {
    }
}

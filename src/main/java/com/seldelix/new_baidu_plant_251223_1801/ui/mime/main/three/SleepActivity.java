/*
 * Sleep timer screen built around a CountdownView. Picking a length from a fixed list of minutes
 * resets the view to that length, start and cancel drive it, and when it finishes the shared
 * MediaPlayerUtil player is stopped. The countdown is also cancelled when the screen is destroyed.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivitySleepBinding;
import com.seldelix.new_baidu_plant_251223_1801.utils.MediaPlayerUtil;
import com.seldelix.new_baidu_plant_251223_1801.widget.view.CountdownView;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import kotlin.jvm.functions.Function1;

/**
 * Sleep timer: a chosen length counts down and, at its end, stops the playing sound.
 */
public class SleepActivity extends BaseActivity<ActivitySleepBinding, BasePresenter> {
    /**
     * The lengths offered in the dialog, in minutes; the list index equals the dialog's item
     * index.
     */
    private static final long[] MINUTES = {10, 20, 30, 45, 60, 90};

    /**
     * Offers the lengths in minutes and hands the chosen one to callback.
     */
    private void chooseTime(Function1 callback) {
        // Labels are built in the same order as MINUTES, so position which in the dialog maps back
        // to MINUTES[which].
        String[] items = new String[MINUTES.length];
        for (int i = 0; i < MINUTES.length; i++) {
            // sleep_minutes is formatted with the minute count, which is passed as a long.
            items[i] = getString(R.string.sleep_minutes, MINUTES[i]);
        }
        // The chosen long is boxed to a Long before it reaches callback; picking the third item
        // passes 30.
        new AlertDialog.Builder(mContext).setTitle(R.string.sleep_choose)
                .setItems(items, (dialog, which) -> callback.invoke(MINUTES[which])).show();
    }

    /**
     * Cancels any running countdown before setting the new length, passed as a decimal string such
     * as "45".
     */
    public void onTimeSelected(Long minutes) {
        binding.countdownView.cancelCountdown();
        binding.countdownView.setCountdownTime(String.valueOf(minutes));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("睡眠定时");
        // onTick2 is left empty, so nothing on this screen changes on each tick.
        binding.countdownView.setOnCountdownListener(new CountdownView.CountdownListener() {
            @Override
            public void onTick2(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Uses the player's shared instance, so it stops whatever is playing, including a
                // sound started from MusicSetActivity.
                MediaPlayerUtil.getInstance().stop();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_select) {
            chooseTime(new SleepTimeCallback(this));
        } else if (id == R.id.tv_start) {
            // Starts from whatever length the view holds at that moment.
            binding.countdownView.startCountdown();
        } else if (id == R.id.tv_cancel) {
            binding.countdownView.cancelCountdown();
        } else if (id == R.id.tv_music) {
            skipAct(MusicSetActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sleep);
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before super.onDestroy, so onFinish cannot stop the music
        // after this screen is gone.
        binding.countdownView.cancelCountdown();
        super.onDestroy();
    }
}

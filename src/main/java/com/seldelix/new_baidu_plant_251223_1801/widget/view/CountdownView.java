/*
 * A view that shows a minutes:seconds countdown as large, centred black text. setCountdownTime
 * sets the starting value, and startCountdown runs a one-second CountDownTimer from the current
 * remaining time. Every tick stores the new remaining time, redraws and notifies the listener.
 * cancelCountdown stops the timer, and a later start resumes from the last ticked value. The
 * listener's onTick2 is also called once when the time is set.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class CountdownView extends View {
    private Paint textPaint;
    private long totalMillis;
    private long remainingMillis;
    private CountDownTimer timer;
    private boolean isCancelled = false;
    private CountdownListener listener;

    // 构造函数
    public CountdownView(Context context) {
        super(context);
        initPaint();
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(100);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    /**
     * Truncates to whole seconds and lets minutes exceed 59: 125500 ms gives "02:05", 59999 ms
     * gives "00:59", and 90 minutes gives "90:00".
     */
    private String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
    // 取消倒计时
    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            isCancelled = true;
        }
    }

    // 开始倒计时
    public void startCountdown() {
        // 取消之前的计时器（如果有）
        if (timer != null) {
            // Only one timer may tick at a time; otherwise two timers would both overwrite
            // remainingMillis and call the listener.
            timer.cancel();
        }

        // 创建新的计时器
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                invalidate(); // 刷新视图显示剩余时间
                if (listener != null) {
                    listener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                invalidate(); // 更新最终时间显示00:00
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
        isCancelled = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 格式化时间显示（分:秒）
        String timeText = formatTime(remainingMillis);

        // 计算居中位置
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float x = getWidth() / 2f;
        // Puts the vertical middle of the text box at the view's centre: y equals height/2 minus
        // (top + bottom)/2, where top is negative because it lies above the baseline.
        float y = getHeight() / 2f + textHeight / 2f - fontMetrics.bottom;

        // 绘制时间文本
        canvas.drawText(timeText, x, y, textPaint);
    }

    // 设置倒计时时间（分钟数）
    public void setCountdownTime(String minutes) {
        try {
            // For example, "5" gives 300000 ms. A non-number only prints the stack trace and
            // leaves both times unchanged. A running timer is not stopped, and its next tick
            // overwrites this value.
            totalMillis = Integer.parseInt(minutes) * 60 * 1000L;
            remainingMillis = totalMillis;
            invalidate(); // 更新显示

            if (listener != null) {
                listener.onTick2(remainingMillis);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setOnCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public interface CountdownListener {
        void onTick2(long millisUntilFinished);
        void onFinish();
    }
}

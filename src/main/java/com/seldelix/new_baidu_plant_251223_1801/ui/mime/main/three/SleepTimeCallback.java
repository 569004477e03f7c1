/*
 * Adapts a Kotlin one-argument function for SleepActivity: invoke casts its argument to Long,
 * passes it to onTimeSelected, and returns null.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import kotlin.jvm.functions.Function1;

public final class SleepTimeCallback implements Function1 {

    public final SleepActivity activity;

    public SleepTimeCallback(SleepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onTimeSelected((Long) obj);
        return null;
    }
}

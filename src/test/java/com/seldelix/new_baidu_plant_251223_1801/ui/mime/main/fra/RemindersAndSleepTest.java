/*
 * Covers the reminder list, its time-left text across midnight, and the sleep timer with its
 * background sound. edit() drives PlayAlarmActivity from a list view, then pauses and resumes the
 * list so it shows the saved change. The time-left test pins the default time zone so that now
 * reads 22:30:02, and restores it afterwards. The sleep test reads the countdown by capturing what
 * the view draws. It reaches the single MediaPlayer inside MediaPlayerUtil by reflection.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.dao.ClockDao;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.ClockListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.MusicSetActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.PlayAlarmActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.SleepActivity;
import com.seldelix.new_baidu_plant_251223_1801.utils.MediaPlayerUtil;
import com.seldelix.new_baidu_plant_251223_1801.widget.view.AlarmCountdownHelper;
import com.sxhyhu.jd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RemindersAndSleepTest {
    /**
     * Prefix of the app's raw-resource URIs; the sound's name is appended to it.
     */
    private static final String RAW = "android.resource://com.sxhyhu.jd/raw/";
    private ClockDao dao;

    @Before
    public void setUp() {
        dao = freshDb().getClockDao();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String row(RecyclerView rec, int i) {
        View row = rec.getChildAt(i);
        return text(row.findViewById(R.id.tv_time)) + " " + text(row.findViewById(R.id.tv_day));
    }

    /** Opens PlayAlarmActivity through v: time, a repeat day and a remark (unless day is 0), save, back to the list. */
    private static void edit(ActivityController<ClockListActivity> list, View v, int hour, int minute, int day) {
        PlayAlarmActivity play = open(v, PlayAlarmActivity.class);
        TimePicker picker = play.findViewById(R.id.time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        // The time-left label must match a new AlarmCountdownHelper for the same hour and minute,
        // so it follows the picker at once.
        assertEquals(new AlarmCountdownHelper().getRemainingText(hour, minute), text(play.findViewById(R.id.tv_left_time)));
        if (day != 0) {
            play.findViewById(R.id.tv_repeat).performClick();
            // In the repeat dialog, the checkbox with id day is ticked, then confirmed.
            Dialog d = ShadowAlertDialog.getLatestDialog();
            d.findViewById(day).performClick();
            d.findViewById(R.id.tv_confirm).performClick();
            play.findViewById(R.id.tv_remark).performClick();
            d = ShadowAlertDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.ed_bz)).setText(" water ");
            d.findViewById(R.id.tv_confirm).performClick();
        }
        play.findViewById(R.id.tv_save).performClick();
        assertTrue(play.isFinishing());
        // Pause and resume return the list to the foreground, as coming back from
        // PlayAlarmActivity would, so it shows the saved reminder.
        list.pause().resume();
    }

    @Test
    public void remindersSavedListedSwitchedAndUpdatedInPlace() {
        ActivityController<ClockListActivity> list = Robolectric.buildActivity(ClockListActivity.class, tool(R.id.ic_bg2, ClockListActivity.class)).setup();
        ClockListActivity act = list.get();
        RecyclerView rec = act.findViewById(R.id.data_rec);
        // An empty list shows zwtit.
        waitUntil(() -> act.findViewById(R.id.zwtit).getVisibility() == View.VISIBLE);
        String wed = act.getString(R.string.alarm_week3);

        edit(list, act.findViewById(R.id.ic_add), 7, 5, R.id.cb_week3);
        waitUntil(() -> rec.getChildCount() == 1);
        assertEquals("07:05 " + wed, row(rec, 0));
        assertEquals(View.GONE, act.findViewById(R.id.zwtit).getVisibility());
        CompoundButton sw = rec.getChildAt(0).findViewById(R.id.ic_clock_sw);
        assertTrue(sw.isChecked());
        sw.performClick();
        // Switching off is stored at once as isopen 0, next to the trimmed remark.
        ClockEntity first = dao.getAllClocks().get(0);
        assertEquals(0, first.getIsopen());
        assertEquals("water", first.getBeizhu());

        // Newest first; the rebound rows leave the switched-off reminder off.
        edit(list, act.findViewById(R.id.ic_add), 21, 30, 0);
        waitUntil(() -> rec.getChildCount() == 2);
        assertEquals("21:30 " + act.getString(R.string.alarm_once), row(rec, 0));
        // The new reminder is list row 0. The switched-off one is now at index 1 of getAllClocks
        // and is still off.
        assertEquals(0, dao.getAllClocks().get(1).getIsopen());

        // Editing the older row with day 0 skips both dialogs. The saved entity keeps its id,
        // Wednesday and isopen 0, so the edit updates in place instead of inserting.
        edit(list, rec.getChildAt(1), 7, 10, 0);
        ClockEntity kept = dao.getAllClocks().get(1);
        assertEquals(first.getId(), kept.getId());
        assertEquals("07:10 " + wed + " 0", kept.getTime() + " " + kept.getDay() + " " + kept.getIsopen());
    }

    @Test
    public void timeLeftAcrossMidnightAndAtTheSameMinute() {
        TimeZone saved = TimeZone.getDefault();
        long day = 86_400_000L, now = System.currentTimeMillis();
        // Finds the zone offset at which local time is now 22:30:02. It takes the target time of
        // day minus the current UTC time of day, folded into -12h to +12h. Example at UTC
        // 10:00:00: 81,002,000 - 36,000,000 = 45,002,000. Adding 43,200,000 and taking mod
        // 86,400,000 gives 1,802,000. Subtracting 43,200,000 gives -41,398,000 ms, and 10:00:00
        // minus 11:29:58 is 22:30:02.
        long offset = Math.floorMod((22 * 60 + 30) * 60_000L + 2_000 - now % day + day / 2, day) - day / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "at 22:30:02"));
        try {
            AlarmCountdownHelper helper = new AlarmCountdownHelper();
            // From 22:30:02, 07:15 is 8h45m ahead. The current minute counts as a full day ahead
            // and one minute earlier as 23h59m. 23:01 gives 31 minutes although only 30m58s
            // remain, so the seconds are ignored.
            assertEquals("8小时45分钟后响铃", helper.getRemainingText(7, 15));
            assertEquals("24小时0分钟后响铃", helper.getRemainingText(22, 30));
            assertEquals("23小时59分钟后响铃", helper.getRemainingText(22, 29));
            assertEquals("0小时31分钟后响铃", helper.getRemainingText(23, 1));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    private static String shown(View view) {
        String[] drawn = new String[1];
        // This Canvas only records the last text drawn, which is how the countdown view's shown
        // time is read.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
            }
        });
        return drawn[0];
    }

    @Test
    public void sleepTimerResumesAfterCancelAndStopsTheSoundOfMusicSet() {
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class, tool(R.id.ic_bg4, SleepActivity.class)).setup().get();
        View countdown = sleep.findViewById(R.id.countdown_view);
        sleep.findViewById(R.id.tv_select).performClick();
        // Item 0 of the duration dialog sets ten minutes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("10:00", shown(countdown));
        sleep.findViewById(R.id.tv_start).performClick();
        idle(3000);
        assertEquals("09:57", shown(countdown));
        sleep.findViewById(R.id.tv_cancel).performClick();
        idle(5000);
        // Cancel pauses the timer: five idle seconds leave 09:57, and start resumes from there.
        assertEquals("09:57", shown(countdown));
        sleep.findViewById(R.id.tv_start).performClick();
        idle(1000);
        assertEquals("09:56", shown(countdown));

        // One shared player: the second tile's sound replaces the first's.
        for (String s : new String[]{"sleep_wave", "sleep_stream"}) {
            // Robolectric's player needs media info registered for each data source. A one-hour
            // duration outlasts the ten-minute timer, so the stop at the end can only come from
            // the timer.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sleep, Uri.parse(RAW + s)), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        MusicSetActivity music = open(sleep.findViewById(R.id.tv_music), MusicSetActivity.class);
        MediaPlayer player = ReflectionHelpers.getField(MediaPlayerUtil.getInstance(), "player");
        music.findViewById(R.id.ic_bg2).performClick();
        idle(10);
        music.findViewById(R.id.ic_bg5).performClick();
        idle(10);
        // Both tiles use the same player, so after the second click its data source is the second
        // sound.
        assertEquals(DataSource.toDataSource(sleep, Uri.parse(RAW + "sleep_stream")), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // 600 more seconds cover the 9:56 left. Reaching 00:00 must also stop the sound.
        idle(600_000);
        assertEquals("00:00", shown(countdown));
        assertFalse(player.isPlaying());
    }
}

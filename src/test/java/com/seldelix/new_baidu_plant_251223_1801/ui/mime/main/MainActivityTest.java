/*
 * Drives the launcher into MainActivity and checks the tab pager, the double-back exit and the
 * tools tab's draggable menu under Robolectric. setUp empties the database and marks the
 * first-launch data as loaded, so MainActivity opens straight onto its tabs. drag() sends one
 * fixed down-move-up gesture and returns the menu's bottom margin once it has settled.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.LauncherActivity;
import com.sxhyhu.jd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestSupport.freshDb();
        // The first-launch download is J2's (MainDataTest); here it would run on past this test.
        SPUtils.getInstance().put("initData", true);
    }

    @Test
    public void launcherOpensMainWhoseTabsMoveThePagerAndBackTwiceLeaves() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Two seconds of main-looper time let the launcher's delayed start run, so the intent it
        // started can then be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = TestSupport.next();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(4, pager.getAdapter().getItemCount());
        // The tabs are clicked out of order and end on rb_one, so every click must actually move
        // the pager.
        int[] tabs = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }

        // The first back press only shows the exit toast; the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolsMenuDraggedDownHidesUpToItsTitleAndDraggedUpShowsAgain() {
        View menu = (View) TestSupport.tab(TestSupport.main(), R.id.rb_three).findViewById(R.id.ic_bg5).getParent().getParent();
        // The title strip is 36dp in pixels, for example 72 px at density 2. A downward drag must
        // leave the bottom margin at title minus height, hiding everything but the strip. An
        // upward drag brings it back to 0.
        int title = Math.round(36 * menu.getResources().getDisplayMetrics().density);
        assertEquals(title - menu.getHeight(), drag(menu, 100));
        assertEquals(0, drag(menu, -100));
    }

    /** Drags the menu by dy pixels from its title strip, releases it and lets it settle. */
    private static int drag(View menu, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // All three events share one timestamp. DOWN is at y 10 and MOVE and UP are at 10 +
            // dy, so the menu sees a single drag of exactly dy pixels.
            menu.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, 10 + (i == 0 ? 0 : dy), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((ViewGroup.MarginLayoutParams) menu.getLayoutParams()).bottomMargin;
    }
}

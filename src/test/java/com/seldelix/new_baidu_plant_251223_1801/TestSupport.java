/*
 * Shared steps for the Robolectric tests: a fresh database and preferences, running the main
 * looper until background work lands, and moving between screens as a user would by clicking and
 * catching the started intent. main, tab, tool, started and open build on each other. tool opens
 * MainActivity, switches to the tools tab, clicks a tile and checks the intent, and open goes on
 * to build the activity that intent names. pick drives PictureSelector to the point where it calls
 * the screen's result listener directly with one picture.
 */
package com.seldelix.new_baidu_plant_251223_1801;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.seldelix.new_baidu_plant_251223_1801.utils.GlideEngine2;
import com.sxhyhu.jd.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared test steps: fresh app state, waiting for background work, and the user's ways between screens. */
public final class TestSupport {
    /**
     * Not instantiable; every member is static.
     */
    private TestSupport() {
    }

    /** The database singleton and utilcode's SPUtils instance outlive a Robolectric test; each test opens its own. */
    public static DatabaseManager freshDb() {
        try {
            Field instance = DatabaseManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The old instance is closed before the field is cleared, so its database isn't left
            // open.
            if (instance.get(null) != null) {
                ((DatabaseManager) instance.get(null)).close();
            }
            // With the field cleared, getInstance below builds a new manager for this test.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // true commits at once, so the next read sees empty preferences.
        SPUtils.getInstance().clear(true);
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (requests to the stand-ins run off it). */
    public static void waitUntil(BooleanSupplier condition) {
        // 15 s of real time; each round moves the fake clock 50 ms and sleeps 20 ms so other
        // threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        // Runs the tasks due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started, or null. */
    public static Intent next() {
        // Idling first lets posted startActivity calls run; each call takes one started intent off
        // Robolectric's queue.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks MainActivity's tab button and returns the view of the page its pager then shows. */
    public static View tab(MainActivity main, int button) {
        main.findViewById(button).performClick();
        idle();
        // The button's click handler sets the pager page; the page index picks the fragment to
        // return.
        int page = ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem();
        // Reads MainActivity's private mFragmentList; requireView throws if that fragment has no
        // view yet.
        return ReflectionHelpers.<List<Fragment>>getField(main, "mFragmentList").get(page).requireView();
    }

    /**
     * MainActivity of an app whose data is already in place ("initData"), so no first-launch
     * download runs on past the test that started it.
     */
    public static MainActivity main() {
        // Written before the activity is built so its setup sees the flag.
        SPUtils.getInstance().put("initData", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A MainActivity's tools tab: clicks tile and returns the intent it starts, which must be for cls. */
    public static Intent tool(int tile, Class<?> cls) {
        // rb_three is the button that shows the tools page.
        return started(tab(main(), R.id.rb_three).findViewById(tile), cls);
    }

    /** Clicks v and returns the intent it starts, which must be for cls. */
    public static Intent started(View v, Class<?> cls) {
        v.performClick();
        Intent next = next();
        // When nothing was started, next is null and this line throws a NullPointerException
        // rather than failing the assertion.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks v and builds the activity it starts, which must be cls. */
    public static <T extends Activity> T open(View v, Class<T> cls) {
        // The activity receives the exact started intent, extras included.
        T act = Robolectric.buildActivity(cls, started(v, cls)).setup().get();
        idle();
        return act;
    }

    /** The album button opens PictureSelector with GlideEngine2; the listener the screen gave it gets the picture. */
    public static void pick(View album, String path) {
        // Granted first so the selector doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The library's double-click guard outlives a test; the test clock starts anew.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        started(album, PictureSelectorSupporterActivity.class);
        // The album click has just set up this config in the library's singleton; its listener is
        // the screen's.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue(config.imageEngine instanceof GlideEngine2);
        LocalMedia media = new LocalMedia();
        // A content URI with a real path set, so getPictureSelectorPath returns the real path.
        media.setPath("content://media/external/images/media/7");
        media.setRealPath(path);
        // Wrapped in an ArrayList because List.of gives a list that can't be changed.
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    public static String text(View v) {
        // Throws ClassCastException when v isn't a TextView.
        return ((TextView) v).getText().toString();
    }
}

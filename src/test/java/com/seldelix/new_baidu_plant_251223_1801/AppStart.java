/*
 * Launches the app in Robolectric from LauncherActivity and follows it screen by screen: each
 * screen gets time for its work and delays, a PNG of its window is saved, and the activity it
 * started is built from that intent, until none is started. Screens are numbered in the order
 * shown. TestSupport.next supplies each started intent. Native graphics and a fixed 360x640dp
 * xxhdpi screen make the drawing real pixels of a known size.
 */
package com.seldelix.new_baidu_plant_251223_1801;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.seldelix.new_baidu_plant_251223_1801.ui.mime.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README): starts the app from its launcher as Android does, follows it to
 * MainActivity and writes a PNG of each screen it shows to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        int shown = 0;
        while (screen != null) {
            // Lets the screen's requests to the stand-in servers come back and its delays run.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The real sleep lets work on other threads finish while the fake clock moves.
                Thread.sleep(100);
            }
            save(screen, ++shown);
            Intent next = TestSupport.next();
            // The next activity is built from the started intent itself, so its extras reach it.
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity activity, int index) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view has its laid-out size after setup, e.g. 1080x1920 for 360x640dp at xxhdpi
        // (density 3).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Names such as 1-LauncherActivity.png keep files in the order the screens appeared.
        File file = new File("target/screens", index + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs returns false when the folder already exists; the result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}

/*
 * Robolectric tests of turning a picture into text, with native graphics so that drawn text
 * becomes real pixels. The tools tab opens CameraActivity, and a picture picked from the album is
 * recognised. ShowTextActivity is then started with the picture's path and shows one row per line,
 * and from there InputTranslateActivity translates, copies and clears. Tests that go through
 * main() wait until both service keys are stored in shared preferences. camera() and the translate
 * test also wait for the activity's token field before acting, and a separate test checks Luban's
 * compression.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.entitys.CategoryEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.sxhyhu.jd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.zibin.luban.Luban;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRecognitionTest {
    /**
     * The application that every activity here shares; its cache dir holds the generated pictures.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The main screen, once it has stored the service keys (J3). With the camera permission the tools
     * tile opens CameraActivity at once, whose CameraX starts but finds no camera here to bind.
     */
    private MainActivity main() {
        freshDb();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = TestSupport.main();
        // A key not yet stored reads as the empty default, so the wait ends only when both keys
        // are present.
        waitUntil(() -> !SharedPreferencesUtil.getString(app, "vtb_baidu_type_translate_key", "").isEmpty()
                && !SharedPreferencesUtil.getString(app, "vtb_baidu_type_ocr_all_key", "").isEmpty());
        return main;
    }

    /**
     * Draws a white 900 by 300 picture with one line of 48-pixel text per argument, at baselines
     * 100, 190 and 280; a fourth line would land at 370, off the picture. The file is named by
     * line count, so picture() with no lines saves a blank 0.png, and pictures with equally many
     * lines overwrite each other.
     */
    private String picture(String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 100 + 90 * i, paint);
        }
        return save(bitmap, lines.length + ".png");
    }

    private String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private CameraActivity camera(Intent intent) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // The token is set only after setup returns, so nothing is picked before it exists.
        waitUntil(() -> ReflectionHelpers.getField(camera, "token") != null);
        return camera;
    }

    /**
     * Presses OK on the newest alert dialog and runs what that click posts.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void toolsTileOpensCameraWhoseAlbumPickShowsItsLines() throws Exception {
        // Builds the main screen, switches to the third tab and takes the intent that the ic_bg5
        // tile starts, which must target CameraActivity.
        CameraActivity camera = camera(started(tab(main(), R.id.rb_three).findViewById(R.id.ic_bg5), CameraActivity.class));
        RadioGroup categories = camera.findViewById(R.id.radio_group_categories);
        assertEquals(2, categories.getChildCount());
        // The radio buttons use their string resource ids as view ids. That is why a string id is
        // the checked id here, and why findViewById is given one further down.
        assertEquals(R.string.ocr_category_accurate, categories.getCheckedRadioButtonId());
        // With storage allowed too, a shutter press whose capture fails (no camera here) leaves the shutter usable.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        camera.findViewById(R.id.iv_kuaimen).performClick();
        // The capture failed, yet the flag is back to false, so a later shutter press is not
        // blocked.
        assertEquals(false, ReflectionHelpers.getField(camera, "isPhotograph"));

        String path = picture("Good morning", "Water every week");
        pick(camera.findViewById(R.id.iv_album), path);
        // Recognition finishes later, so the test waits for the started activity before reading
        // it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent show = next();
        assertEquals(path, show.getStringExtra("path"));
        RecyclerView rv = Robolectric.buildActivity(ShowTextActivity.class, show).setup().get().findViewById(R.id.rv_text);
        // One row per drawn line, top line first.
        assertEquals(2, rv.getChildCount());
        assertEquals("Good morning", text(rv.getChildAt(0)));
        assertEquals("Water every week", text(rv.getChildAt(1)));
    }

    @Test
    public void unknownCategoryAndPictureWithoutTextToastTheFailureAndOpenNothing() throws Exception {
        main();
        CategoryEntity unknown = new CategoryEntity();
        // The test expects this key to match no category, so recognition fails and only a toast
        // results.
        unknown.setKey("key_be_current_06");
        CameraActivity camera = camera(new Intent(app, CameraActivity.class).putExtra("category", unknown));
        pick(camera.findViewById(R.id.iv_album), picture("Good morning"));
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("识别失败,请检查图片是否正确", ShadowToast.getTextOfLatestToast());
        // The failure starts no activity.
        assertNull(next());

        ShadowToast.reset();
        // Switches to the general category; then the blank 0.png, which has no text, fails the
        // same way.
        camera.findViewById(R.string.ocr_category_general).performClick();
        pick(camera.findViewById(R.id.iv_album), picture());
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("识别失败,请检查图片是否正确", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void lubanCompressesLargePictureAndPassesSmallOneThrough() throws Exception {
        // A fixed seed gives the same noise on every run, and OR-ing 0xff000000 makes every pixel
        // opaque. Noise barely compresses, so the PNG is large.
        int[] noise = new Random(7).ints(2600 * 1600).map(c -> c | 0xff000000).toArray();
        String large = save(Bitmap.createBitmap(noise, 2600, 1600, Bitmap.Config.ARGB_8888), "large.png"), small = picture("Leaf");
        // Storage without an external cache folder (not mounted).
        Context noExternal = new ContextWrapper(app) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        // Luban must still produce both files without an external cache folder.
        List<File> files = Luban.with(noExternal).load(large).load(small).get();
        // The large picture comes back as a new file, halved from 2600 to 1300 pixels wide.
        assertNotEquals(large, files.get(0).getPath());
        assertEquals(1300, BitmapFactory.decodeStream(new FileInputStream(files.get(0))).getWidth());
        // The small picture comes back under its own path, left uncompressed.
        assertEquals(small, files.get(1).getPath());
    }

    @Test
    public void showTextTranslatesSwappedLanguagesCopiesClearsRefusesEmpty() {
        main();
        // Two lines, which the translate screen joins with a newline in its input field.
        Intent intent = new Intent(app, ShowTextActivity.class)
                .putStringArrayListExtra("text", new ArrayList<>(List.of("Good morning", "Water every week")));
        InputTranslateActivity tr = open(Robolectric.buildActivity(ShowTextActivity.class, intent).setup().get().findViewById(R.id.tv_translate), InputTranslateActivity.class);
        waitUntil(() -> ReflectionHelpers.getField(tr, "token") != null);
        TextView from = tr.findViewById(R.id.et_from), to = tr.findViewById(R.id.tv_to);
        assertEquals("Good morning\nWater every week", from.getText().toString());

        // After a swap both labels read the swapped languages, also where an item was picked.
        PowerSpinnerView one = tr.findViewById(R.id.spinner_one), two = tr.findViewById(R.id.spinner_two);
        // The test expects spinner two's item 2 to be Japanese and untouched spinner one to show
        // Chinese as its hint. The swap exchanges them, so one reads 日语 and two reads 中文.
        two.selectItemByIndex(2);
        tr.findViewById(R.id.iv_switch).performClick();
        assertEquals("日语中文", label(one) + label(two));
        one.selectItemByIndex(1);
        // Translate asks for confirmation first, and the result arrives later, hence the wait.
        tr.findViewById(R.id.tv_title_right).performClick();
        confirm();
        waitUntil(() -> to.length() > 0);
        // Every translated line ends with a newline, including the last one, unlike the input.
        assertEquals("早上好\n水每周\n", to.getText().toString());
        tr.findViewById(R.id.iv_copy_two).performClick();
        assertEquals("早上好\n水每周\n", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // Clearing also asks for confirmation, then empties both the input and the result.
        tr.findViewById(R.id.iv_clear_from).performClick();
        confirm();
        assertEquals("", from.getText().toString() + to.getText());
        tr.findViewById(R.id.tv_title_right).performClick();
        // With the input empty, translate only shows this toast.
        assertEquals("请先输入需要翻译的内容", ShadowToast.getTextOfLatestToast());
    }

    /** What a language spinner shows: the picked item, else its hint. */
    private static String label(TextView spinner) {
        return (spinner.length() > 0 ? spinner.getText() : spinner.getHint()).toString();
    }
}

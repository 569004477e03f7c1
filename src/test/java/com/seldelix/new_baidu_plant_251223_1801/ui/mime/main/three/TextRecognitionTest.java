package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.entitys.CategoryEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.sxhyhu.jd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.zibin.luban.iIu4e28LLL1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRecognitionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main screen, once it has stored the service keys (J3). */
    private MainActivity main() {
        TestSupport.freshDb();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> !SharedPreferencesUtil.getString(app, "vtb_baidu_type_translate_key", "").isEmpty()
                && !SharedPreferencesUtil.getString(app, "vtb_baidu_type_ocr_all_key", "").isEmpty());
        return main;
    }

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
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private CameraActivity camera(Intent intent) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> ReflectionHelpers.getField(camera, "token") != null);
        return camera;
    }

    /** Opens the album and hands the picture to the listener the screen gave PictureSelector. */
    private void pick(CameraActivity camera, String path) {
        // The library's double-click guard outlives a test; the test clock starts anew.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        camera.findViewById(R.id.iv_album).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), next().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setRealPath(path);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void toolsTileOpensCameraWhoseAlbumPickShowsItsLines() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.<Fragment>getField(main, "threeFra").requireView().findViewById(R.id.ic_bg5).performClick();
        CameraActivity camera = camera(next());
        RadioGroup categories = camera.findViewById(R.id.radio_group_categories);
        assertEquals(2, categories.getChildCount());
        assertEquals(R.string.ocr_category_accurate, categories.getCheckedRadioButtonId());

        String path = picture("Good morning", "Water every week");
        pick(camera, path);
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent show = next();
        assertEquals(path, show.getStringExtra("path"));
        RecyclerView rv = Robolectric.buildActivity(ShowTextActivity.class, show).setup().get().findViewById(R.id.rv_text);
        assertEquals(2, rv.getChildCount());
        assertEquals("Good morning", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("Water every week", ((TextView) rv.getChildAt(1)).getText().toString());
    }

    @Test
    public void unknownCategoryOpensNothingAndPictureWithoutTextToasts() throws Exception {
        main();
        CategoryEntity unknown = new CategoryEntity();
        unknown.setKey("key_be_current_06");
        CameraActivity camera = camera(new Intent(app, CameraActivity.class).putExtra("category", unknown));
        pick(camera, picture("Good morning"));
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
        assertNull(ShadowToast.getLatestToast());

        camera.findViewById(R.string.ocr_category_general).performClick();
        pick(camera, picture());
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("识别失败,请检查图片是否正确", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void lubanCompressesLargePictureAndPassesSmallOneThrough() throws Exception {
        int[] noise = new Random(7).ints(2600 * 1600).map(c -> c | 0xff000000).toArray();
        String large = save(Bitmap.createBitmap(noise, 2600, 1600, Bitmap.Config.ARGB_8888), "large.png"), small = picture("Leaf");
        List<File> files = iIu4e28LLL1.I丨iL(app).L丨1丨1丨I(large).L丨1丨1丨I(small).I丨iL();
        assertNotEquals(large, files.get(0).getPath());
        assertEquals(1300, BitmapFactory.decodeStream(new FileInputStream(files.get(0))).getWidth());
        assertEquals(small, files.get(1).getPath());
    }

    @Test
    public void showTextTranslatesSwappedLanguagesCopiesClearsRefusesEmpty() {
        main();
        Intent intent = new Intent(app, ShowTextActivity.class)
                .putStringArrayListExtra("text", new ArrayList<>(List.of("Good morning", "Water every week")));
        Robolectric.buildActivity(ShowTextActivity.class, intent).setup().get().findViewById(R.id.tv_translate).performClick();
        InputTranslateActivity tr = Robolectric.buildActivity(InputTranslateActivity.class, next()).setup().get();
        TestSupport.waitUntil(() -> ReflectionHelpers.getField(tr, "token") != null);
        TextView from = tr.findViewById(R.id.et_from), to = tr.findViewById(R.id.tv_to);
        assertEquals("Good morning\nWater every week", from.getText().toString());

        tr.findViewById(R.id.iv_switch).performClick();
        assertEquals("英语", ((TextView) tr.findViewById(R.id.spinner_one)).getHint().toString());
        assertEquals("中文", ((TextView) tr.findViewById(R.id.spinner_two)).getHint().toString());
        tr.findViewById(R.id.tv_title_right).performClick();
        confirm();
        TestSupport.waitUntil(() -> to.length() > 0);
        assertEquals("早上好\n水每周\n", to.getText().toString());
        tr.findViewById(R.id.iv_copy_two).performClick();
        assertEquals("早上好\n水每周\n", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        tr.findViewById(R.id.iv_clear_from).performClick();
        confirm();
        assertEquals("", from.getText().toString() + to.getText());
        tr.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请先输入需要翻译的内容", ShadowToast.getTextOfLatestToast());
    }
}

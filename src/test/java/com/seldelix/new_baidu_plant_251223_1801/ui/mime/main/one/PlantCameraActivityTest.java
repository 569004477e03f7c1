package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.dialog.BaikeDialog;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch.ImageSearchPresenterImpl;
import com.sxhyhu.jd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlantCameraActivityTest {
    private static final String KEY = "vtb_baidu_type_identify_image_plant_key";
    private static final File YUEJI = new File("stubs/data/plants/yueji.png");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.freshDb();
    }

    @Test
    public void tilesOpenTheCameraWhosePictureFillsCardDialogAndWebPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> !SharedPreferencesUtil.getString(app, KEY, "").isEmpty());
        main.findViewById(R.id.ic_banner).performClick();
        assertEquals(PlantCameraActivity.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.rb_three).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) {
                f.getView().findViewById(R.id.ic_bg6).performClick();
            }
        }
        PlantCameraActivity act = Robolectric.buildActivity(PlantCameraActivity.class, next()).setup().get();
        TestSupport.waitUntil(() -> token(act) != null);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        View card = act.findViewById(R.id.con_details);

        shoot(act, Files.readAllBytes(YUEJI.toPath()));
        TestSupport.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("月季", ((TextView) act.findViewById(R.id.tv_name)).getText().toString());
        card.performClick();
        RecyclerView list = rows();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        assertEquals("月季", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/baike/yueji.html"));

        ByteArrayOutputStream unlike = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", unlike);
        shoot(act, unlike.toByteArray());
        TestSupport.waitUntil(() -> "非植物".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, card.getVisibility());

        // A result without an encyclopedia entry: error image on the card, a toast instead of a page.
        act.requestBitmapSuccess(Arrays.asList(new Gson().fromJson("{\"name\":\"桑寄生\"}", ResultDTO.class)));
        assertEquals(R.drawable.ic_base_error, shadowOf(((ImageView) act.findViewById(R.id.iv_details)).getDrawable()).getCreatedFromResId());
        card.performClick();
        rows().getChildAt(0).performClick();
        assertEquals("没有找到详情信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tokenNeedsTheStoredKeyAndAPathWinsOverABitmap() throws Exception {
        PlantCameraActivity act = Robolectric.buildActivity(PlantCameraActivity.class).setup().get();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(token(act));

        // The key pair of stubs/data/keys.json, stored as MainActivity's lookup stores it.
        SharedPreferencesUtil.putString(app, KEY, "pk7Hq2LmX9");
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_identify_image_plant_secret", "ps4Rt8WzN1");
        PlantCameraActivity keyed = Robolectric.buildActivity(PlantCameraActivity.class).setup().get();
        TestSupport.waitUntil(() -> token(keyed) != null);
        Bitmap sunflower = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        sunflower.eraseColor(0xffe8c016);
        View card = keyed.findViewById(R.id.con_details);
        TextView name = keyed.findViewById(R.id.tv_name);
        new ImageSearchPresenterImpl(keyed).identifyPlant(YUEJI.getAbsolutePath(), sunflower, token(keyed));
        TestSupport.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("月季", name.getText().toString());
        card.setVisibility(View.GONE);
        new ImageSearchPresenterImpl(keyed).identifyPlant("", sunflower, token(keyed));
        TestSupport.waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("向日葵", name.getText().toString());
    }

    /** Shutter, then CameraView hands the picture to the screen's capture listener. */
    private static void shoot(PlantCameraActivity act, byte[] picture) throws Exception {
        act.findViewById(R.id.iv_takePicture).performClick();
        Field f = CameraView.class.getDeclaredField("mCameraCallbacks");
        f.setAccessible(true);
        Object callbacks = f.get(act.findViewById(R.id.camera));
        Constructor<PictureResult.Stub> c = PictureResult.Stub.class.getDeclaredConstructor();
        c.setAccessible(true);
        PictureResult.Stub stub = c.newInstance();
        stub.data = picture;
        stub.format = PictureFormat.JPEG;
        Method m = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        m.setAccessible(true);
        m.invoke(callbacks, stub);
    }

    private static RecyclerView rows() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BaikeDialog && d.isShowing());
        return (RecyclerView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String token(PlantCameraActivity act) {
        try {
            Field f = PlantCameraActivity.class.getDeclaredField("token");
            f.setAccessible(true);
            return (String) f.get(act);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Intent next() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

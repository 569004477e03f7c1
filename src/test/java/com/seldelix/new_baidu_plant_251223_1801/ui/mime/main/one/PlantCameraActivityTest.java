/*
 * Tests the plant camera screen from shutter to result. A captured picture is saved, identified
 * with a token obtained from the stored key pair, and shown as a card. The card's dialog lists
 * encyclopedia entries that open a web page. shoot() clicks the shutter, then hands bytes to the
 * camera's callbacks as CameraView does after a capture. Native graphics mode lets real PNG bytes
 * be decoded. The second test calls ImageSearchPresenterImpl directly: a saved path is used before
 * a bitmap, and an unreadable path fails.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.dialog.BaikeDialog;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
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
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlantCameraActivityTest {
    /**
     * The preference key under which MainActivity's lookup stores the plant-identification key.
     */
    private static final String KEY = "vtb_baidu_type_identify_image_plant_key";
    /**
     * Resolved against the working directory; in these tests this picture is identified as 月季.
     */
    private static final File YUEJI = new File("stubs/data/plants/yueji.png");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        freshDb();
    }

    @Test
    public void tilesOpenTheCameraWhosePictureFillsCardDialogAndWebPage() throws Exception {
        MainActivity main = TestSupport.main();
        // Waits for MainActivity to store the identification key, which the camera screen needs
        // for its token.
        waitUntil(() -> !SharedPreferencesUtil.getString(app, KEY, "").isEmpty());
        // The home banner also starts the camera screen.
        started(tab(main, R.id.rb_one).findViewById(R.id.ic_banner), PlantCameraActivity.class);
        // A returning user has allowed the camera: onResume opens it.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        PlantCameraActivity act = open(tab(main, R.id.rb_three).findViewById(R.id.ic_bg6), PlantCameraActivity.class);
        // The token arrives asynchronously after the screen opens.
        waitUntil(() -> token(act) != null);
        View card = act.findViewById(R.id.con_details);

        shoot(act, Files.readAllBytes(YUEJI.toPath()));
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("月季", text(act.findViewById(R.id.tv_name)));
        card.performClick();
        RecyclerView list = rows();
        // The dialog lists one entry, which opens WebActivity with the plant's name and its
        // encyclopedia page.
        assertEquals(1, list.getAdapter().getItemCount());
        WebActivity page = open(list.getChildAt(0), WebActivity.class);
        assertEquals("月季", text(page.findViewById(R.id.tv_title)));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/baike/yueji.html"));

        ByteArrayOutputStream unlike = new ByteArrayOutputStream();
        // A blank 32x32 PNG is reported as not a plant: the toast shows and the card is hidden
        // again.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", unlike);
        shoot(act, unlike.toByteArray());
        waitUntil(() -> "非植物".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, card.getVisibility());

        // A result without an encyclopedia entry: error image on the card, a toast instead of a page.
        act.requestBitmapSuccess(Arrays.asList(new Gson().fromJson("{\"name\":\"桑寄生\"}", ResultDTO.class)));
        assertEquals(R.drawable.ic_base_error, shadowOf(((ImageView) act.findViewById(R.id.iv_details)).getDrawable()).getCreatedFromResId());
        card.performClick();
        rows().getChildAt(0).performClick();
        assertEquals("没有找到详情信息", ShadowToast.getTextOfLatestToast());
        // No activity is started for an entry without details.
        assertNull(next());

        // A picture that cannot be saved (a file stands where the folder was) is not searched.
        File photos = new File(PlantCameraActivity.PHOTO_PATHS);
        // The photo folder is emptied and deleted, and a file is created at the same path, so
        // saving fails before any search. Afterwards the folder is restored.
        Arrays.stream(photos.listFiles()).forEach(File::delete);
        assertTrue(photos.delete() && photos.createNewFile());
        shoot(act, Files.readAllBytes(YUEJI.toPath()));
        waitUntil(() -> "搜索失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(photos.delete() && photos.mkdir());
    }

    @Test
    public void tokenNeedsTheStoredKeyAndAPathWinsOverABitmap() throws Exception {
        PlantCameraActivity act = Robolectric.buildActivity(PlantCameraActivity.class).setup().get();
        // Without a stored key no token is obtained; the check runs only once the wait dialog has
        // closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(token(act));

        // The key pair of stubs/data/keys.json, stored as MainActivity's lookup stores it.
        SharedPreferencesUtil.putString(app, KEY, "pk7Hq2LmX9");
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_identify_image_plant_secret", "ps4Rt8WzN1");
        // A screen created after the key pair is stored does obtain a token.
        PlantCameraActivity keyed = Robolectric.buildActivity(PlantCameraActivity.class).setup().get();
        waitUntil(() -> token(keyed) != null);
        Bitmap sunflower = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        sunflower.eraseColor(0xffe8c016);
        View card = keyed.findViewById(R.id.con_details);
        TextView name = keyed.findViewById(R.id.tv_name);
        // Given both a path and a bitmap, the file at the path is identified as 月季 and the bitmap
        // is ignored. With an empty path, the bitmap is searched and gives a different name.
        new ImageSearchPresenterImpl(keyed).identifyPlant(YUEJI.getAbsolutePath(), sunflower, token(keyed));
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("月季", text(name));
        card.setVisibility(View.GONE);
        new ImageSearchPresenterImpl(keyed).identifyPlant("", sunflower, token(keyed));
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("向日葵", text(name));
        // A picture that is gone before it is read: the failed search says so.
        new ImageSearchPresenterImpl(keyed).identifyPlant(YUEJI.getAbsolutePath() + ".gone", null, token(keyed));
        // A missing file makes the search fail, and the failure shows as WaitDialog's message.
        // String.valueOf also copes with a null message.
        waitUntil(() -> "搜索失败，请重试".contentEquals(String.valueOf(WaitDialog.getMessage())));
    }

    /** Shutter, then CameraView hands the picture to the screen's capture listener. */
    private static void shoot(PlantCameraActivity act, byte[] picture) {
        act.findViewById(R.id.iv_takePicture).performClick();
        // PictureResult.Stub is built by reflection, then filled with the picture bytes and the
        // JPEG format.
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = picture;
        stub.format = PictureFormat.JPEG;
        // dispatchOnPictureTaken on the camera's private callbacks delivers the result to the
        // screen's listener, as after a real capture.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(act.findViewById(R.id.camera), "mCameraCallbacks"),
                "dispatchOnPictureTaken", ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
    }

    private static RecyclerView rows() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing BaikeDialog; its content's first child is the entry
        // list.
        assertTrue(d instanceof BaikeDialog && d.isShowing());
        return (RecyclerView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String token(PlantCameraActivity act) {
        // Reads the activity's private token field, which is null until a token has been fetched.
        return ReflectionHelpers.getField(act, "token");
    }
}

/*
 * Checks the first-launch load of the plant and flower datasets and the service keys, then the
 * lists, details and search built on the stored rows. Each test starts from an empty database.
 * launch() waits for the five flower rows, which are the last dataset stored. rows() waits until a
 * list has one laid-out child per adapter item before it reads a view from each. The tall-screen
 * qualifier lets every row be laid out at once, which that wait depends on. tearDown clears the
 * refusal property so it cannot reach the next test.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import static org.junit.Assert.*;
import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.*;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.search.PlantSearchActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.two.*;
import com.sxhyhu.jd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.time.Duration;
import java.util.*;

/** J2-J6: the first-launch load from the maker's server stand-in, the keys, the tabs' lists, details and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainDataTest {
    DatabaseManager db;

    @Before
    public void setUp() {
        db = freshDb();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.withdrawn");
    }

    MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flowers are stored after plants (the refusal test keeps 14 plants and no flowers), so
        // five flower rows means the whole load has finished.
        waitUntil(() -> count("FlowerLanguage") == 5);
        return main;
    }

    int count(String table) {
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The texts of one view of each row of the list in o (an activity or view), once it shows rows. */
    static List<String> rows(Object o, int id) {
        RecyclerView rv = list(o);
        // A RecyclerView only has children for rows it has laid out, so equal counts mean every
        // row is on screen and can be read.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() == rv.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(text(rv.getChildAt(i).findViewById(id)));
        }
        return texts;
    }

    static RecyclerView list(Object o) {
        return o instanceof Activity ? ((Activity) o).findViewById(R.id.data_rec) : ((View) o).findViewById(R.id.data_rec);
    }

    static View firstRow(Object o) {
        // rows() is called only for its wait, so child 0 exists when it is read.
        rows(o, R.id.title);
        return list(o).getChildAt(0);
    }

    static void loaded(View image) {
        waitUntil(() -> ((ImageView) image).getDrawable() != null);
    }

    @Test
    public void firstLaunchStoresDatasetsInOrderAndListsKnowledgeAndLaterLaunchSkipsTheLoad() {
        List<String> knowledge = rows(tab(launch(), R.id.rb_two), R.id.title);
        String kinds = "";
        // Grouping by kind and ordering by each group's smallest id lists the datasets in the
        // order they were inserted: 6 + 4 + 4 = 14 rows.
        try (Cursor c = db.query("SELECT kind, COUNT(*) FROM PlantEntity GROUP BY kind ORDER BY MIN(id)", null)) {
            while (c.moveToNext()) {
                kinds += c.getString(0) + c.getInt(1);
            }
        }
        assertEquals("养花知识6多肉数据4养花攻略4", kinds);
        assertEquals("[浇水见干见湿, 施肥薄肥勤施, 绿萝净化室内空气, 卧室放花要适量, 白粉病的防治, 根腐病怎么办]", knowledge.toString());
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        // A second load would store every row again.
        assertEquals(knowledge, rows(tab(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.rb_two), R.id.title));
        assertEquals(14, count("PlantEntity"));
        assertEquals(5, count("FlowerLanguage"));
    }

    @Test
    public void launchStoresServiceKeysPerType() throws Exception {
        launch();
        // Each keys.json entry has a type, a key and a secret. Both values must be stored under
        // type + "_key" and type + "_secret".
        for (Object o : new Gson().fromJson(new FileReader("stubs/data/keys.json"), List.class)) {
            Map<?, ?> k = (Map<?, ?>) o;
            for (String s : new String[]{"key", "secret"}) {
                assertEquals(k.get(s), SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), k.get("type") + "_" + s, null));
            }
        }
    }

    @Test
    public void refusedKeyOrDatasetToastsStoresNoneOfItAndNextLaunchLoadsAgain() {
        // The property names one key type and one dataset id for the server to refuse during this
        // launch.
        System.setProperty("standin.withdrawn", "vtb_baidu_type_identify_image_plant,BRWTMAGM1019704976735481856");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly two toasts appear: a plain-text one for the key lookup and one with a custom
        // view for the dataset.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("百度账号信息查询失败"));
        String server = ""; // the dataset refusal shows the server's msg in utilcode's own toast view
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Plain-text toasts have no view and add nothing, so server ends up holding only the
            // custom toast's message.
            server += t.getView() == null ? "" : ((TextView) t.getView().findViewById(android.R.id.message)).getText();
        }
        assertEquals("数据不存在或已下架", server);
        assertNull(SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "vtb_baidu_type_identify_image_plant_key", null));
        assertEquals(14, count("PlantEntity")); // the flower dataset is refused after the plants are stored
        assertEquals(0, count("FlowerLanguage"));
        assertFalse(SPUtils.getInstance().getBoolean("initData"));

        // The next launch loads again, in place of the unfinished load.
        System.clearProperty("standin.withdrawn");
        launch();
        // The count is still 14 after the reload, so loading again does not duplicate the plants
        // kept from the unfinished load.
        assertEquals(14, count("PlantEntity"));
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
    }

    @Test
    public void tilesOpenTheirListsWithRowsFromTheDatabase() {
        MainActivity main = launch();
        PlantEntity other = new PlantEntity(); // the pest lists keep only 养花知识 rows of their scd_kind
        other.setKind("养花攻略");
        other.setScd_kind("病害");
        other.setTitle("x");
        other.setContent(new ArrayList<>());
        db.getPlantEntityDao().insert(other);
        View home = tab(main, R.id.rb_one), knowledge = tab(main, R.id.rb_two);
        int[] tiles = {R.id.ic_bg1, R.id.ic_bg2, R.id.ic_bg3, R.id.ic_bg4, R.id.ic_bg5, R.id.ic_bg6};
        Class<? extends Activity> p = PlantListActivity.class, d = PestDamageListActivity.class;
        Class<? extends Activity>[] opens = new Class[]{p, p, p, p, d, FlowerListActivity.class, d, d, p, d};
        // Row count, or for the pest lists the scd_kind that both rows show.
        String[] shown = {"6", "6", "6", "6", "养花技巧", "5", "养花技巧", "花与健康", "4", "病害"};
        // For i 0 to 5 the loop uses the home tab's six tiles; for i 6 to 9 it reuses ic_bg1 to
        // ic_bg4 on the knowledge tab. A pest list must show exactly two rows with the expected
        // scd_kind. For i = 9, the inserted 养花攻略 row filed under 病害 would make a third row. Other
        // lists are checked by row count only.
        for (int i = 0; i < 10; i++) {
            List<String> kinds = rows(open((i < 6 ? home : knowledge).findViewById(tiles[i % 6]), opens[i]), R.id.kind);
            assertEquals(opens[i] == d ? Arrays.asList(shown[i], shown[i]) : shown[i], opens[i] == d ? kinds : "" + kinds.size());
        }
    }

    @Test
    public void rowsOpenTheirDetails() {
        MainActivity main = launch();
        Activity show = open(firstRow(tab(main, R.id.rb_two)), PestDamageShowActivity.class);
        PlantEntity plant = (PlantEntity) show.getIntent().getSerializableExtra("data");
        assertEquals("浇水见干见湿", text(show.findViewById(R.id.teach_title)));
        ViewGroup blocks = show.findViewById(R.id.container_layout);
        assertEquals(3, blocks.getChildCount());
        for (int i = 0; i < 3; i++) {
            PlantEntity.ContentBean cb = plant.getContent().get(i);
            View b = blocks.getChildAt(i);
            // Text blocks show their ct followed by a newline and every other block is an
            // ImageView. So each block is compared either with that text or with the word image.
            assertEquals(cb.getType().equals("0") ? cb.getCt() + "\n" : "image", b instanceof ImageView ? "image" : text(b));
        }
        loaded(show.findViewById(R.id.img1));
        // Waiting on both the header and block 1 checks that images load into the header and into
        // the body.
        loaded(blocks.getChildAt(1));

        Activity flowers = open(tab(main, R.id.rb_one).findViewById(R.id.ic_bg6), FlowerListActivity.class);
        show = open(firstRow(flowers), FlowerShowActivity.class);
        FlowerLanguage f = (FlowerLanguage) show.getIntent().getSerializableExtra("data");
        // The detail carries the same FlowerLanguage as the first list row. Its title joins
        // flower, meaning and proverb with newlines.
        assertEquals(rows(flowers, R.id.title).get(0), f.getFlower());
        assertEquals(f.getFlower() + "\n" + f.getMeaning() + "\n" + f.getProverb(), text(show.findViewById(R.id.teach_title)));
        loaded(show.findViewById(R.id.img1));
        // A bitmap set on the laid-out header is scaled to fill it.
        ImageView header = show.findViewById(R.id.img1);
        Drawable d = header.getDrawable();
        header.setImageBitmap(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // assertNotSame reads d before the assignment, so it compares the old drawable with the
        // new one and leaves the new one in d. The new drawable's intrinsic size must equal the
        // header's laid-out size, not 40x10.
        assertNotSame(d, d = header.getDrawable());
        assertEquals(header.getWidth() + "x" + header.getHeight(), d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
    }

    @Test
    public void searchListsTitlesWithTheKeywordAndShowsZwtitForNone() {
        Activity search = open(tab(launch(), R.id.rb_one).findViewById(R.id.ic_con1), PlantSearchActivity.class);
        // An empty keyword lists nothing (the query would match every title).
        String[][] cases = {{"花", "[卧室放花要适量, 生石花, 新手养花五步, 阳台种花指南]"}, {"仙人掌", ""}, {"", ""}};
        for (String[] k : cases) {
            ((EditText) search.findViewById(R.id.ic_edit)).setText(k[0]);
            search.findViewById(R.id.ic_img1).performClick();
            waitUntil(() -> search.findViewById(R.id.zwtit).getVisibility() == (k[1].isEmpty() ? View.VISIBLE : View.GONE));
            assertEquals(k[1], k[1].isEmpty() ? "" : rows(search, R.id.title).toString());
        }
        // After the empty-keyword case the adapter holds no items, rather than the previous case's
        // results.
        assertEquals(0, list(search).getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests for the plant diary. The calendar screen lists the entries whose time falls on
 * the selected day, the add screen creates or edits one entry, and the list screen shows every
 * entry newest first. Each test starts from a newly taken WriteDao and either inserts entries
 * through entry() or creates them through the form. Form work follows one path: fill() sets name
 * and content, addPhoto() picks a real PNG and waits for it to show, and save() clicks save and
 * returns the toast text. The tests compare that text with the success or refusal message before
 * they check the DAO.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.dao.WriteDao;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBTimeUtils;
import com.sxhyhu.jd.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Taken again before every test, so each test sees only the entries it inserts or saves
     * itself.
     */
    private WriteDao dao;

    @Before
    public void setUp() {
        dao = freshDb().getWriteDao();
    }

    @Test
    public void calendarAddsEntryWithPhotoAndDateListedUnderItsDay() throws Exception {
        ActivityController<PlantCalendarActivity> cal = Robolectric.buildActivity(PlantCalendarActivity.class, tool(R.id.ic_bg1, PlantCalendarActivity.class)).setup();
        PlantCalendarActivity c = cal.get();
        View empty = c.findViewById(R.id.zwtit);
        RecyclerView rec = c.findViewById(R.id.data_rec);
        // Before any navigation the header shows only the year and month of the current time.
        assertEquals(VTBTimeUtils.formatToYearMonth(System.currentTimeMillis()), text(c.findViewById(R.id.tv_year)));
        // The empty view shows only after the day's entries have loaded, so the test waits rather
        // than asserting at once.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The 1st of the previous month: add() rolls the year back when needed, so in January this
        // gives December 1 of the year before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // MONTH is 0-based, hence the +1, so for February this builds the year followed by 年2月1日,
        // the full-date form the header takes once a day is chosen.
        String header = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月1日";
        // Going back one month selects that month's 1st, so the header changes from year and month
        // to the full date built above.
        click(c, R.id.iv_left);
        assertEquals(header, text(c.findViewById(R.id.tv_year)));

        AddWriteActivity add = open(c.findViewById(R.id.ic_add), AddWriteActivity.class);
        // Pausing the calendar while the add screen is in front lets the later resume act as a
        // return to it, and that return is what refreshes the list.
        cal.pause();
        // Comparing this with ymd() below shows that the add screen starts dated today in
        // yyyy-MM-dd form.
        String today = VTBTimeUtils.getCurrentTimeZi();
        assertEquals(today, text(add.findViewById(R.id.ic_time)));
        fill(add, "月季", "开花了");
        addPhoto(add);
        click(add, R.id.changeTime);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker allows no day before this fixed lower bound and none after today.
        assertEquals("2020-02-01", ymd(picker.getDatePicker().getMinDate()));
        assertEquals(today, ymd(picker.getDatePicker().getMaxDate()));
        // updateDate takes a 0-based month, like Calendar.MONTH, so the value passes through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ymd(day.getTimeInMillis()), text(add.findViewById(R.id.ic_time)));
        // Exact success toast; any other toast, or none, fails the test.
        assertEquals("添加成功", save(add));

        // Back on the calendar, the list is that of the day its header shows.
        cal.resume();
        // The only entry is dated on the chosen day, so one row proves the list follows the
        // header's day and not today.
        waitUntil(() -> rec.getAdapter().getItemCount() == 1);
        assertEquals(header, text(c.findViewById(R.id.tv_year)));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("月季", row(rec, 0));

        // An entry opened for editing keeps its day.
        AddWriteActivity edit = open(rec.getChildAt(0), AddWriteActivity.class);
        cal.pause();
        // Clicking a row opens the form with the stored entity under the same id, so saving
        // updates that entry rather than inserting a copy.
        assertEquals(dao.getAll().get(0).getId(), data(edit).getId());
        fill(edit, "月季花", "开花了");
        assertEquals("添加成功", save(edit));
        // Saving an edited entry keeps its original day and does not reset it to today.
        assertEquals(ymd(day.getTimeInMillis()), ymd(dao.getAll().get(0).getTime()));
        cal.resume();
        waitUntil(() -> "月季花".equals(row(rec, 0)));

        // ic_backDay returns to today: the header shows today's full date, and the list empties
        // because the entry lies a month back.
        click(c, R.id.ic_backDay);
        assertEquals(VTBTimeUtils.formatToYearMonthDay(System.currentTimeMillis()), text(c.findViewById(R.id.tv_year)));
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dayListRunsFromMidnightUpToNextMidnight() throws Exception {
        // start is today's local midnight and end is 24 hours later. The four entries sit 1 ms
        // before start, at start, 1 ms before end, and at end.
        long start = VTBTimeUtils.getStartOfDay(System.currentTimeMillis()), end = start + 24 * 60 * 60 * 1000L;
        dao.insert(entry("前", start - 1), entry("始", start), entry("末", end - 1), entry("后", end));
        RecyclerView rec = Robolectric.buildActivity(PlantCalendarActivity.class).setup().get().findViewById(R.id.data_rec);
        waitUntil(() -> rec.getAdapter().getItemCount() > 0);
        // Only 始 and 末 are listed, so the day includes its own midnight and excludes the next one.
        assertEquals(2, rec.getAdapter().getItemCount());
        // The later entry comes first, because end - 1 is newer than start.
        assertEquals("末", row(rec, 0));
        assertEquals("始", row(rec, 1));
    }

    @Test
    public void incompleteFormIsRefusedAndSavesNothing() throws Exception {
        // A new entity with no stored id, so the form is in new-entry mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWriteActivity.class).putExtra("data", new WriteEntity());
        AddWriteActivity add = Robolectric.buildActivity(AddWriteActivity.class, intent).setup().get();
        String[] names = {"兰", "", "兰"}, contents = {"浇水", "浇水", ""};
        pick(add.findViewById(R.id.ic_add_photo), null); // a picked item with no file path
        // Each pass leaves exactly one field missing. At i = 0 the photo is missing, because the
        // null pick gives none; at i = 1 the name is missing, after a photo is added; at i = 2 the
        // content is missing, while the photo from pass 1 remains.
        for (int i = 0; i < 3; i++) {
            if (i == 1) addPhoto(add);
            fill(add, names[i], contents[i]);
            assertEquals("填写的内容尚不完整", save(add));
        }
        // A refused save keeps the form open, and no row reaches the database.
        assertFalse(add.isFinishing());
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void toolsListShowsEntriesNewestFirstAndReopensOneWithItsFields() throws Exception {
        // Month 4 is May because GregorianCalendar months are 0-based. The second entry below is
        // exactly one day later, so it is the newer one.
        long may6 = new GregorianCalendar(2024, 4, 6, 9, 30).getTimeInMillis();
        dao.insert(entry("旧", may6), entry("新", may6 + 86400000L));
        WriteListActivity list = Robolectric.buildActivity(WriteListActivity.class, tool(R.id.ic_bg3, WriteListActivity.class)).setup().get();
        RecyclerView rec = list.findViewById(R.id.data_rec);
        assertEquals("新", row(rec, 0));
        assertEquals("旧", row(rec, 1));
        // The list's add button opens the form for a new entity with id 0.
        assertEquals(0, data(open(list.findViewById(R.id.ic_add), AddWriteActivity.class)).getId());

        AddWriteActivity edit = open(rec.getChildAt(1), AddWriteActivity.class);
        assertEquals("旧", text(edit.findViewById(R.id.ed_name)));
        assertEquals("旧记", text(edit.findViewById(R.id.ed_content)));
        assertEquals("2024-05-06", text(edit.findViewById(R.id.ic_time)));
        // The photo path stored by entry() is loaded back into the form.
        photoShown(edit);
        fill(edit, "旧", "换盆");
        assertEquals("添加成功", save(edit));
        List<WriteEntity> all = dao.getAll();
        // Still two entries: editing replaced the old entry's content in place.
        assertEquals(2, all.size());
        assertEquals("换盆", all.stream().filter(e -> e.getName().equals("旧")).findFirst().get().getContent());
    }

    /**
     * Content is the name plus 记, which the edit test reads back as 旧记. Every entry gets a real
     * PNG, so screens that load its photo can draw it.
     */
    private static WriteEntity entry(String name, long time) throws IOException {
        WriteEntity e = new WriteEntity();
        e.setName(name);
        e.setContent(name + "记");
        e.setTime(time);
        e.setPath_photo(leaf());
        return e;
    }

    /**
     * idle() runs what the click posted, so callers can assert right after.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static WriteEntity data(Activity a) {
        return (WriteEntity) a.getIntent().getSerializableExtra("data");
    }

    /**
     * The image is set some time after the pick, so this polls until the view has a drawable.
     */
    private static void photoShown(Activity a) {
        ImageView photo = a.findViewById(R.id.ic_photo);
        waitUntil(() -> photo.getDrawable() != null);
    }

    private static String ymd(long time) {
        return VTBTimeUtils.formatDateTime(time, "yyyy-MM-dd");
    }

    /**
     * A measure and layout pass binds rows from the adapter's current data, so getChildAt reflects
     * the latest list. Rows that do not fit in 1000 pixels would have no child.
     */
    private static String row(RecyclerView rec, int i) {
        rec.measure(0, 0);
        rec.layout(0, 0, 1000, 1000);
        return text(rec.getChildAt(i).findViewById(R.id.name));
    }

    private static void fill(AddWriteActivity add, String name, String content) {
        ((TextView) add.findViewById(R.id.ed_name)).setText(name);
        ((TextView) add.findViewById(R.id.ed_content)).setText(content);
    }

    private static String save(AddWriteActivity add) {
        // Clearing first means a toast from an earlier save cannot be mistaken for this one's.
        ShadowToast.reset();
        click(add, R.id.ic_save);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String leaf() throws IOException {
        // Every call rewrites the same cache file, so all entries share one path and one 8 by 8
        // image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void addPhoto(AddWriteActivity add) throws Exception {
        pick(add.findViewById(R.id.ic_add_photo), leaf());
        photoShown(add);
    }
}

/*
 * Tests the app's DAOs against a fresh database for each test. The tests cover plants by kind,
 * random picks within a limit and title search, random flower languages, clocks in time order, and
 * diary entries inside a day range. Each test inserts its own rows, so every count depends only on
 * what that test wrote.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager db;

    @Before
    public void open() {
        // freshDb closes and replaces the shared database and clears preferences, so rows from
        // earlier tests don't count.
        db = TestSupport.freshDb();
    }

    /**
     * One text block of type 0 whose text is the title plus " text", checked after a round trip
     * through the DAO.
     */
    private static PlantEntity plant(String kind, String title) {
        PlantEntity p = new PlantEntity();
        p.setKind(kind);
        p.setTitle(title);
        PlantEntity.ContentBean block = new PlantEntity.ContentBean();
        block.setType("0");
        block.setCt(title + " text");
        p.setContent(Arrays.asList(block));
        return p;
    }

    @Test
    public void plantsByKindRandomWithinLimitAndTitleSearch() {
        List<PlantEntity> plants = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            plants.add(plant("多肉数据", "多肉" + i));
        }
        plants.add(plant("养花知识", "月季修剪"));
        // Five rows of one kind and one of another, so the kind filter has something to leave out.
        db.getPlantEntityDao().insert(plants);

        List<PlantEntity> succulents = db.getPlantEntityDao().getByKind("多肉数据");
        assertEquals(5, succulents.size());
        // The content block is read back intact, so the stored list survives storage; this also
        // expects insert order from getByKind.
        assertEquals("多肉0 text", succulents.get(0).getContent().get(0).getCt());
        // Asking for 3 of 5 must give exactly 3, all of the asked kind.
        List<PlantEntity> random = db.getPlantEntityDao().getRandomByKind("多肉数据", 3);
        assertEquals(3, random.size());
        for (PlantEntity p : random) {
            assertEquals("多肉数据", p.getKind());
        }
        // 修剪 is only part of 月季修剪, so search must match within titles, not whole titles.
        List<PlantEntity> found = db.getPlantEntityDao().searchByTitle("修剪");
        assertEquals(1, found.size());
        assertEquals("月季修剪", found.get(0).getTitle());
    }

    @Test
    public void flowerLanguagesRandomWithinLimit() {
        List<FlowerLanguage> flowers = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            FlowerLanguage f = new FlowerLanguage();
            f.setFlower("花" + i);
            flowers.add(f);
        }
        db.getFlowerLanguageDao().insert(flowers);
        // 4 rows with a limit of 2 must give exactly 2.
        assertEquals(2, db.getFlowerLanguageDao().getRandomLanguages(2).size());
    }

    @Test
    public void clocksNewestFirst() {
        // Inserted as 07:30, 21:05, 12:00, so insert order and time order differ.
        for (String time : new String[]{"07:30", "21:05", "12:00"}) {
            ClockEntity c = new ClockEntity();
            c.setTime(time);
            db.getClockDao().insert(c);
        }
        List<ClockEntity> clocks = db.getClockDao().getAllClocks();
        // 21:05 first and 07:30 last shows sorting by time descending; reverse insert order would
        // put 12:00 first.
        assertEquals("21:05", clocks.get(0).getTime());
        assertEquals("07:30", clocks.get(2).getTime());
    }

    @Test
    public void diaryEntriesInsideTheDayRangeOnly() {
        // Any fixed millis works; dayEnd is 86,400,000 ms later.
        long dayStart = 1_700_000_000_000L;
        long dayEnd = dayStart + 24 * 3600_000L;
        // One millisecond each side of both ends: only dayStart and dayEnd - 1 fall inside, so the
        // range includes its start and excludes its end.
        for (long time : new long[]{dayStart - 1, dayStart, dayEnd - 1, dayEnd}) {
            WriteEntity w = new WriteEntity();
            w.setName("n" + time);
            w.setTime(time);
            db.getWriteDao().insert(w);
        }
        List<WriteEntity> day = db.getWriteDao().getByDateRange(dayStart, dayEnd);
        assertEquals(2, day.size());
        for (WriteEntity w : day) {
            assertTrue(w.getTime() >= dayStart && w.getTime() < dayEnd);
        }
        // getAll still returns all four, the out-of-range rows too.
        assertEquals(4, db.getWriteDao().getAll().size());
    }
}

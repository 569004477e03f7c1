package com.seldelix.new_baidu_plant_251223_1801.common;

import com.seldelix.new_baidu_plant_251223_1801.entitys.CategoryEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.MusicEntity;
import com.sxhyhu.jd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's fixed content: the OCR categories and the sleep sounds.
 */
public class ContentDataProvider {

    /**
     * The OCR categories, accurate first; their keys are the ones OcrPresenterImpl maps.
     */
    public static List<CategoryEntity> getCategories() {
        String[] keys = {"key_be_current_01", "key_be_current_03"};
        int[] names = {R.string.ocr_category_accurate, R.string.ocr_category_general};
        List<CategoryEntity> list = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            CategoryEntity entity = new CategoryEntity();
            entity.setKey(keys[i]);
            entity.setNameId(names[i]);
            list.add(entity);
        }
        return list;
    }

    /**
     * The six sleep sounds of res/raw, in the order of MusicSetActivity's tiles.
     */
    public static List<MusicEntity> getMusicList() {
        String base = "android.resource://com.sxhyhu.jd/raw/";
        List<MusicEntity> list = new ArrayList<>();
        list.add(new MusicEntity("雨声", base + "sleep_rain"));
        list.add(new MusicEntity("海浪", base + "sleep_wave"));
        list.add(new MusicEntity("风声", base + "sleep_wind"));
        list.add(new MusicEntity("森林", base + "sleep_forest"));
        list.add(new MusicEntity("溪流", base + "sleep_stream"));
        list.add(new MusicEntity("夏夜", base + "sleep_night"));
        return list;
    }
}

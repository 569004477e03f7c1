/*
 * Builds new lists of the app's fixed content on every call: category entities that pair a key
 * with a string resource id, and sound entities that point at raw resources through
 * android.resource URIs.
 */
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
        // keys and names are parallel arrays read by the same index, so both must keep the same
        // length and order.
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
        String[] names = {"sleep_rain", "sleep_wave", "sleep_wind", "sleep_forest", "sleep_stream", "sleep_night"};
        List<MusicEntity> list = new ArrayList<>();
        for (String name : names) {
            // Each URI names the package and the raw resource, e.g. the first one ends in
            // /raw/sleep_rain.
            list.add(new MusicEntity("android.resource://com.sxhyhu.jd/raw/" + name));
        }
        return list;
    }
}

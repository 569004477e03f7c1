/*
 * Room type converter that stores a list of PlantEntity.ContentBean as one JSON string, using a
 * single shared Gson instance, and rebuilds the list when reading. A null list and a null string
 * each map to null.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;

import java.lang.reflect.Type;
import java.util.List;

public class PlantContentConverter {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String toJson(List<PlantEntity.ContentBean> list) {
        if (list == null) return null;
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<PlantEntity.ContentBean> fromJson(String json) {
        if (json == null) return null;
        // The TypeToken keeps the generic element type, so Gson builds ContentBean objects rather
        // than plain maps.
        Type listType = new TypeToken<List<PlantEntity.ContentBean>>(){}.getType();
        return gson.fromJson(json, listType);
    }
}

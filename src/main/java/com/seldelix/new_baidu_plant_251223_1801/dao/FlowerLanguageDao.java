/*
 * Room data-access interface for FlowerLanguage rows. Inserts replace any row whose key clashes,
 * deletes and updates match rows by primary key, and the query returns a random sample.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;

import java.util.List;

@Dao
public interface FlowerLanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FlowerLanguage... flowerLanguages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlowerLanguage> flowerLanguages);

    @Delete()
    void delete(List<FlowerLanguage> flowerLanguages);

    @Delete()
    void delete(FlowerLanguage... flowerLanguages);

    @Update()
    void update(List<FlowerLanguage> flowerLanguages);

    @Update()
    void update(FlowerLanguage... flowerLanguages);

    /**
     * RANDOM() shuffles every row before LIMIT cuts the list, so each call can return a different
     * set. A limit of 0 gives an empty list, and a negative limit means SQLite applies no upper
     * bound.
     */
    @Query("SELECT * FROM FlowerLanguage  ORDER BY RANDOM() LIMIT :limit")
    List<FlowerLanguage> getRandomLanguages(int limit);
}

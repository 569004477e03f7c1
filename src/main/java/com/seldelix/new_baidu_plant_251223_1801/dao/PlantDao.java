/*
 * Room data-access interface for PlantEntity rows. It has replacing inserts and key-based deletes
 * and updates. Its queries search by title substring or pick rows of one kind, either all of them,
 * ten of them, or a random sample.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;

import java.util.List;

@Dao
public interface PlantDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlantEntity... e);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PlantEntity> plants);

    @Delete()
    void delete(List<PlantEntity> e);

    @Delete()
    void delete(PlantEntity... e);

    @Update()
    void update(List<PlantEntity> e);

    @Update()
    void update(PlantEntity... e);
    /**
     * Wrapping the keyword in % turns it into a substring match. An empty keyword matches every
     * non-null title, and any % or _ inside the keyword acts as a wildcard.
     */
    @Query("SELECT * FROM PlantEntity WHERE title LIKE '%' || :keyword || '%' ORDER BY id ASC")
    List<PlantEntity> searchByTitle(String keyword);

    @Query("SELECT * FROM PlantEntity WHERE kind = :kind  ORDER BY RANDOM() LIMIT :limit")
    List<PlantEntity> getRandomByKind(String kind, int limit);

    /**
     * With no ORDER BY clause, SQLite decides which ten matching rows are returned.
     */
    @Query("SELECT * FROM PlantEntity WHERE kind = :kind LIMIT 10")
    List<PlantEntity> getLimitedByKind(String kind);

    @Query("SELECT * FROM PlantEntity WHERE kind = :kind")
    List<PlantEntity> getByKind(String kind);
}

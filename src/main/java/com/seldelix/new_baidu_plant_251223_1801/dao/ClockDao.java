/*
 * Room data-access interface for ClockEntity rows. Inserts replace any row whose key clashes,
 * deletes and updates match rows by primary key, and the one query returns every row with the
 * largest time value first.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;

import java.util.List;

@Dao
public interface ClockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ClockEntity... e);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ClockEntity> clocks);

    @Delete()
    void delete(List<ClockEntity> e);

    @Delete()
    void delete(ClockEntity... e);

    @Update()
    void update(List<ClockEntity> e);

    @Update()
    void update(ClockEntity... e);
    @Query("SELECT * FROM ClockEntity ORDER BY time DESC")
    List<ClockEntity> getAllClocks();
}

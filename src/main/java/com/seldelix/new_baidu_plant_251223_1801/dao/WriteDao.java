/*
 * Room interface for saved write entries: an insert that replaces on key conflict, and two reads
 * sorted newest first, one limited to times from start inclusive to end exclusive.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;

import java.util.List;

@Dao
public interface WriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WriteEntity... e);

    @Query("SELECT * FROM WriteEntity WHERE time >= :start AND time < :end ORDER BY time DESC")
    List<WriteEntity> getByDateRange(long start, long end);

    @Query("SELECT * FROM WriteEntity ORDER BY time DESC")
    List<WriteEntity> getAll();
}

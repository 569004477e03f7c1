/*
 * Declares the Room database over four entity tables at schema version 1 and hands out one shared
 * instance per process, built on the first request. Callers reach each table through the abstract
 * DAO getters.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;

@Database(entities = {PlantEntity.class, FlowerLanguage.class, ClockEntity.class, WriteEntity.class}, exportSchema = false, version = 1)
@TypeConverters(PlantContentConverter.class)

public abstract class DatabaseManager extends RoomDatabase{
    // File name passed to Room.databaseBuilder; changing it opens a separate, empty database file.
    public static final String DB_NAME_MGR = "new_tool_phone_251218_1796.db";
    private static volatile DatabaseManager instance;

    // allowMainThreadQueries lets the DAO methods run on the UI thread without Room's main-thread
    // check.
    private static DatabaseManager create(final Context context) {
        return Room.databaseBuilder(
                        context,
                        DatabaseManager.class,
                        DB_NAME_MGR)
                .allowMainThreadQueries()
                .build();
    }

    // Double-checked locking: the volatile field lets the unlocked read see a fully built
    // instance, and the second null check inside the lock stops two threads from both calling
    // create. Only the context from the first caller is used.
    public static DatabaseManager getInstance(final Context context) {
        if (DatabaseManager.instance == null) {
            synchronized (DatabaseManager.class) {
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = create(context);
                }
            }
        }
        return instance;
    }

    abstract public PlantDao getPlantEntityDao();

    abstract public FlowerLanguageDao getFlowerLanguageDao();

    abstract public ClockDao getClockDao();

    abstract public WriteDao getWriteDao();
}

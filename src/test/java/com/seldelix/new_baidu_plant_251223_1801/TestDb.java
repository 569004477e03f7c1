package com.seldelix.new_baidu_plant_251223_1801;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The database singleton outlives a Robolectric test; each test opens its own. */
public final class TestDb {
    private TestDb() {
    }

    public static DatabaseManager fresh() {
        try {
            Field instance = DatabaseManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }
}

/*
 * Implements DatabaseManager on top of Room's open-helper machinery. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the four entity tables in a new file and drops them on a
 * destructive migration. On every open, the delegate also compares each table's shape on disk with
 * the shape it expects. The other overrides report migrations, type converters and the tables the
 * InvalidationTracker watches, and clearAllTables empties every table. Each DAO getter creates one
 * DAO bound to this database instance on first use and reuses it afterwards.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // All four DAO fields are volatile, so the unlocked read in each getter sees a fully built DAO
  // when another thread created it.
  private volatile ClockDao _clockDao;

  private volatile FlowerLanguageDao _flowerLanguageDao;

  private volatile PlantDao _plantEntityDao;

  private volatile WriteDao _writeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two strings after the delegate are identity
    // hashes that RoomOpenHelper checks against room_master_table, and the first is the same value
    // that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlantEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT, `fst_kind` TEXT, `scd_kind` TEXT, `tag` TEXT, `title_img` TEXT, `publish_time` TEXT, `title` TEXT, `content` TEXT, `titleUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FlowerLanguage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` TEXT, `flower` TEXT, `meaning` TEXT, `proverb` TEXT)");
        // Unlike the other tables, ClockEntity's id has no NOT NULL, and isopen has DEFAULT 0.
        // onValidateSchema mirrors both, so changing either one here without changing it there
        // makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClockEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `riqi` TEXT, `time` TEXT, `day` TEXT, `beizhu` TEXT, `isopen` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WriteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `path_photo` TEXT)");
        // room_master_table holds the identity hash in a single fixed row, which INSERT OR REPLACE
        // overwrites rather than duplicates.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5f18aee11b9499b0f245ed6aa340057')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PlantEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FlowerLanguage`");
        db.execSQL("DROP TABLE IF EXISTS `ClockEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WriteEntity`");
        // After the tables are gone, the registered callbacks hear of the destructive migration;
        // the null check covers the case where no callback list was set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback's onOpen can already use this database with change tracking in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, type, not-null flag, primary-key position (1 for id, 0
        // otherwise), default value and origin. The expected table must equal what TableInfo.read
        // finds in the file, or the open fails. The checks stop at the first table that does not
        // match, and its expected and found descriptions go into the failure message.
        final HashMap<String, TableInfo.Column> _columnsPlantEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsPlantEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("fst_kind", new TableInfo.Column("fst_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("scd_kind", new TableInfo.Column("scd_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("title_img", new TableInfo.Column("title_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("publish_time", new TableInfo.Column("publish_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantEntity.put("titleUrl", new TableInfo.Column("titleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantEntity = new TableInfo("PlantEntity", _columnsPlantEntity, _foreignKeysPlantEntity, _indicesPlantEntity);
        final TableInfo _existingPlantEntity = TableInfo.read(db, "PlantEntity");
        if (! _infoPlantEntity.equals(_existingPlantEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlantEntity(com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity).\n"
                  + " Expected:\n" + _infoPlantEntity + "\n"
                  + " Found:\n" + _existingPlantEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFlowerLanguage = new HashMap<String, TableInfo.Column>(5);
        _columnsFlowerLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlowerLanguage.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlowerLanguage.put("flower", new TableInfo.Column("flower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlowerLanguage.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlowerLanguage.put("proverb", new TableInfo.Column("proverb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlowerLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlowerLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlowerLanguage = new TableInfo("FlowerLanguage", _columnsFlowerLanguage, _foreignKeysFlowerLanguage, _indicesFlowerLanguage);
        final TableInfo _existingFlowerLanguage = TableInfo.read(db, "FlowerLanguage");
        if (! _infoFlowerLanguage.equals(_existingFlowerLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "FlowerLanguage(com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage).\n"
                  + " Expected:\n" + _infoFlowerLanguage + "\n"
                  + " Found:\n" + _existingFlowerLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsClockEntity = new HashMap<String, TableInfo.Column>(6);
        // notNull is false for ClockEntity.id, matching its CREATE TABLE; the other three tables
        // declare id NOT NULL and pass true.
        _columnsClockEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockEntity.put("riqi", new TableInfo.Column("riqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockEntity.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockEntity.put("beizhu", new TableInfo.Column("beizhu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "0" matches the DEFAULT 0 clause in createAllTables; dropping either one makes
        // this table fail validation.
        _columnsClockEntity.put("isopen", new TableInfo.Column("isopen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockEntity = new TableInfo("ClockEntity", _columnsClockEntity, _foreignKeysClockEntity, _indicesClockEntity);
        final TableInfo _existingClockEntity = TableInfo.read(db, "ClockEntity");
        if (! _infoClockEntity.equals(_existingClockEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClockEntity(com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity).\n"
                  + " Expected:\n" + _infoClockEntity + "\n"
                  + " Found:\n" + _existingClockEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWriteEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsWriteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWriteEntity.put("path_photo", new TableInfo.Column("path_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWriteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWriteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWriteEntity = new TableInfo("WriteEntity", _columnsWriteEntity, _foreignKeysWriteEntity, _indicesWriteEntity);
        final TableInfo _existingWriteEntity = TableInfo.read(db, "WriteEntity");
        if (! _infoWriteEntity.equals(_existingWriteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WriteEntity(com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity).\n"
                  + " Expected:\n" + _infoWriteEntity + "\n"
                  + " Found:\n" + _existingWriteEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f5f18aee11b9499b0f245ed6aa340057", "425c48841c3c86bb96de385c7829c061");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which SQLite helper is used; this method
    // supplies only the file name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist at version 1, so this list and the set of required specs below are
    // both empty.
    return Arrays.asList();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so that
    // Room can check on startup that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClockDao.class, ClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WriteDao.class, WriteDao_Impl.emptyConverterList());
    _typeConvertersMap.put(FlowerLanguageDao.class, FlowerLanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlantDao.class, PlantEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the four tables whose changes the tracker watches; there are no views or shadow
    // tables, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlantEntity","FlowerLanguage","ClockEntity","WriteEntity");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread against the builder's main-thread setting before any write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs run in one transaction, so either every table is emptied or none is; no
      // foreign keys are declared, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlantEntity`");
      _db.execSQL("DELETE FROM `FlowerLanguage`");
      _db.execSQL("DELETE FROM `ClockEntity`");
      _db.execSQL("DELETE FROM `WriteEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it committed. The checkpoint copies the
      // write-ahead log into the main file. VACUUM cannot run inside a transaction in SQLite, so
      // it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ClockDao getClockDao() {
    // The unlocked read returns an existing DAO without taking the lock. The second check, made
    // while holding the lock on this instance, ensures that only one ClockDao_Impl is built when
    // threads race.
    if (_clockDao != null) {
      return _clockDao;
    } else {
      synchronized(this) {
        if(_clockDao == null) {
          _clockDao = new ClockDao_Impl(this);
        }
        return _clockDao;
      }
    }
  }

  @Override
  public WriteDao getWriteDao() {
    // Same lazy creation as getClockDao, using the same lock on this instance.
    if (_writeDao != null) {
      return _writeDao;
    } else {
      synchronized(this) {
        if(_writeDao == null) {
          _writeDao = new WriteDao_Impl(this);
        }
        return _writeDao;
      }
    }
  }

  @Override
  public FlowerLanguageDao getFlowerLanguageDao() {
    // Same lazy creation under the lock on this instance, so at most one FlowerLanguageDao_Impl
    // exists per database.
    if (_flowerLanguageDao != null) {
      return _flowerLanguageDao;
    } else {
      synchronized(this) {
        if(_flowerLanguageDao == null) {
          _flowerLanguageDao = new FlowerLanguageDao_Impl(this);
        }
        return _flowerLanguageDao;
      }
    }
  }

  @Override
  public PlantDao getPlantEntityDao() {
    // The PlantDao interface is served by PlantEntityDao_Impl, the same class named in
    // getRequiredTypeConverters, so the two must be kept in step.
    if (_plantEntityDao != null) {
      return _plantEntityDao;
    } else {
      synchronized(this) {
        if(_plantEntityDao == null) {
          _plantEntityDao = new PlantEntityDao_Impl(this);
        }
        return _plantEntityDao;
      }
    }
  }
}

/*
 * Implements PlantDao on Room: writes go through three statement adapters that share one column
 * binder, and reads go through one cursor-mapping helper. Each write method asserts it is not in a
 * suspending transaction, begins a transaction, lets its adapter run one statement per entity,
 * marks success and ends the transaction in finally, so an exception part-way rolls back the whole
 * batch. Each read acquires a pooled query, binds its arguments and hands it to query. The content
 * field travels as JSON text through PlantContentConverter in both directions.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantEntityDao_Impl implements PlantDao {
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE below once per entity passed to either insert overload.
  private final EntityInsertionAdapter<PlantEntity> __insertionAdapterOfPlantEntity;

  // Deletes by primary key only; every other field of the passed entities is ignored.
  private final EntityDeletionOrUpdateAdapter<PlantEntity> __deletionAdapterOfPlantEntity;

  // Rewrites all ten columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<PlantEntity> __updateAdapterOfPlantEntity;

  public PlantEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlantEntity = new EntityInsertionAdapter<PlantEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final PlantEntity value) {
        bindColumns(statement, value);
      }

      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL so the row gets a database-assigned key, while OR
        // REPLACE lets an entity with an existing id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `PlantEntity` (`id`,`kind`,`fst_kind`,`scd_kind`,`tag`,`title_img`,`publish_time`,`title`,`content`,`titleUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfPlantEntity = new EntityDeletionOrUpdateAdapter<PlantEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final PlantEntity value) {
        statement.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `PlantEntity` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfPlantEntity = new EntityDeletionOrUpdateAdapter<PlantEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final PlantEntity value) {
        // Indexes 1 to 10 fill the SET list, index 11 binds the id of the WHERE clause.
        bindColumns(statement, value);
        statement.bindLong(11, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT: a constraint clash throws out of the adapter, so update skips
        // setTransactionSuccessful and the batch rolls back.
        return "UPDATE OR ABORT `PlantEntity` SET `id` = ?,`kind` = ?,`fst_kind` = ?,`scd_kind` = ?,`tag` = ?,`title_img` = ?,`publish_time` = ?,`title` = ?,`content` = ?,`titleUrl` = ? WHERE `id` = ?";
      }
    };
  }

  // Fills placeholders 1 to 10 in the column order that the INSERT and the UPDATE SET list share:
  // the id at 1, then the nine text columns.
  private static void bindColumns(final SupportSQLiteStatement statement, final PlantEntity value) {
    statement.bindLong(1, value.getId());
    // The content blocks are stored as JSON text through PlantContentConverter.
    final String[] _texts = {value.getKind(), value.getFst_kind(), value.getScd_kind(), value.getTag(),
        value.getTitle_img(), value.getPublish_time(), value.getTitle(),
        PlantContentConverter.toJson(value.getContent()), value.getTitleUrl()};
    // Text values start at index 2 because index 1 is the id; e.g. _texts[7], the content JSON,
    // goes to placeholder 9, the ninth column, content.
    for (int _i = 0; _i < _texts.length; _i++) {
      // A null field is bound as SQL NULL instead of being passed to bindString.
      if (_texts[_i] == null) {
        statement.bindNull(_i + 2);
      } else {
        statement.bindString(_i + 2, _texts[_i]);
      }
    }
  }

  // Empty: this DAO needs no converter instances from the database, since it calls
  // PlantContentConverter statically.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PlantEntity... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlantEntity.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PlantEntity> plants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlantEntity.insert(plants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PlantEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlantEntity.handleMultiple(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlantEntity... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlantEntity.handleMultiple(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PlantEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlantEntity.handleMultiple(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlantEntity... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlantEntity.handleMultiple(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlantEntity> searchByTitle(final String keyword) {
    // The keyword sits between % wildcards, so it matches anywhere in the title, e.g. rose matches
    // Wild Rose Bush; % or _ inside the keyword also act as wildcards, and a null keyword makes
    // the pattern NULL so nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantEntity WHERE title LIKE '%' || ? || '%' ORDER BY id ASC", 1);
    bindString(_statement, 1, keyword);
    return query(_statement);
  }

  @Override
  public List<PlantEntity> getRandomByKind(final String kind, final int limit) {
    // RANDOM() reshuffles on every call and LIMIT caps the count, e.g. limit 3 returns at most
    // three rows of that kind; SQLite treats a negative limit as no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantEntity WHERE kind = ?  ORDER BY RANDOM() LIMIT ?", 2);
    bindString(_statement, 1, kind);
    _statement.bindLong(2, limit);
    return query(_statement);
  }

  @Override
  public List<PlantEntity> getLimitedByKind(final String kind) {
    // At most 10 rows, with no ORDER BY, so which ten come back is left to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantEntity WHERE kind = ? LIMIT 10", 1);
    bindString(_statement, 1, kind);
    return query(_statement);
  }

  @Override
  public List<PlantEntity> getByKind(final String kind) {
    // A null kind is bound as NULL, and kind = NULL is never true, so the result is then empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlantEntity WHERE kind = ?", 1);
    bindString(_statement, 1, kind);
    return query(_statement);
  }

  private static void bindString(final RoomSQLiteQuery _statement, final int index, final String value) {
    if (value == null) {
      _statement.bindNull(index);
    } else {
      _statement.bindString(index, value);
    }
  }

  // Column indexes are resolved by name once before the loop, so the mapping does not depend on
  // the column order of SELECT *; a missing column throws.
  private List<PlantEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfFstKind = CursorUtil.getColumnIndexOrThrow(_cursor, "fst_kind");
      final int _cursorIndexOfScdKind = CursorUtil.getColumnIndexOrThrow(_cursor, "scd_kind");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitleImg = CursorUtil.getColumnIndexOrThrow(_cursor, "title_img");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUrl");
      // Sized from getCount; no rows give an empty list, never null.
      final List<PlantEntity> _result = new ArrayList<PlantEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlantEntity _item = new PlantEntity();
        // Text columns are checked with isNull first so stored NULLs come back as null fields.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setKind(_cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind));
        _item.setFst_kind(_cursor.isNull(_cursorIndexOfFstKind) ? null : _cursor.getString(_cursorIndexOfFstKind));
        _item.setScd_kind(_cursor.isNull(_cursorIndexOfScdKind) ? null : _cursor.getString(_cursorIndexOfScdKind));
        _item.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
        _item.setTitle_img(_cursor.isNull(_cursorIndexOfTitleImg) ? null : _cursor.getString(_cursorIndexOfTitleImg));
        _item.setPublish_time(_cursor.isNull(_cursorIndexOfPublishTime) ? null : _cursor.getString(_cursorIndexOfPublishTime));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        // The content text, or null, is handed to PlantContentConverter.fromJson to rebuild the
        // field.
        _item.setContent(PlantContentConverter.fromJson(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
        _item.setTitleUrl(_cursor.isNull(_cursorIndexOfTitleUrl) ? null : _cursor.getString(_cursorIndexOfTitleUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including a mapping exception, closing the cursor and returning the
      // query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}

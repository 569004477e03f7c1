/*
 * Implements WriteDao on Room: insert runs one INSERT OR REPLACE adapter inside a transaction, and
 * both reads bind their arguments to a pooled query and share query, which maps each row to a
 * WriteEntity and then closes the cursor and releases the query. Every method first asserts it is
 * not inside a suspending transaction.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WriteDao_Impl implements WriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WriteEntity> __insertionAdapterOfWriteEntity;

  public WriteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWriteEntity = new EntityInsertionAdapter<WriteEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final WriteEntity value) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next key.
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        statement.bindLong(4, value.getTime());
        if (value.getPath_photo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPath_photo());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE: an entity that carries an existing nonzero id overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `WriteEntity` (`id`,`name`,`content`,`time`,`path_photo`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  // Empty: this DAO needs no converter instances from the database.
  @NonNull
  public static List<Class<?>> emptyConverterList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final WriteEntity... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWriteEntity.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WriteEntity> getByDateRange(final long start, final long end) {
    // Half-open range: e.g. start 1000 and end 2000 return times 1000 through 1999 but not 2000,
    // so back-to-back ranges never share a row.
    final String _sql = "SELECT * FROM WriteEntity WHERE time >= ? AND time < ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, start);
    _statement.bindLong(2, end);
    return query(_statement);
  }

  @Override
  public List<WriteEntity> getAll() {
    final String _sql = "SELECT * FROM WriteEntity ORDER BY time DESC";
    // No arguments, so the query is acquired with zero bind slots.
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  private List<WriteEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPathPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "path_photo");
      final List<WriteEntity> _result = new ArrayList<WriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WriteEntity _item = new WriteEntity();
        // id and time are read as longs with no isNull check; the three text columns map a stored
        // NULL back to null.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setPath_photo(_cursor.isNull(_cursorIndexOfPathPhoto) ? null : _cursor.getString(_cursorIndexOfPathPhoto));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the query goes back to Room's pool even
      // after an exception.
      _cursor.close();
      _statement.release();
    }
  }
}

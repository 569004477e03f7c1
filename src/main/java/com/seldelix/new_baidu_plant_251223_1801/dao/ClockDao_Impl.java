/*
 * Maps ClockEntity objects to and from the ClockEntity table. The constructor builds three
 * statement adapters on the shared RoomDatabase: an INSERT OR REPLACE, a DELETE keyed on id, and
 * an UPDATE keyed on id. Each adapter binds the entity's getters to positional parameters. Every
 * write method, in both its varargs and its List form, wraps its adapter call in one transaction,
 * so a batch commits or rolls back as a unit. getAllClocks reads rows back through a pooled query
 * and a cursor, copying each column into a new entity.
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

import com.seldelix.new_baidu_plant_251223_1801.entitys.ClockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDao_Impl implements ClockDao {
  // Database that every adapter and query runs against; its beginTransaction and endTransaction
  // calls bracket each write method below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClockEntity> __insertionAdapterOfClockEntity;

  private final EntityDeletionOrUpdateAdapter<ClockEntity> __deletionAdapterOfClockEntity;

  private final EntityDeletionOrUpdateAdapter<ClockEntity> __updateAdapterOfClockEntity;

  public ClockDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 6 follow the column list in createQuery. A null id is bound as NULL, and
    // SQLite then assigns the next AUTOINCREMENT key. Because of OR REPLACE, a non-null id that
    // already exists replaces that row instead of failing.
    this.__insertionAdapterOfClockEntity = new EntityInsertionAdapter<ClockEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ClockEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRiqi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRiqi());
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTime());
        }
        if (value.getDay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDay());
        }
        if (value.getBeizhu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBeizhu());
        }
        // isopen is a primitive int, so it has no null branch and always binds a number, which
        // suits the NOT NULL column.
        statement.bindLong(6, value.getIsopen());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClockEntity` (`id`,`riqi`,`time`,`day`,`beizhu`,`isopen`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Binds only the key. An entity whose id is null binds NULL, and since `id = NULL` is never
    // true in SQL, that delete matches no row.
    this.__deletionAdapterOfClockEntity = new EntityDeletionOrUpdateAdapter<ClockEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ClockEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ClockEntity` WHERE `id` = ?";
      }
    };
    // Binds the six column values as parameters 1 to 6, then binds id again as parameter 7 for the
    // WHERE clause, so a matched row is rewritten under the same key. OR ABORT turns a constraint
    // failure into an exception that escapes update() before setTransactionSuccessful, so the
    // whole batch rolls back.
    this.__updateAdapterOfClockEntity = new EntityDeletionOrUpdateAdapter<ClockEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ClockEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRiqi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRiqi());
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTime());
        }
        if (value.getDay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDay());
        }
        if (value.getBeizhu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBeizhu());
        }
        statement.bindLong(6, value.getIsopen());
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ClockEntity` SET `id` = ?,`riqi` = ?,`time` = ?,`day` = ?,`beizhu` = ?,`isopen` = ? WHERE `id` = ?";
      }
    };
  }

  // Reports the type converters this DAO needs; the list is empty because every ClockEntity column
  // maps to a Long, String or int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ClockEntity... clockEntity) {
    // Refuses to run inside a suspending transaction, then runs the whole batch in one
    // transaction. If any delete throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back every delete in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClockEntity.handleMultiple(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ClockEntity... clockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete; the keys SQLite assigns are not passed back, since the
      // method returns nothing.
      __insertionAdapterOfClockEntity.insert(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClockEntity... clockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple's count of affected rows is discarded, so an entity that matches no row,
      // including one with a null id, passes without error.
      __updateAdapterOfClockEntity.handleMultiple(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClockEntity> getAllClocks() {
    // time is a TEXT column, so DESC sorts by string comparison: '10:00' comes before '09:30', and
    // rows whose time is NULL come last.
    final String _sql = "SELECT * FROM ClockEntity ORDER BY time DESC";
    // Takes a statement from Room's pool with zero bind arguments; it is released in the finally
    // block so that the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first, and null supplies no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of `SELECT *` does not matter; a column
      // missing from the table makes this lookup throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRiqi = CursorUtil.getColumnIndexOrThrow(_cursor, "riqi");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfBeizhu = CursorUtil.getColumnIndexOrThrow(_cursor, "beizhu");
      final int _cursorIndexOfIsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "isopen");
      // getCount presizes the list, and an empty table yields an empty, non-null list.
      final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClockEntity _item;
        _item = new ClockEntity();
        final Long _tmpId;
        // Each nullable column is checked with isNull before it is read, so a NULL in the row
        // becomes null on the entity rather than a number or a string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRiqi;
        if (_cursor.isNull(_cursorIndexOfRiqi)) {
          _tmpRiqi = null;
        } else {
          _tmpRiqi = _cursor.getString(_cursorIndexOfRiqi);
        }
        _item.setRiqi(_tmpRiqi);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpBeizhu;
        if (_cursor.isNull(_cursorIndexOfBeizhu)) {
          _tmpBeizhu = null;
        } else {
          _tmpBeizhu = _cursor.getString(_cursorIndexOfBeizhu);
        }
        _item.setBeizhu(_tmpBeizhu);
        final int _tmpIsopen;
        // isopen is read without a null check; the column is NOT NULL DEFAULT 0, so a row inserted
        // without a value reads back as 0.
        _tmpIsopen = _cursor.getInt(_cursorIndexOfIsopen);
        _item.setIsopen(_tmpIsopen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<ClockEntity> clockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of delete with the same all-or-nothing transaction; an empty list commits an
      // empty transaction and changes nothing.
      __deletionAdapterOfClockEntity.handleMultiple(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ClockEntity> clockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert; all entities in the list are written in one transaction, with the
      // same OR REPLACE handling of existing ids.
      __insertionAdapterOfClockEntity.insert(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ClockEntity> clockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update; rows are matched by id, and one failure rolls back the whole list.
      __updateAdapterOfClockEntity.handleMultiple(clockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

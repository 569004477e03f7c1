/*
 * Implements FlowerLanguageDao on top of a RoomDatabase. The constructor builds one statement
 * adapter each for insert, delete and update. Every write method wraps its adapter call in a
 * database transaction, so a batch is stored completely or not at all. The random query binds its
 * limit to a pooled statement, reads each cursor row into a new FlowerLanguage through its
 * setters, and then frees the cursor and the statement.
 */
package com.seldelix.new_baidu_plant_251223_1801.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_baidu_plant_251223_1801.entitys.FlowerLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowerLanguageDao_Impl implements FlowerLanguageDao {
  // Shared by every adapter and method here; all transactions and queries run against this
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlowerLanguage> __insertionAdapterOfFlowerLanguage;

  private final EntityDeletionOrUpdateAdapter<FlowerLanguage> __deletionAdapterOfFlowerLanguage;

  private final EntityDeletionOrUpdateAdapter<FlowerLanguage> __updateAdapterOfFlowerLanguage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlowerLanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowerLanguage = new EntityInsertionAdapter<FlowerLanguage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 gets its key
        // assigned by SQLite instead of being written to id 0.
        return "INSERT OR REPLACE INTO `FlowerLanguage` (`id`,`img`,`flower`,`meaning`,`proverb`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerLanguage value) {
        // Parameter positions follow the column order in the INSERT text. Each null string is
        // bound as SQL NULL, because bindString cannot take null.
        stmt.bindLong(1, value.getId());
        if (value.getImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImg());
        }
        if (value.getFlower() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlower());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getProverb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProverb());
        }
      }
    };
    this.__deletionAdapterOfFlowerLanguage = new EntityDeletionOrUpdateAdapter<FlowerLanguage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FlowerLanguage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerLanguage value) {
        // Only the key is bound, so a row is deleted when its id matches, whatever its other
        // fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFlowerLanguage = new EntityDeletionOrUpdateAdapter<FlowerLanguage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception skips setTransactionSuccessful
        // in the caller, so endTransaction rolls back the whole batch. An entity whose id matches
        // no row changes nothing and raises no error.
        return "UPDATE OR ABORT `FlowerLanguage` SET `id` = ?,`img` = ?,`flower` = ?,`meaning` = ?,`proverb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowerLanguage value) {
        stmt.bindLong(1, value.getId());
        if (value.getImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImg());
        }
        if (value.getFlower() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlower());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getProverb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProverb());
        }
        // The sixth parameter is the WHERE id. It gets the same id as the first, so the row is
        // found by its current key. For example, id 7 updates row 7 and keeps it at 7.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FlowerLanguage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FlowerLanguage... flowerLanguages) {
    // Throws if called from inside a coroutine-based Room transaction. The begin, successful and
    // end sequence commits only when the adapter returns normally. If any element fails,
    // endTransaction in the finally block rolls back the rows already written in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlowerLanguage.insert(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlowerLanguage... flowerLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; the affected-row count it returns is
      // dropped because the method is void.
      __deletionAdapterOfFlowerLanguage.handleMultiple(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlowerLanguage... flowerLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFlowerLanguage.handleMultiple(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<FlowerLanguage> flowerLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlowerLanguage.insert(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FlowerLanguage> flowerLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFlowerLanguage.handleMultiple(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<FlowerLanguage> flowerLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFlowerLanguage.handleMultiple(flowerLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FlowerLanguage> getRandomLanguages(int limit) {
    final String _sql = "SELECT * FROM FlowerLanguage  ORDER BY RANDOM() LIMIT ?";
    // Takes a statement from Room's pool that is sized for one argument; it must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The query is read directly from the database, and the cursor it returns must be closed by
    // this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "flower");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfProverb = CursorUtil.getColumnIndexOrThrow(_cursor, "proverb");
      // Presizing to the cursor's row count avoids growing the list; with no rows it returns an
      // empty list, not null.
      final List<FlowerLanguage> _result = new ArrayList<FlowerLanguage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlowerLanguage _item;
        _item = new FlowerLanguage();
        final int _tmpId;
        // The id is read as an int, matching the int the setter takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImg;
        // Checking isNull first keeps an SQL NULL as a Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmpImg);
        final String _tmpFlower;
        if (_cursor.isNull(_cursorIndexOfFlower)) {
          _tmpFlower = null;
        } else {
          _tmpFlower = _cursor.getString(_cursorIndexOfFlower);
        }
        _item.setFlower(_tmpFlower);
        final String _tmpMeaning;
        if (_cursor.isNull(_cursorIndexOfMeaning)) {
          _tmpMeaning = null;
        } else {
          _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        }
        _item.setMeaning(_tmpMeaning);
        final String _tmpProverb;
        if (_cursor.isNull(_cursorIndexOfProverb)) {
          _tmpProverb = null;
        } else {
          _tmpProverb = _cursor.getString(_cursorIndexOfProverb);
        }
        _item.setProverb(_tmpProverb);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled statement goes back to
      // the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements RtData_ResortsTakeMeThereLangsDao over the ResortsTakeMeThereLangs table, using the
 * RoomDatabase given to the constructor. Write methods share adapters prepared once in the
 * constructor plus one reusable DELETE statement, and each call runs in its own transaction. Read
 * methods acquire a pooled RoomSQLiteQuery, bind any arguments and read the cursor. In finally
 * they close the cursor and release the query. getName reads one text column directly, while
 * getAllItems maps whole rows through the private converter.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the ResortsTakeMeThereLangs table, in the form Room generates for RtData_ResortsTakeMeThereLangsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_ResortsTakeMeThereLangsDao_Impl implements RtData_ResortsTakeMeThereLangsDao {
  // Source of the transactions and compiled statements for every adapter and query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_ResortsTakeMeThereLangs> __insertionAdapterOfRtData_ResortsTakeMeThereLangs;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs> __deletionAdapterOfRtData_ResortsTakeMeThereLangs;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs> __updateAdapterOfRtData_ResortsTakeMeThereLangs;

  // Compiled DELETE of the whole table, used only by empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortsTakeMeThereLangsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortsTakeMeThereLangs = new EntityInsertionAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound below as id, resorts_take_me_there_id, value and
        // language. Their positions must stay aligned with this column list.
        return "INSERT OR REPLACE INTO `ResortsTakeMeThereLangs` (`id`,`resorts_take_me_there_id`,`value`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResorts_take_me_there_id());
        // value and language may be null, and bindString rejects null, so a null value is bound
        // with bindNull instead.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfRtData_ResortsTakeMeThereLangs = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        // Only each entity's id is used, so a stored row with that id is deleted even if its other
        // columns differ from the passed entity.
        return "DELETE FROM `ResortsTakeMeThereLangs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_ResortsTakeMeThereLangs = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is bound from the same id as the first, so update cannot move a
        // row to a new id.
        return "UPDATE OR ABORT `ResortsTakeMeThereLangs` SET `id` = ?,`resorts_take_me_there_id` = ?,`value` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResorts_take_me_there_id());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        // WHERE key for the update: an entity with id 12 changes only the row whose id is 12, and
        // nothing changes if no row has that id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResortsTakeMeThereLangs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortsTakeMeThereLangs> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction. An empty list writes nothing, and a failing
      // element rolls back the elements before it.
      __insertionAdapterOfRtData_ResortsTakeMeThereLangs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortsTakeMeThereLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is already stored replaces that row.
      __insertionAdapterOfRtData_ResortsTakeMeThereLangs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortsTakeMeThereLangs... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity in a single transaction. A call with no arguments deletes
      // nothing.
      __deletionAdapterOfRtData_ResortsTakeMeThereLangs.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortsTakeMeThereLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation under UPDATE OR ABORT throws, which skips setTransactionSuccessful,
      // so endTransaction rolls back.
      __updateAdapterOfRtData_ResortsTakeMeThereLangs.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so later calls can reuse the compiled statement
    // even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_ResortsTakeMeThereLangs> getAllItems() {
    final String _sql = "SELECT * FROM ResortsTakeMeThereLangs";
    // The query has no arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row becomes a new entity through the converter. An empty table yields an empty list,
      // never null.
      final List<RtData_ResortsTakeMeThereLangs> _result = new ArrayList<RtData_ResortsTakeMeThereLangs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_ResortsTakeMeThereLangs(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM ResortsTakeMeThereLangs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // For example, with 40 stored rows the single COUNT row holds 40, which is returned as it
      // is.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName(final String lang, final int id) {
    final String _sql = "SELECT value FROM ResortsTakeMeThereLangs WHERE language = ? AND resorts_take_me_there_id = ? LIMIT 1";
    // Pool entry for two arguments: language at index 1 and resorts_take_me_there_id at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null lang binds SQL NULL, and language = NULL is never true in SQL, so no row matches and
    // the method returns null.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // For example, getName("en", 5) with a stored row of resorts_take_me_there_id 5, language
      // "en" and value "Route" returns "Route".
      if(_cursor.moveToFirst()) {
        // A matching row whose value is NULL and a missing row both give null, so callers cannot
        // tell the two apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the cursor is closed returns the two-argument query to Room's pool for
      // later calls.
      _statement.release();
    }
  }

  // Maps the current row into a new entity by column name. Any column absent from the cursor is
  // skipped and keeps the entity's default.
  private RtData_ResortsTakeMeThereLangs __entityCursorConverterRtData_ResortsTakeMeThereLangs(Cursor cursor) {
    final RtData_ResortsTakeMeThereLangs _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfResorts_take_me_there_id = CursorUtil.getColumnIndex(cursor, "resorts_take_me_there_id");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    _entity = new RtData_ResortsTakeMeThereLangs();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfResorts_take_me_there_id != -1) {
      final int _tmpResorts_take_me_there_id;
      _tmpResorts_take_me_there_id = cursor.getInt(_cursorIndexOfResorts_take_me_there_id);
      _entity.setResorts_take_me_there_id(_tmpResorts_take_me_there_id);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      // Text columns are checked with isNull first, so SQL NULL becomes Java null rather than
      // being passed to getString.
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfLanguage != -1) {
      final String _tmpLanguage;
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
      _entity.setLanguage(_tmpLanguage);
    }
    return _entity;
  }

  // Returns an empty list because all four fields are ints or Strings and need no TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

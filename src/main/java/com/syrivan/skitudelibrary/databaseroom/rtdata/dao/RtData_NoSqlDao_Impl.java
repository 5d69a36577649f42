/*
 * Implements RtData_NoSqlDao over a RoomDatabase for a two-column table of string key and value.
 * The constructor prepares insert, delete and update adapters and a shared clearing statement.
 * Each write runs inside its own transaction that commits only if the adapter call returns. Each
 * read acquires a pooled query, runs it and closes the cursor and releases the query in finally.
 * Rows become RtData_NoSql objects through the private cursor converter.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the nosql table, in the form Room generates for RtData_NoSqlDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_NoSqlDao_Impl implements RtData_NoSqlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_NoSql> __insertionAdapterOfRtData_NoSql;

  private final EntityDeletionOrUpdateAdapter<RtData_NoSql> __deletionAdapterOfRtData_NoSql;

  private final EntityDeletionOrUpdateAdapter<RtData_NoSql> __updateAdapterOfRtData_NoSql;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_NoSqlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_NoSql = new EntityInsertionAdapter<RtData_NoSql>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite drops the existing row before writing this one, matching
        // the REPLACE strategy declared in the interface.
        return "INSERT OR REPLACE INTO `nosql` (`key`,`value`) VALUES (?,?)";
      }

      // Fills the two placeholders in column order, binding SQL NULL for a null key or value.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfRtData_NoSql = new EntityDeletionOrUpdateAdapter<RtData_NoSql>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row to delete. A null key binds NULL, which matches no row
        // because = NULL is never true.
        return "DELETE FROM `nosql` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_NoSql = new EntityDeletionOrUpdateAdapter<RtData_NoSql>(__db) {
      @Override
      public String createQuery() {
        // Binding the key as both the SET value and the WHERE value means only value can change.
        // An entity whose key is absent from the table updates nothing and raises no error.
        return "UPDATE OR ABORT `nosql` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The third placeholder is the WHERE key, read from the same getter as the first.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nosql";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_NoSql> item) {
    // Fails fast if the caller is inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_NoSql.insert(item);
      // Skipped when insert throws, so endTransaction rolls back every row of the list rather than
      // keeping a partial batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_NoSql item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_NoSql.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_NoSql... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues one keyed DELETE per entity, all within this transaction.
      __deletionAdapterOfRtData_NoSql.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_NoSql item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_NoSql.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse on success and on failure.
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
  public List<RtData_NoSql> getAllItems() {
    final String _sql = "SELECT * FROM nosql";
    // A pooled query with no bound arguments, returned to the pool in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list; conversion happens row by row.
      final List<RtData_NoSql> _result = new ArrayList<RtData_NoSql>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_NoSql(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM nosql";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row, 0 for an empty table; the else branch is the fallback when
      // no row is readable.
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
  public RtData_NoSql getRtData_NoSql(final String key) {
    final String _sql = "SELECT * FROM nosql WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, so the lookup returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_NoSql _result;
      // With LIMIT 1 at most one row is read; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_NoSql(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RtData_NoSql __entityCursorConverterRtData_NoSql(Cursor cursor) {
    final RtData_NoSql _entity;
    // Looks up column positions by name on each call. A -1 index skips the field, leaving the
    // value the no-argument constructor gave it.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    _entity = new RtData_NoSql();
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // SQL NULL maps to Java null without calling getString.
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    return _entity;
  }

  // Nothing to list, as key and value are plain strings needing no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

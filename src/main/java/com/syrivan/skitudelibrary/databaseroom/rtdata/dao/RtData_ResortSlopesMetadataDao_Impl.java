/*
 * Implements RtData_ResortSlopesMetadataDao over a RoomDatabase for a table of string key and
 * value pairs. The constructor creates insert, delete and update adapters and one shared clearing
 * statement. The write methods reuse these adapters inside a transaction that commits only when
 * the call returns. Read methods acquire a pooled query, bind any key, iterate the cursor and
 * release both in finally. Rows become RtData_ResortSlopesMetadata objects through the private
 * converter.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the ResortSlopesMetadata table, in the form Room generates for RtData_ResortSlopesMetadataDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_ResortSlopesMetadataDao_Impl implements RtData_ResortSlopesMetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_ResortSlopesMetadata> __insertionAdapterOfRtData_ResortSlopesMetadata;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata> __deletionAdapterOfRtData_ResortSlopesMetadata;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata> __updateAdapterOfRtData_ResortSlopesMetadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortSlopesMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortSlopesMetadata = new EntityInsertionAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        // When a constraint conflicts, SQLite removes the existing row and inserts this one, as
        // the REPLACE strategy requires.
        return "INSERT OR REPLACE INTO `ResortSlopesMetadata` (`key`,`value`) VALUES (?,?)";
      }

      // Binds key then value to match the column list; a null field becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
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
    this.__deletionAdapterOfRtData_ResortSlopesMetadata = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        // Matches on key only. An entity with a null key deletes nothing, because = NULL is never
        // true.
        return "DELETE FROM `ResortSlopesMetadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_ResortSlopesMetadata = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        // The key fills both the SET and the WHERE clauses, so value is the only column an update
        // can change. With no row for that key the statement changes nothing.
        return "UPDATE OR ABORT `ResortSlopesMetadata` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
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
        // The third placeholder is the WHERE key, bound from the same getter as the first.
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
        final String _query = "DELETE FROM ResortSlopesMetadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortSlopesMetadata> item) {
    // Blocking call; Room rejects it inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopesMetadata.insert(item);
      // Reached only when all rows were written. Otherwise endTransaction rolls back, so a failing
      // list leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortSlopesMetadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopesMetadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortSlopesMetadata... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by key in turn, all within one transaction.
      __deletionAdapterOfRtData_ResortSlopesMetadata.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortSlopesMetadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_ResortSlopesMetadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so a failed clear still returns it for reuse.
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
  public List<RtData_ResortSlopesMetadata> getAllItems() {
    final String _sql = "SELECT * FROM ResortSlopesMetadata";
    // A pooled query with no arguments, released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count only presizes the list.
      final List<RtData_ResortSlopesMetadata> _result = new ArrayList<RtData_ResortSlopesMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_ResortSlopesMetadata(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM ResortSlopesMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, such as 0 on an empty table; the else branch guards a
      // cursor with no readable row.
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
  public RtData_ResortSlopesMetadata getRtData_ResortSlopesMetadata(final String key) {
    final String _sql = "SELECT * FROM ResortSlopesMetadata WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, which no row matches, so the result is null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_ResortSlopesMetadata _result;
      // LIMIT 1 means at most one row; without one the method returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_ResortSlopesMetadata(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RtData_ResortSlopesMetadata __entityCursorConverterRtData_ResortSlopesMetadata(Cursor cursor) {
    final RtData_ResortSlopesMetadata _entity;
    // Column positions are looked up by name each call. A -1 leaves that field as the no-argument
    // constructor set it.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    _entity = new RtData_ResortSlopesMetadata();
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // SQL NULL stays Java null rather than being read with getString.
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

  // Empty, since both columns are plain strings that need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements RtData_MetadataDao on a RoomDatabase. The constructor builds one statement adapter
 * per kind of write plus a shared DELETE statement, and each write method wraps its adapter call
 * in a transaction. Read methods take a pooled RoomSQLiteQuery, bind any argument and run it
 * through DBUtil.query, then map each cursor row into a new RtData_Metadata with the private
 * converter. Every method blocks the calling thread and asserts it is not inside a suspending
 * transaction. The key, value and include_apps columns are each written and read as a String or
 * null.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the RtData_Metadata table, in the form Room generates for RtData_MetadataDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_MetadataDao_Impl implements RtData_MetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_Metadata> __insertionAdapterOfRtData_Metadata;

  private final EntityDeletionOrUpdateAdapter<RtData_Metadata> __deletionAdapterOfRtData_Metadata;

  private final EntityDeletionOrUpdateAdapter<RtData_Metadata> __updateAdapterOfRtData_Metadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Metadata = new EntityInsertionAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite deletes the old row and writes this one, which is the
        // REPLACE strategy the interface asks for.
        return "INSERT OR REPLACE INTO `RtData_Metadata` (`key`,`value`,`include_apps`) VALUES (?,?,?)";
      }

      // Binds the three columns in the order of the column list in createQuery. A null field is
      // bound as SQL NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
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
        if (value.getInclude_apps() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInclude_apps());
        }
      }
    };
    this.__deletionAdapterOfRtData_Metadata = new EntityDeletionOrUpdateAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by key alone, so the other fields of the passed entity play no part. An
        // entity with a null key binds NULL, and since = NULL is never true in SQL, it deletes
        // nothing.
        return "DELETE FROM `RtData_Metadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_Metadata = new EntityDeletionOrUpdateAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // The key is bound both as the new value and in the WHERE clause, so an update can rewrite
        // value and include_apps but never move a row to a new key. With no matching row nothing
        // changes, and a constraint failure aborts the statement.
        return "UPDATE OR ABORT `RtData_Metadata` SET `key` = ?,`value` = ?,`include_apps` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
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
        if (value.getInclude_apps() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInclude_apps());
        }
        // The fourth parameter is the WHERE key, bound from the same getter as the first.
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RtData_Metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_Metadata> item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Metadata.insert(item);
      // Only reached when every row was written. If the adapter throws, endTransaction rolls back,
      // so a list insert is all or nothing: if the third of 3 rows fails, none of the 3 remain.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Metadata... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity in this one transaction. An empty array deletes nothing
      // but still opens and commits a transaction.
      __deletionAdapterOfRtData_Metadata.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_Metadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. This returns it for reuse even when the delete fails.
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
  public List<RtData_Metadata> getAllItems() {
    final String _sql = "SELECT * FROM RtData_Metadata";
    // Takes a pooled query with 0 bound arguments; release in finally hands it back after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list; each row is converted as the cursor advances.
      final List<RtData_Metadata> _result = new ArrayList<RtData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Metadata(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM RtData_Metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, for example 0. The else branch covers a
      // cursor with no rows.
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
  public List<RtData_Metadata> getNonNullItems(final String includeApps) {
    // LIKE compares the whole text unless the pattern has wildcards. For example, include_apps
    // 'a,b' matches the pattern '%b%' but not 'b'.
    final String _sql = "SELECT * FROM RtData_Metadata WHERE value IS NOT NULL AND (include_apps IS NULL OR include_apps = '' OR include_apps LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (includeApps == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, includeApps);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RtData_Metadata> _result = new ArrayList<RtData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Metadata(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RtData_Metadata getRtData_Metadata(final String key) {
    final String _sql = "SELECT * FROM RtData_Metadata WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_Metadata _result;
      // LIMIT 1 gives at most one row. No match returns null rather than an empty entity, and a
      // null key also finds nothing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_Metadata(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RtData_Metadata __entityCursorConverterRtData_Metadata(Cursor cursor) {
    final RtData_Metadata _entity;
    // Columns are looked up by name on every call. A result of -1 means the cursor lacks that
    // column, and the field keeps whatever the no-argument constructor set.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfInclude_apps = CursorUtil.getColumnIndex(cursor, "include_apps");
    _entity = new RtData_Metadata();
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // A SQL NULL becomes a Java null instead of going through getString.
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
    if (_cursorIndexOfInclude_apps != -1) {
      final String _tmpInclude_apps;
      if (cursor.isNull(_cursorIndexOfInclude_apps)) {
        _tmpInclude_apps = null;
      } else {
        _tmpInclude_apps = cursor.getString(_cursorIndexOfInclude_apps);
      }
      _entity.setInclude_apps(_tmpInclude_apps);
    }
    return _entity;
  }

  // Empty because every column maps straight to a String, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

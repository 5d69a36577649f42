/*
 * Runs the metadata table's SQL on the RoomDatabase passed to the constructor, reusing the
 * statements it prepares there for insert, delete, update and delete-all. Every write runs inside
 * a transaction that commits only when its adapter call returns, so an exception rolls it back.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and map rows through the private cursor
 * converter. They release the cursor and query in finally. Rows are identified by the text key
 * column alone.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the appdata_metadata table, in the form Room generates for AppData_MetadataDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_MetadataDao_Impl implements AppData_MetadataDao {
  // Database that every statement and transaction in this class runs on.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement over key and value, used by both insert overloads.
  private final EntityInsertionAdapter<AppData_Metadata> __insertionAdapterOfAppData_Metadata;

  // Deletes by key alone, so only getKey() of each entity is read.
  private final EntityDeletionOrUpdateAdapter<AppData_Metadata> __deletionAdapterOfAppData_Metadata;

  // Binds key and value as the new values, then the key again to choose the row.
  private final EntityDeletionOrUpdateAdapter<AppData_Metadata> __updateAdapterOfAppData_Metadata;

  // Reusable delete-all statement; each acquire in empty() is matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Metadata = new EntityInsertionAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appdata_metadata` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
        // key and value are Strings that may be null, so a null is bound as SQL NULL instead of
        // calling bindString with it.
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
    this.__deletionAdapterOfAppData_Metadata = new EntityDeletionOrUpdateAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL, and key = NULL is never true, so such an entity deletes nothing.
        return "DELETE FROM `appdata_metadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfAppData_Metadata = new EntityDeletionOrUpdateAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched. For key "a" and value "b", the row keyed "a" gets value
        // "b" and keeps key "a". With OR ABORT, a constraint violation throws, and update() rolls
        // back.
        return "UPDATE OR ABORT `appdata_metadata` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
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
        // Placeholder 3 is the WHERE key. A null key matches no row, so the update changes
        // nothing.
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
        final String _query = "DELETE FROM appdata_metadata";
        return _query;
      }
    };
  }

  // All pairs go in one transaction, so if one throws, none of them are kept.
  @Override
  public void insert(final List<AppData_Metadata> item) {
    // Room check that refuses this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Metadata... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes once per argument inside the one transaction. Passing no arguments deletes
      // nothing.
      __deletionAdapterOfAppData_Metadata.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Metadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is freed even if the delete throws.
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
  public List<AppData_Metadata> getAllItems() {
    final String _sql = "SELECT * FROM appdata_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Metadata> _result = new ArrayList<AppData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Metadata(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM appdata_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so 0 is used only if the cursor has no first row.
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

  // Returns a single entity, or null when the lookup finds nothing, so callers must check for
  // null.
  @Override
  public AppData_Metadata getAppData_Metadata(final String key) {
    final String _sql = "SELECT * FROM appdata_metadata WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row under `=`, so the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_Metadata _result;
      // Only the first row is read; LIMIT 1 means there is at most one.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_Metadata(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows whose value is NULL are filtered out in SQL, so every returned entity has a non-null
  // value.
  @Override
  public List<AppData_Metadata> getNonNullItems() {
    final String _sql = "SELECT * FROM appdata_metadata WHERE value IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Metadata> _result = new ArrayList<AppData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Metadata(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the current row without moving the cursor. A column index of -1 means
  // the cursor lacks that column, and the field keeps its constructor value.
  private AppData_Metadata __entityCursorConverterAppData_Metadata(Cursor cursor) {
    final AppData_Metadata _entity;
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    _entity = new AppData_Metadata();
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // A NULL key or value stays null in the entity rather than going through getString.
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

  // Returns an empty list because both columns are plain Strings, so no type converter class is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

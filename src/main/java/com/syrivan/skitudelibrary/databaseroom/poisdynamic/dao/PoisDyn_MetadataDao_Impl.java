/*
 * Keeps string key/value pairs in the PoisDynamic_metadata table, matching rows by _key. The
 * constructor builds reusable insert-or-replace, delete and update statements plus a
 * table-clearing one on the given RoomDatabase. Each write method wraps its statement in a
 * transaction. Each read copies cursor rows into new PoisDyn_Metadata objects and closes the
 * cursor and releases the query in finally.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Metadata;

import java.util.ArrayList;
import java.util.List;

public final class PoisDyn_MetadataDao_Impl implements PoisDyn_MetadataDao {
  private final RoomDatabase __db;

  /**
   * Binds key then value. Either may be null and is then bound as NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoisDyn_Metadata;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoisDyn_Metadata;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoisDyn_Metadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_Metadata = new EntityInsertionAdapter<PoisDyn_Metadata>(__db) {
      @Override
      public String createQuery() {
        // Because rows are keyed on _key, OR REPLACE makes insert an upsert: inserting ("tile",
        // "a") and then ("tile", "b") leaves one row whose value is b.
        return "INSERT OR REPLACE INTO `PoisDynamic_metadata`(`_key`,`_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Metadata value) {
        if (value.get_key() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_key());
        }
        if (value.get_value() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_value());
        }
      }
    };
    this.__deletionAdapterOfPoisDyn_Metadata = new EntityDeletionOrUpdateAdapter<PoisDyn_Metadata>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PoisDynamic_metadata` WHERE `_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Metadata value) {
        // A null key binds NULL, and _key = NULL matches no row, so such a delete removes nothing.
        if (value.get_key() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_key());
        }
      }
    };
    this.__updateAdapterOfPoisDyn_Metadata = new EntityDeletionOrUpdateAdapter<PoisDyn_Metadata>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw instead of replacing
        // a row.
        return "UPDATE OR ABORT `PoisDynamic_metadata` SET `_key` = ?,`_value` = ? WHERE `_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Metadata value) {
        if (value.get_key() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_key());
        }
        if (value.get_value() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_value());
        }
        // Parameter 3 is the WHERE key and comes from the same getter as the SET key, so an update
        // can only change the value. Renaming a key takes a delete plus an insert.
        if (value.get_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_key());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PoisDynamic_metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PoisDyn_Metadata> metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. A failure on any pair rolls back every pair already
      // written.
      __insertionAdapterOfPoisDyn_Metadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PoisDyn_Metadata metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Metadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PoisDyn_Metadata... listMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element. Keys with no row are skipped silently.
      __deletionAdapterOfPoisDyn_Metadata.handleMultiple(listMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PoisDyn_Metadata metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this key, nothing changes and no error is raised.
      __updateAdapterOfPoisDyn_Metadata.handle(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the shared holder gets it back even when the delete throws.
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
  public List<PoisDyn_Metadata> getAllItems() {
    final String _sql = "SELECT * FROM PoisDynamic_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name. A missing column throws before any row is
      // mapped.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      // An empty table returns an empty list rather than null.
      final List<PoisDyn_Metadata> _result = new ArrayList<PoisDyn_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Metadata _item;
        _item = new PoisDyn_Metadata();
        final String _tmp_key;
        _tmp_key = _cursor.getString(_cursorIndexOfKey);
        _item.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOfValue);
        _item.set_value(_tmp_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM PoisDynamic_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always gives one row, so the fallback 0 only covers an empty cursor.
      if (_cursor.moveToFirst()) {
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
  public PoisDyn_Metadata getPoisDyn_Metadata(String name) {
    final String _sql = "SELECT * FROM PoisDynamic_metadata WHERE _key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no key, so the lookup then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      final PoisDyn_Metadata _result;
      // Reads only the first row. An absent key yields null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Metadata();
        final String _tmp_key;
        _tmp_key = _cursor.getString(_cursorIndexOfKey);
        _result.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOfValue);
        _result.set_value(_tmp_value);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

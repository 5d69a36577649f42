/*
 * Implements miss_meteo data access on a RoomDatabase. Rows have four text columns and are keyed
 * by name in deletes, updates and lookups. The constructor builds the adapters and a shared
 * delete-all statement once. Write methods run inside a transaction that commits only if no
 * exception occurs. Read methods copy cursor columns into RtData_MissMeteo objects through
 * setters, then close the cursor and release the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RtData_MissMeteoDao_Impl implements RtData_MissMeteoDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so on a uniqueness conflict the existing row is
   * replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRtData_MissMeteo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_MissMeteo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_MissMeteo;

  /**
   * Delete-all statement shared across calls; acquire and release bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_MissMeteoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_MissMeteo = new EntityInsertionAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `miss_meteo`(`type`,`image`,`url`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        // Any of the four columns may be null and is then bound as SQL NULL; positions 1 to 4
        // follow the order of the INSERT column list.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfRtData_MissMeteo = new EntityDeletionOrUpdateAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by name only. A null name is bound as NULL, and since name = NULL is
        // never true in SQL, such an object deletes nothing.
        return "DELETE FROM `miss_meteo` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfRtData_MissMeteo = new EntityDeletionOrUpdateAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception, which leaves the surrounding
        // transaction unmarked, so it rolls back.
        return "UPDATE OR ABORT `miss_meteo` SET `type` = ?,`image` = ?,`url` = ?,`name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Parameter 5 is the WHERE name, taken from the same getter as parameter 4. The name
        // itself therefore cannot be changed by update, and an object with a null name updates no
        // row.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM miss_meteo";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<RtData_MissMeteo> rtData) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in one transaction, so a list insert that fails partway keeps none of its
    // rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_MissMeteo.insert(rtData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RtData_MissMeteo rtData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_MissMeteo.insert(rtData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RtData_MissMeteo... rtData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per argument; with no arguments nothing is deleted, but the
      // transaction still commits.
      __deletionAdapterOfRtData_MissMeteo.handleMultiple(rtData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RtData_MissMeteo rtData_MissMeteo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count that handle returns is dropped, so a name that matches no row is not
      // reported.
      __updateAdapterOfRtData_MissMeteo.handle(rtData_MissMeteo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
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
  public List<RtData_MissMeteo> getAllItems() {
    final String _sql = "SELECT * FROM miss_meteo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; it is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name once; if one is absent, getColumnIndexOrThrow throws before
      // any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; no rows gives an empty list, not null.
      final List<RtData_MissMeteo> _result = new ArrayList<RtData_MissMeteo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_MissMeteo _item;
        _item = new RtData_MissMeteo();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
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
    final String _sql = "SELECT COUNT(*) FROM miss_meteo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the fallback covers a cursor
      // with no row at all.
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
  public RtData_MissMeteo getRtData_MissMeteo(String name) {
    final String _sql = "SELECT * FROM miss_meteo WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, which no row can equal, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RtData_MissMeteo _result;
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new RtData_MissMeteo();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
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

/*
 * Runs the countries table operations against a RoomDatabase. The constructor builds one insertion
 * adapter, one deletion adapter and one update adapter, plus a shared DELETE statement; each pairs
 * a SQL string with a binder from entity fields to positional parameters. Every write method calls
 * its adapter inside a transaction that is marked successful only after the call returns, so an
 * exception rolls the write back. Read methods acquire a pooled RoomSQLiteQuery, run it through
 * DBUtil.query, map rows with the private cursor converter, and close the cursor and release the
 * query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the countries table, in the form Room generates for AppData_CountriesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_CountriesDao_Impl implements AppData_CountriesDao {
  // Database that every adapter and query uses; its transaction calls bracket each write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Countries> __insertionAdapterOfAppData_Countries;

  private final EntityDeletionOrUpdateAdapter<AppData_Countries> __deletionAdapterOfAppData_Countries;

  private final EntityDeletionOrUpdateAdapter<AppData_Countries> __updateAdapterOfAppData_Countries;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_CountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Countries = new EntityInsertionAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row with a conflicting key and writes the new values, which matches
        // the interface's REPLACE strategy.
        return "INSERT OR REPLACE INTO `countries` (`code`,`name`,`short_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        // A null string field binds SQL NULL instead, because Android's bindString rejects null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShort_name());
        }
      }
    };
    this.__deletionAdapterOfAppData_Countries = new EntityDeletionOrUpdateAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on code alone. An item whose code is null binds NULL, and code = NULL
        // matches no row, so nothing is removed.
        return "DELETE FROM `countries` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfAppData_Countries = new EntityDeletionOrUpdateAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        // Code is bound twice, as the new value and in WHERE. The update therefore rewrites name
        // and short_name of the row with the item's current code, and it cannot move a row to a
        // new code. OR ABORT makes a constraint failure throw, which skips
        // setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `countries` SET `code` = ?,`name` = ?,`short_name` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShort_name());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    // One compiled DELETE statement, reused across empty() calls through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM countries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Countries> item) {
    // Guards against this blocking call running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so an exception on any item leaves none of them stored.
      // An empty list writes nothing.
      __insertionAdapterOfAppData_Countries.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Countries item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Countries.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Countries... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item and its affected-row count is discarded.
      // Passing no items commits an empty transaction.
      __deletionAdapterOfAppData_Countries.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Countries item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Countries.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally, after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public List<AppData_Countries> getAllItems() {
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count, and it is empty, not null, when the table has no
      // rows.
      final List<AppData_Countries> _result = new ArrayList<AppData_Countries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Countries(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so the 0 branch is reached only if the
      // cursor has no rows at all.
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
  public AppData_Countries getAppData_Countries(final String code) {
    final String _sql = "SELECT * FROM countries WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and since code = NULL is never true in SQL, the method then returns
    // null. LIMIT 1 caps the cursor at one row.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_Countries _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_Countries(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name. A column the cursor lacks (index -1) leaves that field at the
  // entity's default, so a narrower projection still yields an object. SQL NULL maps to a Java
  // null string.
  private AppData_Countries __entityCursorConverterAppData_Countries(Cursor cursor) {
    final AppData_Countries _entity;
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfShort_name = CursorUtil.getColumnIndex(cursor, "short_name");
    _entity = new AppData_Countries();
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfShort_name != -1) {
      final String _tmpShort_name;
      if (cursor.isNull(_cursorIndexOfShort_name)) {
        _tmpShort_name = null;
      } else {
        _tmpShort_name = cursor.getString(_cursorIndexOfShort_name);
      }
      _entity.setShort_name(_tmpShort_name);
    }
    return _entity;
  }

  // Empty, because every column maps directly to a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

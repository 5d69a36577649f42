/*
 * Maps home_resorts rows, which pair id_home with id_resort, to AppData_HomeResorts objects and
 * back over the given RoomDatabase. Insert, delete and update holders are built once in the
 * constructor, each binding entity getters to numbered SQL parameters. The write methods wrap
 * those holders in a transaction that commits only on success. Reads take a pooled query, build
 * one entity per cursor row through the private converter, and release cursor and query in finally
 * blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the home_resorts table, in the form Room generates for AppData_HomeResortsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_HomeResortsDao_Impl implements AppData_HomeResortsDao {
  // All adapters, queries and transactions here go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_HomeResorts> __insertionAdapterOfAppData_HomeResorts;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeResorts> __deletionAdapterOfAppData_HomeResorts;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeResorts> __updateAdapterOfAppData_HomeResorts;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeResortsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row the new one collides with on a unique or primary key, then
    // inserts the new row.
    this.__insertionAdapterOfAppData_HomeResorts = new EntityInsertionAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_resorts` (`id_home`,`id_resort`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        // Parameter 1 takes id_home and parameter 2 takes id_resort; a null value binds SQL NULL.
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
      }
    };
    // Both ids must match, so deleting ("h1","r1") keeps ("h1","r2"). A null id matches no row,
    // since NULL = ? is never true.
    this.__deletionAdapterOfAppData_HomeResorts = new EntityDeletionOrUpdateAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_resorts` WHERE `id_home` = ? AND `id_resort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
      }
    };
    // The SET values (1-2) and WHERE values (3-4) come from the same getters, so a matching row is
    // written back unchanged; OR ABORT stops the statement on a constraint failure.
    this.__updateAdapterOfAppData_HomeResorts = new EntityDeletionOrUpdateAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `home_resorts` SET `id_home` = ?,`id_resort` = ? WHERE `id_home` = ? AND `id_resort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
        if (value.getId_home() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_resort());
        }
      }
    };
    // Compiled DELETE kept for reuse by empty(); it is lent out with acquire and returned with
    // release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_resorts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_HomeResorts> item) {
    // Room's guard that rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row throws, nothing from this call is
      // committed. An empty list writes nothing.
      __insertionAdapterOfAppData_HomeResorts.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs; it commits if setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_HomeResorts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeResorts.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_HomeResorts... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for each entity in turn within this transaction; pairs not in the table
      // change nothing and raise no error.
      __deletionAdapterOfAppData_HomeResorts.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_HomeResorts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero rows change when no row has both ids; the returned count is dropped.
      __updateAdapterOfAppData_HomeResorts.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and returned in finally after it ends, even if the DELETE
    // throws.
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
  public List<AppData_HomeResorts> getAllItems() {
    final String _sql = "SELECT * FROM home_resorts";
    // Pooled query with zero bind arguments, released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor rather than a copy; null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list rather than null.
      final List<AppData_HomeResorts> _result = new ArrayList<AppData_HomeResorts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_HomeResorts(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM home_resorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst fails only on an empty cursor, in which case the result is 0.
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

  // A column the cursor lacks (index -1) leaves its field as the no-arg constructor set it, and a
  // SQL NULL becomes a null field.
  private AppData_HomeResorts __entityCursorConverterAppData_HomeResorts(Cursor cursor) {
    final AppData_HomeResorts _entity;
    final int _cursorIndexOfId_home = CursorUtil.getColumnIndex(cursor, "id_home");
    final int _cursorIndexOfId_resort = CursorUtil.getColumnIndex(cursor, "id_resort");
    _entity = new AppData_HomeResorts();
    if (_cursorIndexOfId_home != -1) {
      final String _tmpId_home;
      if (cursor.isNull(_cursorIndexOfId_home)) {
        _tmpId_home = null;
      } else {
        _tmpId_home = cursor.getString(_cursorIndexOfId_home);
      }
      _entity.setId_home(_tmpId_home);
    }
    if (_cursorIndexOfId_resort != -1) {
      final String _tmpId_resort;
      if (cursor.isNull(_cursorIndexOfId_resort)) {
        _tmpId_resort = null;
      } else {
        _tmpId_resort = cursor.getString(_cursorIndexOfId_resort);
      }
      _entity.setId_resort(_tmpId_resort);
    }
    return _entity;
  }

  // Both columns are plain Strings, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

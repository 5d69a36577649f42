/*
 * Maps home_layouts rows, four String columns, to AppData_HomeLayouts objects and back through the
 * RoomDatabase passed in. The constructor creates an insert, a delete and an update holder, each
 * pairing SQL with a bind step that copies getters into numbered parameters, plus a shared DELETE
 * used to clear the table. Each write method runs its holder inside a transaction that commits
 * only if no exception occurs. Reads run a pooled query, convert each cursor row through the
 * private converter, and release the cursor and query in finally blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the home_layouts table, in the form Room generates for AppData_HomeLayoutsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_HomeLayoutsDao_Impl implements AppData_HomeLayoutsDao {
  // The single database every statement and transaction in this object uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_HomeLayouts> __insertionAdapterOfAppData_HomeLayouts;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeLayouts> __deletionAdapterOfAppData_HomeLayouts;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeLayouts> __updateAdapterOfAppData_HomeLayouts;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeLayoutsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row the new one conflicts with and then inserts it, so columns
    // whose getter is null end up NULL rather than keeping their old value.
    this.__insertionAdapterOfAppData_HomeLayouts = new EntityInsertionAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_layouts` (`id`,`id_version`,`layout_ios`,`layout_android`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
        // Binding order matches the column list: 1 id, 2 id_version, 3 layout_ios, 4
        // layout_android; nulls bind as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getLayout_ios() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_android());
        }
      }
    };
    // Deletes by id alone, so the other three fields of the passed entity do not affect which row
    // goes. A null id matches nothing, because NULL = ? is never true.
    this.__deletionAdapterOfAppData_HomeLayouts = new EntityDeletionOrUpdateAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_layouts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // For an entity with id "L1" and id_version "v2", parameters 1-4 become "L1", "v2" and the two
    // layouts, and parameter 5 becomes "L1". The row with id L1 then gets the new version and
    // layouts, and a null layout sets that column to NULL.
    this.__updateAdapterOfAppData_HomeLayouts = new EntityDeletionOrUpdateAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `home_layouts` SET `id` = ?,`id_version` = ?,`layout_ios` = ?,`layout_android` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getLayout_ios() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_android());
        }
        // The fifth parameter feeds the WHERE clause, so it must come after the four SET values.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // One compiled DELETE that empty() borrows and returns on each call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_layouts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_HomeLayouts> item) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction: an exception on any of them skips the commit,
      // and none of this call's rows stay. An empty list writes nothing.
      __insertionAdapterOfAppData_HomeLayouts.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; otherwise it rolls back. It runs on every
      // path.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_HomeLayouts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeLayouts.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_HomeLayouts... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entity, all in this transaction; entities whose id matches no row are
      // passed over without error.
      __deletionAdapterOfAppData_HomeLayouts.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_HomeLayouts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no row updates zero rows; the count handle() returns is ignored.
      __updateAdapterOfAppData_HomeLayouts.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and returned in finally after it ends, so
    // it goes back even when the DELETE fails.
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
  public List<AppData_HomeLayouts> getAllItems() {
    final String _sql = "SELECT * FROM home_layouts";
    // Pooled query with no bind arguments; the finally block releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor instead of copying it; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the cursor's row count; no rows gives an empty list.
      final List<AppData_HomeLayouts> _result = new ArrayList<AppData_HomeLayouts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_HomeLayouts(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM home_layouts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the 0 branch only covers an empty cursor.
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

  // Each of the four columns is found by name. A missing column (index -1) leaves its field at the
  // value the no-arg constructor gave it, and a SQL NULL becomes a null String.
  private AppData_HomeLayouts __entityCursorConverterAppData_HomeLayouts(Cursor cursor) {
    final AppData_HomeLayouts _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfLayout_ios = CursorUtil.getColumnIndex(cursor, "layout_ios");
    final int _cursorIndexOfLayout_android = CursorUtil.getColumnIndex(cursor, "layout_android");
    _entity = new AppData_HomeLayouts();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfId_version != -1) {
      final String _tmpId_version;
      if (cursor.isNull(_cursorIndexOfId_version)) {
        _tmpId_version = null;
      } else {
        _tmpId_version = cursor.getString(_cursorIndexOfId_version);
      }
      _entity.setId_version(_tmpId_version);
    }
    if (_cursorIndexOfLayout_ios != -1) {
      final String _tmpLayout_ios;
      if (cursor.isNull(_cursorIndexOfLayout_ios)) {
        _tmpLayout_ios = null;
      } else {
        _tmpLayout_ios = cursor.getString(_cursorIndexOfLayout_ios);
      }
      _entity.setLayout_ios(_tmpLayout_ios);
    }
    if (_cursorIndexOfLayout_android != -1) {
      final String _tmpLayout_android;
      if (cursor.isNull(_cursorIndexOfLayout_android)) {
        _tmpLayout_android = null;
      } else {
        _tmpLayout_android = cursor.getString(_cursorIndexOfLayout_android);
      }
      _entity.setLayout_android(_tmpLayout_android);
    }
    return _entity;
  }

  // No type converters are needed because all four columns map straight to Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

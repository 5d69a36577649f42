/*
 * Implements the tabs DAO with Room's adapter classes. The constructor builds insert, delete and
 * update adapters plus a reusable full-table DELETE on one RoomDatabase. Each write runs inside a
 * transaction that commits only if the statement returns. Each read acquires a pooled query and
 * maps every cursor row through the shared converter, then closes the cursor and releases the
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the tabs table, in the form Room generates for AppData_TabsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_TabsDao_Impl implements AppData_TabsDao {
  // Shared by every adapter and query here, so they run on the same connection and transaction
  // state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Tabs> __insertionAdapterOfAppData_Tabs;

  private final EntityDeletionOrUpdateAdapter<AppData_Tabs> __deletionAdapterOfAppData_Tabs;

  private final EntityDeletionOrUpdateAdapter<AppData_Tabs> __updateAdapterOfAppData_Tabs;

  // Compiled DELETE of every tab, borrowed and returned by empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TabsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Tabs = new EntityInsertionAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // The three placeholders follow this column order in bind(). REPLACE removes a row with a
        // clashing key before inserting.
        return "INSERT OR REPLACE INTO `tabs` (`id`,`id_version`,`timeofyear`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
        // All three columns, id_version included, are bound as strings. A null getter result is
        // bound as SQL NULL, since bindString needs a non-null value.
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
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Tabs = new EntityDeletionOrUpdateAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // A tab is matched on id alone; a null id binds NULL, which matches no row.
        return "DELETE FROM `tabs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Tabs = new EntityDeletionOrUpdateAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint clash instead of replacing rows.
        return "UPDATE OR ABORT `tabs` SET `id` = ?,`id_version` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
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
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        // Placeholder 4 repeats the current id for the WHERE clause, so the id written by SET
        // equals the id searched for. A tab with id "x" updates only row "x", and nothing if that
        // row is absent.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Tabs> item) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element rolls back the rows this
    // call already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Tabs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Tabs item) {
    // Same transaction wrapper as the list insert, for a single tab.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Tabs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Tabs... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per argument; an empty array changes nothing.
      __deletionAdapterOfAppData_Tabs.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Tabs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Tabs.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even when the delete throws.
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
  public List<AppData_Tabs> getAllItems() {
    final String _sql = "SELECT * FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the cursor's row count; an empty table returns an empty list, not null.
      final List<AppData_Tabs> _result = new ArrayList<AppData_Tabs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Tabs(_cursor));
      }
      return _result;
    } finally {
      // Runs even when conversion throws, so the cursor is closed and the query returns to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so 0 is only the fallback for a cursor with no rows.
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

  // Maps the cursor's current row by column name. A missing column (-1) leaves its setter
  // uncalled, and SQL NULL becomes a Java null.
  private AppData_Tabs __entityCursorConverterAppData_Tabs(Cursor cursor) {
    final AppData_Tabs _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    _entity = new AppData_Tabs();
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
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    return _entity;
  }

  // Empty because all three columns are plain strings needing no TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

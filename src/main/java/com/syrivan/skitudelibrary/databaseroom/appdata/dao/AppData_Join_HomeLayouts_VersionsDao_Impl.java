/*
 * Implements AppData_Join_HomeLayouts_VersionsDao for a table whose rows are identified by the
 * pair homeLayoutsId and versionsId. The constructor prepares an insert-or-replace adapter, delete
 * and update adapters that find rows by that pair, and a shared DELETE-all statement. Each write
 * runs in its own transaction, which commits only if the adapter returns without throwing. Both
 * list queries, all rows and rows sorted by min_major_version_android, feed their cursor through
 * one private converter that builds a Join_HomeLayouts_Versions per row.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the join_AppData_HomeLayouts_AppData_Versions table, in the form Room generates for AppData_Join_HomeLayouts_VersionsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_Join_HomeLayouts_VersionsDao_Impl implements AppData_Join_HomeLayouts_VersionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Join_HomeLayouts_Versions> __insertionAdapterOfJoin_HomeLayouts_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions> __deletionAdapterOfJoin_HomeLayouts_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions> __updateAdapterOfJoin_HomeLayouts_Versions;

  // A single compiled copy is reused by every empty() call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_HomeLayouts_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Nine parameters bind in the SQL's column order. The five numeric columns bind with bindLong
    // and have no null check. layout_ios, layout_android, selector_layout_android and is_devel
    // bind NULL when their getter returns null, and is_devel is stored as a string.
    this.__insertionAdapterOfJoin_HomeLayouts_Versions = new EntityInsertionAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `join_AppData_HomeLayouts_AppData_Versions` (`homeLayoutsId`,`versionsId`,`id_version`,`layout_ios`,`layout_android`,`selector_layout_android`,`min_major_version_ios`,`min_major_version_android`,`is_devel`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        if (value.getLayout_ios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLayout_android());
        }
        if (value.getSelector_layout_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelector_layout_android());
        }
        stmt.bindLong(7, value.getMin_major_version_ios());
        stmt.bindLong(8, value.getMin_major_version_android());
        if (value.getIs_devel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_devel());
        }
      }
    };
    // Only the key pair is bound, so a row goes only when both fields match. For example, deleting
    // (1, 2) leaves (1, 3) in place.
    this.__deletionAdapterOfJoin_HomeLayouts_Versions = new EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `join_AppData_HomeLayouts_AppData_Versions` WHERE `homeLayoutsId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    // Parameters 1 to 9 carry the new values, and 10 and 11 repeat the key pair for the WHERE
    // clause, taken from the same object. So update() can rewrite every non-key column, but it
    // finds no row if the key fields were changed first.
    this.__updateAdapterOfJoin_HomeLayouts_Versions = new EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `join_AppData_HomeLayouts_AppData_Versions` SET `homeLayoutsId` = ?,`versionsId` = ?,`id_version` = ?,`layout_ios` = ?,`layout_android` = ?,`selector_layout_android` = ?,`min_major_version_ios` = ?,`min_major_version_android` = ?,`is_devel` = ? WHERE `homeLayoutsId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        if (value.getLayout_ios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLayout_android());
        }
        if (value.getSelector_layout_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSelector_layout_android());
        }
        stmt.bindLong(7, value.getMin_major_version_ios());
        stmt.bindLong(8, value.getMin_major_version_android());
        if (value.getIs_devel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_devel());
        }
        stmt.bindLong(10, value.getHomeLayoutsId());
        stmt.bindLong(11, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_HomeLayouts_AppData_Versions";
        return _query;
      }
    };
  }

  // All rows are written in one transaction, so a throw partway through rolls back the earlier
  // rows. A later row with the same key pair as an earlier one replaces it.
  @Override
  public void insert(final List<Join_HomeLayouts_Versions> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_HomeLayouts_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Join_HomeLayouts_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_HomeLayouts_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each item in turn inside one transaction. Items whose key pair matches no row are
  // skipped.
  @Override
  public void delete(final Join_HomeLayouts_Versions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJoin_HomeLayouts_Versions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Under OR ABORT, a constraint failure becomes an exception thrown from handle. That skips
  // setTransactionSuccessful, so endTransaction rolls back.
  @Override
  public void update(final Join_HomeLayouts_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_HomeLayouts_Versions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even when the delete throws.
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
  public List<Join_HomeLayouts_Versions> getAllItems() {
    final String _sql = "SELECT * FROM join_AppData_HomeLayouts_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<Join_HomeLayouts_Versions> _result = new ArrayList<Join_HomeLayouts_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_HomeLayouts_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM join_AppData_HomeLayouts_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0. The else branch covers only a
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
  public List<Join_HomeLayouts_Versions> getHomeLayouts() {
    // Example: rows whose min_major_version_android values are 5, 2 and 3 come back in the order
    // 2, 3, 5. Ties have no fixed order.
    final String _sql = "SELECT * FROM join_AppData_HomeLayouts_AppData_Versions ORDER BY min_major_version_android";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Join_HomeLayouts_Versions> _result = new ArrayList<Join_HomeLayouts_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_HomeLayouts_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one Join_HomeLayouts_Versions from the cursor's current row. Column indexes are found
  // by name. An index of -1 means the query did not return that column, so its setter is skipped
  // and the new object keeps its initial value. The four string columns map SQL NULL to null
  // through isNull, while the five int columns are read with getInt directly.
  private Join_HomeLayouts_Versions __entityCursorConverterJoin_HomeLayouts_Versions(Cursor cursor) {
    final Join_HomeLayouts_Versions _entity;
    final int _cursorIndexOfHomeLayoutsId = CursorUtil.getColumnIndex(cursor, "homeLayoutsId");
    final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndex(cursor, "versionsId");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfLayout_ios = CursorUtil.getColumnIndex(cursor, "layout_ios");
    final int _cursorIndexOfLayout_android = CursorUtil.getColumnIndex(cursor, "layout_android");
    final int _cursorIndexOfSelector_layout_android = CursorUtil.getColumnIndex(cursor, "selector_layout_android");
    final int _cursorIndexOfMin_major_version_ios = CursorUtil.getColumnIndex(cursor, "min_major_version_ios");
    final int _cursorIndexOfMin_major_version_android = CursorUtil.getColumnIndex(cursor, "min_major_version_android");
    final int _cursorIndexOfIs_devel = CursorUtil.getColumnIndex(cursor, "is_devel");
    _entity = new Join_HomeLayouts_Versions();
    if (_cursorIndexOfHomeLayoutsId != -1) {
      final int _tmpHomeLayoutsId;
      _tmpHomeLayoutsId = cursor.getInt(_cursorIndexOfHomeLayoutsId);
      _entity.setHomeLayoutsId(_tmpHomeLayoutsId);
    }
    if (_cursorIndexOfVersionsId != -1) {
      final int _tmpVersionsId;
      _tmpVersionsId = cursor.getInt(_cursorIndexOfVersionsId);
      _entity.setVersionsId(_tmpVersionsId);
    }
    if (_cursorIndexOfId_version != -1) {
      final int _tmpId_version;
      _tmpId_version = cursor.getInt(_cursorIndexOfId_version);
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
    if (_cursorIndexOfSelector_layout_android != -1) {
      final String _tmpSelector_layout_android;
      if (cursor.isNull(_cursorIndexOfSelector_layout_android)) {
        _tmpSelector_layout_android = null;
      } else {
        _tmpSelector_layout_android = cursor.getString(_cursorIndexOfSelector_layout_android);
      }
      _entity.setSelector_layout_android(_tmpSelector_layout_android);
    }
    if (_cursorIndexOfMin_major_version_ios != -1) {
      final int _tmpMin_major_version_ios;
      _tmpMin_major_version_ios = cursor.getInt(_cursorIndexOfMin_major_version_ios);
      _entity.setMin_major_version_ios(_tmpMin_major_version_ios);
    }
    if (_cursorIndexOfMin_major_version_android != -1) {
      final int _tmpMin_major_version_android;
      _tmpMin_major_version_android = cursor.getInt(_cursorIndexOfMin_major_version_android);
      _entity.setMin_major_version_android(_tmpMin_major_version_android);
    }
    if (_cursorIndexOfIs_devel != -1) {
      final String _tmpIs_devel;
      if (cursor.isNull(_cursorIndexOfIs_devel)) {
        _tmpIs_devel = null;
      } else {
        _tmpIs_devel = cursor.getString(_cursorIndexOfIs_devel);
      }
      _entity.setIs_devel(_tmpIs_devel);
    }
    return _entity;
  }

  // Empty because every column is bound and read as a plain string or integer, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

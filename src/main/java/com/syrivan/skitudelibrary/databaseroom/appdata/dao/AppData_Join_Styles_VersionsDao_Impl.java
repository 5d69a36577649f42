/*
 * Runs the styles join table's SQL on the RoomDatabase given to the constructor, which prepares
 * reusable insert, delete, update and delete-all statements. Writes wrap their adapter call in a
 * transaction that is committed only if the call returns normally, so an exception leaves the
 * table unchanged. Reads acquire a pooled RoomSQLiteQuery and bind any argument. They then walk
 * the cursor, converting each row through the private converter, and always close the cursor and
 * release the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the join_AppData_Styles_AppData_Versions table, in the form Room generates for AppData_Join_Styles_VersionsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_Join_Styles_VersionsDao_Impl implements AppData_Join_Styles_VersionsDao {
  // Database shared by every adapter, statement and transaction in this class.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, which binds six placeholders from each entity. Both
  // insert overloads share it.
  private final EntityInsertionAdapter<Join_Styles_Versions> __insertionAdapterOfJoin_Styles_Versions;

  // Deletes by the stylesId and versionsId pair; the other fields of the entity are not read.
  private final EntityDeletionOrUpdateAdapter<Join_Styles_Versions> __deletionAdapterOfJoin_Styles_Versions;

  // Binds six new column values plus the two key values that choose the row.
  private final EntityDeletionOrUpdateAdapter<Join_Styles_Versions> __updateAdapterOfJoin_Styles_Versions;

  // Reusable delete-all statement; every acquire in empty() is matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_Styles_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoin_Styles_Versions = new EntityInsertionAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the placeholder numbers in bind(): stylesId is 1 and
        // timeofyear is 6.
        return "INSERT OR REPLACE INTO `join_AppData_Styles_AppData_Versions` (`stylesId`,`versionsId`,`id_version`,`min_major_version_android`,`style`,`timeofyear`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        // style and timeofyear are Strings that may be null, so a null is bound as SQL NULL
        // instead of calling bindString with it.
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfJoin_Styles_Versions = new EntityDeletionOrUpdateAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair selects the row. A pair that is not stored deletes nothing and does
        // not throw.
        return "DELETE FROM `join_AppData_Styles_AppData_Versions` WHERE `stylesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    this.__updateAdapterOfJoin_Styles_Versions = new EntityDeletionOrUpdateAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws, and the surrounding transaction in
        // update() rolls back.
        return "UPDATE OR ABORT `join_AppData_Styles_AppData_Versions` SET `stylesId` = ?,`versionsId` = ?,`id_version` = ?,`min_major_version_android` = ?,`style` = ?,`timeofyear` = ? WHERE `stylesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
        // Placeholders 7 and 8 repeat the key for the WHERE clause. An entity with stylesId 2 and
        // versionsId 5 rewrites the row keyed 2/5 and leaves its key at 2/5.
        stmt.bindLong(7, value.getStylesId());
        stmt.bindLong(8, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_Styles_AppData_Versions";
        return _query;
      }
    };
  }

  // One transaction covers the whole list, so a failure part way keeps none of the inserted rows.
  @Override
  public void insert(final List<Join_Styles_Versions> item) {
    // Room check that refuses this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Styles_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Join_Styles_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Styles_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Join_Styles_Versions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each argument in turn inside the one transaction. An empty argument array deletes
      // nothing.
      __deletionAdapterOfJoin_Styles_Versions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Join_Styles_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_Styles_Versions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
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
  public List<Join_Styles_Versions> getAllItems() {
    final String _sql = "SELECT * FROM join_AppData_Styles_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count. An empty table yields an empty list, not null.
      final List<Join_Styles_Versions> _result = new ArrayList<Join_Styles_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_Styles_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM join_AppData_Styles_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so 0 is used only if the cursor has no first row.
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

  // The one placeholder is filled before the query runs. With "winter", only rows whose timeofyear
  // is exactly "winter" are returned, ordered by min_major_version_android.
  @Override
  public List<Join_Styles_Versions> getStylesVersions(final String timeofyear) {
    final String _sql = "SELECT * FROM join_AppData_Styles_AppData_Versions WHERE timeofyear = ? ORDER BY min_major_version_android";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, timeofyear = NULL is never true, so the result is
    // then an empty list.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Join_Styles_Versions> _result = new ArrayList<Join_Styles_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_Styles_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills one entity from the current cursor row, leaving the cursor where it is. A column missing
  // from the cursor has index -1, and the entity keeps its constructor value for that field.
  // SELECT * returns all six columns.
  private Join_Styles_Versions __entityCursorConverterJoin_Styles_Versions(Cursor cursor) {
    final Join_Styles_Versions _entity;
    final int _cursorIndexOfStylesId = CursorUtil.getColumnIndex(cursor, "stylesId");
    final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndex(cursor, "versionsId");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfMin_major_version_android = CursorUtil.getColumnIndex(cursor, "min_major_version_android");
    final int _cursorIndexOfStyle = CursorUtil.getColumnIndex(cursor, "style");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    _entity = new Join_Styles_Versions();
    if (_cursorIndexOfStylesId != -1) {
      final int _tmpStylesId;
      _tmpStylesId = cursor.getInt(_cursorIndexOfStylesId);
      _entity.setStylesId(_tmpStylesId);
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
    if (_cursorIndexOfMin_major_version_android != -1) {
      final int _tmpMin_major_version_android;
      _tmpMin_major_version_android = cursor.getInt(_cursorIndexOfMin_major_version_android);
      _entity.setMin_major_version_android(_tmpMin_major_version_android);
    }
    // A NULL style stays null in the entity instead of going through getString.
    if (_cursorIndexOfStyle != -1) {
      final String _tmpStyle;
      if (cursor.isNull(_cursorIndexOfStyle)) {
        _tmpStyle = null;
      } else {
        _tmpStyle = cursor.getString(_cursorIndexOfStyle);
      }
      _entity.setStyle(_tmpStyle);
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

  // Returns an empty list because the columns are plain int and String, so no type converter class
  // is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

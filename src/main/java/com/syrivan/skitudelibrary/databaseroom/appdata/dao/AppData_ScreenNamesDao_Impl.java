/*
 * Implements AppData_ScreenNamesDao for the screennames table, whose rows hold an internal_name
 * and a screen_name. Deletes and updates identify a row by both columns together, so the pair acts
 * as the row's key. Each write runs in its own transaction through adapters built once in the
 * constructor. Reads bind the optional internal name, walk the cursor and build each
 * AppData_ScreenNames through one converter, releasing the cursor and query in finally blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the screennames table, in the form Room generates for AppData_ScreenNamesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ScreenNamesDao_Impl implements AppData_ScreenNamesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_ScreenNames> __insertionAdapterOfAppData_ScreenNames;

  private final EntityDeletionOrUpdateAdapter<AppData_ScreenNames> __deletionAdapterOfAppData_ScreenNames;

  private final EntityDeletionOrUpdateAdapter<AppData_ScreenNames> __updateAdapterOfAppData_ScreenNames;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ScreenNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ScreenNames = new EntityInsertionAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // On a conflict over an existing key pair, REPLACE removes the old row and writes the new
        // one instead of raising an error.
        return "INSERT OR REPLACE INTO `screennames` (`internal_name`,`screen_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
      }
    };
    this.__deletionAdapterOfAppData_ScreenNames = new EntityDeletionOrUpdateAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, and a null in either field binds NULL, which = never matches,
        // so such an object deletes nothing.
        return "DELETE FROM `screennames` WHERE `internal_name` = ? AND `screen_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
      }
    };
    this.__updateAdapterOfAppData_ScreenNames = new EntityDeletionOrUpdateAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // The SET values equal the WHERE values, so the matched row is rewritten with the pair it
        // already holds. For example, ('home','Home') updates only the row ('home','Home') and
        // leaves its content unchanged, so changing a screen name takes a delete and an insert.
        return "UPDATE OR ABORT `screennames` SET `internal_name` = ?,`screen_name` = ? WHERE `internal_name` = ? AND `screen_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
        // Positions 3 and 4 repeat the key pair for the WHERE clause.
        if (value.getInternal_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreen_name());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screennames";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ScreenNames> item) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure partway through rolls back every row
    // from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ScreenNames.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ScreenNames item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ScreenNames.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ScreenNames... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the two-column delete once per element, and a pair that is not stored removes
      // nothing.
      __deletionAdapterOfAppData_ScreenNames.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ScreenNames item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An UPDATE OR ABORT conflict throws before setTransactionSuccessful, so endTransaction
      // rolls the change back.
      __updateAdapterOfAppData_ScreenNames.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement goes back even if the delete throws.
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
  public List<AppData_ScreenNames> getAllItems() {
    final String _sql = "SELECT * FROM screennames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count, so an empty table gives an empty list.
      final List<AppData_ScreenNames> _result = new ArrayList<AppData_ScreenNames>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_ScreenNames(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM screennames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always gives one row, so 0 is only a fallback.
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
  public List<AppData_ScreenNames> getScreenName(final String internalName) {
    final String _sql = "SELECT * FROM screennames WHERE internal_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which internal_name = ? never matches, so the result is an empty
    // list, not the rows whose internal_name is NULL.
    if (internalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, internalName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Several rows can share one internal_name with different screen names, so every match is
      // collected.
      final List<AppData_ScreenNames> _result = new ArrayList<AppData_ScreenNames>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_ScreenNames(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds columns by name: a column the cursor lacks (index -1) leaves that field as a new
  // AppData_ScreenNames has it, and a NULL column gives a null field.
  private AppData_ScreenNames __entityCursorConverterAppData_ScreenNames(Cursor cursor) {
    final AppData_ScreenNames _entity;
    final int _cursorIndexOfInternal_name = CursorUtil.getColumnIndex(cursor, "internal_name");
    final int _cursorIndexOfScreen_name = CursorUtil.getColumnIndex(cursor, "screen_name");
    _entity = new AppData_ScreenNames();
    if (_cursorIndexOfInternal_name != -1) {
      final String _tmpInternal_name;
      if (cursor.isNull(_cursorIndexOfInternal_name)) {
        _tmpInternal_name = null;
      } else {
        _tmpInternal_name = cursor.getString(_cursorIndexOfInternal_name);
      }
      _entity.setInternal_name(_tmpInternal_name);
    }
    if (_cursorIndexOfScreen_name != -1) {
      final String _tmpScreen_name;
      if (cursor.isNull(_cursorIndexOfScreen_name)) {
        _tmpScreen_name = null;
      } else {
        _tmpScreen_name = cursor.getString(_cursorIndexOfScreen_name);
      }
      _entity.setScreen_name(_tmpScreen_name);
    }
    return _entity;
  }

  // Both columns are strings, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

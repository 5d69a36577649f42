/*
 * Implements the AppData_StylesDevDao operations on the `styles_dev` table of a Room database.
 * Writes use statement adapters built once in the constructor. Reads build a pooled query on each
 * call and copy every cursor column into a new AppData_StylesDev. Each write runs inside a
 * transaction on the shared `__db` that is marked successful only if no exception escapes, so a
 * failure partway through a list rolls back the whole batch. Every method first asserts that it is
 * not running inside a suspending transaction, and every read closes its cursor and releases its
 * query in `finally`.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_StylesDevDao_Impl implements AppData_StylesDevDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a row whose id conflicts with an existing one replaces
   * that row instead of throwing. Both insert overloads therefore act as an upsert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_StylesDev;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_StylesDev;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_StylesDev;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_StylesDevDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_StylesDev = new EntityInsertionAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `styles_dev`(`id`,`id_version`,`timeofyear`,`styles`,`min_version_ios`,`min_version_android`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
        // A null field is bound as SQL NULL instead of being passed to bindString. Placeholders 1
        // to 6 follow the column order in the INSERT text, so changing one side without the other
        // would store values in the wrong columns.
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
        if (value.getStyles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMin_version_android());
        }
      }
    };
    this.__deletionAdapterOfAppData_StylesDev = new EntityDeletionOrUpdateAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on `id` alone, so the other fields of the passed object are never
        // compared.
        return "DELETE FROM `styles_dev` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_StylesDev = new EntityDeletionOrUpdateAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by `id`, and `id` is also rewritten with the same value. If no row has
        // that id, nothing changes and no error is raised. OR ABORT makes a constraint violation
        // fail the statement.
        return "UPDATE OR ABORT `styles_dev` SET `id` = ?,`id_version` = ?,`timeofyear` = ?,`styles` = ?,`min_version_ios` = ?,`min_version_android` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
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
        if (value.getStyles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMin_version_android());
        }
        // The seventh placeholder is the WHERE key, taken from the same getter as placeholder 1,
        // so update cannot move a row to a new id. A null id binds NULL, and `id = NULL` matches
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // The statement is compiled once and handed out through acquire/release, which is why empty()
    // must return it in its finally block.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM styles_dev";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_StylesDev> listStylesDev) {
    // Checked before the transaction opens, so a call from a suspending transaction context fails
    // without touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in list order inside this one transaction. For example, if the
      // third of five rows throws, setTransactionSuccessful is skipped and none of the five is
      // kept.
      __insertionAdapterOfAppData_StylesDev.insert(listStylesDev);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_StylesDev styleDev) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_StylesDev.insert(styleDev);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_StylesDev... styleDev) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once for each argument. Ids not present in the table are passed
      // over silently, and the affected-row count that handleMultiple returns is discarded.
      __deletionAdapterOfAppData_StylesDev.handleMultiple(styleDev);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_StylesDev styleDev) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is discarded, so a caller cannot tell whether a row with that
      // id existed.
      __updateAdapterOfAppData_StylesDev.handle(styleDev);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction. This ordering returns it to the pool even when the delete throws.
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
  public List<AppData_StylesDev> getAllItems() {
    final String _sql = "SELECT * FROM styles_dev";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument means the cursor is not wrapped for cancellation. The query is run
    // directly on `__db`.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column, unlike the lenient lookup used for raw queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
      final int _cursorIndexOfMinVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_ios");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<AppData_StylesDev> _result = new ArrayList<AppData_StylesDev>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_StylesDev _item;
        _item = new AppData_StylesDev();
        final String _tmpId;
        // A NULL column comes back from getString as null, so null fields round-trip unchanged
        // through insert and read.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _item.setId_version(_tmpId_version);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpStyles;
        _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
        _item.setStyles(_tmpStyles);
        final String _tmpMin_version_ios;
        _tmpMin_version_ios = _cursor.getString(_cursorIndexOfMinVersionIos);
        _item.setMin_version_ios(_tmpMin_version_ios);
        final String _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getString(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; both steps also run when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM styles_dev";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row. The else branch returning 0 only covers a cursor
      // that has no first row.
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
  public AppData_StylesDev getAppData_StylesDev(String primaryKey) {
    final String _sql = "SELECT * FROM styles_dev WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and `id = NULL` is never true in SQL, so looking up null always
    // returns null.
    if (primaryKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, primaryKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
      final int _cursorIndexOfMinVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_ios");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final AppData_StylesDev _result;
      // Only the first matching row is mapped. An empty result makes the method return null rather
      // than throw.
      if(_cursor.moveToFirst()) {
        _result = new AppData_StylesDev();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _result.setId_version(_tmpId_version);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
        final String _tmpStyles;
        _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
        _result.setStyles(_tmpStyles);
        final String _tmpMin_version_ios;
        _tmpMin_version_ios = _cursor.getString(_cursorIndexOfMinVersionIos);
        _result.setMin_version_ios(_tmpMin_version_ios);
        final String _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getString(_cursorIndexOfMinVersionAndroid);
        _result.setMin_version_android(_tmpMin_version_android);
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

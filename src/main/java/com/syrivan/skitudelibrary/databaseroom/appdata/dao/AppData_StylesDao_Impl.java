/*
 * Maps AppData_Styles objects to and from the styles table through Room, with four text columns.
 * Delete and update match rows on the pair of min_version_android and timeofyear, so that pair
 * acts as the row key. Each write runs inside a transaction that commits only when no exception
 * escapes. Each read uses a pooled query, releases it together with the cursor in a finally block,
 * and maps rows through one private converter.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the styles table, in the form Room generates for AppData_StylesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_StylesDao_Impl implements AppData_StylesDao {
  // Database that the adapters and queries run against; each write begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Styles> __insertionAdapterOfAppData_Styles;

  // Matches rows on min_version_android together with timeofyear. The styles and min_version_ios
  // values of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<AppData_Styles> __deletionAdapterOfAppData_Styles;

  // Rewrites all four columns of the row whose key pair equals the object's.
  private final EntityDeletionOrUpdateAdapter<AppData_Styles> __updateAdapterOfAppData_Styles;

  // Compiled once and lent out through acquire and release in empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_StylesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Styles = new EntityInsertionAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        // All four columns are text. A row colliding on a key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `styles` (`styles`,`min_version_ios`,`min_version_android`,`timeofyear`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        // Every field may be null and is then bound as SQL NULL instead of reaching bindString.
        if (value.getStyles() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Styles = new EntityDeletionOrUpdateAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        // If either key field is null, it is bound as NULL, and `= NULL` is never true, so that
        // object deletes nothing.
        return "DELETE FROM `styles` WHERE `min_version_android` = ? AND `timeofyear` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        if (value.getMin_version_android() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeofyear());
        }
      }
    };
    this.__updateAdapterOfAppData_Styles = new EntityDeletionOrUpdateAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: four for SET, then the two key columns again for WHERE.
        return "UPDATE OR ABORT `styles` SET `styles` = ?,`min_version_ios` = ?,`min_version_android` = ?,`timeofyear` = ? WHERE `min_version_android` = ? AND `timeofyear` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        if (value.getStyles() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
        // Positions 5 and 6 repeat the key values from 3 and 4, so the row keeps its key. An
        // object whose key pair matches no row, or that has a null key field, changes nothing and
        // raises no error.
        if (value.getMin_version_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every style row, with no condition.
        final String _query = "DELETE FROM styles";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Styles> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure partway leaves none of it
      // committed. An empty list writes nothing.
      __insertionAdapterOfAppData_Styles.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Styles item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Styles.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Styles... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside one transaction. An empty array deletes nothing.
      __deletionAdapterOfAppData_Styles.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Styles item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is not returned, so callers learn nothing about whether
      // a row matched.
      __updateAdapterOfAppData_Styles.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public List<AppData_Styles> getAllItems() {
    final String _sql = "SELECT * FROM styles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false requests no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount. An empty table gives an empty list, never null.
      final List<AppData_Styles> _result = new ArrayList<AppData_Styles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Styles(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM styles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 branch is only a fallback.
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

  // Looks up each column by name for the current row. A column the cursor lacks gives -1, and its
  // setter is skipped, leaving the field as the new entity holds it. A SQL NULL becomes a Java
  // null.
  private AppData_Styles __entityCursorConverterAppData_Styles(Cursor cursor) {
    final AppData_Styles _entity;
    final int _cursorIndexOfStyles = CursorUtil.getColumnIndex(cursor, "styles");
    final int _cursorIndexOfMin_version_ios = CursorUtil.getColumnIndex(cursor, "min_version_ios");
    final int _cursorIndexOfMin_version_android = CursorUtil.getColumnIndex(cursor, "min_version_android");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    _entity = new AppData_Styles();
    if (_cursorIndexOfStyles != -1) {
      final String _tmpStyles;
      if (cursor.isNull(_cursorIndexOfStyles)) {
        _tmpStyles = null;
      } else {
        _tmpStyles = cursor.getString(_cursorIndexOfStyles);
      }
      _entity.setStyles(_tmpStyles);
    }
    if (_cursorIndexOfMin_version_ios != -1) {
      final String _tmpMin_version_ios;
      if (cursor.isNull(_cursorIndexOfMin_version_ios)) {
        _tmpMin_version_ios = null;
      } else {
        _tmpMin_version_ios = cursor.getString(_cursorIndexOfMin_version_ios);
      }
      _entity.setMin_version_ios(_tmpMin_version_ios);
    }
    if (_cursorIndexOfMin_version_android != -1) {
      final String _tmpMin_version_android;
      if (cursor.isNull(_cursorIndexOfMin_version_android)) {
        _tmpMin_version_android = null;
      } else {
        _tmpMin_version_android = cursor.getString(_cursorIndexOfMin_version_android);
      }
      _entity.setMin_version_android(_tmpMin_version_android);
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

  // Returns an empty list because every column is text and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the tab_items DAO with Room's adapter classes. The constructor builds one insert, one
 * delete and one update adapter, plus a reusable full-table DELETE, all bound to the same
 * RoomDatabase. Each write runs its statement inside a transaction that is marked successful only
 * after the statement returns, so an exception rolls the whole call back. Each read acquires a
 * pooled RoomSQLiteQuery and binds any arguments. It then walks the cursor through one shared row
 * converter, and closes the cursor and releases the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the tab_items table, in the form Room generates for AppData_TabItemsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_TabItemsDao_Impl implements AppData_TabItemsDao {
  // Every adapter and statement below is created against this database, so they all share its
  // connection and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_TabItems> __insertionAdapterOfAppData_TabItems;

  private final EntityDeletionOrUpdateAdapter<AppData_TabItems> __deletionAdapterOfAppData_TabItems;

  private final EntityDeletionOrUpdateAdapter<AppData_TabItems> __updateAdapterOfAppData_TabItems;

  // Compiled full-table DELETE that empty() borrows with acquire() and hands back with release().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TabItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_TabItems = new EntityInsertionAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes used in bind(). REPLACE deletes any
        // existing row whose key or unique value clashes, then inserts.
        return "INSERT OR REPLACE INTO `tab_items` (`internal_ordering`,`id`,`id_tab`,`section`,`screen_name`,`icon`,`flag`,`i18n_title`,`config`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        // internal_ordering is always bound as a number. Each string column is bound as SQL NULL
        // when its getter returns null, because bindString needs a non-null value.
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_tab());
        }
        if (value.getSection() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSection());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreen_name());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlag());
        }
        if (value.getI18n_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfig());
        }
      }
    };
    this.__deletionAdapterOfAppData_TabItems = new EntityDeletionOrUpdateAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        // An item is matched on id and id_tab together, so a row with the same id under a
        // different tab is left in place.
        return "DELETE FROM `tab_items` WHERE `id` = ? AND `id_tab` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        // A null id or id_tab binds NULL, and a comparison with NULL is never true, so such an
        // item deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_tab());
        }
      }
    };
    this.__updateAdapterOfAppData_TabItems = new EntityDeletionOrUpdateAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `tab_items` SET `internal_ordering` = ?,`id` = ?,`id_tab` = ?,`section` = ?,`screen_name` = ?,`icon` = ?,`flag` = ?,`i18n_title` = ?,`config` = ? WHERE `id` = ? AND `id_tab` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_tab());
        }
        if (value.getSection() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSection());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreen_name());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlag());
        }
        if (value.getI18n_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfig());
        }
        // Placeholders 10 and 11 repeat the object's current id and id_tab for the WHERE clause,
        // so the SET writes the same key back. An item with id "a" and id_tab "t" updates only the
        // row keyed ("a", "t"), and if no such row exists nothing is changed.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_tab());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_TabItems> item) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If one row fails, endTransaction runs without
    // setTransactionSuccessful, and every row already inserted by this call is rolled back.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per element, in list order, so a later
      // duplicate key replaces an earlier one.
      __insertionAdapterOfAppData_TabItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_TabItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_TabItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_TabItems... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per argument; an empty array deletes nothing.
      __deletionAdapterOfAppData_TabItems.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_TabItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one item; a missing matching row is not an error.
      __updateAdapterOfAppData_TabItems.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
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
  public List<AppData_TabItems> getAllItems() {
    final String _sql = "SELECT * FROM tab_items";
    // The second argument is the bind-parameter count, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count; an empty table yields an empty list, not null.
      final List<AppData_TabItems> _result = new ArrayList<AppData_TabItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TabItems(_cursor));
      }
      return _result;
    } finally {
      // Both cleanup steps run even if converting a row throws, so the cursor is never left open
      // and the query object returns to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM tab_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only guards against a cursor with no rows.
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
  public List<AppData_TabItems> getTabItems(final String timeofyear, final int idVersion) {
    final String _sql = "SELECT tab_items.* FROM tab_items INNER JOIN tabs ON tabs.id = tab_items.id_tab WHERE tabs.timeofyear = ? AND tabs.id_version = ? ORDER BY tab_items.internal_ordering";
    // Two parameters: timeofyear binds at index 1 and idVersion at index 2, matching the order of
    // the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null timeofyear binds SQL NULL. Since tabs.timeofyear = NULL is never true, the call then
    // returns an empty list.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_TabItems> _result = new ArrayList<AppData_TabItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TabItems(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one item from the cursor's current row. Each column is looked up by name. A result of
  // -1 means the query did not return that column, so its setter is skipped and the entity keeps
  // whatever its no-argument constructor set. String columns map SQL NULL to a Java null.
  private AppData_TabItems __entityCursorConverterAppData_TabItems(Cursor cursor) {
    final AppData_TabItems _entity;
    final int _cursorIndexOfInternal_ordering = CursorUtil.getColumnIndex(cursor, "internal_ordering");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_tab = CursorUtil.getColumnIndex(cursor, "id_tab");
    final int _cursorIndexOfSection = CursorUtil.getColumnIndex(cursor, "section");
    final int _cursorIndexOfScreen_name = CursorUtil.getColumnIndex(cursor, "screen_name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(cursor, "flag");
    final int _cursorIndexOfI18n_title = CursorUtil.getColumnIndex(cursor, "i18n_title");
    final int _cursorIndexOfConfig = CursorUtil.getColumnIndex(cursor, "config");
    _entity = new AppData_TabItems();
    if (_cursorIndexOfInternal_ordering != -1) {
      final int _tmpInternal_ordering;
      // internal_ordering is read with getInt and, unlike the string columns, has no isNull check.
      _tmpInternal_ordering = cursor.getInt(_cursorIndexOfInternal_ordering);
      _entity.setInternal_ordering(_tmpInternal_ordering);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfId_tab != -1) {
      final String _tmpId_tab;
      if (cursor.isNull(_cursorIndexOfId_tab)) {
        _tmpId_tab = null;
      } else {
        _tmpId_tab = cursor.getString(_cursorIndexOfId_tab);
      }
      _entity.setId_tab(_tmpId_tab);
    }
    if (_cursorIndexOfSection != -1) {
      final String _tmpSection;
      if (cursor.isNull(_cursorIndexOfSection)) {
        _tmpSection = null;
      } else {
        _tmpSection = cursor.getString(_cursorIndexOfSection);
      }
      _entity.setSection(_tmpSection);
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
    if (_cursorIndexOfIcon != -1) {
      final String _tmpIcon;
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = cursor.getString(_cursorIndexOfIcon);
      }
      _entity.setIcon(_tmpIcon);
    }
    if (_cursorIndexOfFlag != -1) {
      final String _tmpFlag;
      if (cursor.isNull(_cursorIndexOfFlag)) {
        _tmpFlag = null;
      } else {
        _tmpFlag = cursor.getString(_cursorIndexOfFlag);
      }
      _entity.setFlag(_tmpFlag);
    }
    if (_cursorIndexOfI18n_title != -1) {
      final String _tmpI18n_title;
      if (cursor.isNull(_cursorIndexOfI18n_title)) {
        _tmpI18n_title = null;
      } else {
        _tmpI18n_title = cursor.getString(_cursorIndexOfI18n_title);
      }
      _entity.setI18n_title(_tmpI18n_title);
    }
    if (_cursorIndexOfConfig != -1) {
      final String _tmpConfig;
      if (cursor.isNull(_cursorIndexOfConfig)) {
        _tmpConfig = null;
      } else {
        _tmpConfig = cursor.getString(_cursorIndexOfConfig);
      }
      _entity.setConfig(_tmpConfig);
    }
    return _entity;
  }

  // Empty because every column maps straight to a String or an int, so no TypeConverter classes
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements AppData_ItemsDao for the items table, whose rows are keyed by the pair
 * internal_ordering and id. The constructor compiles an insert-or-replace adapter, delete and
 * update adapters keyed by that pair, and a shared DELETE-all statement. Each write runs in its
 * own transaction, which rolls back if anything throws. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, runs it, and turns each cursor row into an AppData_Items through one
 * private converter. The whole-table, submenu and home-filtered queries all share that converter.
 * Every read frees its cursor and query in a finally block, so an exception while reading leaks
 * neither.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the items table, in the form Room generates for AppData_ItemsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ItemsDao_Impl implements AppData_ItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Items> __insertionAdapterOfAppData_Items;

  private final EntityDeletionOrUpdateAdapter<AppData_Items> __deletionAdapterOfAppData_Items;

  private final EntityDeletionOrUpdateAdapter<AppData_Items> __updateAdapterOfAppData_Items;

  // Compiled once and shared across calls to empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Eleven parameters bind in the SQL's column order. internal_ordering, highlighted and width
    // bind with bindLong and have no null check. The eight string columns bind NULL when their
    // getter returns null.
    this.__insertionAdapterOfAppData_Items = new EntityInsertionAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `items` (`internal_ordering`,`id`,`id_submenu_item`,`section`,`screen_name`,`icon`,`flag`,`highlighted`,`i18n_title`,`config`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_submenu_item() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_submenu_item());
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
        stmt.bindLong(8, value.getHighlighted());
        if (value.getI18n_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConfig());
        }
        stmt.bindLong(11, value.getWidth());
      }
    };
    // Both key columns must match. For example, deleting the item with id "a" at ordering 2 leaves
    // a row with id "a" at ordering 5 untouched.
    this.__deletionAdapterOfAppData_Items = new EntityDeletionOrUpdateAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `items` WHERE `internal_ordering` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    // Parameters 1 to 11 carry the new values, and 12 and 13 repeat internal_ordering and id for
    // the WHERE clause. Both come from the same object, so if either key field is changed before
    // update() the search uses the new key and finds no row to change.
    this.__updateAdapterOfAppData_Items = new EntityDeletionOrUpdateAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `items` SET `internal_ordering` = ?,`id` = ?,`id_submenu_item` = ?,`section` = ?,`screen_name` = ?,`icon` = ?,`flag` = ?,`highlighted` = ?,`i18n_title` = ?,`config` = ?,`width` = ? WHERE `internal_ordering` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_submenu_item() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_submenu_item());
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
        stmt.bindLong(8, value.getHighlighted());
        if (value.getI18n_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConfig());
        }
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM items";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so a throw on any row rolls back the rows before
  // it. If two list items share a key, the later one replaces the earlier one.
  @Override
  public void insert(final List<AppData_Items> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Items.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Items item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Items.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the keyed delete once per item inside one transaction. Items with no matching row change
  // nothing.
  @Override
  public void delete(final AppData_Items... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_Items.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Under OR ABORT, a constraint failure throws out of handle before setTransactionSuccessful, so
  // endTransaction rolls the update back.
  @Override
  public void update(final AppData_Items item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Items.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so the shared
    // statement goes back for reuse even if the delete throws.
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
  public List<AppData_Items> getAllItems() {
    final String _sql = "SELECT * FROM items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the cursor's row count. With no rows the loop never runs and an empty
      // list is returned.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Items(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row, so the 0 branch is reached only if the cursor
      // has none.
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
  public List<AppData_Items> getSubItems(final String idSubmenuItem) {
    final String _sql = "SELECT * FROM items WHERE id_submenu_item = ? ORDER BY internal_ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idSubmenuItem binds NULL, and "id_submenu_item = NULL" is never true. So a null
    // argument returns an empty list, not the rows whose id_submenu_item is NULL.
    if (idSubmenuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSubmenuItem);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Items(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Items> getAppData_Items(final String timeofyear, final int idVersion, final int idResort) {
    // Example: home h1 has timeofyear "winter" and an id_version matching 3. It is linked in
    // home_resorts to resort 7 and in home_items to items a and b. The call ("winter", 3, 7)
    // returns a and b sorted by internal_ordering. The join uses items.id only, so every row with
    // that id, at any ordering, is returned. An item reached through several matching links
    // appears once per match.
    final String _sql = "SELECT items.* FROM items INNER JOIN home_items ON home_items.id_item = items.id INNER JOIN homes ON homes.id = home_items.id_home INNER JOIN home_resorts ON home_resorts.id_home = homes.id WHERE homes.timeofyear = ? AND homes.id_version = ? AND home_resorts.id_resort = ? ORDER BY items.internal_ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Parameters bind from 1 to 3 in placeholder order: timeofyear, idVersion, idResort. A null
    // timeofyear binds NULL, so no home matches and the list is empty.
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idResort);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Selecting items.* keeps only item columns in the cursor. So the converter's by-name
        // lookups never pick up a same-named column from a joined table.
        _result.add(__entityCursorConverterAppData_Items(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the current cursor row to a new AppData_Items. Each column is found by name. An index of
  // -1 means the query did not return that column, so its setter is skipped and the field keeps
  // its initial value. String columns check isNull first and map SQL NULL to null.
  private AppData_Items __entityCursorConverterAppData_Items(Cursor cursor) {
    final AppData_Items _entity;
    final int _cursorIndexOfInternal_ordering = CursorUtil.getColumnIndex(cursor, "internal_ordering");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_submenu_item = CursorUtil.getColumnIndex(cursor, "id_submenu_item");
    final int _cursorIndexOfSection = CursorUtil.getColumnIndex(cursor, "section");
    final int _cursorIndexOfScreen_name = CursorUtil.getColumnIndex(cursor, "screen_name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(cursor, "flag");
    final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndex(cursor, "highlighted");
    final int _cursorIndexOfI18n_title = CursorUtil.getColumnIndex(cursor, "i18n_title");
    final int _cursorIndexOfConfig = CursorUtil.getColumnIndex(cursor, "config");
    final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(cursor, "width");
    _entity = new AppData_Items();
    // The int columns internal_ordering, highlighted and width are read with getInt and set
    // without any null check.
    if (_cursorIndexOfInternal_ordering != -1) {
      final int _tmpInternal_ordering;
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
    if (_cursorIndexOfId_submenu_item != -1) {
      final String _tmpId_submenu_item;
      if (cursor.isNull(_cursorIndexOfId_submenu_item)) {
        _tmpId_submenu_item = null;
      } else {
        _tmpId_submenu_item = cursor.getString(_cursorIndexOfId_submenu_item);
      }
      _entity.setId_submenu_item(_tmpId_submenu_item);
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
    if (_cursorIndexOfHighlighted != -1) {
      final int _tmpHighlighted;
      _tmpHighlighted = cursor.getInt(_cursorIndexOfHighlighted);
      _entity.setHighlighted(_tmpHighlighted);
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
    if (_cursorIndexOfWidth != -1) {
      final int _tmpWidth;
      _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
      _entity.setWidth(_tmpWidth);
    }
    return _entity;
  }

  // No type converters are needed, because every column here is bound and read as a plain string
  // or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

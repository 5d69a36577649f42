/*
 * Maps home_items rows to AppData_HomeItems objects and back, using the RoomDatabase passed in.
 * The constructor builds one statement holder per kind of write. Each holder pairs SQL text with a
 * bind step that copies the entity getters into numbered parameters, binding nulls as SQL NULL.
 * The interface methods run those holders inside a transaction on the shared database. Reads
 * acquire a pooled query, walk a cursor, turn each row into an entity through the private
 * converter, and release the cursor and query in finally blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the home_items table, in the form Room generates for AppData_HomeItemsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_HomeItemsDao_Impl implements AppData_HomeItemsDao {
  // Shared by every adapter and method here; all transactions and queries run through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_HomeItems> __insertionAdapterOfAppData_HomeItems;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeItems> __deletionAdapterOfAppData_HomeItems;

  private final EntityDeletionOrUpdateAdapter<AppData_HomeItems> __updateAdapterOfAppData_HomeItems;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // When an inserted row collides with a unique or primary key, SQLite deletes the old row and
    // inserts the new one.
    this.__insertionAdapterOfAppData_HomeItems = new EntityInsertionAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_items` (`id_home`,`id_item`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        // Parameter 1 is id_home and parameter 2 is id_item, following the column order of the
        // INSERT text; a null getter value binds SQL NULL instead of calling bindString.
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
      }
    };
    // Rows are matched on both columns together, so deleting ("h1","i1") leaves ("h1","i2") in
    // place. Because NULL = ? is never true in SQL, an entity with a null id deletes nothing.
    this.__deletionAdapterOfAppData_HomeItems = new EntityDeletionOrUpdateAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_items` WHERE `id_home` = ? AND `id_item` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
      }
    };
    // Parameters 1-2 fill SET and 3-4 fill WHERE from the same two getters, so a matching row is
    // written back with the values it already has. OR ABORT makes a constraint failure abort the
    // statement.
    this.__updateAdapterOfAppData_HomeItems = new EntityDeletionOrUpdateAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `home_items` SET `id_home` = ?,`id_item` = ? WHERE `id_home` = ? AND `id_item` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
        if (value.getId_home() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_item());
        }
      }
    };
    // Holds one compiled DELETE that empty() reuses across calls; acquire and release lend it out.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_HomeItems> item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row from this call. An empty list writes
      // nothing.
      __insertionAdapterOfAppData_HomeItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case, and commits only if setTransactionSuccessful was reached; otherwise
      // the work is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_HomeItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_HomeItems... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity inside this one transaction; an entity that matches no row
      // changes nothing and raises no error.
      __deletionAdapterOfAppData_HomeItems.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_HomeItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects zero rows when no row matches both ids; handle() returns that count, but it is
      // discarded here.
      __updateAdapterOfAppData_HomeItems.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it is returned to the holder even when the DELETE throws.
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
  public List<AppData_HomeItems> getAllItems() {
    final String _sql = "SELECT * FROM home_items";
    // Pooled query with zero bind arguments; it must not be used after release, so release happens
    // only once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false requests the live cursor rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<AppData_HomeItems> _result = new ArrayList<AppData_HomeItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_HomeItems(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM home_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only guards an empty cursor. Starting from an
      // empty table and inserting two entities that conflict with nothing, the result is 2.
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

  // Columns are looked up by name, and any column the cursor lacks (index -1) is skipped, leaving
  // that field as the no-arg constructor set it; SQL NULL becomes a null field.
  private AppData_HomeItems __entityCursorConverterAppData_HomeItems(Cursor cursor) {
    final AppData_HomeItems _entity;
    final int _cursorIndexOfId_home = CursorUtil.getColumnIndex(cursor, "id_home");
    final int _cursorIndexOfId_item = CursorUtil.getColumnIndex(cursor, "id_item");
    _entity = new AppData_HomeItems();
    if (_cursorIndexOfId_home != -1) {
      final String _tmpId_home;
      if (cursor.isNull(_cursorIndexOfId_home)) {
        _tmpId_home = null;
      } else {
        _tmpId_home = cursor.getString(_cursorIndexOfId_home);
      }
      _entity.setId_home(_tmpId_home);
    }
    if (_cursorIndexOfId_item != -1) {
      final String _tmpId_item;
      if (cursor.isNull(_cursorIndexOfId_item)) {
        _tmpId_item = null;
      } else {
        _tmpId_item = cursor.getString(_cursorIndexOfId_item);
      }
      _entity.setId_item(_tmpId_item);
    }
    return _entity;
  }

  // Empty because both columns are Strings bound directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

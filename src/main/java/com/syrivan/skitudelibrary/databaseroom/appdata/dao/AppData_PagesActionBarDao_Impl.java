/*
 * Stores and reads rows of the pages_actionbar table through Room's SQLite layer, mapping the four
 * properties of AppData_PagesActionBar (reference, title, analytics_screenname, internal_order) to
 * same-named columns. The constructor builds reusable statement helpers for insert, delete, update
 * and clearing the table. Each write method runs its helper inside a transaction that is committed
 * only if the statement returns without throwing. The read methods run a one-off query, copy each
 * cursor row into a new object, and close the cursor and release the query in a finally block.
 * Delete, update and single lookup all find rows by the reference column.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar;

import java.util.ArrayList;
import java.util.List;

public final class AppData_PagesActionBarDao_Impl implements AppData_PagesActionBarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_PagesActionBar;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_PagesActionBar;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_PagesActionBar;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_PagesActionBarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_PagesActionBar = new EntityInsertionAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a uniqueness constraint
        // replaces that row instead of raising an error.
        return "INSERT OR REPLACE INTO `pages_actionbar`(`reference`,`title`,`analytics_screenname`,`internal_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        // Parameter indexes are 1-based and follow the column order of the INSERT list. Nullable
        // strings are checked first so that null is bound through bindNull rather than bindString.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAnalytics_screenname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnalytics_screenname());
        }
        // internal_order is a primitive int widened to long here, so it has no null branch and is
        // always bound.
        stmt.bindLong(4, value.getInternal_order());
      }
    };
    this.__deletionAdapterOfAppData_PagesActionBar = new EntityDeletionOrUpdateAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pages_actionbar` WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        // Only the reference is bound, so the other fields of the passed object have no effect on
        // what is deleted. A null reference binds NULL, and `reference = NULL` is never true in
        // SQL, so nothing is removed.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
      }
    };
    this.__updateAdapterOfAppData_PagesActionBar = new EntityDeletionOrUpdateAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and throw out of
        // update(). Placeholders 1 to 4 set the columns and placeholder 5 is the WHERE key.
        return "UPDATE OR ABORT `pages_actionbar` SET `reference` = ?,`title` = ?,`analytics_screenname` = ?,`internal_order` = ? WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAnalytics_screenname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnalytics_screenname());
        }
        stmt.bindLong(4, value.getInternal_order());
        // Parameter 5 takes the same reference as parameter 1, so the row is found by the object's
        // own reference and its key is rewritten to the same value. An object whose reference is
        // not stored updates nothing.
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
      }
    };
    // One compiled statement clears the whole table. empty() borrows it with acquire and hands it
    // back with release, so the statement can be reused.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pages_actionbar";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_PagesActionBar> actionbarElements) {
    // endTransaction in the finally rolls back unless setTransactionSuccessful was reached. If one
    // element of the list fails, none of the list is inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_PagesActionBar.insert(actionbarElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_PagesActionBar actionbarElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_PagesActionBar.insert(actionbarElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_PagesActionBar... actionbarElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn inside the same transaction. An empty array deletes
      // nothing but still opens and commits a transaction.
      __deletionAdapterOfAppData_PagesActionBar.handleMultiple(actionbarElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_PagesActionBar actionbarElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but that count is dropped, so callers cannot
      // tell whether a row matched.
      __updateAdapterOfAppData_PagesActionBar.handle(actionbarElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after endTransaction in
    // the finally. It is returned even when the delete throws.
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
  public List<AppData_PagesActionBar> getAllItems() {
    final String _sql = "SELECT * FROM pages_actionbar";
    // The pooled query takes zero arguments. Its release in the finally returns it to the pool
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if a column is missing instead of yielding -1.
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnalyticsScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_screenname");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      // The list is sized to the row count up front. An empty table gives an empty list, not null.
      final List<AppData_PagesActionBar> _result = new ArrayList<AppData_PagesActionBar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_PagesActionBar _item;
        _item = new AppData_PagesActionBar();
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpAnalytics_screenname;
        _tmpAnalytics_screenname = _cursor.getString(_cursorIndexOfAnalyticsScreenname);
        _item.setAnalytics_screenname(_tmpAnalytics_screenname);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM pages_actionbar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row. The else branch returns 0 only if the cursor has no first row.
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
  public AppData_PagesActionBar getAppData_PagesActionBar(final String reference) {
    final String _sql = "SELECT * FROM pages_actionbar WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds NULL, and `reference = NULL` never matches in SQL, so the method
    // returns null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnalyticsScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_screenname");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final AppData_PagesActionBar _result;
      // Only the first matching row is read, and any further rows with the same reference are
      // ignored. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_PagesActionBar();
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _result.setReference(_tmpReference);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpAnalytics_screenname;
        _tmpAnalytics_screenname = _cursor.getString(_cursorIndexOfAnalyticsScreenname);
        _result.setAnalytics_screenname(_tmpAnalytics_screenname);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _result.setInternal_order(_tmpInternal_order);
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

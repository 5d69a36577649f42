/*
 * Runs the resort resources DAO's operations on a RoomDatabase and maps the iconResort and
 * coverImage columns to and from RtData_ResortResources by name. The constructor builds an insert,
 * a delete and an update adapter plus one shared delete-all statement, and each write reuses its
 * adapter inside a transaction. Each read binds its argument, walks a cursor, and closes it in a
 * finally block.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_ResortResourcesDao_Impl implements RtData_ResortResourcesDao {
  // The one database that all adapters and queries here write to or read from.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_ResortResources> __insertionAdapterOfRtData_ResortResources;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortResources> __deletionAdapterOfRtData_ResortResources;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortResources> __updateAdapterOfRtData_ResortResources;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortResourcesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds iconResort to placeholder 1 and coverImage to 2. A null field becomes SQL NULL rather
    // than text.
    this.__insertionAdapterOfRtData_ResortResources = new EntityInsertionAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        // If a row conflicts with a table constraint, OR REPLACE deletes that row before
        // inserting. For example, inserting the same iconResort twice keeps only the second
        // coverImage, provided iconResort is constrained unique.
        return "INSERT OR REPLACE INTO `resort_resources` (`iconResort`,`coverImage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
      }
    };
    this.__deletionAdapterOfRtData_ResortResources = new EntityDeletionOrUpdateAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by iconResort alone. An item with a null iconResort binds NULL, which "=
        // NULL" never matches, so it deletes nothing.
        return "DELETE FROM `resort_resources` WHERE `iconResort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
      }
    };
    // Placeholders 1 and 2 set both columns, and placeholder 3 picks the row. All three come from
    // the same object, so in effect only coverImage can change.
    this.__updateAdapterOfRtData_ResortResources = new EntityDeletionOrUpdateAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `resort_resources` SET `iconResort` = ?,`coverImage` = ? WHERE `iconResort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
        // Repeats the iconResort bound at position 1, this time for the WHERE clause.
        if (value.getIconResort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconResort());
        }
      }
    };
    // One compiled statement, shared by every empty() call through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resort_resources";
        return _query;
      }
    };
  }

  // One transaction covers the whole list. If any insert throws, the success mark is never set,
  // endTransaction rolls back, and no item from the call remains.
  @Override
  public void insert(final List<RtData_ResortResources> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortResources.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortResources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortResources.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each item is deleted in turn inside one transaction. Items that match no row are skipped, and
  // an empty array deletes nothing.
  @Override
  public void delete(final RtData_ResortResources... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_ResortResources.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has this item's iconResort, nothing changes and no error is raised.
  @Override
  public void update(final RtData_ResortResources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_ResortResources.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is not reused while in flight.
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

  // Loads every row into a list. An empty table gives an empty list.
  @Override
  public List<RtData_ResortResources> getAllItems() {
    final String _sql = "SELECT * FROM resort_resources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both column positions are found by name before reading rows. The lookup throws at once if
      // either column is absent.
      final int _cursorIndexOfIconResort = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResort");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      // Sized from the row count so the list does not grow while filling.
      final List<RtData_ResortResources> _result = new ArrayList<RtData_ResortResources>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortResources _item;
        _item = new RtData_ResortResources();
        if (_cursor.isNull(_cursorIndexOfIconResort)) {
          _item.setIconResort(null);
        } else {
          _item.setIconResort(_cursor.getString(_cursorIndexOfIconResort));
        }
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _item.setCoverImage(null);
        } else {
          _item.setCoverImage(_cursor.getString(_cursorIndexOfCoverImage));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports 0 if the COUNT(*) cursor somehow has no first row.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM resort_resources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Binds the one placeholder to iconResort and maps at most one row. Returns null when nothing
  // matches or when iconResort is null, since "= NULL" never matches.
  @Override
  public RtData_ResortResources getRtData_ResortResources(final String iconResort) {
    final String _sql = "SELECT * FROM resort_resources WHERE iconResort = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iconResort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iconResort);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIconResort = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResort");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final RtData_ResortResources _result;
      // Only the first row is read. There is no ORDER BY, so if several rows share iconResort,
      // which one is returned is not fixed by the SQL.
      if(_cursor.moveToFirst()) {
        _result = new RtData_ResortResources();
        if (_cursor.isNull(_cursorIndexOfIconResort)) {
          _result.setIconResort(null);
        } else {
          _result.setIconResort(_cursor.getString(_cursorIndexOfIconResort));
        }
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _result.setCoverImage(null);
        } else {
          _result.setCoverImage(_cursor.getString(_cursorIndexOfCoverImage));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: both columns map straight to String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and loads rows of the navigators table through Room, each holding a title, an origin
 * latitude/longitude, a final latitude/longitude and a timeofyear string, mapped to
 * AppData_Navigators objects. The constructor prepares the insert, delete and update adapters and
 * a shared delete-all statement. The write methods run these inside a transaction that commits
 * only when no exception escapes. The read methods bind their argument into a pooled query,
 * resolve column positions by name, copy each cursor row into a new object and free the cursor and
 * query in finally. getNavExample returns the rows marked 'always' together with those matching
 * the requested timeofyear.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators;

import java.util.ArrayList;
import java.util.List;

public final class AppData_NavigatorsDao_Impl implements AppData_NavigatorsDao {
  /**
   * Database used by all adapters and queries here, and the owner of the transactions that the
   * write methods begin and end.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by both insert overloads.
   */
  private final EntityInsertionAdapter<AppData_Navigators> __insertionAdapterOfAppData_Navigators;

  /**
   * Deletes matching on id alone; every other field of the object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Navigators> __deletionAdapterOfAppData_Navigators;

  /**
   * Overwrites all seven columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Navigators> __updateAdapterOfAppData_Navigators;

  /**
   * Reusable compiled statement that deletes all rows; empty() acquires and releases it around
   * each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_NavigatorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Navigators = new EntityInsertionAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        // nullif maps id 0 to NULL, so an unsaved object is not stored under key 0 and SQLite can
        // assign an integer primary key. OR REPLACE swaps out any existing row with the same id:
        // inserting id 4 while row 4 exists replaces it rather than throwing.
        return "INSERT OR REPLACE INTO `navigators`(`id`,`title`,`latitude_origin`,`longitude_origin`,`latitude_final`,`longitude_final`,`timeofyear`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
        // title and timeofyear are the only nullable columns bound here, so a null string is
        // written as SQL NULL instead of being passed to bindString; the four coordinates are
        // primitives and always bound.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getLatitude_origin());
        stmt.bindDouble(4, value.getLongitude_origin());
        stmt.bindDouble(5, value.getLatitude_final());
        stmt.bindDouble(6, value.getLongitude_final());
        // Position 7 is timeofyear; a null value is stored as NULL, and getNavExample can never
        // select such a row.
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Navigators = new EntityDeletionOrUpdateAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `navigators` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Navigators = new EntityDeletionOrUpdateAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take the object's own id, so an update cannot change a row's
        // key. OR ABORT turns a constraint conflict into an exception that rolls back update().
        return "UPDATE OR ABORT `navigators` SET `id` = ?,`title` = ?,`latitude_origin` = ?,`longitude_origin` = ?,`latitude_final` = ?,`longitude_final` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getLatitude_origin());
        stmt.bindDouble(4, value.getLongitude_origin());
        stmt.bindDouble(5, value.getLatitude_final());
        stmt.bindDouble(6, value.getLongitude_final());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
        // Position 8 is the WHERE id; if no row has that id, nothing changes and no error is
        // raised.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM navigators";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Navigators> objAr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so one failing element undoes the others; an empty
      // list commits without changes.
      __insertionAdapterOfAppData_Navigators.insert(objAr);
      // Marks the transaction to commit; it is skipped when insert throws, and endTransaction then
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always closes while any exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Navigators obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Navigators.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Navigators... objAr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row per object id, all in one transaction; objects whose id has no row are
      // skipped silently.
      __deletionAdapterOfAppData_Navigators.handleMultiple(objAr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Navigators obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is discarded, so callers cannot tell whether
      // a row matched.
      __updateAdapterOfAppData_Navigators.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally, so the shared statement is returned
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Unconditional delete; the table ends up empty, and an already empty table just stays that
      // way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_Navigators> getAllItems() {
    // No ORDER BY, so the list comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM navigators";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All seven column positions are looked up by name before iterating; an absent column throws
      // instead of misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_origin");
      final int _cursorIndexOfLongitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_origin");
      final int _cursorIndexOfLatitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_final");
      final int _cursorIndexOfLongitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_final");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Pre-sized to the cursor's row count; an empty table yields an empty list, not null.
      final List<AppData_Navigators> _result = new ArrayList<AppData_Navigators>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppData_Navigators _item;
        _item = new AppData_Navigators();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // getString returns null for a NULL column, so title may be null on the loaded object.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final double _tmpLatitude_origin;
        _tmpLatitude_origin = _cursor.getDouble(_cursorIndexOfLatitudeOrigin);
        _item.setLatitude_origin(_tmpLatitude_origin);
        final double _tmpLongitude_origin;
        _tmpLongitude_origin = _cursor.getDouble(_cursorIndexOfLongitudeOrigin);
        _item.setLongitude_origin(_tmpLongitude_origin);
        final double _tmpLatitude_final;
        _tmpLatitude_final = _cursor.getDouble(_cursorIndexOfLatitudeFinal);
        _item.setLatitude_final(_tmpLatitude_final);
        final double _tmpLongitude_final;
        _tmpLongitude_final = _cursor.getDouble(_cursorIndexOfLongitudeFinal);
        _item.setLongitude_final(_tmpLongitude_final);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, even if mapping throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Navigators> getNavExample(final String timeofyear) {
    // The literal 'always' is matched besides the bound value, so getNavExample("winter") returns
    // both the rows marked winter and the rows marked always.
    final String _sql = "SELECT * FROM navigators WHERE timeofyear = ? OR timeofyear = 'always'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument, timeofyear = NULL is never true, so only the 'always' rows come back.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_origin");
      final int _cursorIndexOfLongitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_origin");
      final int _cursorIndexOfLatitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_final");
      final int _cursorIndexOfLongitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_final");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final List<AppData_Navigators> _result = new ArrayList<AppData_Navigators>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppData_Navigators _item;
        _item = new AppData_Navigators();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final double _tmpLatitude_origin;
        _tmpLatitude_origin = _cursor.getDouble(_cursorIndexOfLatitudeOrigin);
        _item.setLatitude_origin(_tmpLatitude_origin);
        final double _tmpLongitude_origin;
        _tmpLongitude_origin = _cursor.getDouble(_cursorIndexOfLongitudeOrigin);
        _item.setLongitude_origin(_tmpLongitude_origin);
        final double _tmpLatitude_final;
        _tmpLatitude_final = _cursor.getDouble(_cursorIndexOfLatitudeFinal);
        _item.setLatitude_final(_tmpLatitude_final);
        final double _tmpLongitude_final;
        _tmpLongitude_final = _cursor.getDouble(_cursorIndexOfLongitudeFinal);
        _item.setLongitude_final(_tmpLongitude_final);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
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
    // The aggregate yields a single row whose first column is the count.
    final String _sql = "SELECT COUNT(*) FROM navigators";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch returns 0 only if the cursor comes back without a row.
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
  public AppData_Navigators getAppData_Navigators(final int id) {
    final String _sql = "SELECT * FROM navigators WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so any int value binds exactly.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_origin");
      final int _cursorIndexOfLongitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_origin");
      final int _cursorIndexOfLatitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_final");
      final int _cursorIndexOfLongitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_final");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_Navigators _result;
      // Only the first matching row is mapped; with no match the method returns null, and callers
      // must handle that.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Navigators();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final double _tmpLatitude_origin;
        _tmpLatitude_origin = _cursor.getDouble(_cursorIndexOfLatitudeOrigin);
        _result.setLatitude_origin(_tmpLatitude_origin);
        final double _tmpLongitude_origin;
        _tmpLongitude_origin = _cursor.getDouble(_cursorIndexOfLongitudeOrigin);
        _result.setLongitude_origin(_tmpLongitude_origin);
        final double _tmpLatitude_final;
        _tmpLatitude_final = _cursor.getDouble(_cursorIndexOfLatitudeFinal);
        _result.setLatitude_final(_tmpLatitude_final);
        final double _tmpLongitude_final;
        _tmpLongitude_final = _cursor.getDouble(_cursorIndexOfLongitudeFinal);
        _result.setLongitude_final(_tmpLongitude_final);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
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

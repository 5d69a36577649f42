/*
 * Stores RtData_SnowZone objects in the snow_zone table through a RoomDatabase, implementing
 * RtData_SnowZoneDao. The constructor builds four reusable statements once: insert, delete by id,
 * update by id, and delete all. Each write method wraps one of them in a transaction, so a
 * multi-row write either commits entirely or rolls back. Reads run SELECT queries and map each
 * cursor row into a new RtData_SnowZone, finding columns by name. They always close the cursor and
 * release the pooled query afterwards. The column order in the insert and update SQL must match
 * the bind indexes used below.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance is tied to the one database passed to its constructor, and all statements it
 * holds are compiled against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_SnowZoneDao_Impl implements RtData_SnowZoneDao {
  // Database used for transactions and queries, and behind every adapter and shared statement
  // below.
  private final RoomDatabase __db;

  // Inserts entities, replacing any row that already has the same id.
  private final EntityInsertionAdapter<RtData_SnowZone> __insertionAdapterOfRtData_SnowZone;

  // Deletes the row whose id matches an entity's id.
  private final EntityDeletionOrUpdateAdapter<RtData_SnowZone> __deletionAdapterOfRtData_SnowZone;

  // Overwrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<RtData_SnowZone> __updateAdapterOfRtData_SnowZone;

  // Parameterless statement that clears the table; it is acquired and released on each call to
  // empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_SnowZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL and the bind order here must stay in step: fifteen placeholders filled by fifteen
    // binds.
    this.__insertionAdapterOfRtData_SnowZone = new EntityInsertionAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite the old row instead of failing.
        // nullif(?, 0) hands the database NULL instead of 0 when the entity's id is 0.
        return "INSERT OR REPLACE INTO `snow_zone`(`id`,`open_lifts`,`total_lifts`,`expected_lifts`,`open_slopes`,`total_slopes`,`expected_slopes`,`widget_road_icon_bareges`,`widget_road_icon_lamongie`,`widget_road_icon`,`snow_type`,`name`,`max_snow`,`snow_fall`,`date_last_snowfall`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        // Index 1 feeds nullif, so an id of 5 is stored as 5 while an id of 0 arrives as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        // String fields are checked first so that a null value goes through bindNull as SQL NULL
        // rather than being passed to bindString.
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnow_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getMax_snow() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMax_snow());
        }
        if (value.getSnow_fall() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSnow_fall());
        }
        // date_last_snowfall and the int counts above come from primitive getters, so they are
        // bound directly with no null check.
        stmt.bindLong(15, value.getDate_last_snowfall());
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfRtData_SnowZone = new EntityDeletionOrUpdateAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `snow_zone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Sixteen placeholders: the first fifteen set columns and the last selects the row.
    this.__updateAdapterOfRtData_SnowZone = new EntityDeletionOrUpdateAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, which then rolls
        // back the surrounding transaction in update().
        return "UPDATE OR ABORT `snow_zone` SET `id` = ?,`open_lifts` = ?,`total_lifts` = ?,`expected_lifts` = ?,`open_slopes` = ?,`total_slopes` = ?,`expected_slopes` = ?,`widget_road_icon_bareges` = ?,`widget_road_icon_lamongie` = ?,`widget_road_icon` = ?,`snow_type` = ?,`name` = ?,`max_snow` = ?,`snow_fall` = ?,`date_last_snowfall` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnow_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getMax_snow() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMax_snow());
        }
        if (value.getSnow_fall() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSnow_fall());
        }
        stmt.bindLong(15, value.getDate_last_snowfall());
        // The WHERE value comes from the same getter as index 1, so the row keeps its id. An
        // entity with id 7 updates only row 7, and an id with no matching row changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    // It takes no parameters, so one compiled statement can serve every call to empty().
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snow_zone";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row fails, endTransaction rolls back the
  // rows already written, so none of them are kept.
  @Override
  public void insert(final List<RtData_SnowZone> rtData_SnowZones) {
    // Room throws here if the method is called from inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowZone.insert(rtData_SnowZones);
      // Marks the work for commit. It is skipped when the insert throws, so the finally block
      // rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity insert, with the same replace-on-conflict rule as the list form.
  @Override
  public void insert(final RtData_SnowZone rtData_SnowZone1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowZone.insert(rtData_SnowZone1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given entity by id inside one transaction. Ids with no matching row are skipped
  // without error, and an empty argument list deletes nothing.
  @Override
  public void delete(final RtData_SnowZone... rtData_SnowZones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_SnowZone.handleMultiple(rtData_SnowZones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row by id. An id with no row leaves the table unchanged and raises no error.
  @Override
  public void update(final RtData_SnowZone rtData_SnowZone1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_SnowZone.handle(rtData_SnowZone1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of snow_zone in a single statement.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and returned only after it ends, in the
    // finally block. That way it goes back to the shared statement even when the delete throws.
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

  // Loads all rows into a list, which is empty when the table is empty. Row order is whatever
  // SQLite returns, since no ORDER BY is given.
  @Override
  public List<RtData_SnowZone> getAllItems() {
    final String _sql = "SELECT * FROM snow_zone";
    // Zero bind arguments; the pooled query object must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMaxSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "max_snow");
      final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_fall");
      final int _cursorIndexOfDateLastSnowfall = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_snowfall");
      // getCount sizes the list up front so it need not grow while rows are added.
      final List<RtData_SnowZone> _result = new ArrayList<RtData_SnowZone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RtData_SnowZone _item;
        _item = new RtData_SnowZone();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOpen_lifts(_cursor.getInt(_cursorIndexOfOpenLifts));
        _item.setTotal_lifts(_cursor.getInt(_cursorIndexOfTotalLifts));
        _item.setExpected_lifts(_cursor.getInt(_cursorIndexOfExpectedLifts));
        _item.setOpen_slopes(_cursor.getInt(_cursorIndexOfOpenSlopes));
        _item.setTotal_slopes(_cursor.getInt(_cursorIndexOfTotalSlopes));
        _item.setExpected_slopes(_cursor.getInt(_cursorIndexOfExpectedSlopes));
        // getString returns null for a NULL column, so nullable fields round-trip. For example, a
        // zone saved with a null name reads back with name null.
        _item.setWidget_road_icon_bareges(_cursor.getString(_cursorIndexOfWidgetRoadIconBareges));
        _item.setWidget_road_icon_lamongie(_cursor.getString(_cursorIndexOfWidgetRoadIconLamongie));
        _item.setWidget_road_icon(_cursor.getString(_cursorIndexOfWidgetRoadIcon));
        _item.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMax_snow(_cursor.getString(_cursorIndexOfMaxSnow));
        _item.setSnow_fall(_cursor.getString(_cursorIndexOfSnowFall));
        // Read as long, matching the bindLong used when writing.
        _item.setDate_last_snowfall(_cursor.getLong(_cursorIndexOfDateLastSnowfall));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both normal return and
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows snow_zone holds.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM snow_zone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 fallback only covers a cursor with no row.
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

  // Looks up one zone by id and returns null when no row matches.
  @Override
  public RtData_SnowZone getRtData_SnowZone(final String id) {
    final String _sql = "SELECT * FROM snow_zone WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true in SQL, the lookup then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMaxSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "max_snow");
      final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_fall");
      final int _cursorIndexOfDateLastSnowfall = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_snowfall");
      final RtData_SnowZone _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RtData_SnowZone();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOpen_lifts(_cursor.getInt(_cursorIndexOfOpenLifts));
        _result.setTotal_lifts(_cursor.getInt(_cursorIndexOfTotalLifts));
        _result.setExpected_lifts(_cursor.getInt(_cursorIndexOfExpectedLifts));
        _result.setOpen_slopes(_cursor.getInt(_cursorIndexOfOpenSlopes));
        _result.setTotal_slopes(_cursor.getInt(_cursorIndexOfTotalSlopes));
        _result.setExpected_slopes(_cursor.getInt(_cursorIndexOfExpectedSlopes));
        _result.setWidget_road_icon_bareges(_cursor.getString(_cursorIndexOfWidgetRoadIconBareges));
        _result.setWidget_road_icon_lamongie(_cursor.getString(_cursorIndexOfWidgetRoadIconLamongie));
        _result.setWidget_road_icon(_cursor.getString(_cursorIndexOfWidgetRoadIcon));
        _result.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMax_snow(_cursor.getString(_cursorIndexOfMaxSnow));
        _result.setSnow_fall(_cursor.getString(_cursorIndexOfSnowFall));
        _result.setDate_last_snowfall(_cursor.getLong(_cursorIndexOfDateLastSnowfall));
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

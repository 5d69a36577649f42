/*
 * Stores and reads resort condition rows in a Room database table named Resorts_data. The
 * constructor prepares four statements against the one database: an INSERT OR REPLACE, a DELETE by
 * `_id`, a full-row UPDATE keyed by `_id`, and a DELETE of every row. Each write method runs its
 * statement inside a transaction that commits only when the call returns normally. The read
 * methods run SQL through DBUtil.query and copy each cursor row, column by column, into a new
 * AppData_ResortsData. They close the cursor in a finally block, and release the pooled query
 * there when they acquired it. getItems instead runs a query built by the caller and maps each row
 * to an AppData_ResortConditionsSummary, skipping any column the query did not return.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so the insert and handle calls made through them
 * are unchecked; this suppresses those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppData_ResortsDataDao_Impl implements AppData_ResortsDataDao {
  /**
   * Every adapter, shared statement and query in this class runs against this single database
   * instance; each public method checks it with assertNotSuspendingTransaction before any work.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an object whose `_id` already exists overwrites the
   * stored row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_ResortsData;

  /**
   * Deletes by primary key only; the values of every other field on the object passed in are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_ResortsData;

  /**
   * Rewrites all 17 columns of the row whose `_id` matches the object. UPDATE OR ABORT stops the
   * statement on a constraint violation, and an object with no matching row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_ResortsData;

  /**
   * Holds the statement behind empty(); it is acquired and released around each call rather than
   * built anew each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 17 in bind must follow the column order in createQuery exactly;
    // adding or reordering a column means changing both together.
    this.__insertionAdapterOfAppData_ResortsData = new EntityInsertionAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Resorts_data`(`_id`,`open`,`name`,`snow_type`,`weather`,`weather_symbol`,`weather_temperature`,`wind_alert`,`wind_speed`,`recent_snowfall_alert`,`future_snowfall_alert`,`percent_skiable`,`summary`,`summary_symbol`,`country_id`,`timeofyear`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        // `_id` and `open` come from int getters, so they are bound directly with no null check.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getOpen());
        // Each String field is checked first so that a null value is stored as SQL NULL; the same
        // pattern repeats for every text column below.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature());
        }
        // `wind_alert` and both snowfall alerts are ints and are bound directly, like `_id` and
        // `open`.
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        stmt.bindLong(10, value.getRecent_snowfall_alert());
        stmt.bindLong(11, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary_symbol());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry_id());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
    // Only the primary key is bound here, so any object carrying the right `_id` removes that row.
    this.__deletionAdapterOfAppData_ResortsData = new EntityDeletionOrUpdateAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Resorts_data` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Position 18 is the WHERE placeholder; the 17 before it repeat the insert binding so that
    // every column is overwritten.
    this.__updateAdapterOfAppData_ResortsData = new EntityDeletionOrUpdateAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        // There are 18 placeholders: 17 in the SET list and one for the WHERE `_id`.
        return "UPDATE OR ABORT `Resorts_data` SET `_id` = ?,`open` = ?,`name` = ?,`snow_type` = ?,`weather` = ?,`weather_symbol` = ?,`weather_temperature` = ?,`wind_alert` = ?,`wind_speed` = ?,`recent_snowfall_alert` = ?,`future_snowfall_alert` = ?,`percent_skiable` = ?,`summary` = ?,`summary_symbol` = ?,`country_id` = ?,`timeofyear` = ?,`uuid` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getOpen());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature());
        }
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        stmt.bindLong(10, value.getRecent_snowfall_alert());
        stmt.bindLong(11, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary_symbol());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry_id());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
        // Binds the same `_id` as position 1, so the key never changes. For example, an object
        // with `_id` 42 runs SET `_id` = 42 … WHERE `_id` = 42.
        stmt.bindLong(18, value.get_id());
      }
    };
    // Has no placeholders, so empty() can execute it without binding anything.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Resorts_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_ResortsData> resortsList) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      // Rows are written in list order, so when two entries share an `_id` the later one replaces
      // the earlier under INSERT OR REPLACE.
      __insertionAdapterOfAppData_ResortsData.insert(resortsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_ResortsData resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the list overload, applied to a single row.
      __insertionAdapterOfAppData_ResortsData.insert(resort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_ResortsData... resorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this transaction. Elements whose
      // `_id` is absent delete nothing, and an empty array leaves the table unchanged.
      __deletionAdapterOfAppData_ResortsData.handleMultiple(resorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_ResortsData resort) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is dropped here, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfAppData_ResortsData.handle(resort);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but keeps the table itself.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_ResortsData> getAllItems() {
    final String _sql = "SELECT * FROM Resorts_data";
    // Pooled query with zero bind arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column, which keeps the entity mapping in step with the schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<AppData_ResortsData> _result = new ArrayList<AppData_ResortsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsData _item;
        _item = new AppData_ResortsData();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _item.setOpen(_tmp_1);
        final String _tmp_2;
        // For text columns a NULL value comes back from getString as null and is stored as null on
        // the object.
        _tmp_2 = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSnowType);
        _item.setSnow_type(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfWeatherSymbol);
        _item.setWeather_symbol(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfWeatherTemperature);
        _item.setWeather_temperature(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWindAlert);
        _item.setWind_alert(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _item.setRecent_snowfall_alert(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _item.setFuture_snowfall_alert(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPercentSkiable);
        _item.setPercent_skiable(_tmp_11);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfSummary);
        _item.setSummary(_tmp_12);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfSummarySymbol);
        _item.setSummary_symbol(_tmp_13);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountry_id(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmp_15);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmp_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is released after it, on both the normal
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // Counts rows in the database rather than loading them as getAllItems does.
    final String _sql = "SELECT COUNT(*) FROM Resorts_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the else branch is a fallback
      // returning 0.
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
  public AppData_ResortsData getAppData_ResortsData(String id) {
    final String _sql = "SELECT * FROM Resorts_data WHERE _id = ?";
    // Pooled query with one bind argument for the `_id` filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds SQL NULL; `_id` = NULL never compares true, so the lookup then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Resolved with getColumnIndexOrThrow as in getAllItems, so a schema mismatch throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final AppData_ResortsData _result;
      // Only the first row is read; any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortsData();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _result.setOpen(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSnowType);
        _result.setSnow_type(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfWeather);
        _result.setWeather(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfWeatherSymbol);
        _result.setWeather_symbol(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfWeatherTemperature);
        _result.setWeather_temperature(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWindAlert);
        _result.setWind_alert(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfWindSpeed);
        _result.setWind_speed(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _result.setRecent_snowfall_alert(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _result.setFuture_snowfall_alert(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPercentSkiable);
        _result.setPercent_skiable(_tmp_11);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfSummary);
        _result.setSummary(_tmp_12);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfSummarySymbol);
        _result.setSummary_symbol(_tmp_13);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfCountryId);
        _result.setCountry_id(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmp_15);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmp_16);
      } else {
        // No matching row gives null rather than an empty object, so callers must null-check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies and owns the query, so unlike the other reads nothing is released here;
    // only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false);
    try {
      // Pre-sized from the row count; a query that matches nothing returns an empty list.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        // Each row goes through the converter, which tolerates whichever subset of columns the
        // caller's query selected.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataResortConditionsSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * getColumnIndex returns -1 for a column the query did not select, and that field's setter is
   * then skipped, leaving the object's default value. For example, a query selecting only name and
   * open calls only setName and setOpen. All column positions are looked up again for every row.
   */
  private AppData_ResortConditionsSummary __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataResortConditionsSummary(
      Cursor cursor) {
    // The id field is filled only from a column named "id", so a query over Resorts_data must
    // return `_id` under that alias for the id to be set.
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfOpen = cursor.getColumnIndex("open");
    final int columnIndexOfSnowType = cursor.getColumnIndex("snow_type");
    final int columnIndexOfWeather = cursor.getColumnIndex("weather");
    final int columnIndexOfWeatherSymbol = cursor.getColumnIndex("weather_symbol");
    final int columnIndexOfWeatherTemperature = cursor.getColumnIndex("weather_temperature");
    final int columnIndexOfWeatherTemperatureFahrenheit = cursor.getColumnIndex("weather_temperature_fahrenheit");
    final int columnIndexOfWindAlert = cursor.getColumnIndex("wind_alert");
    final int columnIndexOfWindSpeed = cursor.getColumnIndex("wind_speed");
    final int columnIndexOfWindSpeedImperial = cursor.getColumnIndex("wind_speed_imperial");
    final int columnIndexOfRecentSnowfallAlert = cursor.getColumnIndex("recent_snowfall_alert");
    final int columnIndexOfFutureSnowfallAlert = cursor.getColumnIndex("future_snowfall_alert");
    final int columnIndexOfPercentSkiable = cursor.getColumnIndex("percent_skiable");
    final int columnIndexOfSummary = cursor.getColumnIndex("summary");
    final int columnIndexOfSummarySymbol = cursor.getColumnIndex("summary_symbol");
    final int columnIndexOfUuid = cursor.getColumnIndex("uuid");
    final int columnIndexOfName = cursor.getColumnIndex("name");
    final int columnIndexOfCountryCode = cursor.getColumnIndex("country_code");
    final int columnIndexOfAvatar = cursor.getColumnIndex("avatar");
    final int columnIndexOfAvatar322x250 = cursor.getColumnIndex("avatar_322x250");
    final int columnIndexOfCover625x250 = cursor.getColumnIndex("cover_625x250");
    final int columnIndexOfCover625x250Summer = cursor.getColumnIndex("cover_625x250_summer");
    final int columnIndexOfLat = cursor.getColumnIndex("lat");
    final int columnIndexOfLng = cursor.getColumnIndex("lng");
    final int columnIndexOfTwAccount = cursor.getColumnIndex("tw_account");
    final int columnIndexOfTakeMeThereLat = cursor.getColumnIndex("take_me_there_lat");
    final int columnIndexOfTakeMeThereLng = cursor.getColumnIndex("take_me_there_lng");
    final int columnIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final AppData_ResortConditionsSummary _pojo = new AppData_ResortConditionsSummary();
    if(columnIndexOfId != -1) {
      _pojo.setId(cursor.getInt(columnIndexOfId));
    }
    if(columnIndexOfOpen != -1) {
      _pojo.setOpen(cursor.getInt(columnIndexOfOpen));
    }
    if(columnIndexOfSnowType != -1) {
      _pojo.setSnow_type(cursor.getString(columnIndexOfSnowType));
    }
    if(columnIndexOfWeather != -1) {
      _pojo.setWeather(cursor.getString(columnIndexOfWeather));
    }
    if(columnIndexOfWeatherSymbol != -1) {
      _pojo.setWeather_symbol(cursor.getString(columnIndexOfWeatherSymbol));
    }
    if(columnIndexOfWeatherTemperature != -1) {
      _pojo.setWeather_temperature(cursor.getString(columnIndexOfWeatherTemperature));
    }
    if(columnIndexOfWeatherTemperatureFahrenheit != -1) {
      _pojo.setWeather_temperature_fahrenheit(cursor.getString(columnIndexOfWeatherTemperatureFahrenheit));
    }
    if(columnIndexOfWindAlert != -1) {
      _pojo.setWind_alert(cursor.getInt(columnIndexOfWindAlert));
    }
    if(columnIndexOfWindSpeed != -1) {
      _pojo.setWind_speed(cursor.getString(columnIndexOfWindSpeed));
    }
    if(columnIndexOfWindSpeedImperial != -1) {
      _pojo.setWind_speed_imperial(cursor.getString(columnIndexOfWindSpeedImperial));
    }
    if(columnIndexOfRecentSnowfallAlert != -1) {
      _pojo.setRecent_snowfall_alert(cursor.getInt(columnIndexOfRecentSnowfallAlert));
    }
    if(columnIndexOfFutureSnowfallAlert != -1) {
      _pojo.setFuture_snowfall_alert(cursor.getInt(columnIndexOfFutureSnowfallAlert));
    }
    if(columnIndexOfPercentSkiable != -1) {
      _pojo.setPercent_skiable(cursor.getString(columnIndexOfPercentSkiable));
    }
    if(columnIndexOfSummary != -1) {
      _pojo.setSummary(cursor.getString(columnIndexOfSummary));
    }
    if(columnIndexOfSummarySymbol != -1) {
      _pojo.setSummary_symbol(cursor.getString(columnIndexOfSummarySymbol));
    }
    if(columnIndexOfUuid != -1) {
      _pojo.setUuid(cursor.getString(columnIndexOfUuid));
    }
    if(columnIndexOfName != -1) {
      _pojo.setName(cursor.getString(columnIndexOfName));
    }
    if(columnIndexOfCountryCode != -1) {
      _pojo.setCountry_code(cursor.getString(columnIndexOfCountryCode));
    }
    if(columnIndexOfAvatar != -1) {
      _pojo.setAvatar(cursor.getString(columnIndexOfAvatar));
    }
    if(columnIndexOfAvatar322x250 != -1) {
      _pojo.setAvatar_322x250(cursor.getString(columnIndexOfAvatar322x250));
    }
    if(columnIndexOfCover625x250 != -1) {
      _pojo.setCover_625x250(cursor.getString(columnIndexOfCover625x250));
    }
    if(columnIndexOfCover625x250Summer != -1) {
      _pojo.setCover_625x250_summer(cursor.getString(columnIndexOfCover625x250Summer));
    }
    // Only lat and lng are read as doubles; take_me_there_lat and take_me_there_lng below are read
    // as strings.
    if(columnIndexOfLat != -1) {
      _pojo.setLat(cursor.getDouble(columnIndexOfLat));
    }
    if(columnIndexOfLng != -1) {
      _pojo.setLng(cursor.getDouble(columnIndexOfLng));
    }
    if(columnIndexOfTwAccount != -1) {
      _pojo.setTw_account(cursor.getString(columnIndexOfTwAccount));
    }
    if(columnIndexOfTakeMeThereLat != -1) {
      _pojo.setTake_me_there_lat(cursor.getString(columnIndexOfTakeMeThereLat));
    }
    if(columnIndexOfTakeMeThereLng != -1) {
      _pojo.setTake_me_there_lng(cursor.getString(columnIndexOfTakeMeThereLng));
    }
    if(columnIndexOfTimeofyear != -1) {
      _pojo.setTimeofyear(cursor.getString(columnIndexOfTimeofyear));
    }
    // Returns a new object for every row, even when none of the listed columns were present.
    return _pojo;
  }
}

/*
 * Stores, reads and removes resort condition summaries in the SQLite table
 * resort_conditions_summary through the Room persistence library. Writes go through three prepared
 * adapters, one each for insert-or-replace, delete by id and update by id, plus a shared statement
 * that clears the whole table; each write runs inside its own transaction on the shared
 * RoomDatabase. Reads build a query, open a cursor, copy every one of the 28 columns into a new
 * entity through its setters, and always close the cursor and release the pooled query in a
 * finally block. Every method is blocking and first checks that it is not running inside a
 * suspending transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface by hand-written SQL strings and bind positions, so the column list,
 * the placeholder count and the bind indexes in the insert and update adapters must be changed
 * together whenever a column is added, removed or reordered, otherwise values land in the wrong
 * columns or binding fails on a missing placeholder.
 */
public final class AppData_ResortConditionsSummaryDao_Impl implements AppData_ResortConditionsSummaryDao {
  /**
   * Database handle passed in by the caller and shared by every adapter, statement and query in
   * this class; all transactions begin and end on it, and each public method asserts on it before
   * touching the table.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert used by both insert overloads; it owns the INSERT OR REPLACE statement and the
   * bind routine that maps an entity to 28 positional parameters.
   */
  private final EntityInsertionAdapter<AppData_ResortConditionsSummary> __insertionAdapterOfAppData_ResortConditionsSummary;

  /**
   * Prepared delete keyed only on the id column; every other field of the entity passed in is
   * ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary> __deletionAdapterOfAppData_ResortConditionsSummary;

  /**
   * Prepared update that rewrites all 28 columns of the row whose id equals the entity's id,
   * binding a 29th parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary> __updateAdapterOfAppData_ResortConditionsSummary;

  /**
   * Reusable statement that deletes every row; it is acquired and released around each call to
   * empty so the compiled statement can be shared instead of rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds all four statement holders once per DAO instance; none of them touch the database until
   * a write method calls into them, so constructing the DAO does no I/O.
   */
  public AppData_ResortConditionsSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortConditionsSummary = new EntityInsertionAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a unique
        // constraint deletes that row and inserts the new one, so inserting an entity whose id
        // already exists overwrites every column rather than failing. The 28 column names and 28
        // placeholders are matched by position to the bind calls below.
        return "INSERT OR REPLACE INTO `resort_conditions_summary` (`id`,`open`,`snow_type`,`weather`,`weather_symbol`,`weather_temperature`,`weather_temperature_fahrenheit`,`wind_alert`,`wind_speed`,`wind_speed_imperial`,`recent_snowfall_alert`,`future_snowfall_alert`,`percent_skiable`,`summary`,`summary_symbol`,`uuid`,`name`,`country_code`,`avatar`,`avatar_322x250`,`cover_625x250`,`cover_625x250_summer`,`lat`,`lng`,`tw_account`,`take_me_there_lat`,`take_me_there_lng`,`timeofyear`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // Parameter 1 is id and parameter 28 is timeofyear, in the exact order of the column list
        // above; for example, shifting weather to a new position without changing its bind index
        // would store the weather text in the wrong column.
        stmt.bindLong(1, value.getId());
        // Integer fields such as id, open and the alert flags are primitives, so they are bound
        // with bindLong directly and can never be stored as SQL NULL from this path.
        stmt.bindLong(2, value.getOpen());
        // Each String field follows the same rule: a Java null is bound as SQL NULL, any other
        // value, including an empty string, is bound as text; the read paths reverse this with an
        // isNull check.
        if (value.getSnow_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_temperature());
        }
        if (value.getWeather_temperature_fahrenheit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature_fahrenheit());
        }
        // wind_alert sits between the temperature strings and the wind speed strings, so position
        // 8 is an integer bind in the middle of a run of string binds.
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        if (value.getWind_speed_imperial() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWind_speed_imperial());
        }
        // Positions 11 and 12 are both integer alert values read from primitive getters, bound
        // without a null branch.
        stmt.bindLong(11, value.getRecent_snowfall_alert());
        stmt.bindLong(12, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSummary_symbol());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getAvatar_322x250() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvatar_322x250());
        }
        if (value.getCover_625x250() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCover_625x250());
        }
        if (value.getCover_625x250_summer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCover_625x250_summer());
        }
        // Latitude and longitude are primitive doubles bound at positions 23 and 24; they are
        // stored as real numbers, while take_me_there_lat and take_me_there_lng further down are
        // strings and stored as text.
        stmt.bindDouble(23, value.getLat());
        stmt.bindDouble(24, value.getLng());
        if (value.getTw_account() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTw_account());
        }
        // The second coordinate pair is String-typed, so unlike lat and lng it can be NULL in the
        // table and must be parsed by callers before numeric use.
        if (value.getTake_me_there_lat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTake_me_there_lat());
        }
        if (value.getTake_me_there_lng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTake_me_there_lng());
        }
        // Position 28 is the last placeholder; adding a column means appending both a name in the
        // column list and a bind at position 29 here.
        if (value.getTimeofyear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_ResortConditionsSummary = new EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // Only the id column identifies the row, so two entities with the same id delete the same
        // row, and an id with no matching row deletes nothing without raising an error.
        return "DELETE FROM `resort_conditions_summary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // The only bound value is the id, taken from the primitive getter at call time.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortConditionsSummary = new EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, undoing only its
        // own change; because update wraps the call in a transaction that is then not marked
        // successful, the whole transaction is rolled back. The id appears both in SET and in
        // WHERE, 29 placeholders in total.
        return "UPDATE OR ABORT `resort_conditions_summary` SET `id` = ?,`open` = ?,`snow_type` = ?,`weather` = ?,`weather_symbol` = ?,`weather_temperature` = ?,`weather_temperature_fahrenheit` = ?,`wind_alert` = ?,`wind_speed` = ?,`wind_speed_imperial` = ?,`recent_snowfall_alert` = ?,`future_snowfall_alert` = ?,`percent_skiable` = ?,`summary` = ?,`summary_symbol` = ?,`uuid` = ?,`name` = ?,`country_code` = ?,`avatar` = ?,`avatar_322x250` = ?,`cover_625x250` = ?,`cover_625x250_summer` = ?,`lat` = ?,`lng` = ?,`tw_account` = ?,`take_me_there_lat` = ?,`take_me_there_lng` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // Positions 1 through 28 repeat the insert adapter's mapping exactly; the two bind
        // routines must stay in step so an inserted entity and an updated entity produce identical
        // rows.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen());
        if (value.getSnow_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_temperature());
        }
        if (value.getWeather_temperature_fahrenheit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature_fahrenheit());
        }
        // Same integer position as in the insert binding: wind_alert at 8, between the string
        // temperature and speed values.
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        if (value.getWind_speed_imperial() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWind_speed_imperial());
        }
        stmt.bindLong(11, value.getRecent_snowfall_alert());
        stmt.bindLong(12, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSummary_symbol());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getAvatar_322x250() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvatar_322x250());
        }
        if (value.getCover_625x250() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCover_625x250());
        }
        if (value.getCover_625x250_summer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCover_625x250_summer());
        }
        // Latitude and longitude are again bound as doubles at 23 and 24, matching the real-valued
        // columns the read methods fetch with getDouble.
        stmt.bindDouble(23, value.getLat());
        stmt.bindDouble(24, value.getLng());
        if (value.getTw_account() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTw_account());
        }
        if (value.getTake_me_there_lat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTake_me_there_lat());
        }
        if (value.getTake_me_there_lng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTake_me_there_lng());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeofyear());
        }
        // Parameter 29 feeds the WHERE clause; it uses the same getId value as parameter 1, so the
        // SET keeps the row's id unchanged and a row whose id does not exist is simply not
        // updated.
        stmt.bindLong(29, value.getId());
      }
    };
    // Statement holder for empty; it has no parameters, so the same compiled statement can be
    // reused for every call without rebinding.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed; the table itself and its schema
        // stay in place.
        final String _query = "DELETE FROM resort_conditions_summary";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortConditionsSummary> item) {
    // Fails fast when called from inside a suspending transaction, where a blocking call on this
    // thread could conflict with the transaction held elsewhere.
    __db.assertNotSuspendingTransaction();
    // The begin, mark-successful, end sequence is what commits: setTransactionSuccessful is only
    // reached if the insert returns normally, and endTransaction in the finally block commits in
    // that case and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortConditionsSummary.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortConditionsSummary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortConditionsSummary.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortConditionsSummary... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete statement once per entity, reusing the same
      // compiled statement for each.
      __deletionAdapterOfAppData_ResortConditionsSummary.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortConditionsSummary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure here throws out of the try, skips setTransactionSuccessful, and the
      // finally block rolls the update back.
      __updateAdapterOfAppData_ResortConditionsSummary.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction in the finally block, so it goes back to the holder both on success and when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns the number of removed rows, which is
      // discarded; an already empty table deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getAllItems() {
    final String _sql = "SELECT * FROM resort_conditions_summary";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool sized for zero
    // arguments; it must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copied window, and null
    // means the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and reused for every row;
      // getColumnIndexOrThrow raises an exception if the table lacks a named column, so a schema
      // that drops a column makes this method fail rather than return partial entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      // lat and lng are looked up like every other column but are read below with getDouble,
      // matching the real values bound on insert.
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // The list is presized to the cursor's row count, so rows are added without regrowing the
      // backing array; for a table of 40 rows the initial capacity is 40.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits rows from the first through the
      // last and stops when it returns false.
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        final int _tmpId;
        // The id is read as an int into a fresh entity; each row gets its own entity instance, so
        // later changes to one returned item do not affect another.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOpen;
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
        _item.setOpen(_tmpOpen);
        final String _tmpSnow_type;
        // String columns are checked with isNull first so a stored SQL NULL becomes a Java null,
        // the inverse of the bindNull branch in the insert and update adapters.
        if (_cursor.isNull(_cursorIndexOfSnowType)) {
          _tmpSnow_type = null;
        } else {
          _tmpSnow_type = _cursor.getString(_cursorIndexOfSnowType);
        }
        _item.setSnow_type(_tmpSnow_type);
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        _item.setWeather(_tmpWeather);
        final String _tmpWeather_symbol;
        if (_cursor.isNull(_cursorIndexOfWeatherSymbol)) {
          _tmpWeather_symbol = null;
        } else {
          _tmpWeather_symbol = _cursor.getString(_cursorIndexOfWeatherSymbol);
        }
        _item.setWeather_symbol(_tmpWeather_symbol);
        final String _tmpWeather_temperature;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperature)) {
          _tmpWeather_temperature = null;
        } else {
          _tmpWeather_temperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
        }
        _item.setWeather_temperature(_tmpWeather_temperature);
        final String _tmpWeather_temperature_fahrenheit;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
          _tmpWeather_temperature_fahrenheit = null;
        } else {
          _tmpWeather_temperature_fahrenheit = _cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
        }
        _item.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
        final int _tmpWind_alert;
        // Integer columns are read with getInt without a null check, because the entity field is a
        // primitive and the write path never stores NULL there.
        _tmpWind_alert = _cursor.getInt(_cursorIndexOfWindAlert);
        _item.setWind_alert(_tmpWind_alert);
        final String _tmpWind_speed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWind_speed = null;
        } else {
          _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_speed_imperial;
        if (_cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
          _tmpWind_speed_imperial = null;
        } else {
          _tmpWind_speed_imperial = _cursor.getString(_cursorIndexOfWindSpeedImperial);
        }
        _item.setWind_speed_imperial(_tmpWind_speed_imperial);
        final int _tmpRecent_snowfall_alert;
        _tmpRecent_snowfall_alert = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _item.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
        final int _tmpFuture_snowfall_alert;
        _tmpFuture_snowfall_alert = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _item.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
        final String _tmpPercent_skiable;
        if (_cursor.isNull(_cursorIndexOfPercentSkiable)) {
          _tmpPercent_skiable = null;
        } else {
          _tmpPercent_skiable = _cursor.getString(_cursorIndexOfPercentSkiable);
        }
        _item.setPercent_skiable(_tmpPercent_skiable);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        final String _tmpSummary_symbol;
        if (_cursor.isNull(_cursorIndexOfSummarySymbol)) {
          _tmpSummary_symbol = null;
        } else {
          _tmpSummary_symbol = _cursor.getString(_cursorIndexOfSummarySymbol);
        }
        _item.setSummary_symbol(_tmpSummary_symbol);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAvatar_322x250;
        if (_cursor.isNull(_cursorIndexOfAvatar322x250)) {
          _tmpAvatar_322x250 = null;
        } else {
          _tmpAvatar_322x250 = _cursor.getString(_cursorIndexOfAvatar322x250);
        }
        _item.setAvatar_322x250(_tmpAvatar_322x250);
        final String _tmpCover_625x250;
        if (_cursor.isNull(_cursorIndexOfCover625x250)) {
          _tmpCover_625x250 = null;
        } else {
          _tmpCover_625x250 = _cursor.getString(_cursorIndexOfCover625x250);
        }
        _item.setCover_625x250(_tmpCover_625x250);
        final String _tmpCover_625x250_summer;
        if (_cursor.isNull(_cursorIndexOfCover625x250Summer)) {
          _tmpCover_625x250_summer = null;
        } else {
          _tmpCover_625x250_summer = _cursor.getString(_cursorIndexOfCover625x250Summer);
        }
        _item.setCover_625x250_summer(_tmpCover_625x250_summer);
        final double _tmpLat;
        // Latitude is taken with getDouble, so the entity gets the stored real number back;
        // longitude on the next lines follows the same rule.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpTw_account;
        if (_cursor.isNull(_cursorIndexOfTwAccount)) {
          _tmpTw_account = null;
        } else {
          _tmpTw_account = _cursor.getString(_cursorIndexOfTwAccount);
        }
        _item.setTw_account(_tmpTw_account);
        final String _tmpTake_me_there_lat;
        // take_me_there_lat is a text column and keeps the null check, unlike lat above, so it
        // round-trips as a nullable String.
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
          _tmpTake_me_there_lat = null;
        } else {
          _tmpTake_me_there_lat = _cursor.getString(_cursorIndexOfTakeMeThereLat);
        }
        _item.setTake_me_there_lat(_tmpTake_me_there_lat);
        final String _tmpTake_me_there_lng;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
          _tmpTake_me_there_lng = null;
        } else {
          _tmpTake_me_there_lng = _cursor.getString(_cursorIndexOfTakeMeThereLng);
        }
        _item.setTake_me_there_lng(_tmpTake_me_there_lng);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        // Each fully populated entity is appended in cursor order before the loop advances.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or read
      // throws, so neither the cursor nor the pooled query object is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM resort_conditions_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the else branch returning 0
      // only covers a cursor with no rows at all.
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
  public AppData_ResortConditionsSummary getAppData_ResortConditionsSummary(final String id) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so a null argument
    // always returns null from this method.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query opens a read cursor without a transaction; this method does not change the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getAllItems, every column must exist or the index lookup throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_ResortConditionsSummary _result;
      // Only the first row is used; if more than one row shared an id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortConditionsSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOpen;
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
        _result.setOpen(_tmpOpen);
        final String _tmpSnow_type;
        if (_cursor.isNull(_cursorIndexOfSnowType)) {
          _tmpSnow_type = null;
        } else {
          _tmpSnow_type = _cursor.getString(_cursorIndexOfSnowType);
        }
        _result.setSnow_type(_tmpSnow_type);
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        _result.setWeather(_tmpWeather);
        final String _tmpWeather_symbol;
        if (_cursor.isNull(_cursorIndexOfWeatherSymbol)) {
          _tmpWeather_symbol = null;
        } else {
          _tmpWeather_symbol = _cursor.getString(_cursorIndexOfWeatherSymbol);
        }
        _result.setWeather_symbol(_tmpWeather_symbol);
        final String _tmpWeather_temperature;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperature)) {
          _tmpWeather_temperature = null;
        } else {
          _tmpWeather_temperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
        }
        _result.setWeather_temperature(_tmpWeather_temperature);
        final String _tmpWeather_temperature_fahrenheit;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
          _tmpWeather_temperature_fahrenheit = null;
        } else {
          _tmpWeather_temperature_fahrenheit = _cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
        }
        _result.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
        final int _tmpWind_alert;
        _tmpWind_alert = _cursor.getInt(_cursorIndexOfWindAlert);
        _result.setWind_alert(_tmpWind_alert);
        final String _tmpWind_speed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWind_speed = null;
        } else {
          _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        _result.setWind_speed(_tmpWind_speed);
        final String _tmpWind_speed_imperial;
        if (_cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
          _tmpWind_speed_imperial = null;
        } else {
          _tmpWind_speed_imperial = _cursor.getString(_cursorIndexOfWindSpeedImperial);
        }
        _result.setWind_speed_imperial(_tmpWind_speed_imperial);
        final int _tmpRecent_snowfall_alert;
        _tmpRecent_snowfall_alert = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _result.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
        final int _tmpFuture_snowfall_alert;
        _tmpFuture_snowfall_alert = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _result.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
        final String _tmpPercent_skiable;
        if (_cursor.isNull(_cursorIndexOfPercentSkiable)) {
          _tmpPercent_skiable = null;
        } else {
          _tmpPercent_skiable = _cursor.getString(_cursorIndexOfPercentSkiable);
        }
        _result.setPercent_skiable(_tmpPercent_skiable);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final String _tmpSummary_symbol;
        if (_cursor.isNull(_cursorIndexOfSummarySymbol)) {
          _tmpSummary_symbol = null;
        } else {
          _tmpSummary_symbol = _cursor.getString(_cursorIndexOfSummarySymbol);
        }
        _result.setSummary_symbol(_tmpSummary_symbol);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountry_code(_tmpCountry_code);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpAvatar_322x250;
        if (_cursor.isNull(_cursorIndexOfAvatar322x250)) {
          _tmpAvatar_322x250 = null;
        } else {
          _tmpAvatar_322x250 = _cursor.getString(_cursorIndexOfAvatar322x250);
        }
        _result.setAvatar_322x250(_tmpAvatar_322x250);
        final String _tmpCover_625x250;
        if (_cursor.isNull(_cursorIndexOfCover625x250)) {
          _tmpCover_625x250 = null;
        } else {
          _tmpCover_625x250 = _cursor.getString(_cursorIndexOfCover625x250);
        }
        _result.setCover_625x250(_tmpCover_625x250);
        final String _tmpCover_625x250_summer;
        if (_cursor.isNull(_cursorIndexOfCover625x250Summer)) {
          _tmpCover_625x250_summer = null;
        } else {
          _tmpCover_625x250_summer = _cursor.getString(_cursorIndexOfCover625x250Summer);
        }
        _result.setCover_625x250_summer(_tmpCover_625x250_summer);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final String _tmpTw_account;
        if (_cursor.isNull(_cursorIndexOfTwAccount)) {
          _tmpTw_account = null;
        } else {
          _tmpTw_account = _cursor.getString(_cursorIndexOfTwAccount);
        }
        _result.setTw_account(_tmpTw_account);
        final String _tmpTake_me_there_lat;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
          _tmpTake_me_there_lat = null;
        } else {
          _tmpTake_me_there_lat = _cursor.getString(_cursorIndexOfTakeMeThereLat);
        }
        _result.setTake_me_there_lat(_tmpTake_me_there_lat);
        final String _tmpTake_me_there_lng;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
          _tmpTake_me_there_lng = null;
        } else {
          _tmpTake_me_there_lng = _cursor.getString(_cursorIndexOfTakeMeThereLng);
        }
        _result.setTake_me_there_lng(_tmpTake_me_there_lng);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _result.setTimeofyear(_tmpTimeofyear);
      } else {
        // No matching row leaves the result null, so callers must check for null before using the
        // entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled statement released whether a row was found or not.
      _statement.release();
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getResortNamesByUUID(final String stringResorts) {
    // The IN list holds a single placeholder, so exactly one value is compared; for example
    // binding the string a,b matches only a uuid that is literally a,b, not rows with uuid a or
    // uuid b.
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE uuid in (?) ORDER BY uuid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and uuid IN (NULL) matches no row, so the result is an empty
    // list.
    if (stringResorts == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stringResorts);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Presized to the number of matched rows, then filled in the ascending uuid order produced
      // by ORDER BY.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOpen;
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
        _item.setOpen(_tmpOpen);
        final String _tmpSnow_type;
        if (_cursor.isNull(_cursorIndexOfSnowType)) {
          _tmpSnow_type = null;
        } else {
          _tmpSnow_type = _cursor.getString(_cursorIndexOfSnowType);
        }
        _item.setSnow_type(_tmpSnow_type);
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        _item.setWeather(_tmpWeather);
        final String _tmpWeather_symbol;
        if (_cursor.isNull(_cursorIndexOfWeatherSymbol)) {
          _tmpWeather_symbol = null;
        } else {
          _tmpWeather_symbol = _cursor.getString(_cursorIndexOfWeatherSymbol);
        }
        _item.setWeather_symbol(_tmpWeather_symbol);
        final String _tmpWeather_temperature;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperature)) {
          _tmpWeather_temperature = null;
        } else {
          _tmpWeather_temperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
        }
        _item.setWeather_temperature(_tmpWeather_temperature);
        final String _tmpWeather_temperature_fahrenheit;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
          _tmpWeather_temperature_fahrenheit = null;
        } else {
          _tmpWeather_temperature_fahrenheit = _cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
        }
        _item.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
        final int _tmpWind_alert;
        _tmpWind_alert = _cursor.getInt(_cursorIndexOfWindAlert);
        _item.setWind_alert(_tmpWind_alert);
        final String _tmpWind_speed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWind_speed = null;
        } else {
          _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_speed_imperial;
        if (_cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
          _tmpWind_speed_imperial = null;
        } else {
          _tmpWind_speed_imperial = _cursor.getString(_cursorIndexOfWindSpeedImperial);
        }
        _item.setWind_speed_imperial(_tmpWind_speed_imperial);
        final int _tmpRecent_snowfall_alert;
        _tmpRecent_snowfall_alert = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _item.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
        final int _tmpFuture_snowfall_alert;
        _tmpFuture_snowfall_alert = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _item.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
        final String _tmpPercent_skiable;
        if (_cursor.isNull(_cursorIndexOfPercentSkiable)) {
          _tmpPercent_skiable = null;
        } else {
          _tmpPercent_skiable = _cursor.getString(_cursorIndexOfPercentSkiable);
        }
        _item.setPercent_skiable(_tmpPercent_skiable);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        final String _tmpSummary_symbol;
        if (_cursor.isNull(_cursorIndexOfSummarySymbol)) {
          _tmpSummary_symbol = null;
        } else {
          _tmpSummary_symbol = _cursor.getString(_cursorIndexOfSummarySymbol);
        }
        _item.setSummary_symbol(_tmpSummary_symbol);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          // The uuid read here is the sort key of this query, so consecutive items come back in
          // ascending uuid text order.
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAvatar_322x250;
        if (_cursor.isNull(_cursorIndexOfAvatar322x250)) {
          _tmpAvatar_322x250 = null;
        } else {
          _tmpAvatar_322x250 = _cursor.getString(_cursorIndexOfAvatar322x250);
        }
        _item.setAvatar_322x250(_tmpAvatar_322x250);
        final String _tmpCover_625x250;
        if (_cursor.isNull(_cursorIndexOfCover625x250)) {
          _tmpCover_625x250 = null;
        } else {
          _tmpCover_625x250 = _cursor.getString(_cursorIndexOfCover625x250);
        }
        _item.setCover_625x250(_tmpCover_625x250);
        final String _tmpCover_625x250_summer;
        if (_cursor.isNull(_cursorIndexOfCover625x250Summer)) {
          _tmpCover_625x250_summer = null;
        } else {
          _tmpCover_625x250_summer = _cursor.getString(_cursorIndexOfCover625x250Summer);
        }
        _item.setCover_625x250_summer(_tmpCover_625x250_summer);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpTw_account;
        if (_cursor.isNull(_cursorIndexOfTwAccount)) {
          _tmpTw_account = null;
        } else {
          _tmpTw_account = _cursor.getString(_cursorIndexOfTwAccount);
        }
        _item.setTw_account(_tmpTw_account);
        final String _tmpTake_me_there_lat;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
          _tmpTake_me_there_lat = null;
        } else {
          _tmpTake_me_there_lat = _cursor.getString(_cursorIndexOfTakeMeThereLat);
        }
        _item.setTake_me_there_lat(_tmpTake_me_there_lat);
        final String _tmpTake_me_there_lng;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
          _tmpTake_me_there_lng = null;
        } else {
          _tmpTake_me_there_lng = _cursor.getString(_cursorIndexOfTakeMeThereLng);
        }
        _item.setTake_me_there_lng(_tmpTake_me_there_lng);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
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
  public int getIdFromName(final String resortName) {
    // LIKE treats percent and underscore in the bound name as wildcards, and in SQLite it ignores
    // ASCII letter case by default; a name with no wildcards therefore matches names equal to it
    // apart from ASCII case.
    final String _sql = "SELECT id FROM resort_conditions_summary WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resortName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resortName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When several names match, the first row the cursor returns is used; there is no ORDER BY,
      // so which one is first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned for no match, so a caller cannot tell a missing name from a row whose id
        // is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_ResortConditionsSummary getItem(final int idResort) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; unlike the String-argument lookup, no null
    // case exists here.
    _statement.bindLong(_argIndex, idResort);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_ResortConditionsSummary _result;
      // Only the first matching row is turned into an entity; with id used as the row key in
      // delete and update, one row is expected.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortConditionsSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOpen;
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
        _result.setOpen(_tmpOpen);
        final String _tmpSnow_type;
        if (_cursor.isNull(_cursorIndexOfSnowType)) {
          _tmpSnow_type = null;
        } else {
          _tmpSnow_type = _cursor.getString(_cursorIndexOfSnowType);
        }
        _result.setSnow_type(_tmpSnow_type);
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        _result.setWeather(_tmpWeather);
        final String _tmpWeather_symbol;
        if (_cursor.isNull(_cursorIndexOfWeatherSymbol)) {
          _tmpWeather_symbol = null;
        } else {
          _tmpWeather_symbol = _cursor.getString(_cursorIndexOfWeatherSymbol);
        }
        _result.setWeather_symbol(_tmpWeather_symbol);
        final String _tmpWeather_temperature;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperature)) {
          _tmpWeather_temperature = null;
        } else {
          _tmpWeather_temperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
        }
        _result.setWeather_temperature(_tmpWeather_temperature);
        final String _tmpWeather_temperature_fahrenheit;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
          _tmpWeather_temperature_fahrenheit = null;
        } else {
          _tmpWeather_temperature_fahrenheit = _cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
        }
        _result.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
        final int _tmpWind_alert;
        _tmpWind_alert = _cursor.getInt(_cursorIndexOfWindAlert);
        _result.setWind_alert(_tmpWind_alert);
        final String _tmpWind_speed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWind_speed = null;
        } else {
          _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        _result.setWind_speed(_tmpWind_speed);
        final String _tmpWind_speed_imperial;
        if (_cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
          _tmpWind_speed_imperial = null;
        } else {
          _tmpWind_speed_imperial = _cursor.getString(_cursorIndexOfWindSpeedImperial);
        }
        _result.setWind_speed_imperial(_tmpWind_speed_imperial);
        final int _tmpRecent_snowfall_alert;
        _tmpRecent_snowfall_alert = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _result.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
        final int _tmpFuture_snowfall_alert;
        _tmpFuture_snowfall_alert = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _result.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
        final String _tmpPercent_skiable;
        if (_cursor.isNull(_cursorIndexOfPercentSkiable)) {
          _tmpPercent_skiable = null;
        } else {
          _tmpPercent_skiable = _cursor.getString(_cursorIndexOfPercentSkiable);
        }
        _result.setPercent_skiable(_tmpPercent_skiable);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final String _tmpSummary_symbol;
        if (_cursor.isNull(_cursorIndexOfSummarySymbol)) {
          _tmpSummary_symbol = null;
        } else {
          _tmpSummary_symbol = _cursor.getString(_cursorIndexOfSummarySymbol);
        }
        _result.setSummary_symbol(_tmpSummary_symbol);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountry_code(_tmpCountry_code);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpAvatar_322x250;
        if (_cursor.isNull(_cursorIndexOfAvatar322x250)) {
          _tmpAvatar_322x250 = null;
        } else {
          _tmpAvatar_322x250 = _cursor.getString(_cursorIndexOfAvatar322x250);
        }
        _result.setAvatar_322x250(_tmpAvatar_322x250);
        final String _tmpCover_625x250;
        if (_cursor.isNull(_cursorIndexOfCover625x250)) {
          _tmpCover_625x250 = null;
        } else {
          _tmpCover_625x250 = _cursor.getString(_cursorIndexOfCover625x250);
        }
        _result.setCover_625x250(_tmpCover_625x250);
        final String _tmpCover_625x250_summer;
        if (_cursor.isNull(_cursorIndexOfCover625x250Summer)) {
          _tmpCover_625x250_summer = null;
        } else {
          _tmpCover_625x250_summer = _cursor.getString(_cursorIndexOfCover625x250Summer);
        }
        _result.setCover_625x250_summer(_tmpCover_625x250_summer);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final String _tmpTw_account;
        if (_cursor.isNull(_cursorIndexOfTwAccount)) {
          _tmpTw_account = null;
        } else {
          _tmpTw_account = _cursor.getString(_cursorIndexOfTwAccount);
        }
        _result.setTw_account(_tmpTw_account);
        final String _tmpTake_me_there_lat;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
          _tmpTake_me_there_lat = null;
        } else {
          _tmpTake_me_there_lat = _cursor.getString(_cursorIndexOfTakeMeThereLat);
        }
        _result.setTake_me_there_lat(_tmpTake_me_there_lat);
        final String _tmpTake_me_there_lng;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
          _tmpTake_me_there_lng = null;
        } else {
          _tmpTake_me_there_lng = _cursor.getString(_cursorIndexOfTakeMeThereLng);
        }
        _result.setTake_me_there_lng(_tmpTake_me_there_lng);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _result.setTimeofyear(_tmpTimeofyear);
      } else {
        // A missing id yields null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getResortIdFromUUID(final String uuid) {
    // The argument is a LIKE pattern, so percent and underscore inside it match any run of
    // characters or any single character, and ASCII case is ignored.
    final String _sql = "SELECT id FROM resort_conditions_summary WHERE uuid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // As with getIdFromName, 0 stands for no match.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getResortUUIDfromID(final String id) {
    // LIKE compares the integer id column as text, so for example the argument 5 matches the id 5,
    // and a pattern such as 1% matches every id whose decimal form starts with 1.
    final String _sql = "SELECT uuid FROM resort_conditions_summary WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and LIKE against NULL never matches, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The column value itself may be NULL, which is mapped to a Java null just like the no-row
        // case.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getItems(final int idResort) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idResort);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Capacity is set from the cursor's count, usually 0 or 1 for a lookup by id.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOpen;
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
        _item.setOpen(_tmpOpen);
        final String _tmpSnow_type;
        if (_cursor.isNull(_cursorIndexOfSnowType)) {
          _tmpSnow_type = null;
        } else {
          _tmpSnow_type = _cursor.getString(_cursorIndexOfSnowType);
        }
        _item.setSnow_type(_tmpSnow_type);
        final String _tmpWeather;
        if (_cursor.isNull(_cursorIndexOfWeather)) {
          _tmpWeather = null;
        } else {
          _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        }
        _item.setWeather(_tmpWeather);
        final String _tmpWeather_symbol;
        if (_cursor.isNull(_cursorIndexOfWeatherSymbol)) {
          _tmpWeather_symbol = null;
        } else {
          _tmpWeather_symbol = _cursor.getString(_cursorIndexOfWeatherSymbol);
        }
        _item.setWeather_symbol(_tmpWeather_symbol);
        final String _tmpWeather_temperature;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperature)) {
          _tmpWeather_temperature = null;
        } else {
          _tmpWeather_temperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
        }
        _item.setWeather_temperature(_tmpWeather_temperature);
        final String _tmpWeather_temperature_fahrenheit;
        if (_cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
          _tmpWeather_temperature_fahrenheit = null;
        } else {
          _tmpWeather_temperature_fahrenheit = _cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
        }
        _item.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
        final int _tmpWind_alert;
        _tmpWind_alert = _cursor.getInt(_cursorIndexOfWindAlert);
        _item.setWind_alert(_tmpWind_alert);
        final String _tmpWind_speed;
        if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
          _tmpWind_speed = null;
        } else {
          _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        }
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_speed_imperial;
        if (_cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
          _tmpWind_speed_imperial = null;
        } else {
          _tmpWind_speed_imperial = _cursor.getString(_cursorIndexOfWindSpeedImperial);
        }
        _item.setWind_speed_imperial(_tmpWind_speed_imperial);
        final int _tmpRecent_snowfall_alert;
        _tmpRecent_snowfall_alert = _cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
        _item.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
        final int _tmpFuture_snowfall_alert;
        _tmpFuture_snowfall_alert = _cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
        _item.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
        final String _tmpPercent_skiable;
        if (_cursor.isNull(_cursorIndexOfPercentSkiable)) {
          _tmpPercent_skiable = null;
        } else {
          _tmpPercent_skiable = _cursor.getString(_cursorIndexOfPercentSkiable);
        }
        _item.setPercent_skiable(_tmpPercent_skiable);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        final String _tmpSummary_symbol;
        if (_cursor.isNull(_cursorIndexOfSummarySymbol)) {
          _tmpSummary_symbol = null;
        } else {
          _tmpSummary_symbol = _cursor.getString(_cursorIndexOfSummarySymbol);
        }
        _item.setSummary_symbol(_tmpSummary_symbol);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAvatar_322x250;
        if (_cursor.isNull(_cursorIndexOfAvatar322x250)) {
          _tmpAvatar_322x250 = null;
        } else {
          _tmpAvatar_322x250 = _cursor.getString(_cursorIndexOfAvatar322x250);
        }
        _item.setAvatar_322x250(_tmpAvatar_322x250);
        final String _tmpCover_625x250;
        if (_cursor.isNull(_cursorIndexOfCover625x250)) {
          _tmpCover_625x250 = null;
        } else {
          _tmpCover_625x250 = _cursor.getString(_cursorIndexOfCover625x250);
        }
        _item.setCover_625x250(_tmpCover_625x250);
        final String _tmpCover_625x250_summer;
        if (_cursor.isNull(_cursorIndexOfCover625x250Summer)) {
          _tmpCover_625x250_summer = null;
        } else {
          _tmpCover_625x250_summer = _cursor.getString(_cursorIndexOfCover625x250Summer);
        }
        _item.setCover_625x250_summer(_tmpCover_625x250_summer);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpTw_account;
        if (_cursor.isNull(_cursorIndexOfTwAccount)) {
          _tmpTw_account = null;
        } else {
          _tmpTw_account = _cursor.getString(_cursorIndexOfTwAccount);
        }
        _item.setTw_account(_tmpTw_account);
        final String _tmpTake_me_there_lat;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
          _tmpTake_me_there_lat = null;
        } else {
          _tmpTake_me_there_lat = _cursor.getString(_cursorIndexOfTakeMeThereLat);
        }
        _item.setTake_me_there_lat(_tmpTake_me_there_lat);
        final String _tmpTake_me_there_lng;
        if (_cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
          _tmpTake_me_there_lng = null;
        } else {
          _tmpTake_me_there_lng = _cursor.getString(_cursorIndexOfTakeMeThereLng);
        }
        _item.setTake_me_there_lng(_tmpTake_me_there_lng);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        // Each matched row becomes its own entity, added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object is not acquired from Room's pool here, so only the cursor is closed in the
    // finally block; releasing the query stays with the caller.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The result list is sized from the row count of the caller's query, and is empty when the
      // query returns no rows.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        // The row is converted through the lenient mapper below, which tolerates columns missing
        // from a caller's projection instead of throwing.
        _item = __entityCursorConverter_ComSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataResortConditionsSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed because every column maps to an int, a double or a String, so
   * the required converter list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row to a new entity, tolerating any subset of columns; it looks up
   * column indexes on every call, so from getItems it runs once per row, and it must only be
   * called while the cursor is positioned on a row.
   */
  private AppData_ResortConditionsSummary __entityCursorConverter_ComSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataResortConditionsSummary(Cursor cursor) {
    // getColumnIndex returns -1 for a column not in the result, unlike getColumnIndexOrThrow used
    // by the fixed queries, so a query such as SELECT id, name yields -1 for the other 26 columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOpen = CursorUtil.getColumnIndex(cursor, "open");
    final int _cursorIndexOfSnowType = CursorUtil.getColumnIndex(cursor, "snow_type");
    final int _cursorIndexOfWeather = CursorUtil.getColumnIndex(cursor, "weather");
    final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndex(cursor, "weather_symbol");
    final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndex(cursor, "weather_temperature");
    final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndex(cursor, "weather_temperature_fahrenheit");
    final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndex(cursor, "wind_alert");
    final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndex(cursor, "wind_speed");
    final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndex(cursor, "wind_speed_imperial");
    final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndex(cursor, "recent_snowfall_alert");
    final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndex(cursor, "future_snowfall_alert");
    final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndex(cursor, "percent_skiable");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(cursor, "summary");
    final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndex(cursor, "summary_symbol");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "country_code");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndex(cursor, "avatar_322x250");
    final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndex(cursor, "cover_625x250");
    final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndex(cursor, "cover_625x250_summer");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndex(cursor, "tw_account");
    final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndex(cursor, "take_me_there_lat");
    final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndex(cursor, "take_me_there_lng");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary _entity;
    final int _tmpId;
    // For an absent column the temporary defaults to 0, but the setter further down is skipped for
    // it, so the default is never written into the entity.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    } else {
      _tmpId = 0;
    }
    final int _tmpOpen;
    if (_cursorIndexOfOpen != -1) {
      _tmpOpen = cursor.getInt(_cursorIndexOfOpen);
    } else {
      _tmpOpen = 0;
    }
    final String _tmpSnow_type;
    if (_cursorIndexOfSnowType != -1) {
      // A present String column still goes through the isNull check, giving three outcomes:
      // absent, present but NULL, or present text; the first two both leave the temporary null.
      if (cursor.isNull(_cursorIndexOfSnowType)) {
        _tmpSnow_type = null;
      } else {
        _tmpSnow_type = cursor.getString(_cursorIndexOfSnowType);
      }
    } else {
      _tmpSnow_type = null;
    }
    final String _tmpWeather;
    if (_cursorIndexOfWeather != -1) {
      if (cursor.isNull(_cursorIndexOfWeather)) {
        _tmpWeather = null;
      } else {
        _tmpWeather = cursor.getString(_cursorIndexOfWeather);
      }
    } else {
      _tmpWeather = null;
    }
    final String _tmpWeather_symbol;
    if (_cursorIndexOfWeatherSymbol != -1) {
      if (cursor.isNull(_cursorIndexOfWeatherSymbol)) {
        _tmpWeather_symbol = null;
      } else {
        _tmpWeather_symbol = cursor.getString(_cursorIndexOfWeatherSymbol);
      }
    } else {
      _tmpWeather_symbol = null;
    }
    final String _tmpWeather_temperature;
    if (_cursorIndexOfWeatherTemperature != -1) {
      if (cursor.isNull(_cursorIndexOfWeatherTemperature)) {
        _tmpWeather_temperature = null;
      } else {
        _tmpWeather_temperature = cursor.getString(_cursorIndexOfWeatherTemperature);
      }
    } else {
      _tmpWeather_temperature = null;
    }
    final String _tmpWeather_temperature_fahrenheit;
    if (_cursorIndexOfWeatherTemperatureFahrenheit != -1) {
      if (cursor.isNull(_cursorIndexOfWeatherTemperatureFahrenheit)) {
        _tmpWeather_temperature_fahrenheit = null;
      } else {
        _tmpWeather_temperature_fahrenheit = cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
      }
    } else {
      _tmpWeather_temperature_fahrenheit = null;
    }
    final int _tmpWind_alert;
    // Integer alert columns follow the id rule: read with getInt when present, default 0
    // otherwise.
    if (_cursorIndexOfWindAlert != -1) {
      _tmpWind_alert = cursor.getInt(_cursorIndexOfWindAlert);
    } else {
      _tmpWind_alert = 0;
    }
    final String _tmpWind_speed;
    if (_cursorIndexOfWindSpeed != -1) {
      if (cursor.isNull(_cursorIndexOfWindSpeed)) {
        _tmpWind_speed = null;
      } else {
        _tmpWind_speed = cursor.getString(_cursorIndexOfWindSpeed);
      }
    } else {
      _tmpWind_speed = null;
    }
    final String _tmpWind_speed_imperial;
    if (_cursorIndexOfWindSpeedImperial != -1) {
      if (cursor.isNull(_cursorIndexOfWindSpeedImperial)) {
        _tmpWind_speed_imperial = null;
      } else {
        _tmpWind_speed_imperial = cursor.getString(_cursorIndexOfWindSpeedImperial);
      }
    } else {
      _tmpWind_speed_imperial = null;
    }
    final int _tmpRecent_snowfall_alert;
    if (_cursorIndexOfRecentSnowfallAlert != -1) {
      _tmpRecent_snowfall_alert = cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
    } else {
      _tmpRecent_snowfall_alert = 0;
    }
    final int _tmpFuture_snowfall_alert;
    if (_cursorIndexOfFutureSnowfallAlert != -1) {
      _tmpFuture_snowfall_alert = cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
    } else {
      _tmpFuture_snowfall_alert = 0;
    }
    final String _tmpPercent_skiable;
    if (_cursorIndexOfPercentSkiable != -1) {
      if (cursor.isNull(_cursorIndexOfPercentSkiable)) {
        _tmpPercent_skiable = null;
      } else {
        _tmpPercent_skiable = cursor.getString(_cursorIndexOfPercentSkiable);
      }
    } else {
      _tmpPercent_skiable = null;
    }
    final String _tmpSummary;
    if (_cursorIndexOfSummary != -1) {
      if (cursor.isNull(_cursorIndexOfSummary)) {
        _tmpSummary = null;
      } else {
        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
      }
    } else {
      _tmpSummary = null;
    }
    final String _tmpSummary_symbol;
    if (_cursorIndexOfSummarySymbol != -1) {
      if (cursor.isNull(_cursorIndexOfSummarySymbol)) {
        _tmpSummary_symbol = null;
      } else {
        _tmpSummary_symbol = cursor.getString(_cursorIndexOfSummarySymbol);
      }
    } else {
      _tmpSummary_symbol = null;
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid != -1) {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    } else {
      _tmpUuid = null;
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    } else {
      _tmpName = null;
    }
    final String _tmpCountry_code;
    if (_cursorIndexOfCountryCode != -1) {
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountry_code = null;
      } else {
        _tmpCountry_code = cursor.getString(_cursorIndexOfCountryCode);
      }
    } else {
      _tmpCountry_code = null;
    }
    final String _tmpAvatar;
    if (_cursorIndexOfAvatar != -1) {
      if (cursor.isNull(_cursorIndexOfAvatar)) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      }
    } else {
      _tmpAvatar = null;
    }
    final String _tmpAvatar_322x250;
    if (_cursorIndexOfAvatar322x250 != -1) {
      if (cursor.isNull(_cursorIndexOfAvatar322x250)) {
        _tmpAvatar_322x250 = null;
      } else {
        _tmpAvatar_322x250 = cursor.getString(_cursorIndexOfAvatar322x250);
      }
    } else {
      _tmpAvatar_322x250 = null;
    }
    final String _tmpCover_625x250;
    if (_cursorIndexOfCover625x250 != -1) {
      if (cursor.isNull(_cursorIndexOfCover625x250)) {
        _tmpCover_625x250 = null;
      } else {
        _tmpCover_625x250 = cursor.getString(_cursorIndexOfCover625x250);
      }
    } else {
      _tmpCover_625x250 = null;
    }
    final String _tmpCover_625x250_summer;
    if (_cursorIndexOfCover625x250Summer != -1) {
      if (cursor.isNull(_cursorIndexOfCover625x250Summer)) {
        _tmpCover_625x250_summer = null;
      } else {
        _tmpCover_625x250_summer = cursor.getString(_cursorIndexOfCover625x250Summer);
      }
    } else {
      _tmpCover_625x250_summer = null;
    }
    final double _tmpLat;
    // Latitude and longitude default to 0 when absent, again only as a placeholder since the
    // setter is skipped for missing columns.
    if (_cursorIndexOfLat != -1) {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    } else {
      _tmpLat = 0;
    }
    final double _tmpLng;
    if (_cursorIndexOfLng != -1) {
      _tmpLng = cursor.getDouble(_cursorIndexOfLng);
    } else {
      _tmpLng = 0;
    }
    final String _tmpTw_account;
    if (_cursorIndexOfTwAccount != -1) {
      if (cursor.isNull(_cursorIndexOfTwAccount)) {
        _tmpTw_account = null;
      } else {
        _tmpTw_account = cursor.getString(_cursorIndexOfTwAccount);
      }
    } else {
      _tmpTw_account = null;
    }
    final String _tmpTake_me_there_lat;
    // take_me_there_lat is a String here too, checked for NULL inside the presence check like the
    // other text columns.
    if (_cursorIndexOfTakeMeThereLat != -1) {
      if (cursor.isNull(_cursorIndexOfTakeMeThereLat)) {
        _tmpTake_me_there_lat = null;
      } else {
        _tmpTake_me_there_lat = cursor.getString(_cursorIndexOfTakeMeThereLat);
      }
    } else {
      _tmpTake_me_there_lat = null;
    }
    final String _tmpTake_me_there_lng;
    if (_cursorIndexOfTakeMeThereLng != -1) {
      if (cursor.isNull(_cursorIndexOfTakeMeThereLng)) {
        _tmpTake_me_there_lng = null;
      } else {
        _tmpTake_me_there_lng = cursor.getString(_cursorIndexOfTakeMeThereLng);
      }
    } else {
      _tmpTake_me_there_lng = null;
    }
    final String _tmpTimeofyear;
    if (_cursorIndexOfTimeofyear != -1) {
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
    } else {
      _tmpTimeofyear = null;
    }
    // The entity is created only after all 28 values are read, so a read that throws leaves no
    // half-built entity behind.
    _entity = new com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary();
    // Each setter is called only when its column was in the cursor; for a missing column the
    // entity keeps whatever value its own constructor gives that field, rather than being forced
    // to 0 or null here.
    if (_cursorIndexOfId != -1) {
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOpen != -1) {
      _entity.setOpen(_tmpOpen);
    }
    if (_cursorIndexOfSnowType != -1) {
      _entity.setSnow_type(_tmpSnow_type);
    }
    if (_cursorIndexOfWeather != -1) {
      _entity.setWeather(_tmpWeather);
    }
    if (_cursorIndexOfWeatherSymbol != -1) {
      _entity.setWeather_symbol(_tmpWeather_symbol);
    }
    if (_cursorIndexOfWeatherTemperature != -1) {
      _entity.setWeather_temperature(_tmpWeather_temperature);
    }
    if (_cursorIndexOfWeatherTemperatureFahrenheit != -1) {
      _entity.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
    }
    if (_cursorIndexOfWindAlert != -1) {
      _entity.setWind_alert(_tmpWind_alert);
    }
    if (_cursorIndexOfWindSpeed != -1) {
      _entity.setWind_speed(_tmpWind_speed);
    }
    if (_cursorIndexOfWindSpeedImperial != -1) {
      _entity.setWind_speed_imperial(_tmpWind_speed_imperial);
    }
    if (_cursorIndexOfRecentSnowfallAlert != -1) {
      _entity.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
    }
    if (_cursorIndexOfFutureSnowfallAlert != -1) {
      _entity.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
    }
    if (_cursorIndexOfPercentSkiable != -1) {
      _entity.setPercent_skiable(_tmpPercent_skiable);
    }
    if (_cursorIndexOfSummary != -1) {
      _entity.setSummary(_tmpSummary);
    }
    if (_cursorIndexOfSummarySymbol != -1) {
      _entity.setSummary_symbol(_tmpSummary_symbol);
    }
    if (_cursorIndexOfUuid != -1) {
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfCountryCode != -1) {
      _entity.setCountry_code(_tmpCountry_code);
    }
    if (_cursorIndexOfAvatar != -1) {
      _entity.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfAvatar322x250 != -1) {
      _entity.setAvatar_322x250(_tmpAvatar_322x250);
    }
    if (_cursorIndexOfCover625x250 != -1) {
      _entity.setCover_625x250(_tmpCover_625x250);
    }
    if (_cursorIndexOfCover625x250Summer != -1) {
      _entity.setCover_625x250_summer(_tmpCover_625x250_summer);
    }
    if (_cursorIndexOfLat != -1) {
      // The coordinate setters follow the same presence rule, so a projection without lat and lng
      // leaves those fields at their initial values.
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLng != -1) {
      _entity.setLng(_tmpLng);
    }
    if (_cursorIndexOfTwAccount != -1) {
      _entity.setTw_account(_tmpTw_account);
    }
    if (_cursorIndexOfTakeMeThereLat != -1) {
      _entity.setTake_me_there_lat(_tmpTake_me_there_lat);
    }
    if (_cursorIndexOfTakeMeThereLng != -1) {
      _entity.setTake_me_there_lng(_tmpTake_me_there_lng);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    // The returned entity holds values for exactly the columns present in the cursor's row.
    return _entity;
  }
}

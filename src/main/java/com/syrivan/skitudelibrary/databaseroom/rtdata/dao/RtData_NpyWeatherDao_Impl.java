/*
 * Stores and reads weather rows in the npy_weather SQLite table through Room, mapping each row to
 * and from RtData_NpyWeather. The constructor builds four reusable statements: an
 * insert-or-replace, a delete and an update that both match rows on zone, forecast and morning,
 * and a delete-all. Each write method wraps its statement in a transaction that commits only if
 * the statement finishes. The read methods run SELECT queries, copy cursor columns into new
 * objects by column name, and always close the cursor and release the query in a finally block.
 * getRealTimeResort compares the morning column with the current time of day in SQL.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_NpyWeatherDao_Impl implements RtData_NpyWeatherDao {
  // Database that every statement and query in this class runs against; it also owns the
  // transactions.
  private final RoomDatabase __db;

  // Writes whole rows; if a new row conflicts with an existing one, the existing row is replaced.
  private final EntityInsertionAdapter<RtData_NpyWeather> __insertionAdapterOfRtData_NpyWeather;

  // Deletes the rows whose zone, forecast and morning match the given object; other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<RtData_NpyWeather> __deletionAdapterOfRtData_NpyWeather;

  // Rewrites all ten columns of the row found by zone, forecast and morning.
  private final EntityDeletionOrUpdateAdapter<RtData_NpyWeather> __updateAdapterOfRtData_NpyWeather;

  // Reusable statement that clears the table; it is acquired and released around each empty()
  // call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_NpyWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_NpyWeather = new EntityInsertionAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 visibility, 2 morning, 3 zone and
        // so on up to 10 name.
        return "INSERT OR REPLACE INTO `npy_weather`(`visibility`,`morning`,`zone`,`temperature`,`wind_speed`,`wind_direction`,`symbol`,`forecast`,`widget_rt`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        // Nullable string fields are bound as SQL NULL, because binding a null String would throw;
        // int fields are bound directly.
        if (value.getVisibility() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisibility());
        }
        // morning, forecast and widget_rt are ints in the object and are stored as SQLite
        // integers.
        stmt.bindLong(2, value.getMorning());
        if (value.getZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZone());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWind_direction());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymbol());
        }
        stmt.bindLong(8, value.getForecast());
        stmt.bindLong(9, value.getWidget_rt());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__deletionAdapterOfRtData_NpyWeather = new EntityDeletionOrUpdateAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // A row whose zone is NULL is never deleted here, because in SQL `zone = NULL` is never
        // true.
        return "DELETE FROM `npy_weather` WHERE `zone` = ? AND `forecast` = ? AND `morning` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        // Binding order follows the WHERE clause: zone, then forecast, then morning.
        if (value.getZone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZone());
        }
        stmt.bindLong(2, value.getForecast());
        stmt.bindLong(3, value.getMorning());
      }
    };
    this.__updateAdapterOfRtData_NpyWeather = new EntityDeletionOrUpdateAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and undo its changes. The key
        // columns also appear in SET, but they are bound from the same object, so the matched row
        // keeps its key.
        return "UPDATE OR ABORT `npy_weather` SET `visibility` = ?,`morning` = ?,`zone` = ?,`temperature` = ?,`wind_speed` = ?,`wind_direction` = ?,`symbol` = ?,`forecast` = ?,`widget_rt` = ?,`name` = ? WHERE `zone` = ? AND `forecast` = ? AND `morning` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        // Indices 1 to 10 fill the SET list in column order, and 11 to 13 repeat zone, forecast
        // and morning for the WHERE clause. Example: an object with zone "A", forecast 1 and
        // morning 0 updates only the row where zone='A', forecast=1 and morning=0.
        if (value.getVisibility() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisibility());
        }
        stmt.bindLong(2, value.getMorning());
        if (value.getZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZone());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWind_direction());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymbol());
        }
        stmt.bindLong(8, value.getForecast());
        stmt.bindLong(9, value.getWidget_rt());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // As in the delete, a null zone binds NULL, so the WHERE clause matches no row and nothing
        // changes.
        if (value.getZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZone());
        }
        stmt.bindLong(12, value.getForecast());
        stmt.bindLong(13, value.getMorning());
      }
    };
    // The query has no parameters, so the same compiled statement can be shared between calls.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM npy_weather";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_NpyWeather> rtData_npyWeather) {
    // Room checks that the call is not running inside a suspending transaction before it starts a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception partway through rolls back
      // the rows already written.
      __insertionAdapterOfRtData_NpyWeather.insert(rtData_npyWeather);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached, and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_NpyWeather weather) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_NpyWeather.insert(weather);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_NpyWeather... npyWeathers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object gets its own delete in the shared transaction; objects that match no row are
      // skipped without error.
      __deletionAdapterOfRtData_NpyWeather.handleMultiple(npyWeathers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_NpyWeather weather) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for a single object; if no row matches the key, no rows change.
      __updateAdapterOfRtData_NpyWeather.handle(weather);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released only after the
    // transaction ends, so it stays valid for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement returns it for reuse by the next empty() call, even if the delete
      // threw.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_NpyWeather> getAllItems() {
    final String _sql = "SELECT * FROM npy_weather";
    // The second argument is the number of bind parameters, here 0; the pooled query object must
    // be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, not position, so a missing column throws instead of
      // returning wrong data.
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
      final int _cursorIndexOfWidgetRt = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_rt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the cursor's row count, so an empty table gives an empty list, never null.
      final List<RtData_NpyWeather> _result = new ArrayList<RtData_NpyWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_NpyWeather _item;
        _item = new RtData_NpyWeather();
        final String _tmpVisibility;
        _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        _item.setVisibility(_tmpVisibility);
        final int _tmpMorning;
        _tmpMorning = _cursor.getInt(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final String _tmpWind_speed;
        _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_direction;
        _tmpWind_direction = _cursor.getString(_cursorIndexOfWindDirection);
        _item.setWind_direction(_tmpWind_direction);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final int _tmpForecast;
        _tmpForecast = _cursor.getInt(_cursorIndexOfForecast);
        _item.setForecast(_tmpForecast);
        final int _tmpWidget_rt;
        _tmpWidget_rt = _cursor.getInt(_cursorIndexOfWidgetRt);
        _item.setWidget_rt(_tmpWidget_rt);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query returns to the pool, on both the normal path and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public List<RtData_NpyWeather> getAllItems(final int forecast) {
    final String _sql = "SELECT * FROM npy_weather WHERE forecast = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The forecast value is bound as a long to the single placeholder, so only rows with exactly
    // that forecast are returned.
    _statement.bindLong(_argIndex, forecast);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
      final int _cursorIndexOfWidgetRt = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_rt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<RtData_NpyWeather> _result = new ArrayList<RtData_NpyWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_NpyWeather _item;
        _item = new RtData_NpyWeather();
        final String _tmpVisibility;
        _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        _item.setVisibility(_tmpVisibility);
        final int _tmpMorning;
        _tmpMorning = _cursor.getInt(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final String _tmpWind_speed;
        _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_direction;
        _tmpWind_direction = _cursor.getString(_cursorIndexOfWindDirection);
        _item.setWind_direction(_tmpWind_direction);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final int _tmpForecast;
        _tmpForecast = _cursor.getInt(_cursorIndexOfForecast);
        _item.setForecast(_tmpForecast);
        final int _tmpWidget_rt;
        _tmpWidget_rt = _cursor.getInt(_cursorIndexOfWidgetRt);
        _item.setWidget_rt(_tmpWidget_rt);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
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
    final String _sql = "SELECT COUNT(*) FROM npy_weather";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table; the 0 fallback covers a cursor with no
      // rows.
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

  @Override
  public RtData_NpyWeather getRtData_NpyWeather(final String name) {
    final String _sql = "SELECT * FROM npy_weather WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `name = NULL` matches nothing, so the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
      final int _cursorIndexOfWidgetRt = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_rt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RtData_NpyWeather _result;
      // Only the first matching row is read; if several rows share the name, which one comes first
      // is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new RtData_NpyWeather();
        final String _tmpVisibility;
        _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        _result.setVisibility(_tmpVisibility);
        final int _tmpMorning;
        _tmpMorning = _cursor.getInt(_cursorIndexOfMorning);
        _result.setMorning(_tmpMorning);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _result.setZone(_tmpZone);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final String _tmpWind_speed;
        _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        _result.setWind_speed(_tmpWind_speed);
        final String _tmpWind_direction;
        _tmpWind_direction = _cursor.getString(_cursorIndexOfWindDirection);
        _result.setWind_direction(_tmpWind_direction);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final int _tmpForecast;
        _tmpForecast = _cursor.getInt(_cursorIndexOfForecast);
        _result.setForecast(_tmpForecast);
        final int _tmpWidget_rt;
        _tmpWidget_rt = _cursor.getInt(_cursorIndexOfWidgetRt);
        _result.setWidget_rt(_tmpWidget_rt);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        // No matching row gives null rather than an empty object, so callers must check the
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
  public List<RtData_NpyWeatherResult> getRealTimeResort() {
    // CURRENT_TIME is SQLite's time of day in UTC as 'HH:MM:SS', compared as text with '12:00:00'.
    // Example: at '09:30:00' ismorning is 1, so rows with forecast 0, widget_rt 1 and morning 1
    // are returned; at '12:00:00' exactly ismorning is still 1, and from '12:00:01' it is 0.
    final String _sql = "SELECT symbol, CASE WHEN CURRENT_TIME > time('12:00:00') THEN 0 ELSE 1 END AS ismorning FROM npy_weather WHERE forecast = 0 AND widget_rt = 1 AND ismorning = morning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIsmorning = CursorUtil.getColumnIndexOrThrow(_cursor, "ismorning");
      final List<RtData_NpyWeatherResult> _result = new ArrayList<RtData_NpyWeatherResult>(_cursor.getCount());
      // Each result holds only symbol and the computed ismorning flag; the other table columns are
      // not read.
      while(_cursor.moveToNext()) {
        final RtData_NpyWeatherResult _item;
        _item = new RtData_NpyWeatherResult();
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final int _tmpIsmorning;
        _tmpIsmorning = _cursor.getInt(_cursorIndexOfIsmorning);
        _item.setIsmorning(_tmpIsmorning);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

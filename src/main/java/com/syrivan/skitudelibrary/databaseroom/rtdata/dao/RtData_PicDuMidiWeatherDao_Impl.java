/*
 * Stores and reads Pic du Midi weather rows in the `pic_du_midi_weather` table through a Room
 * database. The constructor builds the insert, delete and update adapters and the clear statement
 * once, and every call reuses them against the one shared database. Each write wraps its adapter
 * call in a transaction that commits only if no exception is thrown. Each read runs a pooled
 * query, maps cursor columns onto RtData_PicDuMidiWeather by column name, and closes the cursor
 * before returning.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RtData_PicDuMidiWeatherDao_Impl implements RtData_PicDuMidiWeatherDao {
  /**
   * Shared by all adapters and queries; its begin/setSuccessful/end calls bracket every write
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose id already exists is overwritten instead of
   * failing the insert.
   */
  private final EntityInsertionAdapter<RtData_PicDuMidiWeather> __insertionAdapterOfRtData_PicDuMidiWeather;

  /**
   * Matches rows by primary key only; other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather> __deletionAdapterOfRtData_PicDuMidiWeather;

  private final EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather> __updateAdapterOfRtData_PicDuMidiWeather;

  /**
   * Reusable statement for empty(); it must be acquired before use and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_PicDuMidiWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_PicDuMidiWeather = new EntityInsertionAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds SQL NULL when the entity id is 0, so the literal id 0 is never
        // stored. An entity with id 0 gets a database-chosen id, while an entity with id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `pic_du_midi_weather`(`id`,`temperature`,`wind_speed`,`wind_direction`,`humidite`,`rayonnement`,`ozone`,`pression`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        // Bind indexes follow the column list: 1 id, 2 temperature, up to 9 updated. Each nullable
        // String field is bound with bindNull when null, never passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getTemperature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWind_direction());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHumidite());
        }
        if (value.getRayonnement() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRayonnement());
        }
        if (value.getOzone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOzone());
        }
        if (value.getPression() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPression());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
      }
    };
    this.__deletionAdapterOfRtData_PicDuMidiWeather = new EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pic_du_midi_weather` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_PicDuMidiWeather = new EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort this statement. The target row is
        // found by parameter 10, and `id` is rewritten with the same value.
        return "UPDATE OR ABORT `pic_du_midi_weather` SET `id` = ?,`temperature` = ?,`wind_speed` = ?,`wind_direction` = ?,`humidite` = ?,`rayonnement` = ?,`ozone` = ?,`pression` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        stmt.bindLong(1, value.getId());
        if (value.getTemperature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWind_direction());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHumidite());
        }
        if (value.getRayonnement() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRayonnement());
        }
        if (value.getOzone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOzone());
        }
        if (value.getPression() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPression());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
        // The WHERE id gets the same value as parameter 1, so the key itself never changes through
        // update().
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pic_du_midi_weather";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_PicDuMidiWeather> data) {
    // Throws if called from inside a coroutine-suspending Room transaction, where this blocking
    // call would be unsafe.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row, so the insert is all-or-nothing.
      __insertionAdapterOfRtData_PicDuMidiWeather.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_PicDuMidiWeather data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the list insert, but for a single row.
      __insertionAdapterOfRtData_PicDuMidiWeather.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_PicDuMidiWeather... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity. An id not in the table deletes nothing, and an empty varargs
      // array commits without any change.
      __deletionAdapterOfRtData_PicDuMidiWeather.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_PicDuMidiWeather data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, nothing is updated and no error is raised.
      __updateAdapterOfRtData_PicDuMidiWeather.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try, so release in the finally block returns the statement even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. The affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_PicDuMidiWeather> getAllItems() {
    final String _sql = "SELECT * FROM pic_du_midi_weather";
    // The query has no bind parameters, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // instead of a wrong column being read silently.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfHumidite = CursorUtil.getColumnIndexOrThrow(_cursor, "humidite");
      final int _cursorIndexOfRayonnement = CursorUtil.getColumnIndexOrThrow(_cursor, "rayonnement");
      final int _cursorIndexOfOzone = CursorUtil.getColumnIndexOrThrow(_cursor, "ozone");
      final int _cursorIndexOfPression = CursorUtil.getColumnIndexOrThrow(_cursor, "pression");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<RtData_PicDuMidiWeather> _result = new ArrayList<RtData_PicDuMidiWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_PicDuMidiWeather _item;
        _item = new RtData_PicDuMidiWeather();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTemperature;
        // getString returns null for SQL NULL, so null fields stored by insert come back as null.
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final String _tmpWind_speed;
        _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmpWind_speed);
        final String _tmpWind_direction;
        _tmpWind_direction = _cursor.getString(_cursorIndexOfWindDirection);
        _item.setWind_direction(_tmpWind_direction);
        final String _tmpHumidite;
        _tmpHumidite = _cursor.getString(_cursorIndexOfHumidite);
        _item.setHumidite(_tmpHumidite);
        final String _tmpRayonnement;
        _tmpRayonnement = _cursor.getString(_cursorIndexOfRayonnement);
        _item.setRayonnement(_tmpRayonnement);
        final String _tmpOzone;
        _tmpOzone = _cursor.getString(_cursorIndexOfOzone);
        _item.setOzone(_tmpOzone);
        final String _tmpPression;
        _tmpPression = _cursor.getString(_cursorIndexOfPression);
        _item.setPression(_tmpPression);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM pic_du_midi_weather";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row; the 0 fallback covers only a cursor with no rows.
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
  public RtData_PicDuMidiWeather getRtData_PicDuMidiWeather(final String id) {
    final String _sql = "SELECT * FROM pic_du_midi_weather WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because `id = NULL` is never true in SQL, no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfHumidite = CursorUtil.getColumnIndexOrThrow(_cursor, "humidite");
      final int _cursorIndexOfRayonnement = CursorUtil.getColumnIndexOrThrow(_cursor, "rayonnement");
      final int _cursorIndexOfOzone = CursorUtil.getColumnIndexOrThrow(_cursor, "ozone");
      final int _cursorIndexOfPression = CursorUtil.getColumnIndexOrThrow(_cursor, "pression");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final RtData_PicDuMidiWeather _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RtData_PicDuMidiWeather();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _result.setTemperature(_tmpTemperature);
        final String _tmpWind_speed;
        _tmpWind_speed = _cursor.getString(_cursorIndexOfWindSpeed);
        _result.setWind_speed(_tmpWind_speed);
        final String _tmpWind_direction;
        _tmpWind_direction = _cursor.getString(_cursorIndexOfWindDirection);
        _result.setWind_direction(_tmpWind_direction);
        final String _tmpHumidite;
        _tmpHumidite = _cursor.getString(_cursorIndexOfHumidite);
        _result.setHumidite(_tmpHumidite);
        final String _tmpRayonnement;
        _tmpRayonnement = _cursor.getString(_cursorIndexOfRayonnement);
        _result.setRayonnement(_tmpRayonnement);
        final String _tmpOzone;
        _tmpOzone = _cursor.getString(_cursorIndexOfOzone);
        _result.setOzone(_tmpOzone);
        final String _tmpPression;
        _tmpPression = _cursor.getString(_cursorIndexOfPression);
        _result.setPression(_tmpPression);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _result.setUpdated(_tmpUpdated);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

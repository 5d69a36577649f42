/*
 * Implements the points DAO on a RoomDatabase by binding each Tracking_Points field to SQLite
 * statements and reading the fields back from cursors. The constructor builds three entity
 * adapters (insert, delete, update) and two reusable statements once. Each write method runs its
 * adapter or statement inside a begin, setTransactionSuccessful, end sequence, so a thrown error
 * rolls the write back. Each read method takes a pooled RoomSQLiteQuery, binds its arguments, maps
 * rows through DBUtil.query, and in a finally closes the cursor and releases the query. Rows are
 * identified by the pair track and _id, which both the delete and the update statements match on.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction, so none of them may run on a
 * thread that is inside a suspending Room transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Tracking_PointsDao_Impl implements Tracking_PointsDao {
  // Database every statement runs against; it also owns the transactions that the write methods
  // open and close.
  private final RoomDatabase __db;

  // Writes all eleven columns with INSERT OR REPLACE, so a point whose key already exists
  // overwrites the stored row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfTracking_Points;

  // Deletes one row per entity, matched on track and _id only; the other fields of the passed
  // object play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTracking_Points;

  // Rewrites every column of the row matched by track and _id; a constraint conflict aborts the
  // statement.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTracking_Points;

  // Shared compiled statement for deleting all points of one track; each acquire must be paired
  // with a release so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromIdTrack;

  // Shared compiled statement that deletes every row in points, with the same acquire and release
  // pairing.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public Tracking_PointsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTracking_Points = new EntityInsertionAdapter<Tracking_Points>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 is track, 2 is _id, then lat
        // through pause.
        return "INSERT OR REPLACE INTO `points`(`track`,`_id`,`lat`,`lng`,`time`,`speed`,`subtrack`,`accuracy`,`altitude`,`bearing`,`pause`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Points value) {
        // Indices start at 1; track, _id, time, subtrack, bearing and pause go in as integers, and
        // lat, lng, speed, accuracy and altitude as reals.
        stmt.bindLong(1, value.getTrack());
        stmt.bindLong(2, value.get_id());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        stmt.bindLong(5, value.getTime());
        stmt.bindDouble(6, value.getSpeed());
        stmt.bindLong(7, value.getSubtrack());
        stmt.bindDouble(8, value.getAccuracy());
        stmt.bindDouble(9, value.getAltitude());
        stmt.bindLong(10, value.getBearing());
        stmt.bindLong(11, value.getPause());
      }
    };
    this.__deletionAdapterOfTracking_Points = new EntityDeletionOrUpdateAdapter<Tracking_Points>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `points` WHERE `track` = ? AND `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Points value) {
        stmt.bindLong(1, value.getTrack());
        stmt.bindLong(2, value.get_id());
      }
    };
    this.__updateAdapterOfTracking_Points = new EntityDeletionOrUpdateAdapter<Tracking_Points>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are the eleven SET values followed by the two WHERE key
        // values.
        return "UPDATE OR ABORT `points` SET `track` = ?,`_id` = ?,`lat` = ?,`lng` = ?,`time` = ?,`speed` = ?,`subtrack` = ?,`accuracy` = ?,`altitude` = ?,`bearing` = ?,`pause` = ? WHERE `track` = ? AND `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Points value) {
        stmt.bindLong(1, value.getTrack());
        stmt.bindLong(2, value.get_id());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        stmt.bindLong(5, value.getTime());
        stmt.bindDouble(6, value.getSpeed());
        stmt.bindLong(7, value.getSubtrack());
        stmt.bindDouble(8, value.getAccuracy());
        stmt.bindDouble(9, value.getAltitude());
        stmt.bindLong(10, value.getBearing());
        stmt.bindLong(11, value.getPause());
        // The WHERE key comes from the same object as the SET values, so update cannot move a
        // point to another key: for track 3 and _id 8 it sets track 3 and _id 8 on the row where
        // track is 3 and _id is 8.
        stmt.bindLong(12, value.getTrack());
        stmt.bindLong(13, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteFromIdTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM points WHERE track = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM points";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Tracking_Points> tracking_points) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so either the whole list is stored or, if any insert throws,
    // none of it is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTracking_Points.insert(tracking_points);
      // Without this mark, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, so the transaction is always closed; if
      // setTransactionSuccessful was not reached, the changes are discarded.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Tracking_Points tracking_point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-row insert still gets its own transaction, with the same commit-or-rollback
      // rule as the list version.
      __insertionAdapterOfTracking_Points.insert(tracking_point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Tracking_Points... tracking_points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each passed point in turn inside the one transaction; an empty array deletes
      // nothing.
      __deletionAdapterOfTracking_Points.handleMultiple(tracking_points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Tracking_Points tracking_point) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A point with no matching row changes nothing and raises no error.
      __updateAdapterOfTracking_Points.handle(tracking_point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromIdTrack(String id_track) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before binding; it is handed back in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromIdTrack.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and since track = NULL is never true, no rows are deleted.
    if (id_track == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id_track);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement goes back to its shared slot even
      // when the delete throws.
      __preparedStmtOfDeleteFromIdTrack.release(_stmt);
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole points table in one statement, under the same transaction pattern as
      // deleteFromIdTrack.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<Tracking_Points> getAllItems() {
    final String _sql = "SELECT * FROM points";
    // Takes a pooled query object with no arguments; it must be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSubtrack = CursorUtil.getColumnIndexOrThrow(_cursor, "subtrack");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      // The cursor's row count sizes the list; an empty table yields an empty list, never null.
      final List<Tracking_Points> _result = new ArrayList<Tracking_Points>(_cursor.getCount());
      // Each row becomes a new Tracking_Points, filled field by field through its setters.
      while(_cursor.moveToNext()) {
        final Tracking_Points _item;
        _item = new Tracking_Points();
        final long _tmpTrack;
        _tmpTrack = _cursor.getLong(_cursorIndexOfTrack);
        _item.setTrack(_tmpTrack);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final float _tmpSpeed;
        // speed and accuracy are read back as float and altitude as double, matching the setter
        // parameter types.
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final long _tmpSubtrack;
        _tmpSubtrack = _cursor.getLong(_cursorIndexOfSubtrack);
        _item.setSubtrack(_tmpSubtrack);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final long _tmpBearing;
        _tmpBearing = _cursor.getLong(_cursorIndexOfBearing);
        _item.setBearing(_tmpBearing);
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        _item.setPause(_tmpPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 fallback only covers a cursor that unexpectedly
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
  public Tracking_Points getTracking_Point(int id) {
    final String _sql = "SELECT * FROM points WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only _id is bound, so the match ignores track; if several tracks share this _id, the first
    // row the cursor yields is used.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSubtrack = CursorUtil.getColumnIndexOrThrow(_cursor, "subtrack");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final Tracking_Points _result;
      // Only the first row is read; any further matches are left unread.
      if(_cursor.moveToFirst()) {
        _result = new Tracking_Points();
        final long _tmpTrack;
        _tmpTrack = _cursor.getLong(_cursorIndexOfTrack);
        _result.setTrack(_tmpTrack);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final long _tmpSubtrack;
        _tmpSubtrack = _cursor.getLong(_cursorIndexOfSubtrack);
        _result.setSubtrack(_tmpSubtrack);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.setAltitude(_tmpAltitude);
        final long _tmpBearing;
        _tmpBearing = _cursor.getLong(_cursorIndexOfBearing);
        _result.setBearing(_tmpBearing);
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        _result.setPause(_tmpPause);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tracking_Points> getPointsFromIdTrack(String id_track) {
    final String _sql = "SELECT * FROM points WHERE track = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null track binds SQL NULL, which matches no rows and gives an empty list.
    if (id_track == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_track);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSubtrack = CursorUtil.getColumnIndexOrThrow(_cursor, "subtrack");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      // Same mapping as getAllItems, limited to the given track; because the query has no ORDER
      // BY, rows come in no guaranteed order.
      final List<Tracking_Points> _result = new ArrayList<Tracking_Points>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Points _item;
        _item = new Tracking_Points();
        final long _tmpTrack;
        _tmpTrack = _cursor.getLong(_cursorIndexOfTrack);
        _item.setTrack(_tmpTrack);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final long _tmpSubtrack;
        _tmpSubtrack = _cursor.getLong(_cursorIndexOfSubtrack);
        _item.setSubtrack(_tmpSubtrack);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final long _tmpBearing;
        _tmpBearing = _cursor.getLong(_cursorIndexOfBearing);
        _item.setBearing(_tmpBearing);
        final int _tmpPause;
        _tmpPause = _cursor.getInt(_cursorIndexOfPause);
        _item.setPause(_tmpPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumPointsFromIdTrack(String id_track) {
    final String _sql = "SELECT COUNT(*) FROM points WHERE track = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null track binds SQL NULL, and the count comes back 0.
    if (id_track == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_track);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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
  public int getBiggestIdFromIdTrack(long id_track) {
    // Sorting by _id descending and keeping one row gives the highest _id in the track; for
    // example, _id values 1, 2 and 5 in track 7 return 5.
    final String _sql = "SELECT _id FROM points WHERE track = ? ORDER BY _id DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Here the track is bound as a long rather than as a string.
    _statement.bindLong(_argIndex, id_track);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A track with no points returns 0, which cannot be told apart from a stored _id of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads TrackPointEntity rows in the TrackPoint table through one RoomDatabase. The
 * constructor builds the statement adapters once. Each write method then runs its adapter or
 * shared statement inside a transaction that commits only if nothing throws. Each read method
 * binds a pooled query, walks the cursor and turns rows into entities with one converter. All DAO
 * methods run synchronously on the calling thread, and each releases its cursor and statement in a
 * finally block so they are freed even on failure.
 */
package com.syrivan.core.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.core.app.database.model.TrackPointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the TrackPoint table, in the form Room generates for TrackPointDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackPointDao_Impl implements TrackPointDao {
  // Database that owns every adapter and statement below; all transactions and queries go through
  // it.
  private final RoomDatabase __db;

  // Insert adapter used by insert and insertAll; on a constraint conflict the row is skipped
  // instead of raising an error.
  private final EntityInsertionAdapter<TrackPointEntity> __insertionAdapterOfTrackPointEntity;

  // Insert adapter with ABORT conflict handling: a constraint conflict raises an exception and
  // undoes the statement.
  private final EntityInsertionAdapter<TrackPointEntity> __insertionAdapterOfTrackPointEntity_1;

  // Updates a row matched by the entity's id, rewriting all twelve columns.
  private final EntityDeletionOrUpdateAdapter<TrackPointEntity> __updateAdapterOfTrackPointEntity;

  // Deletes a row matched by the entity's id alone; the other fields of the passed entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<TrackPointEntity> __deletionAdapterOfTrackPointEntity;

  // Reusable statement that removes every point of one track; it must be acquired before binding
  // and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackPoints;

  // Reusable statement that removes every row of the table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public TrackPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackPointEntity = new EntityInsertionAdapter<TrackPointEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // stored with key 0. If id is an INTEGER PRIMARY KEY, SQLite then picks the next rowid. OR
        // IGNORE makes a duplicate id leave the existing row untouched without an exception.
        return "INSERT OR IGNORE INTO `TrackPoint` (`id`,`id_track`,`idNumber`,`id_subtrack`,`latitude`,`longitude`,`altitude`,`timestamp`,`speed`,`accuracy`,`bearing`,`pause`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPointEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTrack());
        stmt.bindLong(3, value.getIdNumber());
        stmt.bindLong(4, value.getIdSubTrack());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindDouble(9, value.getSpeed());
        stmt.bindDouble(10, value.getAccuracy());
        stmt.bindDouble(11, value.getBearing());
        stmt.bindLong(12, value.getPause());
      }
    };
    this.__insertionAdapterOfTrackPointEntity_1 = new EntityInsertionAdapter<TrackPointEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the IGNORE adapter, but a conflicting row aborts
        // the statement with an exception.
        return "INSERT OR ABORT INTO `TrackPoint` (`id`,`id_track`,`idNumber`,`id_subtrack`,`latitude`,`longitude`,`altitude`,`timestamp`,`speed`,`accuracy`,`bearing`,`pause`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPointEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTrack());
        stmt.bindLong(3, value.getIdNumber());
        stmt.bindLong(4, value.getIdSubTrack());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindDouble(9, value.getSpeed());
        stmt.bindDouble(10, value.getAccuracy());
        stmt.bindDouble(11, value.getBearing());
        stmt.bindLong(12, value.getPause());
      }
    };
    this.__updateAdapterOfTrackPointEntity = new EntityDeletionOrUpdateAdapter<TrackPointEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once as a SET value (parameter 1) and once in WHERE (parameter
        // 13). If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `TrackPoint` SET `id` = ?,`id_track` = ?,`idNumber` = ?,`id_subtrack` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`timestamp` = ?,`speed` = ?,`accuracy` = ?,`bearing` = ?,`pause` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPointEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTrack());
        stmt.bindLong(3, value.getIdNumber());
        stmt.bindLong(4, value.getIdSubTrack());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getAltitude());
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindDouble(9, value.getSpeed());
        stmt.bindDouble(10, value.getAccuracy());
        stmt.bindDouble(11, value.getBearing());
        stmt.bindLong(12, value.getPause());
        // Binds the WHERE id; for an entity with id 5, both parameter 1 and 13 are 5, so the row
        // keeps its key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__deletionAdapterOfTrackPointEntity = new EntityDeletionOrUpdateAdapter<TrackPointEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackPoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackPointEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTrackPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackPoint WHERE id_track = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackPoint";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TrackPointEntity item) {
    // Guards against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfTrackPointEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TrackPointEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction. Conflicting rows are skipped by OR IGNORE, but any other
      // failure rolls back the whole batch. An empty list commits nothing.
      __insertionAdapterOfTrackPointEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrackPointEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects at most the row whose id equals item's id; the count of changed rows is not
      // returned.
      __updateAdapterOfTrackPointEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrackPointEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per array element in the same transaction. An empty varargs call deletes
      // nothing, and an unknown id is skipped silently.
      __deletionAdapterOfTrackPointEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackPointEntity> getByTrackId(final int trackId) {
    final String _sql = "SELECT * FROM TrackPoint WHERE id_track = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released in finally
    // to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizes the list to the row count. A track with no points yields an empty list, never
      // null. Row order is whatever SQLite returns, since the SQL has no ORDER BY.
      final List<TrackPointEntity> _result = new ArrayList<TrackPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackPointEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTrackNumberOfPoints(final int trackId) {
    final String _sql = "SELECT count(*) FROM TrackPoint WHERE id_track = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always produces one row, so the else branch is only a fallback. A track with no
      // points gives 0 from the count itself.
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
  public int getTrackHighestPointIdNumber(final int trackId) {
    // With no points for the track, MAX yields one row holding NULL. The result then comes from
    // getInt on that NULL, not from the else branch below.
    final String _sql = "SELECT MAX(idNumber) FROM TrackPoint WHERE id_track = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public void deleteTrackPoints(final int trackId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before binding; concurrent callers may receive separate
    // statement instances.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPoints.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back for reuse whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteTrackPoints.release(_stmt);
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // No binding is needed; the SQL has no parameters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes all points of all tracks in one statement, committed only if it completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<TrackPointEntity> get() {
    final String _sql = "SELECT * FROM TrackPoint";
    // Zero-argument query; every row of the table is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TrackPointEntity> _result = new ArrayList<TrackPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackPointEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackPointEntity> getById(final int id) {
    // Returns a list even though id should match at most one row. An unknown id gives an empty
    // list.
    final String _sql = "SELECT * FROM TrackPoint WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TrackPointEntity> _result = new ArrayList<TrackPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackPointEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackPointEntity> getById(final Integer id) {
    // Unboxing a null id throws NullPointerException before any query runs.
    return getById(id.intValue());
  }

  // Reads the cursor's current row into a new entity. Column positions are looked up by name on
  // every call, so the converter works for any SELECT that contains some or all of these columns.
  private TrackPointEntity __entityCursorConverterTrackPointEntity(Cursor cursor) {
    final TrackPointEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIdTrack = CursorUtil.getColumnIndex(cursor, "id_track");
    final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndex(cursor, "idNumber");
    final int _cursorIndexOfIdSubTrack = CursorUtil.getColumnIndex(cursor, "id_subtrack");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndex(cursor, "altitude");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(cursor, "speed");
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "accuracy");
    final int _cursorIndexOfBearing = CursorUtil.getColumnIndex(cursor, "bearing");
    final int _cursorIndexOfPause = CursorUtil.getColumnIndex(cursor, "pause");
    _entity = new TrackPointEntity();
    // A column missing from the result gives index -1, and the matching field keeps whatever value
    // the TrackPointEntity constructor gave it.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfIdTrack != -1) {
      final int _tmpIdTrack;
      _tmpIdTrack = cursor.getInt(_cursorIndexOfIdTrack);
      _entity.setIdTrack(_tmpIdTrack);
    }
    if (_cursorIndexOfIdNumber != -1) {
      final int _tmpIdNumber;
      _tmpIdNumber = cursor.getInt(_cursorIndexOfIdNumber);
      _entity.setIdNumber(_tmpIdNumber);
    }
    if (_cursorIndexOfIdSubTrack != -1) {
      final int _tmpIdSubTrack;
      _tmpIdSubTrack = cursor.getInt(_cursorIndexOfIdSubTrack);
      _entity.setIdSubTrack(_tmpIdSubTrack);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
    }
    if (_cursorIndexOfAltitude != -1) {
      final double _tmpAltitude;
      _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
      _entity.setAltitude(_tmpAltitude);
    }
    if (_cursorIndexOfTimestamp != -1) {
      final long _tmpTimestamp;
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      _entity.setTimestamp(_tmpTimestamp);
    }
    if (_cursorIndexOfSpeed != -1) {
      final float _tmpSpeed;
      // Speed, accuracy and bearing were bound with bindDouble but are read back as float, so
      // stored values are narrowed to float precision.
      _tmpSpeed = cursor.getFloat(_cursorIndexOfSpeed);
      _entity.setSpeed(_tmpSpeed);
    }
    if (_cursorIndexOfAccuracy != -1) {
      final float _tmpAccuracy;
      _tmpAccuracy = cursor.getFloat(_cursorIndexOfAccuracy);
      _entity.setAccuracy(_tmpAccuracy);
    }
    if (_cursorIndexOfBearing != -1) {
      final float _tmpBearing;
      _tmpBearing = cursor.getFloat(_cursorIndexOfBearing);
      _entity.setBearing(_tmpBearing);
    }
    if (_cursorIndexOfPause != -1) {
      final int _tmpPause;
      _tmpPause = cursor.getInt(_cursorIndexOfPause);
      _entity.setPause(_tmpPause);
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive int, long, float or
    // double.
    return Collections.emptyList();
  }
}

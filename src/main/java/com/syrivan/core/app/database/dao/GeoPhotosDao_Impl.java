/*
 * Keeps rows of the resortphotos table through Room. Each row has fourteen columns, including text
 * fields, a track id, latitude and longitude, a video flag and a timestamp, and rows are matched
 * by their string id for update and delete. The constructor builds the INSERT, UPDATE and DELETE
 * adapters and one shared statement that clears the table. insert, insertAll, update, delete and
 * empty each run one of these inside a transaction. get, getById and getItemsWithNullUrls run a
 * pooled query and map every row through the private cursor converter. Every column is nullable on
 * both paths: a null field is bound as SQL NULL, and a NULL column is read back as null. All calls
 * run synchronously.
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

import com.syrivan.core.app.database.model.GeoPhotoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the resortphotos table, in the form Room generates for GeoPhotosDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPhotosDao_Impl implements GeoPhotosDao {
  // Database shared by every method for transactions, pooled queries and statement compilation.
  private final RoomDatabase __db;

  // IGNORE insert used by insert and insertAll; a row that conflicts with a key or unique
  // constraint is dropped without an error.
  private final EntityInsertionAdapter<GeoPhotoEntity> __insertionAdapterOfGeoPhotoEntity;

  // ABORT variant of the same insert, which throws on a constraint conflict instead of skipping
  // the row.
  private final EntityInsertionAdapter<GeoPhotoEntity> __insertionAdapterOfGeoPhotoEntity_1;

  // Updates a row found by id; its bind fills fifteen parameters, one more than the column count.
  private final EntityDeletionOrUpdateAdapter<GeoPhotoEntity> __updateAdapterOfGeoPhotoEntity;

  // Deletes by id only, so the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<GeoPhotoEntity> __deletionAdapterOfGeoPhotoEntity;

  // Single compiled statement that empty acquires and releases around each use.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public GeoPhotosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoPhotoEntity = new EntityInsertionAdapter<GeoPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are filled by bind in the same order as the column list, so
        // adding or moving a column means changing both the list and the bind positions.
        return "INSERT OR IGNORE INTO `resortphotos` (`id`,`resortId`,`thumbnail`,`path`,`date`,`name`,`track_id`,`latitude`,`longitude`,`url`,`challengeId`,`video`,`timestamp`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPhotoEntity value) {
        // Each field is null-checked because bindString rejects null; a missing value becomes SQL
        // NULL at its position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getResortId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(7);
        } else {
          // Track id, latitude and longitude are boxed values. They are unboxed for bindLong and
          // bindDouble only after the null check, so a missing value never throws here.
          stmt.bindLong(7, value.getTrackId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getChallengeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChallengeId());
        }
        if (value.isVideo() == null) {
          stmt.bindNull(12);
        } else {
          // The video flag is a String and is stored as text, not as an integer.
          stmt.bindString(12, value.isVideo());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTimestamp());
        }
        if (value.getTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime());
        }
      }
    };
    this.__insertionAdapterOfGeoPhotoEntity_1 = new EntityInsertionAdapter<GeoPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Same fourteen-column insert under ABORT, so a duplicate key throws and, inside a
        // caller's transaction, leads to rollback.
        return "INSERT OR ABORT INTO `resortphotos` (`id`,`resortId`,`thumbnail`,`path`,`date`,`name`,`track_id`,`latitude`,`longitude`,`url`,`challengeId`,`video`,`timestamp`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPhotoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getResortId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTrackId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getChallengeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChallengeId());
        }
        if (value.isVideo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isVideo());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTimestamp());
        }
        if (value.getTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime());
        }
      }
    };
    this.__updateAdapterOfGeoPhotoEntity = new EntityDeletionOrUpdateAdapter<GeoPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all fourteen columns of the row whose id equals the entity's
        // id. A constraint violation throws instead of skipping.
        return "UPDATE OR ABORT `resortphotos` SET `id` = ?,`resortId` = ?,`thumbnail` = ?,`path` = ?,`date` = ?,`name` = ?,`track_id` = ?,`latitude` = ?,`longitude` = ?,`url` = ?,`challengeId` = ?,`video` = ?,`timestamp` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPhotoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getResortId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTrackId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getChallengeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChallengeId());
        }
        if (value.isVideo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isVideo());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTimestamp());
        }
        if (value.getTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime());
        }
        // Parameter 15 fills the WHERE clause with the same id as parameter 1, so a row never
        // moves to a new id. A null id binds NULL, and id = NULL is never true in SQL, so updating
        // an entity without an id changes no row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__deletionAdapterOfGeoPhotoEntity = new EntityDeletionOrUpdateAdapter<GeoPhotoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resortphotos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPhotoEntity value) {
        // The same NULL rule applies here: deleting an entity whose id is null removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete, so every row of the table is removed.
        final String _query = "DELETE FROM resortphotos";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GeoPhotoEntity item) {
    // Room's check against calling this blocking method inside a suspending transaction. The
    // finally ends the transaction, so a failed insert is rolled back because
    // setTransactionSuccessful was never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoPhotoEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends GeoPhotoEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. Conflicting rows are skipped by IGNORE, while any other
      // exception rolls back the whole list.
      __insertionAdapterOfGeoPhotoEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GeoPhotoEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this single entity; a missing row is not an error and leaves
      // the table unchanged.
      __updateAdapterOfGeoPhotoEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GeoPhotoEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the same transaction; an empty argument list
      // deletes nothing.
      __deletionAdapterOfGeoPhotoEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GeoPhotoEntity> getItemsWithNullUrls() {
    // IS NULL is required here, because url = NULL would match no row. Returns the rows that have
    // no url, in no set order.
    final String _sql = "SELECT * FROM resortphotos WHERE url IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips Room's cursor copy and null passes no cancellation signal; the finally closes
    // the cursor and then releases the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; no matching rows yields an empty list rather than null.
      final List<GeoPhotoEntity> _result = new ArrayList<GeoPhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterGeoPhotoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends, so the compiled
    // statement returns to the shared slot even if the delete throws.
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
  public List<GeoPhotoEntity> get() {
    final String _sql = "SELECT * FROM resortphotos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads the whole table, mapping each row with the same converter that the filtered queries
      // use.
      final List<GeoPhotoEntity> _result = new ArrayList<GeoPhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterGeoPhotoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GeoPhotoEntity> getById(final String id) {
    final String _sql = "SELECT * FROM resortphotos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, so the WHERE clause matches nothing and an empty list is
    // returned. Any other id returns every row carrying that id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GeoPhotoEntity> _result = new ArrayList<GeoPhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterGeoPhotoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private GeoPhotoEntity __entityCursorConverterGeoPhotoEntity(Cursor cursor) {
    final GeoPhotoEntity _entity;
    // Column positions are looked up by name from the cursor. A -1 index means the result lacks
    // that column, and the matching field becomes null instead of raising an error.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfResortId = CursorUtil.getColumnIndex(cursor, "resortId");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTrackId = CursorUtil.getColumnIndex(cursor, "track_id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndex(cursor, "challengeId");
    final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndex(cursor, "video");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpResortId;
    if (_cursorIndexOfResortId == -1 || cursor.isNull(_cursorIndexOfResortId)) {
      _tmpResortId = null;
    } else {
      _tmpResortId = cursor.getString(_cursorIndexOfResortId);
    }
    final String _tmpThumbnail;
    if (_cursorIndexOfThumbnail == -1 || cursor.isNull(_cursorIndexOfThumbnail)) {
      _tmpThumbnail = null;
    } else {
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1 || cursor.isNull(_cursorIndexOfPath)) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_cursorIndexOfPath);
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1 || cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    // Numeric fields use boxed types, so a NULL column stays null instead of turning into 0. This
    // matches how bind writes a missing value.
    final Integer _tmpTrackId;
    if (_cursorIndexOfTrackId == -1 || cursor.isNull(_cursorIndexOfTrackId)) {
      _tmpTrackId = null;
    } else {
      _tmpTrackId = cursor.getInt(_cursorIndexOfTrackId);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpChallengeId;
    if (_cursorIndexOfChallengeId == -1 || cursor.isNull(_cursorIndexOfChallengeId)) {
      _tmpChallengeId = null;
    } else {
      _tmpChallengeId = cursor.getString(_cursorIndexOfChallengeId);
    }
    final String _tmpIsVideo;
    if (_cursorIndexOfIsVideo == -1 || cursor.isNull(_cursorIndexOfIsVideo)) {
      _tmpIsVideo = null;
    } else {
      _tmpIsVideo = cursor.getString(_cursorIndexOfIsVideo);
    }
    final Long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1 || cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final String _tmpTime;
    if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getString(_cursorIndexOfTime);
    }
    // Arguments are passed in the order of GeoPhotoEntity's constructor. Several are Strings, so
    // swapping two of them would still compile but put values into the wrong fields.
    _entity = new GeoPhotoEntity(_tmpId, _tmpResortId, _tmpThumbnail, _tmpPath, _tmpDate, _tmpName, _tmpTrackId, _tmpLatitude, _tmpLongitude, _tmpUrl, _tmpChallengeId, _tmpIsVideo, _tmpTimestamp, _tmpTime);
    return _entity;
  }

  // Tells Room that this DAO relies on no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

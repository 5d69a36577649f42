/*
 * Persists recorded tracks in the Track table through Room. Each row has thirty columns, including
 * times, distances, speeds, heights, inclines, a challenge id, a status and a sync flag, and rows
 * are matched by an integer id. The constructor compiles the entity adapters and four shared
 * statements. Each write runs one of them in a transaction that commits only if no exception
 * escapes, and each read maps cursor rows to TrackEntity objects through setters in the private
 * converter. Inserts turn an id of 0 into NULL so that the database assigns the key, and
 * insertAndGetId returns that key. Rows with is_synchronised equal to 0 feed the two sync queries,
 * and three bulk updates relabel rows whose type is NULL or an untagged value.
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

import com.syrivan.core.app.database.model.TrackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the Track table, in the form Room generates for TrackDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDao_Impl implements TrackDao {
  // Database shared by every method for transactions, pooled queries and statement compilation.
  private final RoomDatabase __db;

  // IGNORE insert used by insert, insertAll and insertAndGetId; a conflicting row is skipped
  // without an error.
  private final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntity;

  // ABORT variant of the same insert, which throws on a constraint conflict.
  private final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntity_1;

  // Rewrites every column of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<TrackEntity> __updateAdapterOfTrackEntity;

  private final EntityDeletionOrUpdateAdapter<TrackEntity> __deletionAdapterOfTrackEntity;

  // Each of the four shared statements holds one compiled SQL string. Its method acquires the
  // statement before the transaction and releases it after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirstUntaggedType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecondUntaggedType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThirdUntaggedType;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEntity = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 gets a key
        // from the database, while any other id is stored as given. For example, id 0 gets a fresh
        // key, and id 17 is inserted as 17, or is skipped if 17 already exists.
        return "INSERT OR IGNORE INTO `Track` (`id`,`name`,`time`,`date`,`duration`,`resort_id`,`distance`,`max_speed`,`mean_speed`,`height_diff`,`description`,`type`,`height_diff_pos`,`height_diff_neg`,`distance_pos`,`distance_neg`,`max_height`,`min_height`,`last_height`,`url`,`num_drops_ascend`,`num_drops_descend`,`mean_incline_ascend`,`mean_incline_descend`,`challenge_id`,`timestamp`,`status`,`annotation`,`privacity`,`is_synchronised`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        // id and the other primitive fields are bound directly without a null check. Only the
        // reference-typed fields, such as name, time and type, can be written as NULL on this
        // path.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // Duration and resort id go in as integers, and the four measures that follow go in
        // through bindDouble.
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getIdResort());
        stmt.bindDouble(7, value.getDistance());
        stmt.bindDouble(8, value.getMaxSpeed());
        stmt.bindDouble(9, value.getMeanSpeed());
        stmt.bindDouble(10, value.getHeightDiff());
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindDouble(13, value.getPositiveHeightDiff());
        stmt.bindDouble(14, value.getNegativeHeightDiff());
        stmt.bindDouble(15, value.getPositiveDistance());
        stmt.bindDouble(16, value.getNegativeDistance());
        stmt.bindDouble(17, value.getMaxHeight());
        stmt.bindDouble(18, value.getMinHeight());
        stmt.bindDouble(19, value.getLastHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrl());
        }
        if (value.getNumberOfAscendingDrops() == null) {
          stmt.bindNull(21);
        } else {
          // The drop counts are Strings and are stored as text, null-checked like the other text
          // fields.
          stmt.bindString(21, value.getNumberOfAscendingDrops());
        }
        if (value.getNumberOfDescendingDrops() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNumberOfDescendingDrops());
        }
        stmt.bindDouble(23, value.getAscendInclineMean());
        stmt.bindDouble(24, value.getDescendInclineMean());
        stmt.bindLong(25, value.getChallengeId());
        stmt.bindLong(26, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatus());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAnnotation());
        }
        // Privacy and sync state are stored as integers. getUnsynchronised and
        // getLastUnsynchronised select rows by is_synchronised being exactly 0.
        stmt.bindLong(29, value.getPrivacy());
        stmt.bindLong(30, value.getSync());
      }
    };
    this.__insertionAdapterOfTrackEntity_1 = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // Same thirty-column statement under ABORT; nullif still turns id 0 into NULL so the
        // database assigns the key.
        return "INSERT OR ABORT INTO `Track` (`id`,`name`,`time`,`date`,`duration`,`resort_id`,`distance`,`max_speed`,`mean_speed`,`height_diff`,`description`,`type`,`height_diff_pos`,`height_diff_neg`,`distance_pos`,`distance_neg`,`max_height`,`min_height`,`last_height`,`url`,`num_drops_ascend`,`num_drops_descend`,`mean_incline_ascend`,`mean_incline_descend`,`challenge_id`,`timestamp`,`status`,`annotation`,`privacity`,`is_synchronised`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getIdResort());
        stmt.bindDouble(7, value.getDistance());
        stmt.bindDouble(8, value.getMaxSpeed());
        stmt.bindDouble(9, value.getMeanSpeed());
        stmt.bindDouble(10, value.getHeightDiff());
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindDouble(13, value.getPositiveHeightDiff());
        stmt.bindDouble(14, value.getNegativeHeightDiff());
        stmt.bindDouble(15, value.getPositiveDistance());
        stmt.bindDouble(16, value.getNegativeDistance());
        stmt.bindDouble(17, value.getMaxHeight());
        stmt.bindDouble(18, value.getMinHeight());
        stmt.bindDouble(19, value.getLastHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrl());
        }
        if (value.getNumberOfAscendingDrops() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNumberOfAscendingDrops());
        }
        if (value.getNumberOfDescendingDrops() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNumberOfDescendingDrops());
        }
        stmt.bindDouble(23, value.getAscendInclineMean());
        stmt.bindDouble(24, value.getDescendInclineMean());
        stmt.bindLong(25, value.getChallengeId());
        stmt.bindLong(26, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatus());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAnnotation());
        }
        stmt.bindLong(29, value.getPrivacy());
        stmt.bindLong(30, value.getSync());
      }
    };
    this.__updateAdapterOfTrackEntity = new EntityDeletionOrUpdateAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all thirty columns; a constraint violation throws and the
        // caller's transaction rolls back.
        return "UPDATE OR ABORT `Track` SET `id` = ?,`name` = ?,`time` = ?,`date` = ?,`duration` = ?,`resort_id` = ?,`distance` = ?,`max_speed` = ?,`mean_speed` = ?,`height_diff` = ?,`description` = ?,`type` = ?,`height_diff_pos` = ?,`height_diff_neg` = ?,`distance_pos` = ?,`distance_neg` = ?,`max_height` = ?,`min_height` = ?,`last_height` = ?,`url` = ?,`num_drops_ascend` = ?,`num_drops_descend` = ?,`mean_incline_ascend` = ?,`mean_incline_descend` = ?,`challenge_id` = ?,`timestamp` = ?,`status` = ?,`annotation` = ?,`privacity` = ?,`is_synchronised` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getIdResort());
        stmt.bindDouble(7, value.getDistance());
        stmt.bindDouble(8, value.getMaxSpeed());
        stmt.bindDouble(9, value.getMeanSpeed());
        stmt.bindDouble(10, value.getHeightDiff());
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindDouble(13, value.getPositiveHeightDiff());
        stmt.bindDouble(14, value.getNegativeHeightDiff());
        stmt.bindDouble(15, value.getPositiveDistance());
        stmt.bindDouble(16, value.getNegativeDistance());
        stmt.bindDouble(17, value.getMaxHeight());
        stmt.bindDouble(18, value.getMinHeight());
        stmt.bindDouble(19, value.getLastHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUrl());
        }
        if (value.getNumberOfAscendingDrops() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNumberOfAscendingDrops());
        }
        if (value.getNumberOfDescendingDrops() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNumberOfDescendingDrops());
        }
        stmt.bindDouble(23, value.getAscendInclineMean());
        stmt.bindDouble(24, value.getDescendInclineMean());
        stmt.bindLong(25, value.getChallengeId());
        stmt.bindLong(26, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatus());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAnnotation());
        }
        stmt.bindLong(29, value.getPrivacy());
        stmt.bindLong(30, value.getSync());
        // Parameter 31 repeats the id for the WHERE clause, so the row keeps its id. An entity
        // whose id matches no stored row changes nothing and does not raise an error.
        stmt.bindLong(31, value.getId());
      }
    };
    this.__deletionAdapterOfTrackEntity = new EntityDeletionOrUpdateAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Track` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        // Only the id is bound, so two entities with the same id delete the same row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFirstUntaggedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Relabels rows whose type is NULL or the first untagged value, but only those whose time
        // text sorts after the fixed string. The comparison is on text, so it follows time order
        // only when time uses the same zero-padded layout.
        final String _query = "UPDATE Track set type = 'Audiotake' where (type is null OR type = 'Untagged_1') AND time > '2023-01-01 16:30:00'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecondUntaggedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same relabelling as the statement above with a later cut-off string, again compared as
        // text.
        final String _query = "UPDATE Track set type = 'Audiotake' where (type is null OR type = 'Untagged_1') AND time > '2023-07-01 16:30:00'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThirdUntaggedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no time limit: every row whose type is NULL or the second untagged value gets the
        // ski-lift label. If this runs before the two statements above, they find no NULL types
        // left, so the outcome depends on call order.
        final String _query = "UPDATE Track set type = 'Ski_lift' where type is null OR type = 'Untagged_2'";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete that clears every track row.
        final String _query = "DELETE FROM Track";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TrackEntity item) {
    // Room's guard against calling this blocking method from inside a suspending transaction. The
    // finally ends the transaction, so an exception from insert rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends TrackEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction. Rows that conflict are skipped, while any other exception
      // undoes every insert of the list.
      __insertionAdapterOfTrackEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrackEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates at most the row with this id; no match is not an error.
      __updateAdapterOfTrackEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrackEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id in turn within one transaction; an empty argument list deletes
      // nothing.
      __deletionAdapterOfTrackEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(final TrackEntity trackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, which is the assigned key when the entity's id was 0, or -1 when
      // IGNORE skipped the row on a conflict. The value is captured inside try, and the finally
      // ends the transaction before the method returns.
      long _result = __insertionAdapterOfTrackEntity.insertAndReturnId(trackEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackEntity> getUnsynchronised() {
    // Matches only rows whose is_synchronised equals 0, so a row with any other value, such as 1,
    // is left out. Returns an empty list when there are none.
    final String _sql = "SELECT * FROM Track WHERE is_synchronised = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrackEntity getLastUnsynchronised() {
    // ORDER BY id with LIMIT 1 picks the unsynchronised row with the smallest id.
    final String _sql = "SELECT * FROM Track WHERE is_synchronised = 0 ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TrackEntity _result;
      // moveToFirst fails when no row matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterTrackEntity(_cursor);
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
  public void updateFirstUntaggedType() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends, so the compiled
    // statement is returned for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirstUntaggedType.acquire();
    __db.beginTransaction();
    try {
      // Runs the relabelling inside its own transaction, so either every matching row changes or
      // none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFirstUntaggedType.release(_stmt);
    }
  }

  @Override
  public void updateSecondUntaggedType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecondUntaggedType.acquire();
    __db.beginTransaction();
    try {
      // Same pattern as updateFirstUntaggedType with the later cut-off statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSecondUntaggedType.release(_stmt);
    }
  }

  @Override
  public void updateThirdUntaggedType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThirdUntaggedType.acquire();
    __db.beginTransaction();
    try {
      // Same pattern with the statement that relabels types regardless of time.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThirdUntaggedType.release(_stmt);
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes all tracks in one transaction; the pooled statement is given back in the finally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<TrackEntity> get() {
    final String _sql = "SELECT * FROM Track";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips Room's cursor copy and null passes no cancellation signal; the finally closes
    // the cursor before releasing the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackEntity> getById(final int id) {
    final String _sql = "SELECT * FROM Track WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding without loss.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterTrackEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackEntity> getById(final Integer id) {
    // Unboxes the argument, so a null id throws NullPointerException before any query runs.
    return getById(id.intValue());
  }

  private TrackEntity __entityCursorConverterTrackEntity(Cursor cursor) {
    final TrackEntity _entity;
    // Column positions are looked up by name once per row. A -1 index means the result lacks that
    // column, and the setter below is then skipped.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfIdResort = CursorUtil.getColumnIndex(cursor, "resort_id");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndex(cursor, "max_speed");
    final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndex(cursor, "mean_speed");
    final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndex(cursor, "height_diff");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfPositiveHeightDiff = CursorUtil.getColumnIndex(cursor, "height_diff_pos");
    final int _cursorIndexOfNegativeHeightDiff = CursorUtil.getColumnIndex(cursor, "height_diff_neg");
    final int _cursorIndexOfPositiveDistance = CursorUtil.getColumnIndex(cursor, "distance_pos");
    final int _cursorIndexOfNegativeDistance = CursorUtil.getColumnIndex(cursor, "distance_neg");
    final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndex(cursor, "max_height");
    final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndex(cursor, "min_height");
    final int _cursorIndexOfLastHeight = CursorUtil.getColumnIndex(cursor, "last_height");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfNumberOfAscendingDrops = CursorUtil.getColumnIndex(cursor, "num_drops_ascend");
    final int _cursorIndexOfNumberOfDescendingDrops = CursorUtil.getColumnIndex(cursor, "num_drops_descend");
    final int _cursorIndexOfAscendInclineMean = CursorUtil.getColumnIndex(cursor, "mean_incline_ascend");
    final int _cursorIndexOfDescendInclineMean = CursorUtil.getColumnIndex(cursor, "mean_incline_descend");
    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndex(cursor, "challenge_id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndex(cursor, "annotation");
    final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndex(cursor, "privacity");
    final int _cursorIndexOfSync = CursorUtil.getColumnIndex(cursor, "is_synchronised");
    // Built with the no-argument constructor and filled through setters, so a column missing from
    // the result leaves its field at whatever value that constructor gives.
    _entity = new TrackEntity();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // Primitive columns are read without an isNull check, unlike the String columns, which map a
      // NULL column to null.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = cursor.getString(_cursorIndexOfTime);
      }
      _entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfDuration != -1) {
      final long _tmpDuration;
      _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
      _entity.setDuration(_tmpDuration);
    }
    if (_cursorIndexOfIdResort != -1) {
      final int _tmpIdResort;
      _tmpIdResort = cursor.getInt(_cursorIndexOfIdResort);
      _entity.setIdResort(_tmpIdResort);
    }
    if (_cursorIndexOfDistance != -1) {
      final float _tmpDistance;
      // Distances, speeds and the height difference are read with getFloat although bind writes
      // them with bindDouble, so they come back at float precision.
      _tmpDistance = cursor.getFloat(_cursorIndexOfDistance);
      _entity.setDistance(_tmpDistance);
    }
    if (_cursorIndexOfMaxSpeed != -1) {
      final float _tmpMaxSpeed;
      _tmpMaxSpeed = cursor.getFloat(_cursorIndexOfMaxSpeed);
      _entity.setMaxSpeed(_tmpMaxSpeed);
    }
    if (_cursorIndexOfMeanSpeed != -1) {
      final float _tmpMeanSpeed;
      _tmpMeanSpeed = cursor.getFloat(_cursorIndexOfMeanSpeed);
      _entity.setMeanSpeed(_tmpMeanSpeed);
    }
    if (_cursorIndexOfHeightDiff != -1) {
      final float _tmpHeightDiff;
      _tmpHeightDiff = cursor.getFloat(_cursorIndexOfHeightDiff);
      _entity.setHeightDiff(_tmpHeightDiff);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfPositiveHeightDiff != -1) {
      final float _tmpPositiveHeightDiff;
      _tmpPositiveHeightDiff = cursor.getFloat(_cursorIndexOfPositiveHeightDiff);
      _entity.setPositiveHeightDiff(_tmpPositiveHeightDiff);
    }
    if (_cursorIndexOfNegativeHeightDiff != -1) {
      final float _tmpNegativeHeightDiff;
      _tmpNegativeHeightDiff = cursor.getFloat(_cursorIndexOfNegativeHeightDiff);
      _entity.setNegativeHeightDiff(_tmpNegativeHeightDiff);
    }
    if (_cursorIndexOfPositiveDistance != -1) {
      final float _tmpPositiveDistance;
      _tmpPositiveDistance = cursor.getFloat(_cursorIndexOfPositiveDistance);
      _entity.setPositiveDistance(_tmpPositiveDistance);
    }
    if (_cursorIndexOfNegativeDistance != -1) {
      final float _tmpNegativeDistance;
      _tmpNegativeDistance = cursor.getFloat(_cursorIndexOfNegativeDistance);
      _entity.setNegativeDistance(_tmpNegativeDistance);
    }
    if (_cursorIndexOfMaxHeight != -1) {
      final double _tmpMaxHeight;
      // The three heights are read with getDouble and keep the stored double precision.
      _tmpMaxHeight = cursor.getDouble(_cursorIndexOfMaxHeight);
      _entity.setMaxHeight(_tmpMaxHeight);
    }
    if (_cursorIndexOfMinHeight != -1) {
      final double _tmpMinHeight;
      _tmpMinHeight = cursor.getDouble(_cursorIndexOfMinHeight);
      _entity.setMinHeight(_tmpMinHeight);
    }
    if (_cursorIndexOfLastHeight != -1) {
      final double _tmpLastHeight;
      _tmpLastHeight = cursor.getDouble(_cursorIndexOfLastHeight);
      _entity.setLastHeight(_tmpLastHeight);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfNumberOfAscendingDrops != -1) {
      final String _tmpNumberOfAscendingDrops;
      if (cursor.isNull(_cursorIndexOfNumberOfAscendingDrops)) {
        _tmpNumberOfAscendingDrops = null;
      } else {
        // Drop counts come back as text, matching how bind stores them.
        _tmpNumberOfAscendingDrops = cursor.getString(_cursorIndexOfNumberOfAscendingDrops);
      }
      _entity.setNumberOfAscendingDrops(_tmpNumberOfAscendingDrops);
    }
    if (_cursorIndexOfNumberOfDescendingDrops != -1) {
      final String _tmpNumberOfDescendingDrops;
      if (cursor.isNull(_cursorIndexOfNumberOfDescendingDrops)) {
        _tmpNumberOfDescendingDrops = null;
      } else {
        _tmpNumberOfDescendingDrops = cursor.getString(_cursorIndexOfNumberOfDescendingDrops);
      }
      _entity.setNumberOfDescendingDrops(_tmpNumberOfDescendingDrops);
    }
    if (_cursorIndexOfAscendInclineMean != -1) {
      final float _tmpAscendInclineMean;
      _tmpAscendInclineMean = cursor.getFloat(_cursorIndexOfAscendInclineMean);
      _entity.setAscendInclineMean(_tmpAscendInclineMean);
    }
    if (_cursorIndexOfDescendInclineMean != -1) {
      final float _tmpDescendInclineMean;
      _tmpDescendInclineMean = cursor.getFloat(_cursorIndexOfDescendInclineMean);
      _entity.setDescendInclineMean(_tmpDescendInclineMean);
    }
    if (_cursorIndexOfChallengeId != -1) {
      final int _tmpChallengeId;
      _tmpChallengeId = cursor.getInt(_cursorIndexOfChallengeId);
      _entity.setChallengeId(_tmpChallengeId);
    }
    if (_cursorIndexOfTimestamp != -1) {
      final long _tmpTimestamp;
      // The timestamp is read as a long, so values beyond the int range survive the round trip.
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      _entity.setTimestamp(_tmpTimestamp);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfAnnotation != -1) {
      final String _tmpAnnotation;
      if (cursor.isNull(_cursorIndexOfAnnotation)) {
        _tmpAnnotation = null;
      } else {
        _tmpAnnotation = cursor.getString(_cursorIndexOfAnnotation);
      }
      _entity.setAnnotation(_tmpAnnotation);
    }
    if (_cursorIndexOfPrivacy != -1) {
      final int _tmpPrivacy;
      _tmpPrivacy = cursor.getInt(_cursorIndexOfPrivacy);
      _entity.setPrivacy(_tmpPrivacy);
    }
    if (_cursorIndexOfSync != -1) {
      final int _tmpSync;
      // Sync state is read as an int; only 0 counts as unsynchronised for the sync queries.
      _tmpSync = cursor.getInt(_cursorIndexOfSync);
      _entity.setSync(_tmpSync);
    }
    return _entity;
  }

  // Tells Room that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

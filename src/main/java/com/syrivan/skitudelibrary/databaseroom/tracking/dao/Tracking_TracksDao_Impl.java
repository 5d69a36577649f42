/*
 * Maps rows of the SQLite table tracks to Tracking_Tracks objects and back, through the Room
 * database passed to the constructor. Writes go through three entity adapters (insert-or-replace,
 * delete by _id, update by _id) and seven reusable single-statement updates or deletes, each run
 * in its own transaction that commits only when the statement finishes without throwing. Reads
 * take a pooled query, open a cursor, look up every column index once by name, then copy each row
 * field by field into a new Tracking_Tracks through its setters. Cursors and pooled statements are
 * handed back in finally blocks, and every method runs on the calling thread.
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

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences compiler warnings only, such as those caused by the raw adapter field types declared
 * below; behaviour is unaffected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Tracking_TracksDao_Impl implements Tracking_TracksDao {
  // The one database that every adapter and shared statement below is built against; it supplies
  // the transactions and runs every query, and this class never replaces it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for a full track row and serves both insert overloads;
  // it is declared without a type argument, which is why its calls are unchecked.
  private final EntityInsertionAdapter __insertionAdapterOfTracking_Tracks;

  // Deletes rows by _id only, so no other field of the passed track affects which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTracking_Tracks;

  // Rewrites all thirty columns of the row whose _id equals the track's _id; only
  // update(Tracking_Tracks) uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTracking_Tracks;

  // Takes no arguments and fills in a missing type on every row of the table at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUntaggedType1;

  // Takes no arguments and clears url values that more than one row shares.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUntaggedType2;

  // Takes no arguments and forces every row into the 'saved' status while dropping its url.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUntaggedType3;

  // Holds six placeholders that saveCurrentTrack fills in; the status is fixed inside the SQL
  // text, not bound.
  private final SharedSQLiteStatement __preparedStmtOfSaveCurrentTrack;

  // Holds two placeholders, url first and _id second, which is the order updateUrl binds them in.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  // Single-row delete keyed by an id passed as a string, unlike the entity delete adapter, which
  // binds the id as a long read from the object.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Removes every row of tracks; there is no WHERE clause to limit it.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Builds each adapter and shared statement once against the same database; the SQL is only
  // handed over through createQuery, so no statement runs while this object is being built.
  public Tracking_TracksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTracking_Tracks = new EntityInsertionAdapter<Tracking_Tracks>(__db) {
      // The column list and the thirty placeholders must stay in the same order as the bind calls
      // below, because binding is purely by position; adding a column means editing the string and
      // the bind method together.
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is removed and the new
        // row is written in its place, so inserting a track with an existing _id overwrites that
        // row instead of failing. nullif(?, 0) turns an _id of 0 into NULL: a fresh track with _id
        // 0 is stored with a NULL key, which for an INTEGER PRIMARY KEY column makes SQLite pick
        // the next rowid, while _id 7 is kept as 7.
        return "INSERT OR REPLACE INTO `tracks`(`sync`,`_id`,`name`,`time`,`date`,`duration`,`resort_id`,`distance`,`max_speed`,`mean_speed`,`height_diff`,`description`,`type`,`in_statistics`,`height_diff_pos`,`height_diff_neg`,`distance_pos`,`distance_neg`,`max_height`,`min_height`,`url`,`num_drops_ascend`,`num_drops_descend`,`mean_incline_ascend`,`mean_incline_descend`,`challenge_id`,`timestamp`,`status`,`annotation`,`privacity`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert statement from one track. Each text getter gets an explicit bindNull
      // branch because bindString does not accept null; primitive numbers are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Tracks value) {
        stmt.bindLong(1, value.getSync());
        // Position 2 is the argument of nullif, so this is the value where 0 turns into NULL.
        stmt.bindLong(2, value.get_id());
        // A null name is stored as SQL NULL rather than as an empty string.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Time and date are bound as text, so they are stored and compared as strings, which is
        // how getNoSyncroTracks orders them.
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        // Duration and resort_id are bound as 64-bit integers.
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getResort_id());
        // The measurements from here to position 11 are bound as doubles; a float getter widens to
        // double exactly on the way in.
        stmt.bindDouble(8, value.getDistance());
        stmt.bindDouble(9, value.getMax_speed());
        stmt.bindDouble(10, value.getMean_speed());
        stmt.bindDouble(11, value.getHeight_diff());
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        // A null type is stored as NULL, which is exactly what updateUntaggedType1 later replaces
        // with 'untagged'.
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        // in_statistics is bound as an integer value.
        stmt.bindLong(14, value.getIn_statistics());
        stmt.bindDouble(15, value.getHeight_diff_pos());
        stmt.bindDouble(16, value.getHeight_diff_neg());
        stmt.bindDouble(17, value.getDistance_pos());
        stmt.bindDouble(18, value.getDistance_neg());
        stmt.bindDouble(19, value.getMax_height());
        stmt.bindDouble(20, value.getMin_height());
        // A null url is stored as NULL; together with the empty string, this is what
        // getNoSyncroTracks and getLastNotSynchroTrack select on.
        if (value.getUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUrl());
        }
        // The drop counts are bound as text, not numbers, and are read back as strings by every
        // query method.
        if (value.getNum_drops_ascend() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNum_drops_ascend());
        }
        if (value.getNum_drops_descend() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNum_drops_descend());
        }
        // The mean inclines are bound as doubles, like the other decimal measurements.
        stmt.bindDouble(24, value.getMean_incline_ascend());
        stmt.bindDouble(25, value.getMean_incline_descend());
        // challenge_id and timestamp are bound as integers.
        stmt.bindLong(26, value.getChallenge_id());
        stmt.bindLong(27, value.getTimestamp());
        // Status is free text here; updateUntaggedType3, saveCurrentTrack and getAllCustom all
        // compare it with the literal 'saved'.
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAnnotation());
        }
        // The last of the thirty positions; the number of positions bound must match the thirty
        // question marks in the SQL.
        stmt.bindLong(30, value.getPrivacity());
      }
    };
    // Only _id is bound, so a track object that has nothing but its _id set is enough to delete
    // the row.
    this.__deletionAdapterOfTracking_Tracks = new EntityDeletionOrUpdateAdapter<Tracking_Tracks>(__db) {
      @Override
      public String createQuery() {
        // Matching no row is not an error; the statement then simply removes nothing.
        return "DELETE FROM `tracks` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Tracks value) {
        // The id is read from the object with get_id and bound as a long.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTracking_Tracks = new EntityDeletionOrUpdateAdapter<Tracking_Tracks>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement; since
        // update() then never marks its transaction successful, nothing is committed. _id appears
        // both in SET and in WHERE, bound from the same getter, so the key is written back
        // unchanged.
        return "UPDATE OR ABORT `tracks` SET `sync` = ?,`_id` = ?,`name` = ?,`time` = ?,`date` = ?,`duration` = ?,`resort_id` = ?,`distance` = ?,`max_speed` = ?,`mean_speed` = ?,`height_diff` = ?,`description` = ?,`type` = ?,`in_statistics` = ?,`height_diff_pos` = ?,`height_diff_neg` = ?,`distance_pos` = ?,`distance_neg` = ?,`max_height` = ?,`min_height` = ?,`url` = ?,`num_drops_ascend` = ?,`num_drops_descend` = ?,`mean_incline_ascend` = ?,`mean_incline_descend` = ?,`challenge_id` = ?,`timestamp` = ?,`status` = ?,`annotation` = ?,`privacity` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 30 mirror the insert binding, except that position 2 here is a plain value
      // without nullif, so an _id of 0 is written as 0 and only matches a row whose key is 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Tracks value) {
        stmt.bindLong(1, value.getSync());
        stmt.bindLong(2, value.get_id());
        // The same null-to-NULL rule as in the insert binding applies to every text column in this
        // method.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getResort_id());
        stmt.bindDouble(8, value.getDistance());
        stmt.bindDouble(9, value.getMax_speed());
        stmt.bindDouble(10, value.getMean_speed());
        stmt.bindDouble(11, value.getHeight_diff());
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        stmt.bindLong(14, value.getIn_statistics());
        stmt.bindDouble(15, value.getHeight_diff_pos());
        stmt.bindDouble(16, value.getHeight_diff_neg());
        stmt.bindDouble(17, value.getDistance_pos());
        stmt.bindDouble(18, value.getDistance_neg());
        stmt.bindDouble(19, value.getMax_height());
        stmt.bindDouble(20, value.getMin_height());
        if (value.getUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUrl());
        }
        if (value.getNum_drops_ascend() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNum_drops_ascend());
        }
        if (value.getNum_drops_descend() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNum_drops_descend());
        }
        stmt.bindDouble(24, value.getMean_incline_ascend());
        stmt.bindDouble(25, value.getMean_incline_descend());
        stmt.bindLong(26, value.getChallenge_id());
        stmt.bindLong(27, value.getTimestamp());
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAnnotation());
        }
        stmt.bindLong(30, value.getPrivacity());
        // Position 31 is the WHERE key; a track whose _id matches no row changes nothing and
        // raises no error.
        stmt.bindLong(31, value.get_id());
      }
    };
    // Replaces a NULL type with the literal 'untagged' in every row that has one.
    this.__preparedStmtOfUpdateUntaggedType1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NULL matches only real NULLs, so a row whose type is an empty string keeps it.
        final String _query = "UPDATE tracks SET type = 'untagged' WHERE type IS NULL";
        return _query;
      }
    };
    // Clears url on every row whose non-null url is also held by at least one other row.
    this.__preparedStmtOfUpdateUntaggedType2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery groups the non-null urls and keeps those seen more than once; the outer
        // update then nulls all copies, not just the extras. Example: urls 'a', 'a', 'b' and NULL
        // change two rows and leave NULL, NULL, 'b', NULL.
        final String _query = "UPDATE tracks SET url = NULL WHERE url in (select url from tracks  where url is not NULL group by url having count(*) > 1)";
        return _query;
      }
    };
    // Marks every row that is not already 'saved' as saved and clears its url in the same step.
    this.__preparedStmtOfUpdateUntaggedType3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The added "or status is null" is needed because in SQL NULL <> 'saved' is not true, so
        // NULL-status rows would otherwise be skipped. Example: statuses 'saved', 'other' and NULL
        // change the last two rows.
        final String _query = "UPDATE tracks set status = 'saved', url = NULL where (status <> 'saved' or status is null)";
        return _query;
      }
    };
    // Updates one row's user-facing fields by _id and sets its status to 'saved' in the same
    // statement.
    this.__preparedStmtOfSaveCurrentTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in this order: name, annotation, privacity, resort_id, type, and the
        // _id in the WHERE clause.
        final String _query = "UPDATE tracks SET name= ? , annotation = ?, privacity = ?, resort_id= ?, status = 'saved', type= ? WHERE _id= ?";
        return _query;
      }
    };
    // Sets or clears the url of one row chosen by _id.
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tracks SET url = ? WHERE _id = ?";
        return _query;
      }
    };
    // Removes one row like the delete adapter does, but with the key bound from a string argument.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracks WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row goes in one statement; the table itself stays in place.
        final String _query = "DELETE FROM tracks";
        return _query;
      }
    };
  }

  // Inserts a whole list inside one transaction, so either every row is written or, if any insert
  // throws, none are. Each item runs through the same OR REPLACE statement in list order, so when
  // two items share an _id the later item's values remain. An empty list commits an empty
  // transaction.
  @Override
  public void insert(List<Tracking_Tracks> items) {
    // Room check that throws if the caller holds a suspending (coroutine) transaction; it runs
    // before the transaction opens, so a failure here leaves nothing open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTracking_Tracks.insert(items);
      // Marking success before endTransaction is what makes the transaction commit; an exception
      // skips this line and the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one track in its own transaction and returns the row id SQLite reports for the
  // inserted row.
  @Override
  public long insert(Tracking_Tracks track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With _id 0 the returned value is the newly assigned key; this method does not write it
      // back into track, so callers that need the id must use the return value.
      long _result = __insertionAdapterOfTracking_Tracks.insertAndReturnId(track);
      __db.setTransactionSuccessful();
      // The result is captured first, then the finally block ends the transaction, which commits
      // because success was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all given tracks in a single transaction, each matched by _id alone. Calling with no
  // arguments commits without changes, and the number of rows removed is not returned.
  @Override
  public void delete(Tracking_Tracks... tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, binding each track's _id in turn.
      __deletionAdapterOfTracking_Tracks.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row matching track's _id inside one transaction; if no row
  // matches, the call still commits and changes nothing.
  @Override
  public void update(Tracking_Tracks track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is not passed on, so this method gives no sign of whether a row
      // matched.
      __updateAdapterOfTracking_Tracks.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the type fill-in and returns how many rows it changed, which is 0 when no row has a NULL
  // type.
  @Override
  public int updateUntaggedType1() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be given back through release,
    // which the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUntaggedType1.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE touched, and that count is the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes last in the finally block, so the statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateUntaggedType1.release(_stmt);
    }
  }

  // Runs the duplicate-url clearing and returns the number of rows set to NULL; a url shared by n
  // rows adds n to the count, not n minus 1.
  @Override
  public int updateUntaggedType2() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release order as updateUntaggedType1, applied to the duplicate-url
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUntaggedType2.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUntaggedType2.release(_stmt);
    }
  }

  // Runs the status reset and returns how many rows were switched to 'saved'; calling it again
  // straight away returns 0, because every row is saved by then.
  @Override
  public int updateUntaggedType3() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUntaggedType3.acquire();
    __db.beginTransaction();
    try {
      // The returned count includes rows whose status was NULL, because the SQL tests for NULL on
      // its own.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUntaggedType3.release(_stmt);
    }
  }

  // Writes the given details onto one existing row and marks it 'saved'. No row is created when
  // _id matches nothing, and the caller gets no signal either way.
  @Override
  public void saveCurrentTrack(String name, String annotation, String privacyty, int resortId,
      String type, long _id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the finally block returns it after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCurrentTrack.acquire();
    // Arguments are bound in the order the placeholders appear in the SQL; each nullable string
    // has a bindNull branch because bindString does not accept null, so a null name stores NULL.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (annotation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, annotation);
    }
    _argIndex = 3;
    // The privacity placeholder is filled from this String argument.
    if (privacyty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, privacyty);
    }
    _argIndex = 4;
    // resortId widens from int to long for binding.
    _stmt.bindLong(_argIndex, resortId);
    _argIndex = 5;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 6;
    // The _id is bound last because it fills the WHERE placeholder, sixth in the SQL.
    _stmt.bindLong(_argIndex, _id);
    // Only the execute call sits inside the transaction; all binding happens before it.
    __db.beginTransaction();
    try {
      // The number of rows changed is not returned, so a missing _id looks the same as a success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCurrentTrack.release(_stmt);
    }
  }

  // Sets the url of the row whose _id equals the given string; passing a null url clears it to
  // NULL.
  @Override
  public void updateUrl(String _id, String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // A null _id binds NULL, and _id = NULL is never true in SQL, so no row changes.
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so the method gives no sign of whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  // Deletes the row with this id inside one transaction; an id that matches nothing is ignored
  // without error.
  @Override
  public void delete(String _id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which no _id equals, so the statement removes nothing.
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every track in one transaction; getNumItems returns 0 straight afterwards.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  // Loads the whole table in whatever order SQLite returns it, since the SQL has no ORDER BY. An
  // empty table gives an empty list, never null.
  @Override
  public List<Tracking_Tracks> getAllItems() {
    final String _sql = "SELECT * FROM tracks";
    // acquire(sql, 0) takes a pooled query object with zero bound arguments; it has to be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns an open cursor, which the finally block
    // closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      // The list starts with capacity equal to the row count, so it does not grow while being
      // filled.
      final List<Tracking_Tracks> _result = new ArrayList<Tracking_Tracks>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once and ends at
      // once on an empty result.
      while(_cursor.moveToNext()) {
        final Tracking_Tracks _item;
        // Each row gets its own new object, filled through setters in column order.
        _item = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        // Distance, speed and height-difference columns are read with getFloat, so a value bound
        // as a double comes back rounded to float precision; max_height and min_height below use
        // getDouble and keep full precision.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _item.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _item.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _item.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _item.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _item.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _item.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _item.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _item.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _item.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        // The drop counts are read back as strings, matching how they are bound.
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _item.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _item.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _item.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _item.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _item.setPrivacity(_tmpPrivacity);
        // The object is complete once privacity is set, and only then is it added.
        _result.add(_item);
      }
      // The list holds plain objects that stay usable after the cursor is closed in the finally
      // block.
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to the pool; _statement must not be touched after this.
      _statement.release();
    }
  }

  // Same row mapping as getAllItems, filtered on _id; returns a list, which is empty when nothing
  // matches, rather than a single object.
  @Override
  public List<Tracking_Tracks> getAll(String id) {
    final String _sql = "SELECT * FROM tracks WHERE _id = ?";
    // One argument slot is reserved for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which no _id equals, so the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as text, so its comparison with the _id column follows SQLite's type
      // affinity rules.
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The indexes are looked up again for this call, because each query opens its own cursor.
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      // Usually sized for a handful of rows, since the filter is on _id.
      final List<Tracking_Tracks> _result = new ArrayList<Tracking_Tracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Tracks _item;
        _item = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _item.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _item.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _item.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _item.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _item.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _item.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _item.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _item.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _item.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _item.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _item.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _item.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _item.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _item.setPrivacity(_tmpPrivacity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a setter throws while the rows are being copied.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists saved tracks whose url is missing or blank. trim(url) = '' also catches urls made only
  // of spaces; for example, a url of three spaces with status 'saved' is included, but the same
  // row with status NULL is not.
  @Override
  public List<Tracking_Tracks> getAllCustom() {
    // The parentheses matter: without them AND binds tighter than OR, and every row with a blank
    // url would match whatever its status.
    final String _sql = "SELECT * FROM tracks WHERE status = 'saved' AND (url is NULL or trim(url) = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs with no bound arguments, so the SQL text alone decides which rows come back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      // An empty result, meaning no saved rows with blank urls, gives an empty list.
      final List<Tracking_Tracks> _result = new ArrayList<Tracking_Tracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Tracks _item;
        _item = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _item.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _item.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _item.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _item.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _item.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _item.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _item.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _item.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _item.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _item.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _item.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _item.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _item.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _item.setPrivacity(_tmpPrivacity);
        // Rows are added in the order the cursor gives them; this query sets no order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed, the same order as in the other read
      // methods.
      _statement.release();
    }
  }

  // Counts all rows. COUNT(*) always returns exactly one row, so the 0 branch only covers a cursor
  // that has no row at all.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM tracks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, holding the count.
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

  // Returns the first row whose _id equals id, or null when none does; any further matching rows
  // are ignored.
  @Override
  public Tracking_Tracks getTracking_Tracks(String id) {
    final String _sql = "SELECT * FROM tracks WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and so can never match, which makes the method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      // Declared final and assigned on exactly one branch below, either the mapped row or null.
      final Tracking_Tracks _result;
      // moveToFirst returns false on an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        // Unlike the list methods, only the first row is mapped, and the cursor is never advanced
        // past it.
        _result = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _result.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _result.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _result.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _result.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _result.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _result.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _result.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _result.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _result.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _result.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _result.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _result.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _result.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _result.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _result.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _result.setPrivacity(_tmpPrivacity);
      } else {
        // null means no row had this id; callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as getTracking_Tracks, so both return equal results for the
  // same argument: the first matching row, or null.
  @Override
  public Tracking_Tracks getTracking_Track(String _id) {
    final String _sql = "SELECT * FROM tracks WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument leads to a null result, for the same reason as in getTracking_Tracks.
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      final Tracking_Tracks _result;
      // Only the first row of the cursor is read.
      if(_cursor.moveToFirst()) {
        _result = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _result.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _result.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _result.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _result.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _result.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _result.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _result.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _result.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _result.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _result.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _result.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _result.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _result.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _result.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _result.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _result.setPrivacity(_tmpPrivacity);
      } else {
        // Reached when no row has the given _id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists tracks whose url is NULL or exactly empty, newest first by date and then by time. Unlike
  // getAllCustom there is no status filter and no trim, so a url made of spaces counts as present
  // here.
  @Override
  public List<Tracking_Tracks> getNoSyncroTracks() {
    // Date and time are bound as text, so the ordering compares them character by character; for
    // example '9' comes before '10' in this descending order. Rows with the same date are then
    // ordered by time.
    final String _sql = "SELECT * FROM tracks WHERE url IS NULL or url = '' ORDER BY date DESC, time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No arguments are bound; the filter and the ordering live entirely in the SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      // The list keeps the order from ORDER BY, because rows are appended as the cursor moves
      // forward.
      final List<Tracking_Tracks> _result = new ArrayList<Tracking_Tracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Tracks _item;
        _item = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _item.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _item.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _item.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _item.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _item.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _item.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _item.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _item.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _item.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _item.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _item.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _item.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _item.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _item.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _item.setPrivacity(_tmpPrivacity);
        _result.add(_item);
      }
      // An empty list means every row has a non-empty url.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the largest _id among those whose url is NULL or empty, or null if there
  // is none. Example: rows 3 (url NULL), 4 (url '') and 5 (url 'x') give row 4.
  @Override
  public Tracking_Tracks getLastNotSynchroTrack() {
    // LIMIT 1 keeps at most one row, so moveToFirst below either finds that row or the method
    // returns null.
    final String _sql = "SELECT * FROM tracks WHERE url IS NULL or url = ''  ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
      final int _cursorIndexOfMeanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_speed");
      final int _cursorIndexOfHeightDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "in_statistics");
      final int _cursorIndexOfHeightDiffPos = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_pos");
      final int _cursorIndexOfHeightDiffNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "height_diff_neg");
      final int _cursorIndexOfDistancePos = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_pos");
      final int _cursorIndexOfDistanceNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_neg");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNumDropsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_ascend");
      final int _cursorIndexOfNumDropsDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "num_drops_descend");
      final int _cursorIndexOfMeanInclineAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_ascend");
      final int _cursorIndexOfMeanInclineDescend = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_incline_descend");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfPrivacity = CursorUtil.getColumnIndexOrThrow(_cursor, "privacity");
      final Tracking_Tracks _result;
      // With LIMIT 1 the cursor holds zero or one row, so this check alone decides between a track
      // and null.
      if(_cursor.moveToFirst()) {
        _result = new Tracking_Tracks();
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpMax_speed;
        _tmpMax_speed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.setMax_speed(_tmpMax_speed);
        final float _tmpMean_speed;
        _tmpMean_speed = _cursor.getFloat(_cursorIndexOfMeanSpeed);
        _result.setMean_speed(_tmpMean_speed);
        final float _tmpHeight_diff;
        _tmpHeight_diff = _cursor.getFloat(_cursorIndexOfHeightDiff);
        _result.setHeight_diff(_tmpHeight_diff);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpIn_statistics;
        _tmpIn_statistics = _cursor.getInt(_cursorIndexOfInStatistics);
        _result.setIn_statistics(_tmpIn_statistics);
        final float _tmpHeight_diff_pos;
        _tmpHeight_diff_pos = _cursor.getFloat(_cursorIndexOfHeightDiffPos);
        _result.setHeight_diff_pos(_tmpHeight_diff_pos);
        final float _tmpHeight_diff_neg;
        _tmpHeight_diff_neg = _cursor.getFloat(_cursorIndexOfHeightDiffNeg);
        _result.setHeight_diff_neg(_tmpHeight_diff_neg);
        final float _tmpDistance_pos;
        _tmpDistance_pos = _cursor.getFloat(_cursorIndexOfDistancePos);
        _result.setDistance_pos(_tmpDistance_pos);
        final float _tmpDistance_neg;
        _tmpDistance_neg = _cursor.getFloat(_cursorIndexOfDistanceNeg);
        _result.setDistance_neg(_tmpDistance_neg);
        final double _tmpMax_height;
        _tmpMax_height = _cursor.getDouble(_cursorIndexOfMaxHeight);
        _result.setMax_height(_tmpMax_height);
        final double _tmpMin_height;
        _tmpMin_height = _cursor.getDouble(_cursorIndexOfMinHeight);
        _result.setMin_height(_tmpMin_height);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpNum_drops_ascend;
        _tmpNum_drops_ascend = _cursor.getString(_cursorIndexOfNumDropsAscend);
        _result.setNum_drops_ascend(_tmpNum_drops_ascend);
        final String _tmpNum_drops_descend;
        _tmpNum_drops_descend = _cursor.getString(_cursorIndexOfNumDropsDescend);
        _result.setNum_drops_descend(_tmpNum_drops_descend);
        final float _tmpMean_incline_ascend;
        _tmpMean_incline_ascend = _cursor.getFloat(_cursorIndexOfMeanInclineAscend);
        _result.setMean_incline_ascend(_tmpMean_incline_ascend);
        final float _tmpMean_incline_descend;
        _tmpMean_incline_descend = _cursor.getFloat(_cursorIndexOfMeanInclineDescend);
        _result.setMean_incline_descend(_tmpMean_incline_descend);
        final int _tmpChallenge_id;
        _tmpChallenge_id = _cursor.getInt(_cursorIndexOfChallengeId);
        _result.setChallenge_id(_tmpChallenge_id);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpAnnotation;
        _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        _result.setAnnotation(_tmpAnnotation);
        final int _tmpPrivacity;
        _tmpPrivacity = _cursor.getInt(_cursorIndexOfPrivacity);
        _result.setPrivacity(_tmpPrivacity);
      } else {
        // Reached when every row has a non-empty url, or when the table is empty.
        _result = null;
      }
      // The object is built before the finally block closes the cursor, so it is still valid for
      // the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

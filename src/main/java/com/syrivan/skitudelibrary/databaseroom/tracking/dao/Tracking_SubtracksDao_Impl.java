/*
 * Stores and reads subtrack rows (_id, track, isAscend) in the subtracks table of a RoomDatabase.
 * Each write opens its own transaction, marks it successful only after the statement runs, and
 * ends it in a finally block, so an exception leaves no partial write. Whole-entity writes go
 * through insertion, deletion and update adapters built once in the constructor. The ascend
 * update, per-track delete and table wipe reuse shared prepared statements, which are acquired,
 * bound, run and then released in that order. Reads bind a RoomSQLiteQuery, run it through DBUtil
 * and copy each cursor row into a new Tracking_Subtracks, then close the cursor and release the
 * query.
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

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Subtracks;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Tracking_SubtracksDao_Impl implements Tracking_SubtracksDao {
  /**
   * Database that every adapter and shared statement below is bound to; its begin,
   * setTransactionSuccessful and end calls frame each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTracking_Subtracks;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTracking_Subtracks;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTracking_Subtracks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAscend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromIdTrack;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public Tracking_SubtracksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared once and reused for both the list insert and the single insert.
    this.__insertionAdapterOfTracking_Subtracks = new EntityInsertionAdapter<Tracking_Subtracks>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh key for an entity
        // not yet saved. For example, _id 0 becomes the next rowid, while _id 5 with OR REPLACE
        // overwrites the existing row keyed 5.
        return "INSERT OR REPLACE INTO `subtracks`(`_id`,`track`,`isAscend`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Subtracks value) {
        // Binding order must match the column list in the INSERT: _id, then track, then isAscend.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTrack());
        stmt.bindLong(3, value.getIsAscend());
      }
    };
    this.__deletionAdapterOfTracking_Subtracks = new EntityDeletionOrUpdateAdapter<Tracking_Subtracks>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `subtracks` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Subtracks value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTracking_Subtracks = new EntityDeletionOrUpdateAdapter<Tracking_Subtracks>(__db) {
      @Override
      public String createQuery() {
        // _id is bound both as the new value and as the WHERE key, so the row keeps its key and
        // only track and isAscend change. OR ABORT makes a constraint violation fail this
        // statement.
        return "UPDATE OR ABORT `subtracks` SET `_id` = ?,`track` = ?,`isAscend` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tracking_Subtracks value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTrack());
        stmt.bindLong(3, value.getIsAscend());
        // Placeholder 4 is the WHERE key: the entity's _id selects the row that is rewritten.
        stmt.bindLong(4, value.get_id());
      }
    };
    // A shared statement compiles its SQL once and hands out one reusable SupportSQLiteStatement.
    // Every acquire must be paired with a release, as each caller below does in its finally block.
    this.__preparedStmtOfUpdateAscend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE subtracks SET isAscend = ? WHERE track = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromIdTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subtracks WHERE track = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subtracks";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Tracking_Subtracks> subtracks) {
    // Throws if this is called while a suspending transaction holds the database, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element writes none of
      // the list.
      __insertionAdapterOfTracking_Subtracks.insert(subtracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Tracking_Subtracks subtracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replaced row; for an entity with _id 0 this is the
      // key SQLite just assigned.
      long _result = __insertionAdapterOfTracking_Subtracks.insertAndReturnId(subtracks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Tracking_Subtracks... subtracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity, matched on _id; an entity whose _id matches no row
      // deletes nothing.
      __deletionAdapterOfTracking_Subtracks.handleMultiple(subtracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Tracking_Subtracks subtracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row keyed by the entity's _id; if no row has that _id, nothing changes and no
      // error is raised.
      __updateAdapterOfTracking_Subtracks.handle(subtracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAscend(String track, int isAscend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAscend.acquire();
    int _argIndex = 1;
    // Parameter order follows the SQL: isAscend is placeholder 1 and the track is placeholder 2.
    _stmt.bindLong(_argIndex, isAscend);
    _argIndex = 2;
    // A null track binds SQL NULL, and track = NULL is never true, so no row is updated.
    if (track == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, track);
    }
    // The statement is bound before the transaction opens. Releasing it in finally returns it for
    // reuse even when execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAscend.release(_stmt);
    }
  }

  @Override
  public void deleteFromIdTrack(String t) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromIdTrack.acquire();
    int _argIndex = 1;
    // As in updateAscend, a null argument binds NULL and then matches no row.
    if (t == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, t);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromIdTrack.release(_stmt);
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the table and its schema remain.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<Tracking_Subtracks> getAllItems() {
    final String _sql = "SELECT * FROM subtracks";
    // The 0 is the argument count, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so column order in the table
      // does not matter; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfIsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscend");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<Tracking_Subtracks> _result = new ArrayList<Tracking_Subtracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Subtracks _item;
        _item = new Tracking_Subtracks();
        final int _tmp;
        // _id and isAscend are read as int and track as long, matching the setters they feed.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfTrack);
        _item.setTrack(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAscend);
        _item.setIsAscend(_tmp_2);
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
    final String _sql = "SELECT COUNT(*) FROM subtracks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0; the else branch covers only a
      // cursor that has no first row.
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
  public List<Tracking_Subtracks> getTracking_Subtracks(String id) {
    // Rows matching the track come back in ascending _id order, for example 3, 7, 12.
    // getTracking_SubtracksFromIdTrack runs the same filter with no ORDER BY, so its order is left
    // to SQLite.
    final String _sql = "SELECT * FROM subtracks WHERE track = ? ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which track = ? never matches, giving an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfIsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscend");
      final List<Tracking_Subtracks> _result = new ArrayList<Tracking_Subtracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Subtracks _item;
        _item = new Tracking_Subtracks();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfTrack);
        _item.setTrack(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAscend);
        _item.setIsAscend(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tracking_Subtracks> getTracking_SubtracksFromIdTrack(String t) {
    final String _sql = "SELECT * FROM subtracks WHERE track = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null handling as above: a null t yields an empty list.
    if (t == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, t);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfIsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscend");
      final List<Tracking_Subtracks> _result = new ArrayList<Tracking_Subtracks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracking_Subtracks _item;
        _item = new Tracking_Subtracks();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfTrack);
        _item.setTrack(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAscend);
        _item.setIsAscend(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tracking_Subtracks getTracking_Subtrack(int id) {
    final String _sql = "SELECT * FROM subtracks WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfIsAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscend");
      final Tracking_Subtracks _result;
      // Only the first matching row is mapped. When no row has this _id, the method returns null
      // rather than throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Tracking_Subtracks();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfTrack);
        _result.setTrack(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAscend);
        _result.setIsAscend(_tmp_2);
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

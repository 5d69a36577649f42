/*
 * Maps SubTrackEntity objects to and from the SubTrack table through Room, with one transaction
 * per write and a pooled query per read. On insert, the id placeholder passes through nullif, so
 * an entity with id 0 gets its id from the database, and insertAndGetId returns that id to the
 * caller. Delete and update match rows by id, while deleteByTrack and getByTrackId select by
 * trackId. Shared statements are acquired and released around each use.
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

import com.syrivan.core.app.database.model.SubTrackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubTrackDao_Impl implements SubTrackDao {
  // Database that every adapter and statement here is bound to; all writes open their transactions
  // on it.
  private final RoomDatabase __db;

  // Backs insert, insertAll and insertAndGetId; OR IGNORE skips a row that breaks a constraint
  // instead of throwing.
  private final EntityInsertionAdapter<SubTrackEntity> __insertionAdapterOfSubTrackEntity;

  private final EntityInsertionAdapter<SubTrackEntity> __insertionAdapterOfSubTrackEntity_1;

  // Matches rows only by id.
  private final EntityDeletionOrUpdateAdapter<SubTrackEntity> __deletionAdapterOfSubTrackEntity;

  // Rewrites trackId and ascend of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<SubTrackEntity> __updateAdapterOfSubTrackEntity;

  // Reused by empty(), which takes it with acquire and hands it back with release on each call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Reused by deleteByTrack, with the trackId bound per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTrack;

  // Only the SQL text and the binding are set up here; statements are compiled on first use.
  public SubTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubTrackEntity = new EntityInsertionAdapter<SubTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets the database assign the id; any
        // other id is stored as given. Example: id 0 with trackId 4 gets an id chosen by the
        // database, while id 9 is stored as 9, or skipped if 9 is taken.
        return "INSERT OR IGNORE INTO `SubTrack` (`id`,`trackId`,`ascend`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTrackEntity value) {
        // getId is bound unchanged; the zero check happens in SQL, not here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getAscend());
      }
    };
    // Identical to the first insert adapter except that it uses ABORT, so a clash throws.
    this.__insertionAdapterOfSubTrackEntity_1 = new EntityInsertionAdapter<SubTrackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SubTrack` (`id`,`trackId`,`ascend`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTrackEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getAscend());
      }
    };
    this.__deletionAdapterOfSubTrackEntity = new EntityDeletionOrUpdateAdapter<SubTrackEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubTrack` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTrackEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubTrackEntity = new EntityDeletionOrUpdateAdapter<SubTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 4 repeats the id for the WHERE clause, so the row keeps its id; a missing id
        // updates nothing, and OR ABORT throws on a constraint clash.
        return "UPDATE OR ABORT `SubTrack` SET `id` = ?,`trackId` = ?,`ascend` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTrackEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getAscend());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears the whole table.
        final String _query = "DELETE FROM SubTrack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubTrack WHERE trackId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SubTrackEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction rolls back if the insert throws; a row skipped by OR IGNORE is not an
      // error.
      __insertionAdapterOfSubTrackEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SubTrackEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an error on any row undoes the rows before it.
      __insertionAdapterOfSubTrackEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(final SubTrackEntity trackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; when OR IGNORE skips the row, nothing is inserted and the result
      // is -1. Example: an entity with id 0 returns the id the database chose.
      long _result = __insertionAdapterOfSubTrackEntity.insertAndReturnId(trackEntity);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends and commits the transaction after
      // success was marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubTrackEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id-based delete per entity; unknown ids delete nothing.
      __deletionAdapterOfSubTrackEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubTrackEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows is not passed back to the caller.
      __updateAdapterOfSubTrackEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even on failure.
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
  public void deleteByTrack(final int trackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTrack.acquire();
    int _argIndex = 1;
    // The int trackId is widened to long and bound before the transaction opens.
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      // Removes every sub-track of that track; no match is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTrack.release(_stmt);
    }
  }

  @Override
  public List<SubTrackEntity> get() {
    // There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SubTrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "ascend");
      // An empty table yields an empty list, not null.
      final List<SubTrackEntity> _result = new ArrayList<SubTrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTrackEntity _item;
        _item = new SubTrackEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTrackId;
        // trackId is read as long and ascend as int; a NULL in either reads as 0.
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
        final int _tmpAscend;
        _tmpAscend = _cursor.getInt(_cursorIndexOfAscend);
        _item.setAscend(_tmpAscend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the query is returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubTrackEntity> getById(final int id) {
    // Rows with this id only; none gives an empty list.
    final String _sql = "SELECT * FROM SubTrack WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "ascend");
      final List<SubTrackEntity> _result = new ArrayList<SubTrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTrackEntity _item;
        _item = new SubTrackEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
        final int _tmpAscend;
        _tmpAscend = _cursor.getInt(_cursorIndexOfAscend);
        _item.setAscend(_tmpAscend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubTrackEntity> getByTrackId(final long trackId) {
    // All sub-tracks of one track; the long parameter is bound directly with no narrowing.
    final String _sql = "SELECT * FROM SubTrack WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfAscend = CursorUtil.getColumnIndexOrThrow(_cursor, "ascend");
      final List<SubTrackEntity> _result = new ArrayList<SubTrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTrackEntity _item;
        _item = new SubTrackEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
        final int _tmpAscend;
        _tmpAscend = _cursor.getInt(_cursorIndexOfAscend);
        _item.setAscend(_tmpAscend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubTrackEntity> getById(final Integer id) {
    // Unboxing a null id throws NullPointerException before any query runs.
    return getById(id.intValue());
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, since all three columns are plain numbers.
    return Collections.emptyList();
  }
}

/*
 * Implements GymkhanaDao on a RoomDatabase by reading and writing the four columns of the Gymkhana
 * table: id, challengeId, finished and uploaded. Writes go through statement adapters built once
 * in the constructor. Each write runs in its own transaction, which commits only if the adapter
 * call returns without throwing. Reads bind their arguments into a pooled RoomSQLiteQuery, walk
 * the cursor and map each row to a new GymkhanaEntity. Every method is a blocking call that first
 * asserts it is not inside a suspending transaction, and pooled statements and cursors are
 * released in finally blocks, so they are returned even when SQL fails.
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

import com.syrivan.core.app.database.model.GymkhanaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GymkhanaDao_Impl implements GymkhanaDao {
  // The database every statement is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Used by insert, insertAll and insertAndGetId; rows that clash with an existing row are dropped
  // rather than raising an error.
  private final EntityInsertionAdapter<GymkhanaEntity> __insertionAdapterOfGymkhanaEntity;

  // Has the same column list and binding as the adapter above and differs only in its conflict
  // policy.
  private final EntityInsertionAdapter<GymkhanaEntity> __insertionAdapterOfGymkhanaEntity_1;

  private final EntityDeletionOrUpdateAdapter<GymkhanaEntity> __deletionAdapterOfGymkhanaEntity;

  private final EntityDeletionOrUpdateAdapter<GymkhanaEntity> __updateAdapterOfGymkhanaEntity;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public GymkhanaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGymkhanaEntity = new EntityInsertionAdapter<GymkhanaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL instead of 0, so an entity whose id is 0 is
        // written with no explicit id, while any other id is stored as given.
        return "INSERT OR IGNORE INTO `Gymkhana` (`id`,`challengeId`,`finished`,`uploaded`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymkhanaEntity value) {
        // Bind positions 1 to 4 must follow the column order in the query above; reordering one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getFinished());
        stmt.bindLong(4, value.getUploaded());
      }
    };
    this.__insertionAdapterOfGymkhanaEntity_1 = new EntityInsertionAdapter<GymkhanaEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a clashing id throws, unlike the adapter above.
        return "INSERT OR ABORT INTO `Gymkhana` (`id`,`challengeId`,`finished`,`uploaded`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymkhanaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getFinished());
        stmt.bindLong(4, value.getUploaded());
      }
    };
    // Rows are matched by id alone, so the other fields of the passed entity play no part in what
    // gets deleted.
    this.__deletionAdapterOfGymkhanaEntity = new EntityDeletionOrUpdateAdapter<GymkhanaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Gymkhana` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymkhanaEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGymkhanaEntity = new EntityDeletionOrUpdateAdapter<GymkhanaEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound into the SET and the WHERE clause, so an update rewrites
        // challengeId, finished and uploaded but never moves a row to a new id. An entity whose id
        // is not stored matches nothing and changes nothing, with no error.
        return "UPDATE OR ABORT `Gymkhana` SET `id` = ?,`challengeId` = ?,`finished` = ?,`uploaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GymkhanaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getFinished());
        stmt.bindLong(4, value.getUploaded());
        stmt.bindLong(5, value.getId());
      }
    };
    // Compiled once and shared across calls to empty(); every acquire must be paired with a
    // release so the statement can be reused.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Gymkhana";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GymkhanaEntity item) {
    // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
    // endTransaction in the finally block rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGymkhanaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends GymkhanaEntity> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so an exception on any item rolls back the
    // items written before it.
    __db.beginTransaction();
    try {
      // An item whose id is already stored is skipped, and the rest of the list is kept.
      __insertionAdapterOfGymkhanaEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(final GymkhanaEntity gymkhana) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; for example, an entity with id 0 is stored with NULL
      // and gets whatever id the table assigns. A row skipped by OR IGNORE yields -1 instead.
      long _result = __insertionAdapterOfGymkhanaEntity.insertAndReturnId(gymkhana);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GymkhanaEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity inside this single transaction; empty varargs delete
      // nothing, and ids that are not stored are passed over silently.
      __deletionAdapterOfGymkhanaEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GymkhanaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows changed is discarded, so callers cannot tell whether any row matched.
      __updateAdapterOfGymkhanaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, keeping it checked out for the whole write.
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
  public List<GymkhanaEntity> get() {
    final String _sql = "SELECT * FROM Gymkhana";
    // A pooled query with zero bind arguments; it must be released once the cursor is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and a missing column throws
      // here rather than producing a partly filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // Sized from the row count, so an empty table returns an empty list, never null.
      final List<GymkhanaEntity> _result = new ArrayList<GymkhanaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GymkhanaEntity _item;
        _item = new GymkhanaEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        _item.setFinished(_tmpFinished);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GymkhanaEntity> getById(final int id) {
    // Returns a list rather than a single entity; it is empty when no row has this id.
    final String _sql = "SELECT * FROM Gymkhana WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long into the single placeholder at position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<GymkhanaEntity> _result = new ArrayList<GymkhanaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GymkhanaEntity _item;
        _item = new GymkhanaEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        _item.setFinished(_tmpFinished);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GymkhanaEntity> getFinishedAndNotUploaded() {
    // Only the exact values 1 and 0 match; a row with finished = 1 and uploaded = 2, for example,
    // is not returned.
    final String _sql = "SELECT * FROM Gymkhana WHERE finished = 1 AND uploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<GymkhanaEntity> _result = new ArrayList<GymkhanaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GymkhanaEntity _item;
        _item = new GymkhanaEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        _item.setFinished(_tmpFinished);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GymkhanaEntity> getByChallengeId(final int challengeId) {
    // Returns every row for the challenge, in whatever order the database yields them, since no
    // ORDER BY is given.
    final String _sql = "SELECT * FROM Gymkhana WHERE challengeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, challengeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<GymkhanaEntity> _result = new ArrayList<GymkhanaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GymkhanaEntity _item;
        _item = new GymkhanaEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        _item.setFinished(_tmpFinished);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GymkhanaEntity> getById(final Integer id) {
    // Unboxing a null id throws NullPointerException before any query runs; any other value goes
    // through the int overload.
    return getById(id.intValue());
  }

  // Reports that this DAO needs no type converters, because every column maps straight to an int;
  // the returned list is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

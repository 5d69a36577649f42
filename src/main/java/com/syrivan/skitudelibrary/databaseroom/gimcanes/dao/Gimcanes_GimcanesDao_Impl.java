/*
 * Stores and reads rows of the challenge_gimcanes table through Room; each row holds id,
 * id_challenge, finished and uploaded as integers. The constructor builds one adapter or shared
 * statement per write query against the given database. Each write method binds its arguments,
 * runs inside a database transaction, marks it successful and ends it in a finally block, then
 * releases any shared statement it acquired. Read methods acquire a RoomSQLiteQuery, run it
 * through DBUtil.query and map cursor rows onto new Gimcanes_Gimcanes objects, closing the cursor
 * and releasing the query in finally.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Gimcanes;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Gimcanes_GimcanesDao_Impl implements Gimcanes_GimcanesDao {
  // Database handle that every adapter, shared statement, query and transaction in this class goes
  // through.
  private final RoomDatabase __db;

  // Entity inserts use INSERT OR REPLACE, so an entity whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfGimcanes_Gimcanes;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGimcanes_Gimcanes;

  // Updates match rows by id and use UPDATE OR ABORT, so a constraint conflict aborts the
  // statement and the exception leaves the surrounding transaction uncommitted.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGimcanes_Gimcanes;

  // Each shared statement keeps one compiled query reused across calls; every acquire is paired
  // with a release in the calling method's finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGimcancaUploaded;

  private final SharedSQLiteStatement __preparedStmtOfSaveGimcana;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public Gimcanes_GimcanesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGimcanes_Gimcanes = new EntityInsertionAdapter<Gimcanes_Gimcanes>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `challenge_gimcanes`(`id`,`id_challenge`,`finished`,`uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Gimcanes value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        stmt.bindLong(3, value.getFinished());
        stmt.bindLong(4, value.getUploaded());
      }
    };
    this.__deletionAdapterOfGimcanes_Gimcanes = new EntityDeletionOrUpdateAdapter<Gimcanes_Gimcanes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcanes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Gimcanes value) {
        // Only the id is bound, so deletion ignores the other fields of the passed entity.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGimcanes_Gimcanes = new EntityDeletionOrUpdateAdapter<Gimcanes_Gimcanes>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `challenge_gimcanes` SET `id` = ?,`id_challenge` = ?,`finished` = ?,`uploaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Gimcanes value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        stmt.bindLong(3, value.getFinished());
        stmt.bindLong(4, value.getUploaded());
        // The fifth placeholder is the WHERE clause, bound from the same getId, so the row is
        // located by its id and SET id rewrites it to the same value.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one challenge, unlike the entity delete adapter, which matches a
        // single id.
        return "DELETE FROM challenge_gimcanes WHERE id_challenge = ?";
      }
    };
    this.__preparedStmtOfUpdateGimcancaUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every row of a challenge as uploaded, which drops them from
        // getAllFinishedAndNotUploaded.
        return "UPDATE challenge_gimcanes SET uploaded = 1 WHERE id_challenge = ?";
      }
    };
    this.__preparedStmtOfSaveGimcana = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one row, chosen by its own id rather than by challenge, as finished.
        return "UPDATE challenge_gimcanes SET finished = 1 WHERE id = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id column is left out so SQLite assigns it; finished and uploaded both start at 0,
        // so a new row stays out of getAllFinishedAndNotUploaded until saveGimcana sets finished.
        return "INSERT INTO challenge_gimcanes (id_challenge, finished, uploaded) VALUES (?, 0, 0)";
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM challenge_gimcanes";
      }
    };
  }

  @Override
  public void insert(List<Gimcanes_Gimcanes> gimcanes) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, endTransaction runs without
    // setTransactionSuccessful and the rows already inserted in this call are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGimcanes_Gimcanes.insert(gimcanes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Gimcanes_Gimcanes gimcanes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGimcanes_Gimcanes.insert(gimcanes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Gimcanes_Gimcanes... gimcanes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id; an id with no matching row changes nothing and raises no
      // error.
      __deletionAdapterOfGimcanes_Gimcanes.handleMultiple(gimcanes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Gimcanes_Gimcanes gimcanes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an entity whose id is not
      // stored silently changes nothing.
      __updateAdapterOfGimcanes_Gimcanes.handle(gimcanes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id_challange) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins; the finally block ends the transaction
    // before returning the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id_challange);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateGimcancaUploaded(String idChallengeTemp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGimcancaUploaded.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and id_challenge = NULL is never true in SQL, so a
    // null call updates no rows.
    if (idChallengeTemp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idChallengeTemp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGimcancaUploaded.release(_stmt);
    }
  }

  @Override
  public void saveGimcana(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveGimcana.acquire();
    int _argIndex = 1;
    // The long id is bound directly; an id with no row leaves the table unchanged.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveGimcana.release(_stmt);
    }
  }

  @Override
  public long insert(int id_challige) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id_challige);
    __db.beginTransaction();
    try {
      // executeInsert yields the rowid SQLite assigned to the new row; it is returned from inside
      // try, and the finally block still ends the already-successful transaction so the insert
      // commits.
      long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement inside the transaction; an empty table is simply a
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<Gimcanes_Gimcanes> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcanes";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is absent rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // The list is presized to the row count, so an empty table returns an empty list, never
      // null.
      final List<Gimcanes_Gimcanes> _result = new ArrayList<Gimcanes_Gimcanes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gimcanes_Gimcanes _item;
        _item = new Gimcanes_Gimcanes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpId_challenge;
        _tmpId_challenge = _cursor.getInt(_cursorIndexOfIdChallenge);
        _item.setId_challenge(_tmpId_challenge);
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
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Gimcanes_Gimcanes> getAllFinishedAndNotUploaded() {
    // Selects rows marked done by saveGimcana but not yet flagged by updateGimcancaUploaded, for
    // example finished 1 and uploaded 0 is returned while finished 1 and uploaded 1 is not.
    final String _sql = "SELECT * FROM challenge_gimcanes WHERE finished = 1 AND uploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // Same row mapping as getAllItems, applied only to the filtered rows.
      final List<Gimcanes_Gimcanes> _result = new ArrayList<Gimcanes_Gimcanes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gimcanes_Gimcanes _item;
        _item = new Gimcanes_Gimcanes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpId_challenge;
        _tmpId_challenge = _cursor.getInt(_cursorIndexOfIdChallenge);
        _item.setId_challenge(_tmpId_challenge);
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
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcanes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, giving 0; the else branch also falls back
      // to 0 if no row comes back.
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
  public Gimcanes_Gimcanes getGimcanes_Challenges(int id) {
    final String _sql = "SELECT * FROM challenge_gimcanes WHERE id = ?";
    // One bind slot, filled with the id below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final Gimcanes_Gimcanes _result;
      // Only the first row is read; when no row has this id the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Gimcanes_Gimcanes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpId_challenge;
        _tmpId_challenge = _cursor.getInt(_cursorIndexOfIdChallenge);
        _result.setId_challenge(_tmpId_challenge);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        _result.setFinished(_tmpFinished);
        final int _tmpUploaded;
        _tmpUploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.setUploaded(_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the null result and any exception from column
      // lookup.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements the fites DAO on Room with fixed SQL against challenge_gimcana_fites. The constructor
 * builds, once per database, the insert, delete and update adapters and two shared delete
 * statements. Each write method then runs one of them inside its own transaction, so a failure
 * rolls back the whole call. Each read method borrows a pooled RoomSQLiteQuery, binds its
 * arguments, finds column positions by name and copies every row into a new Gimcanes_Fites. A
 * finally block then closes the cursor and returns the query to the pool.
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

import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Fites;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Gimcanes_FitesDao_Impl implements Gimcanes_FitesDao {
  // Every adapter, statement and query in this class runs against this database, and every
  // transaction is opened on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement that both insert overloads use.
  private final EntityInsertionAdapter __insertionAdapterOfGimcanes_Fites;

  // Deletes one row per entity, matched by id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGimcanes_Fites;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGimcanes_Fites;

  // Reusable compiled statement that deletes all rows of one challenge; it must be acquired before
  // use and released afterwards, as delete(int) does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable compiled statement that wipes the whole table, used the same acquire and release way
  // by empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public Gimcanes_FitesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGimcanes_Fites = new EntityInsertionAdapter<Gimcanes_Fites>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without a key
        // value and the table's key rule decides the key; any other id replaces the row holding
        // that key.
        return "INSERT OR REPLACE INTO `challenge_gimcana_fites`(`id`,`id_challenge_gimcana`,`id_fita`,`lat`,`lon`,`qr`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Fites value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge_gimcana());
        stmt.bindLong(3, value.getId_fita());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        // qr is the only value checked for null, and it gets an explicit NULL binding; the other
        // six placeholders are bound in column order from the getters.
        if (value.getQr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQr());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfGimcanes_Fites = new EntityDeletionOrUpdateAdapter<Gimcanes_Fites>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcana_fites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Fites value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGimcanes_Fites = new EntityDeletionOrUpdateAdapter<Gimcanes_Fites>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself and bound again as placeholder 8 for the WHERE clause. For an
        // entity with id 5, both positions get 5, and if no row has id 5 nothing changes. OR ABORT
        // stops the statement on a constraint failure.
        return "UPDATE OR ABORT `challenge_gimcana_fites` SET `id` = ?,`id_challenge_gimcana` = ?,`id_fita` = ?,`lat` = ?,`lon` = ?,`qr` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gimcanes_Fites value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge_gimcana());
        stmt.bindLong(3, value.getId_fita());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        if (value.getQr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQr());
        }
        stmt.bindLong(7, value.getTimestamp());
        // Placeholder 8 feeds the WHERE clause, so the row is located by the entity's current id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites WHERE id_challenge_gimcana = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Gimcanes_Fites> list) {
    // Room check that throws if this runs inside a suspending Room transaction; the blocking calls
    // below must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows already inserted from the list.
      __insertionAdapterOfGimcanes_Fites.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful has run; otherwise this rolls the transaction
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Gimcanes_Fites fita) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGimcanes_Fites.insert(fita);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Gimcanes_Fites... fita) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id in turn; an empty argument deletes nothing but still opens and
      // commits a transaction.
      __deletionAdapterOfGimcanes_Fites.handleMultiple(fita);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Gimcanes_Fites gimcanes_fites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so updating an id that
      // is not stored is silently a no-op.
      __updateAdapterOfGimcanes_Fites.handle(gimcanes_fites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int challenge_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released only after endTransaction
    // in the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The int challenge id is widened to long for binding.
    _stmt.bindLong(_argIndex, challenge_id);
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
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run, commit and release order as delete(int), with no arguments to bind.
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
  public List<Gimcanes_Fites> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_fites";
    // Borrowed from Room's query pool with zero arguments; the release call in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallengeGimcana = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana");
      final int _cursorIndexOfIdFita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fita");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized to the row count, so it does not grow while filling; an empty table
      // gives an empty list, never null.
      final List<Gimcanes_Fites> _result = new ArrayList<Gimcanes_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gimcanes_Fites _item;
        _item = new Gimcanes_Fites();
        // id and id_fita are read as int, and the challenge id and timestamp as long.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_challenge_gimcana(_cursor.getLong(_cursorIndexOfIdChallengeGimcana));
        _item.setId_fita(_cursor.getInt(_cursorIndexOfIdFita));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        // A NULL qr column comes back as null.
        _item.setQr(_cursor.getString(_cursorIndexOfQr));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_fites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row; the 0 branch only covers a cursor with no rows.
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
  public Gimcanes_Fites getGimcanes_Fites(int id) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallengeGimcana = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana");
      final int _cursorIndexOfIdFita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fita");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Gimcanes_Fites _result;
      // Only the first row is read. When no row has this id the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Gimcanes_Fites();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setId_challenge_gimcana(_cursor.getLong(_cursorIndexOfIdChallengeGimcana));
        _result.setId_fita(_cursor.getInt(_cursorIndexOfIdFita));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _result.setQr(_cursor.getString(_cursorIndexOfQr));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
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
  public List<Gimcanes_Fites> getFitaFromChallengeIdGimcana(long challenge_id) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id_challenge_gimcana = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, challenge_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallengeGimcana = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana");
      final int _cursorIndexOfIdFita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fita");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Gimcanes_Fites> _result = new ArrayList<Gimcanes_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gimcanes_Fites _item;
        _item = new Gimcanes_Fites();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_challenge_gimcana(_cursor.getLong(_cursorIndexOfIdChallengeGimcana));
        _item.setId_fita(_cursor.getInt(_cursorIndexOfIdFita));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _item.setQr(_cursor.getString(_cursorIndexOfQr));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Gimcanes_Fites> getAllFromIdChallengesGimcana(long challenge_id) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id_challenge_gimcana = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, challenge_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallengeGimcana = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana");
      final int _cursorIndexOfIdFita = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fita");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Gimcanes_Fites> _result = new ArrayList<Gimcanes_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gimcanes_Fites _item;
        _item = new Gimcanes_Fites();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_challenge_gimcana(_cursor.getLong(_cursorIndexOfIdChallengeGimcana));
        _item.setId_fita(_cursor.getInt(_cursorIndexOfIdFita));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _item.setQr(_cursor.getString(_cursorIndexOfQr));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

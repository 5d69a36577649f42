/*
 * Implements the resort metadata interface with Room, mapping PoisDyn_ResortMetadata objects to
 * rows of resort_metadata with the columns _resort_id, _key and _value. Writes go through adapters
 * compiled once in the constructor. Each write runs inside a transaction that commits only when
 * the whole call returns normally. Reads acquire a pooled query, copy cursor rows into new
 * objects, then close the cursor and release the query in finally. Delete, update and the id
 * lookups match on _resort_id, and both getVersion methods also require _key to equal 'version'.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_ResortMetadata;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_ResortMetadataDao_Impl implements PoisDyn_ResortMetadataDao {
  // Owns the transactions and compiled statements; every adapter and the shared statement are
  // built on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means an entry that collides on a unique or primary key replaces the stored
  // row instead of failing.
  private final EntityInsertionAdapter<PoisDyn_ResortMetadata> __insertionAdapterOfPoisDynResortMetadata;

  // Matches on _resort_id alone; key and value are not bound, so deleting one object removes each
  // row that has its resort id.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_ResortMetadata> __deletionAdapterOfPoisDynResortMetadata;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_ResortMetadata> __updateAdapterOfPoisDynResortMetadata;

  // Compiled once and reused by empty(); every acquire must be followed by a release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_ResortMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDynResortMetadata = new EntityInsertionAdapter<PoisDyn_ResortMetadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `resort_metadata`(`_resort_id`,`_key`,`_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_ResortMetadata value) {
        stmt.bindLong(1, value.get_resort_id());
        // A null key is bound as SQL NULL through bindNull rather than passed to bindString; the
        // value at index 3 gets the same check, so null fields round-trip as NULL.
        if (value.get_key() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_key());
        }
        if (value.get_value() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_value());
        }
      }
    };
    this.__deletionAdapterOfPoisDynResortMetadata = new EntityDeletionOrUpdateAdapter<PoisDyn_ResortMetadata>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resort_metadata` WHERE `_resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_ResortMetadata value) {
        stmt.bindLong(1, value.get_resort_id());
      }
    };
    this.__updateAdapterOfPoisDynResortMetadata = new EntityDeletionOrUpdateAdapter<PoisDyn_ResortMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update() never reaches
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `resort_metadata` SET `_resort_id` = ?,`_key` = ?,`_value` = ? WHERE `_resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_ResortMetadata value) {
        stmt.bindLong(1, value.get_resort_id());
        if (value.get_key() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_key());
        }
        if (value.get_value() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_value());
        }
        // Parameter 4 reuses the object's own _resort_id in the WHERE, so the update rewrites _key
        // and _value of each row whose _resort_id equals it. For example, an object (7, 'version',
        // '12') targets the rows of resort 7.
        stmt.bindLong(4, value.get_resort_id());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resort_metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_ResortMetadata> items) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the insert once per element inside one transaction, so an exception on any
      // element undoes the earlier ones too.
      __insertionAdapterOfPoisDynResortMetadata.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs; it commits if setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_ResortMetadata items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDynResortMetadata.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_ResortMetadata... poisDyn_ResortMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per argument; with no arguments nothing is removed and the transaction still
      // commits.
      __deletionAdapterOfPoisDynResortMetadata.handleMultiple(poisDyn_ResortMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_ResortMetadata poisDyn_ResortMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count is discarded, so updating a resort id with no stored row returns
      // normally with nothing changed.
      __updateAdapterOfPoisDynResortMetadata.handle(poisDyn_ResortMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is returned for reuse even if the delete throws.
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
  public List<PoisDyn_ResortMetadata> getAllItems() {
    final String _sql = "SELECT * FROM resort_metadata";
    // Pooled query with zero arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once; a missing column throws here instead of yielding wrong
      // data.
      final int _cursorIndexOf_resort_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_resort_id");
      final int _cursorIndexOf_key = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOf_value = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<PoisDyn_ResortMetadata> _result = new ArrayList<PoisDyn_ResortMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_ResortMetadata _item;
        _item = new PoisDyn_ResortMetadata();
        final int _tmp_resort_id;
        _tmp_resort_id = _cursor.getInt(_cursorIndexOf_resort_id);
        _item.set_resort_id(_tmp_resort_id);
        final String _tmp_key;
        // A NULL column comes back from getString as null and is stored unchanged, so a null
        // written by insert reads back as null.
        _tmp_key = _cursor.getString(_cursorIndexOf_key);
        _item.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOf_value);
        _item.set_value(_tmp_value);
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
    // COUNT(*) always returns one row, so the else branch below is only a fallback giving 0.
    final String _sql = "SELECT COUNT(*) FROM resort_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public PoisDyn_ResortMetadata getPoisDyn_ResortMetadata(final int id) {
    // Filters on _resort_id only. If several rows share that id, the first row the cursor yields
    // is returned, and no ORDER BY decides which.
    final String _sql = "SELECT * FROM resort_metadata WHERE _resort_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOf_resort_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_resort_id");
      final int _cursorIndexOf_key = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOf_value = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      final PoisDyn_ResortMetadata _result;
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_ResortMetadata();
        final int _tmp_resort_id;
        _tmp_resort_id = _cursor.getInt(_cursorIndexOf_resort_id);
        _result.set_resort_id(_tmp_resort_id);
        final String _tmp_key;
        _tmp_key = _cursor.getString(_cursorIndexOf_key);
        _result.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOf_value);
        _result.set_value(_tmp_value);
      } else {
        // No matching row gives null, which callers must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PoisDyn_ResortMetadata getVersion(final int id) {
    // The key literal 'version' is fixed in the SQL and only the resort id is bound, so the query
    // takes one argument. getVersion(7) returns resort 7's version row, or null if it has none.
    final String _sql = "SELECT * FROM resort_metadata WHERE _key = 'version' AND _resort_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOf_resort_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_resort_id");
      final int _cursorIndexOf_key = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOf_value = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      final PoisDyn_ResortMetadata _result;
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_ResortMetadata();
        final int _tmp_resort_id;
        _tmp_resort_id = _cursor.getInt(_cursorIndexOf_resort_id);
        _result.set_resort_id(_tmp_resort_id);
        final String _tmp_key;
        _tmp_key = _cursor.getString(_cursorIndexOf_key);
        _result.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOf_value);
        _result.set_value(_tmp_value);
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
  public PoisDyn_ResortMetadata getVersion() {
    // There is no resort filter and no ORDER BY. With version rows for several resorts, the row
    // returned is whichever SQLite yields first; with none, the result is null.
    final String _sql = "SELECT * FROM resort_metadata WHERE _key = 'version'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOf_resort_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_resort_id");
      final int _cursorIndexOf_key = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOf_value = CursorUtil.getColumnIndexOrThrow(_cursor, "_value");
      final PoisDyn_ResortMetadata _result;
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_ResortMetadata();
        final int _tmp_resort_id;
        _tmp_resort_id = _cursor.getInt(_cursorIndexOf_resort_id);
        _result.set_resort_id(_tmp_resort_id);
        final String _tmp_key;
        _tmp_key = _cursor.getString(_cursorIndexOf_key);
        _result.set_key(_tmp_key);
        final String _tmp_value;
        _tmp_value = _cursor.getString(_cursorIndexOf_value);
        _result.set_value(_tmp_value);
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

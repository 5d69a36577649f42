/*
 * Persists PoisDyn_Edge objects in the SQLite table Edge through Room, as the implementation of
 * PoisDyn_EdgeDao. The constructor builds one statement adapter per write operation against the
 * shared RoomDatabase. Each write method then wraps its adapter call in a transaction that commits
 * only if no exception escapes. Reads acquire a pooled query, map each cursor row column by column
 * into a new PoisDyn_Edge, and close the cursor and release the query in finally. The column order
 * in every bind must match the column list in its SQL.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Edge;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_EdgeDao_Impl implements PoisDyn_EdgeDao {
  // Database shared by every adapter and query below; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Adapter for the list insert; with OR REPLACE, an incoming edge whose id already exists removes
  // that row and writes the new one.
  private final EntityInsertionAdapter<PoisDyn_Edge> __insertionAdapterOfPoisDyn_Edge;

  private final EntityInsertionAdapter<PoisDyn_Edge> __insertionAdapterOfPoisDyn_Edge_1;

  // Deletes by id alone, so only the id of each passed edge matters; its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_Edge> __deletionAdapterOfPoisDyn_Edge;

  // Rewrites all thirteen columns of the row whose id matches the passed edge's id.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_Edge> __updateAdapterOfPoisDyn_Edge;

  // Reusable statement that clears the table; acquire and release must be paired so the statement
  // can be shared.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Builds all adapters up front; none runs SQL until a DAO method calls it.
  public PoisDyn_EdgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Reused for every element of a list insert, with one prepared statement rebound per element.
    this.__insertionAdapterOfPoisDyn_Edge = new EntityInsertionAdapter<PoisDyn_Edge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Edge`(`id`,`n1_id`,`n2_id`,`name`,`type`,`ref_id`,`feature_id`,`resort_id`,`subtype`,`distance`,`opening_state`,`duration`,`durationsec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Edge value) {
        // Placeholders are 1-based and follow the column list order: 1 is id, 2 is n1_id, 3 is
        // n2_id, and so on to 13, durationsec. Reordering either the SQL or these binds writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getN1_id());
        stmt.bindLong(3, value.getN2_id());
        // A null name is stored as SQL NULL through bindNull instead of being passed to
        // bindString; type, ref_id, feature_id and subtype follow the same pattern.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getRef_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRef_id());
        }
        if (value.getFeature_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeature_id());
        }
        // Numeric fields are bound unconditionally; distance goes in as a double, the rest as
        // longs.
        stmt.bindLong(8, value.getResort_id());
        if (value.getSubtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtype());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getOpening_state());
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getDurationsec());
      }
    };
    this.__insertionAdapterOfPoisDyn_Edge_1 = new EntityInsertionAdapter<PoisDyn_Edge>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an edge whose id already exists fails instead of overwriting that row,
        // unlike the adapter above. This one serves the single insert.
        return "INSERT OR ABORT INTO `Edge`(`id`,`n1_id`,`n2_id`,`name`,`type`,`ref_id`,`feature_id`,`resort_id`,`subtype`,`distance`,`opening_state`,`duration`,`durationsec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Edge value) {
        // Binds identically to the list-insert adapter; only the conflict rule in the SQL differs.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getN1_id());
        stmt.bindLong(3, value.getN2_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getRef_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRef_id());
        }
        if (value.getFeature_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeature_id());
        }
        stmt.bindLong(8, value.getResort_id());
        if (value.getSubtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtype());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getOpening_state());
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getDurationsec());
      }
    };
    this.__deletionAdapterOfPoisDyn_Edge = new EntityDeletionOrUpdateAdapter<PoisDyn_Edge>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Edge` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Edge value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_Edge = new EntityDeletionOrUpdateAdapter<PoisDyn_Edge>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict, like the single insert and
        // unlike the list insert, which replaces.
        return "UPDATE OR ABORT `Edge` SET `id` = ?,`n1_id` = ?,`n2_id` = ?,`name` = ?,`type` = ?,`ref_id` = ?,`feature_id` = ?,`resort_id` = ?,`subtype` = ?,`distance` = ?,`opening_state` = ?,`duration` = ?,`durationsec` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Edge value) {
        // Parameters 1 to 13 fill the SET list in the same order as the insert adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getN1_id());
        stmt.bindLong(3, value.getN2_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getRef_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRef_id());
        }
        if (value.getFeature_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeature_id());
        }
        stmt.bindLong(8, value.getResort_id());
        if (value.getSubtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtype());
        }
        stmt.bindDouble(10, value.getDistance());
        stmt.bindLong(11, value.getOpening_state());
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getDurationsec());
        // The 14th parameter is the WHERE key. Since it is the same id as parameter 1, an update
        // never moves a row to a new id, and an edge with no stored row changes nothing.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every edge row is removed.
        final String _query = "DELETE FROM Edge";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PoisDyn_Edge> list) {
    // Room check that throws if called from within a coroutine-based transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list, so none of it is kept. An empty list commits
    // with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Edge.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PoisDyn_Edge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter, so inserting an id that already exists throws and the
      // transaction is rolled back.
      __insertionAdapterOfPoisDyn_Edge_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PoisDyn_Edge... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per item inside one transaction. Items whose id has no row simply
      // affect zero rows, and with no items nothing is deleted.
      __deletionAdapterOfPoisDyn_Edge.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PoisDyn_Edge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matched no row is not
      // reported to the caller.
      __updateAdapterOfPoisDyn_Edge.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared pool even when the delete throws.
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
  public List<PoisDyn_Edge> getAllItems() {
    // Reads every row in whatever order SQLite returns them, as no ORDER BY is given.
    final String _sql = "SELECT * FROM Edge";
    // The second argument is the number of bind arguments, zero here; the pooled query object is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // the result lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfN1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "n1_id");
      final int _cursorIndexOfN2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "n2_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfOpeningState = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_state");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationsec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationsec");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<PoisDyn_Edge> _result = new ArrayList<PoisDyn_Edge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Edge _item;
        _item = new PoisDyn_Edge();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setN1_id(_cursor.getInt(_cursorIndexOfN1Id));
        _item.setN2_id(_cursor.getInt(_cursorIndexOfN2Id));
        // getString returns null for NULL columns, so nullable text survives the round trip.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setRef_id(_cursor.getString(_cursorIndexOfRefId));
        _item.setFeature_id(_cursor.getString(_cursorIndexOfFeatureId));
        _item.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setOpening_state(_cursor.getInt(_cursorIndexOfOpeningState));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDurationsec(_cursor.getInt(_cursorIndexOfDurationsec));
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
    // COUNT(*) with no GROUP BY returns one row, so the zero fallback below only guards a cursor
    // that cannot move.
    final String _sql = "SELECT COUNT(*) FROM Edge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public PoisDyn_Edge getPoisDyn_Edge(String id) {
    final String _sql = "SELECT * FROM Edge WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since id = NULL is never true, the query finds nothing and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfN1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "n1_id");
      final int _cursorIndexOfN2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "n2_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfOpeningState = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_state");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDurationsec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationsec");
      final PoisDyn_Edge _result;
      // Only the first matching row is mapped; with no match the result is null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Edge();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setN1_id(_cursor.getInt(_cursorIndexOfN1Id));
        _result.setN2_id(_cursor.getInt(_cursorIndexOfN2Id));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setRef_id(_cursor.getString(_cursorIndexOfRefId));
        _result.setFeature_id(_cursor.getString(_cursorIndexOfFeatureId));
        _result.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _result.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setOpening_state(_cursor.getInt(_cursorIndexOfOpeningState));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDurationsec(_cursor.getInt(_cursorIndexOfDurationsec));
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

/*
 * Implements the piste-node data-access interface on a Room database, turning each call into SQL
 * against the PisteNode table. The constructor compiles three entity adapters (insert-or-replace,
 * delete, update) and one shared statement that empties the table. The write methods run these
 * inside a transaction that commits only when the call returns normally. The read methods acquire
 * a pooled query, copy each cursor row's six columns into a new PoisDyn_PisteNode, then close the
 * cursor and release the query in a finally block. The delete, update and single-node lookup all
 * match a row on id, piste_id, resort_id and nodeOrder together.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_PisteNodeDao_Impl implements PoisDyn_PisteNodeDao {
  // Owns the transactions and compiled statements; each adapter is built on it so all SQL runs on
  // the same database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a node that collides on a unique or primary key replaces the stored
  // row instead of raising a constraint error.
  private final EntityInsertionAdapter<PoisDyn_PisteNode> __insertionAdapterOfPoisDynPisteNode;

  // Matches on the four columns id, piste_id, resort_id and nodeOrder; lat and lon are not bound,
  // so two objects equal in those four values delete the same row.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_PisteNode> __deletionAdapterOfPoisDynPisteNode;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_PisteNode> __updateAdapterOfPoisDynPisteNode;

  // Reusable compiled DELETE for empty(); every acquire must be paired with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_PisteNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDynPisteNode = new EntityInsertionAdapter<PoisDyn_PisteNode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PisteNode`(`id`,`piste_id`,`resort_id`,`nodeOrder`,`lat`,`lon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_PisteNode value) {
        // Bind indexes are 1-based and follow the column order of the INSERT list, so reordering
        // one side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPiste_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
      }
    };
    this.__deletionAdapterOfPoisDynPisteNode = new EntityDeletionOrUpdateAdapter<PoisDyn_PisteNode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PisteNode` WHERE `id` = ? AND `piste_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_PisteNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPiste_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
      }
    };
    this.__updateAdapterOfPoisDynPisteNode = new EntityDeletionOrUpdateAdapter<PoisDyn_PisteNode>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update() never reaches
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `PisteNode` SET `id` = ?,`piste_id` = ?,`resort_id` = ?,`nodeOrder` = ?,`lat` = ?,`lon` = ? WHERE `id` = ? AND `piste_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_PisteNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPiste_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // Indexes 7 to 10 repeat the key values from the same object. For a node (5, 12, 3, 0)
        // with new lat 42.5, the statement sets lat = 42.5 WHERE id = 5 AND piste_id = 12 AND
        // resort_id = 3 AND nodeOrder = 0. Changing a key field on the object therefore targets a
        // different row.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getPiste_id());
        stmt.bindLong(9, value.getResort_id());
        stmt.bindLong(10, value.getNodeOrder());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PisteNode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_PisteNode> items) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per list element inside one transaction, so an
      // exception on any element also undoes the elements inserted before it.
      __insertionAdapterOfPoisDynPisteNode.insert(items);
      // Reached only if every insert returned, which marks the transaction for commit; otherwise
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_PisteNode items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDynPisteNode.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_PisteNode... poisDyn_PisteNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per argument. With zero arguments nothing is deleted and the empty
      // transaction still commits.
      __deletionAdapterOfPoisDynPisteNode.handleMultiple(poisDyn_PisteNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_PisteNode poisDyn_PisteNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count from handle is discarded, so an update that matches no row returns
      // normally with nothing changed.
      __updateAdapterOfPoisDynPisteNode.handle(poisDyn_PisteNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released after endTransaction in finally, so the
    // compiled statement goes back for reuse even when the delete throws.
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
  public List<PoisDyn_PisteNode> getAllItems() {
    final String _sql = "SELECT * FROM PisteNode";
    // Pooled query sized for zero bind arguments; the count must match the number of ?
    // placeholders, and the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if a
      // column is absent, so a renamed column fails here instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPisteId = CursorUtil.getColumnIndexOrThrow(_cursor, "piste_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<PoisDyn_PisteNode> _result = new ArrayList<PoisDyn_PisteNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_PisteNode _item;
        _item = new PoisDyn_PisteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPiste_id;
        _tmpPiste_id = _cursor.getInt(_cursorIndexOfPisteId);
        _item.setPiste_id(_tmpPiste_id);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _item.setNodeOrder(_tmpNodeOrder);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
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
    // COUNT(*) yields exactly one row even for an empty table, so the else branch below is only a
    // fallback and also gives 0.
    final String _sql = "SELECT COUNT(*) FROM PisteNode";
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
  public PoisDyn_PisteNode getPoisDyn_PisteNode(final int id, final int piste_id,
      final int resort_id, final int nodeOrder) {
    // The placeholders are filled by position: 1 id, 2 piste_id, 3 resort_id, 4 nodeOrder. For
    // example, getPoisDyn_PisteNode(5, 12, 3, 0) finds the row with id 5, piste 12, resort 3 and
    // nodeOrder 0.
    final String _sql = "SELECT * FROM PisteNode WHERE id = ? AND  piste_id = ? AND resort_id = ? AND nodeOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, piste_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, resort_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nodeOrder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPisteId = CursorUtil.getColumnIndexOrThrow(_cursor, "piste_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final PoisDyn_PisteNode _result;
      // Only the first row is read. When no row matches the result is null, so callers must check
      // it before use.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_PisteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPiste_id;
        _tmpPiste_id = _cursor.getInt(_cursorIndexOfPisteId);
        _result.setPiste_id(_tmpPiste_id);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _result.setNodeOrder(_tmpNodeOrder);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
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

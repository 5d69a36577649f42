/*
 * Stores aerial-way node rows (ids, position along the way, latitude and longitude) in the
 * AerialWayNode table of a Room database and reads them back as PoisDyn_AerialWayNode objects. The
 * constructor prepares an insertion adapter, a deletion adapter, an update adapter and a shared
 * delete-all statement, all bound to the one database. Each write method opens a transaction, runs
 * its adapter or statement, marks success and ends the transaction in a finally block. Each read
 * builds a RoomSQLiteQuery, runs it through DBUtil, copies cursor columns found by name onto
 * setters, then closes the cursor and releases the query in a finally block; no read opens a
 * transaction.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWayNode;

import java.util.ArrayList;
import java.util.List;

public final class PoisDyn_AerialWayNodeDao_Impl implements PoisDyn_AerialWayNodeDao {
  /**
   * Database that every adapter, statement and query in this class runs against; set once by the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PoisDyn_AerialWayNode> __insertionAdapterOfPoisDyn_AerialWayNode;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_AerialWayNode> __deletionAdapterOfPoisDyn_AerialWayNode;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_AerialWayNode> __updateAdapterOfPoisDyn_AerialWayNode;

  /**
   * Reusable delete-all statement for empty(); it is acquired and released on each call rather
   * than built anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_AerialWayNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_AerialWayNode = new EntityInsertionAdapter<PoisDyn_AerialWayNode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a node whose key clashes with an existing row overwrites that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `AerialWayNode`(`aerialwaynode_id`,`aerialway_id`,`resort_id`,`nodeOrder`,`lat`,`lon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWayNode value) {
        // Binding order must match the column list above: slots 1 to 4 take the integer fields,
        // slots 5 and 6 the coordinates as doubles.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAerialway_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
      }
    };
    this.__deletionAdapterOfPoisDyn_AerialWayNode = new EntityDeletionOrUpdateAdapter<PoisDyn_AerialWayNode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AerialWayNode` WHERE `aerialwaynode_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWayNode value) {
        // Rows are matched on aerialwaynode_id alone, so the other fields of the passed object do
        // not affect which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_AerialWayNode = new EntityDeletionOrUpdateAdapter<PoisDyn_AerialWayNode>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop this statement with an error rather than
        // overwrite; an object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `AerialWayNode` SET `aerialwaynode_id` = ?,`aerialway_id` = ?,`resort_id` = ?,`nodeOrder` = ?,`lat` = ?,`lon` = ? WHERE `aerialwaynode_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWayNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAerialway_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // Slot 7 feeds the WHERE clause with the same id as slot 1, so an update can rewrite every
        // other column but never moves a row to a new id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AerialWayNode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_AerialWayNode> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if any row throws, ending without the
      // success mark rolls back the rows already inserted.
      __insertionAdapterOfPoisDyn_AerialWayNode.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_AerialWayNode node) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_AerialWayNode.insert(node);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_AerialWayNode... aerialWays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every passed node is deleted under one transaction; an empty varargs call commits with no
      // change.
      __deletionAdapterOfPoisDyn_AerialWayNode.handleMultiple(aerialWays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_AerialWayNode aerialWay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a matching
      // row existed.
      __updateAdapterOfPoisDyn_AerialWayNode.handle(aerialWay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends in the finally, so the
    // shared statement is handed back even when the delete throws.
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

  /**
   * Returns rows in whatever order SQLite yields them; an empty table gives an empty list, never
   * null. Use getAllOrdered when node sequence matters.
   */
  @Override
  public List<PoisDyn_AerialWayNode> getAllItems() {
    final String _sql = "SELECT * FROM AerialWayNode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up by column name once per query, so the table's column order does not
      // matter; a missing column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialwaynode_id");
      final int _cursorIndexOfAerialwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialway_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      // Pre-sized to the cursor's row count so adding every row needs no growth.
      final List<PoisDyn_AerialWayNode> _result = new ArrayList<PoisDyn_AerialWayNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_AerialWayNode _item;
        _item = new PoisDyn_AerialWayNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAerialwayId;
        _tmpAerialwayId = _cursor.getInt(_cursorIndexOfAerialwayId);
        _item.setAerialway_id(_tmpAerialwayId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResortId);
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
    final String _sql = "SELECT COUNT(*) FROM AerialWayNode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, so the zero branch only covers a cursor that comes back empty.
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
  public PoisDyn_AerialWayNode getPoisDyn_AerialWayNode(final int id, final int aerialway_id,
      final int resort_id, final int nodeOrder) {
    // All four values must match; e.g. (5, 2, 1, 3) finds only node 5 of way 2 in resort 1 at
    // position 3, and the same node stored at another position gives null.
    final String _sql = "SELECT * FROM AerialWayNode WHERE aerialwaynode_id = ? AND  aerialway_id = ? AND resort_id = ? AND nodeOrder = ?";
    // The 4 sizes the argument array; each bindLong below fills the placeholder of the same number
    // in the SQL, left to right.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, aerialway_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, resort_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nodeOrder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialwaynode_id");
      final int _cursorIndexOfAerialwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialway_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final PoisDyn_AerialWayNode _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_AerialWayNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAerialwayId;
        _tmpAerialwayId = _cursor.getInt(_cursorIndexOfAerialwayId);
        _result.setAerialway_id(_tmpAerialwayId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResortId);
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
        // Null signals no match, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoisDyn_AerialWayNode> getAllOrdered() {
    // CAST to INTEGER sorts numerically even when values are stored as text: nodes 1, 2, 10 of a
    // way come out in that order rather than 1, 10, 2. Rows are grouped by way first, then by
    // position within each way.
    final String _sql = "SELECT * FROM AerialWayNode ORDER BY CAST(aerialway_id as INTEGER), CAST(nodeOrder as INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialwaynode_id");
      final int _cursorIndexOfAerialwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "aerialway_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_AerialWayNode> _result = new ArrayList<PoisDyn_AerialWayNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_AerialWayNode _item;
        _item = new PoisDyn_AerialWayNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAerialwayId;
        _tmpAerialwayId = _cursor.getInt(_cursorIndexOfAerialwayId);
        _item.setAerialway_id(_tmpAerialwayId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResortId);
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
}

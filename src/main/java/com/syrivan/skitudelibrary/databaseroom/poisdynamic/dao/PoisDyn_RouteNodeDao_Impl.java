/*
 * Stores and reads route nodes in the RouteNode table of a Room database; each row holds a route
 * id, a resort id, a position within the route, and a latitude/longitude. The constructor builds
 * one statement adapter per kind of write. Each write method wraps its adapter call in its own
 * transaction, which commits only if the call returns normally. Each read borrows a pooled query,
 * copies the cursor rows into new node objects, and closes and releases both in a finally block. A
 * row is identified by the four columns id, route_id, resort_id and nodeOrder together.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;

import java.util.ArrayList;
import java.util.List;

public final class PoisDyn_RouteNodeDao_Impl implements PoisDyn_RouteNodeDao {
  /**
   * The one database that every adapter and query below is bound to and that opens every
   * transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Because of OR REPLACE, a node whose key matches a stored row overwrites that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<PoisDyn_RouteNode> __insertionAdapterOfPoisDyn_RouteNode;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_RouteNode> __deletionAdapterOfPoisDyn_RouteNode;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_RouteNode> __updateAdapterOfPoisDyn_RouteNode;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_RouteNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_RouteNode = new EntityInsertionAdapter<PoisDyn_RouteNode>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 in bind below, so adding or moving a
        // column means changing both places.
        return "INSERT OR REPLACE INTO `RouteNode`(`id`,`route_id`,`resort_id`,`nodeOrder`,`lat`,`lon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_RouteNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoute_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
      }
    };
    this.__deletionAdapterOfPoisDyn_RouteNode = new EntityDeletionOrUpdateAdapter<PoisDyn_RouteNode>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all four key columns match the node passed in; lat and lon
        // take no part, so a node whose position has changed still deletes its stored row.
        return "DELETE FROM `RouteNode` WHERE `id` = ? AND `route_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_RouteNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoute_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
      }
    };
    this.__updateAdapterOfPoisDyn_RouteNode = new EntityDeletionOrUpdateAdapter<PoisDyn_RouteNode>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 6 fill the SET list and indexes 7 to 10 fill the WHERE clause.
        return "UPDATE OR ABORT `RouteNode` SET `id` = ?,`route_id` = ?,`resort_id` = ?,`nodeOrder` = ?,`lat` = ?,`lon` = ? WHERE `id` = ? AND `route_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_RouteNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoute_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // The WHERE values come from the same getters as the SET values, so the key columns are
        // written back unchanged and only lat and lon can differ. For example, a node with id 5,
        // route 2, resort 1 and order 3 updates the row matching exactly 5, 2, 1, 3; if no such
        // row exists, nothing changes and no row is added.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getRoute_id());
        stmt.bindLong(9, value.getResort_id());
        stmt.bindLong(10, value.getNodeOrder());
      }
    };
    // One compiled statement reused by empty(); each acquire must be paired with a release so the
    // statement can be handed out again.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouteNode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_RouteNode> poisDyn_routeNodes) {
    // Room check that this blocking call is not running inside a suspending transaction; it throws
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_RouteNode.insert(poisDyn_routeNodes);
      // Marks the transaction to commit; if insert throws, this line is skipped and endTransaction
      // rolls back, so the list is kept whole or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_RouteNode poisDyn_routeNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_RouteNode.insert(poisDyn_routeNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_RouteNode... poisDyn_routeNodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per node, all inside this one transaction;
      // an empty argument deletes nothing, and a node with no matching row is passed over without
      // error.
      __deletionAdapterOfPoisDyn_RouteNode.handleMultiple(poisDyn_routeNodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_RouteNode poiDyn_routeNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT makes the statement throw, which skips the commit and
      // rolls the transaction back.
      __updateAdapterOfPoisDyn_RouteNode.handle(poiDyn_routeNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of RouteNode in one statement, whatever its route or resort.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<PoisDyn_RouteNode> getAllItems() {
    final String _sql = "SELECT * FROM RouteNode";
    // Pooled query with no arguments; the finally block releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, so a missing column throws
      // here rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      // Presized from the row count; when there are no rows, the method returns an empty list, not
      // null.
      final List<PoisDyn_RouteNode> _result = new ArrayList<PoisDyn_RouteNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_RouteNode _item;
        _item = new PoisDyn_RouteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpRoute_id;
        _tmpRoute_id = _cursor.getInt(_cursorIndexOfRouteId);
        _item.setRoute_id(_tmpRoute_id);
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
  public List<PoisDyn_RouteNode> getItems(final long routeId) {
    // Rows are sorted by nodeOrder ascending, so the list follows the node sequence of the route;
    // the query fixes no order among nodes with an equal nodeOrder.
    final String _sql = "select * from RouteNode WHERE route_id = ? ORDER BY nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_RouteNode> _result = new ArrayList<PoisDyn_RouteNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_RouteNode _item;
        _item = new PoisDyn_RouteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpRoute_id;
        _tmpRoute_id = _cursor.getInt(_cursorIndexOfRouteId);
        _item.setRoute_id(_tmpRoute_id);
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
  public List<PoisDyn_RouteNode> getItems(final int routeId) {
    final String _sql = "SELECT * from RouteNode where route_id = ? ORDER BY nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int is widened to long for binding, so for the same id this returns the same rows as the
    // long overload.
    _statement.bindLong(1, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_RouteNode> _result = new ArrayList<PoisDyn_RouteNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_RouteNode _item;
        _item = new PoisDyn_RouteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpRoute_id;
        _tmpRoute_id = _cursor.getInt(_cursorIndexOfRouteId);
        _item.setRoute_id(_tmpRoute_id);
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
    final String _sql = "SELECT COUNT(*) FROM RouteNode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row; the else branch returns 0 if the cursor has none.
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
  public PoisDyn_RouteNode getPoisDyn_RouteNode(final int id, final int route_id, final int resort_id,
      final int nodeOrder) {
    // All four key columns must match the arguments.
    final String _sql = "SELECT * FROM RouteNode WHERE id = ? AND  route_id = ? AND resort_id = ? AND nodeOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, id);
    _statement.bindLong(2, route_id);
    _statement.bindLong(3, resort_id);
    _statement.bindLong(4, nodeOrder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final PoisDyn_RouteNode _result;
      // Only the first row is mapped; when nothing matches, the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_RouteNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpRoute_id;
        _tmpRoute_id = _cursor.getInt(_cursorIndexOfRouteId);
        _result.setRoute_id(_tmpRoute_id);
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

/*
 * Stores and reads AreaNode rows through Room. Each node carries an id, area id, resort id, an
 * order value and a lat/lon pair, and the four integer columns together pick out one row. Each
 * write opens its own transaction on the shared RoomDatabase, runs the adapter or statement
 * prepared in the constructor, and commits only if that call returns. Each read acquires a pooled
 * RoomSQLiteQuery, maps cursor columns into a fresh PoisDyn_AreaNode per row, and closes the
 * cursor and releases the query in finally, even when the mapping throws.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AreaNode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_AreaNodeDao_Impl implements PoisDyn_AreaNodeDao {
  // Database shared by every adapter and query here; transactions begin and end on it, so nested
  // calls from a caller's own transaction join that outer transaction.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that hits a uniqueness conflict is replaced by the new
  // values instead of making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfPoisDyn_AreaNode;

  // Finds rows to delete by the four integer columns only; lat and lon are never bound, so they
  // play no part in matching.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoisDyn_AreaNode;

  // Rewrites every column of the row whose four key columns equal the object's current values.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoisDyn_AreaNode;

  // One reusable DELETE statement for the whole table; empty acquires it and hands it back on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_AreaNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_AreaNode = new EntityInsertionAdapter<PoisDyn_AreaNode>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match the bind positions below: 1 id, 2 area_id, 3
        // resort_id, 4 nodeOrder, 5 lat, 6 lon.
        return "INSERT OR REPLACE INTO `AreaNode`(`id`,`area_id`,`resort_id`,`nodeOrder`,`lat`,`lon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AreaNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArea_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
      }
    };
    this.__deletionAdapterOfPoisDyn_AreaNode = new EntityDeletionOrUpdateAdapter<PoisDyn_AreaNode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AreaNode` WHERE `id` = ? AND `area_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AreaNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArea_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
      }
    };
    this.__updateAdapterOfPoisDyn_AreaNode = new EntityDeletionOrUpdateAdapter<PoisDyn_AreaNode>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take the same key values, so the key columns are written back unchanged
        // and in effect only lat and lon move. For node (5, 2, 1, 3) with a new lat, the row keyed
        // (5, 2, 1, 3) gets that lat; a node whose key matches no row changes nothing. OR ABORT
        // makes a constraint clash throw.
        return "UPDATE OR ABORT `AreaNode` SET `id` = ?,`area_id` = ?,`resort_id` = ?,`nodeOrder` = ?,`lat` = ?,`lon` = ? WHERE `id` = ? AND `area_id` = ? AND `resort_id` = ? AND `nodeOrder` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AreaNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArea_id());
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getNodeOrder());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // Positions 7 to 10 repeat the key getters to fill the WHERE clause, so the row is found
        // by the object's current key, not by any earlier one.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getArea_id());
        stmt.bindLong(9, value.getResort_id());
        stmt.bindLong(10, value.getNodeOrder());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AreaNode";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PoisDyn_AreaNode> poisDyn_AreaNodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction; if any row throws, setTransactionSuccessful
      // is skipped and every row from this call is rolled back.
      __insertionAdapterOfPoisDyn_AreaNode.insert(poisDyn_AreaNodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PoisDyn_AreaNode poisDyn_AreaNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_AreaNode.insert(poisDyn_AreaNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PoisDyn_AreaNode... poisDyn_AreaNodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element and ignores the affected count, so nodes matching no row
      // are passed over without error; an empty array deletes nothing.
      __deletionAdapterOfPoisDyn_AreaNode.handleMultiple(poisDyn_AreaNodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PoisDyn_AreaNode poisDyn_AreaNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A node whose key matches no row updates nothing and raises no error.
      __updateAdapterOfPoisDyn_AreaNode.handle(poisDyn_AreaNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even if the delete throws.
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
  public List<PoisDyn_AreaNode> getAllItems() {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM AreaNode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name and the lookup throws if one is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      // Sized to the row count up front; an empty table yields an empty list, not null.
      final List<PoisDyn_AreaNode> _result = new ArrayList<PoisDyn_AreaNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_AreaNode _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item = new PoisDyn_AreaNode();
        _item.setId(_tmpId);
        _item.setArea_id(_tmpAreaId);
        _item.setResort_id(_tmpResortId);
        _item.setNodeOrder(_tmpNodeOrder);
        _item.setLat(_tmpLat);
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
  public List<PoisDyn_AreaNode> getItems(String area_id) {
    // The IN list has exactly one placeholder, so it holds one bound string; rows come sorted by
    // area_id, then nodeOrder.
    final String _sql = "SELECT * from AreaNode where area_id IN (?) ORDER BY area_id, nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and area_id IN (NULL) is never true, so the result is an
    // empty list.
    if (area_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_AreaNode> _result = new ArrayList<PoisDyn_AreaNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_AreaNode _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAreaId;
        // area_id is read back as an int even though this overload filters by a String.
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item = new PoisDyn_AreaNode();
        _item.setId(_tmpId);
        _item.setArea_id(_tmpAreaId);
        _item.setResort_id(_tmpResortId);
        _item.setNodeOrder(_tmpNodeOrder);
        _item.setLat(_tmpLat);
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
  public List<PoisDyn_AreaNode> getItems(int area_id) {
    // Sorting by nodeOrder gives one area's nodes in sequence: stored orders 3, 1, 2 come back as
    // 1, 2, 3.
    final String _sql = "SELECT * FROM AreaNode WHERE area_id = ? ORDER BY nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, area_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_AreaNode> _result = new ArrayList<PoisDyn_AreaNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_AreaNode _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item = new PoisDyn_AreaNode();
        _item.setId(_tmpId);
        _item.setArea_id(_tmpAreaId);
        _item.setResort_id(_tmpResortId);
        _item.setNodeOrder(_tmpNodeOrder);
        _item.setLat(_tmpLat);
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
    final String _sql = "SELECT COUNT(*) FROM AreaNode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields a single row even on an empty table, giving 0 there; the else branch only
      // covers a cursor with no rows.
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
  public PoisDyn_AreaNode getPoisDyn_AreaNode(int id, int areaid, int resortid, int nodeorder) {
    // All four key columns must match; lat and lon are not part of the lookup.
    final String _sql = "SELECT * FROM AreaNode WHERE id = ? AND  area_id = ? AND resort_id = ? AND nodeOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, resortid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nodeorder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final PoisDyn_AreaNode _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_AreaNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _result.setArea_id(_tmpAreaId);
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
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

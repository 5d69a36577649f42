/*
 * Reads and writes rows of the message_areas_node table through Room, each row holding a lat/lon
 * pair, an area_id and a nodeOrder, by mapping them to and from AppData_MessageAreasNode objects.
 * The constructor builds one insert adapter, one delete adapter and one update adapter, plus a
 * shared statement that clears the table. Each write method runs its adapter or statement inside a
 * database transaction that commits only if no exception escapes. The read methods acquire a
 * pooled query, bind any argument, copy each cursor row into a new object by column position, and
 * free the cursor and query in finally.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;

import java.util.ArrayList;
import java.util.List;

public final class AppData_MessageAreasNodeDao_Impl implements AppData_MessageAreasNodeDao {
  /**
   * Database that every adapter and query of this DAO runs against; it also supplies the
   * transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; both insert overloads share it.
   */
  private final EntityInsertionAdapter<AppData_MessageAreasNode> __insertionAdapterOfAppData_MessageAreasNode;

  /**
   * Deletes by primary key only, so every field of the passed object except id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode> __deletionAdapterOfAppData_MessageAreasNode;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode> __updateAdapterOfAppData_MessageAreasNode;

  /**
   * Compiled delete-all statement that is reused across calls; empty() acquires it and hands it
   * back each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_MessageAreasNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_MessageAreasNode = new EntityInsertionAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object that was never saved does not get stored
        // under key 0, and SQLite can assign the key for an integer primary key. OR REPLACE means
        // an existing id is overwritten instead of failing: id 0 gives a new row, while id 7 with
        // row 7 present replaces row 7.
        return "INSERT OR REPLACE INTO `message_areas_node`(`id`,`lat`,`lon`,`area_id`,`nodeOrder`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        // Bind positions follow the column list in the query: 1 id, 2 lat, 3 lon, 4 area_id, 5
        // nodeOrder.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getArea_id());
        stmt.bindLong(5, value.getNodeOrder());
      }
    };
    this.__deletionAdapterOfAppData_MessageAreasNode = new EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message_areas_node` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_MessageAreasNode = new EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound to both SET and WHERE, so an update never moves a row to another
        // key. OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // update() and rolls the change back.
        return "UPDATE OR ABORT `message_areas_node` SET `id` = ?,`lat` = ?,`lon` = ?,`area_id` = ?,`nodeOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getArea_id());
        stmt.bindLong(5, value.getNodeOrder());
        // Position 6 feeds the WHERE clause; an object whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_areas_node";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_MessageAreasNode> appData_MessageAreasNodeAry) {
    // Room rejects this blocking call when it is made from a context tied to a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any element fails, the elements
      // already written are rolled back too; an empty list commits with no change.
      __insertionAdapterOfAppData_MessageAreasNode.insert(appData_MessageAreasNodeAry);
      // Reached only after every insert returns normally; without this call, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; an exception from the insert still
      // propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_MessageAreasNode appData_MessageAreasNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreasNode.insert(appData_MessageAreasNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_MessageAreasNode... appData_MessageAreasNodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object removes the row with its id, and ids with no row are skipped silently; all
      // deletes commit or roll back together.
      __deletionAdapterOfAppData_MessageAreasNode.handleMultiple(appData_MessageAreasNodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_MessageAreasNode appData_MessageAreasNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is dropped here, so a caller cannot tell
      // whether any row matched.
      __updateAdapterOfAppData_MessageAreasNode.handle(appData_MessageAreasNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row goes; on an empty table this simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_MessageAreasNode> getAllItems() {
    // There is no ORDER BY, so the list order is whatever SQLite returns; getItemsOrdered sorts by
    // node order instead.
    final String _sql = "SELECT * FROM message_areas_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      // Sized to the row count up front; zero rows give an empty list, never null.
      final List<AppData_MessageAreasNode> _result = new ArrayList<AppData_MessageAreasNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppData_MessageAreasNode _item;
        _item = new AppData_MessageAreasNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final int _tmpArea_id;
        _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setArea_id(_tmpArea_id);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _item.setNodeOrder(_tmpNodeOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is freed even if mapping a row throws.
      _cursor.close();
      // Returns the query object to Room's pool; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<AppData_MessageAreasNode> getItemsOrdered(final String area_id) {
    // Only one value is bound, so IN (?) matches a single area. Rows are sorted by area_id and
    // then nodeOrder, so nodes stored with nodeOrder 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM message_areas_node WHERE area_id IN (?) ORDER BY area_id, nodeOrder";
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
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final List<AppData_MessageAreasNode> _result = new ArrayList<AppData_MessageAreasNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppData_MessageAreasNode _item;
        _item = new AppData_MessageAreasNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final int _tmpArea_id;
        _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setArea_id(_tmpArea_id);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _item.setNodeOrder(_tmpNodeOrder);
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
    final String _sql = "SELECT COUNT(*) FROM message_areas_node";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row; the else branch only guards against an empty cursor.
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
  public AppData_MessageAreasNode getAppData_MessageAreasNode(final String id) {
    final String _sql = "SELECT * FROM message_areas_node WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which id = ? never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final AppData_MessageAreasNode _result;
      // Only the first row is read; when nothing matches the result is null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new AppData_MessageAreasNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final int _tmpArea_id;
        _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
        _result.setArea_id(_tmpArea_id);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _result.setNodeOrder(_tmpNodeOrder);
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

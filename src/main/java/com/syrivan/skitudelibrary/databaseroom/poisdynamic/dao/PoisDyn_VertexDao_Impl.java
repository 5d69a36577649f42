/*
 * Stores and reads vertices in the Vertex table; each row is keyed by id alone and holds a
 * nullable type text, a reference id, a latitude/longitude and a resort id. Each write opens its
 * own transaction around one adapter call and commits only if that call returns normally. Each
 * read borrows a pooled query, maps the cursor rows to new vertex objects, and closes the cursor
 * and releases the query in a finally block. Type is the only column whose null is carried through
 * in both directions.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Vertex;

import java.util.ArrayList;
import java.util.List;

public final class PoisDyn_VertexDao_Impl implements PoisDyn_VertexDao {
  private final RoomDatabase __db;

  /**
   * Under OR REPLACE, a vertex whose id is already stored overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<PoisDyn_Vertex> __insertionAdapterOfPoisDyn_Vertex;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_Vertex> __deletionAdapterOfPoisDyn_Vertex;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_Vertex> __updateAdapterOfPoisDyn_Vertex;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_VertexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_Vertex = new EntityInsertionAdapter<PoisDyn_Vertex>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 6 below follow this column order.
        return "INSERT OR REPLACE INTO `Vertex`(`id`,`type`,`ref_id`,`lat`,`lon`,`resort_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Vertex value) {
        stmt.bindLong(1, value.getId());
        // A null type is bound as SQL NULL, so the column stays empty rather than holding text.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getRef_id());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getResort_id());
      }
    };
    this.__deletionAdapterOfPoisDyn_Vertex = new EntityDeletionOrUpdateAdapter<PoisDyn_Vertex>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id only, so any vertex object with the right id removes the row,
        // whatever its other fields hold.
        return "DELETE FROM `Vertex` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Vertex value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_Vertex = new EntityDeletionOrUpdateAdapter<PoisDyn_Vertex>(__db) {
      @Override
      public String createQuery() {
        // Index 7 binds the WHERE id from the same object. For example, a vertex with id 12 and a
        // new lat rewrites row 12; if no row 12 exists, zero rows change and nothing is inserted.
        return "UPDATE OR ABORT `Vertex` SET `id` = ?,`type` = ?,`ref_id` = ?,`lat` = ?,`lon` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Vertex value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getRef_id());
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getResort_id());
        stmt.bindLong(7, value.getId());
      }
    };
    // One compiled statement reused by empty(), handed out by acquire and taken back by release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vertex";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_Vertex> poisDyn_vertex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if any row throws, the rollback keeps none
      // of them.
      __insertionAdapterOfPoisDyn_Vertex.insert(poisDyn_vertex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_Vertex poisDyn_vertex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Vertex.insert(poisDyn_vertex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_Vertex... vertexs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one delete per vertex; ids not stored delete nothing and raise no error.
      __deletionAdapterOfPoisDyn_Vertex.handleMultiple(vertexs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_Vertex poiDyn_vertex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws, skipping the commit so endTransaction rolls
      // back.
      __updateAdapterOfPoisDyn_Vertex.handle(poiDyn_vertex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, in the finally, so the statement
    // is returned even if the delete throws.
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
  public List<PoisDyn_Vertex> getAllItems() {
    final String _sql = "SELECT * FROM Vertex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      // Presized from the row count; no rows gives an empty list, not null.
      final List<PoisDyn_Vertex> _result = new ArrayList<PoisDyn_Vertex>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoisDyn_Vertex _item;
        _item = new PoisDyn_Vertex();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        // Checking isNull first keeps a stored NULL as a Java null, so a vertex saved without a
        // type comes back without one.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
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
    final String _sql = "SELECT COUNT(*) FROM Vertex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) gives one row; the else branch returns 0 if the cursor has none.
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
  public PoisDyn_Vertex getPoisDyn_Vertex(final int id) {
    // Matches on id alone, the same column that delete and update use.
    final String _sql = "SELECT * FROM Vertex WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final PoisDyn_Vertex _result;
      // Only the first row is mapped; when no vertex has the id, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Vertex();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _result.setRef_id(_tmpRef_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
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

/*
 * Stores and reads map layer rows in the Layers table through a RoomDatabase handed in by the
 * caller. The constructor builds four reusable statement holders once: an insert-or-replace, a
 * delete and an update keyed on id, and a whole-table delete. Each write method runs one of them
 * inside its own transaction. Each read builds a fresh query, copies every cursor row column by
 * column into a new PoisDyn_Layers, then closes the cursor and releases the query in a finally
 * block, so neither leaks even when a column lookup throws.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Layers;

import java.util.ArrayList;
import java.util.List;

public final class PoisDyn_LayersDao_Impl implements PoisDyn_LayersDao {
  /**
   * Every method goes through this handle, and all four statement holders below are bound to it in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds all six columns of a layer in the order its SQL lists them, and replaces any row that
   * clashes on a unique key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoisDyn_Layers;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoisDyn_Layers;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoisDyn_Layers;

  /**
   * Holds the parameterless table-clearing statement so empty() can reuse it instead of compiling
   * it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_LayersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_Layers = new EntityInsertionAdapter<PoisDyn_Layers>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a layer whose id already exists overwrites that row instead
        // of failing, so importing the same list twice leaves one copy of each row.
        return "INSERT OR REPLACE INTO `Layers`(`id`,`resort_id`,`render_lift_slopes`,`topo_layer_url`,`satellite_layer_url`,`tile_size`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Layers value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        stmt.bindLong(3, value.getRender_lift_slopes());
        // Only the two URL strings can be null and need bindNull. The int columns are always bound
        // as longs.
        if (value.getTopo_layer_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopo_layer_url());
        }
        if (value.getSatellite_layer_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSatellite_layer_url());
        }
        stmt.bindLong(6, value.getTile_size());
      }
    };
    this.__deletionAdapterOfPoisDyn_Layers = new EntityDeletionOrUpdateAdapter<PoisDyn_Layers>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the object passed in is ignored when
        // deleting.
        return "DELETE FROM `Layers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Layers value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_Layers = new EntityDeletionOrUpdateAdapter<PoisDyn_Layers>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, rather than
        // replace another row.
        return "UPDATE OR ABORT `Layers` SET `id` = ?,`resort_id` = ?,`render_lift_slopes` = ?,`topo_layer_url` = ?,`satellite_layer_url` = ?,`tile_size` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Layers value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        stmt.bindLong(3, value.getRender_lift_slopes());
        if (value.getTopo_layer_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopo_layer_url());
        }
        if (value.getSatellite_layer_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSatellite_layer_url());
        }
        stmt.bindLong(6, value.getTile_size());
        // The seventh parameter is the WHERE id, and the object's own id fills both it and the
        // SET. A layer with id 5 runs SET id = 5 … WHERE id = 5, so the key never changes. If no
        // row has that id, nothing is updated and no error is raised.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Layers";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<PoisDyn_Layers> layerList) {
    // Fails fast if this blocking call is made inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the list.
      __insertionAdapterOfPoisDyn_Layers.insert(layerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PoisDyn_Layers layers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single layer still gets its own transaction, so a failed bind or insert leaves the table
      // unchanged.
      __insertionAdapterOfPoisDyn_Layers.insert(layers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PoisDyn_Layers... listLayers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element. Ids with no row are skipped silently, and an empty array
      // just commits an empty transaction.
      __deletionAdapterOfPoisDyn_Layers.handleMultiple(listLayers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PoisDyn_Layers layers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row count comes back from handle but is dropped, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfPoisDyn_Layers.handle(layers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it returns to the shared holder even when the delete throws.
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
  public List<PoisDyn_Layers> getAllItems() {
    final String _sql = "SELECT * FROM Layers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query. A missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRenderLiftSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "render_lift_slopes");
      final int _cursorIndexOfTopoLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topo_layer_url");
      final int _cursorIndexOfSatelliteLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "satellite_layer_url");
      final int _cursorIndexOfTileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_size");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<PoisDyn_Layers> _result = new ArrayList<PoisDyn_Layers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Layers _item;
        _item = new PoisDyn_Layers();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpRender_lift_slopes;
        _tmpRender_lift_slopes = _cursor.getInt(_cursorIndexOfRenderLiftSlopes);
        _item.setRender_lift_slopes(_tmpRender_lift_slopes);
        final String _tmpTopo_layer_url;
        // A NULL column comes back as a null string, so the nullable URLs round-trip the nulls the
        // insert bound.
        _tmpTopo_layer_url = _cursor.getString(_cursorIndexOfTopoLayerUrl);
        _item.setTopo_layer_url(_tmpTopo_layer_url);
        final String _tmpSatellite_layer_url;
        _tmpSatellite_layer_url = _cursor.getString(_cursorIndexOfSatelliteLayerUrl);
        _item.setSatellite_layer_url(_tmpSatellite_layer_url);
        final int _tmpTile_size;
        _tmpTile_size = _cursor.getInt(_cursorIndexOfTileSize);
        _item.setTile_size(_tmpTile_size);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM Layers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 branch only guards an empty cursor.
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
  public PoisDyn_Layers getPoisDyn_Layers(String name) {
    final String _sql = "SELECT * FROM Layers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The string is bound as text and compared with the id column. A null binds NULL, and id =
    // NULL matches no row, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRenderLiftSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "render_lift_slopes");
      final int _cursorIndexOfTopoLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topo_layer_url");
      final int _cursorIndexOfSatelliteLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "satellite_layer_url");
      final int _cursorIndexOfTileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_size");
      final PoisDyn_Layers _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Layers();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final int _tmpRender_lift_slopes;
        _tmpRender_lift_slopes = _cursor.getInt(_cursorIndexOfRenderLiftSlopes);
        _result.setRender_lift_slopes(_tmpRender_lift_slopes);
        final String _tmpTopo_layer_url;
        _tmpTopo_layer_url = _cursor.getString(_cursorIndexOfTopoLayerUrl);
        _result.setTopo_layer_url(_tmpTopo_layer_url);
        final String _tmpSatellite_layer_url;
        _tmpSatellite_layer_url = _cursor.getString(_cursorIndexOfSatelliteLayerUrl);
        _result.setSatellite_layer_url(_tmpSatellite_layer_url);
        final int _tmpTile_size;
        _tmpTile_size = _cursor.getInt(_cursorIndexOfTileSize);
        _result.setTile_size(_tmpTile_size);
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
  public List<PoisDyn_Layers> getResortLayers(String name) {
    final String _sql = "SELECT * FROM Layers WHERE resort_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The resort filter is bound as text the same way. Every layer of that resort is returned, or
    // an empty list when none match or the name is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRenderLiftSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "render_lift_slopes");
      final int _cursorIndexOfTopoLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topo_layer_url");
      final int _cursorIndexOfSatelliteLayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "satellite_layer_url");
      final int _cursorIndexOfTileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_size");
      // Presized to the matched row count, so a resort with no layers gives an empty list, not
      // null.
      final List<PoisDyn_Layers> _result = new ArrayList<PoisDyn_Layers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Layers _item;
        _item = new PoisDyn_Layers();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpRender_lift_slopes;
        _tmpRender_lift_slopes = _cursor.getInt(_cursorIndexOfRenderLiftSlopes);
        _item.setRender_lift_slopes(_tmpRender_lift_slopes);
        final String _tmpTopo_layer_url;
        _tmpTopo_layer_url = _cursor.getString(_cursorIndexOfTopoLayerUrl);
        _item.setTopo_layer_url(_tmpTopo_layer_url);
        final String _tmpSatellite_layer_url;
        _tmpSatellite_layer_url = _cursor.getString(_cursorIndexOfSatelliteLayerUrl);
        _item.setSatellite_layer_url(_tmpSatellite_layer_url);
        final int _tmpTile_size;
        _tmpTile_size = _cursor.getInt(_cursorIndexOfTileSize);
        _item.setTile_size(_tmpTile_size);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

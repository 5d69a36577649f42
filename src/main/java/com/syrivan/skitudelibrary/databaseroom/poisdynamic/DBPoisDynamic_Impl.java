/*
 * Builds and opens, through Room, a SQLite database of resort map data. It holds thirteen tables:
 * aerial ways, pistes, areas and routes with their ordered lat/lon nodes, a vertex/edge graph,
 * layer settings, and two key/value metadata tables. createOpenHelper wraps a delegate that
 * creates, drops and validates these tables, and hands it to the SQLite helper factory from the
 * configuration. createInvalidationTracker lists the same thirteen table names so Room can notify
 * observers of writes, and clearAllTables empties all of them in one transaction. Each DAO
 * accessor builds its implementation at most once per database object and passes `this`, so every
 * DAO shares this database's open helper and transactions.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AerialWayNodeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_AreaNodeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_EdgeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_EdgeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_LayersDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_LayersDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_MetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_PisteNodeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_ResortMetadataDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_ResortMetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteNodeDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_RouteNodeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_VertexDao;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao.PoisDyn_VertexDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The only fields of this class are the lazily built DAOs; the table layout lives in the anonymous
 * delegate created in createOpenHelper and is repeated in validateMigration and
 * createInvalidationTracker, so a change to one table must be made in all three places.
 */
public final class DBPoisDynamic_Impl extends DBPoisDynamic {
  /**
   * Each DAO field starts null and is assigned only inside synchronized(this) by its accessor;
   * volatile lets threads that read it on the unlocked fast path see the assigned instance fully
   * built.
   */
  private volatile PoisDyn_AerialWayDao _poisDynAerialWayDao;

  private volatile PoisDyn_AerialWayNodeDao _poisDynAerialWayNodeDao;

  private volatile PoisDyn_AreaDao _poisDynAreaDao;

  private volatile PoisDyn_AreaNodeDao _poisDynAreaNodeDao;

  private volatile PoisDyn_EdgeDao _poisDynEdgeDao;

  private volatile PoisDyn_LayersDao _poisDynLayersDao;

  private volatile PoisDyn_MetadataDao _poisDynMetadataDao;

  private volatile PoisDyn_PisteDao _poisDynPisteDao;

  private volatile PoisDyn_PisteNodeDao _poisDynPisteNodeDao;

  private volatile PoisDyn_ResortMetadataDao _poisDynResortMetadataDao;

  private volatile PoisDyn_RouteDao _poisDynRouteDao;

  private volatile PoisDyn_RouteNodeDao _poisDynRouteNodeDao;

  private volatile PoisDyn_VertexDao _poisDynVertexDao;

  /**
   * Room calls this while building the database; the helper returned here is what getOpenHelper()
   * yields later, so the delegate's methods run when that helper first opens the file, not here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1303 is the schema version handed to the delegate; the first of the two strings after the
    // delegate is the same identity hash that createAllTables stores, and Room compares the stored
    // value with these when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1303) {
      // Runs on a file with no schema yet; IF NOT EXISTS keeps each statement harmless if a table
      // is already there. Every INTEGER and REAL column is NOT NULL while most TEXT columns accept
      // null, and validateMigration expects exactly these flags.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by id alone and with no resort column, so a given id can occupy only one row in
        // the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AerialWay` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `timeofyear` TEXT, `reference` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other node tables, whose key spans node id, owner id, resort and nodeOrder,
        // this one is keyed by aerialwaynode_id alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AerialWayNode` (`aerialwaynode_id` INTEGER NOT NULL, `aerialway_id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `nodeOrder` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`aerialwaynode_id`))");
        // Two-part key: the same id may appear once per resort, so (5, resort 1) and (5, resort 2)
        // coexist, while a second insert of (5, resort 1) collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Area` (`id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `message_group` TEXT, `name` TEXT, `description` TEXT, `type` TEXT, `subtype` TEXT, `timestamp` TEXT, `url_info` TEXT, `url_image` TEXT, `timeofyear` TEXT, `freq` INTEGER NOT NULL, `week_days` TEXT, `publishstart` TEXT, `publishend` TEXT, `publishtimestart` TEXT, `publishtimeend` TEXT, `timezone` TEXT, `text` TEXT, `defaultlang` TEXT, `show_in_3d` INTEGER NOT NULL, `reference` TEXT, PRIMARY KEY(`id`, `resort_id`))");
        // Four-part key, so one node id can sit at several positions of the same area: (7, area 3,
        // resort 1, nodeOrder 0) and (7, 3, 1, 4) are distinct rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaNode` (`id` INTEGER NOT NULL, `area_id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `nodeOrder` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`id`, `area_id`, `resort_id`, `nodeOrder`))");
        // Each row links the node ids n1_id and n2_id; id alone is the key, so edge ids are unique
        // across resorts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Edge` (`id` INTEGER NOT NULL, `n1_id` INTEGER NOT NULL, `n2_id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `ref_id` TEXT, `feature_id` TEXT, `resort_id` INTEGER NOT NULL, `subtype` TEXT, `distance` REAL NOT NULL, `opening_state` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `durationsec` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Layers` (`id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `render_lift_slopes` INTEGER NOT NULL, `topo_layer_url` TEXT, `satellite_layer_url` TEXT, `tile_size` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // _key is the primary key and therefore the one TEXT column declared NOT NULL; each key
        // holds a single _value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PoisDynamic_metadata` (`_key` TEXT NOT NULL, `_value` TEXT, PRIMARY KEY(`_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Piste` (`id` INTEGER NOT NULL, `name` TEXT, `difficulty` TEXT, `type` TEXT, `grooming` TEXT, `timeofyear` TEXT, `reference` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PisteNode` (`id` INTEGER NOT NULL, `piste_id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `nodeOrder` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`id`, `piste_id`, `resort_id`, `nodeOrder`))");
        // The key is _resort_id alone, so each resort holds one (_key, _value) row; a second row
        // for the same resort with another _key collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resort_metadata` (`_resort_id` INTEGER NOT NULL, `_key` TEXT, `_value` TEXT, PRIMARY KEY(`_resort_id`))");
        // Same two-part (id, resort_id) key as Area, so route ids repeat only across resorts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `ref` TEXT, `name` TEXT, `difficulty` TEXT, `time` TEXT, `type` TEXT, `subtype` TEXT, `zone` TEXT, `url_info` TEXT, `url_image` TEXT, `description` TEXT, `hints` TEXT, `start_name` TEXT, `end_name` TEXT, `length` TEXT, `timeofyear` TEXT, `page_id` TEXT, `show_in_3d` INTEGER NOT NULL, PRIMARY KEY(`id`, `resort_id`))");
        // Same four-part key shape as AreaNode and PisteNode, with route_id as the owner column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteNode` (`id` INTEGER NOT NULL, `route_id` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `nodeOrder` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`id`, `route_id`, `resort_id`, `nodeOrder`))");
        // Keyed by id alone; resort_id is an ordinary NOT NULL column here, not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vertex` (`id` INTEGER NOT NULL, `type` TEXT, `ref_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `resort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room reads the identity hash from this table on later opens to tell whether the file's
        // schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps exactly one row under id 42 even if a row already exists; the literal
        // must equal the first hash passed to RoomOpenHelper, or the next open sees a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d068e9749912d1a1d3b06890fb1491c')");
      }

      // Room calls this when it discards the schema instead of migrating it; room_master_table is
      // left in place and its row is overwritten when createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AerialWay`");
        _db.execSQL("DROP TABLE IF EXISTS `AerialWayNode`");
        _db.execSQL("DROP TABLE IF EXISTS `Area`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaNode`");
        _db.execSQL("DROP TABLE IF EXISTS `Edge`");
        _db.execSQL("DROP TABLE IF EXISTS `Layers`");
        _db.execSQL("DROP TABLE IF EXISTS `PoisDynamic_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `Piste`");
        _db.execSQL("DROP TABLE IF EXISTS `PisteNode`");
        _db.execSQL("DROP TABLE IF EXISTS `resort_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteNode`");
        _db.execSQL("DROP TABLE IF EXISTS `Vertex`");
      }

      // Runs once for a newly created file, after its tables exist, and forwards the event to the
      // builder's callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added to the builder, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new or existing file, after any creation or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored first: the invalidation tracker and any callback that
        // queries through this RoomDatabase use mDatabase.
        mDatabase = _db;
        // Sets up change tracking on the open connection for the tables named in
        // createInvalidationTracker; callbacks run only after it, so writes they make are already
        // observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migration steps touch the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; nothing has to be rebuilt once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations: for each table it builds the expected TableInfo from the column
      // lists here, reads the live table with TableInfo.read, and throws on the first mismatch.
      // Any difference in column type, nullability or key position therefore stops the open.
      // Tables are checked in the same order as createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes name, SQL type, notNull and primary-key position; 0 puts the
        // column outside the key, and 1 upward gives its place in the key.
        final HashMap<String, TableInfo.Column> _columnsAerialWay = new HashMap<String, TableInfo.Column>(5);
        _columnsAerialWay.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAerialWay.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAerialWay.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAerialWay.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsAerialWay.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        // Empty sets declare that the table has no foreign keys and no indices; every table below
        // is declared the same way.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAerialWay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAerialWay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAerialWay = new TableInfo("AerialWay", _columnsAerialWay, _foreignKeysAerialWay, _indicesAerialWay);
        final TableInfo _existingAerialWay = TableInfo.read(_db, "AerialWay");
        // equals compares the table name, columns, foreign keys and indices; the message prints
        // both forms so the differing part can be found.
        if (! _infoAerialWay.equals(_existingAerialWay)) {
          throw new IllegalStateException("Migration didn't properly handle AerialWay(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWay).\n"
                  + " Expected:\n" + _infoAerialWay + "\n"
                  + " Found:\n" + _existingAerialWay);
        }
        // Map capacity equals the column count; it only sizes the HashMap and does not affect the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsAerialWayNode = new HashMap<String, TableInfo.Column>(6);
        // Position 1 for aerialwaynode_id alone mirrors PRIMARY KEY(`aerialwaynode_id`) in
        // createAllTables.
        _columnsAerialWayNode.put("aerialwaynode_id", new TableInfo.Column("aerialwaynode_id", "INTEGER", true, 1));
        _columnsAerialWayNode.put("aerialway_id", new TableInfo.Column("aerialway_id", "INTEGER", true, 0));
        _columnsAerialWayNode.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        _columnsAerialWayNode.put("nodeOrder", new TableInfo.Column("nodeOrder", "INTEGER", true, 0));
        _columnsAerialWayNode.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsAerialWayNode.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAerialWayNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAerialWayNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAerialWayNode = new TableInfo("AerialWayNode", _columnsAerialWayNode, _foreignKeysAerialWayNode, _indicesAerialWayNode);
        final TableInfo _existingAerialWayNode = TableInfo.read(_db, "AerialWayNode");
        if (! _infoAerialWayNode.equals(_existingAerialWayNode)) {
          throw new IllegalStateException("Migration didn't properly handle AerialWayNode(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWayNode).\n"
                  + " Expected:\n" + _infoAerialWayNode + "\n"
                  + " Found:\n" + _existingAerialWayNode);
        }
        // Twenty-two columns, matching the Area statement in createAllTables one for one.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(22);
        _columnsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // Position 2 mirrors PRIMARY KEY(`id`, `resort_id`); swapping the positions of id and
        // resort_id here would fail against a table built by createAllTables.
        _columnsArea.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 2));
        _columnsArea.put("message_group", new TableInfo.Column("message_group", "TEXT", false, 0));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsArea.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsArea.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsArea.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        _columnsArea.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsArea.put("url_info", new TableInfo.Column("url_info", "TEXT", false, 0));
        _columnsArea.put("url_image", new TableInfo.Column("url_image", "TEXT", false, 0));
        _columnsArea.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        // freq and show_in_3d are the only INTEGER columns of Area outside its key, and both are
        // NOT NULL.
        _columnsArea.put("freq", new TableInfo.Column("freq", "INTEGER", true, 0));
        _columnsArea.put("week_days", new TableInfo.Column("week_days", "TEXT", false, 0));
        _columnsArea.put("publishstart", new TableInfo.Column("publishstart", "TEXT", false, 0));
        _columnsArea.put("publishend", new TableInfo.Column("publishend", "TEXT", false, 0));
        _columnsArea.put("publishtimestart", new TableInfo.Column("publishtimestart", "TEXT", false, 0));
        _columnsArea.put("publishtimeend", new TableInfo.Column("publishtimeend", "TEXT", false, 0));
        _columnsArea.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0));
        _columnsArea.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsArea.put("defaultlang", new TableInfo.Column("defaultlang", "TEXT", false, 0));
        _columnsArea.put("show_in_3d", new TableInfo.Column("show_in_3d", "INTEGER", true, 0));
        _columnsArea.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("Area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "Area");
        if (! _infoArea.equals(_existingArea)) {
          throw new IllegalStateException("Migration didn't properly handle Area(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        final HashMap<String, TableInfo.Column> _columnsAreaNode = new HashMap<String, TableInfo.Column>(6);
        // Positions 1 to 4 across id, area_id, resort_id and nodeOrder follow the order of the
        // four-column PRIMARY KEY.
        _columnsAreaNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAreaNode.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 2));
        _columnsAreaNode.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 3));
        _columnsAreaNode.put("nodeOrder", new TableInfo.Column("nodeOrder", "INTEGER", true, 4));
        // Coordinates sit outside the key, so two rows with equal key columns collide even when
        // lat and lon differ.
        _columnsAreaNode.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsAreaNode.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaNode = new TableInfo("AreaNode", _columnsAreaNode, _foreignKeysAreaNode, _indicesAreaNode);
        final TableInfo _existingAreaNode = TableInfo.read(_db, "AreaNode");
        if (! _infoAreaNode.equals(_existingAreaNode)) {
          throw new IllegalStateException("Migration didn't properly handle AreaNode(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AreaNode).\n"
                  + " Expected:\n" + _infoAreaNode + "\n"
                  + " Found:\n" + _existingAreaNode);
        }
        // Thirteen columns; distance, opening_state, duration and durationsec must all stay NOT
        // NULL to match createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEdge = new HashMap<String, TableInfo.Column>(13);
        _columnsEdge.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEdge.put("n1_id", new TableInfo.Column("n1_id", "INTEGER", true, 0));
        _columnsEdge.put("n2_id", new TableInfo.Column("n2_id", "INTEGER", true, 0));
        _columnsEdge.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEdge.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // ref_id is TEXT in Edge, while Vertex declares its own ref_id as INTEGER; each check
        // follows its own table.
        _columnsEdge.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0));
        _columnsEdge.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0));
        _columnsEdge.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        _columnsEdge.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        _columnsEdge.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsEdge.put("opening_state", new TableInfo.Column("opening_state", "INTEGER", true, 0));
        _columnsEdge.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsEdge.put("durationsec", new TableInfo.Column("durationsec", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEdge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEdge = new TableInfo("Edge", _columnsEdge, _foreignKeysEdge, _indicesEdge);
        final TableInfo _existingEdge = TableInfo.read(_db, "Edge");
        if (! _infoEdge.equals(_existingEdge)) {
          throw new IllegalStateException("Migration didn't properly handle Edge(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Edge).\n"
                  + " Expected:\n" + _infoEdge + "\n"
                  + " Found:\n" + _existingEdge);
        }
        // Only id is in the key; resort_id is a plain NOT NULL column in Layers.
        final HashMap<String, TableInfo.Column> _columnsLayers = new HashMap<String, TableInfo.Column>(6);
        _columnsLayers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLayers.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        _columnsLayers.put("render_lift_slopes", new TableInfo.Column("render_lift_slopes", "INTEGER", true, 0));
        _columnsLayers.put("topo_layer_url", new TableInfo.Column("topo_layer_url", "TEXT", false, 0));
        _columnsLayers.put("satellite_layer_url", new TableInfo.Column("satellite_layer_url", "TEXT", false, 0));
        _columnsLayers.put("tile_size", new TableInfo.Column("tile_size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayers = new TableInfo("Layers", _columnsLayers, _foreignKeysLayers, _indicesLayers);
        final TableInfo _existingLayers = TableInfo.read(_db, "Layers");
        if (! _infoLayers.equals(_existingLayers)) {
          throw new IllegalStateException("Migration didn't properly handle Layers(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Layers).\n"
                  + " Expected:\n" + _infoLayers + "\n"
                  + " Found:\n" + _existingLayers);
        }
        final HashMap<String, TableInfo.Column> _columnsPoisDynamicMetadata = new HashMap<String, TableInfo.Column>(2);
        // notNull is true for _key because it is the primary key; _value stays nullable.
        _columnsPoisDynamicMetadata.put("_key", new TableInfo.Column("_key", "TEXT", true, 1));
        _columnsPoisDynamicMetadata.put("_value", new TableInfo.Column("_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoisDynamicMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoisDynamicMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoisDynamicMetadata = new TableInfo("PoisDynamic_metadata", _columnsPoisDynamicMetadata, _foreignKeysPoisDynamicMetadata, _indicesPoisDynamicMetadata);
        final TableInfo _existingPoisDynamicMetadata = TableInfo.read(_db, "PoisDynamic_metadata");
        if (! _infoPoisDynamicMetadata.equals(_existingPoisDynamicMetadata)) {
          // The table name and the name in the message differ in case and form; the lookup uses
          // the exact name PoisDynamic_metadata.
          throw new IllegalStateException("Migration didn't properly handle PoisDynamic_metadata(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Metadata).\n"
                  + " Expected:\n" + _infoPoisDynamicMetadata + "\n"
                  + " Found:\n" + _existingPoisDynamicMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsPiste = new HashMap<String, TableInfo.Column>(7);
        _columnsPiste.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPiste.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPiste.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0));
        _columnsPiste.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsPiste.put("grooming", new TableInfo.Column("grooming", "TEXT", false, 0));
        _columnsPiste.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsPiste.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPiste = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPiste = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPiste = new TableInfo("Piste", _columnsPiste, _foreignKeysPiste, _indicesPiste);
        final TableInfo _existingPiste = TableInfo.read(_db, "Piste");
        if (! _infoPiste.equals(_existingPiste)) {
          throw new IllegalStateException("Migration didn't properly handle Piste(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Piste).\n"
                  + " Expected:\n" + _infoPiste + "\n"
                  + " Found:\n" + _existingPiste);
        }
        final HashMap<String, TableInfo.Column> _columnsPisteNode = new HashMap<String, TableInfo.Column>(6);
        // Four key positions, the same pattern as AreaNode, with piste_id as the owner column.
        _columnsPisteNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPisteNode.put("piste_id", new TableInfo.Column("piste_id", "INTEGER", true, 2));
        _columnsPisteNode.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 3));
        _columnsPisteNode.put("nodeOrder", new TableInfo.Column("nodeOrder", "INTEGER", true, 4));
        _columnsPisteNode.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsPisteNode.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPisteNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPisteNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPisteNode = new TableInfo("PisteNode", _columnsPisteNode, _foreignKeysPisteNode, _indicesPisteNode);
        final TableInfo _existingPisteNode = TableInfo.read(_db, "PisteNode");
        if (! _infoPisteNode.equals(_existingPisteNode)) {
          throw new IllegalStateException("Migration didn't properly handle PisteNode(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode).\n"
                  + " Expected:\n" + _infoPisteNode + "\n"
                  + " Found:\n" + _existingPisteNode);
        }
        final HashMap<String, TableInfo.Column> _columnsResortMetadata = new HashMap<String, TableInfo.Column>(3);
        // _resort_id alone carries key position 1, consistent with one row per resort.
        _columnsResortMetadata.put("_resort_id", new TableInfo.Column("_resort_id", "INTEGER", true, 1));
        _columnsResortMetadata.put("_key", new TableInfo.Column("_key", "TEXT", false, 0));
        _columnsResortMetadata.put("_value", new TableInfo.Column("_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortMetadata = new TableInfo("resort_metadata", _columnsResortMetadata, _foreignKeysResortMetadata, _indicesResortMetadata);
        final TableInfo _existingResortMetadata = TableInfo.read(_db, "resort_metadata");
        if (! _infoResortMetadata.equals(_existingResortMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle resort_metadata(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_ResortMetadata).\n"
                  + " Expected:\n" + _infoResortMetadata + "\n"
                  + " Found:\n" + _existingResortMetadata);
        }
        // Nineteen columns; only id and resort_id are in the key, and show_in_3d is the sole other
        // NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(19);
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRoute.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 2));
        _columnsRoute.put("ref", new TableInfo.Column("ref", "TEXT", false, 0));
        _columnsRoute.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRoute.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0));
        _columnsRoute.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsRoute.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsRoute.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        _columnsRoute.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsRoute.put("url_info", new TableInfo.Column("url_info", "TEXT", false, 0));
        _columnsRoute.put("url_image", new TableInfo.Column("url_image", "TEXT", false, 0));
        _columnsRoute.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRoute.put("hints", new TableInfo.Column("hints", "TEXT", false, 0));
        _columnsRoute.put("start_name", new TableInfo.Column("start_name", "TEXT", false, 0));
        _columnsRoute.put("end_name", new TableInfo.Column("end_name", "TEXT", false, 0));
        _columnsRoute.put("length", new TableInfo.Column("length", "TEXT", false, 0));
        _columnsRoute.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsRoute.put("page_id", new TableInfo.Column("page_id", "TEXT", false, 0));
        _columnsRoute.put("show_in_3d", new TableInfo.Column("show_in_3d", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (! _infoRoute.equals(_existingRoute)) {
          throw new IllegalStateException("Migration didn't properly handle Route(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteNode = new HashMap<String, TableInfo.Column>(6);
        // Four key positions again; nodeOrder is last, so node order only separates rows that
        // share id, route and resort.
        _columnsRouteNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRouteNode.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 2));
        _columnsRouteNode.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 3));
        _columnsRouteNode.put("nodeOrder", new TableInfo.Column("nodeOrder", "INTEGER", true, 4));
        _columnsRouteNode.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsRouteNode.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteNode = new TableInfo("RouteNode", _columnsRouteNode, _foreignKeysRouteNode, _indicesRouteNode);
        final TableInfo _existingRouteNode = TableInfo.read(_db, "RouteNode");
        if (! _infoRouteNode.equals(_existingRouteNode)) {
          throw new IllegalStateException("Migration didn't properly handle RouteNode(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode).\n"
                  + " Expected:\n" + _infoRouteNode + "\n"
                  + " Found:\n" + _existingRouteNode);
        }
        final HashMap<String, TableInfo.Column> _columnsVertex = new HashMap<String, TableInfo.Column>(6);
        _columnsVertex.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVertex.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // ref_id is INTEGER and NOT NULL here, unlike the TEXT ref_id in Edge.
        _columnsVertex.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0));
        _columnsVertex.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsVertex.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsVertex.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVertex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVertex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVertex = new TableInfo("Vertex", _columnsVertex, _foreignKeysVertex, _indicesVertex);
        final TableInfo _existingVertex = TableInfo.read(_db, "Vertex");
        if (! _infoVertex.equals(_existingVertex)) {
          throw new IllegalStateException("Migration didn't properly handle Vertex(com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Vertex).\n"
                  + " Expected:\n" + _infoVertex + "\n"
                  + " Found:\n" + _existingVertex);
        }
      }
    }, "5d068e9749912d1a1d3b06890fb1491c", "6bf3de629b952844bd7d1c6de4407eff");
    // The file name comes from configuration.name (a null name gives an in-memory database), and
    // the callback ties the delegate above to the helper's create, open and upgrade events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whichever factory the builder supplied creates the helper, so the delegate logic above runs
    // unchanged on any SQLite backend it provides.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this once to learn which tables to watch for writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema declares no views and no FTS shadow tables, so both maps stay empty.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly; a table left out here would never notify
    // observers of its changes.
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "AerialWay", "AerialWayNode", "Area", "AreaNode", "Edge",
        "Layers", "PoisDynamic_metadata", "Piste", "PisteNode", "resort_metadata", "Route", "RouteNode",
        "Vertex");
  }

  /**
   * Deletes every row from all thirteen tables, then compacts the file; room_master_table is not
   * touched, so the schema identity survives.
   */
  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Opening the writable database here may run createAllTables or migrations first, if this is
    // the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all thirteen deletes commit together or none does.
      super.beginTransaction();
      // No table declares foreign keys, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `AerialWay`");
      _db.execSQL("DELETE FROM `AerialWayNode`");
      _db.execSQL("DELETE FROM `Area`");
      _db.execSQL("DELETE FROM `AreaNode`");
      _db.execSQL("DELETE FROM `Edge`");
      _db.execSQL("DELETE FROM `Layers`");
      _db.execSQL("DELETE FROM `PoisDynamic_metadata`");
      _db.execSQL("DELETE FROM `Piste`");
      _db.execSQL("DELETE FROM `PisteNode`");
      _db.execSQL("DELETE FROM `resort_metadata`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `RouteNode`");
      _db.execSQL("DELETE FROM `Vertex`");
      // Without this mark, endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when a delete throws, and it commits
      // only if setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked creation: the first null check avoids the lock once the DAO exists, and the
   * second check inside the lock stops two racing threads from each building one.
   */
  @Override
  PoisDyn_AerialWayDao aerialWayDao() {
    if (_poisDynAerialWayDao != null) {
      return _poisDynAerialWayDao;
    } else {
      synchronized(this) {
        if(_poisDynAerialWayDao == null) {
          // The DAO receives this database and runs its queries through this database's helper and
          // transactions.
          _poisDynAerialWayDao = new PoisDyn_AerialWayDao_Impl(this);
        }
        // Returning inside the lock hands back whichever instance won, whether this thread built
        // it or another did.
        return _poisDynAerialWayDao;
      }
    }
  }

  /**
   * Same once-only construction as aerialWayDao; the first call pays the lock, and later calls
   * return the cached field.
   */
  @Override
  PoisDyn_AerialWayNodeDao aerialWayNodeDao() {
    if (_poisDynAerialWayNodeDao != null) {
      return _poisDynAerialWayNodeDao;
    } else {
      synchronized(this) {
        if(_poisDynAerialWayNodeDao == null) {
          _poisDynAerialWayNodeDao = new PoisDyn_AerialWayNodeDao_Impl(this);
        }
        return _poisDynAerialWayNodeDao;
      }
    }
  }

  /**
   * Once built, the same AreaDao instance is returned for the life of this database object.
   */
  @Override
  PoisDyn_AreaDao areaDao() {
    if (_poisDynAreaDao != null) {
      return _poisDynAreaDao;
    } else {
      synchronized(this) {
        if(_poisDynAreaDao == null) {
          _poisDynAreaDao = new PoisDyn_AreaDao_Impl(this);
        }
        return _poisDynAreaDao;
      }
    }
  }

  @Override
  PoisDyn_AreaNodeDao areaNodeDao() {
    if (_poisDynAreaNodeDao != null) {
      return _poisDynAreaNodeDao;
    } else {
      synchronized(this) {
        if(_poisDynAreaNodeDao == null) {
          _poisDynAreaNodeDao = new PoisDyn_AreaNodeDao_Impl(this);
        }
        return _poisDynAreaNodeDao;
      }
    }
  }

  /**
   * Edge queries and table writes go through the instance built here, which is created on first
   * use.
   */
  @Override
  PoisDyn_EdgeDao edgeDao() {
    if (_poisDynEdgeDao != null) {
      return _poisDynEdgeDao;
    } else {
      synchronized(this) {
        if(_poisDynEdgeDao == null) {
          _poisDynEdgeDao = new PoisDyn_EdgeDao_Impl(this);
        }
        return _poisDynEdgeDao;
      }
    }
  }

  /**
   * Layers access follows the same lazily built, locked-once pattern.
   */
  @Override
  PoisDyn_LayersDao layersDao() {
    if (_poisDynLayersDao != null) {
      return _poisDynLayersDao;
    } else {
      synchronized(this) {
        if(_poisDynLayersDao == null) {
          _poisDynLayersDao = new PoisDyn_LayersDao_Impl(this);
        }
        return _poisDynLayersDao;
      }
    }
  }

  /**
   * Serves the PoisDynamic_metadata table; built once on first call.
   */
  @Override
  PoisDyn_MetadataDao metadataDao() {
    if (_poisDynMetadataDao != null) {
      return _poisDynMetadataDao;
    } else {
      synchronized(this) {
        if(_poisDynMetadataDao == null) {
          _poisDynMetadataDao = new PoisDyn_MetadataDao_Impl(this);
        }
        return _poisDynMetadataDao;
      }
    }
  }

  @Override
  PoisDyn_PisteDao pisteDao() {
    if (_poisDynPisteDao != null) {
      return _poisDynPisteDao;
    } else {
      synchronized(this) {
        if(_poisDynPisteDao == null) {
          _poisDynPisteDao = new PoisDyn_PisteDao_Impl(this);
        }
        return _poisDynPisteDao;
      }
    }
  }

  /**
   * PisteNode DAO, created under the shared lock on this object, so creations of different DAOs
   * never run at the same time.
   */
  @Override
  PoisDyn_PisteNodeDao pisteNodeDao() {
    if (_poisDynPisteNodeDao != null) {
      return _poisDynPisteNodeDao;
    } else {
      synchronized(this) {
        if(_poisDynPisteNodeDao == null) {
          _poisDynPisteNodeDao = new PoisDyn_PisteNodeDao_Impl(this);
        }
        return _poisDynPisteNodeDao;
      }
    }
  }

  /**
   * Serves resort_metadata; remember its single-column key when writing through it.
   */
  @Override
  PoisDyn_ResortMetadataDao resortMetadataDao() {
    if (_poisDynResortMetadataDao != null) {
      return _poisDynResortMetadataDao;
    } else {
      synchronized(this) {
        if(_poisDynResortMetadataDao == null) {
          _poisDynResortMetadataDao = new PoisDyn_ResortMetadataDao_Impl(this);
        }
        return _poisDynResortMetadataDao;
      }
    }
  }

  @Override
  PoisDyn_RouteDao routeDao() {
    if (_poisDynRouteDao != null) {
      return _poisDynRouteDao;
    } else {
      synchronized(this) {
        if(_poisDynRouteDao == null) {
          _poisDynRouteDao = new PoisDyn_RouteDao_Impl(this);
        }
        return _poisDynRouteDao;
      }
    }
  }

  /**
   * RouteNode DAO, built the first time any thread asks for it.
   */
  @Override
  PoisDyn_RouteNodeDao routeNodeDao() {
    if (_poisDynRouteNodeDao != null) {
      return _poisDynRouteNodeDao;
    } else {
      synchronized(this) {
        if(_poisDynRouteNodeDao == null) {
          _poisDynRouteNodeDao = new PoisDyn_RouteNodeDao_Impl(this);
        }
        return _poisDynRouteNodeDao;
      }
    }
  }

  /**
   * Last accessor; like the others, it locks on this object only while its field is still null.
   */
  @Override
  PoisDyn_VertexDao vertexDao() {
    if (_poisDynVertexDao != null) {
      return _poisDynVertexDao;
    } else {
      synchronized(this) {
        if(_poisDynVertexDao == null) {
          _poisDynVertexDao = new PoisDyn_VertexDao_Impl(this);
        }
        return _poisDynVertexDao;
      }
    }
  }
}

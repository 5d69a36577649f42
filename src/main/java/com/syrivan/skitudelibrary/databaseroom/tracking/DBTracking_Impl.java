/*
 * Sets up Room-backed SQLite storage for tracks, subtracks and GPS points. createOpenHelper builds
 * an open helper whose delegate creates the three tables at schema version 4, checks them after
 * any migration, and on open stores the database handle and starts invalidation tracking.
 * createInvalidationTracker registers the same three table names so observers are told of writes
 * to them. Each DAO getter builds its implementation lazily, once per database instance, passing
 * in this database. clearAllTables empties all three tables in one transaction and then compacts
 * the file. None of the three tables declares a foreign key or an index.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_PointsDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_PointsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_SubtracksDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_SubtracksDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_TracksDao;
import com.syrivan.skitudelibrary.databaseroom.tracking.dao.Tracking_TracksDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class: every schema detail here must agree across createAllTables,
 * validateMigration and createInvalidationTracker, or opening or observing the database fails.
 */
public final class DBTracking_Impl extends DBTracking {
  /**
   * Each DAO field is volatile so that the double-checked locking in its getter makes a fully
   * constructed instance visible to other threads that read it without the lock.
   */
  private volatile Tracking_PointsDao _trackingPointsDao;

  private volatile Tracking_SubtracksDao _trackingSubtracksDao;

  private volatile Tracking_TracksDao _trackingTracksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version Room compares with the file on disk to decide between
    // create, migrate or open. The first hash string is checked against the one stored in
    // room_master_table on open, and a mismatch is rejected, so it must stay identical to the
    // value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (track, _id) lets the same point _id repeat in different tracks, while
        // a second row with an existing pair violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `points` (`track` INTEGER NOT NULL, `_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, `subtrack` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` INTEGER NOT NULL, `pause` INTEGER NOT NULL, PRIMARY KEY(`track`, `_id`))");
        // AUTOINCREMENT makes SQLite hand out ever-increasing _id values and never reuse the id of
        // a deleted subtrack.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subtracks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track` INTEGER NOT NULL, `isAscend` INTEGER NOT NULL)");
        // TEXT columns here are nullable while every numeric column is NOT NULL, and
        // validateMigration expects exactly that split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`sync` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` TEXT, `date` TEXT, `duration` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `distance` REAL NOT NULL, `max_speed` REAL NOT NULL, `mean_speed` REAL NOT NULL, `height_diff` REAL NOT NULL, `description` TEXT, `type` TEXT, `in_statistics` INTEGER NOT NULL, `height_diff_pos` REAL NOT NULL, `height_diff_neg` REAL NOT NULL, `distance_pos` REAL NOT NULL, `distance_neg` REAL NOT NULL, `max_height` REAL NOT NULL, `min_height` REAL NOT NULL, `url` TEXT, `num_drops_ascend` TEXT, `num_drops_descend` TEXT, `mean_incline_ascend` REAL NOT NULL, `mean_incline_descend` REAL NOT NULL, `challenge_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT, `annotation` TEXT, `privacity` INTEGER NOT NULL)");
        // room_master_table holds a single row (id 42) with the schema hash; INSERT OR REPLACE
        // overwrites that row rather than adding another if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02f79a3e94eae0cad43ea1acb744c918')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three data tables are dropped; room_master_table is kept and is rewritten by
        // the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `points`");
        _db.execSQL("DROP TABLE IF EXISTS `subtracks`");
        _db.execSQL("DROP TABLE IF EXISTS `tracks`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were registered, so the null check prevents a
        // NullPointerException on first creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is initialised and before user
        // callbacks run, so both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, removing Room's FTS sync triggers so migrations do not
        // execute against stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk; any difference throws, which aborts opening. In each Column, the boolean means
        // NOT NULL and the number is the position in the primary key, 0 meaning not part of it:
        // track is 1 and _id is 2, matching PRIMARY KEY(track, _id).
        final HashMap<String, TableInfo.Column> _columnsPoints = new HashMap<String, TableInfo.Column>(11);
        _columnsPoints.put("track", new TableInfo.Column("track", "INTEGER", true, 1));
        _columnsPoints.put("_id", new TableInfo.Column("_id", "INTEGER", true, 2));
        _columnsPoints.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsPoints.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsPoints.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPoints.put("speed", new TableInfo.Column("speed", "REAL", true, 0));
        _columnsPoints.put("subtrack", new TableInfo.Column("subtrack", "INTEGER", true, 0));
        _columnsPoints.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0));
        _columnsPoints.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0));
        _columnsPoints.put("bearing", new TableInfo.Column("bearing", "INTEGER", true, 0));
        _columnsPoints.put("pause", new TableInfo.Column("pause", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoints = new TableInfo("points", _columnsPoints, _foreignKeysPoints, _indicesPoints);
        final TableInfo _existingPoints = TableInfo.read(_db, "points");
        // Example: if a migration recreated points without the NOT NULL on speed, the two
        // TableInfo values differ and the exception shows both descriptions side by side.
        if (! _infoPoints.equals(_existingPoints)) {
          throw new IllegalStateException("Migration didn't properly handle points(com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points).\n"
                  + " Expected:\n" + _infoPoints + "\n"
                  + " Found:\n" + _existingPoints);
        }
        final HashMap<String, TableInfo.Column> _columnsSubtracks = new HashMap<String, TableInfo.Column>(3);
        // In subtracks only _id belongs to the primary key, so it alone has position 1.
        _columnsSubtracks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSubtracks.put("track", new TableInfo.Column("track", "INTEGER", true, 0));
        _columnsSubtracks.put("isAscend", new TableInfo.Column("isAscend", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubtracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtracks = new TableInfo("subtracks", _columnsSubtracks, _foreignKeysSubtracks, _indicesSubtracks);
        final TableInfo _existingSubtracks = TableInfo.read(_db, "subtracks");
        if (! _infoSubtracks.equals(_existingSubtracks)) {
          throw new IllegalStateException("Migration didn't properly handle subtracks(com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Subtracks).\n"
                  + " Expected:\n" + _infoSubtracks + "\n"
                  + " Found:\n" + _existingSubtracks);
        }
        // All 30 columns of tracks must match exactly; e.g. a migration that left privacity
        // nullable would fail here, because the expected column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(30);
        _columnsTracks.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsTracks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTracks.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTracks.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsTracks.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTracks.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsTracks.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        _columnsTracks.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsTracks.put("max_speed", new TableInfo.Column("max_speed", "REAL", true, 0));
        _columnsTracks.put("mean_speed", new TableInfo.Column("mean_speed", "REAL", true, 0));
        _columnsTracks.put("height_diff", new TableInfo.Column("height_diff", "REAL", true, 0));
        _columnsTracks.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTracks.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTracks.put("in_statistics", new TableInfo.Column("in_statistics", "INTEGER", true, 0));
        _columnsTracks.put("height_diff_pos", new TableInfo.Column("height_diff_pos", "REAL", true, 0));
        _columnsTracks.put("height_diff_neg", new TableInfo.Column("height_diff_neg", "REAL", true, 0));
        _columnsTracks.put("distance_pos", new TableInfo.Column("distance_pos", "REAL", true, 0));
        _columnsTracks.put("distance_neg", new TableInfo.Column("distance_neg", "REAL", true, 0));
        _columnsTracks.put("max_height", new TableInfo.Column("max_height", "REAL", true, 0));
        _columnsTracks.put("min_height", new TableInfo.Column("min_height", "REAL", true, 0));
        _columnsTracks.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsTracks.put("num_drops_ascend", new TableInfo.Column("num_drops_ascend", "TEXT", false, 0));
        _columnsTracks.put("num_drops_descend", new TableInfo.Column("num_drops_descend", "TEXT", false, 0));
        _columnsTracks.put("mean_incline_ascend", new TableInfo.Column("mean_incline_ascend", "REAL", true, 0));
        _columnsTracks.put("mean_incline_descend", new TableInfo.Column("mean_incline_descend", "REAL", true, 0));
        _columnsTracks.put("challenge_id", new TableInfo.Column("challenge_id", "INTEGER", true, 0));
        _columnsTracks.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsTracks.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsTracks.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0));
        _columnsTracks.put("privacity", new TableInfo.Column("privacity", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
        final TableInfo _existingTracks = TableInfo.read(_db, "tracks");
        if (! _infoTracks.equals(_existingTracks)) {
          throw new IllegalStateException("Migration didn't properly handle tracks(com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }
      }
    }, "02f79a3e94eae0cad43ea1acb744c918", "aaedb17242d40d378e0ba76c2d8dddf8");
    // This configuration carries the callback above, so the helper created by the factory drives
    // createAllTables, migration and onOpen through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table in this schema has a shadow table or belongs to a view, so both maps are empty; the
    // three names passed must match the real table names or writes to them go unreported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "points","subtracks","tracks");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row can be slow, so a call on the main thread is refused unless the builder
    // allowed it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction: either every table is emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `points`");
      _db.execSQL("DELETE FROM `subtracks`");
      _db.execSQL("DELETE FROM `tracks`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, even after a failed DELETE, so the transaction is never left
      // open.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log contents into the main file before compaction; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  Tracking_PointsDao trackingPointsDao() {
    // The fast path reads the volatile field without locking; the second check inside synchronized
    // stops two racing threads from each creating an instance.
    if (_trackingPointsDao != null) {
      return _trackingPointsDao;
    } else {
      synchronized(this) {
        if(_trackingPointsDao == null) {
          _trackingPointsDao = new Tracking_PointsDao_Impl(this);
        }
        return _trackingPointsDao;
      }
    }
  }

  @Override
  Tracking_SubtracksDao trackingSubtracksDao() {
    // Same lazy, once-only creation as trackingPointsDao, guarded by the same lock on this
    // database.
    if (_trackingSubtracksDao != null) {
      return _trackingSubtracksDao;
    } else {
      synchronized(this) {
        if(_trackingSubtracksDao == null) {
          _trackingSubtracksDao = new Tracking_SubtracksDao_Impl(this);
        }
        return _trackingSubtracksDao;
      }
    }
  }

  @Override
  Tracking_TracksDao trackingTracksDao() {
    // Same double-checked pattern; all three getters lock on this database, so they also serialise
    // against one another during first creation.
    if (_trackingTracksDao != null) {
      return _trackingTracksDao;
    } else {
      synchronized(this) {
        if(_trackingTracksDao == null) {
          _trackingTracksDao = new Tracking_TracksDao_Impl(this);
        }
        return _trackingTracksDao;
      }
    }
  }
}

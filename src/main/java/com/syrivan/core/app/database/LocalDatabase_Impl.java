/*
 * Builds the SQLite schema behind LocalDatabase and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates seven tables
 * at schema version 1, then lets the configured factory build the open helper under the configured
 * file name. On every open, onOpen stores the handle and starts the invalidation tracker, which
 * createInvalidationTracker sets up over the same seven table names. Each DAO getter builds its
 * object on first use and caches it in a volatile field, so all callers share one instance per
 * database. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.syrivan.core.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.core.app.database.dao.TrackDao;
import com.syrivan.core.app.database.dao.TrackDao_Impl;
import com.syrivan.core.app.database.dao.TrackPointDao;
import com.syrivan.core.app.database.dao.TrackPointDao_Impl;
import com.syrivan.core.app.database.dao.SubTrackDao;
import com.syrivan.core.app.database.dao.SubTrackDao_Impl;
import com.syrivan.core.app.database.dao.FavouriteResortDao;
import com.syrivan.core.app.database.dao.FavouriteResortDao_Impl;
import com.syrivan.core.app.database.dao.GeoPhotosDao;
import com.syrivan.core.app.database.dao.GeoPhotosDao_Impl;
import com.syrivan.core.app.database.dao.GymkhanaDao;
import com.syrivan.core.app.database.dao.GymkhanaDao_Impl;
import com.syrivan.core.app.database.dao.MilestoneDao;
import com.syrivan.core.app.database.dao.MilestoneDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for the tracks, points, sub-tracks, favourite resorts, photos, gymkhanas and milestones, in the form Room generates for LocalDatabase.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Each DAO field starts null and is filled by its getter on first use. volatile makes a filled
   * field visible to other threads without taking the lock.
   */
  private volatile TrackDao _trackDao;

  private volatile TrackPointDao _trackPointDao;

  private volatile SubTrackDao _subTrackDao;

  private volatile FavouriteResortDao _favouriteResortDao;

  private volatile GeoPhotosDao _geoPhotosDao;

  private volatile GymkhanaDao _gymkhanaDao;

  private volatile MilestoneDao _milestoneDao;

  /**
   * RoomDatabase calls this while initialising, and every connection is then opened through the
   * returned helper. The callback built here decides what happens when the file is first created,
   * on each open and when the stored version differs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. When a file carries a different version,
    // RoomOpenHelper either runs configured migrations, bracketed by onPreMigrate and
    // onPostMigrate and checked by onValidateSchema, or, if destructive fallback is allowed, calls
    // dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every INTEGER and REAL column in Track is NOT NULL, so an insert must supply a value for
        // each numeric field; only the TEXT columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` TEXT, `date` TEXT, `duration` INTEGER NOT NULL, `resort_id` INTEGER NOT NULL, `distance` REAL NOT NULL, `max_speed` REAL NOT NULL, `mean_speed` REAL NOT NULL, `height_diff` REAL NOT NULL, `description` TEXT, `type` TEXT, `height_diff_pos` REAL NOT NULL, `height_diff_neg` REAL NOT NULL, `distance_pos` REAL NOT NULL, `distance_neg` REAL NOT NULL, `max_height` REAL NOT NULL, `min_height` REAL NOT NULL, `last_height` REAL NOT NULL, `url` TEXT, `num_drops_ascend` TEXT, `num_drops_descend` TEXT, `mean_incline_ascend` REAL NOT NULL, `mean_incline_descend` REAL NOT NULL, `challenge_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT, `annotation` TEXT, `privacity` INTEGER NOT NULL, `is_synchronised` INTEGER NOT NULL)");
        // id is the row key, while idNumber is an ordinary NOT NULL column with no uniqueness
        // constraint, so several points may share an idNumber.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_track` INTEGER NOT NULL, `idNumber` INTEGER NOT NULL, `id_subtrack` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `speed` REAL NOT NULL, `accuracy` REAL NOT NULL, `bearing` REAL NOT NULL, `pause` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubTrack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` INTEGER NOT NULL, `ascend` INTEGER NOT NULL)");
        // resortId is the key itself, without AUTOINCREMENT, so a second row with the same
        // resortId violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_resorts` (`resortId` INTEGER PRIMARY KEY NOT NULL, `user` TEXT)");
        // resortphotos is keyed by a TEXT id, and every other column here accepts null, including
        // track_id, latitude, longitude and timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resortphotos` (`id` TEXT PRIMARY KEY NOT NULL, `resortId` TEXT, `thumbnail` TEXT, `path` TEXT, `date` TEXT, `name` TEXT, `track_id` INTEGER, `latitude` REAL, `longitude` REAL, `url` TEXT, `challengeId` TEXT, `video` TEXT, `timestamp` INTEGER, `time` TEXT)");
        // gymkhana and milestone use a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so an id
        // supplied on insert, such as one copied from an old file, is stored as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gymkhana` (`id` INTEGER PRIMARY KEY NOT NULL, `challengeId` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `milestone` (`id` INTEGER PRIMARY KEY NOT NULL, `challengeId` INTEGER NOT NULL, `milestoneId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `qr` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The bookkeeping table records the schema identity string in a single fixed row. INSERT
        // OR REPLACE overwrites that row rather than failing if it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1f0e4b9a3d2c7e8f5a1b0d4e3c2a19')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Track`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `SubTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_resorts`");
        _db.execSQL("DROP TABLE IF EXISTS `resortphotos`");
        _db.execSQL("DROP TABLE IF EXISTS `gymkhana`");
        _db.execSQL("DROP TABLE IF EXISTS `milestone`");
        // mCallbacks may be null when none were registered, so every callback loop in this
        // delegate checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 30 matches Track's column count. It only sizes the map and has no effect
        // on the comparison.
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(30);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("max_speed", new TableInfo.Column("max_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("mean_speed", new TableInfo.Column("mean_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("height_diff", new TableInfo.Column("height_diff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("height_diff_pos", new TableInfo.Column("height_diff_pos", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("height_diff_neg", new TableInfo.Column("height_diff_neg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("distance_pos", new TableInfo.Column("distance_pos", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("distance_neg", new TableInfo.Column("distance_neg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("max_height", new TableInfo.Column("max_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("min_height", new TableInfo.Column("min_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every column, last_height included, must be present with the same type and nullability;
        // a stored Track table missing one fails validation.
        _columnsTrack.put("last_height", new TableInfo.Column("last_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("num_drops_ascend", new TableInfo.Column("num_drops_ascend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("num_drops_descend", new TableInfo.Column("num_drops_descend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("mean_incline_ascend", new TableInfo.Column("mean_incline_ascend", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("mean_incline_descend", new TableInfo.Column("mean_incline_descend", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("challenge_id", new TableInfo.Column("challenge_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("privacity", new TableInfo.Column("privacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("is_synchronised", new TableInfo.Column("is_synchronised", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack = new TableInfo("Track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "Track");
        // TableInfo equality compares the table name, columns, foreign keys and indices, so an
        // extra, missing or retyped column in the stored table reaches this return.
        if (!_infoTrack.equals(_existingTrack)) {
          // The message names the table and its entity class, then prints expected against found.
          // RoomOpenHelper turns an invalid result into an IllegalStateException that carries this
          // text.
          return new RoomOpenHelper.ValidationResult(false, "Track(com.syrivan.core.app.database.model.TrackEntity).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackPoint = new HashMap<String, TableInfo.Column>(12);
        _columnsTrackPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("id_track", new TableInfo.Column("id_track", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // idNumber is NOT NULL with primary-key position 0, matching the CREATE statement's plain
        // column with no uniqueness.
        _columnsTrackPoint.put("idNumber", new TableInfo.Column("idNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("id_subtrack", new TableInfo.Column("id_subtrack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPoint.put("pause", new TableInfo.Column("pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackPoint = new TableInfo("TrackPoint", _columnsTrackPoint, _foreignKeysTrackPoint, _indicesTrackPoint);
        final TableInfo _existingTrackPoint = TableInfo.read(_db, "TrackPoint");
        if (!_infoTrackPoint.equals(_existingTrackPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackPoint(com.syrivan.core.app.database.model.TrackPointEntity).\n"
                  + " Expected:\n" + _infoTrackPoint + "\n"
                  + " Found:\n" + _existingTrackPoint);
        }
        // SubTrack has three columns. trackId and ascend are NOT NULL integers, so a sub-track row
        // always carries both values.
        final HashMap<String, TableInfo.Column> _columnsSubTrack = new HashMap<String, TableInfo.Column>(3);
        _columnsSubTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTrack.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTrack.put("ascend", new TableInfo.Column("ascend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubTrack = new TableInfo("SubTrack", _columnsSubTrack, _foreignKeysSubTrack, _indicesSubTrack);
        final TableInfo _existingSubTrack = TableInfo.read(_db, "SubTrack");
        if (!_infoSubTrack.equals(_existingSubTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "SubTrack(com.syrivan.core.app.database.model.SubTrackEntity).\n"
                  + " Expected:\n" + _infoSubTrack + "\n"
                  + " Found:\n" + _existingSubTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsFavourite_resorts = new HashMap<String, TableInfo.Column>(2);
        // resortId is both the NOT NULL key and the only required column; user may be null.
        _columnsFavourite_resorts.put("resortId", new TableInfo.Column("resortId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite_resorts.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourite_resorts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourite_resorts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavourite_resorts = new TableInfo("favourite_resorts", _columnsFavourite_resorts, _foreignKeysFavourite_resorts, _indicesFavourite_resorts);
        final TableInfo _existingFavourite_resorts = TableInfo.read(_db, "favourite_resorts");
        if (!_infoFavourite_resorts.equals(_existingFavourite_resorts)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_resorts(com.syrivan.core.app.database.model.FavouriteResortEntity).\n"
                  + " Expected:\n" + _infoFavourite_resorts + "\n"
                  + " Found:\n" + _existingFavourite_resorts);
        }
        // Apart from id, every resortphotos column is described with notNull false. A stored table
        // that marks any of them NOT NULL fails this check.
        final HashMap<String, TableInfo.Column> _columnsResortphotos = new HashMap<String, TableInfo.Column>(14);
        _columnsResortphotos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("resortId", new TableInfo.Column("resortId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("track_id", new TableInfo.Column("track_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("challengeId", new TableInfo.Column("challengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortphotos.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortphotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortphotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortphotos = new TableInfo("resortphotos", _columnsResortphotos, _foreignKeysResortphotos, _indicesResortphotos);
        final TableInfo _existingResortphotos = TableInfo.read(_db, "resortphotos");
        if (!_infoResortphotos.equals(_existingResortphotos)) {
          return new RoomOpenHelper.ValidationResult(false, "resortphotos(com.syrivan.core.app.database.model.GeoPhotoEntity).\n"
                  + " Expected:\n" + _infoResortphotos + "\n"
                  + " Found:\n" + _existingResortphotos);
        }
        // The gymkhana key has position 1 but no AUTOINCREMENT. TableInfo does not record
        // AUTOINCREMENT, so validation does not distinguish it from Track's key.
        final HashMap<String, TableInfo.Column> _columnsGymkhana = new HashMap<String, TableInfo.Column>(4);
        _columnsGymkhana.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGymkhana.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGymkhana.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGymkhana.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGymkhana = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGymkhana = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGymkhana = new TableInfo("gymkhana", _columnsGymkhana, _foreignKeysGymkhana, _indicesGymkhana);
        final TableInfo _existingGymkhana = TableInfo.read(_db, "gymkhana");
        if (!_infoGymkhana.equals(_existingGymkhana)) {
          return new RoomOpenHelper.ValidationResult(false, "gymkhana(com.syrivan.core.app.database.model.GymkhanaEntity).\n"
                  + " Expected:\n" + _infoGymkhana + "\n"
                  + " Found:\n" + _existingGymkhana);
        }
        final HashMap<String, TableInfo.Column> _columnsMilestone = new HashMap<String, TableInfo.Column>(7);
        _columnsMilestone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestone.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestone.put("milestoneId", new TableInfo.Column("milestoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestone.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestone.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qr is NOT NULL here, which is why a null qr read from an old file has to be replaced
        // before insert.
        _columnsMilestone.put("qr", new TableInfo.Column("qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMilestone.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMilestone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMilestone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMilestone = new TableInfo("milestone", _columnsMilestone, _foreignKeysMilestone, _indicesMilestone);
        final TableInfo _existingMilestone = TableInfo.read(_db, "milestone");
        if (!_infoMilestone.equals(_existingMilestone)) {
          return new RoomOpenHelper.ValidationResult(false, "milestone(com.syrivan.core.app.database.model.MilestoneEntity).\n"
                  + " Expected:\n" + _infoMilestone + "\n"
                  + " Found:\n" + _existingMilestone);
        }
        // Reached only when all seven stored tables equal their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c1f0e4b9a3d2c7e8f5a1b0d4e3c2a19", "91a2c3e4d0b1a5f8e7c2d3a9b4e0f1c6");
    // Only the context, file name and callback from the configuration go into this helper. The
    // factory supplied in the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Track","TrackPoint","SubTrack","favourite_resorts","resortphotos","gymkhana","milestone");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes commit together or not at all. setTransactionSuccessful is reached only
      // if every DELETE succeeds, and endTransaction in the finally block rolls back otherwise.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Track`");
      _db.execSQL("DELETE FROM `TrackPoint`");
      _db.execSQL("DELETE FROM `SubTrack`");
      _db.execSQL("DELETE FROM `favourite_resorts`");
      _db.execSQL("DELETE FROM `resortphotos`");
      _db.execSQL("DELETE FROM `gymkhana`");
      _db.execSQL("DELETE FROM `milestone`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full checkpoint writes logged changes from the
      // write-ahead log into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this method was called within
      // an outer transaction that endTransaction left open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  @Override
  public TrackPointDao trackPointDao() {
    if (_trackPointDao != null) {
      return _trackPointDao;
    } else {
      synchronized(this) {
        if(_trackPointDao == null) {
          _trackPointDao = new TrackPointDao_Impl(this);
        }
        return _trackPointDao;
      }
    }
  }

  @Override
  public SubTrackDao subTrackDao() {
    if (_subTrackDao != null) {
      return _subTrackDao;
    } else {
      synchronized(this) {
        if(_subTrackDao == null) {
          _subTrackDao = new SubTrackDao_Impl(this);
        }
        return _subTrackDao;
      }
    }
  }

  @Override
  public FavouriteResortDao favouriteResortDao() {
    if (_favouriteResortDao != null) {
      return _favouriteResortDao;
    } else {
      synchronized(this) {
        if(_favouriteResortDao == null) {
          _favouriteResortDao = new FavouriteResortDao_Impl(this);
        }
        return _favouriteResortDao;
      }
    }
  }

  @Override
  public GeoPhotosDao geoPhotosDao() {
    if (_geoPhotosDao != null) {
      return _geoPhotosDao;
    } else {
      synchronized(this) {
        if(_geoPhotosDao == null) {
          _geoPhotosDao = new GeoPhotosDao_Impl(this);
        }
        return _geoPhotosDao;
      }
    }
  }

  @Override
  public GymkhanaDao gymkhanaDao() {
    if (_gymkhanaDao != null) {
      return _gymkhanaDao;
    } else {
      synchronized(this) {
        if(_gymkhanaDao == null) {
          _gymkhanaDao = new GymkhanaDao_Impl(this);
        }
        return _gymkhanaDao;
      }
    }
  }

  @Override
  public MilestoneDao milestoneDao() {
    if (_milestoneDao != null) {
      return _milestoneDao;
    } else {
      synchronized(this) {
        if(_milestoneDao == null) {
          _milestoneDao = new MilestoneDao_Impl(this);
        }
        return _milestoneDao;
      }
    }
  }

}

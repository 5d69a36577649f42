/*
 * Concrete Room database for the geophotos table. createOpenHelper supplies the SQL that creates,
 * drops and validates the schema, createInvalidationTracker registers the table for change
 * notifications, and the DAO accessor hands out one lazily built GeoPhotos_GeophotosDao_Impl. When
 * the helper opens the file, onOpen stores the connection and starts invalidation tracking before
 * user callbacks run, so queries and observers see a ready database. clearAllTables empties the
 * table and then compacts the file.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.geophotos.dao.GeoPhotos_GeophotosDao;
import com.syrivan.skitudelibrary.databaseroom.geophotos.dao.GeoPhotos_GeophotosDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBGeoPhotos_Impl extends DBGeoPhotos {
  private volatile GeoPhotos_GeophotosDao _geoPhotosGeophotosDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The identity hash passed along with it must equal the
    // value that createAllTables writes into room_master_table, since Room compares the two when
    // it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is a non-null TEXT primary key, so inserting a row with an existing _id conflicts.
        // The numeric columns id_track, lat, lng and timestamp are NOT NULL, while the text
        // columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geophotos` (`_id` TEXT NOT NULL, `id_resort` TEXT, `thumbnail` TEXT, `path` TEXT, `date` TEXT, `name` TEXT, `id_track` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `url` TEXT, `challenge_id` TEXT, `isVideo` TEXT, `timestamp` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bd4868ae80e8f505c59f5213628e439')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only geophotos is dropped; room_master_table stays, and createAllTables rewrites its
        // identity row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `geophotos`");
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
        // The connection must be stored and invalidation tracking initialised before user
        // callbacks run, so a callback that queries or observes the database finds it ready.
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
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // This is the schema expected after a migration. Each Column takes a name, a type
        // affinity, a not-null flag and a primary-key position, and only _id has position 1.
        final HashMap<String, TableInfo.Column> _columnsGeophotos = new HashMap<String, TableInfo.Column>(14);
        _columnsGeophotos.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsGeophotos.put("id_resort", new TableInfo.Column("id_resort", "TEXT", false, 0));
        _columnsGeophotos.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsGeophotos.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsGeophotos.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsGeophotos.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGeophotos.put("id_track", new TableInfo.Column("id_track", "INTEGER", true, 0));
        _columnsGeophotos.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsGeophotos.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsGeophotos.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsGeophotos.put("challenge_id", new TableInfo.Column("challenge_id", "TEXT", false, 0));
        _columnsGeophotos.put("isVideo", new TableInfo.Column("isVideo", "TEXT", false, 0));
        _columnsGeophotos.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsGeophotos.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeophotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeophotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeophotos = new TableInfo("geophotos", _columnsGeophotos, _foreignKeysGeophotos, _indicesGeophotos);
        final TableInfo _existingGeophotos = TableInfo.read(_db, "geophotos");
        // Any difference in columns, foreign keys or indices between the expected table and the
        // one read from disk aborts the open, with both layouts in the message.
        if (!_infoGeophotos.equals(_existingGeophotos)) {
          throw new IllegalStateException("Migration didn't properly handle geophotos(com.syrivan.skitudelibrary.databaseroom.geophotos.objects.GeoPhotos_Geophotos).\n"
                  + " Expected:\n" + _infoGeophotos + "\n"
                  + " Found:\n" + _existingGeophotos);
        }
      }
    }, "8bd4868ae80e8f505c59f5213628e439", "4f90d8d7b2b7797d520e0542c7a88c6e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are registered, so only writes to geophotos trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "geophotos");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `geophotos`");
      super.setTransactionSuccessful();
    } finally {
      // The WAL checkpoint and VACUUM run in finally, so they follow even a failed delete. VACUUM
      // is skipped while an outer transaction is still open, because SQLite cannot vacuum inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  GeoPhotos_GeophotosDao geoPhotosGeophotosDao() {
    // Double-checked lazy creation: the volatile field gives a lock-free fast path, and the second
    // null check under the lock keeps two threads from each building a DAO.
    if (_geoPhotosGeophotosDao != null) {
      return _geoPhotosGeophotosDao;
    } else {
      synchronized(this) {
        if(_geoPhotosGeophotosDao == null) {
          _geoPhotosGeophotosDao = new GeoPhotos_GeophotosDao_Impl(this);
        }
        return _geoPhotosGeophotosDao;
      }
    }
  }
}

/*
 * Implements the gimcanes Room database. It supplies the open helper that creates, drops and
 * checks the two tables, the invalidation tracker that watches them, a method that empties both,
 * and DAO objects built on first use. On first open Room runs createAllTables and stores the
 * identity hash in room_master_table, and on later opens it compares that hash. After a version
 * change Room either runs migrations and then validateMigration, or, with destructive fallback,
 * calls dropAllTables and then createAllTables. onOpen sets mDatabase and starts the invalidation
 * tracker before any user callback runs.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_FitesDao;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_FitesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_GimcanesDao;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.dao.Gimcanes_GimcanesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DBGimcanes_Impl extends DBGimcanes {
  /**
   * Each DAO is created at most once per database object; the field is volatile so the unlocked
   * fast-path read in the getter sees a fully built instance that another thread published.
   */
  private volatile Gimcanes_GimcanesDao _gimcanesGimcanesDao;

  private volatile Gimcanes_FitesDao _gimcanesFitesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 2 given to the delegate must match DB_VERSION_ROOM in DBGimcanes; the two hash
    // strings passed after the delegate are what Room checks against room_master_table on open, to
    // detect a stored schema that differs from this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the expectations in validateMigration
        // exactly, since TableInfo.equals compares them; qr is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcanes` (`id` INTEGER NOT NULL, `id_challenge` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_fites` (`id` INTEGER NOT NULL, `id_challenge_gimcana` INTEGER NOT NULL, `id_fita` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `qr` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Storing the identity hash here, the same string passed to RoomOpenHelper, lets later
        // opens confirm that the stored schema is the one this class creates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '949ed36dab90235b019a6ce24c0c19b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table is kept and rewritten by
        // createAllTables, which Room calls right after this during destructive fallback.
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcanes`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_fites`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback objects added to the builder; DBGimcanes.get
        // adds none, and the null check covers that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries through this database finds both ready.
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
        // Removes Room's full-text-search sync triggers before migrations run; neither table here
        // is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The boolean is the NOT NULL flag, and the last argument is the column's position in the
        // primary key: 1 for id, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanes = new HashMap<String, TableInfo.Column>(4);
        _columnsChallengeGimcanes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChallengeGimcanes.put("id_challenge", new TableInfo.Column("id_challenge", "INTEGER", true, 0));
        _columnsChallengeGimcanes.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        _columnsChallengeGimcanes.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanes = new TableInfo("challenge_gimcanes", _columnsChallengeGimcanes, _foreignKeysChallengeGimcanes, _indicesChallengeGimcanes);
        // TableInfo.read takes the real schema from SQLite; any difference in columns, types,
        // nullability, key, foreign keys or indices throws, so the database will not open with a
        // table layout this class cannot map.
        final TableInfo _existingChallengeGimcanes = TableInfo.read(_db, "challenge_gimcanes");
        if (! _infoChallengeGimcanes.equals(_existingChallengeGimcanes)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcanes(com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Gimcanes).\n"
                  + " Expected:\n" + _infoChallengeGimcanes + "\n"
                  + " Found:\n" + _existingChallengeGimcanes);
        }
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanaFites = new HashMap<String, TableInfo.Column>(7);
        _columnsChallengeGimcanaFites.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChallengeGimcanaFites.put("id_challenge_gimcana", new TableInfo.Column("id_challenge_gimcana", "INTEGER", true, 0));
        _columnsChallengeGimcanaFites.put("id_fita", new TableInfo.Column("id_fita", "INTEGER", true, 0));
        _columnsChallengeGimcanaFites.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsChallengeGimcanaFites.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        // qr is declared nullable, matching the TEXT column created without NOT NULL.
        _columnsChallengeGimcanaFites.put("qr", new TableInfo.Column("qr", "TEXT", false, 0));
        _columnsChallengeGimcanaFites.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanaFites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanaFites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanaFites = new TableInfo("challenge_gimcana_fites", _columnsChallengeGimcanaFites, _foreignKeysChallengeGimcanaFites, _indicesChallengeGimcanaFites);
        final TableInfo _existingChallengeGimcanaFites = TableInfo.read(_db, "challenge_gimcana_fites");
        if (! _infoChallengeGimcanaFites.equals(_existingChallengeGimcanaFites)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcana_fites(com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Fites).\n"
                  + " Expected:\n" + _infoChallengeGimcanaFites + "\n"
                  + " Found:\n" + _existingChallengeGimcanaFites);
        }
      }
    }, "949ed36dab90235b019a6ce24c0c19b0", "43d0adf93c52475bbc21f5a32bf576a5");
    // The helper reuses the name and context from Room's configuration, so it opens the
    // gimcanes_room file named in DBGimcanes.get.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; without a custom one, Room uses the framework SQLite
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the tracker observes
    // only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challenge_gimcanes","challenge_gimcana_fites");
  }

  @Override
  public void clearAllTables() {
    // Because DBGimcanes.get enables allowMainThreadQueries, Room skips this main-thread check.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `challenge_gimcanes`");
      _db.execSQL("DELETE FROM `challenge_gimcana_fites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes logged pages back to the main file
      // and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  Gimcanes_GimcanesDao gimcanesDao() {
    // Double-checked locking: the common path returns the cached DAO with no lock, and the recheck
    // inside the lock stops two first callers from each building a DAO.
    if (_gimcanesGimcanesDao != null) {
      return _gimcanesGimcanesDao;
    } else {
      synchronized(this) {
        if(_gimcanesGimcanesDao == null) {
          _gimcanesGimcanesDao = new Gimcanes_GimcanesDao_Impl(this);
        }
        return _gimcanesGimcanesDao;
      }
    }
  }

  @Override
  Gimcanes_FitesDao fitesDao() {
    // Uses the same lazy, locked creation as gimcanesDao, kept in its own field for the fites DAO.
    if (_gimcanesFitesDao != null) {
      return _gimcanesFitesDao;
    } else {
      synchronized(this) {
        if(_gimcanesFitesDao == null) {
          _gimcanesFitesDao = new Gimcanes_FitesDao_Impl(this);
        }
        return _gimcanesFitesDao;
      }
    }
  }
}

/*
 * Supplies the concrete database behind DBPoisNotification. It builds the SQLite open helper whose
 * callback creates, validates and drops the notificationPois table, sets up change tracking on
 * that table, empties it on request, and hands out one lazily created DAO. Room calls
 * createOpenHelper and createInvalidationTracker while building the database. onOpen then stores
 * the live connection and starts the tracker before any registered callbacks run.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.poisnotification.dao.Pois_NotificationDao;
import com.syrivan.skitudelibrary.databaseroom.poisnotification.dao.Pois_NotificationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBPoisNotification_Impl extends DBPoisNotification {
  private volatile Pois_NotificationDao _poisNotificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 equals DB_VERSION_ROOM. The two strings passed after the delegate are
    // schema identity values that RoomOpenHelper compares with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idPoi is the sole primary key, so the table holds at most one row per poi. message_group
        // is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationPois` (`idPoi` INTEGER NOT NULL, `idResort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `message_group` TEXT, PRIMARY KEY(`idPoi`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cf8652220d9e30299edb44530713775')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notificationPois`");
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
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the expected table. Each Column gives the name, SQL type, not-null flag and
        // primary-key position; idPoi is at position 1, and 0 marks the other columns as non-key.
        final HashMap<String, TableInfo.Column> _columnsNotificationPois = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationPois.put("idPoi", new TableInfo.Column("idPoi", "INTEGER", true, 1));
        _columnsNotificationPois.put("idResort", new TableInfo.Column("idResort", "INTEGER", true, 0));
        _columnsNotificationPois.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsNotificationPois.put("message_group", new TableInfo.Column("message_group", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationPois = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationPois = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationPois = new TableInfo("notificationPois", _columnsNotificationPois, _foreignKeysNotificationPois, _indicesNotificationPois);
        final TableInfo _existingNotificationPois = TableInfo.read(_db, "notificationPois");
        // Any difference from the table actually found in the file, such as a missing column or a
        // changed type, aborts with an exception that lists both tables.
        if (! _infoNotificationPois.equals(_existingNotificationPois)) {
          throw new IllegalStateException("Migration didn't properly handle notificationPois(com.syrivan.skitudelibrary.databaseroom.poisnotification.objects.Pois_Notification).\n"
                  + " Expected:\n" + _infoNotificationPois + "\n"
                  + " Found:\n" + _existingNotificationPois);
        }
      }
    }, "7cf8652220d9e30299edb44530713775", "2164b29a82c0ebc605d699a77994d1d6");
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
    // Only notificationPois is watched; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notificationPois");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, even though the builder allows main-thread DAO queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notificationPois`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends, so freed pages are written back
      // and reclaimed. VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  Pois_NotificationDao poisNotificationDao() {
    // Uses double-checked locking. The volatile field gives a lock-free fast path once it is set,
    // and the second check inside synchronized stops two threads from each creating a DAO.
    if (_poisNotificationDao != null) {
      return _poisNotificationDao;
    } else {
      synchronized(this) {
        if(_poisNotificationDao == null) {
          _poisNotificationDao = new Pois_NotificationDao_Impl(this);
        }
        return _poisNotificationDao;
      }
    }
  }
}

/*
 * Builds the concrete Room database behind DBRtData: it creates, validates, drops and clears
 * fifteen tables and hands out fifteen DAO implementations. Room calls createOpenHelper to get a
 * SupportSQLiteOpenHelper whose callback creates the schema on a new file and checks an existing
 * file column by column against the expected layout. On every open it records the database and
 * prepares the invalidation tracker. createInvalidationTracker names the same fifteen tables, so
 * changes to any of them can reach observers. Each DAO getter builds its implementation with this
 * instance on first use and returns that same object afterwards.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_TouristicObjectsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_TouristicObjectsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The same fifteen table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and every list must change together. A table added
 * to only some of them would be created but never checked, tracked or cleared, or would be checked
 * but never created, which fails every open.
 */
@SuppressWarnings("unchecked")
public final class DBRtData_Impl extends DBRtData {
  /**
   * Volatile so a thread that sees a non-null value on the lock-free path of metadataDao also sees
   * a fully constructed object. The field is written only inside synchronized(this), and at most
   * once per database instance.
   */
  private volatile RtData_MetadataDao _rtDataMetadataDao;

  /**
   * Cache for noSqlDao, filled once under the instance lock and read without it afterwards, with
   * the same volatile publication rule as the metadata DAO field.
   */
  private volatile RtData_NoSqlDao _rtDataNoSqlDao;

  /**
   * Cache for resortResourcesDao. It stays null until the first call, so a database that never
   * asks for this DAO never builds it.
   */
  private volatile RtData_ResortResourcesDao _rtDataResortResourcesDao;

  /**
   * Cache for resortSlopesMetadataDao, published through the volatile write the same way as the
   * other DAO fields.
   */
  private volatile RtData_ResortSlopesMetadataDao _rtDataResortSlopesMetadataDao;

  /**
   * Cache for resortSlopesDao. Once set it is never cleared, so the one implementation lives as
   * long as this database object.
   */
  private volatile RtData_ResortSlopesDao _rtDataResortSlopesDao;

  /**
   * Cache for snowReportDynDao, built lazily under the shared instance lock.
   */
  private volatile RtData_SnowReportDynDao _rtDataSnowReportDynDao;

  /**
   * Cache for urlsDao, built lazily under the shared instance lock.
   */
  private volatile RtData_UrlsDao _rtDataUrlsDao;

  /**
   * Cache for summerReportDynDao, built lazily under the shared instance lock.
   */
  private volatile RtData_SummerReportDynDao _rtDataSummerReportDynDao;

  /**
   * Cache for webcamsDao, built lazily under the shared instance lock.
   */
  private volatile RtData_WebcamsDao _rtDataWebcamsDao;

  /**
   * Cache for slopePlansDao, built lazily under the shared instance lock.
   */
  private volatile RtData_SlopePlansDao _rtDataSlopePlansDao;

  /**
   * Cache for pagesDao, built lazily under the shared instance lock.
   */
  private volatile RtData_PagesDao _rtDataPagesDao;

  /**
   * Cache for takeMeThereDao; the getter name differs from the field name, but the pairing is
   * fixed by the getter body.
   */
  private volatile RtData_ResortsTakeMeThereDao _rtDataResortsTakeMeThereDao;

  /**
   * Cache for takeMeThereLangsDao, filled by that getter and by nothing else.
   */
  private volatile RtData_ResortsTakeMeThereLangsDao _rtDataResortsTakeMeThereLangsDao;

  /**
   * Cache for widgetResortConditionsDao, built lazily under the shared instance lock.
   */
  private volatile RtData_WidgetResortConditionsDao _rtDataWidgetResortConditionsDao;

  /**
   * Cache for touristicObjectsDao, built lazily under the shared instance lock.
   */
  private volatile RtData_TouristicObjectsDao _rtDataTouristicObjectsDao;

  /**
   * Room calls this while the database object is being built. Nothing is read from disk here. The
   * returned helper opens the file when a readable or writable database is first requested, and
   * only then are the delegate methods below invoked.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate reports schema version 1563, which RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or just opening. Of the two strings
    // after the delegate, the first must equal the value written into room_master_table by
    // createAllTables. The second is an alternative hash RoomOpenHelper also accepts. If the
    // stored hash matches neither, the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1563) {
      // Runs only for a file with no tables yet, or right after dropAllTables during a rebuild. IF
      // NOT EXISTS on every statement keeps a rerun from failing on room_master_table, which
      // dropAllTables leaves in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Single text key per row, with value and include_apps allowed to be NULL. A second insert
        // with an existing key conflicts, so any replace behaviour has to come from the DAO's
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtData_Metadata` (`key` TEXT NOT NULL, `value` TEXT, `include_apps` TEXT, PRIMARY KEY(`key`))");
        // Plain key/value table with the same two-column shape as ResortSlopesMetadata; only the
        // key is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nosql` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // The iconResort string is itself the primary key, so two rows can never share an icon
        // value, while coverImage may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resort_resources` (`iconResort` TEXT NOT NULL, `coverImage` TEXT, PRIMARY KEY(`iconResort`))");
        // Same key/value layout as nosql, kept in a separate table so that clearing or observing
        // one does not touch the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortSlopesMetadata` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Both _id and layout_order are NOT NULL here, whereas SummerReportDyn allows a NULL
        // layout_order. An insert with a null layout_order succeeds in the summer table but fails
        // in this one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SnowReportDyn` (`_id` TEXT NOT NULL, `layout_order` TEXT NOT NULL, `key` TEXT, `value` TEXT, `value_metric` TEXT, `value_imperial` TEXT, `value_unit` TEXT, `report_type` TEXT, `zone` TEXT, `layout` TEXT, PRIMARY KEY(`_id`))");
        // The three-column key means the same id and key can appear once per language. For
        // example, ("a","b","en") and ("a","b","fr") coexist, but a second ("a","b","en")
        // conflicts. The declaration order id, key, language is what onValidateSchema checks as
        // key positions 1, 2 and 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtData_urls` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `url` TEXT, `language` TEXT NOT NULL, `source` TEXT, `openlink_action` TEXT, `openlink_category` TEXT, `openlink_tag` TEXT, PRIMARY KEY(`id`, `key`, `language`))");
        // Repeats the ten SnowReportDyn columns, adds three icon_url columns and drops the NOT
        // NULL on layout_order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummerReportDyn` (`_id` TEXT NOT NULL, `layout_order` TEXT, `key` TEXT, `value` TEXT, `value_metric` TEXT, `value_imperial` TEXT, `value_unit` TEXT, `report_type` TEXT, `zone` TEXT, `layout` TEXT, `icon_url` TEXT, `icon_url_base` TEXT, `icon_url_file` TEXT, PRIMARY KEY(`_id`))");
        // The id, resort_id, group_id, published, updated and internal_order columns are NOT NULL
        // integers, and lat and lon are NOT NULL reals, so a row missing any of them is rejected
        // by SQLite. Every other column is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `webcams` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `image_url` TEXT, `image_url_clear` TEXT, `type` TEXT, `resort_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `published` INTEGER NOT NULL, `lang` TEXT, `timeofyear` TEXT, `external_open` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `referer_needed` TEXT, `description` TEXT, `height` TEXT, `source` TEXT, `format` TEXT, `updated` INTEGER NOT NULL, `test` TEXT, `internal_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer id. This is the widest table after touristic_objects, with
        // twenty-seven columns, ten of them declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortSlopes` (`id` INTEGER NOT NULL, `internal_order` INTEGER NOT NULL, `idosm` TEXT, `id_resort` INTEGER NOT NULL, `dataprovider_id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `state` INTEGER NOT NULL, `groomed` TEXT, `snowMaking` TEXT, `difficulty` TEXT, `type` TEXT, `lift_type` TEXT, `timestamp` TEXT, `longitude` INTEGER NOT NULL, `zone` TEXT, `timeofyear` TEXT, `updated` INTEGER NOT NULL, `updated_timestamp` INTEGER NOT NULL, `source` TEXT, `report_type` TEXT, `ordering` INTEGER NOT NULL, `zonas_pistas` TEXT, `reference` TEXT, `queue_category_id` INTEGER NOT NULL, `parking_type` TEXT, `road_state` TEXT, PRIMARY KEY(`id`))");
        // One row per text key, holding a url and a nom_fitxer value, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slope_plans` (`key` TEXT NOT NULL, `url` TEXT, `nom_fitxer` TEXT, PRIMARY KEY(`key`))");
        // The integer id is supplied by the caller (there is no AUTOINCREMENT). The latitude and
        // longitude reals must be present on every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortsTakeMeThere` (`id` INTEGER NOT NULL, `internal_order` INTEGER NOT NULL, `default_language` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // This is the only table whose key SQLite assigns. resorts_take_me_there_id must be set,
        // but no foreign key is declared, so removing a ResortsTakeMeThere row leaves its rows
        // here untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortsTakeMeThereLangs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resorts_take_me_there_id` INTEGER NOT NULL, `value` TEXT, `language` TEXT)");
        // Keyed by the pair referencia and idioma, so one referencia can hold one row per idioma
        // value. default_language is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`referencia` TEXT NOT NULL, `titol` TEXT, `descripcio` TEXT, `idioma` TEXT NOT NULL, `default_language` INTEGER NOT NULL, PRIMARY KEY(`referencia`, `idioma`))");
        // The integer internal_order is the whole key, so two rows with the same order value
        // cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_resort_conditions` (`internal_order` INTEGER NOT NULL, `slide` TEXT, `identifier` TEXT, `json` TEXT, `timeofyear` TEXT, PRIMARY KEY(`internal_order`))");
        // Forty-two columns keyed by id. min_age is the only integer column that accepts NULL; id,
        // original_id, priority and weight, like lat and lon, are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `touristic_objects` (`id` INTEGER NOT NULL, `original_id` INTEGER NOT NULL, `origin` TEXT, `category` TEXT, `selection` TEXT, `name` TEXT, `name_i18n` TEXT, `zone` TEXT, `type` TEXT, `default_language` TEXT, `address` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `start_date` TEXT, `end_date` TEXT, `priority` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `timeofyear` TEXT, `include_apps` TEXT, `images` TEXT, `phone_i18n` TEXT, `other_phone_i18n` TEXT, `email_i18n` TEXT, `other_email_i18n` TEXT, `web_link` TEXT, `reservation_link` TEXT, `description` TEXT, `services_tags` TEXT, `equipments_tags` TEXT, `comfort_tags` TEXT, `accessibility_tags` TEXT, `rates` TEXT, `payments_mode_tags` TEXT, `schedule` TEXT, `ride_thrill_i18n` TEXT, `ride_audience_i18n` TEXT, `min_height` TEXT, `max_height` TEXT, `min_age` INTEGER, `tickets` TEXT, `highlight_i18n` TEXT, `requirements` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens to compare the stored hash
        // with the one it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so a rerun overwrites the
        // hash rather than adding a second row. This literal must stay identical to the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '036e56fadd4e5d64adf8a70bd7ea187e')");
      }

      // Used when the database is rebuilt instead of migrated. It drops the fifteen data tables
      // and leaves room_master_table, so the following createAllTables only has to overwrite that
      // single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RtData_Metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `nosql`");
        _db.execSQL("DROP TABLE IF EXISTS `resort_resources`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortSlopesMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `SnowReportDyn`");
        _db.execSQL("DROP TABLE IF EXISTS `RtData_urls`");
        _db.execSQL("DROP TABLE IF EXISTS `SummerReportDyn`");
        _db.execSQL("DROP TABLE IF EXISTS `webcams`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortSlopes`");
        _db.execSQL("DROP TABLE IF EXISTS `slope_plans`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortsTakeMeThere`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortsTakeMeThereLangs`");
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_resort_conditions`");
        _db.execSQL("DROP TABLE IF EXISTS `touristic_objects`");
        // Callbacks are told after the drops, so onDestructiveMigration sees a database without
        // the data tables. The null check covers a database built without any callback list.
        if (mCallbacks != null) {
          // The size is read once, so a callback added to the list during this loop is not invoked
          // in this round.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist here, because RoomOpenHelper runs createAllTables before this
      // method, so callbacks may write seed rows directly.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same guarded loop as in dropAllTables, forwarding the creation event to each registered
        // callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including after create or migrate. It is the last step before DAOs can
      // use the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so the base class already holds this connection when the
        // tracker is prepared and the user callbacks run.
        mDatabase = _db;
        // Prepares the tracker on this connection so that later changes to the fifteen tables can
        // be detected. It must repeat on every open because a newly opened connection does not
        // carry that setup over.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so they see a recorded database and a ready tracker.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step so that FTS sync triggers from an earlier schema cannot
      // fire while tables are altered. No table here is an FTS shadow table, so onPostMigrate has
      // nothing to recreate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS synchronisation triggers in the file; with none present it leaves the
        // file as it is.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema has no FTS tables or views whose triggers would need
      // recreating after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn, in the same order as createAllTables, by building the expected
      // TableInfo and comparing it with what the file holds. The first mismatch returns false with
      // both layouts in the message, and the open or migration fails with that text. Later tables
      // are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, 3 here. Column arguments are name, SQL type,
        // NOT NULL flag, position in the primary key (0 for none), default value, and where the
        // definition came from, so any change to the CREATE statement has to be repeated here.
        final HashMap<String, TableInfo.Column> _columnsRtDataMetadata = new HashMap<String, TableInfo.Column>(3);
        // key is NOT NULL and first in the primary key, matching PRIMARY KEY(`key`) in
        // createAllTables.
        _columnsRtDataMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataMetadata.put("include_apps", new TableInfo.Column("include_apps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so every table uses two empty sets. An
        // index added only in SQL would then show up as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtDataMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtDataMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRtDataMetadata = new TableInfo("RtData_Metadata", _columnsRtDataMetadata, _foreignKeysRtDataMetadata, _indicesRtDataMetadata);
        // Reads the real columns, keys and indices from the file. A table that does not exist
        // comes back with no columns, so it can never equal the expected info.
        final TableInfo _existingRtDataMetadata = TableInfo.read(_db, "RtData_Metadata");
        // Equality covers every column attribute listed above. A column that is nullable in the
        // file but NOT NULL here is enough to fail.
        if (! _infoRtDataMetadata.equals(_existingRtDataMetadata)) {
          // The message pairs the table name with its entity class and prints the expected layout
          // before the found one, which makes a schema drift readable in a crash log.
          return new RoomOpenHelper.ValidationResult(false, "RtData_Metadata(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata).\n"
                  + " Expected:\n" + _infoRtDataMetadata + "\n"
                  + " Found:\n" + _existingRtDataMetadata);
        }
        // Capacity 2 for the key and value columns; the shape equals RtData_Metadata without
        // include_apps.
        final HashMap<String, TableInfo.Column> _columnsNosql = new HashMap<String, TableInfo.Column>(2);
        _columnsNosql.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNosql.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNosql = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNosql = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNosql = new TableInfo("nosql", _columnsNosql, _foreignKeysNosql, _indicesNosql);
        final TableInfo _existingNosql = TableInfo.read(_db, "nosql");
        // A mismatch here is only reached if RtData_Metadata already matched, because each failure
        // returns at once.
        if (! _infoNosql.equals(_existingNosql)) {
          return new RoomOpenHelper.ValidationResult(false, "nosql(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql).\n"
                  + " Expected:\n" + _infoNosql + "\n"
                  + " Found:\n" + _existingNosql);
        }
        // iconResort carries key position 1 and coverImage position 0, mirroring the single-column
        // primary key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResortResources = new HashMap<String, TableInfo.Column>(2);
        _columnsResortResources.put("iconResort", new TableInfo.Column("iconResort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortResources.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortResources = new TableInfo("resort_resources", _columnsResortResources, _foreignKeysResortResources, _indicesResortResources);
        final TableInfo _existingResortResources = TableInfo.read(_db, "resort_resources");
        if (! _infoResortResources.equals(_existingResortResources)) {
          return new RoomOpenHelper.ValidationResult(false, "resort_resources(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources).\n"
                  + " Expected:\n" + _infoResortResources + "\n"
                  + " Found:\n" + _existingResortResources);
        }
        // Same two-column check as nosql, against the ResortSlopesMetadata table.
        final HashMap<String, TableInfo.Column> _columnsResortSlopesMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsResortSlopesMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopesMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortSlopesMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortSlopesMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortSlopesMetadata = new TableInfo("ResortSlopesMetadata", _columnsResortSlopesMetadata, _foreignKeysResortSlopesMetadata, _indicesResortSlopesMetadata);
        final TableInfo _existingResortSlopesMetadata = TableInfo.read(_db, "ResortSlopesMetadata");
        if (! _infoResortSlopesMetadata.equals(_existingResortSlopesMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "ResortSlopesMetadata(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata).\n"
                  + " Expected:\n" + _infoResortSlopesMetadata + "\n"
                  + " Found:\n" + _existingResortSlopesMetadata);
        }
        // Ten columns. _id is key position 1, and layout_order is NOT NULL but not part of the
        // key, which is exactly what the CREATE statement declares.
        final HashMap<String, TableInfo.Column> _columnsSnowReportDyn = new HashMap<String, TableInfo.Column>(10);
        _columnsSnowReportDyn.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag true here is what separates this table from SummerReportDyn, whose
        // layout_order is checked with false.
        _columnsSnowReportDyn.put("layout_order", new TableInfo.Column("layout_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("value_metric", new TableInfo.Column("value_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("value_imperial", new TableInfo.Column("value_imperial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("value_unit", new TableInfo.Column("value_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnowReportDyn.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnowReportDyn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnowReportDyn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnowReportDyn = new TableInfo("SnowReportDyn", _columnsSnowReportDyn, _foreignKeysSnowReportDyn, _indicesSnowReportDyn);
        final TableInfo _existingSnowReportDyn = TableInfo.read(_db, "SnowReportDyn");
        if (! _infoSnowReportDyn.equals(_existingSnowReportDyn)) {
          return new RoomOpenHelper.ValidationResult(false, "SnowReportDyn(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn).\n"
                  + " Expected:\n" + _infoSnowReportDyn + "\n"
                  + " Found:\n" + _existingSnowReportDyn);
        }
        // Nine columns with a three-part key. id, key and language get positions 1, 2 and 3 in the
        // order of the PRIMARY KEY clause. Reordering that clause in SQL, for example to language,
        // id, key, would change the positions and fail this check.
        final HashMap<String, TableInfo.Column> _columnsRtDataUrls = new HashMap<String, TableInfo.Column>(9);
        _columnsRtDataUrls.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language is checked as key position 3, so a file where language is nullable or outside
        // the key does not pass.
        _columnsRtDataUrls.put("language", new TableInfo.Column("language", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("openlink_action", new TableInfo.Column("openlink_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("openlink_category", new TableInfo.Column("openlink_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRtDataUrls.put("openlink_tag", new TableInfo.Column("openlink_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtDataUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtDataUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRtDataUrls = new TableInfo("RtData_urls", _columnsRtDataUrls, _foreignKeysRtDataUrls, _indicesRtDataUrls);
        final TableInfo _existingRtDataUrls = TableInfo.read(_db, "RtData_urls");
        if (! _infoRtDataUrls.equals(_existingRtDataUrls)) {
          return new RoomOpenHelper.ValidationResult(false, "RtData_urls(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls).\n"
                  + " Expected:\n" + _infoRtDataUrls + "\n"
                  + " Found:\n" + _existingRtDataUrls);
        }
        // Thirteen columns: the ten shared with SnowReportDyn plus icon_url, icon_url_base and
        // icon_url_file.
        final HashMap<String, TableInfo.Column> _columnsSummerReportDyn = new HashMap<String, TableInfo.Column>(13);
        _columnsSummerReportDyn.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the snow table, layout_order is checked as nullable here.
        _columnsSummerReportDyn.put("layout_order", new TableInfo.Column("layout_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("value_metric", new TableInfo.Column("value_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("value_imperial", new TableInfo.Column("value_imperial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("value_unit", new TableInfo.Column("value_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("icon_url_base", new TableInfo.Column("icon_url_base", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummerReportDyn.put("icon_url_file", new TableInfo.Column("icon_url_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummerReportDyn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummerReportDyn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummerReportDyn = new TableInfo("SummerReportDyn", _columnsSummerReportDyn, _foreignKeysSummerReportDyn, _indicesSummerReportDyn);
        final TableInfo _existingSummerReportDyn = TableInfo.read(_db, "SummerReportDyn");
        if (! _infoSummerReportDyn.equals(_existingSummerReportDyn)) {
          return new RoomOpenHelper.ValidationResult(false, "SummerReportDyn(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn).\n"
                  + " Expected:\n" + _infoSummerReportDyn + "\n"
                  + " Found:\n" + _existingSummerReportDyn);
        }
        // Twenty-two columns, the largest check so far. Integer and real columns that are NOT NULL
        // in SQL carry true, and every text column carries false.
        final HashMap<String, TableInfo.Column> _columnsWebcams = new HashMap<String, TableInfo.Column>(22);
        _columnsWebcams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("image_url_clear", new TableInfo.Column("image_url_clear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("external_open", new TableInfo.Column("external_open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lat and lon are REAL and NOT NULL; storing them as INTEGER or TEXT in the file would be
        // a type mismatch.
        _columnsWebcams.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("referer_needed", new TableInfo.Column("referer_needed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("test", new TableInfo.Column("test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebcams.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebcams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebcams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebcams = new TableInfo("webcams", _columnsWebcams, _foreignKeysWebcams, _indicesWebcams);
        final TableInfo _existingWebcams = TableInfo.read(_db, "webcams");
        if (! _infoWebcams.equals(_existingWebcams)) {
          return new RoomOpenHelper.ValidationResult(false, "webcams(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams).\n"
                  + " Expected:\n" + _infoWebcams + "\n"
                  + " Found:\n" + _existingWebcams);
        }
        // Twenty-seven columns with id as the only key column. The ten NOT NULL flags here
        // correspond one to one with the NOT NULL integer columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResortSlopes = new HashMap<String, TableInfo.Column>(27);
        _columnsResortSlopes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("idosm", new TableInfo.Column("idosm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("id_resort", new TableInfo.Column("id_resort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("dataprovider_id", new TableInfo.Column("dataprovider_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("groomed", new TableInfo.Column("groomed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("snowMaking", new TableInfo.Column("snowMaking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("lift_type", new TableInfo.Column("lift_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checked as an INTEGER NOT NULL column, the same type the CREATE statement gives it, so
        // the two must change together.
        _columnsResortSlopes.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("updated_timestamp", new TableInfo.Column("updated_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("zonas_pistas", new TableInfo.Column("zonas_pistas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("queue_category_id", new TableInfo.Column("queue_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("parking_type", new TableInfo.Column("parking_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortSlopes.put("road_state", new TableInfo.Column("road_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortSlopes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortSlopes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortSlopes = new TableInfo("ResortSlopes", _columnsResortSlopes, _foreignKeysResortSlopes, _indicesResortSlopes);
        final TableInfo _existingResortSlopes = TableInfo.read(_db, "ResortSlopes");
        if (! _infoResortSlopes.equals(_existingResortSlopes)) {
          return new RoomOpenHelper.ValidationResult(false, "ResortSlopes(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes).\n"
                  + " Expected:\n" + _infoResortSlopes + "\n"
                  + " Found:\n" + _existingResortSlopes);
        }
        // Three text columns, key at position 1 and the other two nullable.
        final HashMap<String, TableInfo.Column> _columnsSlopePlans = new HashMap<String, TableInfo.Column>(3);
        _columnsSlopePlans.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlopePlans.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlopePlans.put("nom_fitxer", new TableInfo.Column("nom_fitxer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlopePlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlopePlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlopePlans = new TableInfo("slope_plans", _columnsSlopePlans, _foreignKeysSlopePlans, _indicesSlopePlans);
        final TableInfo _existingSlopePlans = TableInfo.read(_db, "slope_plans");
        if (! _infoSlopePlans.equals(_existingSlopePlans)) {
          return new RoomOpenHelper.ValidationResult(false, "slope_plans(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans).\n"
                  + " Expected:\n" + _infoSlopePlans + "\n"
                  + " Found:\n" + _existingSlopePlans);
        }
        // Five columns. id is key position 1, and internal_order, latitude and longitude are all
        // required.
        final HashMap<String, TableInfo.Column> _columnsResortsTakeMeThere = new HashMap<String, TableInfo.Column>(5);
        _columnsResortsTakeMeThere.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThere.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThere.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThere.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThere.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsTakeMeThere = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsTakeMeThere = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsTakeMeThere = new TableInfo("ResortsTakeMeThere", _columnsResortsTakeMeThere, _foreignKeysResortsTakeMeThere, _indicesResortsTakeMeThere);
        final TableInfo _existingResortsTakeMeThere = TableInfo.read(_db, "ResortsTakeMeThere");
        if (! _infoResortsTakeMeThere.equals(_existingResortsTakeMeThere)) {
          return new RoomOpenHelper.ValidationResult(false, "ResortsTakeMeThere(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere).\n"
                  + " Expected:\n" + _infoResortsTakeMeThere + "\n"
                  + " Found:\n" + _existingResortsTakeMeThere);
        }
        // Four columns with id as key position 1. The AUTOINCREMENT keyword has no counterpart
        // among the Column arguments, so only type, nullability and key position are compared.
        final HashMap<String, TableInfo.Column> _columnsResortsTakeMeThereLangs = new HashMap<String, TableInfo.Column>(4);
        _columnsResortsTakeMeThereLangs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The link to ResortsTakeMeThere is only a required integer; the empty foreign-key set
        // below confirms nothing enforces it.
        _columnsResortsTakeMeThereLangs.put("resorts_take_me_there_id", new TableInfo.Column("resorts_take_me_there_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThereLangs.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResortsTakeMeThereLangs.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsTakeMeThereLangs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsTakeMeThereLangs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsTakeMeThereLangs = new TableInfo("ResortsTakeMeThereLangs", _columnsResortsTakeMeThereLangs, _foreignKeysResortsTakeMeThereLangs, _indicesResortsTakeMeThereLangs);
        final TableInfo _existingResortsTakeMeThereLangs = TableInfo.read(_db, "ResortsTakeMeThereLangs");
        if (! _infoResortsTakeMeThereLangs.equals(_existingResortsTakeMeThereLangs)) {
          return new RoomOpenHelper.ValidationResult(false, "ResortsTakeMeThereLangs(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs).\n"
                  + " Expected:\n" + _infoResortsTakeMeThereLangs + "\n"
                  + " Found:\n" + _existingResortsTakeMeThereLangs);
        }
        // Five columns with a two-part key: referencia is position 1 and idioma position 2.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(5);
        _columnsPages.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("titol", new TableInfo.Column("titol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("descripcio", new TableInfo.Column("descripcio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("idioma", new TableInfo.Column("idioma", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // default_language is an INTEGER NOT NULL here, while the column of the same name in
        // touristic_objects and ResortsTakeMeThere is nullable TEXT.
        _columnsPages.put("default_language", new TableInfo.Column("default_language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, "pages(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // Five columns whose only key is the integer internal_order, matching PRIMARY
        // KEY(`internal_order`).
        final HashMap<String, TableInfo.Column> _columnsWidgetResortConditions = new HashMap<String, TableInfo.Column>(5);
        _columnsWidgetResortConditions.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResortConditions.put("slide", new TableInfo.Column("slide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResortConditions.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResortConditions.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetResortConditions.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetResortConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetResortConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetResortConditions = new TableInfo("widget_resort_conditions", _columnsWidgetResortConditions, _foreignKeysWidgetResortConditions, _indicesWidgetResortConditions);
        final TableInfo _existingWidgetResortConditions = TableInfo.read(_db, "widget_resort_conditions");
        if (! _infoWidgetResortConditions.equals(_existingWidgetResortConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_resort_conditions(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions).\n"
                  + " Expected:\n" + _infoWidgetResortConditions + "\n"
                  + " Found:\n" + _existingWidgetResortConditions);
        }
        // Capacity 42, one per column of touristic_objects; every one must match for the whole
        // open to succeed.
        final HashMap<String, TableInfo.Column> _columnsTouristicObjects = new HashMap<String, TableInfo.Column>(42);
        _columnsTouristicObjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("original_id", new TableInfo.Column("original_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("selection", new TableInfo.Column("selection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("name_i18n", new TableInfo.Column("name_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lat and lon are the only REAL columns in this table, and both must be NOT NULL.
        _columnsTouristicObjects.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // priority and weight are NOT NULL integers, so rows without them cannot be stored.
        _columnsTouristicObjects.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("include_apps", new TableInfo.Column("include_apps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("phone_i18n", new TableInfo.Column("phone_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("other_phone_i18n", new TableInfo.Column("other_phone_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("email_i18n", new TableInfo.Column("email_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("other_email_i18n", new TableInfo.Column("other_email_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("web_link", new TableInfo.Column("web_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("reservation_link", new TableInfo.Column("reservation_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("services_tags", new TableInfo.Column("services_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("equipments_tags", new TableInfo.Column("equipments_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("comfort_tags", new TableInfo.Column("comfort_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("accessibility_tags", new TableInfo.Column("accessibility_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("rates", new TableInfo.Column("rates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("payments_mode_tags", new TableInfo.Column("payments_mode_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("ride_thrill_i18n", new TableInfo.Column("ride_thrill_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("ride_audience_i18n", new TableInfo.Column("ride_audience_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("min_height", new TableInfo.Column("min_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("max_height", new TableInfo.Column("max_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // min_age is checked as a nullable INTEGER, the single integer column in this table that
        // may be NULL.
        _columnsTouristicObjects.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("tickets", new TableInfo.Column("tickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("highlight_i18n", new TableInfo.Column("highlight_i18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristicObjects.put("requirements", new TableInfo.Column("requirements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTouristicObjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTouristicObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTouristicObjects = new TableInfo("touristic_objects", _columnsTouristicObjects, _foreignKeysTouristicObjects, _indicesTouristicObjects);
        final TableInfo _existingTouristicObjects = TableInfo.read(_db, "touristic_objects");
        if (! _infoTouristicObjects.equals(_existingTouristicObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "touristic_objects(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects).\n"
                  + " Expected:\n" + _infoTouristicObjects + "\n"
                  + " Found:\n" + _existingTouristicObjects);
        }
        // Reached only when all fifteen tables matched; the null message signals no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "036e56fadd4e5d64adf8a70bd7ea187e", "3ca280cc0619412d128b55c4aaee0cdc");
    // Only the context, file name and callback are set here. How the file is actually opened is
    // left to the factory supplied in the configuration, so changing factories does not touch the
    // schema logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper is returned without opening the database; the first read or write access triggers
    // the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the fifteen tables listed below. An observer naming any other table is
   * rejected when it is added.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with shadow tables to map back to a main table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name has to expand to its underlying
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are case sensitive strings and must match the CREATE statements exactly, as
    // in RtData_urls versus ResortSlopes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RtData_Metadata","nosql","resort_resources","ResortSlopesMetadata","SnowReportDyn","RtData_urls","SummerReportDyn","webcams","ResortSlopes","slope_plans","ResortsTakeMeThere","ResortsTakeMeThereLangs","pages","widget_resort_conditions","touristic_objects");
  }

  /**
   * Empties every data table but keeps the schema and room_master_table. Afterwards it tries to
   * shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because deleting and vacuuming can be slow.
    super.assertNotMainThread();
    // Opens the writable connection, creating or migrating the file first if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fifteen deletes run in one transaction, so a failure part way through rolls them all
      // back and no table is left half cleared.
      super.beginTransaction();
      // With no foreign keys declared, the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `RtData_Metadata`");
      _db.execSQL("DELETE FROM `nosql`");
      _db.execSQL("DELETE FROM `resort_resources`");
      _db.execSQL("DELETE FROM `ResortSlopesMetadata`");
      _db.execSQL("DELETE FROM `SnowReportDyn`");
      _db.execSQL("DELETE FROM `RtData_urls`");
      _db.execSQL("DELETE FROM `SummerReportDyn`");
      _db.execSQL("DELETE FROM `webcams`");
      _db.execSQL("DELETE FROM `ResortSlopes`");
      _db.execSQL("DELETE FROM `slope_plans`");
      _db.execSQL("DELETE FROM `ResortsTakeMeThere`");
      _db.execSQL("DELETE FROM `ResortsTakeMeThereLangs`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `widget_resort_conditions`");
      _db.execSQL("DELETE FROM `touristic_objects`");
      // Marks the transaction for commit; without this call endTransaction would roll every delete
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back in every case, including when a delete threw, before the file
      // maintenance below runs.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held one open, the
      // nested begin above did not end it, so the vacuum is skipped; the rows are still deleted,
      // and the file just keeps its free pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned to the file system
        // instead of staying allocated.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this
   * map to check that every converter a DAO needs was supplied when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, fifteen in all, matching the fifteen getters below.
    _typeConvertersMap.put(RtData_MetadataDao.class, RtData_MetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_NoSqlDao.class, RtData_NoSqlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_ResortResourcesDao.class, RtData_ResortResourcesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_ResortSlopesMetadataDao.class, RtData_ResortSlopesMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_ResortSlopesDao.class, RtData_ResortSlopesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_SnowReportDynDao.class, RtData_SnowReportDynDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_UrlsDao.class, RtData_UrlsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_SummerReportDynDao.class, RtData_SummerReportDynDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_WebcamsDao.class, RtData_WebcamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_SlopePlansDao.class, RtData_SlopePlansDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_PagesDao.class, RtData_PagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_ResortsTakeMeThereDao.class, RtData_ResortsTakeMeThereDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_ResortsTakeMeThereLangsDao.class, RtData_ResortsTakeMeThereLangsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_WidgetResortConditionsDao.class, RtData_WidgetResortConditionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RtData_TouristicObjectsDao.class, RtData_TouristicObjectsDao_Impl.getRequiredConverters());
    // A DAO missing from this map is not checked for converters at all.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration needs a spec class, so the set is empty and no spec instances are required
   * from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Mutable but empty, so nothing is required to be registered.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The spec map is ignored because no auto-migration exists for this schema; version changes rely
   * on migrations added to the builder, or on a rebuild.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size list, so callers can read it but cannot
    // add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. A non-null field is returned without locking; otherwise the lock
   * on this instance is taken and the field is checked again, so two threads racing on the first
   * call still end up sharing one implementation.
   */
  @Override
  public RtData_MetadataDao metadataDao() {
    // Fast path, safe without the lock only because the field is volatile.
    if (_rtDataMetadataDao != null) {
      return _rtDataMetadataDao;
    } else {
      // The lock is this database object, shared by all fifteen getters, so first calls to
      // different DAOs from different threads briefly wait on each other.
      synchronized(this) {
        // The second check inside the lock catches a thread that filled the field while this one
        // was waiting.
        if(_rtDataMetadataDao == null) {
          // Every DAO implementation receives this database, so all DAOs share one open helper and
          // one invalidation tracker.
          _rtDataMetadataDao = new RtData_MetadataDao_Impl(this);
        }
        return _rtDataMetadataDao;
      }
    }
  }

  /**
   * Same once-only construction as metadataDao, guarded by the shared instance lock.
   */
  @Override
  public RtData_NoSqlDao noSqlDao() {
    if (_rtDataNoSqlDao != null) {
      return _rtDataNoSqlDao;
    } else {
      synchronized(this) {
        if(_rtDataNoSqlDao == null) {
          _rtDataNoSqlDao = new RtData_NoSqlDao_Impl(this);
        }
        return _rtDataNoSqlDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the resort resources field.
   */
  @Override
  public RtData_ResortResourcesDao resortResourcesDao() {
    if (_rtDataResortResourcesDao != null) {
      return _rtDataResortResourcesDao;
    } else {
      synchronized(this) {
        if(_rtDataResortResourcesDao == null) {
          _rtDataResortResourcesDao = new RtData_ResortResourcesDao_Impl(this);
        }
        return _rtDataResortResourcesDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the slopes metadata field.
   */
  @Override
  public RtData_ResortSlopesMetadataDao resortSlopesMetadataDao() {
    if (_rtDataResortSlopesMetadataDao != null) {
      return _rtDataResortSlopesMetadataDao;
    } else {
      synchronized(this) {
        if(_rtDataResortSlopesMetadataDao == null) {
          _rtDataResortSlopesMetadataDao = new RtData_ResortSlopesMetadataDao_Impl(this);
        }
        return _rtDataResortSlopesMetadataDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the resort slopes field.
   */
  @Override
  public RtData_ResortSlopesDao resortSlopesDao() {
    if (_rtDataResortSlopesDao != null) {
      return _rtDataResortSlopesDao;
    } else {
      synchronized(this) {
        if(_rtDataResortSlopesDao == null) {
          _rtDataResortSlopesDao = new RtData_ResortSlopesDao_Impl(this);
        }
        return _rtDataResortSlopesDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the snow report field.
   */
  @Override
  public RtData_SnowReportDynDao snowReportDynDao() {
    if (_rtDataSnowReportDynDao != null) {
      return _rtDataSnowReportDynDao;
    } else {
      synchronized(this) {
        if(_rtDataSnowReportDynDao == null) {
          _rtDataSnowReportDynDao = new RtData_SnowReportDynDao_Impl(this);
        }
        return _rtDataSnowReportDynDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the urls field.
   */
  @Override
  public RtData_UrlsDao urlsDao() {
    if (_rtDataUrlsDao != null) {
      return _rtDataUrlsDao;
    } else {
      synchronized(this) {
        if(_rtDataUrlsDao == null) {
          _rtDataUrlsDao = new RtData_UrlsDao_Impl(this);
        }
        return _rtDataUrlsDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the summer report field.
   */
  @Override
  public RtData_SummerReportDynDao summerReportDynDao() {
    if (_rtDataSummerReportDynDao != null) {
      return _rtDataSummerReportDynDao;
    } else {
      synchronized(this) {
        if(_rtDataSummerReportDynDao == null) {
          _rtDataSummerReportDynDao = new RtData_SummerReportDynDao_Impl(this);
        }
        return _rtDataSummerReportDynDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the webcams field.
   */
  @Override
  public RtData_WebcamsDao webcamsDao() {
    if (_rtDataWebcamsDao != null) {
      return _rtDataWebcamsDao;
    } else {
      synchronized(this) {
        if(_rtDataWebcamsDao == null) {
          _rtDataWebcamsDao = new RtData_WebcamsDao_Impl(this);
        }
        return _rtDataWebcamsDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the slope plans field.
   */
  @Override
  public RtData_SlopePlansDao slopePlansDao() {
    if (_rtDataSlopePlansDao != null) {
      return _rtDataSlopePlansDao;
    } else {
      synchronized(this) {
        if(_rtDataSlopePlansDao == null) {
          _rtDataSlopePlansDao = new RtData_SlopePlansDao_Impl(this);
        }
        return _rtDataSlopePlansDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the pages field.
   */
  @Override
  public RtData_PagesDao pagesDao() {
    if (_rtDataPagesDao != null) {
      return _rtDataPagesDao;
    } else {
      synchronized(this) {
        if(_rtDataPagesDao == null) {
          _rtDataPagesDao = new RtData_PagesDao_Impl(this);
        }
        return _rtDataPagesDao;
      }
    }
  }

  /**
   * Returns the object cached in the ResortsTakeMeThere DAO field, even though the method name is
   * shorter than the field name.
   */
  @Override
  public RtData_ResortsTakeMeThereDao takeMeThereDao() {
    if (_rtDataResortsTakeMeThereDao != null) {
      return _rtDataResortsTakeMeThereDao;
    } else {
      synchronized(this) {
        if(_rtDataResortsTakeMeThereDao == null) {
          _rtDataResortsTakeMeThereDao = new RtData_ResortsTakeMeThereDao_Impl(this);
        }
        return _rtDataResortsTakeMeThereDao;
      }
    }
  }

  /**
   * Returns the object cached in the ResortsTakeMeThereLangs DAO field, built on first call under
   * the instance lock.
   */
  @Override
  public RtData_ResortsTakeMeThereLangsDao takeMeThereLangsDao() {
    if (_rtDataResortsTakeMeThereLangsDao != null) {
      return _rtDataResortsTakeMeThereLangsDao;
    } else {
      synchronized(this) {
        if(_rtDataResortsTakeMeThereLangsDao == null) {
          _rtDataResortsTakeMeThereLangsDao = new RtData_ResortsTakeMeThereLangsDao_Impl(this);
        }
        return _rtDataResortsTakeMeThereLangsDao;
      }
    }
  }

  /**
   * Same once-only construction, returning the object cached in the widget conditions field.
   */
  @Override
  public RtData_WidgetResortConditionsDao widgetResortConditionsDao() {
    if (_rtDataWidgetResortConditionsDao != null) {
      return _rtDataWidgetResortConditionsDao;
    } else {
      synchronized(this) {
        if(_rtDataWidgetResortConditionsDao == null) {
          _rtDataWidgetResortConditionsDao = new RtData_WidgetResortConditionsDao_Impl(this);
        }
        return _rtDataWidgetResortConditionsDao;
      }
    }
  }

  /**
   * The last of the fifteen getters. It follows the same pattern, so repeated calls return the
   * identical touristic objects DAO instance.
   */
  @Override
  public RtData_TouristicObjectsDao touristicObjectsDao() {
    if (_rtDataTouristicObjectsDao != null) {
      return _rtDataTouristicObjectsDao;
    } else {
      synchronized(this) {
        if(_rtDataTouristicObjectsDao == null) {
          _rtDataTouristicObjectsDao = new RtData_TouristicObjectsDao_Impl(this);
        }
        return _rtDataTouristicObjectsDao;
      }
    }
  }
}

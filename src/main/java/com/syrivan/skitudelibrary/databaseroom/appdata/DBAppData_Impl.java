/*
 * Defines a 30-table SQLite schema for DBAppData and supplies one lazily built DAO for each of its
 * 30 DAO interfaces. createOpenHelper wraps a RoomOpenHelper delegate around the configured SQLite
 * helper factory. Room then calls createAllTables on an empty file, dropAllTables on a destructive
 * migration and onValidateSchema to compare every table with its expected columns and keys. onOpen
 * stores the open handle and starts change tracking for the tables listed in
 * createInvalidationTracker. clearAllTables empties all 30 tables in one transaction and then
 * compacts the file. Every DAO accessor builds its object once, with this instance as the
 * argument, and returns that cached object afterwards.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.SelectorDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.SelectorDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of DBAppData that supplies what RoomDatabase asks of it during setup: an open
 * helper carrying the schema callbacks, an invalidation tracker over the same table names, the
 * converter and auto-migration requirements, and the DAO objects behind the abstract accessors of
 * DBAppData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBAppData_Impl extends DBAppData {
  // Each DAO accessor below caches its object in one of these volatile fields. Null means not
  // built yet. Because the fields are volatile, the unlocked first check in an accessor sees
  // either null or a fully constructed DAO, never a half-built one. Nothing in this class sets a
  // field back to null.
  private volatile AppData_AppActivationPoisDao _appDataAppActivationPoisDao;

  private volatile AppData_AppFlagsDao _appDataAppFlagsDao;

  private volatile AppData_ContactPhonesDao _appDataContactPhonesDao;

  private volatile AppData_HomeItemsDao _appDataHomeItemsDao;

  private volatile AppData_HomeLayoutsDao _appDataHomeLayoutsDao;

  private volatile AppData_HomeResortsDao _appDataHomeResortsDao;

  private volatile AppData_HomesDao _appDataHomesDao;

  private volatile AppData_ItemsDao _appDataItemsDao;

  private volatile AppData_MetadataDao _appDataMetadataDao;

  private volatile AppData_PagesDao _appDataPagesDao;

  private volatile AppData_ResortConditionsSummaryDao _appDataResortConditionsSummaryDao;

  private volatile AppData_SkitudeChallengesDao _appDataSkitudeChallengesDao;

  private volatile AppData_StylesDao _appDataStylesDao;

  private volatile AppData_TabItemsDao _appDataTabItemsDao;

  private volatile AppData_TabsDao _appDataTabsDao;

  private volatile AppData_TrackTypesDao _appDataTrackTypesDao;

  private volatile AppData_VersionsDao _appDataVersionsDao;

  private volatile AppData_BannersDao _appDataBannersDao;

  private volatile AppData_FitesDao _appDataFitesDao;

  private volatile AppData_GimcanaConfigDao _appDataGimcanaConfigDao;

  private volatile AppData_FitesLangDao _appDataFitesLangDao;

  private volatile AppData_GimcanaLangsDao _appDataGimcanaLangsDao;

  private volatile AppData_ScreenNamesDao _appDataScreenNamesDao;

  private volatile AppData_CountriesDao _appDataCountriesDao;

  private volatile AppData_AuthorizedDomainsDao _appDataAuthorizedDomainsDao;

  private volatile AppData_ResourcesDao _appDataResourcesDao;

  // SelectorDao has no AppData_ prefix in its type or field name, but it is cached and built
  // exactly like the others.
  private volatile SelectorDao _selectorDao;

  // The three join DAO fields pair with the three join_AppData_* tables in the schema and with the
  // last three accessors of the class.
  private volatile AppData_Join_HomeLayouts_VersionsDao _appDataJoinHomeLayoutsVersionsDao;

  private volatile AppData_Join_Styles_VersionsDao _appDataJoinStylesVersionsDao;

  private volatile AppData_Join_Resources_VersionsDao _appDataJoinResourcesVersionsDao;

  // Builds the SQLite helper Room works through. A RoomOpenHelper callback carries this schema's
  // create, drop, validate and lifecycle hooks, and it is handed to a helper made by the
  // configured factory under the configured file name. RoomDatabase keeps the returned helper, and
  // clearAllTables later reaches it through getOpenHelper().
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the Delegate is Room's schema version for this database. The two
    // strings passed after the delegate are the identity hash and the legacy hash that
    // RoomOpenHelper compares with the value stored in room_master_table. The first string must
    // stay equal to the one written by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1563) {
      // Runs when Room finds an empty database file. Each statement uses IF NOT EXISTS, so a table
      // already present keeps its rows instead of making the statement fail. None of the tables
      // declares a foreign key or an index, which is why onValidateSchema expects empty sets for
      // both. The last two statements set up Room's own bookkeeping table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The text id alone is the key. Apart from id, only lat, lon and radious are NOT NULL; the
        // other sixteen columns accept NULL. onValidateSchema expects exactly these 19 columns,
        // with id at primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_activation_pois` (`id` TEXT NOT NULL, `reference` TEXT, `name_poi` TEXT, `poi_name` TEXT, `type` TEXT, `resort_id` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `timestamp` TEXT, `radious` INTEGER NOT NULL, `message_group` TEXT, `description` TEXT, `freq` TEXT, `week_days` TEXT, `publishstart` TEXT, `publishend` TEXT, `timezone` TEXT, `defaultlang` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // The integer id is the whole key. SQLite treats a single INTEGER primary key as an alias
        // of the rowid, so each id value is also the row's internal row number. The other eight
        // columns, key and value among them, are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_flags` (`id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `language` TEXT, `source` TEXT, `url` TEXT, `openlink_action` TEXT, `openlink_category` TEXT, `openlink_tag` TEXT, PRIMARY KEY(`id`))");
        // The four-column key runs internal_order, language, timeofyear, title. Two rows may share
        // internal_order as long as one of the other three differs. For example, (1, 'L1', 'T1',
        // 'P') and (1, 'L2', 'T1', 'P') are two distinct rows. The same four values a second time
        // collide. phone and id_resort stay nullable, and is_sos is a NOT NULL integer outside the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_phones` (`internal_order` INTEGER NOT NULL, `id_resort` TEXT, `language` TEXT NOT NULL, `phone` TEXT, `title` TEXT NOT NULL, `is_sos` INTEGER NOT NULL, `timeofyear` TEXT NOT NULL, PRIMARY KEY(`internal_order`, `language`, `timeofyear`, `title`))");
        // A pairing table whose two columns together form the key. One id_home can appear with
        // many id_item values and one id_item with many id_home values, but each exact pair only
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_items` (`id_home` TEXT NOT NULL, `id_item` TEXT NOT NULL, PRIMARY KEY(`id_home`, `id_item`))");
        // Keyed by the text id. Here id_version is nullable TEXT, while versions.id and the
        // id_version columns of the join tables are INTEGER, so a value moving between them
        // changes storage class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_layouts` (`id` TEXT NOT NULL, `id_version` TEXT, `layout_ios` TEXT, `layout_android` TEXT, PRIMARY KEY(`id`))");
        // Same shape as home_items: id_home and id_resort are both NOT NULL and together form the
        // key, so each home and resort pair is stored at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_resorts` (`id_home` TEXT NOT NULL, `id_resort` TEXT NOT NULL, PRIMARY KEY(`id_home`, `id_resort`))");
        // Keyed by the text id; id_version and timeofyear are nullable TEXT. The tabs table below
        // has the identical column list and key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homes` (`id` TEXT NOT NULL, `id_version` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // The key is (internal_ordering, id) in that order, so the same id may appear several
        // times at different internal_ordering values, e.g. (0, 'a') and (5, 'a'). highlighted and
        // width are NOT NULL integers outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`internal_ordering` INTEGER NOT NULL, `id` TEXT NOT NULL, `id_submenu_item` TEXT, `section` TEXT, `screen_name` TEXT, `icon` TEXT, `flag` TEXT, `highlighted` INTEGER NOT NULL, `i18n_title` TEXT, `config` TEXT, `width` INTEGER NOT NULL, PRIMARY KEY(`internal_ordering`, `id`))");
        // Key and value store: the text key is the primary key, so each key holds at most one row,
        // and value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appdata_metadata` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // The composite key is (referencia, idioma). Both parts are NOT NULL, and so is the
        // integer default_language. titol and descripcio may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`referencia` TEXT NOT NULL, `titol` TEXT, `descripcio` TEXT, `idioma` TEXT NOT NULL, `default_language` INTEGER NOT NULL, PRIMARY KEY(`referencia`, `idioma`))");
        // 28 columns keyed by the integer id. Only id, open, wind_alert, recent_snowfall_alert,
        // future_snowfall_alert, lat and lng are NOT NULL (seven in total). Everything else is
        // nullable TEXT, including take_me_there_lat and take_me_there_lng, which are stored as
        // text while lat and lng are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resort_conditions_summary` (`id` INTEGER NOT NULL, `open` INTEGER NOT NULL, `snow_type` TEXT, `weather` TEXT, `weather_symbol` TEXT, `weather_temperature` TEXT, `weather_temperature_fahrenheit` TEXT, `wind_alert` INTEGER NOT NULL, `wind_speed` TEXT, `wind_speed_imperial` TEXT, `recent_snowfall_alert` INTEGER NOT NULL, `future_snowfall_alert` INTEGER NOT NULL, `percent_skiable` TEXT, `summary` TEXT, `summary_symbol` TEXT, `uuid` TEXT, `name` TEXT, `country_code` TEXT, `avatar` TEXT, `avatar_322x250` TEXT, `cover_625x250` TEXT, `cover_625x250_summer` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `tw_account` TEXT, `take_me_there_lat` TEXT, `take_me_there_lng` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // Keyed by internal_order, not by id. id is NOT NULL but carries no uniqueness here, so
        // rows with internal_order 0 and 1 may both hold id 7. automatic_enrollment is the only
        // other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skitude_challenges` (`internal_order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uuid` TEXT, `title` TEXT, `activity` TEXT, `startdate` TEXT, `enddate` TEXT, `type` TEXT, `thumbnail` TEXT, `shortdescription` TEXT, `place` TEXT, `sponsor` TEXT, `prize` TEXT, `timeofyear` TEXT, `automatic_enrollment` INTEGER NOT NULL, `sponsored` TEXT, `status` TEXT, `publish_result` TEXT, `description` TEXT, `participants` TEXT, `language` TEXT, `scope` TEXT, `sponsor_link` TEXT, `sponsortermlink` TEXT, PRIMARY KEY(`internal_order`))");
        // The key is (min_version_android, timeofyear), both NOT NULL TEXT. The column named
        // styles, the same as the table, and min_version_ios may be NULL. Because
        // min_version_android is TEXT, comparing it in SQL orders values as text, where '10' sorts
        // before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `styles` (`styles` TEXT, `min_version_ios` TEXT, `min_version_android` TEXT NOT NULL, `timeofyear` TEXT NOT NULL, PRIMARY KEY(`min_version_android`, `timeofyear`))");
        // The key is (id, id_tab). internal_ordering is NOT NULL but outside the key, unlike in
        // items, where it leads the key. The same item id may therefore appear once per tab.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_items` (`internal_ordering` INTEGER NOT NULL, `id` TEXT NOT NULL, `id_tab` TEXT NOT NULL, `section` TEXT, `screen_name` TEXT, `icon` TEXT, `flag` TEXT, `i18n_title` TEXT, `config` TEXT, PRIMARY KEY(`id`, `id_tab`))");
        // Same columns and key as homes: a text id plus nullable id_version and timeofyear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` TEXT NOT NULL, `id_version` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // The key column is named _id, not id. The other five columns are nullable TEXT, sortorder
        // included, so any SQL ordering on it compares text, where '10' comes before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_types` (`_id` TEXT NOT NULL, `name` TEXT, `timeofyear` TEXT, `sortorder` TEXT, `type` TEXT, `layout` TEXT, PRIMARY KEY(`_id`))");
        // Keyed by the integer id. Both minimum major version columns are NOT NULL integers, and
        // is_devel is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `versions` (`id` INTEGER NOT NULL, `min_major_version_ios` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `is_devel` TEXT, PRIMARY KEY(`id`))");
        // The four-column key is (reference, language, image, production). The same reference and
        // language can hold several rows that differ in image or production. width, height and
        // impression_frequency are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`reference` TEXT NOT NULL, `language` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT, `uuid` TEXT, `production` TEXT NOT NULL, `screenshot` TEXT, `width` TEXT, `height` TEXT, `impression_frequency` TEXT, PRIMARY KEY(`reference`, `language`, `image`, `production`))");
        // Keyed by the integer id alone. id_challenge is a NOT NULL integer here, while
        // challenge_gimcana_configurations and challenge_gimcana_langs store id_challenge as TEXT.
        // lat, lon and internal_order are NOT NULL as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_fites` (`id` INTEGER NOT NULL, `id_challenge` INTEGER NOT NULL, `image_url` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `internal_order` INTEGER NOT NULL, `qr` TEXT, PRIMARY KEY(`id`))");
        // The integer fites_ordered is the primary key and id_challenge is nullable TEXT. Two rows
        // both holding fites_ordered 1 cannot coexist, whatever their id_challenge values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_configurations` (`fites_ordered` INTEGER NOT NULL, `id_challenge` TEXT, PRIMARY KEY(`fites_ordered`))");
        // The key is id_challenge_gimcana_fites alone, so each id holds a single row. languages is
        // an ordinary nullable column of that row, not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_fites_langs` (`id_challenge_gimcana_fites` INTEGER NOT NULL, `languages` TEXT, `name` TEXT, `description` TEXT, `qr_text` TEXT, PRIMARY KEY(`id_challenge_gimcana_fites`))");
        // The text id_challenge is the sole key, so there is one row per challenge id. languages
        // and final_text are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_langs` (`id_challenge` TEXT NOT NULL, `languages` TEXT, `final_text` TEXT, PRIMARY KEY(`id_challenge`))");
        // A pairing table of two NOT NULL text columns that together form the key. One
        // internal_name may map to several screen_name values and the reverse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screennames` (`internal_name` TEXT NOT NULL, `screen_name` TEXT NOT NULL, PRIMARY KEY(`internal_name`, `screen_name`))");
        // Keyed by the text code; name and short_name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`code` TEXT NOT NULL, `name` TEXT, `short_name` TEXT, PRIMARY KEY(`code`))");
        // The integer id is the key and a rowid alias. domain and login_method are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorized_domains` (`id` INTEGER NOT NULL, `domain` TEXT, `login_method` TEXT, PRIMARY KEY(`id`))");
        // The table name starts with a capital letter and is written that way in the drop,
        // validation, tracker and delete statements too. id is the key, while internal_order and
        // id_version are NOT NULL outside it. version_bundle is TEXT here, whereas the Resources
        // join table stores version_bundle as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resources` (`internal_order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `url_android_mdpi` TEXT, `url_android_hdpi` TEXT, `url_android_xhdpi` TEXT, `url_android_xxhdpi` TEXT, `url_android_xxxhdpi` TEXT, `version_bundle` TEXT, PRIMARY KEY(`id`))");
        // Nine columns keyed by the pair (homeLayoutsId, versionsId). Next to the key it holds
        // id_version, both platform layouts, selector_layout_android, the two minimum major
        // versions and is_devel, which other tables also hold.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_HomeLayouts_AppData_Versions` (`homeLayoutsId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `layout_ios` TEXT, `layout_android` TEXT, `selector_layout_android` TEXT, `min_major_version_ios` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `is_devel` TEXT, PRIMARY KEY(`homeLayoutsId`, `versionsId`))");
        // Keyed by (stylesId, versionsId). Its text column is named style, singular, unlike the
        // styles column of the styles table. min_major_version_android and id_version are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_Styles_AppData_Versions` (`stylesId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `style` TEXT, `timeofyear` TEXT, PRIMARY KEY(`stylesId`, `versionsId`))");
        // Keyed by (resourcesId, versionsId). version_bundle is a nullable INTEGER here, in
        // contrast to the TEXT version_bundle in Resources.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_Resources_AppData_Versions` (`resourcesId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `version_bundle` INTEGER, PRIMARY KEY(`resourcesId`, `versionsId`))");
        // The key is (id_version, timeofyear), with id_version an INTEGER and timeofyear NOT NULL
        // TEXT. items is a single nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selectors` (`id_version` INTEGER NOT NULL, `timeofyear` TEXT NOT NULL, `items` TEXT, PRIMARY KEY(`id_version`, `timeofyear`))");
        // Room's own bookkeeping table. It holds the identity row that RoomOpenHelper reads back
        // when it opens the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42. The stored string equals the first
        // hash passed to RoomOpenHelper above. On later opens Room compares the two, falling back
        // to the second, legacy hash. When neither matches, Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fefc61d50130003c8be0330bf8880ae1')");
      }

      // Drops the same 30 tables that createAllTables makes. IF EXISTS lets a file missing some of
      // them still be cleared without an error. room_master_table is left alone here. Registered
      // callbacks are then told through onDestructiveMigration and receive the same database
      // handle.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_activation_pois`");
        _db.execSQL("DROP TABLE IF EXISTS `app_flags`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_phones`");
        _db.execSQL("DROP TABLE IF EXISTS `home_items`");
        _db.execSQL("DROP TABLE IF EXISTS `home_layouts`");
        _db.execSQL("DROP TABLE IF EXISTS `home_resorts`");
        _db.execSQL("DROP TABLE IF EXISTS `homes`");
        _db.execSQL("DROP TABLE IF EXISTS `items`");
        _db.execSQL("DROP TABLE IF EXISTS `appdata_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `resort_conditions_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `skitude_challenges`");
        _db.execSQL("DROP TABLE IF EXISTS `styles`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_items`");
        _db.execSQL("DROP TABLE IF EXISTS `tabs`");
        _db.execSQL("DROP TABLE IF EXISTS `track_types`");
        _db.execSQL("DROP TABLE IF EXISTS `versions`");
        _db.execSQL("DROP TABLE IF EXISTS `banners`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_fites`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_fites_langs`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_langs`");
        _db.execSQL("DROP TABLE IF EXISTS `screennames`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `authorized_domains`");
        _db.execSQL("DROP TABLE IF EXISTS `Resources`");
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_HomeLayouts_AppData_Versions`");
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_Styles_AppData_Versions`");
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_Resources_AppData_Versions`");
        _db.execSQL("DROP TABLE IF EXISTS `selectors`");
        // mCallbacks is null when the builder registered no callback. The indexed loop visits the
        // callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to the registered
      // callbacks in list order, so each callback finds the tables already created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker setup and the callbacks, so any work they do
        // through this database already has an open connection.
        mDatabase = _db;
        // Prepares the tracker built in createInvalidationTracker on this connection. It runs
        // before the callbacks, so writes they make are tracked too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. It removes any FTS sync triggers Room installed. No
      // table in this schema is an FTS table, and the shadow-table map in
      // createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations have passed onValidateSchema. There is nothing to restore here, so
      // it does nothing.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each of the 30 tables in turn, it builds the TableInfo the code expects and compares
      // it with TableInfo.read on the real file. The first table that differs ends the method with
      // a failed result naming the table and its entity class, plus both descriptions; later
      // tables are not checked. Room treats a failed result as fatal, so any change to a CREATE
      // statement needs the matching change here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are: name, declared type, NOT NULL flag, position in the primary
        // key (0 outside it, counted from 1 inside), default value (null means no DEFAULT is
        // expected) and origin marker. The map is sized for 19 entries, the number of columns put
        // into it and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsApp_activation_pois = new HashMap<String, TableInfo.Column>(19);
        _columnsApp_activation_pois.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("name_poi", new TableInfo.Column("name_poi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("poi_name", new TableInfo.Column("poi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("resort_id", new TableInfo.Column("resort_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("radious", new TableInfo.Column("radious", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("message_group", new TableInfo.Column("message_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("freq", new TableInfo.Column("freq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("week_days", new TableInfo.Column("week_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("publishstart", new TableInfo.Column("publishstart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("publishend", new TableInfo.Column("publishend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("defaultlang", new TableInfo.Column("defaultlang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_activation_pois.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. These empty sets are part of what
        // TableInfo.equals compares, alongside the column map.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp_activation_pois = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp_activation_pois = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp_activation_pois = new TableInfo("app_activation_pois", _columnsApp_activation_pois, _foreignKeysApp_activation_pois, _indicesApp_activation_pois);
        // Reads the live table's columns, keys and indices from the file. If the table is missing,
        // the result has no columns, and the comparison below fails against the 19 expected
        // columns.
        final TableInfo _existingApp_activation_pois = TableInfo.read(_db, "app_activation_pois");
        // On a mismatch the message joins the table name, the entity class, and the expected and
        // found descriptions, so a log shows which column or flag differs.
        if (! _infoApp_activation_pois.equals(_existingApp_activation_pois)) {
          return new RoomOpenHelper.ValidationResult(false, "app_activation_pois(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois).\n"
                  + " Expected:\n" + _infoApp_activation_pois + "\n"
                  + " Found:\n" + _existingApp_activation_pois);
        }
        // Nine columns. id is the only NOT NULL one and the only key column, at position 1; every
        // other column is nullable TEXT with position 0.
        final HashMap<String, TableInfo.Column> _columnsApp_flags = new HashMap<String, TableInfo.Column>(9);
        _columnsApp_flags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("openlink_action", new TableInfo.Column("openlink_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("openlink_category", new TableInfo.Column("openlink_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_flags.put("openlink_tag", new TableInfo.Column("openlink_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp_flags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp_flags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp_flags = new TableInfo("app_flags", _columnsApp_flags, _foreignKeysApp_flags, _indicesApp_flags);
        final TableInfo _existingApp_flags = TableInfo.read(_db, "app_flags");
        if (! _infoApp_flags.equals(_existingApp_flags)) {
          return new RoomOpenHelper.ValidationResult(false, "app_flags(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags).\n"
                  + " Expected:\n" + _infoApp_flags + "\n"
                  + " Found:\n" + _existingApp_flags);
        }
        // Key positions follow the order inside PRIMARY KEY, not the column order. timeofyear is
        // the last column of the table but gets position 3, and title, the fifth column, gets 4.
        // is_sos is NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsContact_phones = new HashMap<String, TableInfo.Column>(7);
        _columnsContact_phones.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("id_resort", new TableInfo.Column("id_resort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("title", new TableInfo.Column("title", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("is_sos", new TableInfo.Column("is_sos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact_phones.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact_phones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact_phones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact_phones = new TableInfo("contact_phones", _columnsContact_phones, _foreignKeysContact_phones, _indicesContact_phones);
        final TableInfo _existingContact_phones = TableInfo.read(_db, "contact_phones");
        if (! _infoContact_phones.equals(_existingContact_phones)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_phones(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones).\n"
                  + " Expected:\n" + _infoContact_phones + "\n"
                  + " Found:\n" + _existingContact_phones);
        }
        // id_home gets key position 1 and id_item position 2. Swapping them would fail the check,
        // because the positions must match the order in PRIMARY KEY.
        final HashMap<String, TableInfo.Column> _columnsHome_items = new HashMap<String, TableInfo.Column>(2);
        _columnsHome_items.put("id_home", new TableInfo.Column("id_home", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHome_items.put("id_item", new TableInfo.Column("id_item", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHome_items = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHome_items = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHome_items = new TableInfo("home_items", _columnsHome_items, _foreignKeysHome_items, _indicesHome_items);
        final TableInfo _existingHome_items = TableInfo.read(_db, "home_items");
        if (! _infoHome_items.equals(_existingHome_items)) {
          return new RoomOpenHelper.ValidationResult(false, "home_items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems).\n"
                  + " Expected:\n" + _infoHome_items + "\n"
                  + " Found:\n" + _existingHome_items);
        }
        // Only id is in the key, at position 1. The other three columns are nullable TEXT,
        // id_version included.
        final HashMap<String, TableInfo.Column> _columnsHome_layouts = new HashMap<String, TableInfo.Column>(4);
        _columnsHome_layouts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHome_layouts.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHome_layouts.put("layout_ios", new TableInfo.Column("layout_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHome_layouts.put("layout_android", new TableInfo.Column("layout_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHome_layouts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHome_layouts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHome_layouts = new TableInfo("home_layouts", _columnsHome_layouts, _foreignKeysHome_layouts, _indicesHome_layouts);
        final TableInfo _existingHome_layouts = TableInfo.read(_db, "home_layouts");
        if (! _infoHome_layouts.equals(_existingHome_layouts)) {
          return new RoomOpenHelper.ValidationResult(false, "home_layouts(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts).\n"
                  + " Expected:\n" + _infoHome_layouts + "\n"
                  + " Found:\n" + _existingHome_layouts);
        }
        // Same check as home_items with id_resort in place of id_item: positions 1 and 2, both NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsHome_resorts = new HashMap<String, TableInfo.Column>(2);
        _columnsHome_resorts.put("id_home", new TableInfo.Column("id_home", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHome_resorts.put("id_resort", new TableInfo.Column("id_resort", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHome_resorts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHome_resorts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHome_resorts = new TableInfo("home_resorts", _columnsHome_resorts, _foreignKeysHome_resorts, _indicesHome_resorts);
        final TableInfo _existingHome_resorts = TableInfo.read(_db, "home_resorts");
        if (! _infoHome_resorts.equals(_existingHome_resorts)) {
          return new RoomOpenHelper.ValidationResult(false, "home_resorts(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts).\n"
                  + " Expected:\n" + _infoHome_resorts + "\n"
                  + " Found:\n" + _existingHome_resorts);
        }
        // Three columns, with id at position 1. The expected info is identical to that of tabs
        // apart from the table name.
        final HashMap<String, TableInfo.Column> _columnsHomes = new HashMap<String, TableInfo.Column>(3);
        _columnsHomes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomes.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomes.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomes = new TableInfo("homes", _columnsHomes, _foreignKeysHomes, _indicesHomes);
        final TableInfo _existingHomes = TableInfo.read(_db, "homes");
        if (! _infoHomes.equals(_existingHomes)) {
          return new RoomOpenHelper.ValidationResult(false, "homes(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes).\n"
                  + " Expected:\n" + _infoHomes + "\n"
                  + " Found:\n" + _existingHomes);
        }
        // internal_ordering is key position 1 and id position 2. highlighted and width are NOT
        // NULL integers with position 0. The map capacity of 11 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(11);
        _columnsItems.put("internal_ordering", new TableInfo.Column("internal_ordering", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("id_submenu_item", new TableInfo.Column("id_submenu_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("highlighted", new TableInfo.Column("highlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("i18n_title", new TableInfo.Column("i18n_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "items");
        if (! _infoItems.equals(_existingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // Two entries: key at position 1, NOT NULL; value nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsAppdata_metadata = new HashMap<String, TableInfo.Column>(2);
        _columnsAppdata_metadata.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppdata_metadata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppdata_metadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppdata_metadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppdata_metadata = new TableInfo("appdata_metadata", _columnsAppdata_metadata, _foreignKeysAppdata_metadata, _indicesAppdata_metadata);
        final TableInfo _existingAppdata_metadata = TableInfo.read(_db, "appdata_metadata");
        if (! _infoAppdata_metadata.equals(_existingAppdata_metadata)) {
          return new RoomOpenHelper.ValidationResult(false, "appdata_metadata(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata).\n"
                  + " Expected:\n" + _infoAppdata_metadata + "\n"
                  + " Found:\n" + _existingAppdata_metadata);
        }
        // referencia is position 1, and idioma, the fourth column, is position 2. default_language
        // must be a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(5);
        _columnsPages.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("titol", new TableInfo.Column("titol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("descripcio", new TableInfo.Column("descripcio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("idioma", new TableInfo.Column("idioma", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("default_language", new TableInfo.Column("default_language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, "pages(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // Capacity 28 equals the column count. Exactly seven columns carry the NOT NULL flag: id,
        // open, the three alert columns, lat and lng. id alone has key position 1.
        final HashMap<String, TableInfo.Column> _columnsResort_conditions_summary = new HashMap<String, TableInfo.Column>(28);
        _columnsResort_conditions_summary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("snow_type", new TableInfo.Column("snow_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("weather_symbol", new TableInfo.Column("weather_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("weather_temperature", new TableInfo.Column("weather_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("weather_temperature_fahrenheit", new TableInfo.Column("weather_temperature_fahrenheit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("wind_alert", new TableInfo.Column("wind_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("wind_speed_imperial", new TableInfo.Column("wind_speed_imperial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("recent_snowfall_alert", new TableInfo.Column("recent_snowfall_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("future_snowfall_alert", new TableInfo.Column("future_snowfall_alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("percent_skiable", new TableInfo.Column("percent_skiable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("summary_symbol", new TableInfo.Column("summary_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("avatar_322x250", new TableInfo.Column("avatar_322x250", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("cover_625x250", new TableInfo.Column("cover_625x250", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("cover_625x250_summer", new TableInfo.Column("cover_625x250_summer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("tw_account", new TableInfo.Column("tw_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("take_me_there_lat", new TableInfo.Column("take_me_there_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("take_me_there_lng", new TableInfo.Column("take_me_there_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResort_conditions_summary.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResort_conditions_summary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResort_conditions_summary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResort_conditions_summary = new TableInfo("resort_conditions_summary", _columnsResort_conditions_summary, _foreignKeysResort_conditions_summary, _indicesResort_conditions_summary);
        final TableInfo _existingResort_conditions_summary = TableInfo.read(_db, "resort_conditions_summary");
        if (! _infoResort_conditions_summary.equals(_existingResort_conditions_summary)) {
          return new RoomOpenHelper.ValidationResult(false, "resort_conditions_summary(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary).\n"
                  + " Expected:\n" + _infoResort_conditions_summary + "\n"
                  + " Found:\n" + _existingResort_conditions_summary);
        }
        // 24 columns. internal_order holds key position 1, while id is NOT NULL with position 0,
        // matching the CREATE statement, where id stays outside the key.
        final HashMap<String, TableInfo.Column> _columnsSkitude_challenges = new HashMap<String, TableInfo.Column>(24);
        _columnsSkitude_challenges.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("shortdescription", new TableInfo.Column("shortdescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("prize", new TableInfo.Column("prize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("automatic_enrollment", new TableInfo.Column("automatic_enrollment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("sponsored", new TableInfo.Column("sponsored", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("publish_result", new TableInfo.Column("publish_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("sponsor_link", new TableInfo.Column("sponsor_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkitude_challenges.put("sponsortermlink", new TableInfo.Column("sponsortermlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkitude_challenges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkitude_challenges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkitude_challenges = new TableInfo("skitude_challenges", _columnsSkitude_challenges, _foreignKeysSkitude_challenges, _indicesSkitude_challenges);
        final TableInfo _existingSkitude_challenges = TableInfo.read(_db, "skitude_challenges");
        if (! _infoSkitude_challenges.equals(_existingSkitude_challenges)) {
          return new RoomOpenHelper.ValidationResult(false, "skitude_challenges(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges).\n"
                  + " Expected:\n" + _infoSkitude_challenges + "\n"
                  + " Found:\n" + _existingSkitude_challenges);
        }
        // The first column, styles, is outside the key. min_version_android gets position 1 and
        // timeofyear position 2, and both must be NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsStyles = new HashMap<String, TableInfo.Column>(4);
        _columnsStyles.put("styles", new TableInfo.Column("styles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyles.put("min_version_ios", new TableInfo.Column("min_version_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyles.put("min_version_android", new TableInfo.Column("min_version_android", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyles.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyles = new TableInfo("styles", _columnsStyles, _foreignKeysStyles, _indicesStyles);
        final TableInfo _existingStyles = TableInfo.read(_db, "styles");
        if (! _infoStyles.equals(_existingStyles)) {
          return new RoomOpenHelper.ValidationResult(false, "styles(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles).\n"
                  + " Expected:\n" + _infoStyles + "\n"
                  + " Found:\n" + _existingStyles);
        }
        // internal_ordering is expected NOT NULL with position 0, id at position 1 and id_tab at
        // position 2. A file where internal_ordering is part of the key would fail here.
        final HashMap<String, TableInfo.Column> _columnsTab_items = new HashMap<String, TableInfo.Column>(9);
        _columnsTab_items.put("internal_ordering", new TableInfo.Column("internal_ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("id_tab", new TableInfo.Column("id_tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("i18n_title", new TableInfo.Column("i18n_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTab_items.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTab_items = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTab_items = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTab_items = new TableInfo("tab_items", _columnsTab_items, _foreignKeysTab_items, _indicesTab_items);
        final TableInfo _existingTab_items = TableInfo.read(_db, "tab_items");
        if (! _infoTab_items.equals(_existingTab_items)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems).\n"
                  + " Expected:\n" + _infoTab_items + "\n"
                  + " Found:\n" + _existingTab_items);
        }
        // id at position 1, with nullable id_version and timeofyear.
        final HashMap<String, TableInfo.Column> _columnsTabs = new HashMap<String, TableInfo.Column>(3);
        _columnsTabs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabs.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabs.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabs = new TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs);
        final TableInfo _existingTabs = TableInfo.read(_db, "tabs");
        if (! _infoTabs.equals(_existingTabs)) {
          return new RoomOpenHelper.ValidationResult(false, "tabs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs).\n"
                  + " Expected:\n" + _infoTabs + "\n"
                  + " Found:\n" + _existingTabs);
        }
        // The key column checked is _id, with the leading underscore, at position 1. The other
        // five columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTrack_types = new HashMap<String, TableInfo.Column>(6);
        _columnsTrack_types.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack_types.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack_types.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack_types.put("sortorder", new TableInfo.Column("sortorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack_types.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack_types.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack_types = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack_types = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack_types = new TableInfo("track_types", _columnsTrack_types, _foreignKeysTrack_types, _indicesTrack_types);
        final TableInfo _existingTrack_types = TableInfo.read(_db, "track_types");
        if (! _infoTrack_types.equals(_existingTrack_types)) {
          return new RoomOpenHelper.ValidationResult(false, "track_types(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes).\n"
                  + " Expected:\n" + _infoTrack_types + "\n"
                  + " Found:\n" + _existingTrack_types);
        }
        // id at position 1. Both minimum major version columns must be NOT NULL INTEGER, and
        // is_devel nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsVersions = new HashMap<String, TableInfo.Column>(4);
        _columnsVersions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersions.put("min_major_version_ios", new TableInfo.Column("min_major_version_ios", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersions.put("is_devel", new TableInfo.Column("is_devel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersions = new TableInfo("versions", _columnsVersions, _foreignKeysVersions, _indicesVersions);
        final TableInfo _existingVersions = TableInfo.read(_db, "versions");
        if (! _infoVersions.equals(_existingVersions)) {
          return new RoomOpenHelper.ValidationResult(false, "versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions).\n"
                  + " Expected:\n" + _infoVersions + "\n"
                  + " Found:\n" + _existingVersions);
        }
        // reference, language, image and production take key positions 1 to 4. production is the
        // sixth column yet position 4, again following the PRIMARY KEY order.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(10);
        _columnsBanners.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("image", new TableInfo.Column("image", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("production", new TableInfo.Column("production", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("screenshot", new TableInfo.Column("screenshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("impression_frequency", new TableInfo.Column("impression_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        if (! _infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        // Seven columns with id at position 1. id_challenge, lat, lon and internal_order are NOT
        // NULL but outside the key. lat and lon must be REAL.
        final HashMap<String, TableInfo.Column> _columnsChallenge_gimcana_fites = new HashMap<String, TableInfo.Column>(7);
        _columnsChallenge_gimcana_fites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("id_challenge", new TableInfo.Column("id_challenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge_gimcana_fites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge_gimcana_fites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge_gimcana_fites = new TableInfo("challenge_gimcana_fites", _columnsChallenge_gimcana_fites, _foreignKeysChallenge_gimcana_fites, _indicesChallenge_gimcana_fites);
        final TableInfo _existingChallenge_gimcana_fites = TableInfo.read(_db, "challenge_gimcana_fites");
        if (! _infoChallenge_gimcana_fites.equals(_existingChallenge_gimcana_fites)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_gimcana_fites(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites).\n"
                  + " Expected:\n" + _infoChallenge_gimcana_fites + "\n"
                  + " Found:\n" + _existingChallenge_gimcana_fites);
        }
        // fites_ordered is the INTEGER key at position 1, and id_challenge must be nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsChallenge_gimcana_configurations = new HashMap<String, TableInfo.Column>(2);
        _columnsChallenge_gimcana_configurations.put("fites_ordered", new TableInfo.Column("fites_ordered", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_configurations.put("id_challenge", new TableInfo.Column("id_challenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge_gimcana_configurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge_gimcana_configurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge_gimcana_configurations = new TableInfo("challenge_gimcana_configurations", _columnsChallenge_gimcana_configurations, _foreignKeysChallenge_gimcana_configurations, _indicesChallenge_gimcana_configurations);
        final TableInfo _existingChallenge_gimcana_configurations = TableInfo.read(_db, "challenge_gimcana_configurations");
        if (! _infoChallenge_gimcana_configurations.equals(_existingChallenge_gimcana_configurations)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_gimcana_configurations(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig).\n"
                  + " Expected:\n" + _infoChallenge_gimcana_configurations + "\n"
                  + " Found:\n" + _existingChallenge_gimcana_configurations);
        }
        // Five columns. id_challenge_gimcana_fites alone is the key at position 1, and languages
        // is checked as a plain nullable column.
        final HashMap<String, TableInfo.Column> _columnsChallenge_gimcana_fites_langs = new HashMap<String, TableInfo.Column>(5);
        _columnsChallenge_gimcana_fites_langs.put("id_challenge_gimcana_fites", new TableInfo.Column("id_challenge_gimcana_fites", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites_langs.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites_langs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites_langs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_fites_langs.put("qr_text", new TableInfo.Column("qr_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge_gimcana_fites_langs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge_gimcana_fites_langs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge_gimcana_fites_langs = new TableInfo("challenge_gimcana_fites_langs", _columnsChallenge_gimcana_fites_langs, _foreignKeysChallenge_gimcana_fites_langs, _indicesChallenge_gimcana_fites_langs);
        final TableInfo _existingChallenge_gimcana_fites_langs = TableInfo.read(_db, "challenge_gimcana_fites_langs");
        if (! _infoChallenge_gimcana_fites_langs.equals(_existingChallenge_gimcana_fites_langs)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_gimcana_fites_langs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang).\n"
                  + " Expected:\n" + _infoChallenge_gimcana_fites_langs + "\n"
                  + " Found:\n" + _existingChallenge_gimcana_fites_langs);
        }
        // id_challenge is the NOT NULL TEXT key at position 1. languages and final_text are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsChallenge_gimcana_langs = new HashMap<String, TableInfo.Column>(3);
        _columnsChallenge_gimcana_langs.put("id_challenge", new TableInfo.Column("id_challenge", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_langs.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallenge_gimcana_langs.put("final_text", new TableInfo.Column("final_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge_gimcana_langs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge_gimcana_langs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge_gimcana_langs = new TableInfo("challenge_gimcana_langs", _columnsChallenge_gimcana_langs, _foreignKeysChallenge_gimcana_langs, _indicesChallenge_gimcana_langs);
        final TableInfo _existingChallenge_gimcana_langs = TableInfo.read(_db, "challenge_gimcana_langs");
        if (! _infoChallenge_gimcana_langs.equals(_existingChallenge_gimcana_langs)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge_gimcana_langs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs).\n"
                  + " Expected:\n" + _infoChallenge_gimcana_langs + "\n"
                  + " Found:\n" + _existingChallenge_gimcana_langs);
        }
        // internal_name at position 1 and screen_name at position 2, both NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsScreennames = new HashMap<String, TableInfo.Column>(2);
        _columnsScreennames.put("internal_name", new TableInfo.Column("internal_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreennames.put("screen_name", new TableInfo.Column("screen_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreennames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreennames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreennames = new TableInfo("screennames", _columnsScreennames, _foreignKeysScreennames, _indicesScreennames);
        final TableInfo _existingScreennames = TableInfo.read(_db, "screennames");
        if (! _infoScreennames.equals(_existingScreennames)) {
          return new RoomOpenHelper.ValidationResult(false, "screennames(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames).\n"
                  + " Expected:\n" + _infoScreennames + "\n"
                  + " Found:\n" + _existingScreennames);
        }
        // code is the key at position 1. name and short_name are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // id is the INTEGER key at position 1. domain and login_method are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAuthorized_domains = new HashMap<String, TableInfo.Column>(3);
        _columnsAuthorized_domains.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorized_domains.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorized_domains.put("login_method", new TableInfo.Column("login_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorized_domains = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorized_domains = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorized_domains = new TableInfo("authorized_domains", _columnsAuthorized_domains, _foreignKeysAuthorized_domains, _indicesAuthorized_domains);
        final TableInfo _existingAuthorized_domains = TableInfo.read(_db, "authorized_domains");
        if (! _infoAuthorized_domains.equals(_existingAuthorized_domains)) {
          return new RoomOpenHelper.ValidationResult(false, "authorized_domains(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains).\n"
                  + " Expected:\n" + _infoAuthorized_domains + "\n"
                  + " Found:\n" + _existingAuthorized_domains);
        }
        // internal_order is NOT NULL with position 0 and id holds position 1. version_bundle is
        // checked as TEXT. The table is read under the name Resources, with the same capital
        // letter as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(9);
        _columnsResources.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url_android_mdpi", new TableInfo.Column("url_android_mdpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url_android_hdpi", new TableInfo.Column("url_android_hdpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url_android_xhdpi", new TableInfo.Column("url_android_xhdpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url_android_xxhdpi", new TableInfo.Column("url_android_xxhdpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("url_android_xxxhdpi", new TableInfo.Column("url_android_xxxhdpi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResources.put("version_bundle", new TableInfo.Column("version_bundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResources = new TableInfo("Resources", _columnsResources, _foreignKeysResources, _indicesResources);
        final TableInfo _existingResources = TableInfo.read(_db, "Resources");
        if (! _infoResources.equals(_existingResources)) {
          return new RoomOpenHelper.ValidationResult(false, "Resources(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources).\n"
                  + " Expected:\n" + _infoResources + "\n"
                  + " Found:\n" + _existingResources);
        }
        // Capacity 9 for nine columns. homeLayoutsId is position 1 and versionsId position 2.
        // id_version and both minimum major versions are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsJoin_HomeLayouts_AppData_Versions = new HashMap<String, TableInfo.Column>(9);
        _columnsJoin_HomeLayouts_AppData_Versions.put("homeLayoutsId", new TableInfo.Column("homeLayoutsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("layout_ios", new TableInfo.Column("layout_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("layout_android", new TableInfo.Column("layout_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("selector_layout_android", new TableInfo.Column("selector_layout_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("min_major_version_ios", new TableInfo.Column("min_major_version_ios", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_HomeLayouts_AppData_Versions.put("is_devel", new TableInfo.Column("is_devel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoin_HomeLayouts_AppData_Versions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoin_HomeLayouts_AppData_Versions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoin_HomeLayouts_AppData_Versions = new TableInfo("join_AppData_HomeLayouts_AppData_Versions", _columnsJoin_HomeLayouts_AppData_Versions, _foreignKeysJoin_HomeLayouts_AppData_Versions, _indicesJoin_HomeLayouts_AppData_Versions);
        final TableInfo _existingJoin_HomeLayouts_AppData_Versions = TableInfo.read(_db, "join_AppData_HomeLayouts_AppData_Versions");
        if (! _infoJoin_HomeLayouts_AppData_Versions.equals(_existingJoin_HomeLayouts_AppData_Versions)) {
          return new RoomOpenHelper.ValidationResult(false, "join_AppData_HomeLayouts_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions).\n"
                  + " Expected:\n" + _infoJoin_HomeLayouts_AppData_Versions + "\n"
                  + " Found:\n" + _existingJoin_HomeLayouts_AppData_Versions);
        }
        // Six columns. stylesId holds position 1 and versionsId position 2, and style and
        // timeofyear are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsJoin_Styles_AppData_Versions = new HashMap<String, TableInfo.Column>(6);
        _columnsJoin_Styles_AppData_Versions.put("stylesId", new TableInfo.Column("stylesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Styles_AppData_Versions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Styles_AppData_Versions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Styles_AppData_Versions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Styles_AppData_Versions.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Styles_AppData_Versions.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoin_Styles_AppData_Versions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoin_Styles_AppData_Versions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoin_Styles_AppData_Versions = new TableInfo("join_AppData_Styles_AppData_Versions", _columnsJoin_Styles_AppData_Versions, _foreignKeysJoin_Styles_AppData_Versions, _indicesJoin_Styles_AppData_Versions);
        final TableInfo _existingJoin_Styles_AppData_Versions = TableInfo.read(_db, "join_AppData_Styles_AppData_Versions");
        if (! _infoJoin_Styles_AppData_Versions.equals(_existingJoin_Styles_AppData_Versions)) {
          return new RoomOpenHelper.ValidationResult(false, "join_AppData_Styles_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions).\n"
                  + " Expected:\n" + _infoJoin_Styles_AppData_Versions + "\n"
                  + " Found:\n" + _existingJoin_Styles_AppData_Versions);
        }
        // Five columns with resourcesId and versionsId at positions 1 and 2. version_bundle must
        // be a nullable INTEGER here, not TEXT as in Resources.
        final HashMap<String, TableInfo.Column> _columnsJoin_Resources_AppData_Versions = new HashMap<String, TableInfo.Column>(5);
        _columnsJoin_Resources_AppData_Versions.put("resourcesId", new TableInfo.Column("resourcesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Resources_AppData_Versions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Resources_AppData_Versions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Resources_AppData_Versions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoin_Resources_AppData_Versions.put("version_bundle", new TableInfo.Column("version_bundle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoin_Resources_AppData_Versions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoin_Resources_AppData_Versions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoin_Resources_AppData_Versions = new TableInfo("join_AppData_Resources_AppData_Versions", _columnsJoin_Resources_AppData_Versions, _foreignKeysJoin_Resources_AppData_Versions, _indicesJoin_Resources_AppData_Versions);
        final TableInfo _existingJoin_Resources_AppData_Versions = TableInfo.read(_db, "join_AppData_Resources_AppData_Versions");
        if (! _infoJoin_Resources_AppData_Versions.equals(_existingJoin_Resources_AppData_Versions)) {
          return new RoomOpenHelper.ValidationResult(false, "join_AppData_Resources_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions).\n"
                  + " Expected:\n" + _infoJoin_Resources_AppData_Versions + "\n"
                  + " Found:\n" + _existingJoin_Resources_AppData_Versions);
        }
        // Last table checked: id_version is the INTEGER at position 1 and timeofyear the NOT NULL
        // TEXT at position 2. items is nullable.
        final HashMap<String, TableInfo.Column> _columnsSelectors = new HashMap<String, TableInfo.Column>(3);
        _columnsSelectors.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectors.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectors.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectors = new TableInfo("selectors", _columnsSelectors, _foreignKeysSelectors, _indicesSelectors);
        final TableInfo _existingSelectors = TableInfo.read(_db, "selectors");
        if (! _infoSelectors.equals(_existingSelectors)) {
          return new RoomOpenHelper.ValidationResult(false, "selectors(com.syrivan.skitudelibrary.databaseroom.appdata.objects.SelectorEntity).\n"
                  + " Expected:\n" + _infoSelectors + "\n"
                  + " Found:\n" + _existingSelectors);
        }
        // Reached only when all 30 comparisons passed; a successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fefc61d50130003c8be0330bf8880ae1", "18032dd19d7289ed92a22dd4bc9282ce");
    // The context and file name come from the builder's DatabaseConfiguration. The RoomOpenHelper
    // above becomes the callback that receives the create, upgrade and open events of the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Building the helper does not open the file. The callbacks above fire when a readable or
    // writable database is first requested, for example in clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all 30 table names so writes to any of them can notify observers. There are no views
  // and no FTS shadow tables, hence the two empty maps. A table added to createAllTables but left
  // out of this list would not signal its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_activation_pois","app_flags","contact_phones","home_items","home_layouts","home_resorts","homes","items","appdata_metadata","pages","resort_conditions_summary","skitude_challenges","styles","tab_items","tabs","track_types","versions","banners","challenge_gimcana_fites","challenge_gimcana_configurations","challenge_gimcana_fites_langs","challenge_gimcana_langs","screennames","countries","authorized_domains","Resources","join_AppData_HomeLayouts_AppData_Versions","join_AppData_Styles_AppData_Versions","join_AppData_Resources_AppData_Versions","selectors");
  }

  // Removes every row from all 30 tables but keeps the tables, room_master_table and the cached
  // DAO objects.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run the create or migrate
    // callbacks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Putting the 30 deletes in one transaction makes them all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes places no constraint on
      // SQLite.
      _db.execSQL("DELETE FROM `app_activation_pois`");
      _db.execSQL("DELETE FROM `app_flags`");
      _db.execSQL("DELETE FROM `contact_phones`");
      _db.execSQL("DELETE FROM `home_items`");
      _db.execSQL("DELETE FROM `home_layouts`");
      _db.execSQL("DELETE FROM `home_resorts`");
      _db.execSQL("DELETE FROM `homes`");
      _db.execSQL("DELETE FROM `items`");
      _db.execSQL("DELETE FROM `appdata_metadata`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `resort_conditions_summary`");
      _db.execSQL("DELETE FROM `skitude_challenges`");
      _db.execSQL("DELETE FROM `styles`");
      _db.execSQL("DELETE FROM `tab_items`");
      _db.execSQL("DELETE FROM `tabs`");
      _db.execSQL("DELETE FROM `track_types`");
      _db.execSQL("DELETE FROM `versions`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `challenge_gimcana_fites`");
      _db.execSQL("DELETE FROM `challenge_gimcana_configurations`");
      _db.execSQL("DELETE FROM `challenge_gimcana_fites_langs`");
      _db.execSQL("DELETE FROM `challenge_gimcana_langs`");
      _db.execSQL("DELETE FROM `screennames`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `authorized_domains`");
      _db.execSQL("DELETE FROM `Resources`");
      _db.execSQL("DELETE FROM `join_AppData_HomeLayouts_AppData_Versions`");
      _db.execSQL("DELETE FROM `join_AppData_Styles_AppData_Versions`");
      _db.execSQL("DELETE FROM `join_AppData_Resources_AppData_Versions`");
      _db.execSQL("DELETE FROM `selectors`");
      // Marks the transaction for commit. It is reached only when all 30 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. This runs in the finally block, so the transaction is closed even
      // when a delete throws.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had one open, endTransaction
      // ended only the inner level, inTransaction stays true, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 30 DAO interfaces to the converter classes its implementation reports
  // needing. Room uses this map when it wires up converters supplied on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppData_AppActivationPoisDao.class, AppData_AppActivationPoisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_AppFlagsDao.class, AppData_AppFlagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_ContactPhonesDao.class, AppData_ContactPhonesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_HomeItemsDao.class, AppData_HomeItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_HomeLayoutsDao.class, AppData_HomeLayoutsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_HomeResortsDao.class, AppData_HomeResortsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_HomesDao.class, AppData_HomesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_ItemsDao.class, AppData_ItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_MetadataDao.class, AppData_MetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_PagesDao.class, AppData_PagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_ResortConditionsSummaryDao.class, AppData_ResortConditionsSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_SkitudeChallengesDao.class, AppData_SkitudeChallengesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_StylesDao.class, AppData_StylesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_TabItemsDao.class, AppData_TabItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_TabsDao.class, AppData_TabsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_TrackTypesDao.class, AppData_TrackTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_VersionsDao.class, AppData_VersionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_BannersDao.class, AppData_BannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_FitesDao.class, AppData_FitesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_GimcanaConfigDao.class, AppData_GimcanaConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_FitesLangDao.class, AppData_FitesLangDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_GimcanaLangsDao.class, AppData_GimcanaLangsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_ScreenNamesDao.class, AppData_ScreenNamesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_CountriesDao.class, AppData_CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_AuthorizedDomainsDao.class, AppData_AuthorizedDomainsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_ResourcesDao.class, AppData_ResourcesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectorDao.class, SelectorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_Join_HomeLayouts_VersionsDao.class, AppData_Join_HomeLayouts_VersionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_Join_Styles_VersionsDao.class, AppData_Join_Styles_VersionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppData_Join_Resources_VersionsDao.class, AppData_Join_Resources_VersionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list. No automatic migration exists, so moving an existing file to a new
  // schema version depends on migrations or fallback options given to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Builds the DAO once and returns the same object on every later call, using double-checked
  // locking.
  @Override
  public AppData_AppActivationPoisDao activationPoisDao() {
    // Fast path: a volatile read without the lock once the field is set.
    if (_appDataAppActivationPoisDao != null) {
      return _appDataAppActivationPoisDao;
    } else {
      // Locks on the database object itself, the same monitor every accessor here uses, so two
      // threads racing on first use do not both build a DAO.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and taking the lock.
        if(_appDataAppActivationPoisDao == null) {
          _appDataAppActivationPoisDao = new AppData_AppActivationPoisDao_Impl(this);
        }
        // Returns the field as read under the lock: either the object just built or the one
        // another thread built first.
        return _appDataAppActivationPoisDao;
      }
    }
  }

  // Same once-only construction as activationPoisDao. The object stays cached for the life of this
  // database instance, even after clearAllTables, which removes only rows.
  @Override
  public AppData_AppFlagsDao flagsDao() {
    if (_appDataAppFlagsDao != null) {
      return _appDataAppFlagsDao;
    } else {
      synchronized(this) {
        if(_appDataAppFlagsDao == null) {
          _appDataAppFlagsDao = new AppData_AppFlagsDao_Impl(this);
        }
        return _appDataAppFlagsDao;
      }
    }
  }

  // Built on the first call, not when the database opens. A thread that finds the field already
  // set returns it without taking the lock.
  @Override
  public AppData_ContactPhonesDao contactPhonesDao() {
    if (_appDataContactPhonesDao != null) {
      return _appDataContactPhonesDao;
    } else {
      synchronized(this) {
        if(_appDataContactPhonesDao == null) {
          _appDataContactPhonesDao = new AppData_ContactPhonesDao_Impl(this);
        }
        return _appDataContactPhonesDao;
      }
    }
  }

  // When two threads call this for the first time at once, the second waits on the monitor, finds
  // the field set inside the lock and returns the first thread's object.
  @Override
  public AppData_HomeItemsDao homeItemsDao() {
    if (_appDataHomeItemsDao != null) {
      return _appDataHomeItemsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeItemsDao == null) {
          _appDataHomeItemsDao = new AppData_HomeItemsDao_Impl(this);
        }
        return _appDataHomeItemsDao;
      }
    }
  }

  // Shares the monitor on this with every other accessor. A first call here can briefly wait while
  // a different DAO is being built, but calls made after the field is set never wait.
  @Override
  public AppData_HomeLayoutsDao homeLayoutsDao() {
    if (_appDataHomeLayoutsDao != null) {
      return _appDataHomeLayoutsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeLayoutsDao == null) {
          _appDataHomeLayoutsDao = new AppData_HomeLayoutsDao_Impl(this);
        }
        return _appDataHomeLayoutsDao;
      }
    }
  }

  // Once-only creation. The field is never set back to null in this class, so the same object is
  // returned until this database instance is discarded.
  @Override
  public AppData_HomeResortsDao homeResortsDao() {
    if (_appDataHomeResortsDao != null) {
      return _appDataHomeResortsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeResortsDao == null) {
          _appDataHomeResortsDao = new AppData_HomeResortsDao_Impl(this);
        }
        return _appDataHomeResortsDao;
      }
    }
  }

  // The volatile field publishes the object assigned inside the lock to threads that later take
  // the fast path.
  @Override
  public AppData_HomesDao homesDao() {
    if (_appDataHomesDao != null) {
      return _appDataHomesDao;
    } else {
      synchronized(this) {
        if(_appDataHomesDao == null) {
          _appDataHomesDao = new AppData_HomesDao_Impl(this);
        }
        return _appDataHomesDao;
      }
    }
  }

  // Returns the cached items DAO, building it with this database on the first call; concurrent
  // first calls still yield a single object.
  @Override
  public AppData_ItemsDao itemsDao() {
    if (_appDataItemsDao != null) {
      return _appDataItemsDao;
    } else {
      synchronized(this) {
        if(_appDataItemsDao == null) {
          _appDataItemsDao = new AppData_ItemsDao_Impl(this);
        }
        return _appDataItemsDao;
      }
    }
  }

  // The null check repeats inside the synchronized block, so concurrent first calls produce one
  // metadata DAO, not two.
  @Override
  public AppData_MetadataDao appDataMetadataDao() {
    if (_appDataMetadataDao != null) {
      return _appDataMetadataDao;
    } else {
      synchronized(this) {
        if(_appDataMetadataDao == null) {
          _appDataMetadataDao = new AppData_MetadataDao_Impl(this);
        }
        return _appDataMetadataDao;
      }
    }
  }

  // Returns the cached DAO if present; otherwise it builds AppData_PagesDao_Impl with this
  // database while holding the lock.
  @Override
  public AppData_PagesDao pagesDao() {
    if (_appDataPagesDao != null) {
      return _appDataPagesDao;
    } else {
      synchronized(this) {
        if(_appDataPagesDao == null) {
          _appDataPagesDao = new AppData_PagesDao_Impl(this);
        }
        return _appDataPagesDao;
      }
    }
  }

  // Lazy accessor for the resort conditions summary DAO. The DAO is constructed with this instance
  // and reused afterwards.
  @Override
  public AppData_ResortConditionsSummaryDao resortConditionsSummaryDao() {
    if (_appDataResortConditionsSummaryDao != null) {
      return _appDataResortConditionsSummaryDao;
    } else {
      synchronized(this) {
        if(_appDataResortConditionsSummaryDao == null) {
          _appDataResortConditionsSummaryDao = new AppData_ResortConditionsSummaryDao_Impl(this);
        }
        return _appDataResortConditionsSummaryDao;
      }
    }
  }

  // Same double-checked pattern: an unlocked read first, then a locked recheck, then a single
  // construction.
  @Override
  public AppData_SkitudeChallengesDao skitudeChallengesDao() {
    if (_appDataSkitudeChallengesDao != null) {
      return _appDataSkitudeChallengesDao;
    } else {
      synchronized(this) {
        if(_appDataSkitudeChallengesDao == null) {
          _appDataSkitudeChallengesDao = new AppData_SkitudeChallengesDao_Impl(this);
        }
        return _appDataSkitudeChallengesDao;
      }
    }
  }

  // Returns one shared styles DAO object. Callers on different threads all receive that same
  // reference.
  @Override
  public AppData_StylesDao stylesDao() {
    if (_appDataStylesDao != null) {
      return _appDataStylesDao;
    } else {
      synchronized(this) {
        if(_appDataStylesDao == null) {
          _appDataStylesDao = new AppData_StylesDao_Impl(this);
        }
        return _appDataStylesDao;
      }
    }
  }

  // Lazily builds the tab items DAO under the shared lock the first time it is asked for.
  @Override
  public AppData_TabItemsDao tabItemsDao() {
    if (_appDataTabItemsDao != null) {
      return _appDataTabItemsDao;
    } else {
      synchronized(this) {
        if(_appDataTabItemsDao == null) {
          _appDataTabItemsDao = new AppData_TabItemsDao_Impl(this);
        }
        return _appDataTabItemsDao;
      }
    }
  }

  // Once set, the field is returned straight from the volatile read, with no locking.
  @Override
  public AppData_TabsDao tabsDao() {
    if (_appDataTabsDao != null) {
      return _appDataTabsDao;
    } else {
      synchronized(this) {
        if(_appDataTabsDao == null) {
          _appDataTabsDao = new AppData_TabsDao_Impl(this);
        }
        return _appDataTabsDao;
      }
    }
  }

  // Creates the track types DAO only on demand; later calls reuse it.
  @Override
  public AppData_TrackTypesDao trackTypesDao() {
    if (_appDataTrackTypesDao != null) {
      return _appDataTrackTypesDao;
    } else {
      synchronized(this) {
        if(_appDataTrackTypesDao == null) {
          _appDataTrackTypesDao = new AppData_TrackTypesDao_Impl(this);
        }
        return _appDataTrackTypesDao;
      }
    }
  }

  // Lazy, single construction of the versions DAO, passing this database to its constructor.
  @Override
  public AppData_VersionsDao versionsDao() {
    if (_appDataVersionsDao != null) {
      return _appDataVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataVersionsDao == null) {
          _appDataVersionsDao = new AppData_VersionsDao_Impl(this);
        }
        return _appDataVersionsDao;
      }
    }
  }

  // Banners DAO accessor. The second null check inside the lock keeps a racing thread from
  // replacing an object that has already been returned.
  @Override
  public AppData_BannersDao bannersDao() {
    if (_appDataBannersDao != null) {
      return _appDataBannersDao;
    } else {
      synchronized(this) {
        if(_appDataBannersDao == null) {
          _appDataBannersDao = new AppData_BannersDao_Impl(this);
        }
        return _appDataBannersDao;
      }
    }
  }

  // Returns the cached fites DAO or creates it once under the shared monitor.
  @Override
  public AppData_FitesDao fitesDao() {
    if (_appDataFitesDao != null) {
      return _appDataFitesDao;
    } else {
      synchronized(this) {
        if(_appDataFitesDao == null) {
          _appDataFitesDao = new AppData_FitesDao_Impl(this);
        }
        return _appDataFitesDao;
      }
    }
  }

  // Same once-only creation for the gimcana configuration DAO, with this database as the
  // constructor argument.
  @Override
  public AppData_GimcanaConfigDao gimcanaConfigDao() {
    if (_appDataGimcanaConfigDao != null) {
      return _appDataGimcanaConfigDao;
    } else {
      synchronized(this) {
        if(_appDataGimcanaConfigDao == null) {
          _appDataGimcanaConfigDao = new AppData_GimcanaConfigDao_Impl(this);
        }
        return _appDataGimcanaConfigDao;
      }
    }
  }

  // Lazily creates the fites language DAO. The cached object survives clearAllTables.
  @Override
  public AppData_FitesLangDao fitesLangDao() {
    if (_appDataFitesLangDao != null) {
      return _appDataFitesLangDao;
    } else {
      synchronized(this) {
        if(_appDataFitesLangDao == null) {
          _appDataFitesLangDao = new AppData_FitesLangDao_Impl(this);
        }
        return _appDataFitesLangDao;
      }
    }
  }

  // Builds the gimcana language DAO on first use and returns that object on each later call.
  @Override
  public AppData_GimcanaLangsDao gimcanaLangsDao() {
    if (_appDataGimcanaLangsDao != null) {
      return _appDataGimcanaLangsDao;
    } else {
      synchronized(this) {
        if(_appDataGimcanaLangsDao == null) {
          _appDataGimcanaLangsDao = new AppData_GimcanaLangsDao_Impl(this);
        }
        return _appDataGimcanaLangsDao;
      }
    }
  }

  // Screen names DAO accessor following the same unlocked read, locked recheck and single
  // construction.
  @Override
  public AppData_ScreenNamesDao screenNamesDao() {
    if (_appDataScreenNamesDao != null) {
      return _appDataScreenNamesDao;
    } else {
      synchronized(this) {
        if(_appDataScreenNamesDao == null) {
          _appDataScreenNamesDao = new AppData_ScreenNamesDao_Impl(this);
        }
        return _appDataScreenNamesDao;
      }
    }
  }

  // Returns the single countries DAO, created lazily with this database.
  @Override
  public AppData_CountriesDao countriesDao() {
    if (_appDataCountriesDao != null) {
      return _appDataCountriesDao;
    } else {
      synchronized(this) {
        if(_appDataCountriesDao == null) {
          _appDataCountriesDao = new AppData_CountriesDao_Impl(this);
        }
        return _appDataCountriesDao;
      }
    }
  }

  // Authorized domains DAO, built on the first request under the lock and cached in its volatile
  // field.
  @Override
  public AppData_AuthorizedDomainsDao authorizedDomainsDao() {
    if (_appDataAuthorizedDomainsDao != null) {
      return _appDataAuthorizedDomainsDao;
    } else {
      synchronized(this) {
        if(_appDataAuthorizedDomainsDao == null) {
          _appDataAuthorizedDomainsDao = new AppData_AuthorizedDomainsDao_Impl(this);
        }
        return _appDataAuthorizedDomainsDao;
      }
    }
  }

  // Creates the resources DAO once. Every later call returns the same object through the volatile
  // fast path.
  @Override
  public AppData_ResourcesDao resourcesDao() {
    if (_appDataResourcesDao != null) {
      return _appDataResourcesDao;
    } else {
      synchronized(this) {
        if(_appDataResourcesDao == null) {
          _appDataResourcesDao = new AppData_ResourcesDao_Impl(this);
        }
        return _appDataResourcesDao;
      }
    }
  }

  // Accessor whose name and field carry no AppData_ prefix; its caching and locking match the
  // other accessors.
  @Override
  public SelectorDao selectorDao() {
    if (_selectorDao != null) {
      return _selectorDao;
    } else {
      synchronized(this) {
        if(_selectorDao == null) {
          _selectorDao = new SelectorDao_Impl(this);
        }
        return _selectorDao;
      }
    }
  }

  // First of three join DAO accessors. It returns the single object built on first use with this
  // database.
  @Override
  public AppData_Join_HomeLayouts_VersionsDao join_homeLayouts_versionsDao() {
    if (_appDataJoinHomeLayoutsVersionsDao != null) {
      return _appDataJoinHomeLayoutsVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinHomeLayoutsVersionsDao == null) {
          _appDataJoinHomeLayoutsVersionsDao = new AppData_Join_HomeLayouts_VersionsDao_Impl(this);
        }
        return _appDataJoinHomeLayoutsVersionsDao;
      }
    }
  }

  // Join DAO for styles and versions, cached the same way after its first construction.
  @Override
  public AppData_Join_Styles_VersionsDao join_styles_versionsDao() {
    if (_appDataJoinStylesVersionsDao != null) {
      return _appDataJoinStylesVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinStylesVersionsDao == null) {
          _appDataJoinStylesVersionsDao = new AppData_Join_Styles_VersionsDao_Impl(this);
        }
        return _appDataJoinStylesVersionsDao;
      }
    }
  }

  // Last accessor. It lazily builds the resources and versions join DAO once and hands out that
  // object afterwards.
  @Override
  public AppData_Join_Resources_VersionsDao join_resources_versionsDao() {
    if (_appDataJoinResourcesVersionsDao != null) {
      return _appDataJoinResourcesVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinResourcesVersionsDao == null) {
          _appDataJoinResourcesVersionsDao = new AppData_Join_Resources_VersionsDao_Impl(this);
        }
        return _appDataJoinResourcesVersionsDao;
      }
    }
  }
}

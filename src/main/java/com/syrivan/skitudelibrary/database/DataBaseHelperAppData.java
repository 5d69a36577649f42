/*
 * Keeps one shared helper for the app data SQLite file and moves its tables into Room. The
 * constructor places the file through createDataBase; only when Room holds no metadata rows does
 * it copy the shipped app.db into Room, and then it runs the caller's listener. download asks
 * Apps.configuration whether new data exists and, if so, unzips it to the temp file. A separate
 * call to migrateDataToRoom(context) then copies that temp file into Room. Each table is read into
 * a list of its Room object, and all the lists are handed together to
 * DBManagerAppData.clearAndSaveAll.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syrivan.skitudelibrary.apiskitude.Apps;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.SelectorEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app data database, "app.db": menus, styles, resorts, challenges and metadata of the app.
 * A download is unzipped to "app_temp.db" and then migrated to the Room database DBAppData.
 */
public class DataBaseHelperAppData extends DataBaseHelperMaster {

    /**
     * The shared instance; getInstance builds it and clearInstance drops it, both under the class
     * lock.
     */
    private static DataBaseHelperAppData appDataInstance;

    /**
     * Builds one object from the cursor's current row; the RTDATA helper uses it as well.
     */
    interface CursorReader<T> {
        T read(Cursor cursor);
    }

    public DataBaseHelperAppData(Context context, Utils.FinishListener finishListener) {
        super(context, "app.db", null, 1, "AppData");
        // The database directory with a trailing slash, so file names can be appended directly, as
        // with dbPath + dbNameTemp in download.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
        createDataBase(context, () -> {
            // A fresh install starts from the app data it ships (app.db) until a download replaces
            // it; its metadata names that download (id_certificados).
            if (DBManagerAppData.Companion.getNumMetadatas(context) == 0) {
                migrateDataToRoom(context, dbName);
                DBManagerAppData.getMetadataInfo(context);
            }
            // The listener runs whether or not a migration happened, but only after createDataBase
            // calls back.
            finishListener.onFinish();
        });
    }

    // instance normal DB opening; the listener runs once the database is in place
    public synchronized static DataBaseHelperAppData getInstance(Context context, Utils.FinishListener finishListener) {
        // Only the first call builds the helper, and its listener waits for createDataBase; later
        // calls run the listener at once, on the calling thread, before returning the existing
        // instance.
        if (appDataInstance == null) {
            appDataInstance = new DataBaseHelperAppData(context, finishListener);
        } else if (finishListener != null) {
            finishListener.onFinish();
        }
        return appDataInstance;
    }

    public synchronized static DataBaseHelperAppData getInstance(Context context) {
        // A no-op listener, so the constructor always has one to call.
        return getInstance(context, () -> { });
    }

    // instance forced open
    public synchronized static DataBaseHelperAppData getInstance(Context context, boolean forceOpen) {
        if (forceOpen) {
            // Closing and dropping the instance makes the next getInstance rebuild it, which
            // repeats createDataBase and the empty-metadata check.
            clearInstance();
        }
        return getInstance(context);
    }

    public synchronized static void clearInstance() {
        if (appDataInstance != null) {
            // Closes the helper's open database before the reference is dropped; a null instance
            // just stays null.
            appDataInstance.close();
        }
        appDataInstance = null;
    }

    /**
     * Asks the app data endpoint whether the database changed; when it did, the zip is downloaded
     * and unzipped to app_temp.db. The listener is called in every case, after the download.
     */
    public void download(Context context, DataBaseHelperAppDataTemp.UnzipListenerAppdata listener) {
        Apps.configuration(context, new Apps.ConfigurationListener() {
            @Override
            public void mustDownload(String url) {
                // downloadAndUnzip reports success as downloadOK; the listener gets the callback's
                // context, not the one passed in.
                downloadAndUnzip(context, url, (ctx, downloadOK) -> {
                    if (!downloadOK) {
                        // A failed download leaves no usable file behind, so nothing is migrated.
                        new File(dbPath + dbNameTemp).delete();
                    }
                    listener.onFinishUnzipAppData(ctx);
                });
            }

            @Override
            public void dontDownload() {
                // With no new data the listener still runs, and any temp file already on disk is
                // left as it is.
                listener.onFinishUnzipAppData(context);
            }

            @Override
            public void onError(String error) {
                Log.e(tag, "download error: " + error);
                // Errors are only logged; the listener runs as if nothing was downloaded.
                listener.onFinishUnzipAppData(context);
            }
        });
    }

    public AppData_Metadata getMetadata(String key) {
        // Reads from the helper's own open database.
        return getMetadata(getMyDataBase(), key);
    }

    static AppData_Metadata getMetadata(SQLiteDatabase db, String key) {
        AppData_Metadata metadata = null;
        Cursor cursor = null;
        try {
            // Because of LIKE, % and _ in the key act as wildcards and ASCII letters match without
            // regard to case; only the first matching row is used.
            cursor = db.rawQuery("SELECT `key`, value FROM Metadata WHERE `key` LIKE ?", new String[]{key});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                metadata = new AppData_Metadata(cursor);
            }
        } catch (Exception e) {
            // Returns null when the row is missing or the query fails; a missing Metadata table is
            // not logged.
            if (e.getMessage() == null || !e.getMessage().contains("no such table"))
                Log.e("Room", "Table from AppData - conversion to Room Error: Metadata");
        } finally {
            if (cursor != null) cursor.close();
        }
        return metadata;
    }

    /**
     * Copies every table of the downloaded app_temp.db into Room. Without a downloaded file the
     * Room data is left as it is.
     */
    public synchronized void migrateDataToRoom(Context context) {
        // Reads the downloaded temp file, not app.db; the constructor uses the private overload
        // with app.db.
        migrateDataToRoom(context, dbNameTemp);
    }

    private synchronized void migrateDataToRoom(Context context, String name) {
        File temp = new File(dbPath + name);
        // When the file is absent, for example after a failed download deleted it, Room is not
        // touched.
        if (!temp.exists()) {
            Log.i(tag, "migrateDataToRoom: nothing downloaded");
            return;
        }
        // Opened read-only and apart from the helper's own database, and closed in the finally
        // block even if saving to Room throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(temp.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            // Selectors fill their object through fromCursor rather than a constructor, so they
            // get their own reader; they are passed last to clearAndSaveAll.
            List<SelectorEntity> selectors = read(db, "SELECT * FROM selectors", c -> {
                SelectorEntity selector = new SelectorEntity();
                selector.fromCursor(c);
                return selector;
            });
            // The lists go in the order of clearAndSaveAll's parameters, and a table missing from
            // the file arrives as an empty list. The styles join matches the text
            // min_version_android, cast to an integer, against versions.min_major_version_android,
            // so '3' matches 3. It uses the styles rowid as its id.
            DBManagerAppData.clearAndSaveAll(context,
                    read(db, "SELECT * FROM app_activation_pois", AppData_AppActivationPois::new),
                    read(db, "SELECT * FROM app_flags", AppData_AppFlags::new),
                    read(db, "SELECT * FROM banners", AppData_Banners::new),
                    read(db, "SELECT * FROM contact_phones", AppData_ContactPhones::new),
                    read(db, "SELECT * FROM challenge_gimcana_fites", AppData_Fites::new),
                    read(db, "SELECT * FROM challenge_gimcana_fites_langs", AppData_FitesLang::new),
                    read(db, "SELECT * FROM challenge_gimcana_configurations", AppData_GimcanaConfig::new),
                    read(db, "SELECT * FROM challenge_gimcana_langs", AppData_GimcanaLangs::new),
                    read(db, "SELECT * FROM home_items", AppData_HomeItems::new),
                    read(db, "SELECT * FROM home_layouts", AppData_HomeLayouts::new),
                    read(db, "SELECT * FROM home_resorts", AppData_HomeResorts::new),
                    read(db, "SELECT * FROM homes", AppData_Homes::new),
                    read(db, "SELECT * FROM items", AppData_Items::new),
                    read(db, "SELECT * FROM Metadata", AppData_Metadata::new),
                    read(db, "SELECT * FROM pages", AppData_Pages::new),
                    read(db, "SELECT * FROM resort_conditions_summary", AppData_ResortConditionsSummary::new),
                    read(db, "SELECT * FROM skitude_challenges", AppData_SkitudeChallenges::new),
                    read(db, "SELECT * FROM styles", AppData_Styles::new),
                    read(db, "SELECT * FROM tab_items", AppData_TabItems::new),
                    read(db, "SELECT * FROM tabs", AppData_Tabs::new),
                    read(db, "SELECT * FROM track_types", AppData_TrackTypes::new),
                    read(db, "SELECT * FROM versions", AppData_Versions::new),
                    read(db, "SELECT * FROM screennames", AppData_ScreenNames::new),
                    read(db, "SELECT * FROM countries", AppData_Countries::new),
                    read(db, "SELECT * FROM authorized_domains", AppData_AuthorizedDomains::new),
                    read(db, "SELECT * FROM Resources", AppData_Resources::new),
                    read(db, "SELECT home_layouts.id AS homeLayoutsId, versions.id AS versionsId, home_layouts.id_version AS id_version,"
                            + " home_layouts.layout_ios, home_layouts.layout_android, home_layouts.selector_layout_android,"
                            + " versions.min_major_version_ios, versions.min_major_version_android, versions.is_devel"
                            + " FROM home_layouts INNER JOIN versions ON home_layouts.id_version = versions.id", Join_HomeLayouts_Versions::new),
                    read(db, "SELECT styles.rowid AS stylesId, versions.id AS versionsId, versions.id AS id_version,"
                            + " versions.min_major_version_android, styles.styles AS style, styles.timeofyear"
                            + " FROM styles INNER JOIN versions ON CAST(styles.min_version_android AS INTEGER) = versions.min_major_version_android", Join_Styles_Versions::new),
                    read(db, "SELECT Resources.id AS resourcesId, versions.id AS versionsId, Resources.id_version AS id_version,"
                            + " versions.min_major_version_android, Resources.version_bundle"
                            + " FROM Resources INNER JOIN versions ON Resources.id_version = versions.id", Join_Resources_Versions::new),
                    selectors);
        } finally {
            db.close();
        }
    }

    /**
     * Runs the query and converts every row with reader; on failure the rows read so far are
     * returned, so a missing table gives an empty list.
     */
    private <T> List<T> read(SQLiteDatabase db, String query, CursorReader<T> reader) {
        List<T> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                items.add(reader.read(cursor));
            }
        } catch (Exception ex) {
            // A missing table is not logged; any other failure logs the query text.
            if (ex.getMessage() == null || !ex.getMessage().contains("no such table")) {
                Log.e("Room", "Table from AppData - conversion to Room Error: " + query);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }
}

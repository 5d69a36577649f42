/*
 * Keeps one shared helper for the selected resort's realtime SQLite file and copies its tables
 * into Room. The file name holds the resort id read at construction, so an instance keeps pointing
 * at that resort's file until getInstance(context, true) rebuilds it. unzipDB closes and clears
 * the file and downloads the resort's zip. On success it migrates on a background thread and then
 * reports on the UI thread. getUrl reads from the file directly.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syrivan.core.app.network.BackendHost;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The realtime data of the selected resort, "RTDATA_<idResort>.db": slopes, snow reports, webcams,
 * urls. A download replaces the file and is then migrated to the Room database DBRtData.
 */
public class DataBaseHelperSkitudeRTDATA extends DataBaseHelperMaster {

    /**
     * The base is passed through BackendHost.url before the path is appended.
     */
    private static final String RTDATA_URL = "https://datacloud.example/";

    private static DataBaseHelperSkitudeRTDATA rtDataInstance;

    public DataBaseHelperSkitudeRTDATA(Context context) {
        super(context, "RTDATA_" + Globalvariables.getIdResort(context) + ".db", null, 1, "RtDataDB");
        // The database directory with a trailing slash, so the file name can be appended as in
        // migrateDataToRoom.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
    }

    // instance normal DB opening
    public synchronized static DataBaseHelperSkitudeRTDATA getInstance(Context context) {
        if (rtDataInstance == null) {
            rtDataInstance = new DataBaseHelperSkitudeRTDATA(context);
        }
        return rtDataInstance;
    }

    // instance forced open, e.g. after the selected resort changed
    public synchronized static DataBaseHelperSkitudeRTDATA getInstance(Context context, boolean forceOpen) {
        // A forced open with no instance yet is just a normal open.
        if (forceOpen && rtDataInstance != null) {
            rtDataInstance.close();
            rtDataInstance = null;
        }
        return getInstance(context);
    }

    /**
     * Downloads the resort's realtime database, migrates it to Room and reports on the main
     * thread whether the download succeeded.
     */
    public synchronized void unzipDB(Context context, UnzipListener listener) {
        // For resort 42 the path after the host is rtdata_db/42.db.zip; the id is read now, not
        // taken from the file name.
        String url = BackendHost.url(RTDATA_URL) + "rtdata_db/" + Globalvariables.getIdResort(context) + ".db.zip";
        close();
        clearDDBB();
        // On success, migration runs on a worker via thread() and the listener is posted through
        // ui(). On failure the listener is called directly with false, on whatever thread runs
        // this callback.
        downloadAndUnzip(context, url, this, (ctx, downloadOK) -> {
            if (downloadOK) {
                thread(() -> {
                    migrateDataToRoom(ctx);
                    // A null listener still gets the migration.
                    if (listener != null) ui(() -> listener.onFinishUnzip(ctx, true));
                });
            } else if (listener != null) {
                listener.onFinishUnzip(ctx, false);
            }
        });
    }

    public String getUrl(Context context, String key) {
        String url = "";
        Cursor cursor = null;
        try {
            // Matches both the key and the device language from getLangLocale; only the first row
            // counts.
            cursor = getMyDataBase().rawQuery("SELECT url FROM RtData_urls WHERE `key` = ? AND language = ?",
                    new String[]{key, Utils.getLangLocale(context)});
            // A missing row, a NULL url or any error leaves the empty string; a missing table is
            // not logged.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                url = cursor.getString(0);
            }
        } catch (Exception e) {
            if (e.getMessage() == null || !e.getMessage().contains("no such table"))
                Log.e(tag, "getUrl error: " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        return url;
    }

    public synchronized void migrateDataToRoom(Context context) {
        // Without the file nothing is read and Room keeps its rows.
        if (!new File(dbPath + dbName).exists()) {
            return;
        }
        // Reads through the helper's own database, which stays open after the migration.
        SQLiteDatabase db = getMyDataBase();
        // The lists follow clearAndSaveAll's parameter order; a table the file lacks arrives as an
        // empty list.
        DBManagerRtData.clearAndSaveAll(context,
                read(db, "RtData_Metadata", RtData_Metadata::new),
                read(db, "nosql", RtData_NoSql::new),
                read(db, "resort_resources", RtData_ResortResources::new),
                read(db, "ResortSlopesMetadata", RtData_ResortSlopesMetadata::new),
                read(db, "SnowReportDyn", RtData_SnowReportDyn::new),
                read(db, "RtData_urls", RtData_Urls::new),
                read(db, "webcams", RtData_Webcams::new),
                read(db, "ResortSlopes", RtData_ResortSlopes::new),
                read(db, "slope_plans", RtData_SlopePlans::new),
                read(db, "SummerReportDyn", RtData_SummerReportDyn::new),
                read(db, "ResortsTakeMeThere", RtData_ResortsTakeMeThere::new),
                read(db, "ResortsTakeMeThereLangs", RtData_ResortsTakeMeThereLangs::new),
                read(db, "pages", RtData_Pages::new),
                read(db, "widget_resort_conditions", RtData_WidgetResortConditions::new),
                read(db, "touristic_objects", RtData_TouristicObjects::new));
    }

    /**
     * Works like the app data reader but takes a table name and selects every column; the name is
     * wrapped in backticks, e.g. SELECT * FROM `webcams`.
     */
    private <T> List<T> read(SQLiteDatabase db, String table, DataBaseHelperAppData.CursorReader<T> reader) {
        List<T> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM `" + table + "`", null);
            while (cursor.moveToNext()) {
                items.add(reader.read(cursor));
            }
        } catch (Exception ex) {
            // Only failures other than a missing table are logged, with the table name.
            if (ex.getMessage() == null || !ex.getMessage().contains("no such table")) {
                Log.e("Room", "Table from SkitudeRTDATA - conversion to Room Error: " + table);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }
}

/*
 * A singleton helper for the "app_temp.db" database, built on DataBaseHelperMaster, that opens the
 * database when constructed and reads single rows from its Metadata table. getMetadata reopens the
 * database if needed, runs the lookup inside a transaction and closes the database at the end of
 * each call.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.util.Log;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

public class DataBaseHelperAppDataTemp extends DataBaseHelperMaster implements DatabaseErrorHandler {
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one
     * instance.
     */
    private static DataBaseHelperAppDataTemp AppDataInstance;
    private UnzipListenerAppdata listener;

    public DataBaseHelperAppDataTemp(Context context) {
        super(context, "app_temp.db", null, 1, "AppDataTemp");

        // The parent directory of the path Android gives dbName, plus a trailing slash.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
        openDataBase();
    }

    public static synchronized DataBaseHelperAppDataTemp getInstance(Context context) {
        if (AppDataInstance == null) {
            AppDataInstance = new DataBaseHelperAppDataTemp(context);
        }
        return AppDataInstance;
    }

    public AppData_Metadata getMetadata(String key) {
        Cursor cursor = null;
        AppData_Metadata metadata = null;

        // With LIKE, the key may contain SQL wildcards, and only the first matching row is read.
        String query = "SELECT `key`, value" +
                " FROM Metadata" +
                " WHERE `key` LIKE ?";

        try {
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }

            getMyDataBase().beginTransaction();
            try {
                cursor = getMyDataBase().rawQuery(query, new String[]{key});

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    metadata = new AppData_Metadata(cursor);
                }

            } catch (Exception e) {
                // A missing-table error returns null without logging; other errors log a fixed
                // message.
                if (!e.getMessage().contains("no such table"))
                    Log.e("Room", "Table from AppData - conversion to Room Error: app_activation_pois");

            } finally {
                if (cursor != null) cursor.close();
            }
            getMyDataBase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ends the transaction only if it is still open, then closes the database, so the next
            // call has to reopen it.
            if (getMyDataBase().isOpen() && getMyDataBase().inTransaction()) getMyDataBase().endTransaction();
            getMyDataBase().close();
        }

        return metadata;
    }

    public interface UnzipListenerAppdata {
        void onFinishUnzipAppData(Context context);
    }
}

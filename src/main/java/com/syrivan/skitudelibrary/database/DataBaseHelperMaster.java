/*
 * Keeps one SQLite database file for a helper subclass. It can seed the file from a bundled asset,
 * open it writable with a read-only fallback, and refill it from a zipped download. createDataBase
 * copies the asset, then opens the database, then calls the caller's listener. Downloads run on a
 * new thread, write each non-empty zip entry to dbPath + dbNameTemp, store the result in a static
 * busy flag and in GlobalVariablesTest, and report it to an UnzipListener. getMyDataBase opens the
 * database on first use, and clearDDBB drops the cached handle so the next call opens it again.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hypertrack.hyperlog.HyperLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataBaseHelperMaster extends SQLiteOpenHelper implements DatabaseErrorHandler {

    /**
     * Bound to the main looper and shared by every instance; ui() posts through it so callbacks
     * run on the main thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    protected String tag;
    /**
     * Prefix joined directly to file names, so it needs a trailing separator: "/files/" + "app.db"
     * gives "/files/app.db", but "/files" would give "/filesapp.db". It stays empty until
     * setDbPath is called.
     */
    protected String dbPath = "";
    protected String dbName;
    /**
     * Target file for extracted downloads; it differs from dbName only for app.db.
     */
    protected String dbNameTemp;

    /**
     * Static, so one flag covers the downloads of all instances. A download thread sets it on
     * entry and clears it on the success, exception and skipped paths.
     */
    private static boolean isDownloading = false;

    /**
     * Cached handle from openDataBase; null before the first open and after clearDDBB.
     */
    protected SQLiteDatabase myDataBase;

    /**
     * Starts a new, unpooled thread on each call, and nothing waits for it.
     */
    protected static void thread(Runnable runnable) {
        new Thread(runnable).start();
    }

    protected static void ui(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Only logs, so a version change leaves the existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase dbObj, int oldVersion, int newVersion) {
        Log.i("onUpgrade", "OldVersion: " + oldVersion + " NewVersion: " + newVersion);
    }

    /**
     * Logs the name only; it neither deletes nor rebuilds the file.
     */
    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        Log.e("Db Corrupted", "Db Name: " + dbName);
    }


    /**
     * Creates no tables, so a newly created database stays empty until a file is copied or
     * downloaded over it.
     */
    @Override
    public void onCreate(SQLiteDatabase dbObj) {
    }

    /**
     * Constructor
     * Keeps the tag and the database name. Downloads of app.db are extracted to app_temp.db.
     *
     * @param context Context of the actual application
     */
    public DataBaseHelperMaster(Context context, String dbName, SQLiteDatabase.CursorFactory cursorFactory, int currentVersion, String tag) {

        super(context, dbName, cursorFactory, currentVersion);
        this.tag = tag;
        this.dbName = dbName;

        // For example, "app.db" gives "app_temp.db", while "pois_2.db" stays "pois_2.db". For
        // every name except app.db, a download therefore overwrites the live database file itself.
        this.dbNameTemp = dbName.equals("app.db") ? "app_temp.db" : this.dbName;
    }


    //Open the database, so we can query it
    public void openDataBase() {

        Log.i(tag, "openDataBase");

        try {
            // Opening can run onCreate or onUpgrade. If it throws SQLException, the handle falls
            // back to read-only.
            myDataBase = getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
            // An exception from this second attempt is not caught and goes to the caller.
            myDataBase = getReadableDatabase();
        }

        // Only on Android 9 (API 28) is write-ahead logging turned off for this handle; other
        // versions keep their default journal mode.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            myDataBase.disableWriteAheadLogging();
        }
    }

    // Delete the current system DDBB.
    protected void deleteDataBase() {

        Log.i(tag, "checkDataBase");
        // Removes dbPath + dbName only. The temp file and any handle in myDataBase are left alone,
        // and a missing file is ignored because the result of delete is not checked.
        File file = new File(dbPath + dbName);
        file.delete();
    }


    /**
     * copyDataBase runs synchronously and calls its listener before returning, so the open and
     * finishListener both run on the caller's thread while this lock is held. The open happens
     * even when the copy failed.
     */
    synchronized void createDataBase(Context ctx, Utils.FinishListener finishListener) {
        copyDataBase(ctx, () -> {
            openDataBase();
            finishListener.onFinish();
        });
    }

    protected void copyDataBase(Context ctx, Utils.FinishListener finishListener) {

        try {
            // Names starting with "pois" or "RTDATA" skip the copy but still reach onFinish below.
            // For example, "RTDATA_3.db" opens whatever file already exists.
            if (!dbName.startsWith("pois") && !dbName.startsWith("RTDATA")) {
                // Databases whose names start with "pois" or "RTDATA" are not copied from the assets.

                //Open your local db as the input stream
                InputStream myInput = ctx.getAssets().open(dbName);

                //Open the empty db as the output stream
                String outFileName = dbPath + dbName;

                File file = new File(outFileName);
                File f = new File(dbPath);
                // mkdir creates only the last directory level. If a parent is missing,
                // createNewFile throws an IOException, which the outer catch handles.
                if (!f.exists()) {
                    f.mkdir();
                }

                if (!file.exists()) {
                    file.createNewFile();
                }

                OutputStream myOutput = null;
                try {
                    // The stream truncates the file, so the asset always replaces any earlier
                    // content completely.
                    myOutput = new FileOutputStream(outFileName);

                    //transfer bytes from the inputfile to the outputfile
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1 KB chunks until read returns 0 or -1.
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }

                    //Close the streams
                    myOutput.flush();
                    myOutput.close();
                } catch (IOException e) {
                    // A write failure is only printed. The listener is still called, and the file
                    // keeps whatever bytes were already written.
                    e.printStackTrace();
                }


                // Closed after the inner try, so a write IOException does not leave the asset
                // stream open.
                myInput.close();
            }
            finishListener.onFinish();
        } catch (IOException e) {
            // For example, a missing asset makes open throw; the error is logged here and onFinish
            // is still called. In both the normal and the IOException path the listener runs
            // exactly once.
            HyperLog.e("DataBaseHelperMaster", "copyDatabase " + dbName + " error: " + e.getMessage());
            e.printStackTrace();
            finishListener.onFinish();
        }
    }

    /**
     * Synchronized, so concurrent callers of this method open the database only once and share the
     * result.
     */
    protected synchronized SQLiteDatabase getMyDataBase() {
        if (myDataBase == null) {
            openDataBase();
        }
        return this.myDataBase;
    }


    // Close the database connection
    @Override
    public synchronized void close() {
        Log.i(tag, "close");
        if (myDataBase != null) {
            // myDataBase is not reset to null here, so getMyDataBase returns this closed handle
            // afterwards unless clearDDBB runs first.
            myDataBase.close();
        }
        super.close();
    }


    // Downloads a zipped database and extracts it to dbPath + dbNameTemp; the listener is called on the main thread.
    protected synchronized void downloadAndUnzip(Context ctx, String urlString, DataBaseHelperMaster dataBaseHelper, UnzipListener listener) {

        Thread t = new Thread(() -> {
            isDownloading = true;
            boolean downloadOK = false;
            // RTDATA_0.db is never downloaded; the else branch reports false without any network
            // access.
            if (!dbName.equals("RTDATA_0.db")) {
                try {
                    // The connection is instrumented by Firebase Performance, with a 5 second
                    // connect timeout.
                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((new URL(urlString)).openConnection());
                    urlConnection.setConnectTimeout(5000);
                    urlConnection.connect();//connect the Url
                    // Only 2xx responses are read. A 404 or 304, for example, leaves the file
                    // untouched and reports false.
                    if (urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {

                        // Logged only; the value is -1 when the server sends no length.
                        int contentLen = urlConnection.getContentLength();
                        Log.i(tag, "urlConnection.getContentLength():" + contentLen);

                        ZipInputStream zipinputstream = new ZipInputStream(urlConnection.getInputStream());
                        ZipEntry zipentry;

                        try {
                            zipentry = zipinputstream.getNextEntry();
                            if (zipentry != null) {
                                while (true) {
                                    Log.i(tag, "Extracting: " + zipentry.getName() + "...");
                                    // getSize returns -1 when the local header does not store the
                                    // size, so such entries are treated as empty and skipped, just
                                    // like zero-length ones.
                                    if (zipentry.getSize() > 0) {

                                        File fmd = new File(dbPath);
                                        fmd.mkdirs();
                                        // Every non-empty entry goes to this same file, so in a
                                        // zip with several entries the last one written wins.
                                        String outFileName = dbPath + dbNameTemp;
                                        File f = new File(outFileName);

                                        if (f.exists()) {
                                            Log.i(tag, "The Entry already exists!");
                                            Log.i(tag, "The Entry is a file..");

                                            FileOutputStream fileoutputstream;
                                            fileoutputstream = new FileOutputStream(f.getPath());

                                            BufferedOutputStream bufferoutstream = new BufferedOutputStream(fileoutputstream, 2048);

                                            byte[] buffer = new byte[2048];
                                            int len;
                                            // On a ZipInputStream, read returns -1 at the end of
                                            // the current entry, so this loop copies exactly one
                                            // entry.
                                            while ((len = zipinputstream.read(buffer, 0, 2048)) != -1) {
                                                bufferoutstream.write(buffer, 0, len);
                                            }
                                            //Close the streams
                                            bufferoutstream.close();
                                        } else {
                                            if (!zipentry.isDirectory()) {
                                                //if it's a file
                                                Log.i(tag, "The Entry is a file..");
                                                FileOutputStream fileoutputstream;
                                                fileoutputstream = new FileOutputStream(outFileName);
                                                BufferedOutputStream bufferoutstream = new BufferedOutputStream(fileoutputstream, 2048);

                                                byte[] buffer = new byte[2048];
                                                int len;
                                                while ((len = zipinputstream.read(buffer, 0, 2048)) != -1) {
                                                    bufferoutstream.write(buffer, 0, len);
                                                }
                                                //Close the streams
                                                bufferoutstream.close();
                                            } else {
                                                // if it's a dir folder
                                                Log.i(tag, "The Entry is a directory..");
                                                // A directory entry makes dbPath + dbNameTemp a
                                                // directory rather than a file.
                                                f.mkdirs();
                                            }
                                        }

                                        // CloseEntry completes the reading of the current entry,
                                        // but the ZIP stream is left open for further entries.
                                        zipinputstream.closeEntry();

                                        // downloadOK reflects only the last entry. Entries [5 MB
                                        // database, empty] end false; [empty, database] end true.
                                        downloadOK = true;

                                        // Logs
                                        HyperLog.i("DataBaseHelperMaster", "unzip " + dbName + " ok");
                                    } else {
                                        HyperLog.e("DataBaseHelperMaster", "unzip " + dbName + " failed: Empty ZIP");
                                        downloadOK = false;
                                    }

                                    //break on last entry
                                    if (zipinputstream.getNextEntry() == null) {
                                        break;
                                    }
                                }
                            }

                        } finally {
                            // Runs even when extraction throws, and then the outer catch reports
                            // the failure.
                            zipinputstream.close();
                            Log.i(tag, "--------------------------------");
                            Log.i(tag, "Unzipping completed..");
                        }

                    } else {
                        downloadOK = false;
                    }

                    // The flag and the GlobalVariablesTest result are updated before the listener
                    // is scheduled, so the callback already sees the cleared flag.
                    isDownloading = false;
                    GlobalVariablesTest.INSTANCE.setDownloadOK(downloadOK);
                    if (listener != null) {
                        // Copied into an effectively final local because the lambda cannot capture
                        // downloadOK, which is reassigned.
                        boolean result = downloadOK;
                        ui(() -> listener.onFinishUnzip(ctx, result));
                    }

                } catch (Exception e) {
                    // No stack trace is printed when the message is null, empty or contains
                    // "Stream closed".
                    if (!e.getClass().getName().equals("EOFException") && !TextUtils.isEmpty(e.getLocalizedMessage()) && !e.getLocalizedMessage().contains("Stream closed"))
                    {
                        e.printStackTrace();
                    }

                    isDownloading = false;
                    // If an entry was already written before the exception, downloadOK stays true:
                    // nothing is logged and the listener is told the download succeeded.
                    if (!downloadOK) {
                        Log.e("DataBaseHelperMaster", "unzip " + dbName + " failed: " + e.getMessage());
                        HyperLog.e("DataBaseHelperMaster", "unzip " + dbName + " failed: " + e.getMessage());
                    }
                    GlobalVariablesTest.INSTANCE.setDownloadOK(downloadOK);
                    if (listener != null) {
                        boolean result = downloadOK;
                        ui(() -> listener.onFinishUnzip(ctx, result));
                    }
                }
            } else {
                isDownloading = false;
                GlobalVariablesTest.INSTANCE.setDownloadOK(false);
                if (listener != null) {
                    ui(() -> listener.onFinishUnzip(ctx, false));
                }
            }
        });
        t.start();

        // Under unit tests the caller waits for the download thread, so the result is stored and
        // the callback posted before this method returns.
        if (GlobalVariablesTest.INSTANCE.isUnitTestRunning()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public interface UnzipListener {
        /**
         * downloadOK is true only when the last processed entry was non-empty and was written.
         */
        void onFinishUnzip(Context context, boolean downloadOK);
    }

    // Downloads a zipped database and extracts it to dbPath + dbNameTemp; the listener is called on the download thread.
    protected synchronized void downloadAndUnzip(final Context ctx, final String urlString, final UnzipListener listener) {
        new Thread(() -> {
            isDownloading = true;
            boolean downloadOK = false;
            if (!dbName.equals("RTDATA_0.db")) {
                try {
                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((new URL(urlString)).openConnection());
                    urlConnection.setConnectTimeout(5000);
                    urlConnection.connect();//connect the Url
                    if (urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {

                        int contentLen = urlConnection.getContentLength();
                        Log.i(tag, "urlConnection.getContentLength():" + contentLen);

                        ZipInputStream zipinputstream = new ZipInputStream(urlConnection.getInputStream());
                        ZipEntry zipentry;

                        try {
                            zipentry = zipinputstream.getNextEntry();
                            if (zipentry != null) {
                                while (true) {
                                    Log.i(tag, "Extracting: " + zipentry.getName() + "...");
                                    if (zipentry.getSize() > 0) {

                                        File fmd = new File(dbPath);
                                        fmd.mkdirs();
                                        String outFileName = dbPath + dbNameTemp;
                                        File f = new File(outFileName);

                                        if (f.exists()) {
                                            Log.i(tag, "The Entry already exists!");
                                            Log.i(tag, "The Entry is a file..");

                                            FileOutputStream fileoutputstream;
                                            fileoutputstream = new FileOutputStream(f.getPath());

                                            BufferedOutputStream bufferoutstream = new BufferedOutputStream(fileoutputstream, 2048);

                                            byte[] buffer = new byte[2048];
                                            int len;
                                            while ((len = zipinputstream.read(buffer, 0, 2048)) != -1) {
                                                bufferoutstream.write(buffer, 0, len);
                                            }
                                            //Close the streams
                                            bufferoutstream.close();
                                        } else {
                                            if (!zipentry.isDirectory()) {
                                                //if it's a file
                                                Log.i(tag, "The Entry is a file..");
                                                FileOutputStream fileoutputstream;
                                                fileoutputstream = new FileOutputStream(outFileName);
                                                BufferedOutputStream bufferoutstream = new BufferedOutputStream(fileoutputstream, 2048);

                                                byte[] buffer = new byte[2048];
                                                int len;
                                                while ((len = zipinputstream.read(buffer, 0, 2048)) != -1) {
                                                    bufferoutstream.write(buffer, 0, len);
                                                }
                                                //Close the streams
                                                bufferoutstream.close();
                                            } else {
                                                // if it's a dir folder
                                                Log.i(tag, "The Entry is a directory..");
                                                f.mkdirs();
                                            }
                                        }

                                        // CloseEntry completes the reading of the current entry,
                                        // but the ZIP stream is left open for further entries.
                                        zipinputstream.closeEntry();

                                        downloadOK = true;

                                        // Logs
                                        HyperLog.i("DataBaseHelperMaster", "unzip " + dbName + " ok");
                                    } else {
                                        HyperLog.e("DataBaseHelperMaster", "unzip " + dbName + " failed: Empty ZIP");
                                        downloadOK = false;
                                    }

                                    //break on last entry
                                    if (zipinputstream.getNextEntry() == null) {
                                        break;
                                    }
                                }
                            }

                        } finally {
                            zipinputstream.close();
                            Log.i(tag, "--------------------------------");
                            Log.i(tag, "Unzipping completed..");
                        }

                    } else {
                        downloadOK = false;
                    }

                    isDownloading = false;
                    GlobalVariablesTest.INSTANCE.setDownloadOK(downloadOK);
                    if (listener != null) {
                        // Runs on the background thread, so the listener must move any UI work to
                        // the main thread itself.
                        listener.onFinishUnzip(ctx, downloadOK);
                    }

                } catch (Exception e) {
                    if (!e.getClass().getName().equals("EOFException") && !TextUtils.isEmpty(e.getLocalizedMessage()) && !e.getLocalizedMessage().contains("Stream closed"))
                    {
                        e.printStackTrace();
                    }

                    isDownloading = false;
                    if (!downloadOK) {
                        Log.e("DataBaseHelperMaster", "unzip " + dbName + " failed: " + e.getMessage());
                        HyperLog.e("DataBaseHelperMaster", "unzip " + dbName + " failed: " + e.getMessage());
                    }
                    GlobalVariablesTest.INSTANCE.setDownloadOK(downloadOK);
                    if (listener != null) {
                        listener.onFinishUnzip(ctx, downloadOK);
                    }
                }
            } else {
                isDownloading = false;
                GlobalVariablesTest.INSTANCE.setDownloadOK(false);
                if (listener != null) {
                    listener.onFinishUnzip(ctx, false);
                }
            }
        }).start();
    }

    protected boolean tableExists(SQLiteDatabase db, String tableName) {
        try {
            // sqlite_master lists tables, indexes, views and triggers by tbl_name. An index or
            // trigger carries its table's name, and a view its own name, so any of these makes the
            // count positive.
            Cursor c = db.rawQuery("SELECT DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
            if (c != null) {
                if (c.getCount() > 0) {
                    c.close();
                    return true;
                }
                c.close();
            }
        } catch (Exception ex) {
            // Any failure of the query, for example on a closed database, is reported as the table
            // not existing.
            return false;
        }
        return false;
    }

    public void clearDDBB() {
        // Drops the reference without closing it, so the next getMyDataBase opens a new handle.
        myDataBase = null;
    }

    public boolean isDownloading() {
        // Reads the static flag, so it is true while any instance is downloading.
        return isDownloading;
    }

    void setDbPath(String dbPath) {
        // Must be set before copy, delete or download for files to land outside the bare file
        // name, and it needs a trailing separator.
        this.dbPath = dbPath;
    }
}

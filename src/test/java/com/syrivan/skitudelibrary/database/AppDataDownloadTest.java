package com.syrivan.skitudelibrary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.syrivan.backend.BackendServer;
import com.syrivan.core.app.network.BackendHost;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app data download: the zipped app database is fetched from the back end, unzipped and
 * migrated to Room, where the menu reads it: SkitudeApplication does this at its start. A missing
 * download leaves Room as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataDownloadTest {

    /** The certificate id in the app data the app ships (assets/app.db), which names its download. */
    private static final String SHIPPED_CERTIFICATE = "1";
    private static BackendServer server;
    /**
     * This is static because ServingApplication, which Robolectric builds itself, serves files
     * from this directory.
     */
    private static File data;
    /**
     * This is the host property before this class changed it, put back in stopBackend.
     */
    private static String previousBackend;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's own application, started once the back end serves its app data. */
    public static class ServingApplication extends SkitudeApplication {
        @Override
        public void onCreate() {
            try {
                // The file is served before super.onCreate() because the application starts its
                // download there. Version "13" is what the test waits for.
                serveAppDatabase(data, SHIPPED_CERTIFICATE, "13");
            } catch (Exception e) {
                // onCreate cannot throw checked exceptions, so a failure to build the file is
                // rethrown unchecked and stops the run.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        data = Files.createTempDirectory("backend").toFile();
        server = new BackendServer(data);
        previousBackend = System.getProperty(BackendHost.PROPERTY);
        // The property is set before any test's application starts, since the clients take their
        // host when they are built.
        System.setProperty(BackendHost.PROPERTY, server.listen());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Back to the shared stand-in that other tests may have started (BackendServer.start).
        if (previousBackend == null) System.clearProperty(BackendHost.PROPERTY);
        else System.setProperty(BackendHost.PROPERTY, previousBackend);
    }

    /**
     * Builds the app database a run serves for an app's certificate id: metadata and one winter
     * menu of a resort.
     */
    private static void serveAppDatabase(File data, String certificate, String version) throws Exception {
        File db = new File(data, "app.db");
        // A file left from an earlier call is removed, so the CREATE TABLE statements run on an
        // empty database.
        db.delete();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE Metadata (`key` TEXT PRIMARY KEY, value TEXT)");
        // show_powered_by 'true' is what hasToShowPoweredByLabel reads back.
        sql.execSQL("INSERT INTO Metadata VALUES ('version', ?), ('show_powered_by', 'true')", new Object[]{version});
        sql.execSQL("CREATE TABLE items (internal_ordering INTEGER, id TEXT, id_submenu_item TEXT, section TEXT, screen_name TEXT, icon TEXT, flag TEXT, highlighted INTEGER, i18n_title TEXT, config TEXT, width INTEGER)");
        // Only the columns the menu query uses are filled, and the rest stay NULL.
        sql.execSQL("INSERT INTO items (internal_ordering, id, screen_name, width) VALUES (1, 'map', 'ResortMap', 2), (2, 'weather', 'Weather', 1)");
        sql.execSQL("CREATE TABLE homes (id TEXT, id_version TEXT, timeofyear TEXT)");
        // Home h1 has version 3, winter and (below) resort 7, the same arguments the test's query
        // passes.
        sql.execSQL("INSERT INTO homes VALUES ('h1', '3', 'winter')");
        sql.execSQL("CREATE TABLE home_items (id_home TEXT, id_item TEXT)");
        sql.execSQL("INSERT INTO home_items VALUES ('h1', 'map'), ('h1', 'weather')");
        sql.execSQL("CREATE TABLE home_resorts (id_home TEXT, id_resort TEXT)");
        sql.execSQL("INSERT INTO home_resorts VALUES ('h1', '7')");
        sql.close();
        // The path is the download's host and path, with the file named after the certificate id,
        // e.g. 1.db.zip.
        File zip = new File(data, "datacloud.example/app_db/" + certificate + ".db.zip");
        zip.getParentFile().mkdirs();
        byte[] bytes = Files.readAllBytes(db.toPath());
        CRC32 crc = new CRC32();
        crc.update(bytes);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Stored with its size in the entry's header, which the unzip reads (as zip tools write it).
            ZipEntry entry = new ZipEntry("app.db");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(bytes.length);
            entry.setCompressedSize(bytes.length);
            // A STORED entry needs size, compressed size and CRC set before putNextEntry, or
            // ZipOutputStream throws ZipException.
            entry.setCrc(crc.getValue());
            out.putNextEntry(entry);
            out.write(bytes);
            out.closeEntry();
        }
    }

    private void downloadAndMigrate() throws Exception {
        // Room is emptied first, so afterwards it holds only what this download wrote.
        DBAppData.clearAppDb();
        AtomicBoolean done = new AtomicBoolean();
        // The callback must run even when the download fails, since done is asserted in both
        // cases.
        DataBaseHelperAppData.getInstance(context, true).download(context, ctx -> {
            DataBaseHelperAppData.getInstance(ctx).migrateDataToRoom(ctx);
            done.set(true);
        });
        // This polls up to 200 times at 50 ms, about 10 s, running the main looper each time so
        // posted callbacks are delivered.
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.get());
    }

    @Test
    @Config(application = ServingApplication.class)
    public void startDownloadsAppDataAndMigratesItToRoom() throws Exception {
        // The application downloads on its own, so the loop waits until the served version 13
        // reaches the metadata.
        for (int i = 0; i < 200 && DBManagerAppData.getDBVersion(context) != 13; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(13L, DBManagerAppData.getDBVersion(context));
        assertTrue(DBManagerAppData.hasToShowPoweredByLabel(context));
        DBAppData db = DBAppData.Companion.get(context);
        // Winter, version 3 and resort 7 match home h1, and map comes first with internal_ordering
        // 1.
        assertEquals("map", db.itemsDao().getAppData_Items("winter", 3, 7).get(0).getId());
    }

    // The download driven by itself, so the application's own start stays out.
    @Test
    @Config(application = Application.class)
    public void missingDownloadLeavesRoomAsItWas() throws Exception {
        // The served file for the shipped certificate is deleted, so the download finds nothing
        // whatever ran before.
        new File(data, "datacloud.example/app_db/" + SHIPPED_CERTIFICATE + ".db.zip").delete();

        downloadAndMigrate();

        assertFalse(GlobalVariablesTest.INSTANCE.getDownloadOK());
        // The version stays 1 and does not take the 13 the other test serves.
        assertEquals(1L, DBManagerAppData.getDBVersion(context));
        // The temporary database is not left behind after a failed download.
        assertFalse(new File(context.getDatabasePath("app_temp.db").getPath()).exists());
    }
}

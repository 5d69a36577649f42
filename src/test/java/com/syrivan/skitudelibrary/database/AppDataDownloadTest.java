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
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

import org.junit.After;
import org.junit.Before;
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
 * migrated to Room, where the menu reads it; a missing download leaves Room as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataDownloadTest {

    private BackendServer server;
    private File data;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("backend").toFile();
        server = new BackendServer(data);
        System.setProperty(BackendHost.PROPERTY, server.listen());
        CorePreferences.setIdCertificados(context, "42");
        DBAppData.clearAppDb();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(BackendHost.PROPERTY);
    }

    /** Builds the app database a run serves: metadata and one winter menu of a resort. */
    private void serveAppDatabase() throws Exception {
        File db = new File(data, "app.db");
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE Metadata (`key` TEXT PRIMARY KEY, value TEXT)");
        sql.execSQL("INSERT INTO Metadata VALUES ('version', '12'), ('show_powered_by', 'true')");
        sql.execSQL("CREATE TABLE items (internal_ordering INTEGER, id TEXT, id_submenu_item TEXT, section TEXT, screen_name TEXT, icon TEXT, flag TEXT, highlighted INTEGER, i18n_title TEXT, config TEXT, width INTEGER)");
        sql.execSQL("INSERT INTO items (internal_ordering, id, screen_name, width) VALUES (1, 'map', 'ResortMap', 2), (2, 'weather', 'Weather', 1)");
        sql.execSQL("CREATE TABLE homes (id TEXT, id_version TEXT, timeofyear TEXT)");
        sql.execSQL("INSERT INTO homes VALUES ('h1', '3', 'winter')");
        sql.execSQL("CREATE TABLE home_items (id_home TEXT, id_item TEXT)");
        sql.execSQL("INSERT INTO home_items VALUES ('h1', 'map'), ('h1', 'weather')");
        sql.execSQL("CREATE TABLE home_resorts (id_home TEXT, id_resort TEXT)");
        sql.execSQL("INSERT INTO home_resorts VALUES ('h1', '7')");
        sql.close();
        File zip = new File(data, "datacloud.example/app_db/42.db.zip");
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
            entry.setCrc(crc.getValue());
            out.putNextEntry(entry);
            out.write(bytes);
            out.closeEntry();
        }
    }

    private void downloadAndMigrate() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        DataBaseHelperAppData.getInstance(context, true).download(context, ctx -> {
            DataBaseHelperAppData.getInstance(ctx).migrateDataToRoom(ctx);
            done.set(true);
        });
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.get());
    }

    @Test
    public void downloadedAppDataIsMigratedToRoom() throws Exception {
        serveAppDatabase();

        downloadAndMigrate();

        assertTrue(GlobalVariablesTest.INSTANCE.getDownloadOK());
        assertEquals(12L, DBManagerAppData.getDBVersion(context));
        assertTrue(DBManagerAppData.hasToShowPoweredByLabel(context));
        DBAppData db = DBAppData.Companion.get(context);
        assertEquals("map", db.itemsDao().getAppData_Items("winter", 3, 7).get(0).getId());
    }

    @Test
    public void missingDownloadLeavesRoomAsItWas() throws Exception {
        downloadAndMigrate();

        assertFalse(GlobalVariablesTest.INSTANCE.getDownloadOK());
        assertEquals(1L, DBManagerAppData.getDBVersion(context));
        assertFalse(new File(context.getDatabasePath("app_temp.db").getPath()).exists());
    }
}

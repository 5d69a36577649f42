package com.syrivan.skitudelibrary.userdbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.syrivan.core.app.database.LocalDatabase;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.skitudelibrary.helper.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * The user database export: the user's local database and the app data go into one zip in the
 * logs folder, attached to the support email.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportDatabaseUtilsTest {

    @Test
    public void exportZipsTheUserDatabases() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The database instance outlives each test's application: this one is opened in its files.
        Field instance = LocalDatabase.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // A null field makes the next get() open the database afresh in this test's files.
        instance.set(null, null);
        // One track row makes sure the database file exists on disk before it is zipped.
        LocalDatabase.get(activity).trackDao().insert(new TrackEntity());

        new ExportDatabaseUtils(activity).getDatabases();

        // Only files named log_* count. Exactly one shows this export wrote a single zip.
        File[] zips = StorageHelper.getDatabaseLogsPathFile(activity).listFiles((dir, name) -> name.startsWith("log_"));
        assertEquals(1, zips.length);
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zips[0])) {
            for (java.util.zip.ZipEntry entry : Collections.list(zip.entries())) names.add(entry.getName());
        }
        // The entry name carries no folder or extension.
        assertTrue(names.toString(), names.contains("localDatabase"));

        // Then the mail chooser, with the zip attached through the app's file provider.
        Intent chooser = null;
        // The chooser comes after the zip is written and is handed back through the main looper.
        // The wait is up to 50 rounds of 100 ms, about 5 s.
        for (int i = 0; i < 50 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT holds the send intent. Its EXTRA_STREAM is the provider URI,
        // whose last segment is the zip's file name.
        Uri attached = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(zips[0].getName(), attached.getLastPathSegment());
    }
}

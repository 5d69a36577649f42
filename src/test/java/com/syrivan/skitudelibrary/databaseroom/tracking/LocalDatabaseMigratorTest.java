/*
 * Writes a track with id 7 and three points into the older DBTracking database, closes it, and
 * empties LocalDatabase's track and point tables. It then runs LocalDatabaseMigrator twice. The
 * checks cover one track with its name and distance carried over, three points with their
 * latitudes, and the old database file gone. The second run must not add a duplicate track or
 * points.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.syrivan.core.app.database.LocalDatabase;
import com.syrivan.core.app.database.LocalDatabaseMigrator;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A track kept by the older tracking database is moved into LocalDatabase once, with its points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDatabaseMigratorTest {

    @Test
    public void oldTracksMoveToLocalDatabaseOnce() {
        Context context = RuntimeEnvironment.getApplication();
        DBTracking old = DBTracking.get(context);
        Tracking_Tracks track = new Tracking_Tracks();
        track.set_id(7);
        track.setName("Morning run");
        track.setStatus("saved");
        track.setDistance(2500f);
        old.trackingTracksDao().insert(track);
        // Point ids 1 to 3 get latitudes 43, 44 and 45; the third (42 + 3 = 45) is checked below.
        for (int i = 1; i <= 3; i++) {
            Tracking_Points point = new Tracking_Points();
            point.setTrack(7);
            point.set_id(i);
            point.setLat(42.0 + i);
            old.trackingPointsDao().insert(point);
        }
        // The old database is closed before the migrator runs; the migrator then removes its file,
        // as the last assertion checks.
        old.close();
        LocalDatabase db = LocalDatabase.get(context);
        // Emptying the target tables first means any rows found afterwards can only have come from
        // the migration.
        db.trackDao().empty();
        db.trackPointDao().empty();

        new LocalDatabaseMigrator(context).migrateData();
        // The second run must leave the counts at 1 track and 3 points.
        new LocalDatabaseMigrator(context).migrateData();

        List<TrackEntity> tracks = db.trackDao().get();
        assertEquals(1, tracks.size());
        assertEquals(7, tracks.get(0).getId());
        assertEquals("Morning run", tracks.get(0).getName());
        assertEquals(2500f, tracks.get(0).getDistance(), 0f);
        assertEquals(3, db.trackPointDao().getTrackNumberOfPoints(7));
        // Index 2 is the third point returned for track 7, whose latitude is 45.0.
        assertEquals(45.0, db.trackPointDao().getByTrackId(7).get(2).getLatitude(), 0.0);
        assertFalse(context.getDatabasePath(LocalDatabaseMigrator.TRACKING_DATABASE).exists());
    }
}

/*
 * Robolectric tests of the Room DAOs reached through LocalDatabase, run against the instance
 * returned by LocalDatabase.get. Before each test the track, track point and sub-track tables are
 * emptied; the gymkhana table is emptied only by the test that uses it. The tests then insert rows
 * directly and check what the DAO queries give back: the unsynchronised list, point counts and
 * order, the fixed order of corrections for Untagged_ types, and inserts whose id is already
 * stored.
 */
package com.syrivan.core.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrivan.core.app.database.model.GymkhanaEntity;
import com.syrivan.core.app.database.model.SubTrackEntity;
import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.core.app.database.model.TrackPointEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The track store: a recorded track, its points and sub-tracks are kept in LocalDatabase and
 * listed back the way TrackHelper reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDatabaseTest {

    private final LocalDatabase db = LocalDatabase.get(RuntimeEnvironment.getApplication());

    @Before
    public void emptyTracks() {
        // The database instance outlives each test's application, so its rows are cleared here.
        db.trackDao().empty();
        db.trackPointDao().empty();
        db.subTrackDao().empty();
    }

    @Test
    public void recordedTrackIsStoredAndListedUntilSynchronised() {
        TrackEntity track = new TrackEntity();
        track.setType("ski");
        track.setStatus("unsaved");
        // insertAndGetId returns the new row id as a long. It is copied back onto the object so
        // that the later update calls address this row and not id 0.
        int id = (int) db.trackDao().insertAndGetId(track);
        track.setId(id);
        for (int i = 1; i <= 5; i++) {
            TrackPointEntity point = new TrackPointEntity();
            point.setIdTrack(id);
            point.setIdNumber(i);
            // Floating division gives latitudes 42.501 to 42.505 for i from 1 to 5.
            point.setLatitude(42.5 + i / 1000.0);
            // Only the point numbered 3 is paused. It is read back at index 2 of getByTrackId, so
            // that list is expected in insertion order.
            point.setPause(i == 3 ? 1 : 0);
            db.trackPointDao().insert(point);
        }
        SubTrackEntity subTrack = new SubTrackEntity();
        subTrack.setTrackId(id);
        int subTrackId = (int) db.subTrackDao().insertAndGetId(subTrack);

        track.setStatus("saved");
        track.setDistance(1234.5f);
        db.trackDao().update(track);

        // The track is saved but its sync flag is not set yet, so it must be the single
        // unsynchronised row with the updated status and distance.
        List<TrackEntity> unsynchronised = db.trackDao().getUnsynchronised();
        assertEquals(1, unsynchronised.size());
        assertEquals("saved", unsynchronised.get(0).getStatus());
        assertEquals(1234.5f, unsynchronised.get(0).getDistance(), 0f);
        assertEquals(5, db.trackPointDao().getTrackNumberOfPoints(id));
        // Points are numbered 1 to 5, so the highest number equals the count.
        assertEquals(5, db.trackPointDao().getTrackHighestPointIdNumber(id));
        assertEquals(1, db.trackPointDao().getByTrackId(id).get(2).getPause());
        assertEquals(subTrackId, db.subTrackDao().getByTrackId(id).get(0).getId());

        // Once sync is 1, the track leaves both the unsynchronised list and the
        // last-unsynchronised query, which then gives null.
        track.setSync(1);
        db.trackDao().update(track);
        assertTrue(db.trackDao().getUnsynchronised().isEmpty());
        assertNull(db.trackDao().getLastUnsynchronised());

        // The point and sub-track rows are deleted by track id while the track row itself stays.
        db.trackPointDao().deleteTrackPoints(id);
        db.subTrackDao().deleteByTrack(id);
        assertEquals(0, db.trackPointDao().getTrackNumberOfPoints(id));
        assertTrue(db.subTrackDao().getByTrackId(id).isEmpty());
    }

    @Test
    public void untaggedTypesAreCorrectedInOrder() {
        // The two Untagged_1 rows differ only in time. The 2023 one is expected to become
        // Audiotake while the 2022 one is left as Untagged_1, so the correction depends on the
        // row's time.
        TrackEntity early = new TrackEntity();
        early.setTime("2023-03-01 10:00:00");
        early.setType("Untagged_1");
        TrackEntity old = new TrackEntity();
        old.setTime("2022-03-01 10:00:00");
        old.setType("Untagged_1");
        // This row has no time and type Untagged_2, and is expected to end as Ski_lift.
        TrackEntity lift = new TrackEntity();
        lift.setType("Untagged_2");
        int earlyId = (int) db.trackDao().insertAndGetId(early);
        int oldId = (int) db.trackDao().insertAndGetId(old);
        int liftId = (int) db.trackDao().insertAndGetId(lift);

        // The three corrections run in this order, as the test name requires.
        db.trackDao().updateFirstUntaggedType();
        db.trackDao().updateSecondUntaggedType();
        db.trackDao().updateThirdUntaggedType();

        assertEquals("Audiotake", db.trackDao().getById(earlyId).get(0).getType());
        assertEquals("Untagged_1", db.trackDao().getById(oldId).get(0).getType());
        assertEquals("Ski_lift", db.trackDao().getById(liftId).get(0).getType());
    }

    @Test
    public void storedIdsAreSkippedOnInsert() {
        db.gymkhanaDao().empty();
        // The first argument is the id read back by getById and the second is the challenge id.
        db.gymkhanaDao().insert(new GymkhanaEntity(3, 10, 1, 0));
        // The list repeats id 3 with challenge 11. The assertions expect the stored 10 to remain
        // and id 4 to be added, so the clash is skipped and the rest of the list still goes in.
        db.gymkhanaDao().insertAll(Arrays.asList(new GymkhanaEntity(3, 11, 0, 0), new GymkhanaEntity(4, 12, 0, 0)));
        assertEquals(10, db.gymkhanaDao().getById(3).get(0).getChallengeId());
        assertEquals(12, db.gymkhanaDao().getById(4).get(0).getChallengeId());

        // An id of 0 lets the key be generated. The 7 is the track id read back below.
        int subTrackId = (int) db.subTrackDao().insertAndGetId(new SubTrackEntity(0, 7L, 0));
        // Reusing the stored id gives -1 instead of a new row id, and the stored track id stays 7.
        assertEquals(-1, db.subTrackDao().insertAndGetId(new SubTrackEntity(subTrackId, 8L, 1)));
        assertEquals(7L, db.subTrackDao().getById(subTrackId).get(0).getTrackId());
    }
}

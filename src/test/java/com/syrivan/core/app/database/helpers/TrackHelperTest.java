/*
 * Robolectric tests that drive TrackHelper.INSTANCE the way a recording does. A track is created,
 * its points are numbered with getNextTrackingPointId and stored with insertTrackPoint, and
 * finishTrack is called with a 60000 ms duration. finishTrack's effects appear only after other
 * threads and main-looper tasks have run, so each test polls with await before asserting. Two
 * tests then follow the upload, which writes a .kml file into the app's files directory whose text
 * is checked.
 */
package com.syrivan.core.app.database.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.core.app.database.model.TrackPointEntity;
import com.google.firebase.auth.FirebaseAuth;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UploadQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * A track recorded the way the tracker records it (created, points added, finished) is kept with
 * its points; one with fewer than four points is discarded when it is finished.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TrackHelper helper = TrackHelper.INSTANCE;

    private TrackEntity record(int points) {
        // -1 never equals a loop index, so no point is paused.
        return record(points, -1);
    }

    private TrackEntity record(int points, int paused) {
        return record(points, paused, false);
    }

    /** Records the track; the point at index paused (none if -1) is where the recording was paused. */
    private TrackEntity record(int points, int paused, boolean route) {
        // createTrack returns the entity with its id already set, which every point below refers
        // to.
        TrackEntity track = helper.createTrack(context, "", "ski");
        for (int i = 0; i < points; i++) {
            TrackPointEntity point = new TrackPointEntity();
            point.setIdTrack(track.getId());
            // Each number comes from the points already stored for the track, so five points get 1
            // to 5 and the next asked for is 6.
            point.setIdNumber(helper.getNextTrackingPointId(context, track.getId()));
            // Latitudes run from 42.500 to 42.504.
            point.setLatitude(42.5 + i / 1000.0);
            if (i == paused) point.setPause(1);
            helper.insertTrackPoint(context, point);
        }
        // route is false except in the route test, which expects finishTrack itself to start the
        // upload.
        helper.finishTrack(context, track, 60000L, route, "");
        return track;
    }

    /**
     * Runs main-looper tasks, then sleeps 50 ms so background threads can move on, for at most 100
     * rounds (about 5 s). It returns quietly on timeout and leaves the following asserts to report
     * the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void finishedTrackIsStoredWithItsPoints() throws Exception {
        TrackEntity track = record(5);
        // The stored duration turning 60000 shows that finishTrack's write has landed.
        await(() -> helper.getTrackById(context, track.getId()).getDuration() == 60000L);

        TrackEntity stored = helper.getTrackById(context, track.getId());
        assertEquals(60000L, stored.getDuration());
        assertEquals("ski", stored.getType());
        // A name is expected even though record passes empty strings to both createTrack and
        // finishTrack.
        assertFalse(stored.getName().isEmpty());
        assertEquals(5, helper.getTrackPointsFromTrack(context, track.getId()).size());
        // The highest stored point number is 5, so the next id is 6.
        assertEquals(6, helper.getNextTrackingPointId(context, track.getId()));
    }

    @Test
    public void trackWithTooFewPointsIsDiscarded() throws Exception {
        // Three points is below the four needed, so finishing removes the track.
        TrackEntity track = record(3);
        // The row goes before its points and the current id, so wait for all three.
        await(() -> helper.getTrackById(context, track.getId()) == null
                && helper.getTrackPointsFromTrack(context, track.getId()).isEmpty()
                && Globalvariables.getCurrentTrackId() == 0L);

        assertNull(helper.getTrackById(context, track.getId()));
        assertEquals(0, helper.getTrackPointsFromTrack(context, track.getId()).size());
        assertEquals(0L, Globalvariables.getCurrentTrackId());
    }

    @Test
    public void uploadedTrackWithAPauseHasWellFormedLineStrings() throws Exception {
        // The pause is on the third point, at index 2.
        TrackEntity track = record(5, 2);
        await(() -> helper.getTrackById(context, track.getId()).getDuration() == 60000L);

        HashMap<String, String> data = new HashMap<>();
        data.put("name", "Morning");
        data.put("description", "Powder");
        // The upload is queued by hand with the track id as a string. The test then waits until a
        // .kml file appears in the files directory.
        UploadQueue.getInstance().addOperation(context, "track", data, String.valueOf(track.getId()));
        await(() -> context.getFilesDir().listFiles((dir, name) -> name.endsWith(".kml")).length > 0);

        File kml = context.getFilesDir().listFiles((dir, name) -> name.endsWith(".kml"))[0];
        String text = new String(Files.readAllBytes(kml.toPath()));
        // With a pause in the track, at least one LineString must open with this exact element
        // sequence. The whole file is passed as the message so a failure prints it.
        assertTrue(text, text.contains("<LineString><extrude>1</extrude><tessellate>1</tessellate>"
                + "<altitudeMode>clampToGround</altitudeMode><coordinates>"));
    }

    @Test
    public void finishedRouteTrackIsUploadedUnderItsName() throws Exception {
        // The middle segment of this three-part token is the unpadded URL-safe Base64 of a claims
        // JSON with a uid and an e-mail. The outer segments are fixed letters.
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"uid\":\"u1\",\"email\":\"ana@mail.test\"}".getBytes());
        FirebaseAuth.getInstance().signInWithCustomToken("h." + claims + ".s");
        // The challengeTitle preference is expected as the KML name, followed by a space inside
        // the CDATA.
        CorePreferences.setGenericKey(context, "challengeTitle", "Summit loop");
        try {
            record(5, -1, true);
            // Nothing queues an upload here, so the file must come from finishTrack with route set
            // to true.
            await(() -> context.getFilesDir().listFiles((dir, name) -> name.endsWith(".kml")).length > 0);

            File kml = context.getFilesDir().listFiles((dir, name) -> name.endsWith(".kml"))[0];
            String text = new String(Files.readAllBytes(kml.toPath()));
            assertTrue(text, text.contains("<name><![CDATA[Summit loop ]]></name>"));
        } finally {
            // Signing out in finally keeps later tests from running with a user.
            FirebaseAuth.getInstance().signOut();
        }
    }
}

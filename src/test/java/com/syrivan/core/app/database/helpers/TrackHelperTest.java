package com.syrivan.core.app.database.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syrivan.core.app.database.model.TrackEntity;
import com.syrivan.core.app.database.model.TrackPointEntity;
import com.syrivan.skitudelibrary.Globalvariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        TrackEntity track = helper.createTrack(context, "", "ski");
        for (int i = 0; i < points; i++) {
            TrackPointEntity point = new TrackPointEntity();
            point.setIdTrack(track.getId());
            point.setIdNumber(helper.getNextTrackingPointId(context, track.getId()));
            point.setLatitude(42.5 + i / 1000.0);
            helper.insertTrackPoint(context, point);
        }
        helper.finishTrack(context, track, 60000L, false, "");
        return track;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void finishedTrackIsStoredWithItsPoints() throws Exception {
        TrackEntity track = record(5);
        await(() -> helper.getTrackById(context, track.getId()).getDuration() == 60000L);

        TrackEntity stored = helper.getTrackById(context, track.getId());
        assertEquals(60000L, stored.getDuration());
        assertEquals("ski", stored.getType());
        assertFalse(stored.getName().isEmpty());
        assertEquals(5, helper.getTrackPointsFromTrack(context, track.getId()).size());
        assertEquals(6, helper.getNextTrackingPointId(context, track.getId()));
    }

    @Test
    public void trackWithTooFewPointsIsDiscarded() throws Exception {
        TrackEntity track = record(3);
        // The row goes before its points and the current id, so wait for all three.
        await(() -> helper.getTrackById(context, track.getId()) == null
                && helper.getTrackPointsFromTrack(context, track.getId()).isEmpty()
                && Globalvariables.getCurrentTrackId() == 0L);

        assertNull(helper.getTrackById(context, track.getId()));
        assertEquals(0, helper.getTrackPointsFromTrack(context, track.getId()).size());
        assertEquals(0L, Globalvariables.getCurrentTrackId());
    }
}

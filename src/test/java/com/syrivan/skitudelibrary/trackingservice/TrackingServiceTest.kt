package com.syrivan.skitudelibrary.trackingservice

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tracking service, started and stopped with the intents the Tracker screen sends: the fixes
 * it receives are stored as the track's points and the finished track keeps its distance; a track
 * of fewer than four points is dropped. The stored track shows in its detail.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Records a track of the given number of locations, each gapNanos after the previous (2 s by
     * default). It then stops the service and answers the track's local id.
     */
    private fun record(fixes: Int, gapNanos: Long = 2_000_000_000L): Int {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val start = Intent(context, TrackingService::class.java)
            .putExtra("notificationType", "tracker").putExtra("continueTrack", false)
        // Flags 0, startId 1: the first start command.
        val controller = Robolectric.buildService(TrackingService::class.java, start).create().startCommand(0, 1)
        // The track is created on a thread of its own before fixes are taken.
        for (i in 0 until 100) {
            // Up to 100 rounds of 50 ms, about 5 s. The main looper is idled each round so work
            // handed back from that thread can run.
            shadowOf(Looper.getMainLooper()).idle()
            if (controller.get().currentTrack != null) break
            Thread.sleep(50)
        }
        for (i in 0 until fixes) {
            val fix = Location("gps")
            // Each point is 0.001° of latitude south of the previous, about 111.2 m, and 20 m
            // lower. Six points make five steps, about 556 m.
            fix.latitude = 42.5 - i * 0.001
            fix.longitude = 1.5
            fix.altitude = 2000.0 - i * 20
            fix.accuracy = 5f
            // Times start at one gap rather than zero and rise by gapNanos.
            fix.elapsedRealtimeNanos = (i + 1) * gapNanos
            controller.get().onLocationChanged(fix)
        }
        // Read before the stop, while the service still holds the current track.
        val trackId = Globalvariables.getCurrentTrackId().toInt()
        // A second start command, startId 2, carries the stop order to the same service instance.
        controller.withIntent(Intent(context, TrackingService::class.java).putExtra("order", "stop"))
            .startCommand(0, 2)
        // The track is finished on a thread of its own.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            // The wait ends when sync leaves 0. It also ends when the track was dropped, since a
            // null track gives null, which is not 0.
            if (TrackHelper.getTrackById(context, trackId)?.sync != 0) break
            Thread.sleep(50)
        }
        return trackId
    }

    @Test
    fun recordedTrackIsStoredWithItsPoints() {
        val trackId = record(6)

        val track = TrackHelper.getTrackById(context, trackId)!!
        assertEquals(6, TrackHelper.getTrackPointsFromTrack(context, trackId).size)
        assertTrue("distance " + track.distance, track.distance > 500f && track.distance < 600f)
        // A sync of 1 marks the track as finished.
        assertEquals(1, track.sync)

        // Opened as the timeline opens a track of this device: by its local id, not processed.
        val detail = Intent(context, TrackDetailActivity::class.java).putExtra("uuid", trackId.toString())
            .putExtra("trackProcessed", false).putExtra("username", "").putExtra("title", "")
        // The uuid extra carries the local id as text.
        val activity = Robolectric.buildActivity(TrackDetailActivity::class.java, detail).setup().get()
        val distance = activity.findViewById<TextView>(R.id.dada1)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (distance.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        // About 556 m is 0.556 km. Whatever decimals are shown, the text starts with 0.5.
        assertTrue(distance.text.toString(), distance.text.startsWith("0.5"))
    }

    /** Fixes half a second apart, so two fall in the same second: 111 m each gives 222 m/s. */
    @Test
    fun fixesWithinOneSecondKeepAFiniteMaxSpeed() {
        val trackId = record(6, 500_000_000L)

        // Two steps of about 111.2 m give 222.4 m/s. The 3 m/s tolerance covers that and rounding.
        assertEquals(222f, TrackHelper.getTrackById(context, trackId)!!.maxSpeed, 3f)
    }

    /** Stop-and-delete sent before the location-settings callback has created the track. */
    @Test
    fun stopAndDeleteBeforeTheTrackExistsStopsTheService() {
        // No permission, no notificationType and no location: the order arrives before any track
        // exists.
        val controller = Robolectric.buildService(TrackingService::class.java,
            Intent(context, TrackingService::class.java).putExtra("order", "stopAndDelete")).create().startCommand(0, 1)

        // True only when the service called stopSelf on itself.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun trackOfTooFewPointsIsDropped() {
        // Three points, one short of the four a track needs. The wait in record() ends on the null
        // track.
        val trackId = record(3)

        assertNull(TrackHelper.getTrackById(context, trackId))
    }
}

/*
 * Opens the Tracker the way the resort menu does, through CoorpResortMenuHelper.openSection with
 * the show_tracker flag. It checks that start counts down and starts the tracking service, that
 * distance broadcasts are shown, that a resumed track shows its distance in the chosen unit
 * system, and that start does nothing without location permission. The setup stores a username and
 * marks battery optimisation as ignored before opening. The controller field always holds the
 * Tracker that is current, so the After step closes whichever one a test ends with.
 */
package com.syrivan.skitudelibrary.tracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.trackingservice.TrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The tracker, opened from the resort menu's "show_tracker" entry: its start button counts down
 * and starts the tracking service; without location permission it starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<Tracker>
    private lateinit var tracker: Tracker

    @Before
    fun openFromMenu() {
        CorePreferences.setUsername(context, "anna")
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(power).setIgnoringBatteryOptimizations(context.packageName, true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = CoorpResortMenuItem()
        item.flag = "show_tracker"
        item.section = null
        // openSection only records the start in the host's shadow, so the Tracker is built from
        // the recorded intent. The assertion first confirms that the flag led to the Tracker
        // class.
        CoorpResortMenuHelper(host, host.supportFragmentManager, host).openSection(item, host.supportFragmentManager)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(Tracker::class.java.name, next.component!!.className)
        controller = Robolectric.buildActivity(Tracker::class.java, next).setup()
        tracker = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun startCountsDownAndStartsTheTrackingService() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        tracker.findViewById<View>(R.id.btnStart).performClick()
        // Six seconds of virtual main-looper time cover the countdown that runs before the service
        // is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // The recorded start must target TrackingService with the notification type tracker. The
        // pause button turning visible shows that the screen has moved into its running state.
        val service = shadowOf(context).nextStartedService
        assertEquals(TrackingService::class.java.name, service.component!!.className)
        assertEquals("tracker", service.getStringExtra("notificationType"))
        assertEquals(View.VISIBLE, tracker.findViewById<View>(R.id.btnPause).visibility)

        // The service reports the distance in metres: 1201.3 m reads as 1.2 km.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(TrackingService.BROADCAST_ACTION)
            .putExtra("tiempo", "00:10").putExtra("distanciaString", "1201.3").putExtra("meanSpeed", 7.2f))
        shadowOf(Looper.getMainLooper()).idle()
        // 1201.3 m divided by 1000 is 1.2013, shown to one decimal as 1.2.
        assertEquals("1.2", tracker.findViewById<TextView>(R.id.distance_value).text.toString())
        assertEquals("km", tracker.findViewById<TextView>(R.id.distance_unit).text.toString())
    }

    /** An unfinished track of 5 km, reopened with imperial units, reads as 3.11 mi. */
    @Test
    fun resumedTrackShowsItsDistanceInTheUnitSystem() {
        CorePreferences.setUnitSystem(context, "imperial")
        CorePreferences.setTrackFinished(context, false)
        // An unfinished stored track is what the reopened Tracker resumes. Its 5000 m distance is
        // saved before the screen is rebuilt.
        val track = TrackHelper.createTrack(context, "", "ski")
        track.distance = 5000f
        TrackHelper.updateTrack(context, track)

        // The first Tracker is closed and a new one is built from the same intent. Assigning it to
        // controller lets the After step close this one instead.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(Tracker::class.java, controller.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // 5000 m is 5 km, and 5 / 1.609344 is about 3.107, shown to two decimals as 3.11.
        assertEquals("3.11", controller.get().findViewById<TextView>(R.id.distance_value).text.toString())
        assertEquals("mi", controller.get().findViewById<TextView>(R.id.distance_unit).text.toString())
    }

    @Test
    fun withoutLocationPermissionNothingStarts() {
        // Background location is denied as well, so neither location permission is held when start
        // is pressed.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        tracker.findViewById<View>(R.id.btnStart).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // Null means no service start was recorded at all, even after the full six seconds of
        // countdown time.
        assertNull(shadowOf(context).nextStartedService)
    }
}

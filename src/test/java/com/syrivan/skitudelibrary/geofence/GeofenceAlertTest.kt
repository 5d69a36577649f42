/*
 * The test object subscribes itself to the default EventBus around each test and collects
 * showGeofenceNotification events. send builds a real Geofence and an intent carrying the extras
 * that a Play services geofencing event is read from: error code, transition, the serialized
 * geofence list and the triggering location. It broadcasts this to the receiver and drains the
 * main looper, so the receiver has run before the assertions.
 */
package com.syrivan.skitudelibrary.geofence

import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.syrivan.skitudelibrary.EventBusEvents
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Geofence alerts: the receiver registered in the manifest turns an entered geofence into the
 * notification event, and ignores exits and failed events.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceAlertTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val received = ArrayList<EventBusEvents.showGeofenceNotification>()

    @Subscribe
    fun onGeofence(event: EventBusEvents.showGeofenceNotification) {
        received.add(event)
    }

    /**
     * Registering before sending and unregistering after keeps other tests' events out of this
     * list.
     */
    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    /**
     * The default error code of -1 is read as no error, so only the transition decides the
     * outcome.
     */
    private fun send(transition: Int, errorCode: Int = -1) {
        val geofence = Geofence.Builder().setRequestId("area-7")
            .setCircularRegion(42.5, 1.5, 200f).setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(transition).build()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            .putExtra("gms_error_code", errorCode)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list",
                arrayListOf(SafeParcelableSerializer.serializeToBytes(geofence as SafeParcelable)))
            .putExtra("com.google.android.location.intent.extra.triggering_location", Location("gps"))
        context.sendBroadcast(intent)
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enteringAGeofencePostsItsNotification() {
        send(Geofence.GEOFENCE_TRANSITION_ENTER)

        assertEquals(1, received.size)
        // The request id "area-7" set on the geofence arrives unchanged in the posted event.
        assertEquals("area-7", received[0].geofences[0].requestId)
    }

    @Test
    fun exitsAndFailedEventsPostNothing() {
        send(Geofence.GEOFENCE_TRANSITION_EXIT)
        // An enter transition carrying error 1000 must still post nothing, so the error is checked
        // regardless of the transition.
        send(Geofence.GEOFENCE_TRANSITION_ENTER, errorCode = 1000)

        assertEquals(0, received.size)
    }
}

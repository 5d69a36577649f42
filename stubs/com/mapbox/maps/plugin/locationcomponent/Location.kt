// Stand-in for Mapbox's location component (com.mapbox.maps.plugin.locationcomponent, not on
// Maven Central): while enabled it takes the device's GPS fixes from the LocationManager and
// tells the indicator listeners each position.
package com.mapbox.maps.plugin.locationcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

class LocationComponentSettings {
    var enabled = false
    var pulsingEnabled = false
    var locationPuck: LocationPuck2D = LocationPuck2D()
}

class LocationComponentPlugin(private val mapView: MapView) {
    val settings = LocationComponentSettings()
    var puckBearingEnabled = false
    var showAccuracyRing = false
    var puckBearing = PuckBearing.COURSE
    private val listeners = ArrayList<OnIndicatorPositionChangedListener>()
    private var updating = false
    private val locationListener = LocationListener { location: Location ->
        val point = Point.fromLngLat(location.longitude, location.latitude)
        ArrayList(listeners).forEach { it.onIndicatorPositionChanged(point) }
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        if (settings.enabled) startUpdates() else stopUpdates()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        if (updating) return
        val manager = mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Fixes come from the GPS provider alone, once a second, and no puck is drawn, whereas
            // Mapbox takes fixes from its own location provider and draws the puck on the map.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper())
            updating = true
        } catch (e: SecurityException) {
            // Without location permission the puck stays hidden, as on a device.
        }
    }

    private fun stopUpdates() {
        if (!updating) return
        (mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        updating = false
    }
}

val MapView.location: LocationComponentPlugin
    get() = plugin("location") { LocationComponentPlugin(this) }

/**
 * The puck images: plain framework drawables stand in for the library's own.
 */
object R {
    object drawable {
        const val mapbox_user_icon = android.R.drawable.presence_online
        const val mapbox_user_bearing_icon = android.R.drawable.arrow_up_float
        const val mapbox_user_stroke_icon = android.R.drawable.presence_invisible
    }
}

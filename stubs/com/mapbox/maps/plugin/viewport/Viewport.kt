// Stand-in for Mapbox's viewport plug-in (com.mapbox.maps.plugin.viewport, not on Maven
// Central): in the follow-puck state the camera is centred on each new puck position; idle
// leaves the camera where it is.
package com.mapbox.maps.plugin.viewport

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions

interface ViewportState

class FollowPuckViewportState(val options: FollowPuckViewportStateOptions) : ViewportState

class ViewportTransition

class ViewportPlugin(private val mapView: MapView) {

    var status: ViewportState? = null
        private set

    private val follow = OnIndicatorPositionChangedListener { point: Point ->
        val state = status as? FollowPuckViewportState ?: return@OnIndicatorPositionChangedListener
        // Only the centre, the pitch and a constant bearing are applied; a heading or course
        // bearing leaves the camera's bearing unchanged, unlike Mapbox, which turns the camera
        // with the puck.
        val bearing = state.options.bearing
        mapView.mapboxMap.setCamera(
            CameraOptions.Builder().center(point).pitch(state.options.pitch)
                .bearing((bearing as? FollowPuckViewportStateBearing.Constant)?.bearing).build()
        )
    }

    fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions): FollowPuckViewportState =
        FollowPuckViewportState(options)

    fun makeImmediateViewportTransition(): ViewportTransition = ViewportTransition()

    fun transitionTo(state: ViewportState, transition: ViewportTransition) {
        mapView.location.removeOnIndicatorPositionChangedListener(follow)
        status = state
        if (state is FollowPuckViewportState) mapView.location.addOnIndicatorPositionChangedListener(follow)
    }

    fun idle() {
        mapView.location.removeOnIndicatorPositionChangedListener(follow)
        status = null
    }
}

val MapView.viewport: ViewportPlugin
    get() = plugin("viewport") { ViewportPlugin(this) }

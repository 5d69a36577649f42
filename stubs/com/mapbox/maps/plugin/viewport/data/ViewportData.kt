// Stand-in for Mapbox's follow-puck viewport options (com.mapbox.maps.plugin.viewport.data, not
// on Maven Central).
package com.mapbox.maps.plugin.viewport.data

sealed class FollowPuckViewportStateBearing {
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
    class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?
) {
    class Builder {
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.SyncWithLocationPuck
        /**
         * Pitch defaults to 0 in this stub, unlike Mapbox, whose follow-puck options default to 45
         * degrees.
         */
        private var pitch: Double? = 0.0

        fun bearing(bearing: FollowPuckViewportStateBearing?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun build(): FollowPuckViewportStateOptions = FollowPuckViewportStateOptions(bearing, pitch)
    }
}

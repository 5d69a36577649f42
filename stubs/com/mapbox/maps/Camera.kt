// Stand-in for Mapbox's camera types (com.mapbox.maps CameraOptions, CameraState, EdgeInsets,
// ScreenCoordinate, ScreenBox; not on Maven Central).
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
    val padding: EdgeInsets?
) {
    /**
     * Keeps no anchor, which Mapbox's CameraOptions.Builder also sets.
     */
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }
        fun build(): CameraOptions = CameraOptions(center, zoom, bearing, pitch, padding)
    }
}

class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double
)

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

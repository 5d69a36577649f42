// Stand-in for Mapbox's map ornaments and puck types (com.mapbox.maps.plugin LocationPuck2D,
// PuckBearing; not on Maven Central).
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null
)

enum class PuckBearing { HEADING, COURSE }

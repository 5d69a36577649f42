// Stand-in for Mapbox's camera DSL (com.mapbox.maps.dsl.cameraOptions, not on Maven Central).
package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions =
    CameraOptions.Builder().apply(block).build()

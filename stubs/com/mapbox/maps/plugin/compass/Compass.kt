// Stand-in for Mapbox's compass plug-in (com.mapbox.maps.plugin.compass, not on Maven Central).
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassPlugin {
    var isEnabled: Boolean = true
    var fadeWhenFacingNorth: Boolean = true
    var marginRight: Float = 0f
    var marginTop: Float = 0f

    fun updateSettings(block: CompassPlugin.() -> Unit) {
        block()
    }
}

val MapView.compass: CompassPlugin
    get() = plugin("compass") { CompassPlugin() }

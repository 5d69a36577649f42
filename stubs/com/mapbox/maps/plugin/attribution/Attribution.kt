// Stand-in for Mapbox's attribution plug-in (com.mapbox.maps.plugin.attribution, not on Maven Central): its
// settings, changed through updateSettings.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionSettings {
    var position: Int = 0
}

class AttributionPlugin {
    val settings = AttributionSettings()

    fun updateSettings(block: AttributionSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.attribution: AttributionPlugin
    get() = plugin("attribution") { AttributionPlugin() }

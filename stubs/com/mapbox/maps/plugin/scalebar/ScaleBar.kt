// Stand-in for Mapbox's scalebar plug-in (com.mapbox.maps.plugin.scalebar, not on Maven Central): its
// settings, changed through updateSettings.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarSettings {
    var enabled: Boolean = true
}

class ScaleBarPlugin {
    val settings = ScaleBarSettings()

    fun updateSettings(block: ScaleBarSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.scalebar: ScaleBarPlugin
    get() = plugin("scalebar") { ScaleBarPlugin() }

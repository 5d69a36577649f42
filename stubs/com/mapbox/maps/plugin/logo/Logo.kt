// Stand-in for Mapbox's logo plug-in (com.mapbox.maps.plugin.logo, not on Maven Central): its
// settings, changed through updateSettings.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoSettings {
    var position: Int = 0
    var marginRight: Float = 0f
}

class LogoPlugin {
    val settings = LogoSettings()

    fun updateSettings(block: LogoSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.logo: LogoPlugin
    get() = plugin("logo") { LogoPlugin() }

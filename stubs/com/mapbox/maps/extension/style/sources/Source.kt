// Stand-in for Mapbox's style sources (com.mapbox.maps.extension.style.sources and its generated
// GeoJsonSource, not on Maven Central): a GeoJSON source holds its features; setting its data
// tells the map's source-loaded listeners.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {
    internal var style: Style? = null
}

fun Style.addSource(source: Source) {
    addStyleSource(source)
}

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

/**
 * Tells the map holding this source's style that its data is loaded.
 */
internal fun Source.notifyLoaded() {
    style?.map?.notifySourceDataLoaded(sourceId)
}

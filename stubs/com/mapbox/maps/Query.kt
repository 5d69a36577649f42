// Stand-in for Mapbox's query and event types (com.mapbox.maps RenderedQueryGeometry,
// RenderedQueryOptions, QueriedRenderedFeature, QueriedFeature, SourceDataLoaded, LayerPosition,
// StylePropertyValue, ImageHolder, MapboxLogger; not on Maven Central).
package com.mapbox.maps

import android.util.Log
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature

class RenderedQueryGeometry(val screenBox: ScreenBox)

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?, val state: Value)

class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String>)

class SourceDataLoaded(val sourceId: String, val loaded: Boolean?)

class LayerPosition(val above: String?, val below: String?, val at: Int?)

class StylePropertyValue(val value: Value, val kind: Int)

class ImageHolder private constructor(val drawableId: Int?) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int): ImageHolder = ImageHolder(drawableId)
    }
}

object MapboxLogger {
    @JvmStatic
    fun logE(tag: String, message: String) {
        Log.e(tag, message)
    }
}

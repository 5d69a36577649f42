// Stand-in for Mapbox's GeoJSON source (com.mapbox.maps.extension.style.sources.generated, not
// on Maven Central).
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.notifyLoaded

class GeoJsonSource(sourceId: String) : Source(sourceId) {

    private var features: List<Feature> = emptyList()
    var lineMetrics = false
        private set
    var cluster = false
        private set
    var maxzoom = 18L
        private set
    var clusterRadius = 50L
        private set

    fun features(): List<Feature> = features

    fun featureCollection(collection: FeatureCollection): GeoJsonSource = apply {
        features = collection.features() ?: emptyList()
        notifyLoaded()
    }

    fun feature(feature: Feature): GeoJsonSource = apply {
        features = listOf(feature)
        notifyLoaded()
    }

    fun geometry(geometry: Geometry): GeoJsonSource = apply {
        features = listOf(Feature.fromGeometry(geometry))
        notifyLoaded()
    }

    fun lineMetrics(enabled: Boolean): GeoJsonSource = apply { lineMetrics = enabled }

    /**
     * The flag is only recorded and no points are clustered, unlike Mapbox, which groups nearby
     * points within the cluster radius.
     */
    fun cluster(enabled: Boolean): GeoJsonSource = apply { cluster = enabled }

    fun maxzoom(zoom: Long): GeoJsonSource = apply { maxzoom = zoom }

    fun clusterRadius(radius: Long): GeoJsonSource = apply { clusterRadius = radius }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit): GeoJsonSource = GeoJsonSource(id).apply(block)

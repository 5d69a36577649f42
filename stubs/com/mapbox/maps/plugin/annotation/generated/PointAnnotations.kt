// Stand-in for Mapbox's point annotations (com.mapbox.maps.plugin.annotation.generated, not on
// Maven Central).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation(val id: Long, var point: Point?, var iconImage: String?, var iconAnchor: IconAnchor?) {
    var iconSize: Double? = 1.0
}

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }
    var iconBitmap: android.graphics.Bitmap? = null
        private set

    fun withIconImage(iconImage: String): PointAnnotationOptions = apply { this.iconImage = iconImage }
    fun withIconImage(iconBitmap: android.graphics.Bitmap): PointAnnotationOptions = apply { this.iconBitmap = iconBitmap }
    fun withIconAnchor(iconAnchor: IconAnchor): PointAnnotationOptions = apply { this.iconAnchor = iconAnchor }
}

class PointAnnotationManager {
    val annotations = ArrayList<PointAnnotation>()
    private var nextId = 0L

    /**
     * The bitmap from withIconImage(Bitmap) is dropped and nothing is drawn, whereas Mapbox shows
     * the annotation with that bitmap as its icon.
     */
    fun create(options: PointAnnotationOptions): PointAnnotation =
        PointAnnotation(nextId++, options.point, options.iconImage, options.iconAnchor).also { annotations.add(it) }

    fun update(annotation: PointAnnotation) {
        val i = annotations.indexOfFirst { it.id == annotation.id }
        if (i >= 0) annotations[i] = annotation
    }

    fun delete(annotation: PointAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }

    fun deleteAll() {
        annotations.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    mapView.plugin("pointAnnotationManager") { PointAnnotationManager() }

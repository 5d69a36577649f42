// Stand-in for Mapbox's annotation plug-in (com.mapbox.maps.plugin.annotation, not on Maven
// Central): a point annotation manager keeps the annotations created on the map.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin(val mapView: MapView)

val MapView.annotations: AnnotationPlugin
    get() = plugin("annotations") { AnnotationPlugin(this) }

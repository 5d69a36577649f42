// Stand-in for Mapbox's view annotations (com.mapbox.maps.viewannotation, not on Maven Central):
// a view inflated from a layout is added over the map at the pixel of its geometry.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

class ViewAnnotationOptions private constructor(val geometry: Geometry?) {
    class Builder {
        internal var geometry: Geometry? = null
        fun build(): ViewAnnotationOptions = ViewAnnotationOptions(geometry)
    }
}

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder =
    apply { this.geometry = geometry }

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

class ViewAnnotationManager(private val mapView: MapView) {

    val annotations = ArrayList<View>()

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        (options.geometry as? Point)?.let {
            // The view is placed once at the point's pixel and never follows the camera, unlike
            // Mapbox, which keeps annotations on their geometry as the map moves.
            val pixel = mapView.mapboxMap.pixelForCoordinate(it)
            view.x = pixel.x.toFloat()
            view.y = pixel.y.toFloat()
        }
        mapView.addView(view)
        annotations.add(view)
        return view
    }

    fun removeAllViewAnnotations() {
        annotations.forEach { mapView.removeView(it) }
        annotations.clear()
    }
}

// Stand-in for Mapbox's map view (com.mapbox.maps.MapView, a renderer not on Maven Central): a
// plain FrameLayout that holds the map state (camera, style, sources, layers, feature states)
// and the plug-ins the app calls; it draws nothing of the map.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout
import com.mapbox.maps.viewannotation.ViewAnnotationManager

class MapView(context: Context, val mapInitOptions: MapInitOptions) : FrameLayout(context) {

    constructor(context: Context) : this(context, MapInitOptions(context))

    val mapboxMap: MapboxMap = MapboxMap(this)

    val viewAnnotationManager: ViewAnnotationManager = ViewAnnotationManager(this)

    /**
     * The plug-ins (gestures, compass, location …) made on first use by their extension
     * properties.
     */
    val plugins: HashMap<String, Any> = HashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> plugin(id: String, create: () -> T): T = plugins.getOrPut(id, create) as T
}

class MapInitOptions(val context: Context, val mapOptions: MapOptions = MapOptions.Builder().build())

class MapOptions private constructor(val pixelRatio: Float) {

    class Builder {
        private var pixelRatio = 1f

        fun pixelRatio(ratio: Float): Builder = apply { pixelRatio = ratio }

        fun build(): MapOptions = MapOptions(pixelRatio)
    }
}

/**
 * Takes the pixel ratio from the screen density.
 */
fun MapOptions.Builder.applyDefaultParams(context: Context?): MapOptions.Builder =
    pixelRatio(context?.resources?.displayMetrics?.density ?: 1f)

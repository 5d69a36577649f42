// Stand-in for Mapbox's map controller (com.mapbox.maps.MapboxMap, a renderer not on Maven
// Central): keeps the camera, loads the style, keeps feature states, tells source-loaded
// listeners, and answers screen queries from the sources' features with web-mercator pixels of
// the view; nothing is drawn.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

fun interface Cancelable {
    fun cancel()
}

fun interface SourceDataLoadedCallback {
    fun run(event: SourceDataLoaded)
}

fun interface FeatureStateOperationCallback {
    fun run(result: Expected<String, Value>)
}

fun interface QueryRenderedFeaturesCallback {
    fun run(result: Expected<String, List<QueriedRenderedFeature>>)
}

class MapboxMap(private val mapView: MapView) {

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    var style: Style? = null
        private set

    private val sourceDataLoadedListeners = ArrayList<SourceDataLoadedCallback>()
    private val featureStates = HashMap<String, HashMap<String, Value>>()

    fun setCamera(options: CameraOptions) {
        val c = cameraState
        cameraState = CameraState(
            options.center ?: c.center, options.padding ?: c.padding, options.zoom ?: c.zoom,
            options.bearing ?: c.bearing, options.pitch ?: c.pitch
        )
    }

    /**
     * Loads a style from its JSON text or from a file holding it, then hands it to the callback.
     */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        // The style is set and onStyleLoaded runs before loadStyle returns, followed by one
        // source-loaded event per source; Mapbox loads styles asynchronously.
        val loaded = Style(this, style)
        this.style = loaded
        onStyleLoaded?.onStyleLoaded(loaded)
        loaded.sourceIds().forEach { notifySourceDataLoaded(it) }
    }

    fun subscribeSourceDataLoaded(callback: SourceDataLoadedCallback): Cancelable {
        sourceDataLoadedListeners.add(callback)
        return Cancelable { sourceDataLoadedListeners.remove(callback) }
    }

    internal fun notifySourceDataLoaded(sourceId: String) {
        ArrayList(sourceDataLoadedListeners).forEach { it.run(SourceDataLoaded(sourceId, true)) }
    }

    fun setFeatureState(
        sourceId: String,
        sourceLayerId: String? = null,
        featureId: String,
        state: Value,
        callback: FeatureStateOperationCallback
    ): Cancelable {
        // The new Value replaces the feature's whole state and sourceLayerId is ignored; Mapbox
        // merges the given keys into the existing state.
        featureStates.getOrPut(sourceId) { HashMap() }[featureId] = state
        callback.run(Expected.value(state))
        return Cancelable { }
    }

    fun getFeatureState(sourceId: String, featureId: String): Value? = featureStates[sourceId]?.get(featureId)

    private fun worldSize(zoom: Double) = 512.0 * Math.pow(2.0, zoom)

    private fun project(point: Point, zoom: Double): Pair<Double, Double> {
        val ws = worldSize(zoom)
        val lat = Math.toRadians(point.latitude())
        val x = (point.longitude() + 180.0) / 360.0 * ws
        val y = (1.0 - ln(tan(lat) + 1.0 / Math.cos(lat)) / PI) / 2.0 * ws
        return Pair(x, y)
    }

    private fun viewWidth() = if (mapView.width > 0) mapView.width.toDouble() else 512.0
    private fun viewHeight() = if (mapView.height > 0) mapView.height.toDouble() else 512.0

    /**
     * Bearing, pitch and padding are ignored: the camera center maps to the view's middle with
     * north up, where Mapbox projects through all three.
     */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val (x, y) = project(coordinate, cameraState.zoom)
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        return ScreenCoordinate(x - cx + viewWidth() / 2.0, y - cy + viewHeight() / 2.0)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val ws = worldSize(cameraState.zoom)
        val (cx, cy) = project(cameraState.center, cameraState.zoom)
        val x = cx + pixel.x - viewWidth() / 2.0
        val y = cy + pixel.y - viewHeight() / 2.0
        val lon = x / ws * 360.0 - 180.0
        val lat = Math.toDegrees(2.0 * atan(exp(PI * (1.0 - 2.0 * y / ws))) - PI / 2.0)
        return Point.fromLngLat(lon, lat)
    }

    /**
     * The camera that fits the geometry's bounding box inside the view less the padding.
     */
    fun cameraForGeometry(geometry: Geometry, padding: EdgeInsets?, bearing: Double?, pitch: Double?): CameraOptions {
        val bbox = TurfMeasurement.bbox(geometry)
        val sw = project(Point.fromLngLat(bbox[0], bbox[1]), 0.0)
        val ne = project(Point.fromLngLat(bbox[2], bbox[3]), 0.0)
        val spanX = Math.abs(ne.first - sw.first)
        val spanY = Math.abs(ne.second - sw.second)
        val w = viewWidth() - (padding?.left ?: 0.0) - (padding?.right ?: 0.0)
        val h = viewHeight() - (padding?.top ?: 0.0) - (padding?.bottom ?: 0.0)
        // The fit takes no account of bearing or pitch, unlike Mapbox's cameraForGeometry.
        val zoom = if (spanX == 0.0 && spanY == 0.0) cameraState.zoom
        else log2(min(if (spanX > 0) Math.max(w, 1.0) / spanX else Double.MAX_VALUE,
            if (spanY > 0) Math.max(h, 1.0) / spanY else Double.MAX_VALUE))
        return CameraOptions.Builder()
            .center(Point.fromLngLat((bbox[0] + bbox[2]) / 2.0, (bbox[1] + bbox[3]) / 2.0))
            .zoom(zoom).bearing(bearing).pitch(pitch).build()
    }

    /**
     * The features of the queried layers' sources with a coordinate inside the screen box.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback
    ): Cancelable {
        val box = geometry.screenBox
        val found = ArrayList<QueriedRenderedFeature>()
        val style = style
        if (style != null) {
            for (layer in style.layers()) {
                if (options.layerIds != null && layer.layerId !in options.layerIds) continue
                val source = style.getStyleSource(layer.sourceId) as? GeoJsonSource ?: continue
                for (feature in source.features()) {
                    // A feature is found only when one of its vertices projects into the box;
                    // Mapbox tests the drawn shape, so a box inside a polygon finds the feature
                    // there but not here.
                    if (coordinates(feature.geometry()).any { inBox(pixelForCoordinate(it), box) }) {
                        found.add(QueriedRenderedFeature(
                            QueriedFeature(feature, layer.sourceId, null,
                                getFeatureState(layer.sourceId, feature.id() ?: "") ?: Value(HashMap<String, Value>())),
                            listOf(layer.layerId)))
                    }
                }
            }
        }
        callback.run(Expected.value(found))
        return Cancelable { }
    }

    private fun inBox(p: ScreenCoordinate, box: ScreenBox) =
        p.x >= box.min.x && p.x <= box.max.x && p.y >= box.min.y && p.y <= box.max.y

    private fun coordinates(geometry: Geometry?): List<Point> = when (geometry) {
        is Point -> listOf(geometry)
        is com.mapbox.geojson.LineString -> geometry.coordinates()
        is com.mapbox.geojson.MultiPoint -> geometry.coordinates()
        is com.mapbox.geojson.Polygon -> geometry.coordinates().flatten()
        is com.mapbox.geojson.MultiLineString -> geometry.coordinates().flatten()
        is com.mapbox.geojson.MultiPolygon -> geometry.coordinates().flatten().flatten()
        else -> emptyList()
    }

}

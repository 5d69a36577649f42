package com.syrivan.skitudelibrary.mapboxmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.animation.AccelerateDecelerateInterpolator
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    internal var config: Configuration? = null
    private var initialPoint: Point? = null
    private var mapView: MapView? = null
    private var mapboxMap: MapboxMap? = null
    private var style: Style? = null
    private var photoUrl: String = ""
    private var numberOfRun: String = ""
    private var isTrackerPaused = true
    private var heatmapLayers: MutableList<String> = mutableListOf()
    var timeOfYearTrack: String = "winter"

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * The default zoom is the current zoom, so the camera only pans. Pitch is also carried over
     * from the current camera state.
     */
    private fun flyCameraToPoint(
        point: Point?,
        zoom: Double? = mapboxMap?.cameraState?.zoom
    ) {
        if (point != null) {
            mapboxMap?.let {
                it.easeTo(
                    CameraOptions.Builder()
                        .center(point)
                        .zoom(zoom)
                        .pitch(
                            mapboxMap?.cameraState?.pitch
                        )
                        .build(),
                    MapAnimationOptions.Builder()
                        .duration(config?.flyToAnimationDurationMs!!)
                        .interpolator(AccelerateDecelerateInterpolator())
                        .build(),
                )
            }
        }
    }

    /**
     * Builds a square of side 2 × clickRadiusPx centred on the tap. For example, a tap at (100,
     * 50) with a radius of 10 gives the box (90, 40) to (110, 60).
     */
    private fun screenBoxFromPixel(pixel: ScreenCoordinate): ScreenBox {
        return ScreenBox(
            ScreenCoordinate(
                pixel.x - config?.clickRadiusPx!!,
                pixel.y - config?.clickRadiusPx!!,
            ),
            ScreenCoordinate(
                pixel.x + config?.clickRadiusPx!!,
                pixel.y + config?.clickRadiusPx!!
            )
        )
    }

    private fun onFeatureClicked(
        expected: Expected<String, List<QueriedRenderedFeature>>,
        point: Point,
        onFeatureClicked: (Feature) -> Unit,
    ) {
        // The nearest-feature search is skipped on an error result or an empty hit list.
        if (expected.isValue && expected.value?.size!! > 0) {
            onFeatureClicked(getNearestFeature(expected.value!!, point))
        }
    }

    /**
     * Picks the feature closest to the tap. The seed pairs the first feature with
     * Double.MAX_VALUE, so any finite distance replaces it, and the first feature is returned if
     * no distance is smaller. The caller must pass a non-empty list because queryFeatures[0] is
     * read up front.
     */
    private fun getNearestFeature(
        queryFeatures: List<QueriedRenderedFeature>,
        clickedPoint: Point
    ) = queryFeatures.fold(
        Pair(queryFeatures[0].queriedFeature.feature, Double.MAX_VALUE)
    ) { acc, queriedRenderedFeature ->
        val geometry =
            queriedRenderedFeature.queriedFeature.feature.geometry()
        // Point features are measured directly. Any other geometry is taken as a line, and the
        // nearest point on it to the tap is used, so a tap anywhere along a track counts, not only
        // at its vertices.
        val point =
            if (geometry is Point) geometry else (TurfMisc.nearestPointOnLine(
                clickedPoint,
                (GeoJsonUtils.getLineStringFeature(queriedRenderedFeature.queriedFeature.feature).geometry() as LineString).coordinates()
            ).geometry() as Point)
        val distance =
            TurfMeasurement.distance(point, clickedPoint)

        // The comparison is strict, so on equal distances the feature found earlier in the list is
        // kept.
        if (distance < acc.second) {
            Pair(queriedRenderedFeature.queriedFeature.feature, distance)
        } else {
            acc
        }
    }.first

    private fun featureCollectionToFeature(featureCollection: FeatureCollection): Feature {
        // Joins every LineString's coordinates, in feature order, into one line. A feature whose
        // geometry is not a LineString makes the cast throw.
        var coordinates = featureCollection.features()?.let {
            it.map { feature -> (feature.geometry() as LineString).coordinates() }.flatten()
        }

        return Feature.fromGeometry(coordinates?.let { LineString.fromLngLats(it) })
    }

    private fun loadSource(
        sourceId: String,
        features: FeatureCollection?,
        lineMetrics: Boolean
    ): GeoJsonSource {
        // An existing source with this id is reused as it stands, and the features passed in are
        // not applied to it. Adding a second source with the same id to the style would be
        // rejected.
        if (style?.styleSourceExists(sourceId) == true) {
            return style?.let {
                it.getSource(
                    sourceId
                )
            } as GeoJsonSource
        }
        val source = geoJsonSource(sourceId) {
            features?.let { featureCollection(it) }
            lineMetrics(lineMetrics)
        }

        style?.let { it.addSource(source) }
        return source
    }

    private fun loadSource(
        sourceId: String,
        feature: Feature,
        lineMetrics: Boolean
    ): GeoJsonSource {
        // Same reuse rule as the FeatureCollection overload: an existing source keeps its old data
        // and the given feature is ignored.
        if (style?.styleSourceExists(sourceId) == true) {
            return style?.let {
                it.getSource(
                    sourceId
                )
            } as GeoJsonSource
        }
        val source = geoJsonSource(sourceId) {
            feature(feature)
            lineMetrics(lineMetrics)
        }

        style?.let { it.addSource(source) }
        return source
    }

    private fun addHeatmapLayer(featureCollection: FeatureCollection) {
        featureCollection.features()?.forEachIndexed { index, feature ->
            val lineStringGradient = GeoJsonUtils.getStringProperty(feature, "gradient")
            if (!lineStringGradient.isNullOrEmpty()) {

                val belowLayerId = getBaseLayer()
                // Layer ids come from the feature's position in the collection. All of these
                // layers read "heatmap-segment-source" and are told apart only by the filter on
                // the "id" property.
                val layerId = "heatmap-segment-$index"
                style?.let {
                    it.addLayerBelow(
                        LineLayer(layerId, "heatmap-segment-source")
                            .lineWidth(config?.trackWidth!!)
                            .lineCap(LineCap.ROUND)
                            .lineJoin(LineJoin.ROUND)
                            .filter(
                                eq { get { literal("id") }; literal("${feature.id()}") }
                            )
                            .lineGradient(
                                Expression.fromRaw(
                                    getExpressionJsonFromString(lineStringGradient)
                                )
                            ),
                        belowLayerId
                    )
                }
                // Ids are recorded so the segment layers can be found later. Features with no
                // gradient add no layer, so the recorded indexes can have gaps.
                heatmapLayers.add(layerId)
            }
        }
    }

    private fun loadPhoto() {
        coroutineScope.launch {
            try {
                // The download runs on the IO dispatcher, and the annotation work continues on
                // Main after await.
                val bmp =
                    async(Dispatchers.IO) {
                        downloadBitmap()
                    }.await()

                if (bmp != null) {
                    var pointAnnotationManager: PointAnnotationManager? = null

                    initialPoint?.let { point ->
                        mapView?.apply {
                            // A new annotation manager is created on every call, so each load adds
                            // its own manager and marker.
                            this@apply.annotations?.also {
                                pointAnnotationManager = it.createPointAnnotationManager()
                            }
                        }
                        pointAnnotationManager?.create(
                            PointAnnotationOptions()
                                .withPoint(
                                    point
                                )
                                .withIconImage(
                                    resizeBitmap(bmp, 200)
                                )
                        )
                    }

                }

            } catch (e: Exception) {
                // Any download or decode failure is logged only, and no marker is shown.
                HyperLog.e(
                    "MapboxFragment err:",
                    "loadPhoto err: ${e.message}"
                )
            }
        }
    }

    internal fun downloadBitmap(): Bitmap? {
        // A path containing "storage" is read as a local file. Anything else is opened as a URL,
        // which does blocking network I/O, so callers must stay off the main thread.
        return if (photoUrl.contains("storage")) {
            BitmapFactory.decodeFile(photoUrl)
        } else
            BitmapFactory.decodeStream(URL(photoUrl).openStream())
    }

    /**
     * Scales the longer side down to maxLength and keeps the aspect ratio. Images that already fit
     * are returned unchanged. For example, 800×400 at 200 gives 200×100.
     */
    private fun resizeBitmap(bmp: Bitmap, maxLength: Int): Bitmap {
        return try {
            if (bmp.height >= bmp.width) {
                if (bmp.height <= maxLength) { // if image height already smaller than the required height
                    return bmp
                }
                val aspectRatio = bmp.width.toDouble() / bmp.height.toDouble()
                // Truncates toward zero: 300×500 at 200 gives a width of (200 × 0.6).toInt() =
                // 120.
                val targetWidth = (maxLength * aspectRatio).toInt()
                Bitmap.createScaledBitmap(bmp, targetWidth, maxLength, false)
            } else {
                if (bmp.width <= maxLength) { // if image width already smaller than the required width
                    return bmp
                }
                val aspectRatio = bmp.height.toDouble() / bmp.width.toDouble()
                val targetHeight = (maxLength * aspectRatio).toInt()
                Bitmap.createScaledBitmap(bmp, maxLength, targetHeight, false)
            }
        } catch (e: Exception) {
            // If scaling fails, the original bitmap is used at full size.
            bmp
        }

    }

    override fun onReplay() {
        // Replay restarts the track for the same run, with false as the second argument.
        initDynamicTrack(numberOfRun, false)
    }

    override fun closeTrackReproduction() {
        activity.finish()
    }

    fun resumeTracker() {
        isTrackerPaused = false
    }

}

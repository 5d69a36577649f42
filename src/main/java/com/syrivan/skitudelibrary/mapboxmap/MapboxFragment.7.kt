package com.syrivan.skitudelibrary.mapboxmap

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.tracktypes.Track
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject
import androidx.core.content.ContextCompat

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

        private lateinit var binding: MapboxFragmentBinding
        private var config: Configuration? = null

        private var mapView: MapView? = null
        private var style: Style? = null

        private var paintTrack = false
        private var followMode = FOLLOW_MODE_NONE

        private var locationTrackPoints: ConcurrentLinkedQueue<Point>? = null
        private var locationTrackSource: GeoJsonSource? = null
        private var trackerSegmentIndex = 0

        private fun setLayerOpacityCondition(layerType: String, layerId: String, opacityExpression: Expression) {
            val style = style ?: return
            when (layerType) {
                "line" -> {
                    (style.getLayer(layerId) as? LineLayer).apply {
                        this?.lineOpacity(opacityExpression)
                        if (this == null) {
                            MapboxLogger.logE(
                                "Mbgl-LayerUtils",
                                "Given layerId = $layerId is not requested type in Layer"
                            )
                        }
                    }
                }
                "fill" -> {
                    (style.getLayer(layerId) as? FillLayer).apply {
                        this?.fillOpacity(opacityExpression)
                        if (this == null) {
                            MapboxLogger.logE(
                                "Mbgl-LayerUtils",
                                "Given layerId = $layerId is not requested type in Layer"
                            )
                        }
                    }
                }
                "symbol" -> {
                    (style.getLayer(layerId) as? SymbolLayer).apply {
                        this?.iconOpacity(opacityExpression)
                            ?.textOpacity(opacityExpression)
                        if (this == null) {
                            MapboxLogger.logE(
                                "Mbgl-LayerUtils",
                                "Given layerId = $layerId is not requested type in Layer"
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds a new GeoJSON source and line layer for segment `index`, copying line-join,
         * line-cap, line-width and line-color from the existing "location-track" layer so every
         * segment looks the same. The source and layer ids get `index` appended, so reusing an
         * index whose source already exists in the style will collide.
         */
        private fun loadLocationTrackSource(currentPoints: ConcurrentLinkedQueue<Point>, index: Int): GeoJsonSource {
            val locationTrackFeature = Feature.fromGeometry(LineString.fromLngLats(currentPoints.toList()))
            val newSource = geoJsonSource("location-track-source$index") {
                featureCollection(FeatureCollection.fromFeature(locationTrackFeature))
            }
            style?.addSource(newSource)

            if (style != null) {
                //Load previous style configuration
                val locationTrackStyle = style!!.getStyleLayerProperties("location-track")
                val styleString = locationTrackStyle?.value?.toString()

                // Throws if the style has no "location-track" layer, because styleString is then
                // null.
                val currentLocationTrackStyle = JSONObject(styleString!!)

                //Create a new styled layer
                val newLayer = LineLayer("location-track$index", "location-track-source$index")
                val previousLayout = currentLocationTrackStyle.getJSONObject("layout")
                // The layout values come back as plain strings, so they are turned into expression
                // JSON first; the paint values below are passed to fromRaw as they are.
                newLayer.lineJoin(Expression.fromRaw(getExpressionJsonFromString(previousLayout.getString("line-join"))))
                newLayer.lineCap(Expression.fromRaw(getExpressionJsonFromString(previousLayout.getString("line-cap"))))
                val previousPaint = currentLocationTrackStyle.getJSONObject("paint")
                newLayer.lineWidth(Expression.fromRaw(previousPaint.getString("line-width")))

                newLayer.lineColor(Expression.fromRaw(previousPaint.getString("line-color")))
                // Drawn below "path-start" so the start marker stays on top of every track
                // segment.
                style?.addLayerBelow(newLayer, "path-start")
            }
            return newSource
        }

        private fun pointsAreFarEnough(currentPoint: Point, previousPoint: Point?): Boolean {
            if (previousPoint == null) return true
            val distance = TurfMeasurement.distance(currentPoint, previousPoint)
            // TurfMeasurement.distance defaults to kilometres, so minDistTrackerPoints is compared
            // in kilometres. Throws if config or minDistTrackerPoints is null.
            return (distance > (config?.minDistTrackerPoints!!))
        }

        /**
         * Replays a stored track onto the map. An empty or null trackId means the last
         * unsynchronised track, and an id of "0" means there is nothing to paint.
         */
        fun paintTrack(trackId: String? = "") {
            pauseTracker()

            val currentTrackId = if (trackId.isNullOrEmpty()) (Track(TrackHelper.getLastUnsynchronisedTask(context!!)).trackId).toString() else trackId
            if (currentTrackId != "0") {

                // Throws NumberFormatException if currentTrackId is not an integer string.
                val trackPoints = TrackHelper.getTrackPointsFromTrack(context!!, currentTrackId.toInt())

                val paused = CorePreferences.isTrackerPaused(activity)

                for (trackPoint in trackPoints) {
                    // A point with a nonzero pause flag adds no coordinate. It ends the current
                    // segment, and pause-then-resume starts a new one.
                    if (trackPoint.pause == 0) {
                        val point = Point.fromLngLat(trackPoint.longitude, trackPoint.latitude)
                        addPointToTrack(point)
                    } else {
                        pauseTracker()
                        resumeTracker()
                        // If the tracker was paused when painting began, it is left paused after
                        // each break so the stored state is kept.
                        if (paused) pauseTracker()
                    }
                }
                // Restores the running state after the replay, since pauseTracker() was called at
                // the start. When the tracker was paused, it stays paused.
                if (trackPoints.isNotEmpty() && !paused) {
                    pauseTracker()
                    resumeTracker()
                }
            }
            paintTrack = false
        }

        /**
         * Appends a point to the current segment and redraws it. The first call creates the queue
         * and the source, and the point is skipped if it lies too close to the previous one.
         */
        private fun addPointToTrack(point: Point) {
            var locationTrackPoints = locationTrackPoints
            if (locationTrackPoints == null) {
                locationTrackPoints = ConcurrentLinkedQueue<Point>()
                this.locationTrackPoints = locationTrackPoints
            }

            // Add source
            if (locationTrackSource == null) {
                // An existing source with the unindexed id "location-track-source" is reused.
                // Otherwise a new indexed source is built for trackerSegmentIndex.
                locationTrackSource = if (style?.styleSourceExists("location-track-source") == true) {
                    style!!.getSource(("location-track-source")) as GeoJsonSource
                } else {
                    locationTrackPoints?.let { loadLocationTrackSource(it, trackerSegmentIndex) }
                }
            }
            val locationTrackSource = locationTrackSource

            // Add start marker
            if (locationTrackPoints.size >= 1 && style != null) {
                if (style!!.styleSourceExists("path-start-source").not()) {
                    addPathMarker(locationTrackPoints.toList()[0], "path-start-source")
                }
            }

            // Verify conditions
            val previousPoint: Point? = if (locationTrackPoints.size > 0 && locationTrackPoints != null) {
                val previousPoints = locationTrackPoints!!.toList()
                // A ConcurrentLinkedQueue has no direct access to its tail, so the last point is
                // read from a copy made with toList(). For example, with 3 points queued, index 2
                // is taken.
                previousPoints[locationTrackPoints!!.size - 1]
            } else {
                null
            }

            // Add point if allowed
            if (pointsAreFarEnough(point, previousPoint)) {
                locationTrackPoints?.add(point)
                val locationTrackFeature = Feature.fromGeometry(
                    locationTrackPoints?.let {
                        LineString.fromLngLats(it.toList())
                    } as Geometry?
                )
                // The whole line is resent with every accepted point. The cost grows with the
                // segment length, for example 500 points means 500 coordinates are serialised on
                // each update.
                locationTrackSource?.featureCollection(FeatureCollection.fromFeature(locationTrackFeature))
            }
        }

        /**
         * Cycles through NONE, then CENTERORIENT, then NORMAL, then back to NONE. The mode is
         * named after the state being entered, while followUserLocation gets false on entering
         * CENTERORIENT and true on entering NORMAL.
         */
        private fun toggleUserFollowMode() {
            // Location is requested only when both fine and background location are missing.
            // Having either one is enough to toggle.
            if (!PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    activity
                ) && !PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    activity
                )
            ) {
                Utils.requestLocation(activity)
            } else {
                val drawable =
                    Utils.tintDrawable(
                        ContextCompat.getDrawable(activity!!, R.drawable.button_map_blue),
                        ColorStateList.valueOf(AppColors.getInstance(activity).accent_color)
                    )

                // 9 dp is converted to pixels and used as the uniform padding in NORMAL mode and
                // as the right padding in the other modes.
                val p = getdpAsPixels(9)
                when (followMode) {

                    FOLLOW_MODE_NONE -> {
                        followUserLocation(false)
                        followMode = FOLLOW_MODE_CENTERORIENT
                        binding.buttonFindMe.background = drawable
                        binding.buttonFindMe.setColorFilter(Color.parseColor("#ffffff"))
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme2)
                        binding.buttonFindMe.setPadding(getdpAsPixels(3), getdpAsPixels(6), p ,getdpAsPixels(8))
                    }

                    FOLLOW_MODE_CENTERORIENT -> {
                        followUserLocation(true)
                        followMode = FOLLOW_MODE_NORMAL
                        binding.buttonFindMe.background = drawable
                        binding.buttonFindMe.setColorFilter(Color.parseColor("#ffffff"))
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme3)
                        binding.buttonFindMe.setPadding(p, p, p ,p)
                    }

                    FOLLOW_MODE_NORMAL -> {
                        stopFollowingUser()
                        followMode = FOLLOW_MODE_NONE
                        binding.buttonFindMe.setBackgroundResource(R.drawable.button_map_white)
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme1)
                        // SRC_IN tints the icon with the accent colour on the white background.
                        // The blue modes instead use a plain white filter.
                        binding.buttonFindMe.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN)
                        binding.buttonFindMe.setPadding(getdpAsPixels(3), getdpAsPixels(6), p, getdpAsPixels(8))
                    }
                }
            }
        }




        private fun stopFollowingUser(){
            // Returning the viewport to idle stops any follow-puck state, so the camera stays
            // where it was left.
            mapView?.viewport?.idle()
        }

    }

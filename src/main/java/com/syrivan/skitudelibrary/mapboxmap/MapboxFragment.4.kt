package com.syrivan.skitudelibrary.mapboxmap

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import org.json.JSONObject

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    // General
    lateinit var binding: MapboxFragmentBinding
    var config: Configuration? = null
    private var isUsaSlopeNotation = false
    var ENABLED_3D  = Globalvariables.getShow3Dmapbox()
    private var ENABLED_HEATMAP = Globalvariables.getShowMapVelocity()
    private var styles: ArrayList<String>? = ArrayList()
    private var mapboxMap: MapboxMap? = null
    private var poisData: FeatureCollection? = null
    private var slopeData: FeatureCollection? = null
    private var selectedPoi: PointAnnotation? = null
    private var initialFeature: Feature? = null
    private var slopeSegments: FeatureCollection? = null

    // Static Track
    private var trackGeoJsonID: String = ""
    private var maxSpeed: Double = 0f.toDouble()

    // Routes
    private var routeID: String? = null

    private var selectPoiId: String? = null
    private var referenceSelectedSlope: String? = null
    private var timeOfYear: String? = null

    companion object {
        private object OpacityValue {
            const val TRANSPARENT = 0.0
            const val OPAQUE = 1.0
        }
    }

    private fun loadInteractiveMap() {
        binding.buttonMyEnterPosition.visibility = View.VISIBLE
        binding.buttonFindMe.visibility = View.VISIBLE
        binding.buttonVelocity.visibility = View.GONE
        loadResort()
        // Applied after loadResort so the slope notation switch acts on the freshly loaded resort
        // data.
        if (isUsaSlopeNotation) {
            switchToUsaSlopeNotation()
        }
        setupInteractivity()
        initFilters()
        // Runs after initFilters so the season filter is layered on the initial filter state.
        filterByTimeOfYear(timeOfYear)
    }

    private fun selectPoiOnStart() {
        // Runs on every source-data event; only the first completed "pois-source" load with no
        // selection yet acts, and each pending id is cleared after use so it is applied only once.
        mapboxMap?.subscribeSourceDataLoaded { sourceDataLoaded ->
            if (isPoiDataLoaded(sourceDataLoaded) && selectedPoi == null) {
                // A POI id takes precedence over a slope reference; if both are set, the slope
                // reference stays pending.
                if (!TextUtils.isEmpty(selectPoiId)) {
                    getPoiFeatureById(selectPoiId!!)?.let { feature ->
                        moveCameraToFeature(feature)
                        selectFeature(feature)
                    }
                    selectPoiId = null
                } else if (!TextUtils.isEmpty(referenceSelectedSlope)) {
                    getSlopeFeatureByReference(referenceSelectedSlope!!)?.let { feature ->
                        moveCameraToFeature(feature)
                        selectFeature(feature)
                    }
                    referenceSelectedSlope = null
                }
            }
        }
    }

    private fun isPoiDataLoaded(sourceDataLoaded: SourceDataLoaded): Boolean {
        // loaded is nullable, so comparing with true treats null as not loaded.
        return sourceDataLoaded.sourceId == "pois-source" && sourceDataLoaded.loaded == true
    }

    private fun getPoiFeatureById(poiId: String): Feature? {
        return poisData?.features()?.firstOrNull { it.id() == poiId }
    }

    private fun getSlopeFeatureByReference(reference: String): Feature? {
        return slopeData?.features()?.firstOrNull {
            GeoJsonUtils.getStringProperty(it, "reference") == reference
        }
    }

    private fun loadStaticTrack(segmentId: String, resetPosition: Boolean) {
        binding.buttonVelocity.visibility = View.VISIBLE

        DownloadGeoJson.downloadTrackGeojson(
            activity,
            trackGeoJsonID,
            object : DownloadGeoJson.Companion.TrackGeoJsonListener {
                override fun onComplete(featureJsonString: String) {
                    activity.runOnUiThread {
                        var track = GeoJsonUtils.getFeatureCollectionFromJson(featureJsonString)
                        try {
                            var feature: Feature?
                            if (TextUtils.isEmpty(segmentId)) {
                                feature = featureCollectionToFeature(track)
                            } else {
                                feature = track.features()?.firstOrNull { it.id() == segmentId }
                                if (feature != null) {
                                    track = FeatureCollection.fromFeature(feature!!)
                                }
                            }
                            if (feature != null) {
                                initialFeature = feature

                                // Only features typed "slope" feed the heatmap source; null when
                                // the track has no features list.
                                slopeSegments = track.features()?.filter {
                                    GeoJsonUtils.getStringProperty(it, "type") == "slope"
                                }?.let { FeatureCollection.fromFeatures(it) }

                                var positionSet = false
                                // The source-loaded callback can fire repeatedly for this source;
                                // positionSet makes the camera reset happen at most once per load.
                                this@MapboxFragment.mapboxMap?.subscribeSourceDataLoaded { sdl ->
                                    if (sdl.sourceId == "track-segment-source" && sdl.loaded == true) {
                                        if (!positionSet) {
                                            positionSet = true
                                            initialFeature = feature
                                            if (resetPosition) {
                                                goToInitialPosition(false)
                                            }
                                        }
                                    }
                                }

                                loadSource("track-segment-source", track, false)
                                addPathEndsMarkers(feature)
                                loadHeatmap(track)
                            }

                            // Parsed separately from the feature collection because max_speed
                            // lives in the top-level "properties" object, not in any feature.
                            val json = JSONObject(featureJsonString)
                            val propertiesObj = json.getJSONObject("properties")
                            // The cast throws if "max_speed" is not a JSON double (an integer
                            // value arrives as Int); the catch below logs it, and heatmap
                            // re-enabling is skipped.
                            maxSpeed = propertiesObj.get("max_speed") as Double
                            // The flag is cleared before toggleHeatmap so that the toggle flips it
                            // back on and redraws with the newly loaded track and maxSpeed.
                            if (ENABLED_HEATMAP) {
                                ENABLED_HEATMAP = false
                                toggleHeatmap()
                            }
                        } catch (e: Exception) {
                            HyperLog.e("loadStaticTrack err:", e.message)
                        }
                    }
                }

                override fun onError(error: String?) {
                    HyperLog.e("downloadTrackGeojson err:", error)
                }
            }
        )
    }

    private fun loadHeatmap(trackSegmentFeatures: FeatureCollection?) {
        if (trackSegmentFeatures != null) {
            addHeatmapLayer(trackSegmentFeatures)
        }
        // The heatmap source is reloaded even when the input is null, using slopeSegments from the
        // last static track load.
        loadSource("heatmap-segment-source", slopeSegments, true)
    }

    private fun loadTrackFromCoordinates(coordinates: List<Point>, resetPosition: Boolean) {
        val feature = Feature.fromGeometry(LineString.fromLngLats(coordinates))
        feature.addStringProperty("type", "slope")
        val trackSegmentFeatures = FeatureCollection.fromFeature(feature)
        // The listener is registered before loadSource so the load event for this source cannot be
        // missed.
        this.mapboxMap?.subscribeSourceDataLoaded { sdl ->
            if (sdl.sourceId == "track-segment-source" && sdl.loaded == true) {
                initialFeature = feature
                if (resetPosition) {
                    goToInitialPosition(false)
                }
            }
        }
        // Feature.fromGeometry never returns null here, so this branch always runs.
        if (feature != null) {
            loadSource("track-segment-source", trackSegmentFeatures, false)
            addPathEndsMarkers(feature)
        }
    }

    private fun addPathEndsMarkers(feature: Feature) {
        val featureLS = GeoJsonUtils.getLineStringFeature(feature)
        (featureLS.geometry() as LineString).coordinates().also { coordinates ->
            if (coordinates.size >= 2) {
                addPathMarker(coordinates[0], "path-start-source")
                // For a closed loop the start and end markers share one position.
                addPathMarker(coordinates[coordinates.size - 1], "path-end-source")
            }
        }
    }

    private fun addPathMarker(point: Point, sourceName: String): GeoJsonSource {
        return loadSource(
            sourceName,
            FeatureCollection.fromFeature(Feature.fromGeometry(point)),
            false
        )
    }

    private fun loadRoute(resetPosition: Boolean) {
        val json = GeoJsonUtils.getLocalGeojson(
            Globalvariables.getIdResort(activity).toString(),
            activity
        )
        val featureCollection = GeoJsonUtils.getFeatureCollectionFromJson(json)
        // Matches by feature id against the resort's locally stored GeoJSON; a missing route
        // leaves initialFeature null and nothing is drawn.
        val routeFeature = featureCollection.features()?.firstOrNull { it.id() == routeID }

        initialFeature = null
        this.mapboxMap?.subscribeSourceDataLoaded { sdl ->
            if (initialFeature != null) return@subscribeSourceDataLoaded
            if (sdl.sourceId == "route-source" && sdl.loaded == true) {
                initialFeature = routeFeature
                if (resetPosition) {
                    goToInitialPosition(false)
                }
            }
        }

        if (routeFeature != null) {
            loadSource(
                "route-source",
                FeatureCollection.fromFeature(routeFeature),
                false
            )
            addPathEndsMarkers(routeFeature)
        }
    }

    /**
     * Returns 0 when styles is null.
     */
    private fun getStyleCount() = styles?.size ?: 0

    internal fun toggle2D3D() {
        val padding = getdpAsPixels(9)
        // The new state is persisted before the camera moves, so the next fragment opens in the
        // same mode.
        ENABLED_3D = !ENABLED_3D
        Globalvariables.setShow3Dmapbox(ENABLED_3D)
        val pitch: Double = if (ENABLED_3D) {
            binding.button3D.setImageResource(R.drawable.icon_tab_3_d_white)
            val drawable = activity.getDrawable(R.drawable.button_map_blue)
            val selectedPaintButton = Utils.tintDrawable(
                drawable,
                ColorStateList.valueOf(
                    AppColors.getInstance(activity).accent_color
                )
            )
            binding.button3D.background = selectedPaintButton
            binding.button3D.setColorFilter(Color.parseColor("#ffffff"))
            binding.button3D.setPadding(padding, padding, padding, padding)
            // Throws if config or its pitch3D is null; 2D mode always uses pitch 0.
            config?.pitch3D!!
        } else {
            binding.button3D.setImageResource(R.drawable.icon_3_dmap_normal)
            binding.button3D.setBackgroundResource(R.drawable.button_map_white)
            binding.button3D.setColorFilter(
                AppColors.getInstance(activity).accent_color,
                PorterDuff.Mode.SRC_IN
            )
            binding.button3D.setPadding(padding, padding, padding, padding)
            0.0
        }

        mapboxMap?.easeTo(
            cameraOptions { pitch(pitch) },
            mapAnimationOptions { duration(config?.toggle3DAnimationDurationMs!!) }
        )
    }

}

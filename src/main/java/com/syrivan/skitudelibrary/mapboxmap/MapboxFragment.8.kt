package com.syrivan.skitudelibrary.mapboxmap

import android.Manifest
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.MapboxAnnotationViewBinding
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.google.gson.JsonElement
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {
    lateinit var binding: MapboxFragmentBinding

    var config: Configuration? = null

    private var mapView: MapView? = null

    private var mapboxMap: MapboxMap? = null

    var showInteractiveMap3dButton: Boolean = false

    private var typeScreen: String = ""

    private var typeInstallation: String = ""

    var ENABLED_3D = Globalvariables.getShow3Dmapbox()

    var FOLLOW_TRACK_HEADER: Boolean = true

    private fun followUserLocation(bearing: Boolean) {
        val followPuckViewPortState = if (bearing) {
            mapView?.let {
                it.location.puckBearing = PuckBearing.HEADING
            }
            FollowPuckViewportStateOptions.Builder()
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                // keep the current pitch when it is above 10 degrees, otherwise use 10
                .pitch(
                    if (mapboxMap?.cameraState?.pitch != null) {
                        // Both branches give a pitch of at least 10 degrees, so a flat 2D camera
                        // tilts to 10 when heading-follow starts. For example, a camera at 4
                        // degrees moves to 10, and one at 35 stays at 35.
                        if (mapboxMap?.cameraState?.pitch!! > 10.0) mapboxMap?.cameraState?.pitch else 10.0
                    } else 10.0
                )
                .build()
        } else
            FollowPuckViewportStateOptions.Builder()
                .bearing(mapboxMap?.cameraState?.bearing?.let {
                    FollowPuckViewportStateBearing.Constant(
                        it
                    )
                })
                .pitch(mapboxMap?.cameraState?.pitch)
                .build()

        // The switch to the follow state is immediate, with no animated transition. Nothing
        // happens if mapView is null.
        val viewportPlugin = mapView?.viewport
        viewportPlugin?.let {
            val state = mapView?.viewport
                ?.makeFollowPuckViewportState(followPuckViewPortState)
            mapView?.viewport
                ?.makeImmediateViewportTransition()?.let { it1 ->
                    if (state != null) {
                        viewportPlugin.transitionTo(state, it1)
                    }
                }
        }
    }


    /**
     * These are the layer ids searched on a map tap. A layer missing from this list cannot be
     * selected by tapping.
     */
    private val CLICKABLE_ELEMENTS = listOf(
        "slope",
        "lift",
        "route",
        "poi",
        "area",
        "slope-us",
        "lift-us",
        "route-us",
        "poi-us",
        "area-us"
    )

    private fun setupInteractivity() {

        setupLayerOpacityCondition()
        addOnMapClickListener()

    }

    private fun addOnMapClickListener() {

        mapView?.gestures
            ?.run {
                addOnMapClickListener { coordinate ->
                    mapboxMap?.run {
                        // The query box is built around the tapped pixel, so only features
                        // rendered near the tap in the listed layers can match.
                        val box = screenBoxFromPixel(pixelForCoordinate(coordinate))

                        queryRenderedFeatures(
                            RenderedQueryGeometry(box),
                            RenderedQueryOptions(CLICKABLE_ELEMENTS, null)
                        ) { expectedFeature ->
                            setAllOpacityFeatureStateTo(1.0)
                            // The previous selection is reset before the new one is handled.
                            // Opacity goes back to full and any running camera animation and label
                            // are removed, so two selections never overlap.
                            cancelAnimation()
                            removeAnnotations()
                            onFeatureClicked(
                                expectedFeature,
                                coordinate
                            ) { feature ->
                                flyToAndSelect(feature, true)
                            }

                        }

                    }
                    // Returning true marks the click as consumed, so other map click listeners do
                    // not receive it. The feature query above completes in its callback, after
                    // this return.
                    true
                }
            }
    }

    private fun flyToAndSelect(feature: Feature, onStart: Boolean) {
        // The camera eases to a center and zoom that fit the feature while keeping the current
        // pitch. The selection is applied in the animation callback.
        val (center, zoom) = getCameraFitToFeature(feature)

        mapboxMap?.easeTo(
            CameraOptions.Builder()
                .center(center)
                .zoom(zoom)
                .pitch(mapboxMap?.cameraState?.pitch)
                .build(),
            MapAnimationOptions.Builder()
                .duration(config?.flyToAnimationDurationMs!!)
                .interpolator(AccelerateDecelerateInterpolator())
                .build(),
            MapboxFragmentFlyToAndSelectClosure3(onStart, this, feature)

        )
    }

    internal fun selectFeature(feature: Feature) {

        // Features without an id are ignored, because opacity feature-state can only be set by id.
        feature.id()?.let { featureId ->
            setAllOpacityFeatureStateTo(config?.opacitySemitransparent!!)

            when (GeoJsonUtils.getStringProperty(feature, "group")) {
                "poi" -> {
                    // POIs use their own selection path. Other groups get a name label and full
                    // opacity on the facilities source.
                    selectPoi(feature)
                }
                else -> {
                    addNameLabel(feature)
                    setOpacityFeatureState(
                        "facilities-source",
                        listOf(featureId),
                        1.0
                    )
                }
            }
        }
    }

    private fun getFeatureMiddlePoint(feature: Feature): Point {
        val line = GeoJsonUtils.getLineStringFeature(feature).geometry() as LineString
        // Areas are labelled at their center. Lines are labelled at the point halfway along their
        // length. For example, a 1200 m slope gets its label 600 m from its start.
        return if (GeoJsonUtils.getStringProperty(feature, "group") == "area") {
            getFeatureCenter(line)
        } else {
            val lineString = line as LineString
            val lenghtLine: Double = TurfMeasurement.length(lineString, TurfConstants.UNIT_METERS)
            TurfMeasurement.along(lineString, lenghtLine / 2, TurfConstants.UNIT_METERS)
        }
    }

    private fun getProperty(feature: Feature, name: String): JsonElement? =
        if (feature.hasProperty(name)) feature.getProperty(name) else null

    private fun addNameLabel(feature: Feature, status: String = "") {
        try {
            // Only one label is shown at a time. The previous annotation is removed before a new
            // one is added.
            removeAnnotations()
            val name: String = GeoJsonUtils.getStringProperty(feature, "name")

            // Features with an empty name get no label at all.
            if (name.isNotEmpty()) {
                val pointFeature =
                    if (GeoJsonUtils.getStringProperty(feature, "group") == "poi")
                        GeoJsonUtils.getLineStringFeature(feature).geometry() as Point
                    else getFeatureMiddlePoint(feature)
                val viewAnnotation =

                    mapView?.viewAnnotationManager?.addViewAnnotation(
                        R.layout.mapbox_annotation_view,
                        viewAnnotationOptions {
                            geometry(pointFeature)
                        }
                    )

                // This shifts the annotation view vertically by 100 pixels.
                viewAnnotation?.offsetTopAndBottom(100)

                try {
                    val grup = GeoJsonUtils.getStringProperty(feature, "group")

                    var slope = InstalationItem()
                    // Only slopes and lifts are looked up in the realtime data. For other groups
                    // the default InstalationItem is used for the state check.
                    if (grup == "slope" || grup == "lift") {
                        slope = DBManagerRtData.getSlopesByReference(
                            activity,
                            GeoJsonUtils.getStringProperty(feature, "reference"),
                            this.typeInstallation
                        )
                    }
                    viewAnnotation?.setOnClickListener {

                    }

                    // The icon is shown only when the looked-up state is 0. A failed lookup is
                    // caught below and logged, and the label is still added.
                    if (viewAnnotation != null && slope != null && slope.state == 0) {
                        val icon = viewAnnotation.findViewById<ImageView>(R.id.icon)
                        icon.visibility = View.VISIBLE
                    }

                } catch (ex: Exception) {
                    HyperLog.e("addNameLabel getSlope err:", ex.message)
                }

                viewAnnotation?.let {
                    it.findViewById<TextView>(R.id.annotation).apply {
                        text = name
                    }
                    MapboxAnnotationViewBinding.bind(it)

                }
            }

        } catch (e: Exception) {
            HyperLog.e("addNameLabel mapbox", e.message)
        }

    }

    private fun addNameLabelGimcanca(centerPoint: Point) {
        try {
            // A gimcana label replaces any existing annotation and shows the fragment title at the
            // given point.
            removeAnnotations()
            val viewAnnotation =

                mapView?.viewAnnotationManager?.addViewAnnotation(
                    R.layout.mapbox_gimcana_view,
                    viewAnnotationOptions {
                        geometry(centerPoint)
                    }
                )

            viewAnnotation?.offsetTopAndBottom(100)

            viewAnnotation?.let {
                it.findViewById<TextView>(R.id.annotation).apply {
                    text = this@MapboxFragment.title
                }
                MapboxAnnotationViewBinding.bind(it)

            }
        } catch (e: Exception) {
            HyperLog.e("addNameLabelGimcanca mapbox", e.message)
        }

    }

    private fun addOnMapMoveListener() {

        // Gimcana location screens get no move listener, so drags there never toggle 3D or clear
        // the selection.
        if (typeScreen != "gimcana_location")
            mapView?.gestures
                ?.run {
                    addOnMoveListener(object : OnMoveListener {
                        override fun onMoveBegin(detector: MoveGestureDetector) {
                            // The follow and 3D logic below runs only when either location
                            // permission is granted. Without one, a drag leaves the buttons,
                            // opacity and annotations as they are.
                            if (PermissionsHelper.checkPermission(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    activity
                                ) || PermissionsHelper.checkPermission(
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                    activity
                                )
                            ) {
                                // On dynamic track screens a manual drag stops the camera from
                                // following the track heading and shows the button that re-centres
                                // on the user.
                                if (typeScreen == "dynamic_track" || typeScreen == "dynamic_track_segment") {
                                    binding.buttonMyEnterPosition.visibility = View.VISIBLE
                                    FOLLOW_TRACK_HEADER = false
                                } else if (showInteractiveMap3dButton) {
                                    if (ENABLED_3D) {
                                        // When 3D is on but the pitch has dropped below the
                                        // configured limit, the mode flips to 2D. Both branches
                                        // throw if cameraState or config is null.
                                        if (mapboxMap?.cameraState!!.pitch < config?.switch3dPitchLimit!!)
                                            toggle2D3D()
                                    } else if (!ENABLED_3D) {
                                        // This is the mirror of the check above. A 2D map that is
                                        // already tilted past the limit when a drag starts is
                                        // switched to 3D, so ENABLED_3D follows the pitch the user
                                        // has reached.
                                        if (mapboxMap?.cameraState!!.pitch > config?.switch3dPitchLimit!!)
                                            toggle2D3D()
                                    }
                                    setAllOpacityFeatureStateTo(1.0)
                                    cancelAnimation()
                                    removeAnnotations()
                                }
                            }
                        }
                        override fun onMove(detector: MoveGestureDetector): Boolean {
                            return false
                        }

                        override fun onMoveEnd(detector: MoveGestureDetector) {
                        }
                    })
                }
    }
}

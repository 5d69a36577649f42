/*
 * Shows a Mapbox map inside a fragment and sets it up for one of several screens chosen by the
 * "typeScreen" argument: an interactive resort map with selectable slopes and points of interest,
 * static track, segment and route previews with a speed heatmap, an animated replay of a recorded
 * track, a live tracker line, and single-location views for a photo or a gimcana point.
 * onCreateView reads the arguments and wires the buttons. loadConfiguration then fills the style
 * list, the token and the season Configuration, and loadMapView builds the MapView and calls
 * loadMap, whose style-loaded callback runs the per-screen setup. Sources and layers are added
 * only inside or after that callback, through loadSource, which hands back an existing source
 * instead of creating a second one. The per-screen loaders leave a target in initialFeature or
 * initialPoint, and goToInitialPosition moves the camera to it, preferring the feature.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.google.gson.GsonBuilder
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.maps.plugin.gestures.gestures
import org.json.JSONObject
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.mapbox.maps.plugin.compass.compass
import android.content.res.ColorStateList
import android.graphics.Color
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson
import com.mapbox.geojson.LineString
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import android.location.Location
import android.view.Gravity
import com.syrivan.skitudelibrary.EventBusEvents
import com.mapbox.bindgen.Value
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapOptions
import com.mapbox.maps.applyDefaultParams
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import org.greenrobot.eventbus.EventBus
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.syrivan.core.app.database.helpers.TrackHelper
import com.mapbox.maps.extension.style.expressions.dsl.generated.featureState
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import java.util.concurrent.atomic.AtomicReference
import com.syrivan.skitudelibrary.tracktypes.Track
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.turf.TurfMeasurement
import androidx.core.content.ContextCompat
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.syrivan.skitudelibrary.databinding.MapboxAnnotationViewBinding
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.google.gson.JsonElement
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.mapbox.turf.TurfConstants
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.ui.bridge.touristicobject.detail.TouristicObjectDetailActivity
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.extension.style.expressions.dsl.generated.eq
import com.mapbox.turf.TurfMisc
import java.net.URL
import kotlinx.coroutines.async
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.annotations.SerializedName

/**
 * Hosts the map and also answers the track-replay dialog through onReplay and
 * closeTrackReproduction.
 */
@Suppress("unused")
class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    /**
     * The screen-type constants hold the same strings that the rest of the class compares as
     * literals, so the checks on typeScreen match these values but do not refer to the constants;
     * changing a constant alone changes no branch.
     */
    companion object {
        // Screen types
        const val DYNAMIC_TRACK = "dynamic_track"

        const val DYNAMIC_TRACK_SEGMENT = "dynamic_track_segment"

        const val GIMCANA_LOCATION = "gimcana_location"

        const val INTERACTIVE_MAP = "interactive_map"

        const val OFFLINE_TRACK = "offline_track"

        const val ROUTE = "route"

        const val ROUTE_DETAIL_MAP = "route_detail_map"

        const val TRACKER = "tracker"

        const val TRACK_DETAIL = "track_detail"

        const val TRACK_DETAIL_MAP = "track_detail_map"

        const val TRACK_SEGMENT_DETAIL = "track_segment_detail"

        const val VIEW_PHOTO_ON_MAP = "view_photo_on_map"


        private val TAG = "MAPBOX"

        /**
         * Source ids; each must match the literal used where the source is created or where a
         * subscribeSourceDataLoaded listener filters on sourceId, for example "pois-source" in
         * isPoiDataLoaded or "track-segment-source" in loadStaticTrack.
         */
        private val POIS_SOURCE = "pois-source"

        private val LOCATION_TRACK_SOURCE = "location-track-source"

        private val STATIC_TRACK_SOURCE = "static-track-source"

        private val DYNAMIC_TRACK_SOURCE = "dynamic-track-source"

        private val FACILITIES_SOURCE = "facilities-source"


        private val HEATMAP_SEGMENT_SOURCE = "heatmap-segment-source"

        private val TRACK_HEADER_LAYER = "track-header"

        private val TRACK_SEGMENT_SOURCE = "track-segment-source"

        private val TRACK_COMET_LAYER = "track-comet"

        private val TRACK_HEADER_SOURCE = "track-header-source"


        private val ROUTE_SOURCE = "route-source"

        private val PATH_START_SOURCE = "path-start-source"

        private val PATH_END_SOURCE = "path-end-source"


        /**
         * getBaseLayer returns "land" when the style has that layer and "background" otherwise,
         * and heatmap layers are parked below the returned layer while the heatmap is off.
         */
        private val BACKGROUND_LAYER = "background"

        private val CONTOUR_LABEL_LAYER = "contour-label"

        private val LOCATION_TRACK_LAYER = "location-track"

        private val LAND_LAYER = "land"

        private val HEATMAP_SEGMENT_LAYER = "heatmap-segment"

        /**
         * toggleHeatmap moves the heatmap layers above this layer to show them, and
         * toggleHeatmapOverlay makes it visible only while the heatmap is on.
         */
        private val HEATMAP_OVERLAY_LAYER = "heatmap-overlay"

        private val SLOPE_SEGMENT_LAYER = "slope-segment"


        private object OpacityValue {
            const val TRANSPARENT = 0.0
            const val OPAQUE = 1.0
        }


        /**
         * Feature-state key read by getConditionalOpacityExpression; setOpacityFeatureState writes
         * the same key as the literal "opacityValue", so both places must change together.
         */
        private val OPACITY_VALUE = "opacityValue"


        private val US_NOTATION_SUFFIX = "-us"


        private val pitch2D = 0.0


        /**
         * Each of these layers has a twin named with the "-us" suffix; switchToUsaSlopeNotation
         * shows the twin and hides the base layer, and hideLayers hides both.
         */
        private val SLOPE_LAYERS =
            listOf("slope-text", "slope-arrows", "slope")


        /**
         * Property of each dynamic-track feature whose value is a JSON array of [longitude,
         * latitude] pairs, parsed by getCameraCoordinates into the camera path for the replay.
         */
        private const val CAMERA_COORDINATES = "cameraCoordinates"


        const val CENTER_TOGGLE_BOTTOM_OFFSET = 10


        const val LINE_COMET_ID = "line-comet-id"


        const val EMPTY_STRING = ""


        const val MAX_INTERVAL_DRAWING = 59
    }

    /**
     * Inflated first in onCreateView; every button handler and every per-screen branch in loadMap
     * reaches its views through it.
     */
    lateinit var binding: MapboxFragmentBinding

    /**
     * Set by parseConfigurationFile during loadConfiguration; loadMap and the camera helpers read
     * it with !!, so it must be assigned before loadMapView runs.
     */
    var config: Configuration? = null

    /**
     * Read from the "mapbox_token" field of the app metadata; setupMapView returns null while it
     * is null, and then loadMapView sets up nothing else.
     */
    private var mapboxAccessToken: String? = null

    private var mapView: MapView? = null

    private var pointAnnotationManager: PointAnnotationManager? = null

    /**
     * Annotation for the POI currently highlighted by selectPoi; selectPoiOnStart acts only while
     * it is null, and cancelAnimation deletes it from the annotation manager.
     */
    private var selectedPoi: PointAnnotation? = null

    private var mapboxMap: MapboxMap? = null

    /**
     * Filled by loadResort only when a slope reference was passed in, holding the resort features
     * whose "group" equals typeInstallation; searched by getSlopeFeatureByReference.
     */
    private var slopeData: FeatureCollection? = null

    /**
     * Features of the downloaded track whose "type" property is "slope"; loadHeatmap places them
     * in "heatmap-segment-source".
     */
    private var slopeSegments: FeatureCollection? = null

    /**
     * The two collections split from the resort GeoJSON by loadResort; setAllOpacityFeatureStateTo
     * takes the feature ids from them, and getPoiFeatureById searches the POI one.
     */
    private var poisData: FeatureCollection? = null

    private var featuresData: FeatureCollection? = null

    private var valueAnimator: ValueAnimator? = null

    /**
     * Camera targets for goToInitialPosition, which uses initialFeature when set and falls back to
     * initialPoint; loadMap clears both before each style load.
     */
    private var initialPoint: Point? = null

    private var initialFeature: Feature? = null

    /**
     * The tracker's live line: addPointToTrack appends to the queue and rewrites the source, while
     * pauseTracker replaces the queue and drops the source so the next point starts a new line.
     */
    private var locationTrackSource: GeoJsonSource? = null

    private var locationTrackPoints: ConcurrentLinkedQueue<Point>? = null

    private var style: Style? = null

    private var selectPoiId: String? = null

    private var dialogDownloadTrack3D: DialogDownloadTrack3D? = null

    /**
     * Read from the arguments on the photo and gimcana screens; a value of 0.0 for either
     * coordinate is treated as no location given.
     */
    private var centerLat: Double = 0.0

    private var centerLon: Double = 0.0

    private var isOwnProfile: Boolean = false

    private var isUsaSlopeNotation: Boolean = false

    private var maxSpeed: Double = 0.0

    /**
     * Set by switchStyle while a track is recording, so the "tracker" branch of loadMap draws the
     * stored track again on the new style; paintTrack clears it when done.
     */
    private var paintTrack: Boolean = false

    private var referenceSelectedSlope: String? = null

    private var routeID: String? = null

    private var timeOfYear: String? = null

    /**
     * Suffix of the tracker source and layer ids; pauseTracker raises it so each resumed stretch
     * gets its own "location-track-source<n>" and "location-track<n>".
     */
    private var trackerSegmentIndex: Int = 0

    private var trackGeoJsonID: String = ""

    private var trackId: String = ""

    /**
     * Style names from the configuration in file order; Globalvariables.getStyleIndexMapbox picks
     * one, and switchStyle cycles through them with wrap-around.
     */
    private var styles: ArrayList<String> = ArrayList<String>()

    private var photoUrl: String = ""

    private var typeScreen: String = ""

    private var typeInstallation: String = ""

    private var numberOfRun: String = ""

    /**
     * Starts true, so the indicator listener adds no points until resumeTracker is called.
     */
    private var isTrackerPaused: Boolean = true

    /**
     * Ids of the per-segment heatmap layers added by addHeatmapLayer; toggleHeatmap moves each of
     * them above or below the base layer.
     */
    private var heatmapLayers: MutableList<String> = ArrayList<String>()

    private var timeOfYearTrack: String = "winter"

    fun getTimeOfYearTrack(): String = timeOfYearTrack

    /**
     * Holds one of the FollowMode values; it starts at FOLLOW_IGNORE_BEARING, and
     * toggleUserFollowMode moves it one step per call.
     */
    private var followMode: Int = 1

    /**
     * Starts from the global setting; loadStaticTrack sets it false and then calls toggleHeatmap,
     * so a saved "on" is applied again once the heatmap layers exist.
     */
    private var ENABLED_HEATMAP = Globalvariables.getShowMapVelocity()

    /**
     * Download id compared with the one carried by the completion broadcast in
     * onVideoDownloadComplete.
     */
    private var mDownloadID: Long = 0

    var showInteractiveMap3dButton = false

    var ENABLED_3D = Globalvariables.getShow3Dmapbox()

    /**
     * Main-thread scope used by loadPhoto, so the marker is created on the UI thread after the IO
     * work finishes.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Cleared when the user starts panning a dynamic track, and set again by the my-position
     * button, which also hides itself on those screens.
     */
    var FOLLOW_TRACK_HEADER = true

    /**
     * Layer ids queried on a map tap; each base layer and its "-us" twin are listed, because only
     * one of each pair is visible depending on the slope notation.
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

    /**
     * The downloaded dynamic-track features, kept so onReplay can restart the animation without
     * downloading again.
     */
    private var dynamicTrackFeatures: List<Feature> = emptyList<Feature>()

    private var indicatorListener: OnIndicatorPositionChangedListener? = null

    /**
     * Layers that get the season filter and the opacity condition; initFilters fills each filter
     * field with the layer's own style filter, which setFilter later combines with the new
     * condition.
     */
    private val FILTERABLE_LAYERS: List<FilterLayer> = listOf(
        FilterLayer(layerType = "line", layerName = "slope", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "slope-text", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "slope-arrows", filter = ""),
        FilterLayer(layerType = "line", layerName = "lift", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "lift-text", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "lift-arrows", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "lift-pylons", filter = ""),
        FilterLayer(layerType = "line", layerName = "route", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "route-text", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "route-arrows", filter = ""),
        FilterLayer(layerType = "fill", layerName = "area", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "area-text", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "poi", filter = ""),
        FilterLayer(layerType = "symbol", layerName = "cluster", filter = "")
    )

    // Shares the downloaded 3D track video once its download finishes
    private val onVideoDownloadComplete = object : BroadcastReceiver() {
        // Shares the track only when the broadcast carries the stored id; the receiver unregisters
        // itself after the first broadcast it receives, whatever id that broadcast carried.
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (mDownloadID == downloadId) {
                dialogDownloadTrack3D!!.closeDialog()
                Utils.shareTrack3D(context, mDownloadID)
            }
            activity.unregisterReceiver(this)
        }
    }

    /**
     * Order matters: the binding exists before any view is touched, the arguments and typeScreen
     * are read before loadConfiguration uses them, and loadConfiguration sets the token and config
     * before loadMapView builds the map.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.mapbox_fragment, container,
            false
        )

        // The arguments bundle must be present, since each read ends in !!; missing keys fall back
        // to the given defaults, such as "winter" for the track season.
        title = arguments?.getString("title", "")!!
        timeOfYearTrack = arguments?.getString("timeOfYearTrack", "winter")!!
        trackGeoJsonID = arguments?.getString("trackGeoJsonID", "")!!
        trackId = arguments?.getString("trackId", "")!!
        isOwnProfile = arguments?.getBoolean("isOwnProfile", false)!!

        numberOfRun = arguments?.getString("numberOfRun", "")!!

        // Without a "typeScreen" argument it stays empty, and no branch of loadMap's when runs.
        if (!TextUtils.isEmpty(arguments?.getString("typeScreen", ""))) {
            typeScreen = arguments?.getString("typeScreen", "")!!
        }

        val screenName = arguments?.getString("screenName")
        if (!TextUtils.isEmpty(screenName))
            Utils.sendScreenNameToAnalytics(screenName, activity, null)

        binding.buttonMyEnterPosition.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN);
        binding.buttonFindMe.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN);
        binding.buttonVelocity.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN);
        binding.buttonFullScreen.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN);

        binding.buttonLayers.setOnClickListener {
            switchStyle()
        }

        // The 3D button shows on the track, photo and tracker screens, or anywhere when the app
        // flag parses as true; parseBoolean ignores case, so "TRUE" counts too.
        showInteractiveMap3dButton = typeScreen == "track_detail" || typeScreen == "track_segment_detail" || typeScreen == "track_detail_map" || typeScreen == "view_photo_on_map" || typeScreen == "tracker" || java.lang.Boolean.parseBoolean(
            DBManagerAppData.getFlag(activity, "show_interactive_map_3d_button")
        )

        if (showInteractiveMap3dButton) {
            binding.button3D.visibility = View.VISIBLE
            binding.button3D.setColorFilter(
                AppColors.getInstance(activity).accent_color,
                PorterDuff.Mode.SRC_IN
            )
            binding.button3D.setOnClickListener {
                toggle2D3D()
            }
        }

        // With location permission, setting followMode to 0 first makes toggleUserFollowMode take
        // its DISABLED branch, so the camera follows the user without bearing and followMode ends
        // at 1. On screens other than the dynamic ones the camera is then also eased to the
        // initial position.
        binding.buttonMyEnterPosition.setOnClickListener {
            if (PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    activity
                ) || PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    activity
                )
            ) {
                followMode = 0
                toggleUserFollowMode()
            }

            if (typeScreen == "dynamic_track" || typeScreen == "dynamic_track_segment") {
                binding.buttonMyEnterPosition.visibility = View.GONE
                FOLLOW_TRACK_HEADER = true
            } else
                goToInitialPosition(true)
        }

        binding.buttonFindMe.setOnClickListener {
            toggleUserFollowMode()
        }

        binding.buttonVelocity.setOnClickListener {
            toggleHeatmap()
        }

        // Opens a replay screen for the same track; when a run number is set it replays only that
        // segment.
        binding.buttonPlay.setOnClickListener {
            val lastTypeScreen =
                if (numberOfRun.isNotEmpty()) "dynamic_track_segment" else "dynamic_track"
            val lastTypeScreenWeb = "track_detail_3d"

            MapboxActivity.open(
                activity,
                lastTypeScreen,
                this@MapboxFragment.title,
                lastTypeScreenWeb,
                trackGeoJsonID,
                numberOfRun,
                trackId = trackId,
                timeOfYearTrack = timeOfYearTrack,
                isOwnProfile = isOwnProfile
            )
        }

        // Opens the full-screen map for the track or, on the "route" screen, for the route; the
        // global refresh flag is set before opening.
        binding.buttonFullScreen.setOnClickListener {

            Globalvariables.setRefreshTrackDetailMap(true)

            var lastTypeScreen = "track_detail_map"
            var lastTypeScreenWeb = "track_detail_map"
            if (typeScreen == "route") {
                lastTypeScreen = "route_detail_map"
                lastTypeScreenWeb = "route_detail_map"
            }

            val trackOfflineID = arguments?.getString("track_offline_id", "")!!

            MapboxActivity.open(
                activity, lastTypeScreen, this@MapboxFragment.title, lastTypeScreenWeb,
                trackGeoJsonID, numberOfRun, trackOfflineID,
                routeID = routeID?:"", trackId = trackId, timeOfYearTrack = timeOfYearTrack, isOwnProfile = isOwnProfile
            )
        }

        loadConfiguration()

        loadMapView()

        return binding.root
    }

    /**
     * Nothing else happens when setupMapView returns null. Pitch gestures stay off unless the 3D
     * button is shown, and the location puck is added only with permission and not on the
     * track-detail or dynamic-track screens.
     */
    private fun loadMapView() {
        mapView = setupMapView()

        if (mapView != null) {
            mapboxMap = mapView?.mapboxMap

            if (!showInteractiveMap3dButton)
                mapView?.gestures?.pitchEnabled = false

            if (PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    activity
                ) || PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    activity
                )
            ) {
                if (typeScreen != "track_detail" && typeScreen != "track_segment_detail" && typeScreen != "dynamic_track" && typeScreen != "dynamic_track_segment")
                    showUserLocationPuck()
            }

            // resetPosition true lets each screen branch place the camera; addOnMapMoveListener
            // then hooks the start of pan gestures.
            loadMap(true)
            addOnMapMoveListener()
        }
    }

    /**
     * Track screens start with the map container invisible; moveCameraToPoint launches
     * MapboxFragmentRevealMapTask after it places the camera.
     */
    private fun loadConfiguration() {
        timeOfYear = CorePreferences.getSeasonMode(activity, "winter")

        if ((typeScreen == "track_detail") || (typeScreen == "track_detail_map") || (typeScreen == "track_segment_detail") || (typeScreen == "dynamic_track") || (typeScreen == "dynamic_track_segment") || (typeScreen == "dynamic_track_segment"))
            binding.containerMap.visibility = View.INVISIBLE

        // Optional selection targets: a POI id, or a slope reference with its installation type,
        // which the interactive map selects once its data has loaded.
        if (!TextUtils.isEmpty(arguments?.getString("selectPoiId", "")))
            selectPoiId = arguments?.getString("selectPoiId", "")!!

        if (!TextUtils.isEmpty(arguments?.getString("routeId", "")))
            routeID = arguments?.getString("routeId", "")!!

        if (!TextUtils.isEmpty(arguments?.getString("referenceSelectedSlope", ""))) {
            referenceSelectedSlope = arguments?.getString("referenceSelectedSlope", "")!!

            if (!TextUtils.isEmpty(
                    arguments?.getString(
                        "type_installation",
                        ""
                    )
                )
            )
                typeInstallation = arguments?.getString("type_installation", "")!!
        }

        // The metadata JSON carries the token and a "styles" object keyed by season; the track
        // screens pick the track's season and the others the app season. Example:
        // {"styles":{"winter":[{"name":"winter-topo"},{"name":"b"}]}} gives styles ["winter-topo",
        // "b"]. Any exception is logged and leaves the list as far as it got.
        try {
            styles = ArrayList()
            val mapIdentifier = "mapbox_configuration"
            val fileContent: String? = DBManagerAppData.getMetadata(activity, mapIdentifier)

            if (!TextUtils.isEmpty(fileContent)) {

                val json = JSONObject(fileContent!!)

                mapboxAccessToken = json.optString("mapbox_token", "")
                val styleArray = json.optJSONObject("styles")!!.getJSONArray(
                    if (typeScreen == "track_detail_map" || typeScreen == "track_detail" || typeScreen == "dynamic_track") timeOfYearTrack else timeOfYear
                )
                if (styleArray != null) {
                    for (index in 0 until styleArray.length()) {
                        val styleObject = styleArray[index] as JSONObject
                        val styleName = styleObject.optString("name", "")
                        styles.add(index, styleName)
                    }
                }
            }
        } catch (e: Exception) {
            HyperLog.e("loadConfiguration Mapbox err:", e.message)
        }

        parseConfigurationFile()
    }

    /**
     * Reads the season configurations from the real-time metadata and keeps "summer" when the app
     * season is "summer", otherwise "winter"; config is null when the parsed JSON lacks that
     * season. Without the metadata row, the Configuration constructor reads the app metadata
     * itself.
     */
    private fun parseConfigurationFile() {
        val styleSettings: RtData_Metadata? =
            DBManagerRtData.getMetadata(activity, "map_configuration")

        if (styleSettings != null) {
            val seasons : Season = GsonBuilder().create()
                .fromJson(styleSettings.value, MapboxFragmentSeasonType().type)

            config = if (timeOfYear == "summer") seasons.summer else seasons.winter
        } else
            config = Configuration(activity)
    }

    /**
     * Gson target for the map configuration, holding one Configuration per season.
     */
    class Season {
        var summer: Configuration? = null

        var winter: Configuration? = null
    }

    // Picks the local style, sets up the layer button, the compass and the gestures,
    // and then runs the setup for the current screen type.
    private fun loadMap(resetPosition: Boolean) {
        // Only the exact value "usa" switches to the US slope layers.
        isUsaSlopeNotation = (config?.slopeNotation == "usa")

        // The dynamic-track screens ignore the chosen style and use "winter-topo" or
        // "summer-ortho" by the track's season; all other screens use the style at the global
        // index. Errors are logged.
        val path: String = try {
            if (typeScreen != "dynamic_track" && typeScreen != "dynamic_track_segment") {
                GeoJsonUtils.getLocalGeojson(styles[Globalvariables.getStyleIndexMapbox()], activity)
            } else {
                if (timeOfYearTrack == "winter") {
                    GeoJsonUtils.getLocalGeojson("winter-topo", activity)
                } else {
                    GeoJsonUtils.getLocalGeojson("summer-ortho", activity)
                }
            }
        } catch (e: Exception) {
            HyperLog.e("loadMap geojson err:", e.message)
            ""
        }

        // The layers button shows the icon of the style a tap would load next. Example: with three
        // styles and current index 2 the next index is 0, and a style named "winter-topo" maps to
        // the drawable "button_winter_topo".
        if (styles.size <= 1) {
            binding.buttonLayers.visibility = View.GONE
        } else {
            binding.buttonLayers.visibility = View.VISIBLE
            val index: Int = if (Globalvariables.getStyleIndexMapbox() < getStyleCount() - 1) {
                Globalvariables.getStyleIndexMapbox() + 1
            } else {
                0
            }

            binding.buttonLayers.setImageDrawable(
                activity.getDrawable(
                    resources.getIdentifier(
                        "button_" + styles[index].replace(
                            "-",
                            "_"
                        ), "drawable", activity.packageName
                    )
                )
            )
        }

        try {
            var hasToBeShown = SkitudeHeader.hasToBeShown(context)

            // Cleared so a target from the previous load cannot be reused after switchStyle
            // reloads the map.
            initialFeature = null
            initialPoint = null
            mapView?.compass?.marginRight = UnitConverter.dpToPx(14, res).toFloat()
            mapView?.compass?.marginTop = UnitConverter.dpToPx(14, res).toFloat()


            // Everything that adds sources or layers runs in this callback, since they need the
            // loaded style; the style field is stored first because all helpers read it.
            mapboxMap?.let { map ->
                map.loadStyle(path) {
                    style = it
                    val systemOfUnitMeasures =
                        CorePreferences.getUnitSystem(activity, "metric")
                    // For imperial units only the contour labels change here.
                    if (systemOfUnitMeasures == "imperial") {
                        this@MapboxFragment.switchToImperialUnitSystem()
                    }
                    when (typeScreen) {
                        "tracker" -> {
                            // Tracker screen: on the first load with permission,
                            // toggleUserFollowMode moves followMode from 1 to 2, so the camera
                            // follows the user with heading; a style switch passes resetPosition
                            // false and leaves the follow state alone.
                            config?.initialBearing = 0.0
                            binding.buttonFindMe.visibility = View.VISIBLE
                            val relButtons =
                                binding.relButtons.layoutParams as ViewGroup.MarginLayoutParams
                            relButtons.setMargins(0, 0, 0, UnitConverter.dpToPx(118, res))
                            if (resetPosition) {
                                if (PermissionsHelper.checkPermission(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        activity
                                    ) ||
                                    PermissionsHelper.checkPermission(
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                        activity
                                    )
                                ) {

                                    this@MapboxFragment.toggleUserFollowMode()

                                }
                            }
                            // Set by switchStyle during a recording, so the stored track is drawn
                            // again on the new style.
                            if (paintTrack) {
                                this@MapboxFragment.paintTrack()
                            }
                            mapView?.compass?.updateSettings {
                                fadeWhenFacingNorth = false
                                isEnabled = true
                            }

                        }
                        "route_detail_map" -> {
                            config?.initialBearing = 0.0
                            mapView?.compass?.updateSettings { isEnabled = true }

                            binding.buttonMyEnterPosition.visibility = View.VISIBLE
                            binding.buttonFindMe.visibility = View.VISIBLE
                            this@MapboxFragment.loadRoute(resetPosition)
                        }
                        "interactive_map" -> {
                            // selectPoiOnStart registers its source listener before
                            // loadInteractiveMap adds "pois-source", so the load event for that
                            // source is not missed.
                            if (selectPoiId.isNullOrEmpty()) {
                                if (!referenceSelectedSlope.isNullOrEmpty()) {
                                    this@MapboxFragment.selectPoiOnStart()
                                }
                            } else {
                                this@MapboxFragment.selectPoiOnStart()
                            }
                            this@MapboxFragment.loadInteractiveMap()
                            // config must hold the resort center here, as both values are read
                            // with !!.
                            initialPoint = Point.fromLngLat(
                                config?.initialCenterLon!!, config?.initialCenterLat!!
                            )
                            if (resetPosition) {
                                this@MapboxFragment.goToInitialPosition(false)
                            }
                        }
                        "offline_track" -> {
                            // Offline track: the locally stored points are drawn and the locate,
                            // follow and speed buttons are hidden.
                            this@MapboxFragment.config?.initialBearing = 0.0
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFullScreen.visibility = View.VISIBLE
                            this@MapboxFragment.binding.buttonVelocity.visibility = View.GONE
                            mapView?.compass?.updateSettings { isEnabled = false }

                            this@MapboxFragment.readTrackNotProcessed(resetPosition)
                        }
                        "gimcana_location" -> {
                            binding.buttonMyEnterPosition.visibility = View.VISIBLE
                            binding.buttonFindMe.visibility = View.VISIBLE
                            initialPoint = Point.fromLngLat(
                                config?.initialCenterLon!!, config?.initialCenterLat!!
                            )
                            // Arguments can override the configured center; only a nonzero pair
                            // replaces it and gets the title label.
                            centerLat = requireArguments().getDouble("centerLat", 0.0)
                            centerLon = requireArguments().getDouble("centerLon", 0.0)
                            if (centerLat != 0.0 && centerLon != 0.0) {
                                initialPoint =
                                    Point.fromLngLat(centerLon, centerLat)
                                this@MapboxFragment.addNameLabelGimcanca(initialPoint!!)
                            }
                            if (resetPosition) {
                                goToInitialPosition(false)
                            }
                        }
                        "route" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            this@MapboxFragment.binding.buttonFullScreen.visibility = View.VISIBLE
                            mapView?.compass?.updateSettings { isEnabled = false }

                            // The route preview is static: every pan, zoom and rotate gesture is
                            // turned off and only the full-screen button is offered.
                            mapView?.gestures?.scrollEnabled = false
                            mapView?.gestures?.doubleTapToZoomInEnabled = false
                            mapView?.gestures?.doubleTouchToZoomOutEnabled = false
                            mapView?.gestures?.rotateEnabled = false
                            mapView?.gestures?.quickZoomEnabled = false
                            mapView?.gestures?.pinchToZoomEnabled = false
                            this@MapboxFragment.loadRoute(resetPosition)
                        }
                        "view_photo_on_map" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.VISIBLE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.VISIBLE
                            photoUrl = requireArguments().getString("photoUrl", "")
                            centerLat = requireArguments().getDouble("centerLat", 0.0)
                            centerLon = requireArguments().getDouble("centerLon", 0.0)

                            // The photo marker needs a path or URL and a nonzero coordinate pair;
                            // otherwise initialPoint stays null and goToInitialPosition has no
                            // target.
                            if (!TextUtils.isEmpty(photoUrl) && centerLat != 0.0 && centerLon != 0.0) {
                                initialPoint = Point.fromLngLat(
                                    centerLon,
                                    centerLat
                                )
                                this@MapboxFragment.loadPhoto()
                            }
                            if (resetPosition) {
                                this@MapboxFragment.goToInitialPosition(false)
                            }
                        }
                        "dynamic_track_segment" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            // The segment replay passes numberOfRun as the feature id, while the
                            // full replay below passes null to animate every feature.
                            this@MapboxFragment.binding.imgPoweredBySkitude.visibility = if (!hasToBeShown) View.GONE else View.VISIBLE
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.GONE
                            this@MapboxFragment.binding.buttonLayers.visibility = View.GONE
                            this@MapboxFragment.binding.button3D.visibility = View.GONE
                            this@MapboxFragment.loadDynamicTrack(numberOfRun, resetPosition)
                        }
                        "dynamic_track" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            mapView?.compass?.updateSettings { isEnabled = false }
                            this@MapboxFragment.binding.imgPoweredBySkitude.visibility = if (!hasToBeShown) View.GONE else View.VISIBLE
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.GONE
                            this@MapboxFragment.binding.buttonLayers.visibility = View.GONE
                            this@MapboxFragment.binding.button3D.visibility = View.GONE
                            this@MapboxFragment.loadDynamicTrack(null, resetPosition)
                        }
                        "track_detail_map" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.VISIBLE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.VISIBLE
                            this@MapboxFragment.binding.buttonPlay.visibility = View.VISIBLE
                            // A local track id means the stored points are drawn and the speed
                            // button is hidden; otherwise the track GeoJSON is downloaded.
                            if (!TextUtils.isEmpty(requireArguments().getString("track_offline_id", ""))) {
                                this@MapboxFragment.binding.buttonVelocity.visibility = View.GONE

                                this@MapboxFragment.readTrackNotProcessed(resetPosition)
                            } else {
                                this@MapboxFragment.loadStaticTrack(numberOfRun, resetPosition)
                            }

                            mapView?.compass?.updateSettings { isEnabled = true }

                        }
                        "track_segment_detail" -> {
                            // Like "track_detail" but limited to the feature whose id is
                            // numberOfRun, and the full-screen button opens the larger map.
                            this@MapboxFragment.config?.initialBearing = 0.0
                            mapView?.gestures?.scrollEnabled = false
                            mapView?.gestures?.doubleTapToZoomInEnabled = false
                            mapView?.gestures?.doubleTouchToZoomOutEnabled = false
                            mapView?.gestures?.rotateEnabled = false
                            mapView?.gestures?.quickZoomEnabled = false
                            mapView?.gestures?.pinchToZoomEnabled = false

                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFullScreen.visibility = View.VISIBLE
                            this@MapboxFragment.binding.buttonPlay.visibility = View.VISIBLE

                            this@MapboxFragment.loadStaticTrack(numberOfRun, resetPosition)

                            mapView?.compass?.updateSettings { isEnabled = false }

                        }
                        "track_detail" -> {
                            this@MapboxFragment.config?.initialBearing = 0.0
                            binding.buttonMyEnterPosition.visibility = View.GONE
                            binding.buttonFindMe.visibility = View.GONE
                            binding.buttonFullScreen.visibility = View.VISIBLE
                            binding.buttonPlay.visibility = View.VISIBLE
                            mapView?.gestures?.scrollEnabled = false
                            mapView?.gestures?.doubleTapToZoomInEnabled = false
                            mapView?.gestures?.doubleTouchToZoomOutEnabled = false
                            mapView?.gestures?.rotateEnabled = false
                            mapView?.gestures?.quickZoomEnabled = false
                            mapView?.gestures?.pinchToZoomEnabled = false


                            this@MapboxFragment.loadStaticTrack(null, resetPosition)

                            mapView?.compass?.updateSettings { isEnabled = false }

                        }
                        else -> {
                        }
                    }
                }
            }

            // The play-button styling runs right away, outside the style callback, for the three
            // track-detail screens.
            if (typeScreen == "track_detail" ||
                typeScreen == "track_detail_map" ||
                typeScreen == "track_segment_detail"
            ) {
                val type: Typeface = Typeface.createFromAsset(
                    context.resources.assets,
                    "fonts/RobotoCondensed-Bold.ttf"
                )

                binding.textPlay.typeface = type

                val d = GradientDrawable()
                d.setColor(AppColors.getInstance(getActivity()).getAccent_color())
                d.setCornerRadius(70f)
                d.setStroke(2, AppColors.getInstance(getActivity()).getAccent_color())
                binding.buttonPlay.background = d
            }
        } catch (e: Exception) {
            HyperLog.e("loadMap mapbox err:", e.message)
        }
    }

    /**
     * Order: loadResort adds the sources, setupInteractivity sets opacity expressions on the
     * style's layers, and initFilters stores each layer's own filter before filterByTimeOfYear
     * combines it with the season condition.
     */
    private fun loadInteractiveMap() {
        binding.buttonMyEnterPosition.visibility = View.VISIBLE
        binding.buttonFindMe.visibility = View.VISIBLE
        binding.buttonVelocity.visibility = View.GONE
        loadResort()
        if (isUsaSlopeNotation) {
            switchToUsaSlopeNotation()
        }
        setupInteractivity()
        initFilters()
        filterByTimeOfYear(timeOfYear)
    }

    /**
     * The listener fires for every source load; it acts once "pois-source" has loaded and nothing
     * is selected, and clearing selectPoiId or referenceSelectedSlope afterwards stops later
     * events from repeating it. Because selectFeature runs while selectPoiId is still set,
     * selectPoi shows a name label instead of opening the detail screen.
     */
    private fun selectPoiOnStart() {
        mapboxMap?.subscribeSourceDataLoaded { sourceDataLoaded ->
            if (isPoiDataLoaded(sourceDataLoaded) && selectedPoi == null) {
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
        return sourceDataLoaded.sourceId == "pois-source" && sourceDataLoaded.loaded == true
    }

    /**
     * Exact match on the GeoJSON feature id; null when the POIs are not loaded yet.
     */
    private fun getPoiFeatureById(poiId: String): Feature? {
        return poisData?.features()?.firstOrNull { it.id() == poiId }
    }

    /**
     * First feature whose "reference" property equals the given one; null when slopeData was never
     * built.
     */
    private fun getSlopeFeatureByReference(reference: String): Feature? {
        return slopeData?.features()?.firstOrNull {
            GeoJsonUtils.getStringProperty(it, "reference") == reference
        }
    }

    /**
     * Downloads the track GeoJSON and handles it on the UI thread. Without a segment id the whole
     * collection goes to the source, while one merged line is used for the camera and the end
     * markers; with an id only that feature is used, and when none matches nothing is drawn.
     */
    private fun loadStaticTrack(segmentId: String?, resetPosition: Boolean) {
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

                                slopeSegments = track.features()?.filter {
                                    GeoJsonUtils.getStringProperty(it, "type") == "slope"
                                }?.let { FeatureCollection.fromFeatures(it) }

                                // The listener stays registered, so this flag limits the camera
                                // move to the first time the segment source reports loaded.
                                var positionSet = false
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

                            // properties.max_speed feeds the speed legend; a missing value throws,
                            // the catch logs it, and the heatmap restore below is skipped.
                            val json = JSONObject(featureJsonString)
                            val propertiesObj = json.getJSONObject("properties")
                            maxSpeed = propertiesObj.get("max_speed") as Double
                            // Turning the flag off and toggling it back runs toggleHeatmap's layer
                            // moves now that the heatmap layers exist.
                            if (ENABLED_HEATMAP) {
                                ENABLED_HEATMAP = false
                                toggleHeatmap()
                            }
                        } catch (e: Exception) {
                            HyperLog.e("loadStaticTrack err:", e.message)
                        }
                    }
                }

                override fun onError(error: String) {
                    HyperLog.e("downloadTrackGeojson err:", error)
                }
            }
        )
    }

    /**
     * The layers come from every feature that has a gradient, but the source holds only
     * slopeSegments, so these layers draw only slope features.
     */
    private fun loadHeatmap(trackSegmentFeatures: FeatureCollection?) {
        if (trackSegmentFeatures != null) {
            addHeatmapLayer(trackSegmentFeatures)
        }
        loadSource("heatmap-segment-source", slopeSegments, true)
    }

    /**
     * Draws locally stored points as one slope-typed line in the same source a downloaded track
     * uses, and moves the camera once that source loads. Fewer than two points give no end
     * markers.
     */
    private fun loadTrackFromCoordinates(coordinates: List<Point>, resetPosition: Boolean) {
        val feature = Feature.fromGeometry(LineString.fromLngLats(coordinates))
        feature.addStringProperty("type", "slope")
        val trackSegmentFeatures = FeatureCollection.fromFeature(feature)
        var positionSet = false
        this.mapboxMap?.subscribeSourceDataLoaded { sdl ->
            if (sdl.sourceId == "track-segment-source" && sdl.loaded == true && !positionSet) {
                positionSet = true
                initialFeature = feature
                if (resetPosition) {
                    goToInitialPosition(false)
                }
            }
        }
        if (feature != null) {
            loadSource("track-segment-source", trackSegmentFeatures, false)
            addPathEndsMarkers(feature)
        }
    }

    /**
     * Markers go on the first and last coordinates; a line with fewer than two coordinates gets
     * none.
     */
    private fun addPathEndsMarkers(feature: Feature) {
        val featureLS = GeoJsonUtils.getLineStringFeature(feature)
        (featureLS.geometry() as LineString).coordinates().also { coordinates ->
            if (coordinates.size >= 2) {
                addPathMarker(coordinates[0], "path-start-source")
                addPathMarker(coordinates[coordinates.size - 1], "path-end-source")
            }
        }
    }

    /**
     * loadSource hands back an existing source unchanged, so a marker source that already exists
     * keeps its first point.
     */
    private fun addPathMarker(point: Point, sourceName: String): GeoJsonSource {
        return loadSource(
            sourceName,
            FeatureCollection.fromFeature(Feature.fromGeometry(point)),
            false
        )
    }

    /**
     * Finds the route by id in the local resort GeoJSON. initialFeature doubles as the done flag:
     * once the route source loads it is set, and later events return early. An unknown route id
     * draws nothing and leaves no camera target.
     */
    private fun loadRoute(resetPosition: Boolean) {
        val json = GeoJsonUtils.getLocalGeojson(
            Globalvariables.getIdResort(activity).toString(),
            activity
        )
        val featureCollection = GeoJsonUtils.getFeatureCollectionFromJson(json)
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

    private fun getStyleCount() = styles?.size ?: 0

    /**
     * Flips and stores the 3D setting, restyles the button, and eases the pitch to config.pitch3D
     * or to 0; with the defaults that is 0 to 40 degrees over 1000 ms.
     */
    internal fun toggle2D3D() {
        val padding = getdpAsPixels(9)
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

    /**
     * Cycles the style index with wrap-around, e.g. with three styles 0, 1, 2, 0. The tracker
     * source reference is dropped because a newly loaded style carries none of the added sources,
     * and paintTrack is set so a running recording is drawn again.
     */
    private fun switchStyle() {
        if (Globalvariables.getStyleIndexMapbox() < getStyleCount() - 1) {
            Globalvariables.setStyleIndexMapbox(Globalvariables.getStyleIndexMapbox() + 1)
        } else {
            Globalvariables.setStyleIndexMapbox(0)
        }
        locationTrackSource = null
        if (Globalvariables.isTrackStarted()) {
            paintTrack = true
        }
        loadMap(resetPosition = false)
    }

    /**
     * Runs on the UI thread; with animation it eases the camera, without it sets the camera at
     * once through moveCameraToPoint. A point target uses config.initialZoom.
     */
    private fun goToInitialPosition(withAnimation: Boolean = true) {
        activity.runOnUiThread {
            initialFeature?.let {
                if (withAnimation) flyCameraToFeature(it) else moveCameraToFeature(it)
            } ?: run {
                initialPoint?.let {
                    if (withAnimation) flyCameraToPoint(it, config?.initialZoom) else moveCameraToPoint(it, zoom = config?.initialZoom)
                }
            }
        }
    }

    private fun getBaseLayer(): String =
        if (style?.styleLayerExists("land") == true) "land" else "background"

    /**
     * Rounds to the nearest pixel: 9 dp at density 2.625 gives 9 × 2.625 + 0.5 = 24.125, so 24 px.
     */
    private fun getdpAsPixels(dps: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dps * scale + 0.5f).toInt()
    }

    /**
     * LayerPosition takes (above, below, at). When on, the heatmap layers go above
     * "heatmap-overlay" and "slope-segment" goes below the base layer; when off, the reverse. The
     * legend shows only on "track_detail_map", with marks at 0, half and all of maxSpeed in the
     * user's unit system, e.g. a max of 60 gives a middle mark of 30 before conversion.
     */
    private fun toggleHeatmap() {
            ENABLED_HEATMAP = !ENABLED_HEATMAP
            Globalvariables.setShowMapVelocity(ENABLED_HEATMAP)
            val buttonDimension = getdpAsPixels(9)

            val baseLayer = getBaseLayer()
            if (ENABLED_HEATMAP) {
                binding.buttonVelocity.setImageResource(R.drawable.icon_velocidad_active)
                var buttonDrawable = activity.getDrawable(R.drawable.button_map_blue)
                buttonDrawable = Utils.tintDrawable(
                    buttonDrawable,
                    ColorStateList.valueOf(AppColors.getInstance(activity).getAccent_color()))
                binding.buttonVelocity.setBackground(buttonDrawable)
                binding.buttonVelocity.setColorFilter(Color.parseColor("#ffffff"))
                binding.buttonVelocity.setPadding(buttonDimension, buttonDimension, buttonDimension, buttonDimension)
                heatmapLayers.forEach {
                    style?.moveStyleLayer(it, LayerPosition("heatmap-overlay", null, null))
                }
                style?.moveStyleLayer("slope-segment", LayerPosition(null, baseLayer, null))
                if(typeScreen == "track_detail_map") {
                    binding.relativeLegendVelocity.visibility = View.VISIBLE
                    val maxSpeedWithUnitSystem = UnitConverter.getSpeedWithCurrentUnitSystem(
                        maxSpeed,
                        CorePreferences.getUnitSystem(context),
                        2)
                    val mediSpeedWithUnitSystem = UnitConverter.getSpeedWithCurrentUnitSystem(
                        maxSpeed/2,
                        CorePreferences.getUnitSystem(context),
                        2)
                    binding.rightUnit.text = maxSpeedWithUnitSystem.first
                    binding.middleUnit.text = mediSpeedWithUnitSystem.first
                    binding.unitsLegend.text = maxSpeedWithUnitSystem.second
                    binding.leftUnit.text = "0"
                }

            } else {
                binding.relativeLegendVelocity.visibility = View.GONE
                binding.buttonVelocity.setImageResource(R.drawable.icon_velocidad_normal)
                binding.buttonVelocity.setBackgroundResource(R.drawable.button_map_white)
                binding.buttonVelocity.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN)
                binding.buttonVelocity.setPadding(buttonDimension, buttonDimension, buttonDimension, buttonDimension)
                heatmapLayers.forEach {
                    style?.moveStyleLayer(it, LayerPosition(null, baseLayer, null))
                }
                style?.moveStyleLayer("slope-segment", LayerPosition("heatmap-overlay", null, null))
            }
            toggleHeatmapOverlay()
    }

    /**
     * Contour labels show only while the heatmap is off, and the overlay only while it is on.
     */
    private fun toggleHeatmapOverlay() {
        setLayerVisibility("contour-label", !ENABLED_HEATMAP)
        setLayerVisibility("heatmap-overlay", ENABLED_HEATMAP)
    }

    /*
     * Unit related
     */
    private fun switchToImperialUnitSystem() {
        // Replaces the contour labels with the elevation times the metre-to-foot factor, rounded
        // and suffixed "ft"; the bare-token expression is quoted by getExpressionJsonFromString
        // first.
        style?.setStyleLayerProperty(
            "contour-label",
            "text-field",
            Expression.fromRaw(getExpressionJsonFromString("[concat, [to-string, [round, [*, [get, ele], 3.280839895]]], ft]")))
    }

    /**
     * Shows each "-us" twin and hides its base layer.
     */
    private fun switchToUsaSlopeNotation() {
        SLOPE_LAYERS.forEach{
            setLayerVisibility("$it-us", true)
            setLayerVisibility(it, false)
        }
    }

    /*
     * Layer visibility related
     */
    private fun setLayerVisibility(layerId: String, visible: Boolean) {
        style?.setStyleLayerProperty(layerId, "visibility", Value.valueOf(if (visible) "visible" else "none"))
    }

    private fun hideLayers() {
        SLOPE_LAYERS.forEach {
            setLayerVisibility("$it-us", false)
            setLayerVisibility(it, false)
        }
    }

    /**
     * The access token is set globally before the MapView is built; without a token this returns
     * null. The new view is added to containerMap here, with the scale bar off and attribution and
     * logo at the bottom right.
     */
    private fun setupMapView() = mapboxAccessToken?.let { token ->
        MapboxOptions.setAccessToken(token)
        val options = MapOptions.Builder().applyDefaultParams(context).build()
        MapView(activity, MapInitOptions(activity, options))
        .apply {
            this.scalebar.updateSettings {
                enabled = false
            }
            this.attribution.updateSettings {
                position = Gravity.BOTTOM or Gravity.RIGHT
            }
            this.logo.updateSettings {
                position = Gravity.BOTTOM or Gravity.RIGHT
                marginRight = 80f
            }
            binding.containerMap.addView(this)
        }
    }

    /**
     * Every screen with the puck gets pulsing; the tracker also gets the bearing images and an
     * accuracy ring. The indicator listener is then added.
     */
    private fun showUserLocationPuck() {
        mapView?.location?.updateSettings {
            enabled = true
            pulsingEnabled = true
            if (typeScreen == "tracker"){
                mapView?.location?.puckBearingEnabled = true
                mapView?.location?.showAccuracyRing = true
                this.locationPuck = LocationPuck2D(
                    topImage = ImageHolder.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_icon),
                    bearingImage = ImageHolder.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_bearing_icon),
                    shadowImage = ImageHolder.from(com.mapbox.maps.plugin.locationcomponent.R.drawable.mapbox_user_stroke_icon)
                )
            }
        }
        onLocationChangedTracker()
    }

    /**
     * Each indicator update stores the location globally and posts it on EventBus, and extends the
     * tracker line unless paused. Each call adds a new listener and keeps only the latest in the
     * field.
     */
    fun onLocationChangedTracker() {
        indicatorListener = OnIndicatorPositionChangedListener{
            val loc = Location("")
            loc.latitude = it.latitude()
            loc.longitude = it.longitude()
            Globalvariables.setmLastLocation(loc)
            EventBus.getDefault().post(EventBusEvents.LocationChanged(loc))
            if (!isTrackerPaused) {
                addPointToTrack(it)
            }
        }
        mapView?.location?.addOnIndicatorPositionChangedListener(indicatorListener!!)
    }

    /**
     * Joins the LineString coordinates of the features in order; any other geometry type throws a
     * ClassCastException.
     */
    private fun getTrackCoordinates(features: List<Feature>): List<Point> {
        return features.map { (it.geometry() as LineString).coordinates() }.flatten()
    }

    /**
     * Ends the current stretch of the line: index up, fresh queue, no source, paused. The next
     * addPointToTrack after resumeTracker creates "location-track-source<n>" with the new index.
     */
    fun pauseTracker(){
        trackerSegmentIndex++
        locationTrackPoints = ConcurrentLinkedQueue()
        locationTrackSource = null
        isTrackerPaused = true
    }

    /**
     * Example: a property value [[1.5,42.5],[1.6,42.6]] on each of two features gives four Points,
     * longitude first, in feature order.
     */
    private fun getCameraCoordinates(features: List<Feature>): List<Point> {
        val strListCameraCoordinates =
            features.map {
                getProperty(it, CAMERA_COORDINATES)
            }

        val listCoordinates = strListCameraCoordinates.map { str ->
            val gson = GsonBuilder().create()
            gson.fromJson<List<List<Number>>>(
                str,
                MapboxFragmentCameraCoordinatesType().type
            )
        }

        val listPoints = listCoordinates.flatten().map { coord ->
            Point.fromLngLat(coord[0].toDouble(), coord[1].toDouble())
        }
        return listPoints.toList()
    }

    /**
     * Keeps the features in dynamicTrackFeatures before starting, so onReplay can reuse them.
     */
    private fun loadDynamicTrack(segmentId: String?, resetPosition: Boolean) {
        DownloadGeoJson.downloadTrackGeojson(
            activity,
            trackGeoJsonID,
            object : DownloadGeoJson.Companion.TrackGeoJsonListener {
                override fun onComplete(geoJson: String) {
                    dynamicTrackFeatures =
                        GeoJsonUtils.getFeatureCollectionFromJson(geoJson).features() as List<Feature>

                    initDynamicTrack(segmentId, resetPosition)
                }

                override fun onError(error: String) {
                    HyperLog.e("downloadTrackGeojson err:", error)
                }
            })
    }

    /**
     * A blank segment id animates every feature, otherwise only the one with that id. Returns
     * early when no track or camera coordinates remain. Replays reuse the existing sources through
     * loadSource.
     */
    private fun initDynamicTrack(segmentId: String?, resetPosition: Boolean) {
        val features = if (segmentId.isNullOrEmpty()) {
            dynamicTrackFeatures
        } else {
            listOfNotNull(dynamicTrackFeatures.find {
                it.id() == segmentId
            })
        }
        val trackCoordinates = getTrackCoordinates(features)
        val cameraCoordinates = getCameraCoordinates(features)

        if (trackCoordinates.isNullOrEmpty() || cameraCoordinates.isNullOrEmpty()) {
            Log.w("MAPBOX", "Track coordinates or camera coordinates are null or empty")
            return
        }

        // The header marker starts on the first track point, and headerFeature seeds both line
        // sources.
        val headerFeature = Feature.fromGeometry(trackCoordinates[0])
        val depressionSource = addPathMarker(trackCoordinates[0], "track-header-source")

        // The comet layer is added once, below the "track-header" layer, so replays do not add it
        // again; its gradient string comes from config in bare-token form.
        if (!style?.styleLayerExists("track-comet")!!) {
            val gradientExpressionStr = config?.trackCometGradient.orEmpty()
            style?.addLayerBelow(LineLayer("track-comet", "dynamic-track-source")
                .lineWidth(config?.trackWidth!!)
                .lineCap(LineCap.ROUND)
                .lineJoin(LineJoin.ROUND)
                .lineGradient(getExpressionFromString(gradientExpressionStr)), "track-header")
        }

        val staticLineSource = loadSource("static-track-source", headerFeature, false)
        // The dynamic source needs lineMetrics for the line-gradient that the comet layer draws.
        val dynamicLineSource = loadSource("dynamic-track-source", headerFeature, true)
        val headerMarkerSource = depressionSource

        startTrackAnimation(
            dynamicLineSource,
            staticLineSource,
            headerMarkerSource,
            trackCoordinates, cameraCoordinates
        )

        if (resetPosition) {
            goToInitialPosition(false)
        }
    }

    /**
     * Inicia la animación del track sobre el mapa
     */
    private fun startTrackAnimation(
        dynamicLineSource: GeoJsonSource,
        staticLineSource: GeoJsonSource,
        headerMarkerSource: GeoJsonSource,
        trackCoordinates: List<Point>,
        cameraCoordinates: List<Point>
    ) {
        // Reads indexes 0 and 1, so trackCoordinates must hold at least two points. Those two
        // points form the initial static line and factorX is left at 2 as the next index; the
        // atomic references are shared with MapboxFragmentTrackAnimationRunnable, posted on the
        // main looper with this handler.
        val handler = Handler(Looper.getMainLooper())
        val queueTrack = ConcurrentLinkedQueue<Point>()

        val factorX = AtomicReference<Int?>(0)

        val currentBearing = AtomicReference<Double?>(0.0)
        val factorY = AtomicReference<Int?>(0)

        currentBearing.set(config?.initialBearing!!)

        queueTrack.add(trackCoordinates[factorX.get()!!])
        factorX.set(factorX.get()!! + 1)
        queueTrack.add(trackCoordinates[factorX.get()!!])
        factorX.set(factorX.get()!! + 1)
        val initCoord = LineString.fromLngLats(queueTrack.toList())
        staticLineSource.geometry(initCoord)

        val runnable = MapboxFragmentTrackAnimationRunnable(
            factorX,
            trackCoordinates,
            currentBearing,
            this,
            cameraCoordinates,
            queueTrack,
            factorY,
            staticLineSource,
            dynamicLineSource,
            headerMarkerSource,
            handler
        )
        handler.post(runnable)

    }

    /**
     * Splits the resort features by "group": POIs go into a clustered "pois-source" with config's
     * cluster radius and source max zoom, everything else into "facilities-source". Both
     * collections are kept for opacity resets and POI lookups.
     */
    private fun loadResort() {
        val idResort = Globalvariables.getIdResort(activity).toString()
        val geoJson = GeoJsonUtils.getLocalGeojson(idResort, activity)
        val fc = GeoJsonUtils.getFeatureCollectionFromJson(geoJson)
        fc.features()?.also { featureList ->
            featureList.filter {
                GeoJsonUtils.getStringProperty(
                    it,
                    "group"
                ) != "poi"
            }.also { facilities ->
                FeatureCollection.fromFeatures(facilities.map { it }).also { facilitiesFC ->
                    featuresData = facilitiesFC
                    style?.apply {
                        addSource(geoJsonSource("facilities-source") {
                            featureCollection(facilitiesFC)
                        })
                    }
                }
            }

            featureList.filter {
                GeoJsonUtils.getStringProperty(
                    it,
                    "group"
                ) == "poi"
            }.also { pois ->
                FeatureCollection.fromFeatures(pois.map { it }).also { poisFC ->
                    poisData = poisFC
                    style?.apply {
                        addSource(geoJsonSource("pois-source") {
                            this.featureCollection(poisFC)
                            this.cluster(true)
                            this.maxzoom(config?.clusterMaxZoom!!)
                            this.clusterRadius(config?.clusterRadius!!)
                        })
                    }
                }
            }

            // slopeData is built only when a slope was asked for, from the features whose group
            // equals typeInstallation.
            if (!TextUtils.isEmpty(referenceSelectedSlope)) {
                val featuresOfSlope = featureList.mapNotNull {
                    val group = GeoJsonUtils.getStringProperty(it, "group")
                    if (group == typeInstallation) {
                        return@mapNotNull it
                    }
                    return@mapNotNull null
                }.toList()
                slopeData = FeatureCollection.fromFeatures(featuresOfSlope)
            }
        }
    }

    /**
     * Collects the stored points sub-track by sub-track, each in stored order, as longitude-first
     * Points. Both ids must be numeric strings, since they go through toInt.
     */
    private fun readTrackNotProcessed(resetPosition: Boolean) {
        val subTracksIds = TrackHelper.getSubTracksIdsFromTrackId(
            context,
            requireArguments().getString("track_offline_id", "").toInt()
        )
        val coordinates: MutableList<Point> = ArrayList()
        val trackPoints =
            TrackHelper.getTrackPointsFromTrack(context, trackId.toInt())
        for (subTrackId in subTracksIds) {
            for (i in trackPoints.indices) {
                if (trackPoints[i].idSubTrack == subTrackId) {
                    // Point.fromLngLat takes longitude first, then latitude.
                    val point = Point.fromLngLat(
                        trackPoints[i].longitude,
                        trackPoints[i].latitude
                    )
                    coordinates.add(point)
                }
            }
        }
        loadTrackFromCoordinates(coordinates, resetPosition)
    }

    /**
     * Stores each layer's current filter, quoted into JSON, as the base that setFilter later
     * combines with.
     */
    private fun initFilters() {
        FILTERABLE_LAYERS.forEach { filterable ->
            filterable.filter =
                getExpressionJsonFromString(style?.getStyleLayerProperty(filterable.layerName, "filter")?.value.toString())
        }
    }

    // Wraps in quotes every token that is not a boolean, a number or already quoted
    private fun getExpressionJsonFromString(expression: String): String {

        // Example: "[get, ele]" splits into "[get" and " ele]", cleaned to "get" and "ele", giving
        // ["get", "ele"]. Each token is replaced everywhere in the string, so a token that also
        // appears inside another unquoted token gets quoted there as well; numbers, true and false
        // stay bare.
        val condition = expression.split(",")
        var newExpression = expression
        for (part in condition) {
            val cleanPart = part.trim()
                .replace("[", "")
                .replace("]", "")

            val isBool = cleanPart == "true" || cleanPart == "false"
            val containsQuotes = newExpression.contains("\"$cleanPart\"")
            val isNumeric = cleanPart.toDoubleOrNull() != null

            if (!isBool && !containsQuotes && !isNumeric) {
                val addQuotes = newExpression.replace(cleanPart, "\"$cleanPart\"")
                newExpression = addQuotes
            }
        }

        return newExpression
    }

    private fun getExpressionFromString(expression: String): Expression {
        return Expression.fromRaw(getExpressionJsonFromString(expression))
    }

    /**
     * Keeps features with no "timeofyear" property or with one equal to the season or "always";
     * e.g. "summer" shows summer and always features and hides winter-only ones. Errors are logged
     * per layer, so one bad layer does not stop the rest.
     */
    private fun filterByTimeOfYear(timeOfYear: String?) {
        if (timeOfYear == null) return

        val newFilter = """
                [
                    "any",
                    ["!", ["has", "timeofyear"]],
                    ["in", 
                        ["get", "timeofyear"], 
                        ["literal", ["$timeOfYear","always"]]
                    ]
                ]
            """.trimIndent()

        FILTERABLE_LAYERS.forEach { filterable ->
            try {
                setFilter(filterable, Expression.fromRaw(newFilter))
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }
        }
    }

    /**
     * Both filters must match, as in an "all" expression.
     */
    private fun getCombinedExpression(exp1: Expression, exp2: Expression): Expression {
        return Expression.all(exp1, exp2)

    }

    /**
     * Combines with the filter stored by initFilters, not the layer's current one, so calling it
     * again replaces the season condition instead of stacking it. A failing set is turned into an
     * exception so the catch logs it.
     */
    private fun setFilter(el: FilterLayer, newExpression: Expression) {
        try {
            val oldExpresion = Expression.fromRaw(el.filter)
            val combinedExpression = getCombinedExpression(oldExpresion, newExpression)

            val setPropertyValue =
                style?.setStyleLayerProperty(el.layerName, "filter", combinedExpression)

            if (setPropertyValue?.isError == true) {
                throw Exception()
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }

    /**
     * Reads the "opacityValue" feature state of each feature at render time.
     */
    private fun getConditionalOpacityExpression(): Expression = featureState {
        literal(OPACITY_VALUE)
    }

    /**
     * Applied to each layer and to its "-us" twin, so the condition holds whichever notation is
     * visible.
     */
    private fun setupLayerOpacityCondition() {
        val opacityExpression = getConditionalOpacityExpression()
        FILTERABLE_LAYERS.forEach { filter ->
            setLayerOpacityCondition(
                layerType = filter.layerType,
                layerId = filter.layerName,
                opacityExpression = opacityExpression
            )
            setLayerOpacityCondition(
                layerType = filter.layerType,
                layerId = filter.layerName + "-us",
                opacityExpression = opacityExpression,
            )

        }

    }

        /**
         * The layer is looked up and cast to the listed type; a missing layer or a different type
         * only logs an error. Symbol layers get both icon and text opacity.
         */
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
         * Creates "location-track-source<index>" and a line layer "location-track<index>" that
         * copies line-join, line-cap, line-width and line-color from the style's "location-track"
         * layer, placed below "path-start"; e.g. index 2 gives "location-track-source2". The style
         * must contain a "location-track" layer.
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

                val currentLocationTrackStyle = JSONObject(styleString!!)

                //Create a new styled layer
                val newLayer = LineLayer("location-track$index", "location-track-source$index")
                val previousLayout = currentLocationTrackStyle.getJSONObject("layout")
                newLayer.lineJoin(Expression.fromRaw(getExpressionJsonFromString(previousLayout.getString("line-join"))))
                newLayer.lineCap(Expression.fromRaw(getExpressionJsonFromString(previousLayout.getString("line-cap"))))
                val previousPaint = currentLocationTrackStyle.getJSONObject("paint")
                newLayer.lineWidth(Expression.fromRaw(previousPaint.getString("line-width")))

                newLayer.lineColor(Expression.fromRaw(previousPaint.getString("line-color")))
                style?.addLayerBelow(newLayer, "path-start")
            }
            return newSource
        }

        /**
         * TurfMeasurement.distance works in kilometres by default, so the default 0.001 means one
         * metre: points 0.5 m apart (0.0005 km) are dropped. The first point always passes.
         */
        private fun pointsAreFarEnough(currentPoint: Point, previousPoint: Point?): Boolean {
            if (previousPoint == null) return true
            val distance = TurfMeasurement.distance(currentPoint, previousPoint)
            return (distance > (config?.minDistTrackerPoints!!))
        }

        /**
         * Rebuilds the recorded line from the database. An empty trackId uses the last
         * unsynchronised track, and "0" means there is none. Each stored pause point starts a new
         * stretch, pausing again when preferences say the tracker is paused. After a non-empty
         * rebuild on a running tracker, a final pause and resume makes live points start a fresh
         * stretch.
         */
        fun paintTrack(trackId: String? = "") {
            pauseTracker()

            val currentTrackId = if (trackId.isNullOrEmpty()) (Track(TrackHelper.getLastUnsynchronisedTask(context!!)).trackId).toString() else trackId
            if (currentTrackId != "0") {

                val trackPoints = TrackHelper.getTrackPointsFromTrack(context!!, currentTrackId.toInt())

                val paused = CorePreferences.isTrackerPaused(activity)

                for (trackPoint in trackPoints) {
                    if (trackPoint.pause == 0) {
                        val point = Point.fromLngLat(trackPoint.longitude, trackPoint.latitude)
                        addPointToTrack(point)
                    } else {
                        pauseTracker()
                        resumeTracker()
                        if (paused) pauseTracker()
                    }
                }
                if (trackPoints.isNotEmpty() && !paused) {
                    pauseTracker()
                    resumeTracker()
                }
            }
            paintTrack = false
        }

        /**
         * A style that already has a plain "location-track-source" is reused instead of creating
         * an indexed one. The start marker is added on the call after the first point, since the
         * size check runs before adding: call one queues the point, call two puts
         * "path-start-source" on it. An existing marker source blocks further start markers, so
         * only the first stretch gets one. After each accepted point the whole queue is written
         * into the source.
         */
        private fun addPointToTrack(point: Point) {
            var locationTrackPoints = locationTrackPoints
            if (locationTrackPoints == null) {
                locationTrackPoints = ConcurrentLinkedQueue<Point>()
                this.locationTrackPoints = locationTrackPoints
            }

            // Add source
            if (locationTrackSource == null) {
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
                locationTrackSource?.featureCollection(FeatureCollection.fromFeature(locationTrackFeature))
            }
        }

        /**
         * Without location permission it only asks for it. Otherwise it cycles DISABLED, follow
         * ignoring bearing, follow with heading, and back to idle, restyling the find-me button
         * for the state entered.
         */
        private fun toggleUserFollowMode() {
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

                val p = getdpAsPixels(9)
                when (followMode) {

                    FollowMode.DISABLED -> {
                        followUserLocation(false)
                        followMode = FollowMode.FOLLOW_IGNORE_BEARING
                        binding.buttonFindMe.background = drawable
                        binding.buttonFindMe.setColorFilter(Color.parseColor("#ffffff"))
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme2)
                        binding.buttonFindMe.setPadding(getdpAsPixels(3), getdpAsPixels(6), p ,getdpAsPixels(8))
                    }

                    FollowMode.FOLLOW_IGNORE_BEARING -> {
                        followUserLocation(true)
                        followMode = FollowMode.FOLLOW_WITH_BEARING
                        binding.buttonFindMe.background = drawable
                        binding.buttonFindMe.setColorFilter(Color.parseColor("#ffffff"))
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme3)
                        binding.buttonFindMe.setPadding(p, p, p ,p)
                    }

                    FollowMode.FOLLOW_WITH_BEARING -> {
                        stopFollowingUser()
                        followMode = FollowMode.DISABLED
                        binding.buttonFindMe.setBackgroundResource(R.drawable.button_map_white)
                        binding.buttonFindMe.setImageResource(R.drawable.button_findme1)
                        binding.buttonFindMe.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_IN)
                        binding.buttonFindMe.setPadding(getdpAsPixels(3), getdpAsPixels(6), p, getdpAsPixels(8))
                    }
                }
            }
        }

        /**
         * An idle viewport stops following the puck.
         */
        private fun stopFollowingUser(){
            mapView?.viewport?.idle()
        }


    private fun followUserLocation(bearing: Boolean) {
        // With bearing, the puck uses the device heading and the camera syncs its bearing to it.
        // Without, the camera keeps its current bearing and pitch while following position. The
        // transition is immediate, with no animation.
        val followPuckViewPortState = if (bearing) {
            mapView?.let {
                it.location.puckBearing = PuckBearing.HEADING
            }
            FollowPuckViewportStateOptions.Builder()
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                // keep the current pitch when it is above 10 degrees, otherwise use 10
                .pitch(
                    if (mapboxMap?.cameraState?.pitch != null) {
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
     * Must run after the layers exist, since it sets opacity expressions on them.
     */
    private fun setupInteractivity() {

        setupLayerOpacityCondition()
        addOnMapClickListener()

    }

    /**
     * A tap queries the clickable layers inside a square of clickRadiusPx around its pixel; with
     * the default 25, a tap at (100, 200) checks (75, 175) to (125, 225). Every result, even an
     * empty one, resets opacity, stops the POI pulse and removes labels, so tapping blank map
     * clears the selection; the nearest hit is then flown to. Returning true consumes the click.
     */
    private fun addOnMapClickListener() {

        mapView?.gestures
            ?.run {
                addOnMapClickListener { coordinate ->
                    mapboxMap?.run {
                        val box = screenBoxFromPixel(pixelForCoordinate(coordinate))

                        queryRenderedFeatures(
                            RenderedQueryGeometry(box),
                            RenderedQueryOptions(CLICKABLE_ELEMENTS, null)
                        ) { expectedFeature ->
                            setAllOpacityFeatureStateTo(1.0)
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
                    true
                }
            }
    }

    /**
     * Eases to the fitted center and zoom, keeping pitch, and hands the feature and onStart to
     * MapboxFragmentSelectFeatureListener, attached to the animation.
     */
    private fun flyToAndSelect(feature: Feature, onStart: Boolean) {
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
            MapboxFragmentSelectFeatureListener(onStart, this, feature)

        )
    }

    /**
     * Features without an id are ignored. Everything is dimmed to opacitySemitransparent (default
     * 0.3); POIs then go to selectPoi, and other features get a name label and full opacity on
     * their own facilities feature.
     */
    internal fun selectFeature(feature: Feature) {

        feature.id()?.let { featureId ->
            setAllOpacityFeatureStateTo(config?.opacitySemitransparent!!)

            when (GeoJsonUtils.getStringProperty(feature, "group")) {
                "poi" -> {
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

    /**
     * Areas use the bounding-box center and lines the point halfway along, e.g. 400 m from the
     * start of an 800 m line.
     */
    private fun getFeatureMiddlePoint(feature: Feature): Point {
        val line = GeoJsonUtils.getLineStringFeature(feature).geometry() as LineString
        return if (GeoJsonUtils.getStringProperty(feature, "group") == "area") {
            getFeatureCenter(line)
        } else {
            val lineString = line as LineString
            val lenghtLine: Double = TurfMeasurement.length(lineString, TurfConstants.UNIT_METERS)
            TurfMeasurement.along(lineString, lenghtLine / 2, TurfConstants.UNIT_METERS)
        }
    }

    /**
     * Returns null when the feature lacks the property.
     */
    private fun getProperty(feature: Feature, name: String): JsonElement? =
        if (feature.hasProperty(name)) feature.getProperty(name) else null

    /**
     * Only one label is shown at a time. POIs anchor it at their point and other features at
     * getFeatureMiddlePoint; an empty name adds nothing. Slopes and lifts are looked up by
     * reference and installation type, and a state of 0 makes the icon visible.
     */
    private fun addNameLabel(feature: Feature, status: String = "") {
        try {
            removeAnnotations()
            val name: String = GeoJsonUtils.getStringProperty(feature, "name")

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

                viewAnnotation?.offsetTopAndBottom(100)

                try {
                    val grup = GeoJsonUtils.getStringProperty(feature, "group")

                    var slope = InstalationItem()
                    if (grup == "slope" || grup == "lift") {
                        slope = DBManagerRtData.getSlopesByReference(
                            activity,
                            GeoJsonUtils.getStringProperty(feature, "reference"),
                            this.typeInstallation
                        )
                    }
                    viewAnnotation?.setOnClickListener {

                    }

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

    /**
     * Same label handling with the gimcana view, showing the screen title at the given point.
     */
    private fun addNameLabelGimcanca(centerPoint: Point) {
        try {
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

    /**
     * Not added on the gimcana screen, and acts only with permission. At the start of a pan, the
     * dynamic screens stop following the header and show the re-center button. On 3D screens the
     * toggle follows the pitch: with the default limit 5 and 3D on, a pitch of 3 switches to 2D;
     * the selection is cleared too. onMove returns false so the map keeps handling the move.
     */
    private fun addOnMapMoveListener() {

        if (typeScreen != "gimcana_location")
            mapView?.gestures
                ?.run {
                    addOnMoveListener(object : OnMoveListener {
                        override fun onMoveBegin(detector: MoveGestureDetector) {
                            if (PermissionsHelper.checkPermission(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    activity
                                ) || PermissionsHelper.checkPermission(
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                    activity
                                )
                            ) {
                                if (typeScreen == "dynamic_track" || typeScreen == "dynamic_track_segment") {
                                    binding.buttonMyEnterPosition.visibility = View.VISIBLE
                                    FOLLOW_TRACK_HEADER = false
                                } else if (showInteractiveMap3dButton) {
                                    if (ENABLED_3D) {
                                        if (mapboxMap?.cameraState!!.pitch < config?.switch3dPitchLimit!!)
                                            toggle2D3D()
                                    } else if (!ENABLED_3D) {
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

    //endregion

    //region ____ FUNCTIONS ____

    // This function removes all the view annotations.
    private fun removeAnnotations() {
        this.mapView?.viewAnnotationManager?.removeAllViewAnnotations()
    }

    // This function sets all the opacity feature state to `opacityValue`.
    private fun setAllOpacityFeatureStateTo(opacityValue: Double) {
        // set opacity of facilities
        val facilitiesIds: List<String>? = this.featuresData?.features()?.mapNotNull { it.id() }
        // Features without an id are skipped, and an empty list sends no state.
        if (facilitiesIds != null && facilitiesIds.isNotEmpty()) {
            setOpacityFeatureState("facilities-source", facilitiesIds, opacityValue)
        }

        // set opacity of pois
        val poisId: List<String>? = this.poisData?.features()?.mapNotNull { it.id() }
        if (poisId != null && poisId.isNotEmpty()) {
            setOpacityFeatureState("pois-source", poisId, opacityValue)
        }
    }

    // This function sets the opacity feature state for a source with the given `sourceId`, list of
    // `featureIds`, and `opacityValue`.
    private fun setOpacityFeatureState(sourceId: String, featureIds: List<String>, opacityValue: Double) {
        // Each feature's state becomes {opacityValue: x}, the value read by
        // getConditionalOpacityExpression.
        featureIds.forEach { mapboxMap?.setFeatureState(sourceId, featureId = it, state = Value(hashMapOf("opacityValue" to Value(opacityValue)))) {} }
    }

    // This function cancels the animation.
    private fun cancelAnimation() {

        // delete selected poi
        if (selectedPoi != null) pointAnnotationManager?.delete(selectedPoi!!)

        // stop value animator
        valueAnimator?.cancel()

    }

    // This function animates the POI.
    private fun animatePoi(poi: PointAnnotation) {

        // set value animators configuration
        valueAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
            removeAllUpdateListeners()

            addUpdateListener {
                val value = it.animatedValue as Float
                poi.iconSize = value.toDouble()
                if (pointAnnotationManager != null) pointAnnotationManager!!.update(poi)
            }
        }
        valueAnimator?.apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            duration = config?.poiAnimationDurationMs!!

            start()
        }
    }

    // This function returns the zoom that fits the given `lineString` in the camera.
    private fun getCameraZoomForGeometry(lineString: LineString): Double {
        // Fits the line with zoomOnEdge pixels of padding on each side at the current bearing and
        // pitch; falls back to the current zoom, then to config.initialZoom.
        val cameraOptions: CameraOptions? = mapboxMap?.cameraForGeometry(
            lineString,
            EdgeInsets(
                config?.zoomOnEdge!!,
                config?.zoomOnEdge!!,
                config?.zoomOnEdge!!,
                config?.zoomOnEdge!!
            ),
            this.mapboxMap?.cameraState?.bearing,
            this.mapboxMap?.cameraState?.pitch
        )

        return cameraOptions?.zoom ?: this.mapboxMap?.cameraState?.zoom ?: this.config?.initialZoom!!
    }

    // This function returns the center of the bounding box of the given `lineString`.
    private fun getFeatureCenter(lineString: LineString): Point {
        val bbox = TurfMeasurement.bbox(lineString)
        return getBboxCenter(bbox)
    }

    // This function obtains the center of a given bounding box.
    private fun getBboxCenter(bbox: DoubleArray): Point {
        // Turf's bbox order is [west, south, east, north], so this is the midpoint of the
        // south-west and north-east corners; e.g. [1.0, 42.0, 1.2, 42.2] gives about (1.1, 42.1).
        return TurfMeasurement.midpoint(Point.fromLngLat(bbox[0], bbox[1]), Point.fromLngLat(bbox[2], bbox[3]))
    }

    // This function gets the camera fit to feature.
    private fun getCameraFitToFeature(f: Feature): CameraParameters {
        // Lines get a fitted center and zoom, points keep the current zoom, and other geometries
        // keep the current camera.
        val feature = GeoJsonUtils.getLineStringFeature(f)

        return when (feature.geometry()) {
            is LineString -> {
                val lineString = feature.geometry() as LineString
                val center = getFeatureCenter(lineString)
                val zoom = getCameraZoomForGeometry(lineString)
                CameraParameters(center, zoom)
            }

            is Point -> {
                CameraParameters(feature.geometry() as Point, mapboxMap?.cameraState?.zoom)
            }

            else -> CameraParameters(mapboxMap?.cameraState?.center, mapboxMap?.cameraState?.zoom)
        }
    }

    // This function highlights the given POI feature and then opens its detail or shows its name label.
    private fun selectPoi(feature: Feature) {
        // create point annotation
        val point = (feature.geometry() as Point)

        // One annotation manager is reused and cleared; the marker image is named by the feature's
        // "type" property, anchored at its bottom, and pulsed. A tap (no selectPoiId) opens the
        // detail found by feature id; a start selection instead labels the feature with the name
        // of the object found by its "id" property.
        if (this.pointAnnotationManager != null) {
            this.pointAnnotationManager!!.deleteAll()
        } else {
            this.pointAnnotationManager = this.mapView?.annotations?.createPointAnnotationManager()
        }

        this.selectedPoi = this.pointAnnotationManager?.create(
            PointAnnotationOptions()
                .withPoint(point)
                .withIconAnchor(IconAnchor.BOTTOM)
                .withIconImage(feature.getProperty("type").asString))

        if (this.selectedPoi != null) animatePoi(this.selectedPoi!!)

        val touristicObject: TouristicObject? = DBManagerRtData.getTouristicObjectById(context, feature.id())
        val touristicObjectOriginal = DBManagerRtData.getTouristicObjectByOriginalId(activity, GeoJsonUtils.getStringProperty(feature, "id"))

        if (TextUtils.isEmpty(selectPoiId)) {
            if (touristicObject != null) {
                openDetail(touristicObject)
            }
        } else {
            feature.addStringProperty("name", touristicObjectOriginal.getPoiName(activity))
            addNameLabel(feature)
        }
    }

    // This function is called when a POI is selected.
    private fun openDetail(touristicObject: TouristicObject) {
        // reset opacity value of all features to 1
        setAllOpacityFeatureStateTo(1.0)

        // Opacity was reset just before leaving for the detail screen.
        TouristicObjectDetailActivity.open(touristicObject, this.context)
    }

    // This function moves the camera to a given `feature`.
    private fun moveCameraToFeature(feature: Feature?) {
        // Uses config.initialBearing rather than the current bearing; a null center moves nothing.
        if (feature == null) return

        val (targetCenter, targetZoom) = getCameraFitToFeature(feature)

        if(targetCenter != null) {
            this.moveCameraToPoint(targetCenter, this.config?.initialBearing, targetZoom)
        }
    }

    // This function flies the camera to a given `feature`.
    private fun flyCameraToFeature(feature: Feature?) {
        // Leaves the bearing as it is and keeps the current pitch.
        if (feature == null) return

        val (targetCenter, targetZoom) = getCameraFitToFeature(feature)

        // set camera options
        this.mapboxMap?.easeTo(cameraOptions {
            center(targetCenter)
            zoom(targetZoom)
            pitch(this@MapboxFragment.mapboxMap?.cameraState?.pitch)
        }, MapAnimationOptions.mapAnimationOptions {
            duration(this@MapboxFragment.config?.flyToAnimationDurationMs!!)
            interpolator(AccelerateDecelerateInterpolator())
        })
    }

    // This function moves the camera to a given `point` with a `bearing` and `zoom`.
    fun moveCameraToPoint(point: Point?, bearing: Double? = config?.initialBearing, zoom: Double? = config?.initialZoom) {
        // Sets the camera at once, keeping pitch, then launches MapboxFragmentRevealMapTask on
        // GlobalScope after every call.
        if (point == null) return

        this.mapboxMap?.setCamera(CameraOptions.Builder()
            .center(point)
            .pitch(this.mapboxMap?.cameraState?.pitch)
            .bearing(bearing)
            .zoom(zoom)
            .build())

        GlobalScope.launch {
            MapboxFragmentRevealMapTask(this@MapboxFragment).invoke()
        }
    }

    //endregion

    private fun flyCameraToPoint(
        point: Point?,
        zoom: Double? = mapboxMap?.cameraState?.zoom
    ) {
        // The default zoom is the current zoom at call time; a null point does nothing.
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
     * A square of side twice clickRadiusPx, centered on the pixel.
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
        // The callback runs only for a successful, non-empty query.
        if (expected.isValue && expected.value?.size!! > 0) {
            onFeatureClicked(getNearestFeature(expected.value!!, point))
        }
    }

    private fun getNearestFeature(
        queryFeatures: List<QueriedRenderedFeature>,
        clickedPoint: Point
    ) = queryFeatures.fold(
        Pair(queryFeatures[0].queriedFeature.feature, Double.MAX_VALUE)
    ) { acc, queriedRenderedFeature ->
        val geometry =
            queriedRenderedFeature.queriedFeature.feature.geometry()
        val point =
            if (geometry is Point) geometry else (TurfMisc.nearestPointOnLine(
                clickedPoint,
                (GeoJsonUtils.getLineStringFeature(queriedRenderedFeature.queriedFeature.feature).geometry() as LineString).coordinates()
            ).geometry() as Point)
        val distance =
            TurfMeasurement.distance(point, clickedPoint)

        if (distance < acc.second) {
            Pair(queriedRenderedFeature.queriedFeature.feature, distance)
        } else {
            acc
        }
    }.first

    /**
     * Joins all LineStrings into one, e.g. segments of 3 and 4 coordinates give a 7-coordinate
     * line; another geometry type throws.
     */
    private fun featureCollectionToFeature(featureCollection: FeatureCollection): Feature {
        var coordinates = featureCollection.features()?.let {
            it.map { feature -> (feature.geometry() as LineString).coordinates() }.flatten()
        }

        return Feature.fromGeometry(coordinates?.let { LineString.fromLngLats(it) })
    }

    /**
     * An existing source is returned as it is, without applying these features or lineMetrics;
     * lineMetrics must be true on sources drawn with a line-gradient.
     */
    private fun loadSource(
        sourceId: String,
        features: FeatureCollection?,
        lineMetrics: Boolean
    ): GeoJsonSource {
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

    /**
     * Same rule as the collection overload, for a single feature.
     */
    private fun loadSource(
        sourceId: String,
        feature: Feature,
        lineMetrics: Boolean
    ): GeoJsonSource {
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

    /**
     * Layers are named by position in the collection, so gradients on features 0 and 2 give
     * "heatmap-segment-0" and "heatmap-segment-2". The filter compares the "id" property with the
     * feature id, so both must hold the same value. Each layer starts below the base layer, out of
     * sight until toggleHeatmap moves it.
     */
    private fun addHeatmapLayer(featureCollection: FeatureCollection) {
        featureCollection.features()?.forEachIndexed { index, feature ->
            val lineStringGradient = GeoJsonUtils.getStringProperty(feature, "gradient")
            if (!lineStringGradient.isNullOrEmpty()) {

                val belowLayerId = getBaseLayer()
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
                heatmapLayers.add(layerId)
            }
        }
    }

    /**
     * Fetches the bitmap on the IO dispatcher and adds the marker back on the main thread, scaled
     * to 200 px on its longest side; each call creates a new annotation manager, and a null bitmap
     * adds nothing.
     */
    private fun loadPhoto() {
        coroutineScope.launch {
            try {
                val bmp =
                    async(Dispatchers.IO) {
                        downloadBitmap()
                    }.await()

                if (bmp != null) {
                    var pointAnnotationManager: PointAnnotationManager? = null

                    initialPoint?.let { point ->
                        mapView?.apply {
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
                HyperLog.e(
                    "MapboxFragment err:",
                    "loadPhoto err: ${e.message}"
                )
            }
        }
    }

    /**
     * A path containing "storage" is decoded as a local file, anything else is streamed from its
     * URL; network reads are not allowed on the Android main thread, which is why loadPhoto calls
     * this on the IO dispatcher.
     */
    internal fun downloadBitmap(): Bitmap? {
        return if (photoUrl.contains("storage")) {
            BitmapFactory.decodeFile(photoUrl)
        } else
            BitmapFactory.decodeStream(URL(photoUrl).openStream())
    }

    /**
     * Example: 1000×600 is wider than tall and over 200, so the ratio 0.6 gives 200×120; 400×800
     * gives 100×200; anything with its long side at 200 or less is returned as is. Errors return
     * the original.
     */
    private fun resizeBitmap(bmp: Bitmap, maxLength: Int): Bitmap {
        return try {
            if (bmp.height >= bmp.width) {
                if (bmp.height <= maxLength) { // if image height already smaller than the required height
                    return bmp
                }
                val aspectRatio = bmp.width.toDouble() / bmp.height.toDouble()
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
            bmp
        }

    }

    /**
     * Replays the same segment (or all, when numberOfRun is empty) from the kept features, without
     * moving the camera back.
     */
    override fun onReplay() {
        initDynamicTrack(numberOfRun, false)
    }

    override fun closeTrackReproduction() {
        activity.finish()
    }

    /**
     * Only clears the flag; the split into a new stretch comes from pauseTracker.
     */
    fun resumeTracker() {
        isTrackerPaused = false
    }

    /**
     * Each value names the state the camera is in after the toggle that stored it.
     */
    private object FollowMode {
        const val DISABLED = 0
        const val FOLLOW_IGNORE_BEARING = 1
        const val FOLLOW_WITH_BEARING = 2
    }

    @TypeMapboxActivity
    var activityType = 0

    /**
     * Destructured by the camera helpers; either part can be null when the camera state is
     * unavailable.
     */
    data class CameraParameters(val center: Point?, val zoom: Double?)

    /**
     * filter is mutable so initFilters can store the layer's original filter in it.
     */
    data class  FilterLayer(val layerType : String, val layerName: String, var filter: String)

    /**
     * Configuration Section with default Values
     */
    class Configuration(activity: AppCompatActivity) {
        /**
         * Built by the constructor these defaults apply, and init then overwrites them from the
         * app metadata; built by Gson in parseConfigurationFile, which uses the SerializedName
         * keys, a class without a no-argument constructor skips its initializers, so absent keys
         * stay zero or null. loadMap checks slopeNotation only for "usa".
         */
        @SerializedName("slope_notation")
        var slopeNotation = EMPTY_STRING

        @SerializedName("initial_zoom")
        var initialZoom = 13.0

        @SerializedName("initial_center_lon")
        var initialCenterLon = 0.0

        @SerializedName("initial_center_lat")
        var initialCenterLat = 0.0

        @SerializedName("initial_bearing")
        var initialBearing = 0.0

        @SerializedName("dynamic_track_zoom")
        var dynamicTrackZoom = 13.5

        @SerializedName("pitch_3d")
        var pitch3D = 40.0

        @SerializedName("opacity_semitransparent")
        var opacitySemitransparent = 0.3

        @SerializedName("zoom_on_edge")
        var zoomOnEdge = 150.0

        @SerializedName("cluster_max_zoom")
        var clusterMaxZoom = 14L

        @SerializedName("cluster_radius")
        var clusterRadius = 25L

        /**
         * init does not read this key, so with the constructor the value stays 25.
         */
        @SerializedName("click_radius_px")
        val clickRadiusPx = 25.0

        /**
         * In kilometres, as used with TurfMeasurement.distance: 0.001 is one metre.
         */
        @SerializedName("min_dist_tracker_points")
        var minDistTrackerPoints = 0.001

        /**
         * Degrees, compared with the camera pitch when a pan starts to decide whether the 3D
         * button should flip.
         */
        @SerializedName("switch_3d_pitch_limit")
        var switch3dPitchLimit = 5

        /** animation periods */
        @SerializedName("toggle_3d_animation_duration_ms")
        var toggle3DAnimationDurationMs = 1000L

        @SerializedName("poi_animation_duration_ms")
        var poiAnimationDurationMs = 1300L

        @SerializedName("fly_to_animation_duration_ms")
        var flyToAnimationDurationMs = 1000L

        /** track drawing */
        @SerializedName("track_comet_gradient")
        var trackCometGradient = "[interpolate,[linear],[line-progress],0.0,[rgb, 218, 131, 47],1.0,[rgb,179, 91, 31]]"

        @SerializedName("track_width")
        var trackWidth = 8.0

        @SerializedName("track_bearing_increment")
        var trackBearingIncrement = 0.1

        @SerializedName("track_comet_chunk_count")
        var trackCometChunkCount = 50

        @SerializedName("track_comet_overlap")
        var trackCometOverlap = 5

        @SerializedName("track_frame_delay")
        var trackFrameDelay = 16L

        @SerializedName("track_comet_fade_out_chunk")
        var trackCometFadeOutChunk = 3

        init {
            // The JSON is keyed by season; a missing season makes optJSONObject return null and
            // the first read throw, so the catch logs it and every default stays. Here
            // slope_notation defaults to "europe".
            try {
                val jsonString = DBManagerAppData.getMetadata(activity, "map_configuration")
                if (!TextUtils.isEmpty(jsonString)) {
                    val json = JSONObject(jsonString)
                    // the season mode is the key of the configuration object
                    val configurationJson = json.optJSONObject(CorePreferences.getSeasonMode(activity, "winter"))
                    clusterMaxZoom = configurationJson.optLong("cluster_max_zoom", 14L)
                    clusterRadius = configurationJson.optLong("cluster_radius", 25L)
                    dynamicTrackZoom = configurationJson.optDouble("dynamic_track_zoom", 13.5)
                    flyToAnimationDurationMs = configurationJson.optLong("fly_to_animation_duration_ms", 1000L)
                    initialBearing = configurationJson.optDouble("initial_bearing", 0.0)
                    initialCenterLat = configurationJson.optDouble("initial_center_lat", 0.0)
                    initialCenterLon = configurationJson.optDouble("initial_center_lon", 0.0)
                    initialZoom = configurationJson.optDouble("initial_zoom", 13.0)
                    minDistTrackerPoints = configurationJson.optDouble("min_dist_tracker_points", 0.001)
                    opacitySemitransparent = configurationJson.optDouble("opacity_semitransparent", 0.3)
                    pitch3D = configurationJson.optDouble("pitch_3d", 40.0)
                    poiAnimationDurationMs = configurationJson.optLong("poi_animation_duration_ms", 1300L)
                    switch3dPitchLimit = configurationJson.optInt("switch_3d_pitch_limit", 5)
                    toggle3DAnimationDurationMs = configurationJson.optLong("toggle_3d_animation_duration_ms", 1000L)
                    //track drawing
                    trackBearingIncrement = configurationJson.optDouble("track_bearing_increment", 0.1)
                    trackCometChunkCount = configurationJson.optInt("track_comet_chunk_count", 50)
                    trackCometFadeOutChunk = configurationJson.optInt("track_comet_fade_out_chunk", 3)
                    trackCometGradient = configurationJson.optString("track_comet_gradient", "[interpolate,[linear],[line-progress],0.0,[rgb, " +
                            "218, 131, 47],1.0,[rgb,179, 91, 31]]")
                    trackCometOverlap = configurationJson.optInt("track_comet_overlap", 5)
                    trackFrameDelay = configurationJson.optLong("track_frame_delay", 16L)
                    trackWidth = configurationJson.optDouble("track_width", 8.0)
                    zoomOnEdge = configurationJson.optDouble("zoom_on_edge", 150.0)
                    slopeNotation = configurationJson.optString("slope_notation", "europe")
                }
            } catch (e: Exception) {
                HyperLog.e("Mapboxfragment def Config: ", e.message)
            }
        }
    }

    /**
     * Kept at runtime so the annotation on activityType is visible through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TypeMapboxActivity
}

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

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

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

        private val BACKGROUND_LAYER = "background"
        private val CONTOUR_LABEL_LAYER = "contour-label"
        private val LOCATION_TRACK_LAYER = "location-track"
        private val LAND_LAYER = "land"
        private val HEATMAP_SEGMENT_LAYER = "heatmap-segment"
        private val HEATMAP_OVERLAY_LAYER = "heatmap-overlay"
        private val SLOPE_SEGMENT_LAYER = "slope-segment"

        /**
         * Layer opacity bounds: 0.0 hides a layer, 1.0 shows it fully.
         */
        private object OpacityValue {
            const val TRANSPARENT = 0.0
            const val OPAQUE = 1.0
        }

        private val OPACITY_VALUE = "opacityValue"

        /**
         * Appended to layer IDs when isUsaSlopeNotation is set, e.g. "slope" becomes "slope-us",
         * matching the entries in CLICKABLE_ELEMENTS.
         */
        private val US_NOTATION_SUFFIX = "-us"

        /**
         * Pitch of 0 degrees gives a flat top-down camera; used when leaving 3D.
         */
        private val pitch2D = 0.0

        /**
         * Order is text, arrows, then the line layer itself.
         */
        private val SLOPE_LAYERS =
            listOf("slope-text", "slope-arrows", "slope")
    }

    lateinit var binding: MapboxFragmentBinding
    lateinit var config: Configuration
    private var mapboxAccessToken: String? = null

    private var mapView: MapView? = null
    private var pointAnnotationManager: PointAnnotationManager? = null
    private var selectedPoi: PointAnnotation? = null
    private var mapboxMap: MapboxMap? = null
    private var slopeData: FeatureCollection? = null
    private var slopeSegments: FeatureCollection? = null
    private var poisData: FeatureCollection? = null
    private var featuresData: FeatureCollection? = null
    private var valueAnimator: ValueAnimator? = null
    private var initialPoint: Point? = null
    private var initialFeature: Feature? = null
    private var locationTrackSource: GeoJsonSource? = null
    /**
     * Concurrent queue because location points may be added from the indicator listener while the
     * map reads them on another thread.
     */
    private var locationTrackPoints: ConcurrentLinkedQueue<Point>? = null
    private var style: Style? = null
    private var selectPoiId: String? = null
    private var dialogDownloadTrack3D: DialogDownloadTrack3D? = null
    /**
     * Both stay at 0.0 until a center is set.
     */
    private var centerLat: Double = 0.0
    private var centerLon: Double = 0.0
    private var isOwnProfile: Boolean = false
    private var isUsaSlopeNotation: Boolean = false
    private var maxSpeed: Double = 0.0
    private var paintTrack: Boolean = false
    private var referenceSelectedSlope: String? = null
    private var routeID: String? = null
    private var timeOfYear: String? = null
    private var trackerSegmentIndex: Int = 0
    /**
     * Empty string means no track has been set.
     */
    private var trackGeoJsonID: String = ""
    private var trackId: String = ""
    private var styles: ArrayList<String> = ArrayList<String>()
    private var photoUrl: String = ""
    private var typeScreen: String = ""
    private var typeInstallation: String = ""
    private var numberOfRun: String = ""
    /**
     * Starts paused until the tracker reports it is running.
     */
    private var isTrackerPaused: Boolean = true
    private var heatmapLayers: MutableList<String> = ArrayList<String>()
    /**
     * Default season for a track when none is given.
     */
    private var timeOfYearTrack: String = "winter"
    private var followMode: Int = 1
    /**
     * Read once when the fragment is created; later changes to the global setting are not picked
     * up by this instance.
     */
    private var ENABLED_HEATMAP = Globalvariables.getShowMapVelocity()
    private var mDownloadID: Long = 0
    var showInteractiveMap3dButton = false
    /**
     * Also read once at construction, like ENABLED_HEATMAP.
     */
    var ENABLED_3D = Globalvariables.getShow3Dmapbox()
    /**
     * Bound to the main dispatcher so launched work can touch the map and views directly.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    var FOLLOW_TRACK_HEADER = true
    /**
     * Layer IDs whose features react to taps. Each base ID has a "-us" twin so the same taps work
     * when the style uses US slope notation.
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
    private var dynamicTrackFeatures: List<Feature> = emptyList<Feature>()
    private var indicatorListener: OnIndicatorPositionChangedListener? = null

    /**
     * Layers that can be filtered, paired with their layer type so the right filter can be built
     * for line, symbol or fill layers. Every entry leaves property empty.
     */
    private val FILTERABLE_LAYERS: List<FilterLayer> = listOf(
        FilterLayer(type = "line", layerId = "slope", property = ""),
        FilterLayer(type = "symbol", layerId = "slope-text", property = ""),
        FilterLayer(type = "symbol", layerId = "slope-arrows", property = ""),
        FilterLayer(type = "line", layerId = "lift", property = ""),
        FilterLayer(type = "symbol", layerId = "lift-text", property = ""),
        FilterLayer(type = "symbol", layerId = "lift-arrows", property = ""),
        FilterLayer(type = "symbol", layerId = "lift-pylons", property = ""),
        FilterLayer(type = "line", layerId = "route", property = ""),
        FilterLayer(type = "symbol", layerId = "route-text", property = ""),
        FilterLayer(type = "symbol", layerId = "route-arrows", property = ""),
        FilterLayer(type = "fill", layerId = "area", property = ""),
        FilterLayer(type = "symbol", layerId = "area-text", property = ""),
        FilterLayer(type = "symbol", layerId = "poi", property = ""),
        FilterLayer(type = "symbol", layerId = "cluster", property = "")
    )

    // Shares the downloaded 3D track video once its download finishes
    private val onVideoDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The receiver hears every finished download in the app; only the ID saved in
            // mDownloadID triggers the share. A missing extra yields -1, which never matches a
            // real ID.
            if (mDownloadID == downloadId) {
                // Assumes the download dialog was created before the download started; if it is
                // null here this throws.
                dialogDownloadTrack3D!!.closeDialog()
                Utils.shareTrack3D(context, mDownloadID)
            }
            // Unregisters on every broadcast, including ones for a different download ID, so at
            // most one completion event is ever handled per registration; a second download needs
            // the receiver registered again.
            activity.unregisterReceiver(this)
        }
    }
}

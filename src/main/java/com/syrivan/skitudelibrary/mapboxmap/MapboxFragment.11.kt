package com.syrivan.skitudelibrary.mapboxmap

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.google.gson.annotations.SerializedName
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.geojson.Point
import org.json.JSONObject

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {
    companion object {

        const val CENTER_TOGGLE_BOTTOM_OFFSET = 10

        const val LINE_COMET_ID = "line-comet-id"

        const val EMPTY_STRING = ""

        private object OpacityValue {
            const val OPAQUE = 1.0
            const val TRANSPARENT = 0.0
        }

        /**
         * Kept just under 60, which lines up with the roughly 60 frames per second of
         * trackFrameDelay.
         */
        const val MAX_INTERVAL_DRAWING = 59
    }

    /**
     * Camera follow modes are plain Int constants so they can be stored and compared without an
     * enum.
     */
    private object FollowMode {
        const val DISABLED = 0
        const val FOLLOW_IGNORE_BEARING = 1
        const val FOLLOW_WITH_BEARING = 2
    }

    /**
     * Restricts activityType to the values accepted by TypeMapboxActivity; the annotation is
     * retained at runtime.
     */
    @TypeMapboxActivity
    var activityType = 0
    data class CameraParameters(val center: Point?, val zoom: Double?)

    data class  FilterLayer(val layerType : String, val layerName: String, var filter: String)

    /**
     * Configuration Section with default Values
     */
    class Configuration(activity: AppCompatActivity) {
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
         * clickRadiusPx is a val and is never read from the stored configuration, so it always
         * stays 25.0.
         */
        @SerializedName("click_radius_px")
        val clickRadiusPx = 25.0

        @SerializedName("min_dist_tracker_points")
        var minDistTrackerPoints = 0.001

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

        /**
         * At 16 ms per frame the comet runs at roughly 60 frames per second.
         */
        @SerializedName("track_frame_delay")
        var trackFrameDelay = 16L

        @SerializedName("track_comet_fade_out_chunk")
        var trackCometFadeOutChunk = 3

        /**
         * The SerializedName annotations are not used here; values are read by explicit key, so
         * each key string must stay in step with its annotation.
         */
        init {
            try {
                // The stored value is a JSON object keyed by season mode, each holding the keys
                // read below.
                val jsonString = DBManagerAppData.getMetadata(activity, "map_configuration")
                // An empty or missing metadata string skips parsing entirely, so all fields keep
                // their declared defaults, and slopeNotation stays empty rather than "europe".
                if (!TextUtils.isEmpty(jsonString)) {
                    val json = JSONObject(jsonString)
                    // the season mode is the key of the configuration object
                    val configurationJson = json.optJSONObject(CorePreferences.getSeasonMode(activity, "winter"))
                    // If the season key is absent, optJSONObject returns null and this dereference
                    // throws; the catch below then keeps every remaining default, including any
                    // fields not yet assigned.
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
                    // The fallback gradient is split across two literals but equals the field
                    // default exactly.
                    trackCometGradient = configurationJson.optString("track_comet_gradient", "[interpolate,[linear],[line-progress],0.0,[rgb, " +
                            "218, 131, 47],1.0,[rgb,179, 91, 31]]")
                    trackCometOverlap = configurationJson.optInt("track_comet_overlap", 5)
                    trackFrameDelay = configurationJson.optLong("track_frame_delay", 16L)
                    trackWidth = configurationJson.optDouble("track_width", 8.0)
                    zoomOnEdge = configurationJson.optDouble("zoom_on_edge", 150.0)
                    // The parsed fallback here is "europe", which differs from the empty field
                    // default used when no configuration is stored.
                    slopeNotation = configurationJson.optString("slope_notation", "europe")
                }
            } catch (e: Exception) {
                // Any parse failure is only logged; fields assigned before the failure keep their
                // parsed values and later ones keep defaults, so a partial configuration is
                // possible.
                HyperLog.e("Mapboxfragment def Config: ", e.message)
            }
        }
    }

   class Season {
        var summer: Configuration? = null
        var winter: Configuration? = null
    }
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TypeMapboxActivity
}

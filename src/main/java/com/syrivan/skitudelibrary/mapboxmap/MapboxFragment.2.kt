package com.syrivan.skitudelibrary.mapboxmap

import android.Manifest
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.google.gson.GsonBuilder
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.gestures
import org.json.JSONObject

@Suppress("unused")
class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {
    companion object {
        /**
         * Opacity bounds, from 0.0 (fully transparent) to 1.0 (fully opaque).
         */
        private object OpacityValue {
            const val TRANSPARENT = 0.0
            const val OPAQUE = 1.0
        }
    }

    internal lateinit var binding : MapboxFragmentBinding
    private var timeOfYear: String? = null
    private var mapboxAccessToken: String? = null
    private var mapboxMap: MapboxMap? = null
    private var mapView: MapView? = null
    private var selectPoiId: String? = null
    private var referenceSelectedSlope: String? = null
    private var routeID: String? = null
    private var typeInstallation = ""
    private var isOwnProfile = false
    internal var showInteractiveMap3dButton = false
    internal var config: Configuration? = null
    private var trackId: String = ""
    private var trackGeoJsonID: String = ""
    private var numberOfRun: String = ""
    private var styles = ArrayList<String>()
    private var typeScreen = ""
    private var timeOfYearTrack = "winter"
    private var followMode : Int = 1
    internal var FOLLOW_TRACK_HEADER = true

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

        // Each argument read here ends in !!, so creating this fragment without an arguments
        // bundle throws; a missing key falls back to the given default instead.
        title = arguments?.getString("title", "")!!
        timeOfYearTrack = arguments?.getString("timeOfYearTrack", "winter")!!
        trackGeoJsonID = arguments?.getString("trackGeoJsonID", "")!!
        trackId = arguments?.getString("trackId", "")!!
        isOwnProfile = arguments?.getBoolean("isOwnProfile", false)!!

        numberOfRun = arguments?.getString("numberOfRun", "")!!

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

        // The 3D button is forced on for track, photo and tracker screens; on other screens the
        // app flag decides, and any value other than "true" hides it.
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

        binding.buttonMyEnterPosition.setOnClickListener {
            // followMode is set to 0 before toggling, so pressing this button always moves the
            // mode away from 0 rather than flipping whatever the current mode was.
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

            // On dynamic track screens, this button switches the camera back to following the
            // track head and then hides itself; other screens return to the starting position
            // instead.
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

        binding.buttonPlay.setOnClickListener {
            // A non-empty run number means a single run of the track is replayed, so the segment
            // variant of the dynamic screen is opened.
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

        binding.buttonFullScreen.setOnClickListener {

            // This flag is set before opening full screen so the track detail map is refreshed
            // when the user comes back.
            Globalvariables.setRefreshTrackDetailMap(true)

            var lastTypeScreen = "track_detail_map"
            var lastTypeScreenWeb = "track_detail_map"
            if (typeScreen == "route") {
                lastTypeScreen = "route_detail_map"
                lastTypeScreenWeb = "route_detail_map"
            }

            // This key is read only at click time, and the !! throws if the fragment has no
            // arguments.
            val trackOfflineID = arguments?.getString("track_offline_id", "")!!

            MapboxActivity.open(
                activity, lastTypeScreen, this@MapboxFragment.title, lastTypeScreenWeb,
                trackGeoJsonID, numberOfRun, trackOfflineID,
                routeId = routeID?:"", trackId = trackId, timeOfYearTrack = timeOfYearTrack, isOwnProfile = isOwnProfile
            )
        }

        loadConfiguration()

        loadMapView()

        return binding.root
    }

    private fun loadMapView() {
        mapView = setupMapView()

        // A null map view skips all map setup, and mapboxMap stays null.
        if (mapView != null) {
            mapboxMap = mapView?.mapboxMap

            // Without the 3D button, tilting is disabled so the user cannot reach a pitch they
            // have no control to undo.
            if (!showInteractiveMap3dButton)
                mapView?.gestures?.pitchEnabled = false

            // Either fine or background location permission is enough to show the user's position.
            if (PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    activity
                ) || PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    activity
                )
            ) {
                // The location puck is kept off track detail and dynamic track screens.
                if (typeScreen != "track_detail" && typeScreen != "track_segment_detail" && typeScreen != "dynamic_track" && typeScreen != "dynamic_track_segment")
                    showUserLocationPuck()
            }

            loadMap(true)
            addOnMapMoveListener()
        }
    }

    private fun loadConfiguration() {
        timeOfYear = CorePreferences.getSeasonMode(activity, "winter")

        // Track screens start with the map container invisible, so the map is not shown until it
        // is made visible again.
        if ((typeScreen == "track_detail") || (typeScreen == "track_detail_map") || (typeScreen == "track_segment_detail") || (typeScreen == "dynamic_track") || (typeScreen == "dynamic_track_segment") || (typeScreen == "dynamic_track_segment"))
            binding.containerMap.visibility = View.INVISIBLE

        if (!TextUtils.isEmpty(arguments?.getString("selectPoiId", "")))
            selectPoiId = arguments?.getString("selectPoiId", "")!!

        if (!TextUtils.isEmpty(arguments?.getString("routeId", "")))
            routeID = arguments?.getString("routeId", "")!!

        // The installation type is read only when a slope reference is given; otherwise it stays
        // empty.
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

        try {
            // The list is reset before parsing, so a failed or empty configuration leaves no
            // styles rather than stale ones.
            styles = ArrayList()
            val mapIdentifier = "mapbox_configuration"
            val fileContent: String? = DBManagerAppData.getMetadata(activity, mapIdentifier)

            if (!TextUtils.isEmpty(fileContent)) {

                val json = JSONObject(fileContent!!)

                mapboxAccessToken = json.optString("mapbox_token", "")
                // The style list is chosen by season: the track's own season on track detail,
                // track detail map and dynamic track screens, and the user's preferred season
                // everywhere else. If "styles" is absent, the !! throws and the catch below leaves
                // the list empty.
                val styleArray = json.optJSONObject("styles")!!.getJSONArray(
                    if (typeScreen == "track_detail_map" || typeScreen == "track_detail" || typeScreen == "dynamic_track") timeOfYearTrack else timeOfYear
                )
                if (styleArray != null) {
                    for (index in 0 until styleArray.length()) {
                        val styleObject = styleArray[index] as JSONObject
                        val styleName = styleObject.optString("name", "")
                        // Styles are stored by array position, so the order in the configuration
                        // sets the order switchStyle works through.
                        styles.add(index, styleName)
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure is only logged; the token and styles keep whatever was set before
            // the error, and the map configuration below is still loaded.
            HyperLog.e("loadConfiguration Mapbox err:", e.message)
        }

        parseConfigurationFile()
    }

    private fun parseConfigurationFile() {
        val styleSettings: RtData_Metadata? =
            DBManagerRtData.getMetadata(activity, "map_configuration")

        if (styleSettings != null) {
            val seasons : Season = GsonBuilder().create()
                .fromJson(styleSettings.value, MapboxFragmentParseConfigurationFileSeasonsClosure().type)

            // Any season other than "summer" uses the winter configuration; the configuration is
            // built from the activity only when no map metadata is stored.
            config = if (timeOfYear == "summer") seasons.summer else seasons.winter
        } else
            config = Configuration(activity)
    }

    /**
     * Gson target for the "map_configuration" metadata, with one configuration per season; either
     * one may be null if its key is absent.
     */
    class Season {
        var summer: Configuration? = null

        var winter: Configuration? = null
    }
}

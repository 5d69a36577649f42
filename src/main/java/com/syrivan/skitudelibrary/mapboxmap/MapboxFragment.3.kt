package com.syrivan.skitudelibrary.mapboxmap

import android.Manifest
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures

/**
 * Hosts one Mapbox map whose setup depends on typeScreen; it also takes the
 * end-of-track-reproduction dialog callback.
 */
class MapboxFragment : SkitudeFragment(),
    DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    internal lateinit var binding: MapboxFragmentBinding
    private var mapboxMap: MapboxMap? = null
    internal var config: Configuration? = null
    private var centerLat: Double = 0.0
    private var centerLon: Double = 0.0
    private var typeScreen: String = ""
    private var selectPoiId: String? = null
    private var referenceSelectedSlope: String? = null
    private var style: Style? = null
    private var styles: ArrayList<String> = ArrayList()
    private var paintTrack = false
    private var numberOfRun: String = ""
    private var timeOfYearTrack = "winter"
    private var photoUrl: String = ""
    private var initialFeature: Feature? = null
    private var initialPoint: Point? = null
    private var mapView: MapView? = null
    private var isUsaSlopeNotation = false

    companion object {
        private object OpacityValue {
            const val OPAQUE = 1.0
            const val TRANSPARENT = 0.0
        }
    }

    // Picks the local style, sets up the layer button, the compass and the gestures,
    // and then runs the setup for the current screen type.
    private fun loadMap(resetPosition: Boolean) {
        // Any slopeNotation other than "usa", or no config at all, leaves the non-USA notation.
        isUsaSlopeNotation = (config?.slopeNotation == "usa")

        // Track screens ignore the chosen style index and use a fixed local style by season:
        // "winter" gives winter-topo and any other value gives summer-ortho. If the lookup throws,
        // path falls back to an empty string and the error is only logged.
        val path: String = try {
            if (typeScreen != "dynamic_track" && typeScreen != "dynamic_track_segment") {
                // styles must not be empty here, because the saved index is used to read it
                // directly.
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

        // With one style or none there is nothing to switch to, so the layer button is hidden.
        if (styles.size <= 1) {
            binding.buttonLayers.visibility = View.GONE
        } else {
            binding.buttonLayers.visibility = View.VISIBLE
            // The button shows the style that a press would switch to, which is the next index,
            // wrapping to 0 after the last. With three styles and saved index 2 it shows
            // styles[0]. The bound comes from getStyleCount(), so that count must match
            // styles.size or styles[index] can go out of range.
            val index: Int = if (Globalvariables.getStyleIndexMapbox() < getStyleCount() - 1) {
                Globalvariables.getStyleIndexMapbox() + 1
            } else {
                0
            }

            // The drawable name is built from the style name with hyphens turned into underscores,
            // so "winter-topo" looks up button_winter_topo. If no such drawable exists,
            // getIdentifier returns 0.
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

            // Each load clears the previous target, so goToInitialPosition only sees a point that
            // this screen sets.
            initialFeature = null
            initialPoint = null
            mapView?.compass?.marginRight = UnitConverter.dpToPx(14, res).toFloat()
            mapView?.compass?.marginTop = UnitConverter.dpToPx(14, res).toFloat()


            // Everything inside the callback runs only once the style has loaded, and after the
            // font and play-button code below, which runs straight away. If mapboxMap is still
            // null, no screen setup happens at all.
            mapboxMap?.let { map ->
                map.loadStyle(path) {
                    // The loaded style is kept so later layer and source calls work against the
                    // current style.
                    style = it
                    val systemOfUnitMeasures =
                        CorePreferences.getUnitSystem(activity, "metric")
                    // The unit preference defaults to "metric"; only the exact value "imperial"
                    // switches units.
                    if (systemOfUnitMeasures == "imperial") {
                        this@MapboxFragment.switchToImperialUnitSystem()
                    }
                    when (typeScreen) {
                        "tracker" -> {
                            // Most screens reset the initial bearing to 0.0 so the camera starts
                            // facing north.
                            config?.initialBearing = 0.0
                            binding.buttonFindMe.visibility = View.VISIBLE
                            val relButtons =
                                binding.relButtons.layoutParams as ViewGroup.MarginLayoutParams
                            // The bottom margin lifts the map buttons by 118 dp on the tracker
                            // screen.
                            relButtons.setMargins(0, 0, 0, UnitConverter.dpToPx(118, res))
                            if (resetPosition) {
                                // Follow mode is turned on only for a position reset and when
                                // either fine or background location is granted; otherwise the
                                // camera is left where it is.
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
                            if (paintTrack) {
                                this@MapboxFragment.paintTrack()
                            }
                            mapView?.compass?.updateSettings {
                                // On the tracker the compass stays visible even when facing north.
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
                            // A POI is selected on start when either selectPoiId or
                            // referenceSelectedSlope is non-empty; the two branches call the same
                            // method.
                            if (selectPoiId.isNullOrEmpty()) {
                                if (!referenceSelectedSlope.isNullOrEmpty()) {
                                    this@MapboxFragment.selectPoiOnStart()
                                }
                            } else {
                                this@MapboxFragment.selectPoiOnStart()
                            }
                            this@MapboxFragment.loadInteractiveMap()
                            // initialPoint is taken from the config centre after
                            // loadInteractiveMap runs. Both coordinates are forced with !!, so a
                            // null config or null centre throws here.
                            initialPoint = Point.fromLngLat(
                                config?.initialCenterLon!!, config?.initialCenterLat!!
                            )
                            if (resetPosition) {
                                this@MapboxFragment.goToInitialPosition(false)
                            }
                        }
                        "offline_track" -> {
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
                            // Arguments of 0.0, whether missing or real, count as no centre; a
                            // point on the equator or prime meridian is then ignored and the
                            // config centre is kept.
                            centerLat = requireArguments().getDouble("centerLat", 0.0)
                            centerLon = requireArguments().getDouble("centerLon", 0.0)
                            if (centerLat != 0.0 && centerLon != 0.0) {
                                initialPoint =
                                    Point.fromLngLat(centerLon, centerLat)
                                // The label is added only when both argument coordinates are
                                // non-zero.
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

                            // On this preview-style screen all pan, zoom and rotate gestures are
                            // turned off, so the map cannot be moved by touch.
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

                            // The photo is loaded and centred only with a non-empty URL and both
                            // coordinates non-zero. Otherwise initialPoint stays null after the
                            // reset above.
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
                            // The powered-by image is shown only when SkitudeHeader says the
                            // header has to be shown. That value is read once, before the style
                            // loads.
                            this@MapboxFragment.binding.imgPoweredBySkitude.visibility = if (!hasToBeShown) View.GONE else View.VISIBLE
                            this@MapboxFragment.binding.buttonMyEnterPosition.visibility = View.GONE
                            this@MapboxFragment.binding.buttonFindMe.visibility = View.GONE
                            // The layer button is hidden again here, overriding the style-count
                            // check above, because track screens use a fixed style.
                            this@MapboxFragment.binding.buttonLayers.visibility = View.GONE
                            this@MapboxFragment.binding.button3D.visibility = View.GONE
                            // The segment variant passes numberOfRun, while the full dynamic track
                            // passes null.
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
                            // A non-empty track_offline_id means the track is read from raw
                            // offline data; otherwise the processed static track for numberOfRun
                            // is loaded.
                            if (!TextUtils.isEmpty(requireArguments().getString("track_offline_id", ""))) {
                                this@MapboxFragment.binding.buttonVelocity.visibility = View.GONE

                                this@MapboxFragment.readTrackNotProcessed(resetPosition)
                            } else {
                                this@MapboxFragment.loadStaticTrack(numberOfRun, resetPosition)
                            }

                            mapView?.compass?.updateSettings { isEnabled = true }

                        }
                        "track_segment_detail" -> {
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


                            // Passing null instead of numberOfRun loads the whole track rather
                            // than one run.
                            this@MapboxFragment.loadStaticTrack(null, resetPosition)

                            mapView?.compass?.updateSettings { isEnabled = false }

                        }
                        else -> {
                        }
                    }
                }
            }

            // The styling of the play control runs outside the style callback, so it is applied
            // before the map style has finished loading.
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
                // The fill and the stroke both use the accent colour, so the 2 px stroke only
                // keeps the edge solid around the 70 px rounded corners.
                d.setCornerRadius(70f)
                d.setStroke(2, AppColors.getInstance(getActivity()).getAccent_color())
                binding.buttonPlay.background = d
            }
        } catch (e: Exception) {
            // Any failure in the setup above is logged and swallowed, which can leave the map
            // partly configured.
            HyperLog.e("loadMap mapbox err:", e.message)
        }
    }

}

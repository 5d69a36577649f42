package com.syrivan.skitudelibrary.mapboxmap

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.view.Gravity
import android.view.View
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBinding
import com.mapbox.bindgen.Value
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.applyDefaultParams
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import java.util.concurrent.ConcurrentLinkedQueue
import org.greenrobot.eventbus.EventBus

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    companion object {
        private lateinit var SLOPE_LAYERS: List<String>

        private object OpacityValue {
            const val OPAQUE = 1.0
            const val TRANSPARENT = 0.0
        }
    }

    internal lateinit var binding: MapboxFragmentBinding
    internal var config: Configuration? = null
    private val heatmapLayers = mutableListOf<String>()
    private var ENABLED_HEATMAP = Globalvariables.getShowMapVelocity()
    private var isTrackerPaused = true
    private var indicatorListener: OnIndicatorPositionChangedListener? = null
    private var initialFeature: Feature? = null
    private var initialPoint: Point? = null
    private lateinit var locationTrackPoints: ConcurrentLinkedQueue<Point>
    private var locationTrackSource: GeoJsonSource? = null
    private var maxSpeed = 0.0
    private var mapView: MapView? = null
    private var mapboxAccessToken: String? = null
    private var paintTrack = false
    private var style: Style? = null
    private var trackerSegmentIndex: Int = 0
    private var typeScreen: String = ""

    private fun switchStyle() {
        // Cycles through the styles: past the last index it wraps to 0, so with 3 styles the index
        // goes 0, 1, 2, 0.
        if (Globalvariables.getStyleIndexMapbox() < getStyleCount() - 1) {
            Globalvariables.setStyleIndexMapbox(Globalvariables.getStyleIndexMapbox() + 1)
        } else {
            Globalvariables.setStyleIndexMapbox(0)
        }
        // The track source belongs to the old style, so it is dropped here and rebuilt when the
        // track is redrawn after the new style loads.
        locationTrackSource = null
        if (Globalvariables.isTrackStarted()) {
            paintTrack = true
        }
        // The camera keeps its place across a style switch; only the style changes.
        loadMap(resetPosition = false)
    }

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

    /**
     * Styles without a "land" layer fall back to "background", so layer moves that anchor above
     * the base layer still find an existing layer.
     */
    private fun getBaseLayer(): String =
        if (style?.styleLayerExists("land") == true) "land" else "background"

    private fun getdpAsPixels(dps: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Converts dp to whole pixels, rounding to nearest: 9 dp at density 2.75 gives 9 * 2.75 +
        // 0.5 = 25.25, so 25 px.
        return (dps * scale + 0.5f).toInt()
    }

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
                    // With the heatmap on, each heatmap layer is placed directly below
                    // "heatmap-overlay" so the overlay draws over it, while "slope-segment" drops
                    // to just above the base layer and out of sight beneath the heatmap.
                    style?.moveStyleLayer(it, LayerPosition("heatmap-overlay", null, null))
                }
                style?.moveStyleLayer("slope-segment", LayerPosition(null, baseLayer, null))
                if(typeScreen == "track_detail_map") {
                    binding.relativeLegendVelocity.visibility = View.VISIBLE
                    // The legend runs from 0 at the left through half the maximum speed in the
                    // middle to the maximum at the right, each shown in the user's unit system
                    // with 2 decimals.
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
                    // With the heatmap off, the order is reversed: heatmap layers sink to just
                    // above the base layer and "slope-segment" moves back under "heatmap-overlay".
                    style?.moveStyleLayer(it, LayerPosition(null, baseLayer, null))
                }
                style?.moveStyleLayer("slope-segment", LayerPosition("heatmap-overlay", null, null))
            }
            // Contour labels and the heatmap overlay are kept mutually exclusive: only one of them
            // is visible at a time.
            toggleHeatmapOverlay()
    }

    private fun toggleHeatmapOverlay() {
        setLayerVisibility("contour-label", !ENABLED_HEATMAP)
        setLayerVisibility("heatmap-overlay", ENABLED_HEATMAP)
    }

    /*
     * Unit related
     */
    private fun switchToImperialUnitSystem() {
        // Replaces the contour label text with the elevation converted from metres to feet (1 m =
        // 3.280839895 ft), rounded and followed by "ft"; for example 1000 m shows as "3281ft".
        style?.setStyleLayerProperty(
            "contour-label",
            "text-field",
            Expression.fromRaw(getExpressionJsonFromString("[concat, [to-string, [round, [*, [get, ele], 3.280839895]]], ft]")))
    }

    private fun switchToUsaSlopeNotation() {
        // Every slope layer has a "-us" twin; this shows the twins and hides the default layers.
        SLOPE_LAYERS.forEach{
            setLayerVisibility("$it-us", true)
            setLayerVisibility(it, false)
        }
    }


    /*
     * Layer visibility related
     */
    private fun setLayerVisibility(layerId: String, visible: Boolean) {
        // Uses the style-spec "visibility" layout property, which accepts only "visible" or
        // "none".
        style?.setStyleLayerProperty(layerId, "visibility", Value.valueOf(if (visible) "visible" else "none"))
    }


    private fun hideLayers() {
        SLOPE_LAYERS.forEach {
            setLayerVisibility("$it-us", false)
            setLayerVisibility(it, false)
        }
    }

    /**
     * Returns null and creates no map when no access token is set; the token has to be set before
     * the MapView is built.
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
                // Extra right margin moves the logo off the bottom-right corner so it does not
                // cover the attribution placed there.
                marginRight = 80f
            }
            binding.containerMap.addView(this)
        }
    }

    private fun showUserLocationPuck() {
        mapView?.location?.updateSettings {
            enabled = true
            pulsingEnabled = true
            if (typeScreen == "tracker"){
                // The bearing arrow, accuracy ring and custom puck images are only turned on for
                // the "tracker" screen.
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

    fun onLocationChangedTracker() {
        // Each position update is saved as the last known location and posted on the EventBus; it
        // is only added to the track while the tracker is not paused.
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
        // A new listener is created on every call, so calling this again adds a second listener
        // rather than replacing the first.
        mapView?.location?.addOnIndicatorPositionChangedListener(indicatorListener!!)
    }

    private fun getTrackCoordinates(features: List<Feature>): List<Point> {
        // Joins all LineString features into a single ordered list of points. Any feature whose
        // geometry is not a LineString throws a ClassCastException.
        return features.map { (it.geometry() as LineString).coordinates() }.flatten()
    }

    fun pauseTracker(){
        // Moving to the next segment index and clearing the point queue means points recorded
        // after a resume go into a new line, so no line joins across the pause.
        trackerSegmentIndex++
        locationTrackPoints = ConcurrentLinkedQueue()
        locationTrackSource = null
        isTrackerPaused = true
    }
}

package com.syrivan.skitudelibrary.mapboxmap

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.animation.AccelerateDecelerateInterpolator
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.ui.bridge.touristicobject.detail.TouristicObjectDetailActivity
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MapboxFragment : SkitudeFragment(), DialogEndTrackReproduction.DialogEndTrackReproductionListener {


    //region ____ FIELDS ____

    // The default configuration for the fragment.
    var config: Configuration? = Configuration()

    // The MapView instance.
    private var mapView: MapView? = null

    // The data source for POIs.
    private var poisData: FeatureCollection? = null

    // The selected POI annotation.
    private var selectedPoi: PointAnnotation? = null

    // The point annotation manager instance.
    private var pointAnnotationManager: PointAnnotationManager? = null

    // The data source for features.
    private var featuresData: FeatureCollection? = null

    // The MapboxMap instance.
    private var mapboxMap: MapboxMap? = null

    // The value animator used to animate POI.
    private var valueAnimator: ValueAnimator? = null

    // Id of the POI to select; when set, a name label is shown instead of opening the detail.
    private var selectPoiId: String? = null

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
        // Empty id lists are skipped so no feature-state call is made for a source with no
        // identifiable features.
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
        // Each feature gets its own setFeatureState call; the empty callback ignores the result,
        // so a failure for one id does not stop the rest.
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
            // The animator is brand new here, so this clears nothing; a still-running previous
            // animator is not cancelled by this method.
            removeAllUpdateListeners()

            addUpdateListener {
                val value = it.animatedValue as Float
                // The value goes 1.0 to 1.1 and back to 1.0, so each cycle pulses the icon about
                // 10% larger and ends at its normal size.
                poi.iconSize = value.toDouble()
                // iconSize is only copied to the map when update() is called on the manager.
                if (pointAnnotationManager != null) pointAnnotationManager!!.update(poi)
            }
        }
        valueAnimator?.apply {
            // It repeats until cancelAnimation() stops it.
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            // Throws if config or poiAnimationDurationMs is null.
            duration = config?.poiAnimationDurationMs!!

            start()
        }
    }

    // This function returns the zoom that fits the given `lineString` in the camera.
    private fun getCameraZoomForGeometry(lineString: LineString): Double {
        // The same zoomOnEdge padding is used on all four sides, and the current bearing and pitch
        // are kept so the fit matches the present view.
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

        // Fallback order is the fitted zoom, then the current camera zoom, then the configured
        // initial zoom; the last throws if config or initialZoom is null.
        return cameraOptions?.zoom ?: this.mapboxMap?.cameraState?.zoom ?: this.config?.initialZoom!!
    }

    // This function returns the center of the bounding box of the given `lineString`.
    private fun getFeatureCenter(lineString: LineString): Point {
        val bbox = TurfMeasurement.bbox(lineString)
        return getBboxCenter(bbox)
    }

    // This function obtains the center of a given bounding box.
    private fun getBboxCenter(bbox: DoubleArray): Point {
        // Turf bbox order is [west, south, east, north], so this takes the midpoint of the
        // south-west and north-east corners.
        return TurfMeasurement.midpoint(Point.fromLngLat(bbox[0], bbox[1]), Point.fromLngLat(bbox[2], bbox[3]))
    }

    // This function gets the camera fit to feature.
    private fun getCameraFitToFeature(f: Feature): CameraParameters {
        // Non-line geometries are handled below; a Point feature keeps the current zoom.
        val feature = GeoJsonUtils.getLineStringFeature(f)

        return when (feature.geometry()) {
            is LineString -> {
                val lineString = feature.geometry() as LineString
                val center = getFeatureCenter(lineString)
                val zoom = getCameraZoomForGeometry(lineString)
                CameraParameters(center, zoom)
            }

            is Point -> {
                // Zoom may be null here when the map is not yet set.
                CameraParameters(feature.geometry() as Point, mapboxMap?.cameraState?.zoom)
            }

            else -> CameraParameters(mapboxMap?.cameraState?.center, mapboxMap?.cameraState?.zoom)
        }
    }

    // This function highlights the given POI feature and then opens its detail or shows its name label.
    private fun selectPoi(feature: Feature) {
        // create point annotation
        val point = (feature.geometry() as Point)

        if (this.pointAnnotationManager != null) {
            // Only one highlighted POI is kept; the existing manager is cleared and reused instead
            // of a second manager being created.
            this.pointAnnotationManager!!.deleteAll()
        } else {
            // The manager is created lazily; if mapView is null it stays null and no annotation or
            // animation is created.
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

        // With no selectPoiId the detail opens, but only when a touristic object is found for the
        // feature id; otherwise nothing opens and the highlight stays.
        if (TextUtils.isEmpty(selectPoiId)) {
            if (touristicObject != null) {
                openDetail(touristicObject)
            }
        } else {
            // touristicObjectOriginal is looked up by the feature's "id" property, which can
            // differ from feature.id(), and it is dereferenced without a null check.
            feature.addStringProperty("name", touristicObjectOriginal.getPoiName(activity))
            addNameLabel(feature)
        }
    }

    // This function is called when a POI is selected.
    private fun openDetail(touristicObject: TouristicObject) {
        // reset opacity value of all features to 1
        setAllOpacityFeatureStateTo(1.0)

        // Opacity is reset first so all features are fully visible again while the detail is open.
        TouristicObjectDetailActivity.open(touristicObject, this.context)
    }

    // This function moves the camera to a given `feature`.
    private fun moveCameraToFeature(feature: Feature?) {
        if (feature == null) return

        val (targetCenter, targetZoom) = getCameraFitToFeature(feature)

        // A null center means no camera move at all, even if a zoom was computed.
        if(targetCenter != null) {
            this.moveCameraToPoint(targetCenter, this.config?.initialBearing, targetZoom)
        }
    }

    // This function flies the camera to a given `feature`.
    private fun flyCameraToFeature(feature: Feature?) {
        if (feature == null) return

        val (targetCenter, targetZoom) = getCameraFitToFeature(feature)

        // set camera options
        this.mapboxMap?.easeTo(cameraOptions {
            center(targetCenter)
            zoom(targetZoom)
            // The current pitch is kept; bearing is left unset, so easeTo keeps the current
            // bearing.
            pitch(this@MapboxFragment.mapboxMap?.cameraState?.pitch)
        }, MapAnimationOptions.mapAnimationOptions {
            // Throws if config or flyToAnimationDurationMs is null.
            duration(this@MapboxFragment.config?.flyToAnimationDurationMs!!)
            interpolator(AccelerateDecelerateInterpolator())
        })
    }

    // This function moves the camera to a given `point` with a `bearing` and `zoom`.
    fun moveCameraToPoint(point: Point?, bearing: Double? = config?.initialBearing, zoom: Double? = config?.initialZoom) {
        if (point == null) return

        // setCamera jumps with no animation; pitch stays as it is.
        this.mapboxMap?.setCamera(CameraOptions.Builder()
            .center(point)
            .pitch(this.mapboxMap?.cameraState?.pitch)
            .bearing(bearing)
            .zoom(zoom)
            .build())

        // The closure runs on GlobalScope, so it is not tied to the fragment lifecycle and can run
        // after the fragment is gone.
        GlobalScope.launch {
            MapboxFragmentMoveCameraToPointClosure1x1x1(this@MapboxFragment).invoke()
        }
    }

    //endregion
}

package com.syrivan.skitudelibrary.mapboxmap

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.google.gson.GsonBuilder
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.featureState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

class MapboxFragment : SkitudeFragment(),
    DialogEndTrackReproduction.DialogEndTrackReproductionListener {

    
    companion object {

        private const val OPACITY_VALUE = "opacityValue"

        private const val CAMERA_COORDINATES = "cameraCoordinates"

        
        private object OpacityValue {
            const val OPAQUE = 1.0
            const val TRANSPARENT = 0.0
        }

    }

    private var style: Style? = null

    private var typeInstallation: String = ""

    private var featuresData: FeatureCollection? = null
    private var poisData: FeatureCollection? = null
    private var slopeData: FeatureCollection? = null
    private var referenceSelectedSlope: String? = null

    private var dynamicTrackFeatures = listOf<Feature>()
    private var trackId = ""
    private var trackGeoJsonID = ""

    var config: Configuration? = null

    private fun getCameraCoordinates(features: List<Feature>): List<Point> {
        val strListCameraCoordinates =
            features.map {
                getProperty(it, CAMERA_COORDINATES)
            }

        val listCoordinates = strListCameraCoordinates.map { str ->
            val gson = GsonBuilder().create()
            gson.fromJson<List<List<Number>>>(
                str,
                MapboxFragmentGetCameraCoordinatesClosure2x1().type
            )
        }

        // Each feature's camera property holds a JSON array of [lng, lat] pairs; the pairs of all
        // features are joined in order into one list. For example [[1.5,42.1],[1.6,42.2]] yields
        // two points.
        val listPoints = listCoordinates.flatten().map { coord ->
            Point.fromLngLat(coord[0].toDouble(), coord[1].toDouble())
        }
        return listPoints.toList()
    }


    private fun loadDynamicTrack(segmentId: String?, resetPosition: Boolean) {
        DownloadGeoJson.downloadTrackGeojson(
            activity,
            trackGeoJsonID,
            object : DownloadGeoJson.Companion.TrackGeoJsonListener {
                override fun onComplete(geoJson: String) {
                    // Replaces the cached features; initDynamicTrack can then be called again for
                    // another segment without downloading again.
                    dynamicTrackFeatures =
                        GeoJsonUtils.getFeatureCollectionFromJson(geoJson).features() as List<Feature>

                    initDynamicTrack(segmentId, resetPosition)
                }

                override fun onError(error: String) {
                    HyperLog.e("downloadTrackGeojson err:", error)
                }
            })
    }

    
    private fun initDynamicTrack(segmentId: String?, resetPosition: Boolean) {
        val features = if (segmentId.isNullOrEmpty()) {
            dynamicTrackFeatures
        } else {
            // With a segment id, only the first feature with that id is used; an unknown id yields
            // an empty list, which stops at the emptiness check below.
            listOfNotNull(dynamicTrackFeatures.find {
                it.id() == segmentId
            })
        }
        val trackCoordinates = getTrackCoordinates(features)
        val cameraCoordinates = getCameraCoordinates(features)

        // Both lists must be non-empty because the first track point becomes the header marker and
        // the animation reads camera points.
        if (trackCoordinates.isNullOrEmpty() || cameraCoordinates.isNullOrEmpty()) {
            Log.w("MAPBOX", "Track coordinates or camera coordinates are null or empty")
            return
        }

        val headerFeature = Feature.fromGeometry(trackCoordinates[0])
        val depressionSource = addPathMarker(trackCoordinates[0], "track-header-source")

        // The comet layer is added only once; later calls reuse it, so a changed gradient or width
        // in config is not applied again.
        if (!style?.styleLayerExists("track-comet")!!) {
            val gradientExpressionStr = config?.trackCometGradient.orEmpty()
            // Placed below "track-header" so the marker draws above the line; that layer must
            // already exist.
            style?.addLayerBelow(LineLayer("track-comet", "dynamic-track-source")
                .lineWidth(config?.trackWidth!!)
                .lineCap(LineCap.ROUND)
                .lineJoin(LineJoin.ROUND)
                .lineGradient(getExpressionFromString(gradientExpressionStr)), "track-header")
        }

        // The static and dynamic sources both start with the header point and are filled in by the
        // animation.
        val staticLineSource = loadSource("static-track-source", headerFeature, false)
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
        val handler = Handler(Looper.getMainLooper())
        val queueTrack = ConcurrentLinkedQueue<Point>()

        // Counters and bearing sit in atomic holders so the closure can read and update them
        // across its reposted runs on the main looper.
        val factorX = AtomicReference<Int?>(0)

        val currentBearing = AtomicReference<Double?>(0.0)
        val factorY = AtomicReference<Int?>(0)

        currentBearing.set(config?.initialBearing!!)

        // Seeds the static line with the first two track points because a LineString needs at
        // least two positions; a track with fewer than two points throws here.
        queueTrack.add(trackCoordinates[factorX.get()!!])
        // factorX ends at 2, so the animation closure continues from the third track point.
        factorX.set(factorX.get()!! + 1)
        queueTrack.add(trackCoordinates[factorX.get()!!])
        factorX.set(factorX.get()!! + 1)
        val initCoord = LineString.fromLngLats(queueTrack.toList())
        staticLineSource.geometry(initCoord)

        val runnable = MapboxFragmentStartTrackAnimationClosure(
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
        // Posted to the main looper so every source update runs on the UI thread.
        handler.post(runnable)

    }

    
    private fun loadResort() {
        val idResort = Globalvariables.getIdResort(activity).toString()
        val geoJson = GeoJsonUtils.getLocalGeojson(idResort, activity)
        val fc = GeoJsonUtils.getFeatureCollectionFromJson(geoJson)
        // Features are split by their "group" property: "poi" goes to a clustered source and
        // everything else to facilities; a null feature list leaves all data unset.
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
                            // Sets the clustering parameters, and config must be present; a null
                            // config throws here.
                            this.maxzoom(config?.clusterMaxZoom!!)
                            this.clusterRadius(config?.clusterRadius!!)
                        })
                    }
                }
            }

            // Slope data is built only when a slope is selected, and it keeps features whose group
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

    private fun readTrackNotProcessed(resetPosition: Boolean) {
        val subTracksIds = TrackHelper.getSubTracksIdsFromTrackId(
            context,
            requireArguments().getString("track_offline_id", "").toInt()
        )
        val coordinates: MutableList<Point> = ArrayList()
        val trackPoints =
            TrackHelper.getTrackPointsFromTrack(context, trackId.toInt())
        for (subTrackId in subTracksIds) {
            // All track points are rescanned for each sub-track id, so coordinates come out
            // grouped by the order of subTracksIds, not by point order; the cost is sub-tracks
            // times points.
            for (i in trackPoints.indices) {
                if (trackPoints[i].subTrackId == subTrackId) {
                    // Point.fromLngLat takes longitude first, yet latitude is passed in that
                    // position here; the order is kept as is to match how the points are read.
                    val point = Point.fromLngLat(
                        trackPoints[i].latitude,
                        trackPoints[i].longitude
                    )
                    coordinates.add(point)
                }
            }
        }
        loadTrackFromCoordinates(coordinates, resetPosition)
    }

    private fun initFilters() {
        // Stores each layer's current filter as JSON text so later filters can be combined with it
        // instead of replacing it.
        FILTERABLE_LAYERS.forEach { filterable ->
            filterable.filter =
                getExpressionJsonFromString(style?.getStyleLayerProperty(filterable.layerName, "filter")?.value.toString())
        }
    }

    // Wraps in quotes every token that is not a boolean, a number or already quoted
    private fun getExpressionJsonFromString(expression: String): String {

        // Splits on every comma, so a token holding a comma is seen in pieces; brackets are
        // stripped only to classify a token, and the full expression string is what gets
        // rewritten.
        val condition = expression.split(",")
        var newExpression = expression
        for (part in condition) {
            val cleanPart = part.trim()
                .replace("[", "")
                .replace("]", "")

            val isBool = cleanPart == "true" || cleanPart == "false"
            // Checks the whole expression built so far, not this part alone: once a token is
            // quoted anywhere, later equal tokens are left as they are.
            val containsQuotes = newExpression.contains("\"$cleanPart\"")
            val isNumeric = cleanPart.toDoubleOrNull() != null

            if (!isBool && !containsQuotes && !isNumeric) {
                // The replace is textual and hits every occurrence of the token, including inside
                // longer tokens, so a name that is a substring of another gets quotes inserted
                // into the longer one too.
                val addQuotes = newExpression.replace(cleanPart, "\"$cleanPart\"")
                newExpression = addQuotes
            }
        }

        return newExpression
    }

    private fun getExpressionFromString(expression: String): Expression {
        return Expression.fromRaw(getExpressionJsonFromString(expression))
    }


    private fun filterByTimeOfYear(timeOfYear: String?) {
        if (timeOfYear == null) return

        // Keeps features without a timeofyear property, plus those whose value is the given season
        // or "always".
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

    private fun getCombinedExpression(exp1: Expression, exp2: Expression): Expression {
        return Expression.all(exp1, exp2)

    }

    private fun setFilter(el: FilterLayer, newExpression: Expression) {
        try {
            // The stored base filter is combined with the new one using "all", so each call
            // replaces the earlier season filter rather than stacking on it.
            val oldExpresion = Expression.fromRaw(el.filter)
            val combinedExpression = getCombinedExpression(oldExpresion, newExpression)

            val setPropertyValue =
                style?.setStyleLayerProperty(el.layerName, "filter", combinedExpression)

            // A style error is turned into an exception so that it is logged by the catch below.
            if (setPropertyValue?.isError == true) {
                throw Exception()
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }


    
    /**
     * Opacity is read from the feature state key, so each feature can be faded by setting its
     * state to OPAQUE or TRANSPARENT.
     */
    private fun getConditionalOpacityExpression(): Expression = featureState {
        literal(OPACITY_VALUE)
    }

    
    private fun setupLayerOpacityCondition() {
        val opacityExpression = getConditionalOpacityExpression()
        FILTERABLE_LAYERS.forEach { filter ->
            setLayerOpacityCondition(
                layerType = filter.layerType,
                layerId = filter.layerName,
                opacityExpression = opacityExpression
            )
            // Each filterable layer has a "-us" counterpart that gets the same opacity rule.
            setLayerOpacityCondition(
                layerType = filter.layerType,
                layerId = filter.layerName + "-us",
                opacityExpression = opacityExpression,
            )

        }

    }


}

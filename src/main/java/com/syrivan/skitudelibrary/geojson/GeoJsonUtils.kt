/*
 * Reads the GeoJSON saved by DownloadGeoJson and queries its features for the current resort.
 * getLocalGeojson loads the file for a name and, when it is missing, starts a resort download and
 * returns "" for now. getFeatureCollectionFromJson turns that text into a FeatureCollection, which
 * is empty for empty or malformed input. The linking and route functions filter features by their
 * "group" property and compare "reference" or "timeofyear" values. Because the download runs in
 * the background, calls made right after a missing file find no features.
 */
package com.syrivan.skitudelibrary.geojson

import android.content.Context
import android.util.Log
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.google.gson.JsonSyntaxException
import com.hypertrack.hyperlog.HyperLog
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Paths

class GeoJsonUtils {
    companion object {
        fun getFeatureCollectionFromJson(jsonString: String) : FeatureCollection {
            // Empty text and JsonSyntaxException both give an empty collection; any other
            // exception reaches the caller.
            if(jsonString.isEmpty())
            {
                return FeatureCollection.fromFeatures(listOf())
            }
            return try {
                FeatureCollection.fromJson(jsonString)
            }
            catch (ex:JsonSyntaxException)
            {
                Log.w("MAPBOX", ex.stackTraceToString())
                FeatureCollection.fromFeatures(listOf())
            }
        }

        fun getStringProperty(feature: Feature, property: String) : String {
            // A missing property yields "" rather than calling getStringProperty on it.
            return if(feature.hasProperty(property)) feature.getStringProperty(property) else ""
        }

        fun getLocalGeojson(filename: String?, context: Context): String {
            var result = ""
            try {
                val pathToGeoJson = context.filesDir.toString() + "/geoJson/" + filename + ".geojson"
                // On Android the default charset is UTF-8.
                result = String(Files.readAllBytes(Paths.get(pathToGeoJson)), Charset.defaultCharset())
            } catch (err: Exception) {
                // A missing file clears the resort ETag through CorePreferences and starts a
                // resort download, while this call still returns "".
                if (err is NoSuchFieldException || err is NoSuchFileException) {
                    CorePreferences.setEtagResort(context, "")
                    DownloadGeoJson.downloadResortGeojson(context)
                } else {
                    HyperLog.e("getLocalGeojson err:", err.message)
                }
            }
            return result
        }

        fun getLineStringFeature(feature: Feature) : Feature {
            val result = if(feature.geometry() is MultiLineString) {
                // Parts are joined end to start, e.g. [[a,b],[c]] becomes [a,b,c]; the new feature
                // is built from the geometry alone.
                val elements = (feature.geometry() as MultiLineString).coordinates().flatten()
                Feature.fromGeometry(LineString.fromLngLats(elements))
            } else {
                feature
            }
            return result
        }

        /**
         * Returns, in input order, the reference of each item that matches a feature of the given
         * group; duplicate items give duplicate entries. Any exception is logged and whatever was
         * collected so far is returned.
         */
        fun linkSlopesLifts(context: Context, slopesLifts: ArrayList<InstalationItem>, type: String): ArrayList<String> {
            val result = ArrayList<String>()
            try {
                val geo =
                    getLocalGeojson(Globalvariables.getIdResort(context).toString(), context)
                val routes = getFeatureCollectionFromJson(geo).features()
                if (routes != null) {
                    val featuresForType = FeatureCollection.fromFeatures(routes.filter {
                        getStringProperty(it, "group") == type
                    })
                    if (featuresForType != null) {
                        for (conn in slopesLifts) {
                            val matched =
                                featuresForType.features()?.find { it.getStringProperty("reference") == conn.reference }
                            if (matched != null) {
                                result.add(conn.reference)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                HyperLog.e("linkSlopesLifts err:", e.message)
            }
            return result
        }

        /**
         * Changes the items in place and has no try block, so exceptions reach the caller; items
         * without a matching feature keep their coordinates.
         */
        fun linkSlopesLiftsQueue(context: Context, slopesLifts: ArrayList<InstalationItem>, type: String) {
            val geo =
                getLocalGeojson(Globalvariables.getIdResort(context).toString(), context)
            val routes = getFeatureCollectionFromJson(geo).features()
            if (routes != null) {
                val featuresForType = FeatureCollection.fromFeatures(routes.filter {
                    getStringProperty(it, "group") == type
                })
                if (featuresForType != null) {
                    for (conn in slopesLifts) {
                        val matched =
                            featuresForType.features()?.find { it.getStringProperty("reference") == conn.reference }
                        if (matched != null) {
                            val feature = getLineStringFeature(matched)
                            // The matched feature must be a LineString or a MultiLineString, since
                            // any other geometry type makes this cast throw.
                            val coordinates = (feature.geometry() as LineString).coordinates()
                            if(coordinates.isNotEmpty()){
                                // The first point of the joined line is used, e.g.
                                // [[(1,2),(3,4)],[(5,6)]] gives longitude 1 and latitude 2.
                                conn.setLat(coordinates[0].latitude())
                                conn.setLon(coordinates[0].longitude())
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns null only when features() is null; a missing file gives an empty collection
         * instead.
         */
        fun getRoutes(context: Context): FeatureCollection? {
            val geo =
                getLocalGeojson(Globalvariables.getIdResort(context).toString(), context = context)
            val routes = getFeatureCollectionFromJson(geo).features()
            return if (routes != null) {
                FeatureCollection.fromFeatures(
                    routes.filter {
                        // The season mode is read again for every feature that the filter checks.
                        getStringProperty(it, "group") == "route" && getStringProperty(it, "timeofyear") == CorePreferences.getSeasonMode(
                            context,
                            "winter"
                        )
                    },
                )
            } else null
        }
    }
}

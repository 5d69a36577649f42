/*
 * Holds one track record read from JSON by Gson, which uses each @SerializedName key to fill the
 * property of the same meaning. Every property is nullable and defaults to null, so a key absent
 * from the payload and a key sent as JSON null both end up as null. Callers must therefore
 * null-check each field before use. Dates, times and the slope distance stay raw strings and are
 * not parsed here. Nested objects and lists are bound through the other model types named in the
 * property declarations.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build an instance with all fields null and then set only the keys it finds. As a
 * data class, equals, hashCode and copy cover all properties, and lists compare element by
 * element. For example, two responses that differ only in the order of photos are not equal.
 */
data class TrackResponseAllOfObject (

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("activity_type")
    val activityType: kotlin.String? = null,

    @SerializedName("timeofyear")
    val timeofyear: kotlin.String? = null,

    @SerializedName("layout")
    val layout: kotlin.String? = null,

    @SerializedName("datetime")
    val datetime: kotlin.String? = null,

    @SerializedName("date")
    val date: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("resort")
    val resort: TrackResponseAllOfObjectResort? = null,

    @SerializedName("valid")
    val valid: kotlin.Boolean? = null,

    @SerializedName("privacity")
    val privacity: kotlin.Int? = null,

    @SerializedName("user")
    val user: TrackResponseAllOfObjectUser? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("has_slopes_segmentation")
    val hasSlopesSegmentation: kotlin.Boolean? = null,

    @SerializedName("difficulty_style")
    val difficultyStyle: kotlin.String? = null,

    @SerializedName("featured_stats")
    val featuredStats: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("distance_slopes")
    val distanceSlopes: kotlin.String? = null,

    @SerializedName("distance_percent_slope_difficulty")
    val distancePercentSlopeDifficulty: DistancePercentSlopeByDifficulty? = null,

    @SerializedName("slopes")
    val slopes: kotlin.collections.List<TrackResponseAllOfObjectSlopes>? = null,

    @SerializedName("map3d_url")
    val map3dUrl: kotlin.String? = null,

    @SerializedName("has_3d_map")
    val has3dMap: kotlin.Boolean? = null,

    @SerializedName("show_3dtracks")
    val show3dtracks: kotlin.Boolean? = null,

    @SerializedName("track_video_url_share")
    val trackVideoUrlShare: kotlin.String? = null,

    @SerializedName("track_video_url_download")
    val trackVideoUrlDownload: kotlin.String? = null,

    @SerializedName("kml_url")
    val kmlUrl: kotlin.String? = null,

    @SerializedName("geojson_url")
    val geojsonUrl: kotlin.String? = null,

    @SerializedName("photos")
    val photos: kotlin.collections.List<TrackResponseAllOfObjectPhotos>? = null,

    @SerializedName("speed_styles")
    val speedStyles: kotlin.collections.List<TrackResponseAllOfObjectSpeedStyles>? = null,

    @SerializedName("bounds")
    val bounds: TrackResponseAllOfObjectBounds? = null,

    @SerializedName("segments")
    val segments: kotlin.collections.List<TrackResponseAllOfObjectSegments>? = null,

    @SerializedName("share_url")
    val shareUrl: kotlin.String? = null,

    @SerializedName("likes")
    val likes: TrackResponseAllOfObjectLikes? = null,

    @SerializedName("summary")
    val summary: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("runs_summary")
    val runsSummary: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("metadata_summary")
    val metadataSummary: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("elevation_summary")
    val elevationSummary: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("slope_summary")
    val slopeSummary: kotlin.collections.List<StatisticField>? = null,

    @SerializedName("time_speed_summary")
    val timeSpeedSummary: kotlin.collections.List<StatisticField>? = null
)

/*
 * Holds one track object decoded from JSON by Gson. Each property's @SerializedName gives the
 * snake_case key it is read from and written to, such as "track_video_url_share" for
 * trackVideoUrlShare. Every property is nullable and defaults to null, so a key that is missing
 * from the payload, or sent as null, leaves its property null rather than failing the parse.
 * Nested objects and arrays are decoded into other model classes of this package. Seven array
 * properties, from summary through metadataSummary, share TrackResponseAllOfObjectSummary as their
 * element type.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy are generated from every constructor
 * property. The Array properties are compared and hashed by reference, so two instances decoded
 * from identical JSON are not equal when either holds a non-null array. Because every parameter
 * has a default, Kotlin also supplies a no-argument constructor, and callers can build partial
 * instances with named arguments.
 */
data class TrackResponseAllOfObject (

    @SerializedName("date")
    val date: kotlin.String? = null,

    @SerializedName("track_video_url_share")
    val trackVideoUrlShare: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("has_slopes_segmentation")
    val hasSlopesSegmentation: kotlin.Boolean? = null,

    @SerializedName("speed_styles")
    val speedStyles: kotlin.Array<TrackResponseAllOfObjectSpeedStyles>? = null,

    @SerializedName("slopes")
    val slopes: kotlin.Array<TrackResponseAllOfObjectSlopes>? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("photos")
    val photos: kotlin.Array<TrackResponseAllOfObjectPhotos>? = null,

    @SerializedName("segments")
    val segments: kotlin.Array<TrackResponseAllOfObjectSegments>? = null,

    @SerializedName("valid")
    val valid: kotlin.Boolean? = null,

    @SerializedName("track_video_url_download")
    val trackVideoUrlDownload: kotlin.String? = null,

    @SerializedName("datetime")
    val datetime: kotlin.String? = null,

    @SerializedName("activity_type")
    val activityType: kotlin.String? = null,

    @SerializedName("resort")
    val resort: TrackResponseAllOfObjectResort1? = null,

    @SerializedName("likes")
    val likes: TimelineResponseAllOfObjectLikes? = null,

    @SerializedName("summary")
    val summary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("has_3d_map")
    val has3dMap: kotlin.Boolean? = null,

    @SerializedName("kml_url")
    val kmlUrl: kotlin.String? = null,

    @SerializedName("distance_percent_slope_difficulty")
    val distancePercentSlopeDifficulty: TrackResponseAllOfObjectDistancePercentSlopeDifficulty? = null,

    @SerializedName("elevation_summary")
    val elevationSummary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("difficulty_style")
    val difficultyStyle: kotlin.String? = null,

    @SerializedName("time_speed_summary")
    val timeSpeedSummary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("runs_summary")
    val runsSummary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("distance_slopes")
    val distanceSlopes: kotlin.String? = null,

    @SerializedName("layout")
    val layout: kotlin.String? = null,

    @SerializedName("show_3dtracks")
    val show3dtracks: kotlin.Boolean? = null,

    @SerializedName("share_url")
    val shareUrl: kotlin.String? = null,

    @SerializedName("bounds")
    val bounds: TrackResponseAllOfObjectBounds? = null,

    @SerializedName("featured_stats")
    val featuredStats: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("map3d_url")
    val map3dUrl: kotlin.String? = null,

    @SerializedName("privacity")
    val privacity: kotlin.Int? = null,

    @SerializedName("slope_summary")
    val slopeSummary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null,

    @SerializedName("user")
    val user: TrackResponseAllOfObjectUser? = null,

    @SerializedName("metadata_summary")
    val metadataSummary: kotlin.Array<TrackResponseAllOfObjectSummary>? = null

)

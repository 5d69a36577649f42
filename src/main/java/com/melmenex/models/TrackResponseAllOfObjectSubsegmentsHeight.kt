/*
 * Gson maps one JSON object onto these nullable fields, so any key absent from the payload stays
 * null instead of failing the parse. Several fields reuse the key/value/order summary type for
 * their lists.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Because many fields are Arrays, the generated equals and hashCode compare them by reference, so
 * two instances parsed from identical JSON are not equal. Distance, run_index and speeds stay
 * strings, while timestamps and heights are integer arrays.
 */
data class TrackResponseAllOfObjectSubsegmentsHeight(
    @SerializedName("summary")
    val summary: Array<TrackResponseAllOfObjectSummary>? = null,
    @SerializedName("show_in_run_list")
    val showInRunList: Boolean? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("distance_percent_slope_difficulty")
    val distancePercentSlopeDifficulty: TrackResponseAllOfObjectDistancePercentSlopeDifficulty? = null,
    @SerializedName("elevation_summary")
    val elevationSummary: Array<TrackResponseAllOfObjectSummary>? = null,
    @SerializedName("time_speed_summary")
    val timeSpeedSummary: Array<TrackResponseAllOfObjectSummary>? = null,
    @SerializedName("timestamps")
    val timestamps: Array<Int>? = null,
    @SerializedName("slopes")
    val slopes: Array<TrackResponseAllOfObjectSlopes>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("heights")
    val heights: Array<Int>? = null,
    @SerializedName("distance_summary")
    val distanceSummary: Array<TrackResponseAllOfObjectSummary>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bounds")
    val bounds: TrackResponseAllOfObjectBounds? = null,
    @SerializedName("run_index")
    val runIndex: String? = null,
    @SerializedName("speeds")
    val speeds: Array<String>? = null
)

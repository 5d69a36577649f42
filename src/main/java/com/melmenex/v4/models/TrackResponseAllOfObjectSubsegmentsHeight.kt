/*
 * Describes one subsegment of a track response, filled by Gson from JSON. Each snake_case key is
 * mapped to a camelCase property through @field:SerializedName. The parsed content is identifying
 * data (run index, run number, name, type, path), per-point series (heights, timestamps, speeds),
 * summary statistics lists, slopes, a slope-difficulty breakdown and bounds. No logic runs during
 * parsing, and values are kept as the JSON supplies them.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so any absent key simply leaves null. Nothing
 * here checks that heights, timestamps and speeds have equal lengths, so code reading them index
 * by index must compare sizes first. Speeds and distance stay strings and runIndex is a string
 * while numberOfRun is an Int. Equality and copy come from the data class and compare the lists by
 * content.
 */
data class TrackResponseAllOfObjectSubsegmentsHeight (

    @field:SerializedName("run_index")
    val runIndex: kotlin.String? = null,

    @field:SerializedName("number_of_run")
    val numberOfRun: kotlin.Int? = null,

    @field:SerializedName("name")
    val name: kotlin.String? = null,

    @field:SerializedName("show_in_run_list")
    val showInRunList: kotlin.Boolean? = null,

    @field:SerializedName("distance")
    val distance: kotlin.String? = null,

    @field:SerializedName("type")
    val type: kotlin.String? = null,

    @field:SerializedName("path")
    val path: kotlin.String? = null,

    @field:SerializedName("summary")
    val summary: kotlin.collections.List<com.melmenex.v4.models.StatisticField>? = null,

    @field:SerializedName("slopes")
    val slopes: kotlin.collections.List<com.melmenex.v4.models.TrackResponseAllOfObjectSlopes>? = null,

    @field:SerializedName("distance_percent_slope_difficulty")
    val distancePercentSlopeDifficulty: com.melmenex.v4.models.DistancePercentSlopeByDifficulty? = null,

    @field:SerializedName("heights")
    val heights: kotlin.collections.List<kotlin.Int>? = null,

    @field:SerializedName("time_speed_summary")
    val timeSpeedSummary: kotlin.collections.List<com.melmenex.v4.models.StatisticField>? = null,

    @field:SerializedName("distance_summary")
    val distanceSummary: kotlin.collections.List<com.melmenex.v4.models.StatisticField>? = null,

    @field:SerializedName("elevation_summary")
    val elevationSummary: kotlin.collections.List<com.melmenex.v4.models.StatisticField>? = null,

    @field:SerializedName("timestamps")
    val timestamps: kotlin.collections.List<kotlin.Int>? = null,

    @field:SerializedName("speeds")
    val speeds: kotlin.collections.List<kotlin.String>? = null,

    @field:SerializedName("bounds")
    val bounds: com.melmenex.v4.models.TrackResponseAllOfObjectBounds? = null

)

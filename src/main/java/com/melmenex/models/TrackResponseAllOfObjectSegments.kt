/*
 * Pairs a segment's resort with its subsegments_height array, both read by Gson and null when
 * absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectSegments (

    @SerializedName("resort")
    val resort: TrackResponseAllOfObjectResort? = null,

    @SerializedName("subsegments_height")
    val subsegmentsHeight: kotlin.Array<TrackResponseAllOfObjectSubsegmentsHeight>? = null

)

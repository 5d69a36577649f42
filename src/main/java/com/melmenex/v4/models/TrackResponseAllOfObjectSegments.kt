/*
 * Groups a segment's resort, as TrackResponseAllOfObjectResort1, with its list of
 * TrackResponseAllOfObjectSubsegmentsHeight entries; either stays null when its key is absent.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrackResponseAllOfObjectSegments (

    @SerializedName("resort")
    val resort: TrackResponseAllOfObjectResort1? = null,

    @SerializedName("subsegments_height")
    val subsegmentsHeight: kotlin.collections.List<TrackResponseAllOfObjectSubsegmentsHeight>? = null

)

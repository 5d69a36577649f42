package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * One page of the users who liked a track.
 */
data class GetLikesTrackResponseAllOfObject (

    @SerializedName("per_page")
    val perPage: java.math.BigDecimal? = null,

    @SerializedName("total")
    val total: java.math.BigDecimal? = null,

    @SerializedName("data")
    val data: kotlin.collections.List<GetLikesTrackResponseAllOfObjectData>? = null

)

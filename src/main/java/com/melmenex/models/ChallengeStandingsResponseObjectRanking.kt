package com.melmenex.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * @param value2 Another numerical representation of a value, such as a time; for example, one challenge may have a \&quot;Total Time & Distance\&quot; where value is distance in miles, and value2 is time in seconds
 * @param avatar Avatar URL of the individual ranking
 * @param position The position of the ranking
 * @param uuid uuid of the individual
 * @param value The numerical representation of the value that the response is ranking (i.e. \&quot;Total Miles\&quot; or \&quot;Total Vertical Feet\&quot;.
 * @param percent A percentage relative to other scores. Best score will equal `100.0`.
 * @param username username of the individual ranking
 */
data class ChallengeStandingsResponseObjectRanking (

    @SerializedName("value2")
    val value2: kotlin.String? = null,

    @SerializedName("avatar")
    val avatar: kotlin.String? = null,

    @SerializedName("position")
    val position: BigDecimal? = null,

    @SerializedName("uuid")
    val uuid: kotlin.String? = null,

    @SerializedName("value")
    val value: kotlin.String? = null,

    @SerializedName("percent")
    val percent: BigDecimal? = null,

    @SerializedName("username")
    val username: kotlin.String? = null

)

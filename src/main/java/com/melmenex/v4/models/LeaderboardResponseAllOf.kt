/*
 * Holds only the envelope's nested object, read from the JSON key "object".
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class LeaderboardResponseAllOf (

    @SerializedName("object")
    val `object`: LeaderboardResponseAllOfObject? = null

)

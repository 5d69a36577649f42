/*
 * Holds only the object key, the same page type that TimelineResponse carries.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOf (

    @SerializedName("object")
    val `object`: TimelineResponseAllOfObject? = null

)

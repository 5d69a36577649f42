/*
 * Carries only the object payload of a timeline reply.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class TimelineResponseAllOf (

    @SerializedName("object")
    val `object`: TimelineResponseAllOfObject? = null

)

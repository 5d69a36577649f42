/*
 * Holds only the profile payload under "object", which is null when the key is absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class ProfileResponseAllOf (

    @SerializedName("object")
    val `object`: ProfileResponseAllOfObject? = null

)

/*
 * Request body that sends a list of preference patches under the JSON key preferences.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class PatchMessagePreferenceRequest (

    @SerializedName("preferences")
    val preferences: List<PatchMessagePreferenceRequestPreferencesInner>? = null

)

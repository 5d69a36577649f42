/*
 * Holds only the list of UserMessagePreferenceInner entries under the JSON key object, defaulting
 * to null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class GetAllUserMessagePreferencesAllOf (

    @SerializedName("object")
    val `object`: kotlin.collections.List<UserMessagePreferenceInner>? = null

)

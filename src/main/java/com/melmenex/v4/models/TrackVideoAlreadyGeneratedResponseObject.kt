/*
 * Holds the share and download URLs from the envelope's "object" key, and absent keys stay null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

data class TrackVideoAlreadyGeneratedResponseObject (
    @SerializedName("shareUrl") 
    val shareUrl: String? = null,
    @SerializedName("downloadUrl") 
    val downloadUrl: String? = null,
)

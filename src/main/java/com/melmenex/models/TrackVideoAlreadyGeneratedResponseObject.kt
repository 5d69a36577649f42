/*
 * Carries the download and share link strings nested in TrackVideoAlreadyGeneratedResponse, each
 * null when absent.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName


data class TrackVideoAlreadyGeneratedResponseObject (


    @SerializedName("downloadUrl")
    val downloadUrl: kotlin.String? = null,
    @SerializedName("shareUrl")
    val shareUrl: kotlin.String? = null
)

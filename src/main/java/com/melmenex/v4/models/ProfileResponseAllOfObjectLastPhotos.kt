/*
 * Holds one photo entry that Gson decodes from a profile response. Each property is bound to the
 * JSON key named in its SerializedName annotation. The nested user, resort, location and likes
 * objects decode into their own model types.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and the class can be built with no arguments.
 */
data class ProfileResponseAllOfObjectLastPhotos (
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("user")
    val user: ProfileResponseAllOfObjectUser? = null,
    @SerializedName("resort")
    val resort: ProfileResponseAllOfObjectResort? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("timestamp")
    val timestamp: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("hour")
    val hour: String? = null,
    @SerializedName("privacity")
    val privacity: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("location")
    val location: ProfileResponseAllOfObjectLocation? = null,
    @SerializedName("likes")
    val likes: ProfileResponseAllOfObjectLikes? = null

) {

}

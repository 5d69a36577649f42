/*
 * Describes one message entry that Gson fills from JSON, used both as an item of a list page and
 * as the single object of a message response, with each key mapped to one nullable property.
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * extras is an array, so the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class MessageListResponseAllOfObjectData (
    @SerializedName(value = "read") val read: kotlin.Boolean? = null,
    @SerializedName(value = "image_url") val imageUrl: kotlin.String? = null,
    @SerializedName(value = "created_at_timestamp") val createdAtTimestamp: kotlin.Int? = null,
    @SerializedName(value = "element_uuid") val elementUuid: kotlin.String? = null,
    @SerializedName(value = "extras") val extras: Array<TimelineResponseAllOfObjectStatistics>? = null,
    @SerializedName(value = "created_at") val createdAt: kotlin.String? = null,
    @SerializedName(value = "notification_id") val notificationId: kotlin.Int? = null,
    @SerializedName(value = "type") val type: kotlin.String? = null,
    @SerializedName(value = "title") val title: kotlin.String? = null,
    @SerializedName(value = "message") val message: kotlin.String? = null,
    @SerializedName(value = "uuid") val uuid: kotlin.String? = null,
    @SerializedName(value = "url") val url: kotlin.String? = null
)

/*
 * Gson-mapped model of one message record, where each JSON key fills a nullable property that
 * defaults to null, so an absent key leaves that property null.
 */
package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Extras arrive as a list of key/value objects, and the creation time comes both as a string and
 * as an integer timestamp.
 */
data class Message(
    @SerializedName("uuid")
    val uuid: kotlin.String? = null,
    @SerializedName("type")
    val type: kotlin.String? = null,
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("message")
    val message: kotlin.String? = null,
    @SerializedName("url")
    val url: kotlin.String? = null,
    @SerializedName("image_url")
    val imageUrl: kotlin.String? = null,
    @SerializedName("element_uuid")
    val elementUuid: kotlin.String? = null,
    @SerializedName("notification_id")
    val notificationId: kotlin.String? = null,
    @SerializedName("extras")
    val extras: kotlin.collections.List<MessageExtrasInner>? = null,
    @SerializedName("created_at")
    val createdAt: kotlin.String? = null,
    @SerializedName("created_at_timestamp")
    val createdAtTimestamp: kotlin.Int? = null,
    @SerializedName("read")
    val read: kotlin.Boolean? = null
) {

}

package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Este obxecto contén información sobre os likes que recibiu a foto
 * 
 * @param total Número total de usuarios que puxeron me gusta
 */
data class PhotoResponseObjectLikes(
    @SerializedName("likedByUser") val likedByUser: Boolean? = null,
    @SerializedName("likedUsersPreview") val likedUsersPreview: List<PhotoResponseObjectLikesLikedUsersPreviewInner>? = null,
    @SerializedName("total") val total: BigDecimal? = null,
)

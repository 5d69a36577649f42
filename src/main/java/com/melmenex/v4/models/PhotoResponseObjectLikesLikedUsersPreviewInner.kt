package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Obxecto cun usuario que puxo me gusta
 * 
 * @param uuid Identificador do usuario
 * @param avatar Ruta para acceder ao avatar do usuario
 * @param username Nome do usuario
 */
data class PhotoResponseObjectLikesLikedUsersPreviewInner(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("username") val username: String? = null,
)

package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import com.melmenex.models.PhotoResponseAllOfObjectResort as PhotoResponseObjectResort
import com.melmenex.models.PhotoResponseAllOfObjectSizes as PhotoResponseObjectSizes
import com.melmenex.models.PhotoResponseAllOfObjectUser as PhotoResponseObjectUser
import java.math.BigDecimal

/**
 * Datos da foto
 * 
 * @param uuid Identificador da foto
 * @param path Ruta para acceder á foto
 * @param city Cidade onde se tomou a foto
 * @param lat Latitude onde se tomou a foto
 * @param lng Lonxitude onde se tomou a foto
 * @param datetime Data e hora en que foi tomada a foto
 * @param shareUrl URL para compartir
 * @param privacity Privacidade da foto
 */
data class PhotoResponseObject(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("user") val user: PhotoResponseObjectUser? = null,
    @SerializedName("lat") val lat: BigDecimal? = null,
    @SerializedName("lng") val lng: BigDecimal? = null,
    @SerializedName("resort") val resort: PhotoResponseObjectResort? = null,
    @SerializedName("datetime") val datetime: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("privacity") val privacity: Int? = null,
    @SerializedName("sizes") val sizes: PhotoResponseObjectSizes? = null,
    @SerializedName("likes") val likes: PhotoResponseObjectLikes? = null,
)

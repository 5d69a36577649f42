package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Свойство объекта профиля пользователя.
 * @param avatar Путь до картинки - аватара пользователя 
 * @param uuid Идентификатор пользователя 
 * @param username Имя пользователя 
 */
data class SearchProfileResponseAllOfObjectData (
    @SerializedName("avatar")
    val avatar: kotlin.String? = null,
    @SerializedName("uuid")
    val uuid: kotlin.String? = null,
    @SerializedName("username")
    val username: kotlin.String? = null
)

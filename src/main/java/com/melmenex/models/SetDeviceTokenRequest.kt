package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Тело запроса для отправки токена устройства.
 * @param appVersion Версия приложения 
 * @param lng Долгота местоположения устройства 
 * @param timezone Часовой пояс устройства (IANA timezone) 
 * @param language Язык устройства 
 * @param devicePlatform Платформа устройства 
 * @param deviceToken Push notification токен 
 * @param userLanguage Язык, выбранный пользователем в приложении 
 * @param osVersion Версия ОС устройства 
 * @param deviceModel Модель устройства 
 * @param installationUuid UUID установки приложения 
 * @param deviceTokenType Тип push токена 
 * @param lat Широта местоположения устройства 
 */
data class SetDeviceTokenRequest (
    @SerializedName("appVersion")
    val appVersion: kotlin.String? = null,
    @SerializedName("lng")
    val lng: java.math.BigDecimal? = null,
    @SerializedName("timezone")
    val timezone: kotlin.String? = null,
    @SerializedName("language")
    val language: kotlin.String? = null,
    @SerializedName("devicePlatform")
    val devicePlatform: kotlin.String? = null,
    @SerializedName("resortUuid")
    val resortUuid: kotlin.String? = null,
    @SerializedName("deviceToken")
    val deviceToken: kotlin.String? = null,
    @SerializedName("userLanguage")
    val userLanguage: kotlin.String? = null,
    @SerializedName("osVersion")
    val osVersion: kotlin.String? = null,
    @SerializedName("deviceModel")
    val deviceModel: kotlin.String? = null,
    @SerializedName("installationUuid")
    val installationUuid: java.math.BigDecimal? = null,
    @SerializedName("deviceTokenType")
    val deviceTokenType: kotlin.String? = null,
    @SerializedName("lat")
    val lat: java.math.BigDecimal? = null
)

package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Modelo para actualizar unha preferencia de mensaxes específica
 * 
 * @param uuid Identificador da preferencia
 * @param enabled TRUE para activar a preferencia, FALSE para desactivala
 */
data class PatchMessagePreferenceRequestPreferencesInner(
    @SerializedName("uuid") val uuid: UUID? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
)

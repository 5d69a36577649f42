package com.melmenex.v4.models

import com.google.gson.annotations.SerializedName

/**
 * Modelo required para reportar una foto
 * 
 * @param reason Motivo das denuncias
 */
data class PhotoReportRequest(
    @SerializedName("reason") val reason: Reason? = null,
) {
    /**
     * Motivo das denuncias
     * 
     * Valores: inapropriateContent,imageOfMeWithoutConsent
     */
    enum class Reason(val value: String) {
        /**
         * Gson reads and writes this constant as "inapropriate_content", not the Kotlin name;
         * spelling must match the server exactly or the reason deserializes as null.
         */
        @SerializedName(value = "inapropriate_content")
        inapropriateContent("inapropriate_content"),

        /**
         * Wire name differs from the constant name, so keep the annotation and value in sync.
         */
        @SerializedName(value = "image_of_me_without_consent")
        imageOfMeWithoutConsent("image_of_me_without_consent")
    }
}

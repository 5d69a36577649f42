package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * The response object that contains information about the session, requirements, etc. if the request was successful
 * @param isValid If the fields provided in the request were valid
 */
data class CreateSessionResponseObject (

    @SerializedName("premium")
    val premium: CreateSessionResponseObjectPremium? = null,

    /* If the fields provided in the request were valid */
    @SerializedName("isValid")
    val isValid: Boolean? = null

)

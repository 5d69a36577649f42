package com.melmenex.apis

import com.melmenex.models.CreatePremiumSubscriptionRequest
import com.melmenex.models.CreatePremiumSubscriptionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for the v3 account calls that the v4 AccountApi lacks, on the client of
 * MelmeNexClient.
 */
interface AccountApi {

    /**
     * Register a store subscription bought by the user
     *
     * @return [Call]<[CreatePremiumSubscriptionResponse]>
     */
    @POST("account/v3/premium-subscription")
    fun accountV3PremiumSubscriptionPost(@Header("user-token") userToken: String?, @Body createPremiumSubscriptionRequest: CreatePremiumSubscriptionRequest): Call<CreatePremiumSubscriptionResponse>

}

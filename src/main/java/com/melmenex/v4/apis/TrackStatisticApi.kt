package com.melmenex.v4.apis

import com.melmenex.v4.models.UserStatisticResponse
import com.melmenex.v4.models.UserStatisticSummaryResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for per-user track statistics. Every method takes the application token header;
 * the user token header is optional and is left out of the request when null, as are the null
 * query parameters.
 */
interface TrackStatisticApi {
    /**
     * get the track statistics summary of a user
     * 
     * @param userUuid User uuid
     * @param applicationToken Application token
     * @param userToken User specific token (optional)
     * @param language Language param (optional)
     * @param locale Locale param (optional)
     * @param timezone Timezone param (optional)
     * @param referenceSystem Reference system param (optional)
     * @return [Call<UserStatisticSummaryResponse>]
     */
    @GET("track-statistics/users/{userUuid}/summary")
    fun getTrackStatisticsUserSummary(@Path("userUuid") userUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null, @Query("language") language: kotlin.String? = null, @Query("locale") locale: kotlin.String? = null, @Query("timezone") timezone: kotlin.String? = null, @Query("referenceSystem") referenceSystem: kotlin.String? = null): Call<UserStatisticSummaryResponse>

    /**
     * get the track statistics of a user
     * 
     * @param userUuid User uuid
     * @param applicationToken Application token
     * @param userToken User specific token (optional)
     * @param language Language param (optional)
     * @param locale Locale param (optional)
     * @param timezone Timezone param (optional)
     * @param referenceSystem Reference system param (optional)
     * @param fullSeasons Full seasons param (optional)
     * @return [Call<UserStatisticResponse>]
     */
    @GET("track-statistics/users/{userUuid}")
    fun getTrackStatisticsUsersUser(@Path("userUuid") userUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null, @Query("language") language: kotlin.String? = null, @Query("locale") locale: kotlin.String? = null, @Query("timezone") timezone: kotlin.String? = null, @Query("referenceSystem") referenceSystem: kotlin.String? = null, @Query("fullSeasons") fullSeasons: kotlin.String? = null): Call<UserStatisticResponse>

}

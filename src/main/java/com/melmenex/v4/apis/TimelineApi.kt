/*
 * Declares a single Retrofit GET for the timeline that needs only the application-token header.
 * The user-token and all thirteen query parameters are nullable strings with null defaults, and
 * Retrofit leaves out each one that is null.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.TimelineResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TimelineApi {
    /**
     * Here referenceSystem is a plain string rather than ProfileApi's enum, so any text a caller
     * passes goes into the query unchecked.
     */
    @GET("timeline")
    fun getTimeline(@Header("application-token") applicationToken: String, @Header("user-token") userToken: String? = null, @Query("timeofyear") timeofyear: String? = null, @Query("referenceSystem") referenceSystem: String? = null, @Query("language") language: String? = null, @Query("perPage") perPage: String? = null, @Query("timestamp") timestamp: String? = null, @Query("filter") filter: String? = null, @Query("resorts") resorts: String? = null, @Query("userUuid") userUuid: String? = null, @Query("timezone") timezone: String? = null, @Query("type") type: String? = null, @Query("locale") locale: String? = null, @Query("page") page: String? = null, @Query("temperature") temperature: String? = null): Call<TimelineResponse>
}

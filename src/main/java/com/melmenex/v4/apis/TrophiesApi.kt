package com.melmenex.v4.apis

import com.melmenex.v4.models.TrophyDetailResponse
import com.melmenex.v4.models.TrophyFollowingAchievedResponse
import com.melmenex.v4.models.TrophyListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for user trophies. Every method here requires the user token as well as the
 * application token. Paging goes out as page and per_page, unlike the perPage query name used by
 * TracksApi.getUserTrackLikes.
 */
interface TrophiesApi {
    /**
     * get the followings of a user that achieved a trophy
     * 
     * @param userToken User specific token
     * @param applicationToken Application token
     * @param trophyUuid Trophy uuid
     * @param userUuid User uuid
     * @param page page number (optional)
     * @param perPage amount of returned items per page (optional)
     * @return [Call<TrophyFollowingAchievedResponse>]
     */
    @GET("trophies/{trophyUuid}/user/{userUuid}/following")
    fun getUserFollowingsTrophy(@retrofit2.http.Header("user-token") userToken: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Path("trophyUuid") trophyUuid: kotlin.String, @Path("userUuid") userUuid: kotlin.String, @Query("page") page: kotlin.String? = null, @Query("per_page") perPage: kotlin.String? = null): Call<TrophyFollowingAchievedResponse>

    /**
     * get list user trophies
     * 
     * @param userToken User specific token
     * @param applicationToken Application token
     * @param userUuid User uuid
     * @param page page number (optional)
     * @param perPage amount of returned items per page (optional)
     * @return [Call<TrophyListResponse>]
     */
    @GET("trophies/user/{userUuid}")
    fun getUserTrophies(@retrofit2.http.Header("user-token") userToken: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Path("userUuid") userUuid: kotlin.String, @Query("page") page: kotlin.String? = null, @Query("per_page") perPage: kotlin.String? = null): Call<TrophyListResponse>

    /**
     * get details about a trophy of a user
     * 
     * @param userToken User specific token
     * @param applicationToken Application token
     * @param trophyUuid Trophy uuid
     * @param userUuid User uuid
     * @return [Call<TrophyDetailResponse>]
     */
    @GET("trophies/{trophyUuid}/user/{userUuid}")
    fun getUserTrophyDetail(@retrofit2.http.Header("user-token") userToken: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Path("trophyUuid") trophyUuid: kotlin.String, @Path("userUuid") userUuid: kotlin.String): Call<TrophyDetailResponse>

}

package com.melmenex.apis

import com.melmenex.models.LeaderboardResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit service for the v3 leaderboard, on the client of MelmeNexClient. The filters are the
 * ones of the v4 LeaderboardApi, in the same order; the user token goes as a header.
 */
interface LeaderboardApi {

    /**
     * Get leaderboard of application
     *
     * @return [Call]<[LeaderboardResponse]>
     */
    @GET("leaderboard/v3")
    fun leaderboardV3Get(@Header("user-token") userToken: String?, @Query("referenceSystem") referenceSystem: String, @Query("language") language: String, @Query("timeofyear") timeofyear: String? = null, @Query("tipus") tipus: String? = null, @Query("resortsUuid") resortsUuid: String? = null, @Query("activity") activity: String? = null, @Query("appId") appId: String? = null, @Query("temporades") temporades: String? = null, @Query("onlycontacts") onlycontacts: String? = null, @Query("total") total: String? = null): Call<LeaderboardResponse>

}

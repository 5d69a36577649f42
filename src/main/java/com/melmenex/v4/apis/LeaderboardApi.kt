package com.melmenex.v4.apis

import com.melmenex.v4.models.LeaderboardResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit service for the leaderboard. It needs the application token, referenceSystem and
 * language. Every other filter, and the user token, is optional, and any argument left null is
 * simply not sent. All filters are typed as String, so numbers or flags must be turned into text
 * by the caller. A 409 means the activity value was rejected.
 */
interface LeaderboardApi {

    /**
     * Get leaderboard of application
     * 
     * Get ranking of application
     * Responses:
     *  - 200: Ranking of the application
     *  - 401: Invalid credentials supplied
     *  - 409: Invalid activity
     *
     * @param applicationToken 
     * @param referenceSystem Unit system (default metric)
     * @param language 
     * @param userToken 
     * @param timeofyear Temporada or user selection (optional)
     * @param tipus Leaderboard type (optional)
     * @param resortsUuid Param to filter per resort uuid (optional)
     * @param activity Param to filter per activity (optional)
     * @param appId Param to filter by app id (optional)
     * @param temporades Param to filter by temporades (optional)
     * @param onlycontacts Param to know if the rank is our an friend filter (optional)
     * @param total Param to know if the rank is our an friend filter (optional)
     * @return [Call]<[LeaderboardResponse]>
     */
    @GET("leaderboard")
    fun getLeaderboard(@Header("application-token") applicationToken: String, @Query("referenceSystem") referenceSystem: String, @Query("language") language: String, @Header("user-token") userToken: String? = null, @Query("timeofyear") timeofyear: String? = null, @Query("tipus") tipus: String? = null, @Query("resortsUuid") resortsUuid: String? = null, @Query("activity") activity: String? = null, @Query("appId") appId: String? = null, @Query("temporades") temporades: String? = null, @Query("onlycontacts") onlycontacts: String? = null, @Query("total") total: String? = null): Call<LeaderboardResponse>

}

package com.melmenex.v4.apis

import com.melmenex.v4.models.ApplicationChallengesResponse
import com.melmenex.v4.models.ChallengeResponse
import com.melmenex.v4.models.ChallengeStandingsResponse
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.JoinChallengeRequest
import com.melmenex.v4.models.UploadGimcanaResultRequest
import com.melmenex.v4.models.UserChallengesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for challenges. Listing an app's challenges needs no tokens. For a single
 * challenge and its standings, both tokens are optional headers; when a header value is null,
 * Retrofit does not send that header at all. Leave, join, uploading a result and a user's
 * challenge list need both tokens. Standings require every query value, including no_limit, which
 * Retrofit sends as the text true or false.
 */
interface ChallengesApi {

    /**
     * Leave challenge
     * 
     * Delete user from challenge
     * Responses:
     *  - 200: User left challenge
     *
     * @param userToken 
     * @param applicationToken 
     * @param challengeUuid 
     * @return [Call]<[DefaultReponse]>
     */
    @DELETE("challenges/{challengeUuid}/leave")
    fun deleteChallengesChallengeLeave(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("challengeUuid") challengeUuid: String): Call<DefaultReponse>

    /**
     * Get application challenges
     * 
     * Get application challenges
     * Responses:
     *  - 200: Application
     *
     * @param appUuid 
     * @param language 
     * @return [Call]<[ApplicationChallengesResponse]>
     */
    @GET("challenges/apps/{appUuid}")
    fun getChallengesAppsApp(@Path("appUuid") appUuid: String, @Query("language") language: String): Call<ApplicationChallengesResponse>

    /**
     * Get challenge
     * 
     * Get challenge
     * Responses:
     *  - 200: Challenge
     *
     * @param challengeUuid 
     * @param language 
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[ChallengeResponse]>
     */
    @GET("challenges/{challengeUuid}")
    fun getChallengesChallenge(@Path("challengeUuid") challengeUuid: String, @Query("language") language: String, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<ChallengeResponse>

    /**
     * Get challenge standings
     * 
     * Get challenge standings
     * Responses:
     *  - 200: Challenge standings
     *  - 404: Challenge not found
     *
     * @param challengeUuid 
     * @param referenceSystem 
     * @param language 
     * @param timezone 
     * @param locale 
     * @param noLimit 
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[ChallengeStandingsResponse]>
     */
    @GET("challenges/{challengeUuid}/standings")
    fun getChallengesChallengeStandings(@Path("challengeUuid") challengeUuid: String, @Query("referenceSystem") referenceSystem: String, @Query("language") language: String, @Query("timezone") timezone: String, @Query("locale") locale: String, @Query("no_limit") noLimit: Boolean, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<ChallengeStandingsResponse>

    /**
     * Get user challenges
     * 
     * Get user challenges
     * Responses:
     *  - 200: User challenges
     *
     * @param userToken 
     * @param applicationToken 
     * @param userUuid 
     * @return [Call]<[UserChallengesResponse]>
     */
    @GET("challenges/users/{userUuid}")
    fun getUserChallenges(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String): Call<UserChallengesResponse>

    /**
     * Join challenge
     * 
     * Add user to challenge
     * Responses:
     *  - 200: Joined challenge
     *
     * @param userToken 
     * @param applicationToken 
     * @param challengeUuid 
     * @param joinChallengeRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("challenges/{challengeUuid}/join")
    fun postChallengesChallengeJoin(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("challengeUuid") challengeUuid: String, @Body joinChallengeRequest: JoinChallengeRequest): Call<DefaultReponse>

    /**
     * Upload gimcana result
     * 
     * Upload gimcana result
     * Responses:
     *  - 200: File uploaded
     *
     * @param userToken 
     * @param applicationToken 
     * @param challengeUuid 
     * @param uploadGimcanaResultRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("challenges/gimcana/{challengeUuid}/result")
    fun postChallengesGimcanaChallengeResult(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("challengeUuid") challengeUuid: String, @Body uploadGimcanaResultRequest: UploadGimcanaResultRequest): Call<DefaultReponse>

}

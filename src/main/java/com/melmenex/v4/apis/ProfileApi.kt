/*
 * Declares Retrofit endpoints for user profiles: reading full or basic profiles, searching by
 * username, listing followed, follower and blocked users, following or blocking through a
 * BasicFollowsRequest body, undoing either by uuid in the path, and reporting a profile. Every
 * method except report requires both the user and application tokens as headers. The nested enum
 * fixes which values getProfile can send as referenceSystem.
 */
package com.melmenex.v4.apis

import com.google.gson.annotations.SerializedName
import com.melmenex.v4.models.BasicFollowsRequest
import com.melmenex.v4.models.BasicProfileResponse
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.ListSearchProfileFollowsResponse
import com.melmenex.v4.models.ProfileReportRequest
import com.melmenex.v4.models.ProfileResponse
import com.melmenex.v4.models.SearchProfileResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {
    @DELETE("profile/blocked/{userUuid}")
    fun deleteProfileBlockedUser(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String): Call<DefaultReponse>

    @DELETE("profile/followed/{userUuid}")
    fun deleteProfileFollowedUser(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String): Call<DefaultReponse>

    /**
     * All four trailing query parameters are nullable with null defaults, so a call given only the
     * tokens and the uuid sends none of them.
     */
    @GET("profile/{userUuid}")
    fun getProfile(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String, @Query("referenceSystem") referenceSystem: ReferenceSystem_getProfile? = null, @Query("language") language: String? = null, @Query("timezone") timezone: String? = null, @Query("locale") locale: String? = null): Call<ProfileResponse>

    @GET("profile/{userUuid}/basic")
    fun getProfileBasic(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String): Call<BasicProfileResponse>

    /**
     * page and perPage default to 1 and 20 for Kotlin callers that omit them, so such a call sends
     * page=1&perPage=20; passing null explicitly drops the parameter instead.
     */
    @GET("profile/blocked")
    fun getProfileBlocked(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("page") page: Int? = 1, @Query("perPage") perPage: Int? = 20): Call<ListSearchProfileFollowsResponse>

    @GET("profile/followed/{userUuid}")
    fun getProfileFollowedUser(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String, @Query("page") page: Int? = 1, @Query("perPage") perPage: Int? = 20): Call<ListSearchProfileFollowsResponse>

    @GET("profile/followers/{userUuid}")
    fun getProfileFollowersUser(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String, @Query("page") page: Int? = 1, @Query("perPage") perPage: Int? = 20): Call<ListSearchProfileFollowsResponse>

    /**
     * Unlike the list endpoints, search takes paging as nullable strings with no defaults, so
     * omitting them sends no page or perPage at all.
     */
    @GET("profile/search")
    fun getProfileSearch(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("username") username: String, @Query("page") page: String? = null, @Query("perPage") perPage: String? = null): Call<SearchProfileResponse>

    /**
     * Blocking and following post the target user in a BasicFollowsRequest body, while the
     * matching DELETE calls name the user in the path.
     */
    @POST("profile/blocked")
    fun postProfileBlocked(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body basicFollowsRequest: BasicFollowsRequest): Call<DefaultReponse>

    @POST("profile/followed")
    fun postProfileFollowed(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body basicFollowsRequest: BasicFollowsRequest): Call<DefaultReponse>

    /**
     * The user-token is nullable here, so a report can be sent with only the application token.
     */
    @POST("profile/{userUuid}/report")
    fun postProfileReport(@Header("application-token") applicationToken: String, @Path("userUuid") userUuid: String, @Body profileReportRequest: ProfileReportRequest, @Header("user-token") userToken: String? = null): Call<DefaultReponse>

    /**
     * Each constant's name equals its value string and its SerializedName, so getProfile sends
     * metric or imperial as the referenceSystem query value.
     */
    enum class ReferenceSystem_getProfile(val value: String) {
        @SerializedName("metric") metric("metric"),
        @SerializedName("imperial") imperial("imperial");
    }
}

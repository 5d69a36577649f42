package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.EditTrackRequest
import com.melmenex.v4.models.GetLikesTrackResponse
import com.melmenex.v4.models.TrackResponse
import com.melmenex.v4.models.TrackVideoAlreadyGeneratedResponse
import com.melmenex.v4.models.TracksOkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for single tracks, their likes and their videos. Header requirements differ per
 * method: deleteTrack sends only the user token, deleteTrackLike, deleteTrackVideo and
 * editUserTrack require both tokens, and the rest make the user token optional. Null optional
 * arguments are dropped from the request by Retrofit.
 */
interface TracksApi {
    /**
     * requests a video of a track
     * 
     * @param applicationToken Application token
     * @param trackUuid Track uuid
     * @param userToken User specific token (optional)
     * @return [Call<TrackVideoAlreadyGeneratedResponse>]
     */
    @POST("tracks/{trackUuid}/video")
    fun createTrackVideo(@retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null): Call<TrackVideoAlreadyGeneratedResponse>

    /**
     * deletes a track
     * 
     * @param trackUuid Track uuid
     * @param userToken User specific token 
     * @return [Call<DefaultReponse>]
     */
    @DELETE("tracks/{trackUuid}")
    fun deleteTrack(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String): Call<DefaultReponse>

    /**
     * Deletes a like from a track.
     * 
     * @param trackUuid The unique identifier of a track
     * @param applicationToken Application token 
     * @param userToken User specific token 
     * @return [Call<TracksOkResponse>]
     */
    @DELETE("tracks/{trackUuid}/like")
    fun deleteTrackLike(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String): Call<TracksOkResponse>

    /**
     * deletes a track video
     * 
     * @param trackUuid Track uuid
     * @param applicationToken Application token
     * @param userToken User specific token
     * @return [Call<TracksOkResponse>]
     */
    @DELETE("tracks/{trackUuid}/video")
    fun deleteTrackVideo(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String): Call<TracksOkResponse>

    /**
     * edits and updates a track of a user
     * 
     * @param trackUuid Track uuid
     * @param userToken User specific token 
     * @param applicationToken Application token 
     * @param editTrackRequest The changes to apply
     * @return [Call<DefaultReponse>]
     */
    @PATCH("tracks/{trackUuid}")
    fun editUserTrack(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Body editTrackRequest: EditTrackRequest): Call<DefaultReponse>

    /**
     * get track detail information
     * 
     * @param trackUuid Track uuid
     * @param applicationToken Application token 
     * @param userToken User specific token (optional)
     * @param language Language param (optional)
     * @param locale Locale param (optional)
     * @param timezone Timezone param (optional)
     * @param referenceSystem Reference system param (optional)
     * @return [Call<TrackResponse>]
     */
    @GET("tracks/{trackUuid}")
    fun getUserTrackDetail(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null, @Query("language") language: kotlin.String? = null, @Query("locale") locale: kotlin.String? = null, @Query("timezone") timezone: kotlin.String? = null, @Query("referenceSystem") referenceSystem: kotlin.String? = null): Call<TrackResponse>

    /**
     * get a page of the likes of a track
     * 
     * @param trackUuid The unique identifier of a track
     * @param applicationToken Application token 
     * @param userToken User specific token (optional)
     * @param page page number (optional)
     * @param perPage amount of returned items per page (optional)
     * @return [Call<GetLikesTrackResponse>]
     */
    @GET("tracks/{trackUuid}/likes")
    fun getUserTrackLikes(@Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("application-token") applicationToken: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null, @Query("page") page: kotlin.String? = null, @Query("perPage") perPage: kotlin.String? = null): Call<GetLikesTrackResponse>

    /**
     * add a like to a track
     * 
     * @param applicationToken Application token 
     * @param trackUuid Track uuid
     * @param userToken User specific token (optional)
     * @return [Call<DefaultReponse>]
     */
    @POST("tracks/{trackUuid}/like")
    fun postTrackLike(@retrofit2.http.Header("application-token") applicationToken: kotlin.String, @Path("trackUuid") trackUuid: kotlin.String, @retrofit2.http.Header("user-token") userToken: kotlin.String? = null): Call<DefaultReponse>

}

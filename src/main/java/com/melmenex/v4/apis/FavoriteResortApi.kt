package com.melmenex.v4.apis

import com.melmenex.v4.models.FavoriteResponse
import com.melmenex.v4.models.OkResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for favourite resorts. Add and delete declare both tokens as nullable, so a
 * call can go out with one or both headers missing, and the server then answers 401. Reading
 * another user's favourites needs the application token, while the user token is optional.
 */
interface FavoriteResortApi {

    /**
     * Add favorite resort
     * 
     * Add favorite resort
     * Responses:
     *  - 200: Resort added to favorites.
     *  - 401: Invalid credentials supplied
     *
     * @param resortUuid 
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[OkResponse]>
     */
    @POST("favorite-resorts/resorts/{resortUuid}")
    fun addFavoriteResort(@Path("resortUuid") resortUuid: String, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<OkResponse>

    /**
     * Delete favorite resort
     * 
     * Delete favorite resort
     * Responses:
     *  - 200: Favorite resort deleted
     *  - 401: Invalid credentials supplied
     *
     * @param resortUuid 
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[OkResponse]>
     */
    @DELETE("favorite-resorts/resorts/{resortUuid}")
    fun deleteFavoriteResort(@Path("resortUuid") resortUuid: String, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<OkResponse>

    /**
     * Get favorite resort from user
     * 
     * Get favorite resort from user
     * Responses:
     *  - 200: List of resorts
     *  - 401: Invalid credentials supplied
     *  - 404: Async report not found
     *
     * @param userUuid 
     * @param applicationToken 
     * @param userToken 
     * @return [Call]<[FavoriteResponse]>
     */
    @GET("favorite-resorts/users/{userUuid}")
    fun getUserFavoriteResort(@Path("userUuid") userUuid: String, @Header("application-token") applicationToken: String, @Header("user-token") userToken: String? = null): Call<FavoriteResponse>

}

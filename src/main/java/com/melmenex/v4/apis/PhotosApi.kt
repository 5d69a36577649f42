/*
 * Declares the Retrofit endpoints for a single photo named by its uuid in the path: reading,
 * editing, deleting, liking, unliking, listing likes and reporting it. Edits, deletes, likes and
 * the likes list require both tokens. Reading and reporting take the tokens as nullable headers,
 * which Retrofit omits when null, so those two calls can be made with neither token.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.EditPhotoRequest
import com.melmenex.v4.models.LikesPhotoResponse
import com.melmenex.v4.models.PhotoReportRequest
import com.melmenex.v4.models.PhotoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PhotosApi {
    @DELETE("photos/{photoUuid}")
    fun deletePhotosPhoto(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("photoUuid") photoUuid: String): Call<DefaultReponse>

    /**
     * Removing a like uses DELETE on the same like path that postPhotosPhotoLike POSTs to, so the
     * HTTP method alone decides between adding and removing.
     */
    @DELETE("photos/{photoUuid}/like")
    fun deletePhotosPhotoLike(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("photoUuid") photoUuid: String): Call<DefaultReponse>

    /**
     * Here language and timezone are required query parameters while the tokens are optional, so
     * every read sends both of those values.
     */
    @GET("photos/{photoUuid}")
    fun getPhotosPhoto(@Path("photoUuid") photoUuid: String, @Query("language") language: String, @Query("timezone") timezone: String, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<PhotoResponse>

    /**
     * page and perPage are strings with no default, so leaving them null sends a request with no
     * paging parameters.
     */
    @GET("photos/{photoUuid}/likes")
    fun getPhotosPhotoLikes(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("photoUuid") photoUuid: String, @Query("page") page: String? = null, @Query("perPage") perPage: String? = null): Call<LikesPhotoResponse>

    @PATCH("photos/{photoUuid}")
    fun patchPhotosPhoto(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("photoUuid") photoUuid: String, @Body editPhotoRequest: EditPhotoRequest): Call<DefaultReponse>

    @POST("photos/{photoUuid}/like")
    fun postPhotosPhotoLike(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("photoUuid") photoUuid: String): Call<DefaultReponse>

    @POST("photos/{photoUuid}/report")
    fun postPhotosPhotoReport(@Path("photoUuid") photoUuid: String, @Body photoReportRequest: PhotoReportRequest, @Header("user-token") userToken: String? = null, @Header("application-token") applicationToken: String? = null): Call<DefaultReponse>
}

/*
 * Declares the Retrofit endpoints for a user's messages and message preferences; each returns a
 * Call that sends nothing until it is executed or enqueued. Every method sends an
 * application-token header. The preference endpoints also require a user-token, while the message
 * endpoints take a nullable user-token, and Retrofit leaves a null header out of the request.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAllUserMessagePreferences
import com.melmenex.v4.models.MessageListResponse
import com.melmenex.v4.models.MessageResponse
import com.melmenex.v4.models.PatchMessagePreferenceRequest
import com.melmenex.v4.models.ReadMessageRequest
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesApi {
    @GET("messages/preferences")
    fun getMessagePreferences(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("locale") locale: String): Call<GetAllUserMessagePreferences>

    /**
     * Every filter here is optional: a null page, perPage, readed or installation_uuid drops that
     * query parameter, so a call with only the application token sends no filters at all.
     */
    @GET("messages")
    fun getMessages(@Header("application-token") applicationToken: String, @Header("user-token") userToken: String? = null, @Query("page") page: String? = null, @Query("perPage") perPage: String? = null, @Query("readed") readed: BigDecimal? = null, @Query("installation_uuid") installationUuid: Int? = null): Call<MessageListResponse>

    @GET("messages/{messageUuid}")
    fun getMessagesUuid(@Header("application-token") applicationToken: String, @Path("messageUuid") messageUuid: String, @Header("user-token") userToken: String? = null, @Query("installation_uuid") installationUuid: Int? = null): Call<MessageResponse>

    @PATCH("messages/preferences")
    fun patchMessagePreferences(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body patchMessagePreferenceRequest: PatchMessagePreferenceRequest): Call<GetAllUserMessagePreferences>

    /**
     * Sends the ReadMessageRequest body to the same path that getMessagesUuid reads, so both calls
     * target one message by its uuid.
     */
    @PATCH("messages/{messageUuid}")
    fun patchMessagesUuid(@Header("application-token") applicationToken: String, @Path("messageUuid") messageUuid: String, @Body readMessageRequest: ReadMessageRequest, @Header("user-token") userToken: String? = null): Call<DefaultReponse>
}

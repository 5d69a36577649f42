/*
 * Declares one Retrofit POST that opens a metrics session, sending the user and application tokens
 * as headers and the CreateSessionRequest as the body.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.CreateSessionRequest
import com.melmenex.v4.models.CreateSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MetricsApi {
    @POST("metrics/session")
    fun createSession(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body createSessionRequest: CreateSessionRequest): Call<CreateSessionResponse>
}

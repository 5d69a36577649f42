/*
 * Declares Retrofit endpoints for an account flow under pirineus365: checking whether an email is
 * registered, registering, validating, logging in and reading the account. Only the account read
 * takes a user-token header. The other four send just the application-token, so none of them needs
 * a user token.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.Pirineus365LoginRequest
import com.melmenex.v4.models.Pirineus365LoginResponse
import com.melmenex.v4.models.Pirineus365RegisterRequest
import com.melmenex.v4.models.Pirineus365ValidateRequest
import com.melmenex.v4.models.RegisterCheckResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Pirineus365Api {
    @GET("pirineus365/account")
    fun getPirineus365Account(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GetAccountResponse>

    @GET("pirineus365/register/check")
    fun getPirineus365RegisterCheck(@Header("application-token") applicationToken: String, @Query("email") email: String): Call<RegisterCheckResponse>

    /**
     * Login is the only call here with its own response model; register and validate both return
     * the shared DefaultReponse, and the email check returns RegisterCheckResponse.
     */
    @POST("pirineus365/login")
    fun postPirineus365Login(@Header("application-token") applicationToken: String, @Body pirineus365LoginRequest: Pirineus365LoginRequest): Call<Pirineus365LoginResponse>

    @POST("pirineus365/register")
    fun postPirineus365Register(@Header("application-token") applicationToken: String, @Body pirineus365RegisterRequest: Pirineus365RegisterRequest): Call<DefaultReponse>

    @POST("pirineus365/validate")
    fun postPirineus365Validate(@Header("application-token") applicationToken: String, @Body pirineus365ValidateRequest: Pirineus365ValidateRequest): Call<DefaultReponse>
}

/*
 * Declares Retrofit POSTs for login and password reminders under sierra-nevada; each sends only
 * the application-token header plus a request body.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.SierraNevadaLoginRequest
import com.melmenex.v4.models.SierraNevadaLoginResponse
import com.melmenex.v4.models.SierraNevadaPasswordForgetRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SierraNevadaApi {
    @POST("sierra-nevada/login")
    fun login(@Header("application-token") applicationToken: String, @Body sierraNevadaLoginRequest: SierraNevadaLoginRequest): Call<SierraNevadaLoginResponse>

    /**
     * The password-forget call is typed to return SierraNevadaLoginResponse, the same model that
     * login returns.
     */
    @POST("sierra-nevada/password-forget")
    fun passwordForget(@Header("application-token") applicationToken: String, @Body sierraNevadaPasswordForgetRequest: SierraNevadaPasswordForgetRequest): Call<SierraNevadaLoginResponse>
}

/*
 * Declares the Retrofit endpoints of the subscription backend. Each method returns an unexecuted
 * Call, and Gson parses its response body into a JsonObject.
 */
package com.syrivan.skitudelibrary.subscriptions.network

import com.google.gson.JsonObject

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ServerApi {

    /**
     * Multipart sends each RequestBody as a separate named form part, so callers must build all
     * five parts before calling.
     */
    @Multipart
    @POST("/premium/subscribeUser.php")
    fun sendSubscription(@Part("username") name: RequestBody,
                         @Part("app_id") packageName: RequestBody,
                         @Part("subscription") subscription: RequestBody,
                         @Part("token") token: RequestBody,
                         @Part("platform") platform: RequestBody): Call<JsonObject>

    @GET("/verifySubccription")
    fun verifySubccription(@Query("userIdentifier ")idUser:String): Call<JsonObject>

}

/*
 * Declares one Retrofit POST that registers device tokens for push, requiring the user and
 * application tokens as headers and a SetDeviceTokenRequest body.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.SetDeviceTokenRequest
import com.melmenex.v4.models.SetDeviceTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PushApi {
    @POST("push/device-token")
    fun setDeviceTokens(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body setDeviceTokenRequest: SetDeviceTokenRequest): Call<SetDeviceTokenResponse>
}

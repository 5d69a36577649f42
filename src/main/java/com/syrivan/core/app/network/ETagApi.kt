/*
 * Declares Retrofit calls that send GET or HEAD to a full URL and discard the response body.
 */
package com.syrivan.core.app.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Url

interface ETagApi {
    @GET
    fun getETag(@Url url:String):Call<Void>

    @HEAD
    fun headETag(@Url url:String):Call<Void>
}

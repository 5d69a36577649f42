/*
 * Declares a Retrofit GET to referer-proxy whose five query parameters are all optional and are
 * left out of the URL when null.
 */
package com.melmenex.v4.apis

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RefererProxyApi {
    @GET("referer-proxy")
    fun refererProxy(@Query("url") url: String? = null, @Query("referer") referer: String? = null, @Query("overloadmime") overloadmime: String? = null, @Query("forcerefresh") forcerefresh: String? = null, @Query("key") key: String? = null): Call<Unit>
}

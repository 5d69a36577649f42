/*
 * Declares a Retrofit POST to openlink whose inputs are all optional query parameters, each left
 * out of the URL when null.
 */
package com.melmenex.v4.apis

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface OpenlinkApi {
    @POST("openlink")
    fun openLinkRedirect(@Query("url") url: String? = null, @Query("category") category: String? = null, @Query("action") action: String? = null, @Query("tag") tag: String? = null, @Query("s") s: String? = null): Call<Unit>
}

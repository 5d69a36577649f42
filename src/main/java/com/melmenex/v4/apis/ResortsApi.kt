/*
 * Declares one Retrofit GET for a resort's info by uuid that sends no token headers.
 */
package com.melmenex.v4.apis

import com.melmenex.v4.models.ResortInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ResortsApi {
    @GET("resorts/{resortUuid}/info")
    fun resortsInfo(@Path("resortUuid") resortUuid: String): Call<ResortInfoResponse>
}

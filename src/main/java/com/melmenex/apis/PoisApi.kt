package com.melmenex.apis

import com.melmenex.models.PoisVersionResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the v3 POI version of a resort, on the client of MelmeNexClient.
 */
interface PoisApi {

    /**
     * Get the version of the POIs of a resort, given the version the app holds
     *
     * @return [Call]<[PoisVersionResponse]>
     */
    @GET("pois/v3/resorts/{resortUuid}/version")
    fun poisV3ResortsResortUuidVersionGet(@Header("user-token") userToken: String?, @Path("resortUuid") resortUuid: String, @Query("version") version: String): Call<PoisVersionResponse>

}

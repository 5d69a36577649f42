package com.melmenex.v4.apis

import com.melmenex.models.AppConfigurationResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for application configuration. getAppConfiguration needs both tokens and a
 * version string. The two share methods take no tokens at all. They declare Call<Unit?> because
 * the documented result is a redirection, so whatever body comes back is not read. Passing null
 * for id or appId drops that query parameter from the request.
 */
interface AppsApi {

    /**
     * get application configuration
     * 
     * get application configuration
     * Responses:
     *  - 200: Application configuration
     *  - 401: Invalid credentials supplied
     *  - 404: Action not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param version 
     * @return [Call]<[AppConfigurationResponse]>
     */
    @GET("apps/configuration")
    fun getAppConfiguration(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("version") version: String): Call<AppConfigurationResponse>

    /**
     * get app configuration
     * 
     * get app configuration
     * Responses:
     *  - 200: App configuration redirection
     *
     * @param id 
     * @param appId 
     * @return [Call]<[Unit]>
     */
    @GET("apps/share")
    fun getAppConfigurationById(@Query("id") id: Int? = null, @Query("app_id") appId: Int? = null): Call<Unit?>

    /**
     * get app configuration
     * 
     * get app configuration
     * Responses:
     *  - 200: App configuration redirection
     *
     * @param applicationUuid 
     * @return [Call]<[Unit]>
     */
    @GET("apps/{applicationUuid}/share")
    fun getAppConfigurationShare(@Path("applicationUuid") applicationUuid: String): Call<Unit?>

}

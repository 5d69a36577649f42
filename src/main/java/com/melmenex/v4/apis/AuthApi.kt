package com.melmenex.v4.apis

import com.melmenex.v4.models.LogoutRequest
import com.melmenex.v4.models.LogoutResponse
import com.melmenex.v4.models.SkitudeLoginRequest
import com.melmenex.v4.models.SkitudeLoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for login and logout. Login needs only the application token, because its
 * response carries what later calls use as the user token. Logout needs both tokens and also a
 * request body.
 */
interface AuthApi {

    /**
     * Iniciar sesion de usuario
     * 
     * Obtener token de usuario mediante un nombre de usuario y su contrasea
     * Responses:
     *  - 200: Login response
     *  - 401: Invalid credentials supplied
     *
     * @param applicationToken 
     * @param skitudeLoginRequest 
     * @return [Call]<[SkitudeLoginResponse]>
     */
    @POST("auth/login")
    fun postAuthLogin(@Header("application-token") applicationToken: String, @Body skitudeLoginRequest: SkitudeLoginRequest): Call<SkitudeLoginResponse>

    /**
     * Logout user
     * 
     * Logout user
     * Responses:
     *  - 200: User logged out
     *  - 401: Invalid credentials supplied
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param logoutRequest 
     * @return [Call]<[LogoutResponse]>
     */
    @POST("auth/logout")
    fun postAuthLogout(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body logoutRequest: LogoutRequest): Call<LogoutResponse>

}

package com.melmenex.v4.apis

import com.melmenex.v4.models.BPassLoginRequest
import com.melmenex.v4.models.BPassLoginResponse
import com.melmenex.v4.models.GetAccountResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for the bpass endpoints. Login trades an external token in the request body for
 * a user session. A 409 means the user has no linked external account, which is not the same as
 * bad credentials (401). Reading the account needs both tokens.
 */
interface BPassApi {

    /**
     * Obtiene informacion de usuario
     * 
     * Recupera los datos de un usuario
     * Responses:
     *  - 200: User data
     *  - 401: Invalid credentials supplied
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[GetAccountResponse]>
     */
    @GET("bpass/account")
    fun getBPassAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GetAccountResponse>

    /**
     * Iniciar sesion de usuario a traves de un token externo
     * 
     * Obtener token de usuario mediante un token externo
     * Responses:
     *  - 200: Login response
     *  - 401: Invalid credentials supplied
     *  - 409: User is not linked to an external account
     *
     * @param applicationToken 
     * @param bpassLoginRequest 
     * @return [Call]<[BPassLoginResponse]>
     */
    @POST("bpass/login")
    fun postBPassLogin(@Header("application-token") applicationToken: String, @Body bpassLoginRequest: BPassLoginRequest): Call<BPassLoginResponse>

}

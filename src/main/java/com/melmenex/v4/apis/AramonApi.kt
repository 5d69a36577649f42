package com.melmenex.v4.apis

import com.melmenex.v4.models.AramonEmailRequest
import com.melmenex.v4.models.AramonLoginRequest
import com.melmenex.v4.models.AramonLoginResponse
import com.melmenex.v4.models.AramonRegisterRequest
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.RegisterCheckResponse
import com.melmenex.v4.models.SkipassesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the aramon endpoints. They mirror the account register, login,
 * password-forget and validate flows under their own path. Here email is a required, non-null
 * query parameter in the register check, unlike the general account check, where both username and
 * email are optional. Account, skipasses and validate return the shared response models, so a
 * change to GetAccountResponse or DefaultReponse affects this service as well. Login and validate
 * need only the application token, and the user token is required only for account and skipasses
 * reads.
 */
interface AramonApi {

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
    @GET("aramon/account")
    fun getAramonAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GetAccountResponse>

    /**
     * Checks if an email is already registered
     * 
     * Checks if an email is already registered
     * Responses:
     *  - 200: Email not registered
     *  - 400: Missing parameter
     *  - 409: Email already registered
     *
     * @param applicationToken 
     * @param email User email
     * @return [Call]<[RegisterCheckResponse]>
     */
    @GET("aramon/register/check")
    fun getAramonRegisterCheck(@Header("application-token") applicationToken: String, @Query("email") email: String): Call<RegisterCheckResponse>

    /**
     * Recupera los acrnets del usuario
     * 
     * Recupera los acrnets del usuario
     * Responses:
     *  - 200: COde for pass
     *  - 403: User account not found
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[SkipassesResponse]>
     */
    @GET("aramon/skipasses")
    fun getAramonSkipasses(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<SkipassesResponse>

    /**
     * Iniciar sesion de usuario
     * 
     * Obtener token de usuario mediante un nombre de usuario y su contrasea
     * Responses:
     *  - 200: Login response
     *  - 401: Invalid credentials supplied
     *
     * @param applicationToken 
     * @param aramonLoginRequest 
     * @return [Call]<[AramonLoginResponse]>
     */
    @POST("aramon/login")
    fun postAramonLogin(@Header("application-token") applicationToken: String, @Body aramonLoginRequest: AramonLoginRequest): Call<AramonLoginResponse>

    /**
     * Forgot password
     * 
     * Forgot password
     * Responses:
     *  - 200: Reset password email sent
     *  - 404: Not found
     *
     * @param applicationToken 
     * @param aramonEmailRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("aramon/password-forget")
    fun postAramonPasswordForget(@Header("application-token") applicationToken: String, @Body aramonEmailRequest: AramonEmailRequest): Call<DefaultReponse>

    /**
     * Registers a new user
     * 
     * Registers a new user in the system
     * Responses:
     *  - 200: Created user
     *  - 400: Missing parameter
     *  - 409: Email already registered
     *
     * @param applicationToken 
     * @param aramonRegisterRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("aramon/register")
    fun postAramonRegister(@Header("application-token") applicationToken: String, @Body aramonRegisterRequest: AramonRegisterRequest): Call<DefaultReponse>

    /**
     * Activate account
     * 
     * Activate account
     * Responses:
     *  - 200: The account has successfully been enabled
     *  - 401: Invalid credentials supplied
     *  - 404: Not found
     *
     * @param applicationToken 
     * @param aramonEmailRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("aramon/validate")
    fun postAramonValidate(@Header("application-token") applicationToken: String, @Body aramonEmailRequest: AramonEmailRequest): Call<DefaultReponse>

}

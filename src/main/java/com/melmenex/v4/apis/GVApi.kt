package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GVAcceptConditionsRequest
import com.melmenex.v4.models.GVAccountCOnditionsResponse
import com.melmenex.v4.models.GVAccountCouponResponse
import com.melmenex.v4.models.GVLoginRequest
import com.melmenex.v4.models.GVLoginResponse
import com.melmenex.v4.models.GVPasswordForgetRequest
import com.melmenex.v4.models.GVRegisterRequest
import com.melmenex.v4.models.GVValidateRequest
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.RegisterCheckResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the gv-ordino endpoints. Register, login, validate and password-forget take
 * only the application token. Account, conditions and coupon calls also take the user token. A 403
 * on the coupon read means the account was not found, not an auth failure. Conditions share one
 * path, read with GET and saved with POST; the POST expects the accepted values in the request
 * body.
 */
interface GVApi {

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
    @GET("gv-ordino/account")
    fun getGVAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GetAccountResponse>

    /**
     * Obtener las condiciones de la cuenta
     * 
     * Obtener las condiciones de cuenta del proveedor de la cuenta del usuario
     * Responses:
     *  - 200: Account conditions
     *  - 401: Invalid credentials supplied
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[GVAccountCOnditionsResponse]>
     */
    @GET("gv-ordino/account/conditions")
    fun getGVAccountConditions(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GVAccountCOnditionsResponse>

    /**
     * Obtener el acrnet del usuario
     * 
     * Obtener el acrnet del usuario
     * Responses:
     *  - 200: Coupon for pass
     *  - 403: User account not found
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[GVAccountCouponResponse]>
     */
    @GET("gv-ordino/account/coupon")
    fun getGVAccountCoupon(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<GVAccountCouponResponse>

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
    @GET("gv-ordino/register/check")
    fun getGVRegisterCheck(@Header("application-token") applicationToken: String, @Query("email") email: String): Call<RegisterCheckResponse>

    /**
     * Save accepted conditions
     * 
     * Save the conditions when the user accepts them
     * Responses:
     *  - 200: Conditions saved successfully
     *  - 403: Unable to save conditions
     *
     * @param userToken 
     * @param applicationToken 
     * @param gvAcceptConditionsRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("gv-ordino/account/conditions")
    fun postGVAccountConditions(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body gvAcceptConditionsRequest: GVAcceptConditionsRequest): Call<DefaultReponse>

    /**
     * Iniciar sesion de usuario
     * 
     * Obtener token de usuario mediante un nombre de usuario y su contrasea
     * Responses:
     *  - 200: Login response
     *  - 401: Invalid credentials supplied
     *
     * @param applicationToken 
     * @param gvLoginRequest 
     * @return [Call]<[GVLoginResponse]>
     */
    @POST("gv-ordino/login")
    fun postGVLogin(@Header("application-token") applicationToken: String, @Body gvLoginRequest: GVLoginRequest): Call<GVLoginResponse>

    /**
     * Forgot password
     * 
     * Forgot password
     * Responses:
     *  - 200: Reset password email sent
     *  - 404: Not found
     *
     * @param applicationToken 
     * @param gvPasswordForgetRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("gv-ordino/password-forget")
    fun postGVPasswordForget(@Header("application-token") applicationToken: String, @Body gvPasswordForgetRequest: GVPasswordForgetRequest): Call<DefaultReponse>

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
     * @param gvRegisterRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("gv-ordino/register")
    fun postGVRegister(@Header("application-token") applicationToken: String, @Body gvRegisterRequest: GVRegisterRequest): Call<DefaultReponse>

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
     * @param gvValidateRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("gv-ordino/validate")
    fun postGVValidate(@Header("application-token") applicationToken: String, @Body gvValidateRequest: GVValidateRequest): Call<DefaultReponse>

}

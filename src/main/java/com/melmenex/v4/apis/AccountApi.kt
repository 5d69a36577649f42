package com.melmenex.v4.apis

import com.google.gson.annotations.SerializedName
import com.melmenex.models.AccountEditRequest
import com.melmenex.v4.models.AvatarRequest
import com.melmenex.v4.models.ChangePasswordRequest
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.InstallationUuidResponse
import com.melmenex.v4.models.PasswordForgetRequest
import com.melmenex.v4.models.PasswordResetRequest
import com.melmenex.v4.models.RegisterCheckResponse
import com.melmenex.v4.models.RegisterRequest
import com.melmenex.v4.models.UsageConditionsRequest
import com.melmenex.v4.models.ValidateRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the account endpoints. Every call takes the application token as a header;
 * calls that act on a signed-in user also take the user token. Nullable query parameters passed as
 * null are left out of the URL entirely. Each method returns a Call that does nothing until it is
 * executed or enqueued, and a Call can be run only once. A Retrofit interface method cannot have a
 * body, so rules about which fields to send have to live in the request models or the callers.
 */
interface AccountApi {

    /**
     * Values sent as the referenceSystem query of getAccount. Retrofit writes the enum with
     * toString(), which here is the constant name, so each name must stay equal to its value
     * string; the SerializedName only matters when Gson serializes the enum, not when it is used
     * as a query.
     */
    enum class ReferenceSystem_getAccount(val value: String) {
        @SerializedName("metric") metric("metric"),
        @SerializedName("imperial") imperial("imperial")
    }
    /**
     * Delete user account
     * 
     * Delete existing user account
     * Responses:
     *  - 200: Deleted account
     *  - 401: Invalid credentials supplied
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param comment Comment detalling account deletion reason (optional)
     * @return [Call]<[DefaultReponse]>
     */
    @DELETE("account")
    fun deleteAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("comment") comment: String?): Call<DefaultReponse>

    /**
     * Get user information
     * 
     * Get user information
     * Responses:
     *  - 200: User data
     *  - 401: Invalid credentials supplied
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param referenceSystem Unit system (optional)
     * @return [Call]<[GetAccountResponse]>
     */
    @GET("account")
    fun getAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("referenceSystem") referenceSystem: ReferenceSystem_getAccount?): Call<GetAccountResponse>

    /**
     * Retrieve the installation UUID
     * 
     * Retrieve the installation UUID with the same source id
     * Responses:
     *  - 200: Installation UUID retrieved
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[InstallationUuidResponse]>
     */
    @GET("account/installation-uuid")
    fun getAccountInstallationUuid(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<InstallationUuidResponse>

    /**
     * Checks if a username or an email are already registered
     * 
     * Checks if a username or an email are already registered
     * Responses:
     *  - 200: Username/Email not registered
     *  - 400: Missing parameter.
     *  - 409: Username/Email already registered
     *
     * @param applicationToken 
     * @param username User name. (optional)
     * @param email User email (optional)
     * @return [Call]<[RegisterCheckResponse]>
     */
    @GET("account/register/check")
    fun getAccountRegisterCheck(@Header("application-token") applicationToken: String, @Query("username") username: String? = null, @Query("email") email: String? = null): Call<RegisterCheckResponse>

    /**
     * Edit user information
     * 
     * Edit user information
     * Responses:
     *  - 200: User data updated
     *  - 401: Invalid credentials supplied
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param accountEditRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @PATCH("account")
    fun patchAccount(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body accountEditRequest: AccountEditRequest): Call<DefaultReponse>

    /**
     * Edit user&#39;s password
     * 
     * Edit user&#39;s password
     * Responses:
     *  - 200: User password updated
     *  - 401: Invalid credentials supplied
     *  - 403: Invalid source
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param changePasswordRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @PATCH("account/password")
    fun patchAccountPassword(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body changePasswordRequest: ChangePasswordRequest): Call<DefaultReponse>

    /**
     * Activates publication of activities
     * 
     * Activates activities publication for the user.
     * Responses:
     *  - 200: Post submitted
     *  - 401: Invalid credentials supplied
     *  - 404: Not found
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/activity/publish")
    fun postAccountActivityPublish(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<DefaultReponse>

    /**
     * Disable publication of activities
     * 
     * Disable activities publication for the user.
     * Responses:
     *  - 200: Post submitted
     *  - 401: Invalid credentials supplied
     *  - 404: Not found
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/activity/unpublish")
    fun postAccountActivityUnublish(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<DefaultReponse>

    /**
     * Editar avatar de usuario
     * 
     * Editar el avatar del usuario con una cadena codificada en base64
     * Responses:
     *  - 200: String codificada en base64 guardada
     *
     * @param userToken 
     * @param applicationToken 
     * @param avatarRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/avatar")
    fun postAccountAvatar(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body avatarRequest: AvatarRequest): Call<DefaultReponse>

    /**
     * Export account data
     * 
     * Export all user account data.
     * Responses:
     *  - 200: Export started
     *  - 401: Invalid credentials supplied
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/export")
    fun postAccountExport(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String): Call<DefaultReponse>

    /**
     * Forgot password
     * 
     * Forgot password
     * Responses:
     *  - 200: Send password reset link
     *  - 404: Not found
     *
     * @param applicationToken 
     * @param passwordForgetRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/password-forget")
    fun postAccountPasswordForget(@Header("application-token") applicationToken: String, @Body passwordForgetRequest: PasswordForgetRequest): Call<DefaultReponse>

    /**
     * Edit user&#39;s password
     * 
     * Edit user&#39;s password
     * Responses:
     *  - 200: User password updated
     *  - 400: Bad Request
     *  - 403: Forbidden. Invalid token
     *  - 404: Not found
     *
     * @param applicationToken 
     * @param passwordResetRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/password-reset")
    fun postAccountPasswordReset(@Header("application-token") applicationToken: String, @Body passwordResetRequest: PasswordResetRequest): Call<DefaultReponse>

    /**
     * Registers a new user in the system
     * 
     * Registers a new user in the system
     * Responses:
     *  - 200: Created user
     *  - 400: Missing parameter.
     *  - 409: Username/Email already registered
     *
     * @param applicationToken 
     * @param registerRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/register")
    fun postAccountRegister(@Header("application-token") applicationToken: String, @Body registerRequest: RegisterRequest): Call<DefaultReponse>

    /**
     * Accept usage conditions
     * 
     * Accept usage conditions
     * Responses:
     *  - 200: Conditions accepted
     *  - 403: Insufficient application privileges
     *  - 404: User account not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param usageConditionsRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/usage-conditions")
    fun postAccountUsageConditions(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body usageConditionsRequest: UsageConditionsRequest): Call<DefaultReponse>

    /**
     * Activates the user account
     * 
     * Activates the user account sent in the request.
     * Responses:
     *  - 200: Post submitted
     *  - 401: Invalid credentials supplied
     *  - 404: Not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param validateRequest 
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/validate")
    fun postAccountValidate(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Body validateRequest: ValidateRequest): Call<DefaultReponse>

    /**
     * Activates the user account
     * 
     * Activates the user account
     * Responses:
     *  - 200: Email validated
     *  - 403: Expired hash
     *  - 404: Not found
     *
     * @param userHash Password reset hash
     * @return [Call]<[DefaultReponse]>
     */
    @POST("account/validate/{userHash}")
    fun postAccountValidateUserHash(@Path("userHash") userHash: String): Call<DefaultReponse>

}

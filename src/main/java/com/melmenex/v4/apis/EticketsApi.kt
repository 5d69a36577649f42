package com.melmenex.v4.apis

import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.UserEticketsListResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the user's e-tickets. Both methods need both tokens.
 */
interface EticketsApi {

    /**
     * Delete e-ticket
     * 
     * Delete a specific e-ticket
     * Responses:
     *  - 200: E-ticket info
     *  - 401: Bad Request. Missing headers or wrong format
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param eticketUuid 
     * @return [Call]<[DefaultReponse]>
     */
    @DELETE("etickets/{eticketUuid}")
    fun deleteEticket(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Path("eticketUuid") eticketUuid: String): Call<DefaultReponse>

    /**
     * Get e-tickets
     * 
     * Get user&#39;s e-tickets
     * Responses:
     *  - 200: Ticket List
     *  - 401: Bad Request. Missing headers or wrong format
     *  - 404: User not found
     *
     * @param userToken 
     * @param applicationToken 
     * @param page Page number to retrieve. (optional, default to 1)
     * @param perPage Max tickets per page. Default 20. Maximum 250 allowed (optional, default to 20)
     * @return [Call]<[UserEticketsListResponse]>
     */
    @GET("etickets")
    fun getTickets(@Header("user-token") userToken: String, @Header("application-token") applicationToken: String, @Query("page") page: Int? = 1, @Query("per_page") perPage: Int? = 20): Call<UserEticketsListResponse>

}

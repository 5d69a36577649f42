package com.melmenex.v4.apis

import com.melmenex.v4.models.GetLanguagesResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit service listing the available languages. It takes no tokens or parameters.
 */
interface LanguagesApi {

    /**
     * Get languages
     * 
     * Get available languages
     * Responses:
     *  - 200: Available languages
     *
     * @return [Call]<[GetLanguagesResponse]>
     */
    @GET("languages")
    fun getLanguages(): Call<GetLanguagesResponse>

}

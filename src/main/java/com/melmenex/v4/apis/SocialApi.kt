/*
 * Declares a Retrofit GET for a resort's social feed with optional paging, sorting and a q search
 * parameter, plus the enum of allowed sort directions.
 */
package com.melmenex.v4.apis

import com.google.gson.annotations.SerializedName
import com.melmenex.v4.models.ResortSocialFeedsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {
    /**
     * This endpoint spells paging as per_page rather than perPage; a caller that omits page and
     * perPage sends page=1&per_page=20.
     */
    @GET("social/feeds/resorts/{resortUuid}")
    fun socialFeedByResort(@Path("resortUuid") resortUuid: String, @Query("page") page: Int? = 1, @Query("per_page") perPage: Int? = 20, @Query("sort_by") sortBy: String? = null, @Query("sort_type") sortType: SortType_socialFeedByResort? = null, @Query("q") q: String? = null): Call<ResortSocialFeedsResponse>

    enum class SortType_socialFeedByResort(val value: String) {
        @SerializedName("asc") asc("asc"),
        @SerializedName("desc") desc("desc");
    }
}

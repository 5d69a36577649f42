/*
 * Turns the Retrofit outcome of a resort social-feed request into one listener call. An error body
 * is parsed as JSON for its description, and a present body is passed on as the whole Response.
 * Every other outcome, including thrown exceptions and network failures, ends in onError.
 */
package com.syrivan.skitudelibrary.apiskitude

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetSocialMediaCallback internal constructor(private val listener: Social.GetSocialMediaListener) : Callback<com.melmenex.v4.models.ResortSocialFeedsResponse> {

    override fun onResponse(
        call: Call<com.melmenex.v4.models.ResortSocialFeedsResponse>,
        response: Response<com.melmenex.v4.models.ResortSocialFeedsResponse>
    ) {
        var message = ""
        try {
            // The error body is checked before the body, so a non-success reply never reaches
            // onComplete.
            if (response.errorBody() != null) {
                val error_body = response.errorBody()!!.string()
                val obj = JSONObject(error_body)
                val description = obj.getString("description")
                listener.onError(description)

            } else if (response.body() != null) {
                listener.onComplete(response)
            } else {
                listener.onError(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e.message != null) {
                message = e.message!!
            }
            listener.onError(message)
        }
    }

    override fun onFailure(call: Call<com.melmenex.v4.models.ResortSocialFeedsResponse>, t: Throwable) {
        listener.onError("")
    }
}

/*
 * Delivers a user-statistics reply to the listener. The inner object of a present body goes to
 * onComplete, and an error body's JSON description goes to onError. Other outcomes report an empty
 * message.
 */
package com.syrivan.skitudelibrary.apiskitude

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserStatisticsCallback internal constructor(private val listener: TrackStatistics.StatisticsListener) : Callback<com.melmenex.v4.models.UserStatisticResponse> {
    override fun onResponse(call: Call<com.melmenex.v4.models.UserStatisticResponse>, response: Response<com.melmenex.v4.models.UserStatisticResponse>) {
        try {
            if (response.errorBody() != null) {
                val obj = JSONObject(response.errorBody()!!.string())
                val message = obj.getString("description")
                listener.onError(message)
            } else if (response.body() != null) {
                // A body without an object makes the non-null assertion throw, and the catch then
                // reports onError with an empty message.
                listener.onComplete(response.body()!!.`object`!!)
            } else {
                listener.onError("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onError("")
        }
    }

    override fun onFailure(call: Call<com.melmenex.v4.models.UserStatisticResponse>, t: Throwable) {
        listener.onError("")
    }
}

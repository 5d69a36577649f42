/*
 * Hands a followings lookup to a GetFollowersListener. It follows the followers callback's path:
 * the JSON error description, the body, or the message of a caught exception.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.ListSearchProfileFollowsResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiProfileGetFollowingsCallback(private val listener: ApiProfile.GetFollowersListener): Callback<ListSearchProfileFollowsResponse> {
    override fun onResponse(call: Call<ListSearchProfileFollowsResponse>, response: Response<ListSearchProfileFollowsResponse>) {
        try {
            if(response.errorBody() != null){
                // Reading the error body consumes its stream, so it is turned into a string once
                // and parsed from that copy.
                val pError = response.errorBody()!!.string()
                val responseError = JSONObject(pError)
                listener.onError(responseError.getString("description"))
            }
            else {
                if(response.body() != null) {
                    listener.onComplete(response.body()!!)
                }
                else
                    listener.onError("")
            }
        }
        catch(e: Exception) {
            e.printStackTrace()
            // Catches parse failures, a missing description key, and exceptions thrown by the
            // listener's own onComplete, passing the exception message or an empty string.
            listener.onError(e.message ?: "")
        }
    }

    /**
     * Network failures arrive here without their cause being passed on.
     */
    override fun onFailure(call: Call<ListSearchProfileFollowsResponse>, t: Throwable) {
        listener.onError("")
    }
}

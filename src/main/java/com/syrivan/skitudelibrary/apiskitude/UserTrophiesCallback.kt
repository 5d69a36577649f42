/*
 * Turns a user trophy list response into calls on an optional Trophies.OnGetUserTrophies listener;
 * Trophies.getUserTrophies enqueues it inside a CustomCallback.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.TrophyListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UserTrophiesCallback( private val listener: Trophies.OnGetUserTrophies?) :
    Callback<TrophyListResponse> {
    override fun onResponse(
        call: Call<TrophyListResponse>,
        response: Response<TrophyListResponse>
    ) {
        // Success requires a body whose code field reads 200, whatever the HTTP status; a null
        // code becomes the text "null" and fails.
        if(response.body()!=null && response.body()!!.code.toString()=="200") {
            listener?.onComplete(response.body()!!)
        } else {
            // A body code such as 401 yields "Error response code: 401"; no body or a null code
            // yields the fixed text.
            listener?.onError(
                if(response.body()!=null) {
                    if(response.body()!!.code!=null )
                        "Error response code: ${response.body()!!.code}"
                    else
                        "Result.body() == null"
                }else{
                    "Result.body() == null"
                }
            )
        }
    }

    override fun onFailure(call: Call<TrophyListResponse>, t: Throwable) {
        // The throwable's message may be null and reaches the listener unchanged.
        listener?.onError(t.message)
    }

}

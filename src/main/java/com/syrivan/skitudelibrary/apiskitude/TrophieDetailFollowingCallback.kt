/*
 * Turns a trophy-following response into calls on an optional Trophies.OnGetTrophyDetailFollowing
 * listener; Trophies.getTrophieDetailFollowing enqueues it inside a CustomCallback, with 30 items
 * per page.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.TrophyFollowingAchievedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TrophieDetailFollowingCallback( private val listener: Trophies.OnGetTrophyDetailFollowing?) :
    Callback<TrophyFollowingAchievedResponse> {
    override fun onResponse(
        call: Call<TrophyFollowingAchievedResponse>,
        response: Response<TrophyFollowingAchievedResponse>
    ) {
        // The body's own code field must read 200; the HTTP status alone is not checked, and a
        // null code becomes "null" and fails.
        if(response.body()!=null && response.body()!!.code.toString()=="200") {
            listener?.onComplete(response.body()!!)
        } else {
            // A body code such as 403 gives "Error response code: 403"; a missing body or null
            // code gives the fixed text.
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

    override fun onFailure(call: Call<TrophyFollowingAchievedResponse>, t: Throwable) {
        // The throwable's message may be null and is passed on unchanged.
        listener?.onError(t.message)
    }

}

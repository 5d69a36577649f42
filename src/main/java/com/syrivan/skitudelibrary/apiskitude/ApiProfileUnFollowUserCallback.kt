/*
 * Reports an unfollow request's outcome by HTTP status alone, with 200 or 201 meaning done. The
 * listener may be null, and then every outcome is silently dropped.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiProfileUnFollowUserCallback(private val listener: ApiProfile.FollowOrUnfollowUserListener?): Callback<DefaultReponse> {
    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        if(response.code() != 200 && response.code() != 201) {
            listener?.onError("")
        }
        else
            listener?.onComplete()
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        listener?.onError("")
    }
}

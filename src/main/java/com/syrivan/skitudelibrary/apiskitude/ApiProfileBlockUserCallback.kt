/*
 * Turns a block-user request's outcome into a listener call: only status 200 or 201 counts as
 * done, and every other status or transport failure reports an empty message.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiProfileBlockUserCallback(private val listener: ApiProfile.BlockUserListener): Callback<DefaultReponse> {
    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        if(response.code() != 200 && response.code() != 201)
            listener.onError("")
        else
            listener.onComplete()
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        listener.onError("")
    }
}

/*
 * Turns the Retrofit result of a like request into a Tracks.LikeTrackListener call: only HTTP
 * status 200 counts as success.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TracksLikeCallback(private val listener: Tracks.LikeTrackListener) :
    Callback<DefaultReponse> {

    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        if (response.code().toString()=="200") {
            listener.onComplete()
        } else {
            // Any other status, such as 201 or 404, reports an error with an empty message.
            listener.onError("")
        }
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        // A transport failure with no message also yields an empty string.
        listener.onError(t.message ?: "")
    }
}

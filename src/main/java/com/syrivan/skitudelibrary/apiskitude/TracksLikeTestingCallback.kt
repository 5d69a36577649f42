/*
 * Maps a like-testing request's Retrofit result onto Tracks.LikeTrackListener, treating only HTTP
 * status 200 as success.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
* like testing
* */
internal class TracksLikeTestingCallback(private val listener: Tracks.LikeTrackListener) :
    Callback<DefaultReponse> {

    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        if (response.code().toString()=="200") {
            listener.onComplete()
        } else {
            // Every other status, 204 included, reports an empty error message.
            listener.onError("")
        }
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        // A failure whose throwable has no message passes an empty string.
        listener.onError(t.message ?: "")
    }
}

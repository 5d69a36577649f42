/*
 * Turns a trophy detail response into calls on an optional Trophies.OnGetTrophyDetail listener;
 * Trophies.getTrophieDetail enqueues it inside a CustomCallback.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.TrophyDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TrophieDetailCallback( private val listener: Trophies.OnGetTrophyDetail?) :
    Callback<TrophyDetailResponse> {
    override fun onResponse(
        call: Call<TrophyDetailResponse>,
        response: Response<TrophyDetailResponse>
    ) {
        // Success is decided by the code field in the body, not the HTTP status; a null code turns
        // into the text "null" and fails.
        if(response.body()!=null && response.body()!!.code.toString()=="200") {
            listener?.onComplete(response.body()!!)
        } else {
            // With a body, the message names its code, for example "Error response code: 500";
            // with no body or a null code, the same fixed text is sent.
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

    override fun onFailure(call: Call<TrophyDetailResponse>, t: Throwable) {
        // The listener is nullable, so every branch does nothing when it is absent.
        listener?.onError(t.message)
    }

}

/*
 * Reports the result of a photo report to an optional listener. HTTP 200 or 201 calls onComplete,
 * and any other status calls onError with an empty string. A transport failure passes the
 * throwable's message, or an empty string.
 */
package com.syrivan.skitudelibrary.apiskitude

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhotosReportPhotoCallback internal constructor(private val listener: Photos.ReportPhotoListener?) :
    Callback<com.melmenex.v4.models.DefaultReponse> {

    override fun onResponse(
        call: Call<com.melmenex.v4.models.DefaultReponse>,
        response: Response<com.melmenex.v4.models.DefaultReponse>
    ) {
        if (response.code() == 200 || response.code() == 201) {
            listener?.onComplete()
        } else {
            listener?.onError("")
        }
    }

    override fun onFailure(call: Call<com.melmenex.v4.models.DefaultReponse>, t: Throwable) {
        listener?.onError(t.message ?: "")
    }
}

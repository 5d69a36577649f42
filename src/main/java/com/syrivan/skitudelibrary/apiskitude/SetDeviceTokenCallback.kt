/*
 * Receives the device-token registration result and ignores both the response and any failure, so
 * registration gives its callers no feedback.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.models.SetDeviceTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetDeviceTokenCallback : Callback<SetDeviceTokenResponse> {
    override fun onFailure(call: Call<SetDeviceTokenResponse>, t: Throwable) {
        // Do Nothing
    }

    override fun onResponse(
        call: Call<SetDeviceTokenResponse>,
        response: Response<SetDeviceTokenResponse>
    ) {
        // Do Nothing
    }
}

/*
 * Maps the reply to a resend-validation-email request onto the listener.
 */
package com.syrivan.skitudelibrary.auth

import com.syrivan.skitudelibrary.R
import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrandskiAuthResendEmailCallback(
    private val listener: BaseAuth.ValidateListener,
    private val auth: GrandskiAuth
) : Callback<DefaultReponse> {

    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        // Code 200 sets validated, and 202 sets error; any other code, or a missing body, reports
        // both as false.
        val validated = if (response.body()?.code.toString() == "200") true else false
        val error = if (response.body()?.code.toString() == "202") true else false
        listener.onValidate(validated, error)
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        // A network failure reports the localized ALERT_ERR text.
        listener.onError("${auth.context.getString(R.string.ALERT_ERR)}")
    }
}

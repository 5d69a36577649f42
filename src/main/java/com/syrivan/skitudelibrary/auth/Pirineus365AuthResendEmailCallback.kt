/*
 * Reports the result of a resend-validation-email request to a ValidateListener, with body codes
 * "200" and "202" becoming its two flags. A missing body or any other code gives false, false, and
 * a network failure sends the localized ALERT_ERR text.
 */
package com.syrivan.skitudelibrary.auth

import com.syrivan.skitudelibrary.R
import com.melmenex.v4.models.DefaultReponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Pirineus365AuthResendEmailCallback(private val listener: BaseAuth.ValidateListener,
                                        private val auth: Pirineus365Auth
) : Callback<DefaultReponse> {

    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        listener.onValidate(
            response.body()?.code.toString() == "200",
            response.body()?.code.toString() == "202"
        )
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        listener.onError(auth.context.getString(R.string.ALERT_ERR))
    }
}

/*
 * Handles the reply to a photo privacy change on the activity's UI thread. It shows a toast and
 * then notifies the optional listener with the privacy value the callback was created with.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.widget.Toast
import com.syrivan.skitudelibrary.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhotosUpdatePrivacyCallback internal constructor(
    private val activity: Activity,
    private val privacy: Int,
    private val listener: Photos.UpdatePrivacyListener?
) : Callback<com.melmenex.v4.models.DefaultReponse> {

    override fun onResponse(
        call: Call<com.melmenex.v4.models.DefaultReponse>,
        response: Response<com.melmenex.v4.models.DefaultReponse>
    ) {
        activity.runOnUiThread {
            val reponse = response.body()
            // Success is judged by the code field inside the body, not by the HTTP status; a null
            // body or a null code takes the failure branch.
            if (reponse != null && reponse.code != null && response.body()!!.code.toString() == "200") {
                // Privacy 0 is shown with the only-me label; any other value uses the all label.
                Toast.makeText(activity, activity.getString(R.string.LAB_PRIVACY_CHANGED) + " " + activity.getString(if (privacy == 0) R.string.LAB_PRIVACY_ONLY_ME else R.string.LAB_PRIVACY_ALL), Toast.LENGTH_SHORT).show()
                listener?.onComplete(privacy)
            } else {
                Toast.makeText(activity, activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
                listener?.onError("")
            }
        }
    }

    /**
     * A transport failure shows no toast and only informs the listener.
     */
    override fun onFailure(call: Call<com.melmenex.v4.models.DefaultReponse>, t: Throwable) {
        listener?.onError(t.message ?: "")
    }
}

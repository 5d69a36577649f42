/*
 * Delivers a basic profile lookup to the listener. onResponse posts each listener call to the
 * activity's UI thread through runOnUiThread. An error reply's JSON description is read on the
 * calling thread first and then posted. Only IOException and JSONException are caught, and both
 * post an empty message.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import com.melmenex.v4.models.BasicProfileResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiProfileGetProfileBasicCallback(private val activity: Activity, private val listener: ApiProfile.BasicProfileResponseListener): Callback<BasicProfileResponse> {

    /**
     * Unlike onResponse, this calls the listener directly on whatever thread Retrofit delivers the
     * failure.
     */
    override fun onFailure(call: Call<BasicProfileResponse>, t: Throwable) {
        listener.onError("")
    }

    override fun onResponse(call: Call<BasicProfileResponse>, response: Response<BasicProfileResponse>) {
        try {
            if(response.errorBody() != null){
                // Reading the error stream can throw IOException, which the first catch handles.
                val pError = response.errorBody()!!.string()
                val responseError = JSONObject(pError)
                // The description is pulled out before posting, so the posted lambda captures only
                // a string.
                val description = responseError.getString("description")
                activity.runOnUiThread {
                    listener.onError(description)
                }
            }
            else {
                // The body is read before posting, and the null check runs later on the UI thread.
                val body = response.body()
                activity.runOnUiThread {
                    // A successful reply with no body is reported as an error.
                    if (body != null) listener.onComplete(body) else listener.onError("")
                }
            }
        }
        catch(e: IOException) {
            e.printStackTrace()
            activity.runOnUiThread {
                listener.onError("")
            }
        }
        catch(e: JSONException) {
            e.printStackTrace()
            activity.runOnUiThread {
                listener.onError("")
            }
        }
    }
}

/*
 * Reports a Sierra Nevada password-reset request to onFinish. Only the presence of an error body
 * decides failure, so any response without one counts as success with an empty message, and the
 * reply's own body is never read.
 */
package com.syrivan.skitudelibrary.auth

import com.melmenex.v4.models.SierraNevadaLoginResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SNAuthPasswordForgetCallback(private val onFinish: (success: Boolean, message: String) -> Unit
) : Callback<SierraNevadaLoginResponse> {
    override fun onResponse(call: Call<SierraNevadaLoginResponse>, response: Response<SierraNevadaLoginResponse>) {
        response.errorBody()?.let {
            var message = ""
            try {
                // A body that is not JSON or lacks "description" still reports failure, with an
                // empty message.
                val jObjError = JSONObject(it.string())
                message = jObjError.getString("description")
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            onFinish(false, message)
        } ?: onFinish(true, "")
    }

    override fun onFailure(call: Call<SierraNevadaLoginResponse>, t: Throwable) {
        onFinish(false, t.message ?: "")
    }

}

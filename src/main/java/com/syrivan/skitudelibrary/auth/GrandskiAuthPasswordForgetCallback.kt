/*
 * Turns a password-reset reply into onFinish(success, message). Failure is decided by whether an
 * error body is present, not by the status code, and the message comes from that body's
 * "description" JSON field.
 */
package com.syrivan.skitudelibrary.auth

import com.melmenex.v4.models.DefaultReponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrandskiAuthPasswordForgetCallback(
    private val onFinish: (Boolean, String) -> Unit
) : Callback<DefaultReponse> {

    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
        response.errorBody()?.let { errorBody ->
            val errorMsg = try {
                // Reading string() consumes the body, and an unparsable body or a missing key
                // falls back to an empty message.
                val jsonObject = JSONObject(errorBody.string())
                jsonObject.getString("description")
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
            onFinish(false, errorMsg)
        } ?: run { onFinish(true, "") }
    }

    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
        // On a transport failure, the throwable's message is passed on, or an empty string if it
        // has none.
        onFinish(false, t.message ?: "")
    }
}

/*
 * Completes a Sierra Nevada login. A response carrying a jwt is handed to
 * auth.signInWithCustomToken, whose errors go to onError. Otherwise the error body's "description"
 * field becomes the message, so {"description":"Wrong password"} gives onError("Wrong password").
 */
package com.syrivan.skitudelibrary.auth

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.melmenex.v4.models.SierraNevadaLoginResponse

class SNAuthCustomLoginCallback(
    private val auth: SNAuth,
    private val onError: (errMessage: String) -> Unit
) : Callback<SierraNevadaLoginResponse> {
    override fun onResponse(call: Call<SierraNevadaLoginResponse>, response: Response<SierraNevadaLoginResponse>) {
        if (response.body()?.`object`?.jwt != null) {
            auth.signInWithCustomToken(response.body()?.`object`?.jwt!!, auth.context, false) {
                onError(it)
            }
        } else {
            // A successful reply without a jwt has no error body and yields an empty message.
            // Unreadable or non-JSON bodies and a missing "description" key also yield an empty
            // message.
            val errMessage: String = try {
                response.errorBody()?.string()?.let {
                    val jObjError = JSONObject(it)
                    jObjError.getString("description").toString()
                } ?: ""
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            }
            onError(errMessage)
        }
    }

    override fun onFailure(call: Call<SierraNevadaLoginResponse>, t: Throwable) {
        onError("")
    }
}

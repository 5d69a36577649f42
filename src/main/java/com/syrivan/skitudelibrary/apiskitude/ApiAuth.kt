/*
 * Sends a logout request for this installation on a background thread. It gets the user token
 * through CorePreferences.getUserTokenForApi and builds a LogoutRequest from the stored
 * installation UUID. It then enqueues the call on ApiClient.authApi with the application token,
 * wrapped in CustomCallback. Both response handlers are empty, so the caller gets no result and no
 * error.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.LogoutRequest
import com.melmenex.v4.models.LogoutResponse
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiAuth {

    @JvmStatic
    fun logout(context: Context) {
        // The preference reads and the call setup run on a new thread rather than on the caller's
        // thread, which may be the main thread.
        thread {
            try {
                CorePreferences.getUserTokenForApi { userToken ->

                    val installationUuid = CorePreferences.getInstallationUuid(context)
                    val logoutRequest = LogoutRequest(installationUuid)

                    ApiClient.authApi.postAuthLogout(
                        userToken,
                        Globalvariables.getApplicationToken(context),
                        logoutRequest
                    )
                        .enqueue(CustomCallback(context, object :
                            Callback<LogoutResponse> {
                            override fun onResponse(
                                call: Call<LogoutResponse>,
                                result: Response<LogoutResponse>
                            ) {

                            }

                            override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {

                            }
                        }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

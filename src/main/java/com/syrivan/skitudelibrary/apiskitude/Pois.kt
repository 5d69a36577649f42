/*
 * Fetches a resort's POI version information from the remote API on a background thread and hands
 * the response's `object` field to a GetPOIsVersionGetListener. getPOIsVersion waits for
 * CorePreferences to supply an API token, then builds poisV3ResortsResortUuidVersionGet from
 * PoisClient and enqueues it wrapped in CustomCallback. Errors are reported through onError with
 * the server's description, an exception message or an empty string. PoisClient creates its
 * service from MelmeNexClient's shared ApiClient.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.apis.PoisApi
import com.melmenex.models.PoisVersionResponse
import com.melmenex.models.PoisVersionResponseAllOfObject
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Pois {

    @JvmStatic
    fun getPOIsVersion(
        context: Context,
        resortUuid: String,
        poisVersion: String,
        listener: GetPOIsVersionGetListener
    ) {
        thread(start = true) {
            try {
                // The call is created only after a token arrives; resortUuid and poisVersion are
                // passed through unchanged.
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    val call = PoisClient.getApi(context)
                        .poisV3ResortsResortUuidVersionGet(token, resortUuid, poisVersion)
                    call.enqueue(CustomCallback(context, object : Callback<PoisVersionResponse> {
                        override fun onResponse(
                            call: Call<PoisVersionResponse>,
                            response: Response<PoisVersionResponse>?
                        ) {
                            try {
                                // An error body is expected to be JSON with a "description" field;
                                // a body that fails to parse lands in the catch below.
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!
                                        .string()
                                    val error = JSONObject(string).getString("description")
                                    listener.onError(error)
                                } else if (response?.body()?.`object` != null) {
                                    listener.onComplete(response.body()?.`object`)
                                } else {
                                    listener.onError("")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The exception's message is forwarded here, falling back to ""
                                // when it has none.
                                listener.onError(e.message ?: "")
                            }
                        }

                        override fun onFailure(call: Call<PoisVersionResponse>, t: Throwable) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                // Covers exceptions thrown before the request is enqueued, reported with an empty
                // message.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * item is declared nullable, but getPOIsVersion only calls onComplete after checking that the
     * object is non-null.
     */
    interface GetPOIsVersionGetListener {
        fun onComplete(item: PoisVersionResponseAllOfObject?)
        fun onError(error: String)
    }

    object PoisClient {
        private lateinit var poisApi: PoisApi
        private var initialized = false

        /**
         * Obtains the PoisApi service from MelmeNexClient's default client, which builds the
         * shared ApiClient on first use.
         */
        fun getApi(context: Context): PoisApi {
            if (!initialized) {
                poisApi = MelmeNexClient.getDefaultClient(context).createService(
                    PoisApi::class.java
                )
            }
            return poisApi
        }
    }
}

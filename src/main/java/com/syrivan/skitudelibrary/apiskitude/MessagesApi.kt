/*
 * Reads and updates the user's notification preferences through the message API and reports each
 * outcome to a Kotlin callback as an ApiResponse. Both public methods first get a user token from
 * CorePreferences and only then build and enqueue the Retrofit call wrapped in CustomCallback;
 * neither starts a thread of its own. getPreferences turns each returned item into a
 * NotificationPreference. patchPreferences turns (UUID, Boolean) pairs into a request body through
 * getPatchRequest and reports only success or failure.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.core.domain.model.notifications.preferences.NotificationPreference
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.v4.models.GetAllUserMessagePreferences
import com.melmenex.v4.models.PatchMessagePreferenceRequest
import com.melmenex.v4.models.PatchMessagePreferenceRequestPreferencesInner
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MessagesApi {
    fun getPreferences(
        context: Context,
        callback: (ApiResponse<ArrayList<NotificationPreference>>) -> Unit = {}
    ) {
        // The call is built inside the token callback, so nothing is sent until a token is
        // delivered; the locale from Utils is sent along with both tokens.
        CorePreferences.getUserTokenForApiRefreshing { token ->
            val call = ApiClient.messageApi.getMessagePreferences(
                token,
                Globalvariables.getApplicationToken(context),
                Utils.getLangLocale(context)
            )
            call.enqueue(
                CustomCallback(
                    context,
                    object : Callback<GetAllUserMessagePreferences> {
                        override fun onResponse(
                            call: Call<GetAllUserMessagePreferences>,
                            response: Response<GetAllUserMessagePreferences>
                        ) {
                            val apiRes: ApiResponse<ArrayList<NotificationPreference>> =
                                ApiResponse()
                            // The error flag mirrors the HTTP status, not the body content.
                            apiRes.error = !response.isSuccessful
                            // On success errorBody() is null, so the template stores the text
                            // "null" here.
                            apiRes.errorMsg = "${response.errorBody()}"
                            if (response.isSuccessful) {
                                // Makes sure a list exists before the add below, so a successful
                                // answer always yields a non-null content list.
                                if (apiRes.content.isNullOrEmpty()) {
                                    apiRes.content = arrayListOf()
                                }
                                // object is backticked because it is a Kotlin keyword. A null body
                                // or null list leaves content as an empty list.
                                response.body()?.`object`?.let {
                                    for (item in it) {
                                        // Missing category fields become empty strings and a
                                        // missing enabled flag becomes false, so every item yields
                                        // a preference. For example, an item with no category and
                                        // enabled true gives ("", "", true).
                                        val pref = NotificationPreference(
                                            item.category?.uuid ?: "",
                                            item.category?.locale ?: "",
                                            item.enabled ?: false
                                        )
                                        apiRes.content?.add(pref)
                                    }
                                }
                            }
                            callback(apiRes)
                        }

                        override fun onFailure(
                            call: Call<GetAllUserMessagePreferences>,
                            t: Throwable
                        ) {
                            val apiRes: ApiResponse<ArrayList<NotificationPreference>> =
                                ApiResponse(true, t.message ?: "")
                            // Network or conversion failures reach the callback with the error
                            // flag set and the throwable's message, or empty text.
                            callback(apiRes)
                        }
                    }
                )
            )
        }
    }

    fun patchPreferences(
        context: Context,
        preferenceList: ArrayList<Pair<UUID, Boolean>>,
        callback: (ApiResponse<Unit>) -> Unit = {}
    ) {
        // The body is built before the token is fetched, so later changes to preferenceList do not
        // affect the request.
        val request = getPatchRequest(preferenceList)
        CorePreferences.getUserTokenForApiRefreshing { token ->
            val call = ApiClient.messageApi.patchMessagePreferences(
                token,
                Globalvariables.getApplicationToken(context),
                patchMessagePreferenceRequest = request
            )
            call.enqueue(
                CustomCallback(
                    context,
                    object : Callback<GetAllUserMessagePreferences> {
                        // The response body is never read; only the status and the error body
                        // reach the callback.
                        override fun onResponse(
                            call: Call<GetAllUserMessagePreferences>,
                            response: Response<GetAllUserMessagePreferences>
                        ) {
                            val apiRes: ApiResponse<Unit> = ApiResponse(
                                !response.isSuccessful, "${response.errorBody()}"
                            )
                            callback(apiRes)
                        }

                        override fun onFailure(
                            call: Call<GetAllUserMessagePreferences>,
                            t: Throwable
                        ) {
                            val apiRes: ApiResponse<Unit> = ApiResponse(
                                true, t.message ?: ""
                            )
                            callback(apiRes)
                        }
                    }
                )
            )
        }
    }

    /**
     * Maps each pair, in order, to one entry built from its UUID and Boolean; duplicates are kept,
     * and an empty list yields a request with no entries. For example, [(a, true), (b, false)]
     * becomes two entries, a then b.
     */
    private fun getPatchRequest(
        preferenceList: ArrayList<Pair<UUID, Boolean>>
    ): PatchMessagePreferenceRequest {
        val list: ArrayList<PatchMessagePreferenceRequestPreferencesInner> = arrayListOf()
        for (item in preferenceList) {
            val obj = PatchMessagePreferenceRequestPreferencesInner(item.first, item.second)
            list.add(obj)
        }
        return PatchMessagePreferenceRequest(list)
    }
}

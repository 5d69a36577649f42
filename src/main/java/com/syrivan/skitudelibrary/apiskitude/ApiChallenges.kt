/*
 * Wraps the challenge endpoints of ApiClient.challengesApi: fetching a user's challenges, posting
 * a gimcana result, and joining and leaving a challenge. Each call starts a thread and asks
 * CorePreferences.getUserTokenForApiRefreshing for a token. Inside that callback it enqueues the
 * Retrofit call with the user token and the application token, wrapped in CustomCallback. Every
 * outcome collapses into one of two listener methods: a present body goes to onComplete, and a
 * server error goes to onError with its JSON "description". A missing body, a transport failure or
 * an exception also goes to onError, with an empty string or the exception's message.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.JoinChallengeRequest
import com.melmenex.v4.models.UploadGimcanaResultRequest
import com.melmenex.v4.models.UserChallengesResponse
import com.melmenex.v4.models.UserChallengesResponseObjectInner
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiChallenges {

    /**
     * Fetches the challenges of the user identified by userUuid and hands the list to
     * ChallengeGetListener.
     */
    @JvmStatic
    fun challengeGet(context: Context, userUuid: String, listener: ChallengeGetListener) {
        thread {
            try {
                // All four calls use the refreshing variant of the token lookup, while logout in
                // ApiAuth uses the plain one; the request is built only inside this callback.
                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    ApiClient.challengesApi.getUserChallenges(
                        userToken!!,
                        Globalvariables.getApplicationToken(context),
                        userUuid
                    )
                        .enqueue(CustomCallback(context, object :
                            Callback<UserChallengesResponse> {
                            override fun onResponse(
                                call: Call<UserChallengesResponse>,
                                response: Response<UserChallengesResponse>
                            ) {
                                try {
                                    // Retrofit fills errorBody only for non-2xx responses, so this
                                    // branch handles server rejections. A body that is not JSON,
                                    // or that lacks a string "description", throws here and is
                                    // reported through the catch below.
                                    if (response.errorBody() != null) {
                                        // A Retrofit error body can be read with string() only
                                        // once, so it is parsed straight into a JSONObject.
                                        val string = JSONObject(response.errorBody()!!.string())
                                        val description = string.getString("description")
                                        listener.onError(description)
                                    } else {
                                        // A 2xx response can still have a null body, for example a
                                        // 204, which ends in the empty-string error below.
                                        if (response.body() != null) {
                                            val apiResponse: UserChallengesResponse =
                                                response.body()!!

                                            // The response's object list is passed on unchanged
                                            // and may itself be null.
                                            listener.onComplete(
                                                apiResponse.`object`
                                            )

                                        } else {
                                            listener.onError("")
                                        }
                                    }

                                } catch (ex: Exception) {
                                    // This catch also sees exceptions thrown by the listener's own
                                    // onComplete or onError, so a listener that throws in
                                    // onComplete is then also given onError.
                                    ex.printStackTrace()
                                    listener.onError(ex.message ?: "")
                                }
                            }

                            // Network failures and cancellations land here; the Throwable is
                            // dropped and the listener sees only an empty message.
                            override fun onFailure(call: Call<UserChallengesResponse>, t: Throwable) {
                                listener.onError("")
                            }
                        }))
                }
            } catch (e: Exception) {
                // This covers exceptions raised on this thread while the token is looked up or the
                // call is set up. Errors inside the enqueued callbacks are handled by their own
                // catches.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Uploads a gimcana result for a challenge. UploadGimcanaResultRequest takes (fites, device,
     * version), an order that differs from this method's parameters.
     */
    @JvmStatic
    fun challengeResultPost(
        context: Context,
        challengeUuid: String?,
        device: String,
        fites: String,
        version: String,
        listener: ChallengeGenericListener
    ) {

        // A null or empty challengeUuid returns at once, with no thread and no listener call, so a
        // caller waiting on the listener gets no callback. Past this check challengeUuid is
        // smart-cast to a non-null String for the path argument.
        if (challengeUuid.isNullOrEmpty()) {
            return
        }
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    ApiClient.challengesApi.postChallengesGimcanaChallengeResult(
                        userToken!!,
                        Globalvariables.getApplicationToken(context),
                        challengeUuid,
                        UploadGimcanaResultRequest(fites, device, version)
                    )
                        .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                            override fun onResponse(
                                call: Call<DefaultReponse>,
                                response: Response<DefaultReponse>
                            ) {
                                try {
                                    if (response.errorBody() != null) {
                                        val string = JSONObject(response.errorBody()!!.string())
                                        val description = string.getString("description")

                                        listener.onError(description)
                                    } else {
                                        if (response.body() != null) {
                                            val apiresponse: DefaultReponse = response.body()!!

                                            // The message is DefaultReponse.toString(), so its
                                            // text depends entirely on that model's toString, not
                                            // on any single field of the body.
                                            listener.onComplete(
                                                apiresponse.toString()
                                            )

                                        } else {
                                            listener.onError("")
                                        }
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    listener.onError(ex.message ?: "")
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                                listener.onError("")
                            }
                        }))

                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Joins a challenge and sends the app's version name in a JoinChallengeRequest.
     */
    @JvmStatic
    fun challengeJoinPost(context: Context, challengeUuid: String, listener: ChallengeGenericListener) {
        thread {
            try {
                // The version name starts empty so that the join still proceeds when the package
                // lookup fails.
                var appVersionName = ""
                try {
                    // A null versionName also falls back to the empty string, so the request
                    // always carries a non-null value.
                    appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                }

                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    ApiClient.challengesApi.postChallengesChallengeJoin(
                        userToken!!,
                        Globalvariables.getApplicationToken(context),
                        challengeUuid,
                        JoinChallengeRequest(appVersionName)
                    )
                        .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                            override fun onResponse(
                                call: Call<DefaultReponse>,
                                response: Response<DefaultReponse>
                            ) {
                                try {
                                    if (response.errorBody() != null) {
                                        val string = JSONObject(response.errorBody()!!.string())
                                        val description = string.getString("description")
                                        listener.onError(description)
                                    } else {
                                        if (response.body() != null) {
                                            val apiresponse: DefaultReponse = response.body()!!

                                            listener.onComplete(
                                                apiresponse.toString()
                                            )

                                        } else {
                                            listener.onError("")
                                        }
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    listener.onError(ex.message ?: "")
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                                listener.onError("")
                            }
                        }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * Leaves a challenge through a DELETE call; the response is handled exactly as in the join and
     * result posts.
     */
    @JvmStatic
    fun challengeLeaveDelete(context: Context, challengeUuid: String, listener: ChallengeGenericListener) {
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->

                    ApiClient.challengesApi.deleteChallengesChallengeLeave(
                        userToken!!,
                        Globalvariables.getApplicationToken(context),
                        challengeUuid
                    )
                        .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                            override fun onResponse(
                                call: Call<DefaultReponse>,
                                response: Response<DefaultReponse>
                            ) {
                                try {
                                    if (response.errorBody() != null) {
                                        val string = JSONObject(response.errorBody()!!.string())
                                        val description = string.getString("description")

                                        listener.onError(description)
                                    } else {
                                        if (response.body() != null) {
                                            val apiresponse: DefaultReponse = response.body()!!

                                            listener.onComplete(
                                                apiresponse.toString()
                                            )

                                        } else {
                                            listener.onError("")
                                        }
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    listener.onError(ex.message ?: "")
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                                listener.onError("")
                            }
                        }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * The listener for the result, join and leave calls. onComplete gets the response model as a
     * string, and onError gets the server description, an exception message or an empty string.
     */
    interface ChallengeGenericListener {
        fun onError(error: String)
        fun onComplete(message: String)
    }

    /**
     * The listener for challengeGet. Its onError follows the same rules as
     * ChallengeGenericListener, and onComplete gets the raw, possibly null list of challenge
     * items.
     */
    interface ChallengeGetListener {
        fun onError(error: String)
        fun onComplete(items: List<UserChallengesResponseObjectInner?>?)
    }
}

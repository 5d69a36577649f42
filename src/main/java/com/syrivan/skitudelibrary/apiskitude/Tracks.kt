/*
 * Wraps the track endpoints of TracksApi (delete, edit, detail, like, list likes, unlike) in
 * fire-and-forget calls that report back through listener interfaces or a Boolean lambda. Each
 * method starts a new thread. Most then get a user token from
 * CorePreferences.getUserTokenForApiRefreshing, add the application token from Globalvariables
 * where the endpoint needs it, and enqueue the Retrofit call inside a CustomCallback. The Testing
 * variants skip the refresh step and use a token the caller passes in. No state is kept between
 * calls apart from the shared ApiClient.trackApi, so the methods can be called in any order.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.v4.apis.TracksApi
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.EditTrackRequest
import com.melmenex.v4.models.GetLikesTrackResponse
import com.melmenex.v4.models.TrackResponse
import com.melmenex.v4.models.TracksOkResponse
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Tracks {

    /**
     * Deletes a track. The listener hears onComplete only for HTTP 200; any other status, a
     * transport failure or an exception on the worker thread ends in onError, which carries no
     * message.
     */
    @JvmStatic
    fun delete(context: Context, trackUuId: String, listener: DeleteTrackListener) {
        thread(
            start = true
        ) {
            try {
                // The request is built inside the token callback, so nothing is sent until a token
                // has been delivered.
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    val trackApi: TracksApi =
                        ApiClient.trackApi
                    // Unlike the other calls, delete sends only the track id and user token, with
                    // no application token; a null token makes !! throw a NullPointerException
                    // here.
                    trackApi.deleteTrack(trackUuId, token!!)
                        .enqueue(CustomCallback<DefaultReponse?>(context, object :
                            Callback<DefaultReponse?> {
                            override fun onResponse(
                                call: Call<DefaultReponse?>,
                                response: Response<DefaultReponse?>
                            ) {
                                // The status is compared as text, so only exactly 200 counts as
                                // success; a 204 or 201 is still reported as an error.
                                if (response.code().toString() == "200") {
                                    listener.onComplete()
                                } else {
                                    listener.onError()
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse?>, t: Throwable) {
                                listener.onError()
                            }
                        }))
                }
            } catch (e: Exception) {
                // Catches exceptions thrown while this worker thread runs, so they reach the
                // listener instead of ending the thread silently.
                listener.onError()
                e.printStackTrace()
            }
        }
    }

    /**
     * Updates a track's annotation, type and privacy. On success the listener gets the parsed
     * DefaultReponse body; on a server error it gets the "description" text from the error JSON.
     */
    @JvmStatic
    fun editTrack(
        context: Context,
        trackUuId: String,
        annotation: String,
        typeTrack: String,
        privacity: String,
        listener: EditTrackListener
    ) {
        thread(
            start = true
        ) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    val trackApi: TracksApi = ApiClient.trackApi
                    val applicationToken: String = Globalvariables.getApplicationToken(context)
                    // privacity must hold a decimal integer: "1" becomes 1, while a value such as
                    // "public" makes toInt() throw NumberFormatException, which the outer catch
                    // turns into onError(e.message).
                    trackApi.editUserTrack(
                        trackUuId, token!!, applicationToken, EditTrackRequest(
                            annotation, typeTrack, privacity.toInt()
                        )
                    )
                        .enqueue(CustomCallback<DefaultReponse?>(context, object :
                            Callback<DefaultReponse?> {
                            override fun onResponse(
                                call: Call<DefaultReponse?>,
                                response: Response<DefaultReponse?>
                            ) {
                                try {
                                    val error: String
                                    // The error body is checked before the body, because Retrofit
                                    // fills errorBody only for non-2xx responses. A 2xx response
                                    // with an empty body falls through to onError("").
                                    if (response.errorBody() != null) {
                                        // The error payload carries its message in "description"
                                        error = response.errorBody()!!.string()
                                        val `object` = JSONObject(error)
                                        // getString throws JSONException if the key is missing,
                                        // and a non-JSON error body fails in the JSONObject
                                        // constructor; both are caught below and reported with the
                                        // exception message.
                                        val errorDescription =
                                            `object`.getString("description")
                                        listener.onError(errorDescription)
                                    } else if (response.body() != null) {
                                        listener.onComplete(response.body()!!)
                                    } else listener.onError("")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    listener.onError(e.message ?: "")
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse?>, t: Throwable) {
                                // t.message may be null and is passed on unchanged, which
                                // EditTrackListener allows because its parameter is String?.
                                listener.onError(t.message)
                            }
                        }))
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches one track's detail. The user token is passed without !!, so a null token is handed
     * straight to getUserTrackDetail.
     */
    @JvmStatic
    fun getTrack(context: Context, trackUuId: String, listener: GetTrackListener) {
        thread(
            start = true
        ) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    val trackApi: TracksApi = ApiClient.trackApi

                    val applicationToken: String = Globalvariables.getApplicationToken(context)

                    // Besides the ids and tokens, the request carries the device locale and
                    // language from Utils, the default time zone id (for example "Europe/Madrid")
                    // and the stored unit system, so the returned values depend on the device
                    // settings.
                    trackApi.getUserTrackDetail(
                        trackUuId, applicationToken, token,
                        Utils.getLangLocale(context),
                        Utils.getLang(context),
                        TimeZone.getDefault().id,
                        CorePreferences.getUnitSystem(context)
                    )
                        .enqueue(CustomCallback<TrackResponse?>(context, object :
                            Callback<TrackResponse?> {
                            override fun onResponse(
                                call: Call<TrackResponse?>,
                                response: Response<TrackResponse?>
                            ) {
                                // Success needs both status 200 and a non-null body, so the
                                // listener's onComplete can take a non-null TrackResponse.
                                if (response.code().toString() == "200" && response.body() != null)
                                    listener.onComplete(response.body()!!)
                                else listener.onError("")
                            }

                            override fun onFailure(call: Call<TrackResponse?>, t: Throwable) {
                                listener.onError(t.message ?: "")
                            }
                        }))
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Likes a track for the current user. The outcome handling sits in TracksLikeCallback, which
     * receives the listener; this method itself only reports exceptions thrown on the worker
     * thread.
     */
    @JvmStatic
    fun like(context: Context, trackUuId: String, listener: LikeTrackListener) {
        thread(
            start = true
        ) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->

                    val trackApi: TracksApi =
                        ApiClient.trackApi
                    val applicationToken: String = Globalvariables.getApplicationToken(context)

                    // The handling of the like response is delegated to TracksLikeCallback
                    // wrapped in CustomCallback.
                    trackApi.postTrackLike(applicationToken, trackUuId, token).enqueue(
                        CustomCallback(
                            context,
                            TracksLikeCallback(listener)
                        )
                    )
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads one page of the users who liked a track, reporting the page's GetLikesTrackResponse or
     * an error message.
     */
    @JvmStatic
    fun getLikes(
        context: Context,
        trackUuId: String,
        page: String,
        listener: GetLikesListener
    ) {
        thread(
            start = true
        ) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->

                    val trackApi: TracksApi =
                        ApiClient.trackApi
                    val applicationToken: String = Globalvariables.getApplicationToken(context)

                    // page is sent as given, with no parsing or range check; the fixed "30" is
                    // sent as the last argument on every request.
                    trackApi.getUserTrackLikes(trackUuId, applicationToken, token, page, "30")
                        .enqueue(
                            CustomCallback<GetLikesTrackResponse>(
                                context,
                                object :
                                    Callback<GetLikesTrackResponse?> {
                                    override fun onResponse(
                                        call: Call<GetLikesTrackResponse?>,
                                        response: Response<GetLikesTrackResponse?>
                                    ) {
                                        // For a 200 response the body goes to onComplete even when
                                        // it is null, which is why GetLikesListener takes a
                                        // nullable response.
                                        if (response.code().toString() == "200") {
                                            listener.onComplete(response.body())
                                        } else {
                                            listener.onError("")
                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<GetLikesTrackResponse?>,
                                        t: Throwable
                                    ) {
                                        listener.onError(t.message ?: "")
                                    }
                                })
                        )
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the current user's like. The lambda's Boolean signals an error, not success: a 200
     * gives false, while any other status (for example 404), a transport failure or an exception
     * gives true.
     */
    @JvmStatic
    fun deleteLikeFromTrack(context: Context, trackUuId: String, onResponse: (Boolean) -> Unit) {
        thread(
            start = true
        ) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->

                    val trackApi: TracksApi =
                        ApiClient.trackApi
                    val applicationToken: String = Globalvariables.getApplicationToken(context)

                    // A null user token from the refresh makes !! throw a NullPointerException at
                    // this point.
                    trackApi.deleteTrackLike(trackUuId, applicationToken, token!!)
                        .enqueue(
                            CustomCallback<TracksOkResponse>(context,
                                object : Callback<TracksOkResponse?> {
                                    override fun onResponse(
                                        call: Call<TracksOkResponse?>,
                                        response: Response<TracksOkResponse?>
                                    ) {
                                        if (response.code().toString() == "200") {
                                            onResponse.invoke(false)
                                        } else {
                                            onResponse.invoke(true)
                                        }
                                    }

                                    override fun onFailure(
                                        call: Call<TracksOkResponse?>,
                                        t: Throwable
                                    ) {
                                        onResponse.invoke(true)
                                    }
                                })
                        )
                }
            } catch (e: Exception) {
                // Exceptions on the worker thread, for example from getApplicationToken, are
                // reported as true, the same as a failed request.
                onResponse.invoke(true)
                e.printStackTrace()
            }
        }
    }

    /**
     * Same unlike request and the same inverted Boolean as deleteLikeFromTrack, but it uses the
     * caller's userToken and skips the token refresh.
     */
    @JvmStatic
    fun deleteLikeFromTrackTesting(
        context: Context,
        trackUuId: String,
        userToken: String,
        onResponse: (Boolean) -> Unit
    ) {
        thread(
            start = true
        ) {
            try {
                val trackApi: TracksApi =
                    ApiClient.trackApi
                val applicationToken: String = Globalvariables.getApplicationToken(context)

                // userToken is a non-null String, so no !! is needed and the request goes out at
                // once on this thread.
                trackApi.deleteTrackLike(trackUuId, applicationToken, userToken)
                    .enqueue(
                        CustomCallback<TracksOkResponse>(context,
                            object : Callback<TracksOkResponse?> {
                                override fun onResponse(
                                    call: Call<TracksOkResponse?>,
                                    response: Response<TracksOkResponse?>
                                ) {
                                    if (response.code().toString() == "200") {
                                        onResponse.invoke(false)
                                    } else {
                                        onResponse.invoke(true)
                                    }
                                }

                                override fun onFailure(
                                    call: Call<TracksOkResponse?>,
                                    t: Throwable
                                ) {
                                    onResponse.invoke(true)
                                }
                            })
                    )

            } catch (e: Exception) {
                onResponse.invoke(true)
                e.printStackTrace()
            }
        }
    }

    /**
     * This variant takes userToken directly instead of refreshing it. The response is handled by
     * TracksLikeTestingCallback.
     */
    @JvmStatic
    fun likeTesting(
        context: Context, trackUuId: String, userToken: String, listener: LikeTrackListener
    ) {
        thread(
            start = true
        ) {
            try {

                val trackApi: TracksApi =
                    ApiClient.trackApi
                val applicationToken: String = Globalvariables.getApplicationToken(context)

                trackApi.postTrackLike(applicationToken, trackUuId, userToken).enqueue(
                    CustomCallback(context,
                        TracksLikeTestingCallback(listener)
                    )
                )
            } catch (e: Exception) {
                // Only exceptions raised while building or enqueuing the request reach this catch;
                // response outcomes are left to TracksLikeTestingCallback.
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }
    }


    /**
     * Callback for delete: both methods take no arguments, so callers cannot tell a non-200 status
     * from a transport failure.
     */
    interface DeleteTrackListener {
        fun onComplete()
        fun onError()
    }

    /**
     * Callback for editTrack; onError may receive the server's description, an exception message,
     * an empty string or null.
     */
    interface EditTrackListener {
        fun onComplete(items: DefaultReponse)
        fun onError(error: String?)
    }

    /**
     * Callback for getTrack; onComplete always receives a non-null body, and onError receives ""
     * for a non-200 status or an empty body.
     */
    interface GetTrackListener {
        fun onComplete(response: TrackResponse)
        fun onError(error: String)
    }

    /**
     * Callback shared by like and likeTesting; the methods here call only onError, and only with
     * exception messages.
     */
    interface LikeTrackListener {
        fun onComplete()
        fun onError(error: String)
    }

    /**
     * Callback for getLikes; onError receives "" for a non-200 status and the throwable's message,
     * or "", for failures.
     */
    interface GetLikesListener {
        fun onComplete(response: GetLikesTrackResponse?)
        fun onError(message: String)
    }


}

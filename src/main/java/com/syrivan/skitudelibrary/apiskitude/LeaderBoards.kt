/*
 * Fetches a leaderboard from the remote statistics API on a background thread and reports the
 * outcome through a LeaderBoardListener. getLeaderBoards reads the season mode, package name,
 * resort record and unit system on the new thread. It then asks CorePreferences for an API token,
 * and only inside that callback builds the leaderboardV3Get call from StatisticsClient and
 * enqueues it wrapped in CustomCallback. Responses end in onComplete with the body, or in onError
 * with the server's description or an empty string. StatisticsClient creates its service from
 * MelmeNexClient's shared ApiClient.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables.getIdResort
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils.getLang
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.melmenex.apis.LeaderboardApi
import com.melmenex.models.LeaderboardResponse
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LeaderBoards {

    @JvmStatic
    fun getLeaderBoards(
        activity: Activity,
        tipus: String,
        onlyContacts: String,
        temporades: String,
        trackTypeSelected: String,
        filterWithResortId: Boolean,
        listener: LeaderBoardListener
    ) {
        // thread(true) starts the thread at once, so the preference and database reads below run
        // off the calling thread.
        thread(true) {
            try {
                val sharedPreferencesHelper = SharedPreferencesHelper.getInstance(activity)
                // "winter" is used when no seasonMode has been stored.
                val seasonMode = sharedPreferencesHelper.getString("seasonMode", "winter")
                val idApp = activity.packageName
                // The resort lookup may return null, and then resortId stays empty even when
                // filtering is requested.
                val myResort = DBManagerAppData.getResortData(activity, getIdResort(activity))
                val unitSystem = CorePreferences.getUnitSystem(activity)
                // The request is built only once a token is supplied, so nothing is sent before
                // this callback runs.
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    val lang = getLang(activity)
                    var resortId = ""
                    // For example, filterWithResortId=true with a stored resort sends its uuid,
                    // while false or a null resort sends "".
                    if (filterWithResortId && myResort != null) {
                        resortId = myResort.uuid
                    }
                    var trackTypeSelectedS = ""
                    // TextUtils.isEmpty treats null and "" alike, so a non-empty value passes
                    // through unchanged and anything else becomes "".
                    if (!TextUtils.isEmpty(trackTypeSelected)) {
                        trackTypeSelectedS = trackTypeSelected
                    }
                    var onlyContactsS = ""
                    if (!TextUtils.isEmpty(onlyContacts)) {
                        onlyContactsS = onlyContacts
                    }

                    // Arguments are positional and must follow leaderboardV3Get's parameter order;
                    // the last one is always sent as an empty string.
                    val call = StatisticsClient.getApi(activity).leaderboardV3Get(
                        token,
                        unitSystem,
                        lang,
                        seasonMode,
                        tipus,
                        resortId,
                        trackTypeSelectedS,
                        idApp,
                        temporades,
                        onlyContactsS,
                        ""
                    )

                    call.enqueue(CustomCallback(activity, object : Callback<LeaderboardResponse> {
                        override fun onResponse(
                            call: Call<LeaderboardResponse>,
                            response: Response<LeaderboardResponse>?
                        ) {
                            try {
                                // Error bodies are read as JSON with a "description" field; if the
                                // body is not such JSON, the catch below reports onError("").
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!
                                        .string()
                                    val error = JSONObject(string).getString("description")
                                    listener.onError(error)
                                } else if (response?.body() != null) {
                                    listener.onComplete(response.body()!!)
                                } else {
                                    listener.onError("")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                listener.onError("")
                            }
                        }

                        // Transport failures reach the listener as an empty message; the Throwable
                        // is not passed on.
                        override fun onFailure(call: Call<LeaderboardResponse>, t: Throwable) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                // Covers exceptions thrown before the request is enqueued, such as from the
                // preference or database reads.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * onError receives either the server's description text or "" when no message could be
     * obtained.
     */
    interface LeaderBoardListener {
        fun onComplete(leaderboardResponse: LeaderboardResponse)
        fun onError(error: String)
    }

    /**
     * Holds the generated LeaderboardApi service created from the shared MelmeNexClient.
     */
    object StatisticsClient {
        private lateinit var leaderboardsApi: LeaderboardApi
        private var initialized = false

        /**
         * Builds the LeaderboardApi service through MelmeNexClient's default client, which creates
         * the underlying ApiClient on its first use.
         */
        fun getApi(context: Context): LeaderboardApi {
            if (!initialized) {
                leaderboardsApi = MelmeNexClient.getDefaultClient(context).createService(
                    LeaderboardApi::class.java
                )
            }
            return leaderboardsApi
        }
    }
}

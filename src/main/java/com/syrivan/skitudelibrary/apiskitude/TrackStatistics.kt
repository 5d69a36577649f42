/*
 * Requests a user's track statistics. It first obtains a user token, then enqueues a call carrying
 * the app token, language, locale, time zone and unit system. UserStatisticsCallback delivers the
 * result.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import java.util.TimeZone

object TrackStatistics {

    @JvmStatic
    fun getUserStatistics(activity: Activity, user_uuid: String, listener: StatisticsListener) {
        // The try wraps only the call to getUserTokenForApiRefreshing; whether an exception inside
        // the token callback reaches this catch depends on when that callback runs.
        try {
            CorePreferences.getUserTokenForApiRefreshing { userToken ->
                run {
                    val trackStatisticsApi = ApiClient.trackStatisticsApi
                    val call = trackStatisticsApi.getTrackStatisticsUsersUser(
                            user_uuid, Globalvariables.getApplicationToken(activity), userToken,
                            Utils.getLang(activity), Utils.getLangLocale(activity), TimeZone.getDefault().id,
                            CorePreferences.getUnitSystem(activity), "1")
                    call.enqueue(CustomCallback(activity, UserStatisticsCallback(listener)))
                }
            }
        } catch (e: Exception) {
            listener.onError("")
            e.printStackTrace()
        }
    }

    interface StatisticsListener {
        fun onComplete(item: com.melmenex.v4.models.UserStatisticResponseObject)
        fun onError(error: String)
    }
}

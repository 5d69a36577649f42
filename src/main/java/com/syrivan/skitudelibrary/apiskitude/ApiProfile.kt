/*
 * Wraps the profile endpoints of ApiClient.profileApi behind callback listeners, one listener
 * interface per kind of result. Every public call except getProfileBasic starts a background
 * thread. On that thread it gets a user token from CorePreferences.getUserTokenForApiRefreshing,
 * builds the request and enqueues it through a CustomCallback around a per-operation callback
 * class holding the listener. getAramonStatistics builds on getProfileStatistics and caches the
 * returned summary in AramonWidget.obj. AramonWidget.getStatistics reads that cache, so it may
 * only run after a successful getAramonStatistics has filled it.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.v4.apis.ProfileApi
import com.melmenex.v4.models.BasicFollowsRequest
import com.melmenex.v4.models.BasicProfileResponse
import com.melmenex.v4.models.ListSearchProfileFollowsResponse
import com.melmenex.v4.models.ProfileReportRequest
import com.melmenex.v4.models.ProfileResponse
import com.melmenex.v4.models.ProfileResponseAllOfObjectSummary
import com.melmenex.v4.models.SearchProfileResponse
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

object ApiProfile {

    /**
     * onComplete takes a nullable response, so callers must handle a null body;
     * getAramonStatistics turns null into onError.
     */
    interface ProfileResponseListener {
        fun onComplete(response: ProfileResponse?)
        fun onError(message: String)
    }

    interface BasicProfileResponseListener {
        fun onComplete(response: BasicProfileResponse)
        fun onError(message: String)
    }

    interface GetFollowersListener {
        fun onComplete(response: ListSearchProfileFollowsResponse)
        fun onError(message: String)
    }

    interface SearchUserListener {
        fun onComplete(response: SearchProfileResponse)
        fun onError(message: String)
    }


    interface FollowOrUnfollowUserListener {
        fun onComplete()
        fun onError(message: String)
    }

    interface BlockUserListener {
        fun onComplete()
        fun onError(message: String)
    }

    interface UnBlockUserListener {
        fun onComplete()
        fun onError(message: String)
    }

    interface ReportUserListener {
        fun onComplete()
        fun onError(message: String)
    }

    /**
     * Requests the full profile, including the summary statistics used by getAramonStatistics, in
     * the user's unit system, language, locale and default time zone.
     */
    @JvmStatic
    fun getProfileStatistics(activity: Activity, userUuid: String, listener: ProfileResponseListener) {
        // The thread only prepares and enqueues the call, and the try only covers what runs
        // synchronously there. If it throws, the listener gets onError with an empty message and
        // the trace is printed.
        thread(start = true) {
            try {
                // The request is built inside the token callback, so nothing is sent until a token
                // is delivered; token!! throws if that token is null.
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.getProfile(token!!,
                        Globalvariables.getApplicationToken(activity),
                        userUuid,
                        getApiReferenceSystem(activity),
                        Utils.getLang(activity),
                        TimeZone.getDefault().id,
                        Utils.getLangLocale(activity)
                    )
                        .enqueue(CustomCallback(activity, ApiProfileGetProfileStatisticsCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Page is passed as text and converted with toInt, so a non-numeric page throws
     * NumberFormatException. The page size is fixed at 30.
     */
    @JvmStatic
    fun getFollowers(activity: Activity, userUuid: String, page: String, listener: GetFollowersListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.getProfileFollowersUser(token!!,
                        Globalvariables.getApplicationToken(activity),
                        userUuid,
                        page.toInt(),
                        30
                    )
                        .enqueue(CustomCallback(activity, ApiProfileGetFollowersCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }
    /**
     * Same flow as getFollowers, but on the followed-users endpoint, and it reuses
     * GetFollowersListener for the result.
     */
    @JvmStatic
    fun getFollowings(activity: Activity, userUuid: String, page: String, listener: GetFollowersListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.getProfileFollowedUser(token!!,
                        Globalvariables.getApplicationToken(activity),
                        userUuid,
                        page.toInt(),
                        30
                    )
                        .enqueue(CustomCallback(activity, ApiProfileGetFollowingsCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Sends the target uuid in a BasicFollowsRequest body rather than in the path.
     */
    @JvmStatic
    fun followUser(context: Context, userUuidFollow: String, listener: FollowOrUnfollowUserListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.postProfileFollowed(token!!,
                        Globalvariables.getApplicationToken(context),
                        BasicFollowsRequest(userUuidFollow)
                    )
                        .enqueue(CustomCallback(context, ApiProfileFollowUserCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * The listener is nullable here, unlike in the other calls, so the error path uses a safe call
     * and a null listener is simply not notified.
     */
    @JvmStatic
    fun unFollowUser(context: Context, userUuidUnfollow: String, listener: FollowOrUnfollowUserListener?) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.deleteProfileFollowedUser(token!!,
                        Globalvariables.getApplicationToken(context),
                        userUuidUnfollow
                    )
                        .enqueue(CustomCallback(context, ApiProfileUnFollowUserCallback(listener)))
                }
            } catch (e: Exception) { listener?.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Reuses BasicFollowsRequest as the body, carrying the uuid of the user to block.
     */
    @JvmStatic
    fun blockUser(context: Context, userUuidToBlock: String, listener: BlockUserListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.postProfileBlocked(token!!,
                        Globalvariables.getApplicationToken(context),
                        BasicFollowsRequest(userUuidToBlock)
                    )
                        .enqueue(CustomCallback(context, ApiProfileBlockUserCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Sends the uuid directly as a parameter instead of in a request body.
     */
    @JvmStatic
    fun unBlockUser(context: Context, userUuidToUnBlock: String, listener: UnBlockUserListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.deleteProfileBlockedUser(token!!,
                        Globalvariables.getApplicationToken(context),
                        userUuidToUnBlock
                    )
                        .enqueue(CustomCallback(context, ApiProfileUnBlockUserCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Unlike getFollowers, the page and the page size "30" are passed to the API as strings
     * without conversion.
     */
    @JvmStatic
    fun searchUser(activity: Activity, username: String, page: String, listener: SearchUserListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.getProfileSearch(token!!,
                        Globalvariables.getApplicationToken(activity),
                        username,
                        page,
                        "30"
                    )
                        .enqueue(CustomCallback(activity, ApiProfileSearchUserCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }

    /**
     * Runs on the caller's thread, uses the non-refreshing getUserTokenForApi, and passes the
     * token without a null check. A synchronous exception is only printed, so the listener is not
     * told about it.
     */
    @JvmStatic
    fun getProfileBasic(activity: Activity, userUuid: String, listener: BasicProfileResponseListener) {
        try {
            CorePreferences.getUserTokenForApi { token ->
                ApiClient.profileApi.getProfileBasic(token,
                    Globalvariables.getApplicationToken(activity),
                    userUuid
                )
                    .enqueue(CustomCallback(activity, ApiProfileGetProfileBasicCallback(activity, listener)))
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Only "inapropriate_avatar_image" and "offensive" map to a Reason; any other string sends a
     * ProfileReportRequest with a null reason. The token is the last argument of this endpoint,
     * not the first.
     */
    @JvmStatic
    fun reportUser(context: Context, userUuidReport: String, reason: String, listener: ReportUserListener) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.profileApi.postProfileReport(
                        Globalvariables.getApplicationToken(context),
                        userUuidReport,
                        ProfileReportRequest(when(reason) {
                            "inapropriate_avatar_image" -> ProfileReportRequest.Reason.inapropriateAvatarImage
                            "offensive" -> ProfileReportRequest.Reason.offensive
                            else -> null
                        }),
                        token)
                        .enqueue(CustomCallback(context, ApiProfileReportUserCallback(listener)))
                }
            } catch (e: Exception) { listener.onError(""); e.printStackTrace() }
        }
    }


    /**
     * Reports the activity names from the profile summary plus its main activity; onError carries
     * no message.
     */
    interface AramonStatisticsListener {
        fun onSuccess(categories: ArrayList<String>, mainActivity: String)
        fun onError()
    }

    /**
     * Fetches the profile through getProfileStatistics and stores the summary in AramonWidget.obj
     * as a side effect before notifying the listener.
     */
    @JvmStatic
    fun getAramonStatistics(activity: Activity, userUuid: String, listener: AramonStatisticsListener) {
        getProfileStatistics(activity, userUuid, object : ProfileResponseListener {
            override fun onComplete(response: ProfileResponse?) {
                try {
                    // Walks response, object, summary and activities null-safely, so any missing
                    // level sends onError instead of throwing.
                    val data = response?.`object` ?: null
                    val statistics = data?.summary ?: null
                    val activities = statistics?.activities ?: null
                    if (response != null && activities != null) {
                        // An empty or null mainActivity is reported as "".
                        val mainActivity: String = if (!TextUtils.isEmpty(response.`object`!!.summary!!.mainActivity)) response.`object`!!.summary!!.mainActivity!! else ""

                        val activityNames = ArrayList<String>()
                        // Cached only when activities exist, so obj stays unset (or keeps an
                        // earlier value) after a failed call.
                        AramonWidget.obj = response.`object`!!.summary!!
                        // A null activity name makes name!! throw; the catch below turns that into
                        // onError.
                        for (activitiyData in response.`object`!!.summary!!.activities!!) {
                            activityNames.add(activitiyData.name!!)
                        }
                        listener.onSuccess(activityNames, mainActivity)
                    } else listener.onError()
                } catch (e: Exception) {
                    listener.onError()
                }
            }

            override fun onError(message: String) {
                listener.onError()
            }
        })
    }

    /**
     * Holds the last profile summary so widget code can ask for per-activity statistics without a
     * new request.
     */
    object AramonWidget {
        /**
         * Reading obj before getAramonStatistics has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var obj: ProfileResponseAllOfObjectSummary

        // Each statistic is stored in the slot given by its 1-based order
        @JvmStatic
        fun getStatistics(activityName: String , context: Context): Array<Pair<String, String>?> {
            // The result always has three slots, one per displayed statistic. For example, a
            // distance with order 2 fills index 1, and unset slots stay null.
            val statistics = arrayOfNulls<Pair<String, String>>(3)
            // component2 is the summary's second property, iterated here as entries with a name
            // and a list of statistics.
            if (obj.component2() != null) {
                for (activityData in obj.component2()!!) {
                    if (activityData.name.equals(activityName) && activityData.statistics != null) {
                        val stats = (activityData.statistics ?: null)?.toMutableList() ?: null
                        if (stats != null) {
                            // Sorting by order before take(3) keeps the three lowest orders rather
                            // than the first three in server order.
                            if (stats.size > 1) {
                                stats.sortWith(compareBy { it.order })
                            }
                            // Only the first three sorted entries are read. Their order must be 1
                            // to 3, or the index below is out of bounds; a null order throws on
                            // !!.
                            for (statisticsData in stats.take(3)) {
                                when(statisticsData.key) {
                                    "LAB_TRACK_STATISTICS_DISTANCE" -> {var value = statisticsData.value ?: ""

                                        // A missing distance is shown as zero in the user's unit
                                        // system, built from the number and unit returned by the
                                        // converter, with 3 passed as the converter's last
                                        // argument.
                                        if (TextUtils.isEmpty(value)) {
                                            val statisticsValue = UnitConverter.getDistanceWithCurrentUnitSystem(0.0,
                                                CorePreferences.getUnitSystem(context, "metric"), 3);
                                            value = "${statisticsValue.first}${statisticsValue.second}"
                                        }
                                        statistics[statisticsData.order!!.toInt()-1] = Pair(statisticsData.key?:"", value)
                                    }
                                    "LAB_TRACK_STATISTICS_TIME" -> {
                                        // Unlike distance and drop, time gets no zero default; a
                                        // missing value is stored as "".
                                        statistics[statisticsData.order!!.toInt()-1] = Pair(statisticsData.key?:"", statisticsData.value?:"")
                                    }
                                    "LAB_PROFILE_LINEAR_ASCEND", "LAB_PROFILE_LINEAR_DESCEND" -> {
                                        // Ascent and descent share this branch and default to a
                                        // zero skiable drop in the current unit system.
                                        var value = statisticsData.value ?: ""

                                        if (TextUtils.isEmpty(value)) {
                                            val statisticsValue = UnitConverter.getSkiableDropWithCurrentUnitSystem(0.0,
                                                CorePreferences.getUnitSystem(context, "metric"))
                                            value = "${statisticsValue.first}${statisticsValue.second}"
                                        }

                                        statistics[statisticsData.order!!.toInt()-1] = Pair(statisticsData.key ?: "", value)
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
            // Keys other than the four handled above are skipped, so their slots stay null even
            // when the server sends them.
            return  statistics
        }
    }

    /**
     * Any stored unit system other than "metric" is sent as imperial.
     */
    private fun getApiReferenceSystem(context: Context): ProfileApi.ReferenceSystem_getProfile {
        return if (CorePreferences.getUnitSystem(context) != "metric")
            ProfileApi.ReferenceSystem_getProfile.imperial else
                ProfileApi.ReferenceSystem_getProfile.metric
    }



}

package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.TrophyDetailResponse
import com.melmenex.v4.models.TrophyFollowingAchievedResponse
import com.melmenex.v4.models.TrophyListResponse
import kotlin.concurrent.thread

object Trophies {
    /**This interface define two methods:
     * if there is no error onComplete is called and the user trophies info is returned.
     * if there is an error onError method is called with the error description.
     * */
    interface OnGetUserTrophies {
        fun onComplete(res : TrophyListResponse)
        fun onError(error : String?)
    }

    interface OnGetTrophyDetail {
        fun onComplete(res : TrophyDetailResponse)
        fun onError(error : String?)
    }

    interface OnGetTrophyDetailFollowing {
        fun onComplete(res : TrophyFollowingAchievedResponse)
        fun onError(error : String?)
    }
    /**This method fetch the user trophies
     * function params:
     * @param context: The current Context
     * @param userUuid: The user whose trophies are fetched
     * @param page: Number of page
     * @param perPage: Item count per page
     * @param listener: Receives the result or the error
     * */
    @JvmStatic
    fun getUserTrophies( context: Context,
                         userUuid: String,
                         page: String , perPage: String, listener: OnGetUserTrophies?) {
        // Runs on a new background thread, so listener calls from the catch block arrive off the
        // main thread.
        thread {
            try {
                // The request is built only once the token callback fires; userToken!! throws if
                // it delivers null.
                CorePreferences.getUserTokenForApi{ userToken ->
                    ApiClient.trophiesApi.getUserTrophies(userToken!!,
                        Globalvariables.getApplicationToken(context), userUuid, page, perPage)
                        .enqueue(CustomCallback(context, UserTrophiesCallback(listener)))

                }
            } catch (e: Exception) {
                // Catches only exceptions thrown synchronously on this thread; errors raised later
                // inside the token callback or the network call are not caught here.
                listener?.onError(e.message)
            }
        }
    }
    @JvmStatic
    fun getTrophieDetail( context: Context,
                         userUuid: String,
                         trophyUuid: String, listener: OnGetTrophyDetail?) {
        // Same pattern as getUserTrophies: background thread, then a request once the user token
        // is available.
        thread {
            try {
                // The API call takes trophyUuid before userUuid, the reverse of this method's
                // parameter order.
                CorePreferences.getUserTokenForApi{ userToken ->
                    ApiClient.trophiesApi.getUserTrophyDetail(userToken!!,
                        Globalvariables.getApplicationToken(context), trophyUuid, userUuid)
                        .enqueue(CustomCallback(context, TrophieDetailCallback(listener)))

                }
            } catch (e: Exception) {
                listener?.onError(e.message)
            }
        }
    }

    /**
     * Fetches, for one trophy, the followed users' entries, paged by page with a fixed page size.
     */
    @JvmStatic
    fun getTrophieDetailFollowing( context: Context,
                          userUuid: String,
                          trophyUuid: String,
                          page: String, listener: OnGetTrophyDetailFollowing?) {
        thread {
            try {
                // Page size is always "30"; callers choose only the page number.
                CorePreferences.getUserTokenForApi{ userToken ->
                    ApiClient.trophiesApi.getUserFollowingsTrophy(userToken!!,
                        Globalvariables.getApplicationToken(context), trophyUuid, userUuid, page,"30")
                        .enqueue(CustomCallback(context, TrophieDetailFollowingCallback(listener)))

                }
            } catch (e: Exception) {
                // The listener is optional; without one, errors are dropped silently.
                listener?.onError(e.message)
            }
        }
    }
}

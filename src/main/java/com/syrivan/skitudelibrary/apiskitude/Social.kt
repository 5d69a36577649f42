/*
 * Starts a social-feed request for the current resort, sorted ascending, on a background thread.
 * The result is routed through GetSocialMediaCallback to the caller's listener.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.melmenex.v4.apis.SocialApi
import kotlin.concurrent.thread

object Social {

    @JvmStatic
    fun getSocialMedia(context: Context, page: String, perPage: String, listener: GetSocialMediaListener) {
        thread {
            try {
                val socialApi = ApiClient.socialApi
                val resort = Globalvariables.getUuidResort(context)
                // page and perPage must be integer strings; toInt throws otherwise, and the catch
                // turns that into onError with an empty message, called on this background thread.
                val call = socialApi.socialFeedByResort(resort, page.toInt(), perPage.toInt(), "", SocialApi.SortType_socialFeedByResort.asc, "")
                call.enqueue(CustomCallback(context, GetSocialMediaCallback(listener)))
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    interface GetSocialMediaListener {
        fun onComplete(item: retrofit2.Response<com.melmenex.v4.models.ResortSocialFeedsResponse>)
        fun onError(error: String)
    }
}

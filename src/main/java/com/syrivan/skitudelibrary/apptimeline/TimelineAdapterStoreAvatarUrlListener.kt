/*
 * Stores the logged-in user's original avatar URL in Globalvariables once the profile loads, for
 * the like listeners to read. A missing profile, avatar or URL stores null, and errors are only
 * logged.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.util.Log

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.melmenex.v4.models.ProfileResponse

class TimelineAdapterStoreAvatarUrlListener internal constructor() :
    ApiProfile.ProfileResponseListener {
    override fun onComplete(response: ProfileResponse?) {
        Globalvariables.setUserAvatarUrl(response?.`object`?.avatar?.original)
    }

    override fun onError(message: String) {
        Log.e("loadLoggedUserProfilePicture", "error: $message")
    }
}

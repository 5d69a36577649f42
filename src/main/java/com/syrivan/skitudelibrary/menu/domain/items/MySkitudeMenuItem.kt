/*
 * Menu item that opens the remote timeline profile of the logged-in user, identified by the uuid
 * and username in CorePreferences. When no username is stored, it sends the user to the login
 * window instead.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity

/**
 * Menu item that opens the Timeline (My Skitude) feature
 */
class MySkitudeMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        val username = CorePreferences.getUsername(activity)
        if (username.isNotEmpty()) {
            // A null activity means nothing opens even when a username is stored. Inside this
            // block the username is read again from the same preferences.
            activity?.let {
                val username1 = CorePreferences.getUsername(it)
                val userUuid = CorePreferences.getUserUuid(it, "")
                TimelineRemoteProfileActivity.open(activity!!, userUuid, username1)
            }
        } else {
            Utils.goToLoginWindow(activity)
        }
    }
}

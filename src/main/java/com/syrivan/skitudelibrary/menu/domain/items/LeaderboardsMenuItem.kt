/*
 * Menu item that opens the leaderboards when Utils reports an active connection, and otherwise
 * shows a long no-internet toast. The resort id, username and user uuid are read from
 * Globalvariables and CorePreferences at the moment of opening.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.leaderboard.LeaderboardsActivity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Leaderboards feature
 */
class LeaderboardsMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        if (Utils.isInternetActive(context)) {
            // The resort id is passed as text. The uuid lookup is given an empty string as its
            // second argument, and two trailing string arguments are empty.
            LeaderboardsActivity.open(
                context!!,
                Globalvariables.getIdResort(context).toString(),
                CorePreferences.getUsername(context),
                CorePreferences.getUserUuid(context, ""),
                "",
                "",
                true
            )
        } else {
            
            Toast.makeText(
                context, 
                context?.resources?.getString(R.string.ERR_NO_INTERNET),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

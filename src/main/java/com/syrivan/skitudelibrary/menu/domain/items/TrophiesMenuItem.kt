/*
 * Menu entry that opens the trophies list for a logged-in user and otherwise asks the user to log
 * in.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.trophies.TrophiesList

class TrophiesMenuItem(
    menuEntity: MenuEntity,
    context: Context?,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // A non-empty stored username counts as logged in; the list then opens with the stored
        // user UUID, and activity must be non-null or the !! throws.
        if (CorePreferences.getUsername(activity).isNotEmpty()) {
            TrophiesList.open(
                activity!!,
                CorePreferences.getUserUuid(context, "")
            )
        } else {
            Utils.loginDialog("", activity)
        }
    }

}

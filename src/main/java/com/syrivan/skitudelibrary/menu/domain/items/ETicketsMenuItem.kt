/*
 * Menu item that starts EvberelBluetoothActivity only when a username is stored in
 * CorePreferences, and otherwise shows a login dialog. The username is read through the activity,
 * and the launch goes through IntentUtils.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.skidatabluetooth.EvberelBluetoothActivity

/**
 * Menu item that opens the ETickets feature
 */
class ETicketsMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        val username = CorePreferences.getUsername(activity)
        if (username.isNotEmpty()) {
            // With a null activity nothing is started, even when a username is stored.
            activity?.let {
                val intent = Intent(it, EvberelBluetoothActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK makes Android start the screen as the root of a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                IntentUtils(it).startExplicitIntent(intent)
            }
        } else {
            // An empty username leads here, and the dialog gets an empty string as its first
            // argument.
            Utils.loginDialog("", activity)
        }
    }
}

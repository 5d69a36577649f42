/*
 * Menu entry that opens the webcams list with the menu's localized title, but only while an
 * internet connection is active.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.webcams.WebcamsList

class WebcamMenuItem(
    menuEntity: MenuEntity,
    context: Context?,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        if (Utils.isInternetActive(context)) {
            // With a connection but no activity, nothing opens and no message is shown.
            if (activity != null) {
                val webcamsIntent = Intent(activity, WebcamsList::class.java)
                // The list screen receives the localized title under the "title" extra.
                webcamsIntent.putExtra("title", menuEntity.getTitleFromLocale(Utils.getLang(context)))
                IntentUtils(activity).startExplicitIntent(webcamsIntent)
            }

        } else {
            // Without a connection, the user only sees a short no-internet toast.
            Toast.makeText(context, R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show()
        }
    }

}

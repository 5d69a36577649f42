/*
 * Menu entry that reads a URL from the menu's JSON configuration. It opens the phone dialer for a
 * tel: address and otherwise shows the page in an in-app web view. The URL is kept in a field set
 * by open, and both openPhoneCall and openWebView read that field, so they rely on open running
 * first.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

class WebViewMenuItem(
    menuEntity: MenuEntity,
    context: Context?,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    private var url: String = ""

    override fun canBeShown(): Boolean {
        // Without a context, or for the EMPTY entity, the item stays hidden; a null or empty
        // configured URL hides it as well.
        return if (context != null && menuEntity != MenuEntity.EMPTY) {
            val url = Utils.getUrlWebview(menuEntity.configJson, context)
            !(url.isNullOrEmpty() || url.startsWith(":tel"))
        } else {
            false
        }
    }

    override fun open() {
        //get url (if "tel" open phone)
        url = Utils.getUrlWebview(menuEntity.configJson, context)
        if (isPhoneCall(url)) {
            openPhoneCall()
        } else {
            openWebView()
        }
    }

    private fun openPhoneCall() {
        try {
            if (context != null) {
                // ACTION_DIAL fills in the dialer with the number but does not place the call;
                // with a null context nothing happens.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                IntentUtils(context).startImplicitIntent(callIntent)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    private fun isPhoneCall(url: String): Boolean {
        return url.isNotEmpty() && url.startsWith("tel:")
    }

    private fun openWebView() {
        Utils.openWebWiewInApp(
            url,
            menuEntity.getTitleFromLocale(Utils.getLang(context!!)),
            menuEntity.screenName,
            activity
        )
    }

}

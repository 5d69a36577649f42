/*
 * Menu entry that launches another app. When the app cannot be launched, it sends the user to that
 * app's store listing instead, trying the store app's URI first and the web page second.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.configValue

/**
 * Menu item that opens another app, named by the "package" of its config; when that app is not
 * installed, its store page opens instead
 */
class OpenExternalAppMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun canBeShown(): Boolean = !configValue(menuEntity.configJson, "package").isNullOrEmpty()

    override fun open() {
        // With no "package" value there is nothing to launch, so the tap does nothing.
        val packageName = configValue(menuEntity.configJson, "package") ?: return
        // This returns null when the package is not installed or has no launchable activity, and
        // that sends the flow to the store.
        val launchIntent = context!!.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            IntentUtils(context).startExplicitIntent(launchIntent)
        } else {
            try {
                IntentUtils(context).startImplicitIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // This runs only when starting the market URI throws ActivityNotFoundException; it
                // opens the same listing as a web address.
                IntentUtils(context).startImplicitIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}

/*
 * Menu entry that shows a static resort map inside the host activity. canBeShown looks up the
 * map's data in the realtime database by the config key. open() shows a StaticMapOnline fragment
 * with that key and the entry's localized title.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import android.os.Bundle
import android.text.TextUtils

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.gallery.StaticMapOnline
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.configValue

/**
 * Menu item that opens a paper map of the resort, named by the "key" of its config; shown only
 * when that map has a url and an md5 in the realtime data
 */
class StaticMapMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun canBeShown(): Boolean {
        // Without a key no map can be looked up, so the entry is hidden.
        val key = configValue(menuEntity.configJson, "key") ?: return false
        val mapData = DBManagerRtData.getPaperMapDataWithKey(context!!, key)
        // Both of the first two values must be non-empty: ["u", "m"] passes, while ["u", ""] or a
        // one-element list hides the entry.
        return mapData.size > 1 && !TextUtils.isEmpty(mapData[0]) && !TextUtils.isEmpty(mapData[1])
    }

    override fun open() {
        // The analytics screen name is the winter plan whatever the season.
        Utils.sendScreenNameToAnalytics("resort_plan_winter", activity, null)
        val args = Bundle()
        args.putString("title", menuEntity.getTitleFromLocale(Utils.getLang(context)))
        // The same key checked in canBeShown is passed on, so StaticMapOnline loads the map that
        // was validated.
        args.putString("key", configValue(menuEntity.configJson, "key"))
        val staticMapOnline = StaticMapOnline()
        staticMapOnline.arguments = args
        // activity!! is required here, and the host must have a main_container. Adding to the back
        // stack lets back return to the menu.
        activity!!.supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, staticMapOnline, "fragmentStaticMap")
            .addToBackStack(null)
            .commit()
    }
}

/*
 * Menu entry that opens an information page. It passes the page reference, the entry's screen name
 * and its title in the device language.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.informationpage.InformationPageActivity
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

import org.json.JSONArray

/**
 * Menu item that opens an information page; the page reference is the "value" of the first
 * config entry
 */
class InformationPageMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // Only the first config object is read, whatever its key. An empty array, bad JSON or a
        // missing config all give "", and a first object with no "value" also gives "".
        val reference = try {
            JSONArray(menuEntity.configJson).getJSONObject(0).optString("value")
        } catch (e: Exception) {
            ""
        }
        // context!! throws if the item was built without a context.
        InformationPageActivity.open(
            context!!,
            reference,
            menuEntity.screenName,
            menuEntity.getTitleFromLocale(Utils.getLang(context))
        )
    }
}

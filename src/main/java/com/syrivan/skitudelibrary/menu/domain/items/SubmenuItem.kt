/*
 * Menu entry that groups other entries. It is shown only when it has children. Each child is
 * opened through MenuNavigator, so it gets the item class for its own section.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import androidx.appcompat.app.AlertDialog

import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator

/**
 * Menu item grouping other entries: one entry opens directly, several are offered in a chooser
 */
class SubmenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    /**
     * An empty submenu list hides the entry, and open() then does nothing.
     */
    override fun canBeShown(): Boolean = menuEntity.submenuList.isNotEmpty()

    override fun open() {
        // A fresh HomeLayout is used only because MenuNavigator requires one.
        val navigator = MenuNavigator(context!!, HomeLayout(), activity)
        val submenus = menuEntity.submenuList
        if (submenus.size == 1) {
            // One child opens directly without a chooser.
            navigator.open(submenus[0])
        } else if (submenus.size > 1) {
            val lang = Utils.getLang(context)
            // A child with no title in this language shows as an empty row, so positions still
            // line up with submenus.
            val titles = submenus.map { it.getTitleFromLocale(lang) ?: "" }.toTypedArray()
            // activity!! is needed only in this branch, because a dialog needs an activity.
            AlertDialog.Builder(activity!!)
                .setItems(titles) { _, which -> navigator.open(submenus[which]) }
                .create()
                .show()
        }
    }
}

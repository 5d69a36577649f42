package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that starts navigation to the resort (one destination, or a chooser of several)
 */
class TakeMeThereMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // Needs both a context and an activity, since the helper takes the activity's fragment
        // manager; the !! throws when either is null.
        CoorpResortMenuHelper(context!!, activity!!.supportFragmentManager, activity).openHowToGetSection()
    }
}

/*
 * Menu entry that opens the resort timeline through CoorpResortMenuHelper, inside the host
 * activity's fragment manager.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the resort's timeline (needs a connection)
 */
class TimelineMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    /**
     * Both context and activity must be non-null, or the !! throws before the helper is built.
     */
    override fun open() {
        CoorpResortMenuHelper(context!!, activity!!.supportFragmentManager, activity).openTimelineSection(activity.supportFragmentManager)
    }
}

/*
 * Menu entry that opens the activity tracker.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.tracker.Tracker

/**
 * Menu item that opens the activity tracker
 */
class TrackerMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    /**
     * context!! throws if the item was built without a context.
     */
    override fun open() {
        Tracker.open(context!!)
    }
}

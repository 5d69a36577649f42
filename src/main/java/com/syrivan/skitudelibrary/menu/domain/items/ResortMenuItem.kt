package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.resort.views.activities.ResortActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.configValue

/**
 * Menu item that opens a resort's screen: the resort named by the "id_resort" of its config, or
 * the current one
 */
class ResortMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // A missing or non-numeric id_resort, such as "abc", becomes -1 rather than failing.
        val idResort = configValue(menuEntity.configJson, "id_resort")?.toIntOrNull() ?: -1
        ResortActivity.open(context!!, idResort)
    }
}

package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.configValue
import com.syrivan.skitudelibrary.route.RoutesList

/**
 * Menu item that opens the routes list, limited by the "types" and "excluded_types" of its config
 * (all types when absent)
 */
class RoutesMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // Only absent keys are replaced: missing "types" becomes "allTypes" and missing
        // "excluded_types" an empty string, while an empty configured "types" is passed as it is.
        RoutesList.open(
            context!!,
            configValue(menuEntity.configJson, "types") ?: "allTypes",
            configValue(menuEntity.configJson, "excluded_types") ?: "",
            menuEntity.getTitleFromLocale(Utils.getLang(context))
        )
    }
}

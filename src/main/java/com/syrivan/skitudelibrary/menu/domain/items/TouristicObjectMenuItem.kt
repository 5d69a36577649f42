package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.bridge.touristicobject.list.TouristicObjectListActivity
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the list of events or services (its section name is the list's filter)
 */
class TouristicObjectMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // A missing section name or title is passed as an empty string, never null. The section
        // name is the filter that decides which list opens.
        TouristicObjectListActivity.open(
            context!!,
            menuEntity.internalName ?: "",
            menuEntity.getTitleFromLocale(Utils.getLang(context)) ?: ""
        )
    }
}

package com.syrivan.core.data.menu.mappers

import com.syrivan.core.domain.json.menu.MenuEntityJson
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items

/**
 * Turns menu entries read from JSON into stored-row form, so they go through the same menu
 * building as the rows of the database.
 */
class EntityMapper {

    /**
     * A null array (no selector menu stored) gives an empty list.
     */
    fun fromSelector(menuJson: Array<MenuEntityJson>?): List<AppData_Items> {
        return menuJson?.map { toItem(it) } ?: emptyList()
    }

    private fun toItem(json: MenuEntityJson): AppData_Items {
        return AppData_Items().apply {
            // A missing id is stored as the empty string, not null. Every other field is copied as
            // is, nulls included.
            id = json.id ?: ""
            id_submenu_item = json.idSubmenuItem
            section = json.section
            screen_name = json.screenName
            icon = json.icon
            flag = json.flag
            highlighted = json.highlighted
            // A plain string title or config keeps its text; an object or array keeps its JSON.
            i18n_title = json.i18nTitle?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            config = json.config?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            // width and internal_ordering take MenuEntityJson's values, which are 1 and 0 unless
            // the JSON gave others.
            width = json.width
            internal_ordering = json.internalOrdering
        }
    }
}

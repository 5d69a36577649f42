package com.syrivan.core.data.configurableuserprofile.mappers

import com.syrivan.core.domain.json.menu.MenuEntityJson
import com.syrivan.core.domain.model.menu.MenuEntity

/**
 * Turns the profile entries read from JSON into menu entities, field for field as a stored menu
 * row becomes one.
 */
class ConfigurableItemsProfileMapper {

    /**
     * Keeps the input order and returns a new list; an empty input gives an empty list.
     */
    fun toModel(items: List<MenuEntityJson>): ArrayList<MenuEntity> {
        return ArrayList(items.map { toModel(it) })
    }

    private fun toModel(json: MenuEntityJson): MenuEntity {
        // A null i18n_title or config gives a null title or configJson; the other fields are
        // copied without any check or conversion.
        return MenuEntity(
            databaseId = json.id,
            index = json.internalOrdering,
            internalName = json.section,
            screenName = json.screenName,
            // A plain string title or config keeps its text; an object or array keeps its JSON.
            title = json.i18nTitle?.let { if (it.isJsonPrimitive) it.asString else it.toString() },
            icon = json.icon,
            flagKey = json.flag,
            configJson = json.config?.let { if (it.isJsonPrimitive) it.asString else it.toString() },
            parentMenuId = json.idSubmenuItem,
            width = json.width
        )
    }
}

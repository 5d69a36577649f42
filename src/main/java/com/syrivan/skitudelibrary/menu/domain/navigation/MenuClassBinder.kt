/*
 * Resolves a section name to its menu item class through the translation table and returns null
 * for names with no entry; for example, "webcams" gives WebcamMenuItem::class.
 */
package com.syrivan.skitudelibrary.menu.domain.navigation

import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

import kotlin.reflect.KClass

object MenuClassBinder {

    fun getClassFromDatabaseSection(menuInternalName: String): KClass<out BaseMenuItem>? {
        return if (MenuClassDatabaseTranslations.menuTranslations.containsKey(menuInternalName)) {
            MenuClassDatabaseTranslations.menuTranslations[menuInternalName]
        } else null
    }

}

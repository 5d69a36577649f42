package com.syrivan.skitudelibrary.menu.domain.navigation

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Builds the menu item class that handles an entry's section (see MenuClassDatabaseTranslations)
 * and asks it whether it can be shown, or opens it.
 */
class MenuNavigator(
    private val context: Context,
    private val homeLayout: HomeLayout,
    private val activity: AppCompatActivity? = null
) {

    /**
     * Entries of unknown sections are not shown.
     */
    fun checkIfMenuCanBeShown(menuEntity: MenuEntity): Boolean {
        return createMenuItem(menuEntity)?.canBeShown() ?: false
    }

    /**
     * Returns false when the entry's section has no menu item class.
     */
    fun open(menuEntity: MenuEntity): Boolean {
        val menuItem = createMenuItem(menuEntity) ?: return false
        menuItem.open()
        return true
    }

    /**
     * A new item is built by reflection on every check and every open, so items keep no state
     * between calls. The first public constructor of each bound class must take (MenuEntity,
     * Context, AppCompatActivity?), or newInstance throws.
     */
    private fun createMenuItem(menuEntity: MenuEntity): BaseMenuItem? {
        // A missing section name is looked up as an empty string. An unknown section logs and
        // yields null.
        val itemClass = MenuClassBinder.getClassFromDatabaseSection(menuEntity.internalName ?: "")
        if (itemClass == null) {
            Log.i("MenuNavigator", "No menu item for section: " + menuEntity.internalName)
            return null
        }
        // Every menu item takes (menu entity, context, activity).
        return itemClass.java.constructors.first().newInstance(menuEntity, context, activity) as BaseMenuItem
    }
}

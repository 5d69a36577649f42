package com.syrivan.skitudelibrary.menu.domain.items.shared

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData

import java.util.ArrayList

/**
 * Base abstract class for Menu Items
 * @constructor
 *
 * @param menuEntity menu information entity
 * @param context application context. Must not be null, except if only [canBeShown] is used
 * @param activity activity. Must not be null, except if only [canBeShown] is used
 */
abstract class BaseMenuItem(
    val menuEntity: MenuEntity,
    val context: Context? = null,
    val activity: AppCompatActivity? = null,
): MenuItem {

    /**
     * Loads the shared flag list from the database once, on the first item built with a context;
     * later items reuse it while it stays non-empty.
     */
    init {
        if (Flags.listFlags.isEmpty() && context != null) {
            Flags.listFlags = DBManagerRtData.getResortItemsArray(context)
        }
    }

    open override fun canBeShown(): Boolean = true

    /**
     * Process-wide state shared by every menu item.
     */
    object Flags {
        var listFlags = ArrayList<String>()
    }
}

/*
 * Menu item whose open action launches the augmented reality screen by calling ARActivity.open
 * with the item's context.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.ar.ARActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Augmented Reality feature
 */
class AugmentedRealityMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // The context must be non-null here, since the !! assertion throws NullPointerException
        // otherwise.
        ARActivity.open(context!!)
    }

}

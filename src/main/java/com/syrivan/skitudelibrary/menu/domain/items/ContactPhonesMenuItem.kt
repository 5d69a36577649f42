/*
 * Menu item whose open action shows the contact phones screen by calling Sos.open with the item's
 * context.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.sos.Sos
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Contact Phones (SOS) screen
 */
class ContactPhonesMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // Throws NullPointerException through !! when the base class holds no context.
        Sos.open(context!!)
    }
}

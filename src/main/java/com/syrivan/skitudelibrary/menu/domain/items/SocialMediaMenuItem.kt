/*
 * Menu entry that opens the social media screen.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.socialmedia.SocialMedia

/**
 * Menu item that opens the resort's social networks
 */
class SocialMediaMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    /**
     * context!! throws if the item was built without a context.
     */
    override fun open() {
        SocialMedia.open(context!!)
    }
}

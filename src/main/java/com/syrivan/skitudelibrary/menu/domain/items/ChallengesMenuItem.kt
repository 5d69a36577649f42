/*
 * Menu item whose open action launches the challenges screen by calling ChallengesActivity.open
 * with the item's context.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.challenge.ChallengesActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Challenges feature
 */
class ChallengesMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // A null context throws here because of the !! assertion, and the second argument is
        // always passed as true.
        ChallengesActivity.open(context!!, true)
    }
}

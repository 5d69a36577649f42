/*
 * Menu entry that opens a single challenge, whose uuid is read from the entry's config.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.challenge.ChallengeDetailActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.configValue

/**
 * Menu item that opens one challenge, named by the "uuid" of its config
 */
class ChallengeMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    /**
     * Missing uuid, an empty uuid or unparseable config all hide the entry. open() reads the same
     * key, so an entry that was shown passes a non-empty uuid.
     */
    override fun canBeShown(): Boolean = !configValue(menuEntity.configJson, "uuid").isNullOrEmpty()

    override fun open() {
        ChallengeDetailActivity.open(context!!, configValue(menuEntity.configJson, "uuid"))
    }
}

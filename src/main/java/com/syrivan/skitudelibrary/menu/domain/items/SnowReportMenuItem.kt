package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.bridge.snowreport.SnowReportActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the snow report
 */
class SnowReportMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        SnowReportActivity.open(context!!)
    }

    companion object {
        /**
         * Set by FirestoreDb when it starts reading the resort document again.
         */
        private var hasExpired = false

        @JvmStatic
        fun setHasExpired(expired: Boolean) {
            hasExpired = expired
        }
    }
}

package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.bridge.snowreport.SnowReportActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Home widget showing single resort values (snow, slopes, lifts); tapping it opens the snow
 * report
 */
class SingleDataWidgetMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        // Opens the same screen as SnowReportMenuItem; none of the widget's values are passed
        // along.
        SnowReportActivity.open(context!!)
    }
}

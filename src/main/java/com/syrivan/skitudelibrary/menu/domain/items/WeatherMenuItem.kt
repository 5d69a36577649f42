/*
 * Menu entry that opens the weather screen, titled with the menu's localized title or with a
 * default label.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.weather.views.activities.WeatherActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

class WeatherMenuItem(
    menuEntity: MenuEntity,
    context: Context?,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        val locale = Utils.getLang(context)
        // A null or empty localized title falls back to the LAB_WEATHER string, or to an empty
        // string when context is null.
        val title = menuEntity.getTitleFromLocale(locale).takeUnless { it.isNullOrEmpty() } ?: context?.getString(R.string.LAB_WEATHER).orEmpty()

        WeatherActivity.open(context!!, title)
    }

}

/*
 * Menu item that downloads the resort GeoJSON and, in the download's callback, opens the Mapbox
 * map with the entry's localized title.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Interactive Map (Mapbox) feature
 */
class InteractiveMapMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        val lang: String = Utils.getLang(context)
        val menuTitle = menuEntity.getTitleFromLocale(lang)
        // The map opens only from the callback. A null title becomes an empty string there, and
        // the activity must be non-null by then.
        DownloadGeoJson.downloadResortGeojson(context!!) {
            MapboxActivity.open(activity!!, "interactive_map", menuTitle ?: "", "poi_map")
        }
    }
}

/*
 * Lookup table from the section names stored for menu entries to the menu item classes that handle
 * them; MenuClassBinder reads it to pick the class for a section. It holds classes, not instances,
 * so building it creates no menu items. Keys are matched exactly, including case. A name missing
 * here resolves to null, so each new menu item type needs its own entry.
 */
package com.syrivan.skitudelibrary.menu.domain.navigation

import com.syrivan.skitudelibrary.menu.domain.items.AugmentedRealityMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.ChallengeMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.ChallengesMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.ContactPhonesMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.ETicketsMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.InactiveMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.InformationPageMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.InstallationMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.InteractiveMapMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.LeaderboardsMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.MultiTimelineMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.MySkitudeMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.OpenExternalAppMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.ResortMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.RoutesMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.SingleDataWidgetMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.SnowReportMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.SocialMediaMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.StaticMapMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.SubmenuItem
import com.syrivan.skitudelibrary.menu.domain.items.TakeMeThereMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.TimelineMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.TouristicObjectMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.TrackerMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.TrophiesMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.WeatherMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.WebViewMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.WebcamMenuItem
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

import kotlin.reflect.KClass

/**
 * Because this is an object, the table is built once, when the object is first accessed, and is
 * shared by every caller.
 */
object MenuClassDatabaseTranslations {

    /**
     * Thirty keys map onto twenty-eight classes: "events" and "services" both give
     * TouristicObjectMenuItem, and "socials" and "show_social_feeds" both give
     * SocialMediaMenuItem. Several keys differ from their class names, such as "facilities" for
     * InstallationMenuItem, "actions" for TrackerMenuItem, "how_to_get" for TakeMeThereMenuItem
     * and "static_page" for InformationPageMenuItem. The reference is a val, but the map is a
     * mutable HashMap, so its contents can still change at runtime. hashMapOf keeps the last pair
     * when a key repeats, so a duplicated key would silently replace the earlier class.
     */
    val menuTranslations: HashMap<String, KClass<out BaseMenuItem>> = hashMapOf(
        "weather" to WeatherMenuItem::class,
        "webcams" to WebcamMenuItem::class,
        "contact_phones" to ContactPhonesMenuItem::class,
        "facilities" to InstallationMenuItem::class,
        "arlocation" to AugmentedRealityMenuItem::class,
        "how_to_get" to TakeMeThereMenuItem::class,
        "leaderboards" to LeaderboardsMenuItem::class,
        "timeline" to TimelineMenuItem::class,
        "events" to TouristicObjectMenuItem::class,
        "services" to TouristicObjectMenuItem::class,
        "interactive_map" to InteractiveMapMenuItem::class,
        "routes" to RoutesMenuItem::class,
        "static_map" to StaticMapMenuItem::class,
        "socials" to SocialMediaMenuItem::class,
        "show_social_feeds" to SocialMediaMenuItem::class,
        "snow_report" to SnowReportMenuItem::class,
        "timeline_tabs" to MultiTimelineMenuItem::class,
        "etickets" to ETicketsMenuItem::class,
        "webview" to WebViewMenuItem::class,
        "static_page" to InformationPageMenuItem::class,
        "submenu" to SubmenuItem::class,
        "trophies" to TrophiesMenuItem::class,
        "actions" to TrackerMenuItem::class,
        "challenges" to ChallengesMenuItem::class,
        "challenge" to ChallengeMenuItem::class,
        "open_app" to OpenExternalAppMenuItem::class,
        "resort" to ResortMenuItem::class,
        "inactive" to InactiveMenuItem::class,
        "single_data_widget" to SingleDataWidgetMenuItem::class,
        "myskitude" to MySkitudeMenuItem::class
    )

}

/*
 * Reads and rewrites the app-data Room database, turning its rows into the menus, tabs, resorts,
 * track types, challenges, geofences, banners and phones the app shows, and copying metadata and
 * flags into CorePreferences and Globalvariables. Every method lives in the companion and reaches
 * the database through dbAppData, with a fallback to the legacy DataBaseHelperAppData for
 * metadata. clearAndSaveAll replaces the stored rows, and the read methods assume that has run.
 * Listener variants run their query inside thread { } and call the listener inside ui { }, while
 * the plain variants block the caller. Several readers choose a version-specific row by the app's
 * major version, and the resort loaders rebuild the shared stringResortsIds that
 * getStringResortsIds returns.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteConstraintException
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray

import androidx.sqlite.db.SimpleSQLiteQuery

import com.syrivan.core.data.menu.mappers.EntityMapper
import com.syrivan.core.data.track.type.util.TrackTypeSeparatorBinder
import com.syrivan.core.data.track.type.util.TrackTypeSorter
import com.syrivan.core.domain.json.menu.MenuEntityJson
import com.syrivan.core.domain.model.menu.BannerItem
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.domain.model.menu.MenuValidation
import com.syrivan.core.domain.model.resort.Avatar
import com.syrivan.core.domain.model.resort.Conditions
import com.syrivan.core.domain.model.resort.Country
import com.syrivan.core.domain.model.resort.Cover
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.core.domain.model.resort.ResortLocation
import com.syrivan.core.domain.model.resort.Summary
import com.syrivan.core.domain.model.resort.Weather
import com.syrivan.core.domain.model.sos.Phone
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.skitudelibrary.resort.CountryItem
import com.syrivan.skitudelibrary.route.ItemTypeRoute
import com.syrivan.skitudelibrary.selectorzones.ItemZona
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.appfonts.AppFonts
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem
import com.syrivan.skitudelibrary.appmenu.ResortItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.challenge.ChallengeItem
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.SelectorEntity
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.geofence.GeofenceItem
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator
import com.google.gson.Gson
import com.hypertrack.hyperlog.HyperLog
import com.vdurmont.semver4j.Semver

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Locale
import java.util.SortedMap

class DBManagerAppData : DBManager() {

    /**
     * Callbacks for the threaded queries below. Where a method takes one as nullable, a null
     * listener still lets the query run, but no result is delivered.
     */
    interface ChallengeItemListener { fun onFinish(item: ChallengeItem?) }
    interface GimcanaListItemsListener { fun onFinish(items: ArrayList<GimcanaListItem>) }
    interface JSONObjectListener { fun onFinish(item: JSONObject) }
    interface ArrayListResortItemListener { fun onFinish(items: ArrayList<ResortItem>) }
    interface SparseArrayResortItemListener { fun onFinish(items: SparseArray<ResortItem>) }
    /**
     * getResortNames passes it a map from resort uuid to resort name.
     */
    interface HashMapIntStringListener { fun onFinish(item: HashMap<String, String>) }
    interface ArrayListPhonesListener { fun onFinish(items: ArrayList<Phone>) }
    interface PairListStringStringListener { fun onFinish(item: ArrayList<Pair<String, String>>) }
    interface GeofencesListener { fun onFinish(items: ArrayList<GeofenceItem>) }

    /**
     * Replaces the companion-wide list, so every instance and every caller of the companion sees
     * the new list.
     */
    fun setResorts(resorts: ArrayList<ResortItem>) {
        DBManagerAppData.resorts = resorts
    }

    companion object {

        private val mHandler = Handler(Looper.getMainLooper())

        // Variables para crear los geofences
        private const val GEOFENCE_MIN_DISTANCE = Float.MAX_VALUE
        /**
         * Radius limit used by addResortCircularGeofences. A point whose radius is above this many
         * meters gets a 200 m geofence instead.
         */
        private const val GEOFENCE_MAX_RADIUS_IN_METERS = 10000f

        /**
         * Comma-separated, single-quoted ids of the resorts last loaded, for example 'x3','x7'
         * with the real ids. getResorts, getResortList and getResortById each restart it, and
         * getStringResortsIds reads whatever the latest of them left.
         */
        private var stringResortsIds = StringBuilder()

        /**
         * Every query goes through this. The !! turns a null instance from DBAppData.get into a
         * NullPointerException at the calling line.
         */
        private fun dbAppData(context: Context) = DBAppData.get(context)!!

        @JvmStatic
        val idsArray: ArrayList<Int> = ArrayList()

        /**
         * Companion-wide resort list, replaced wholesale by setResorts.
         */
        var resorts = ArrayList<ResortItem>()


        /**
         * Replaces the stored app data with the given lists by emptying each table and then
         * inserting into it, one DAO at a time in the order below, and finally sets the migration
         * flag. Resort condition summaries and styles are replaced only when their new lists are
         * non-empty. Every other table is emptied even when its list is empty. If a call throws
         * partway through, the tables handled before it already hold the new rows, the later ones
         * keep their old rows, and the exception reaches the caller.
         */
        @JvmStatic
        fun clearAndSaveAll(
            context: Context,
            appActivationPois: List<AppData_AppActivationPois>,
            appFlags: List<AppData_AppFlags>?,
            banners: List<AppData_Banners>?,
            contactPhones: List<AppData_ContactPhones>?,
            fites: List<AppData_Fites>?,
            fitesLangs: List<AppData_FitesLang>?,
            gimcanaConfigs: List<AppData_GimcanaConfig>?,
            gimcanaLangs: List<AppData_GimcanaLangs>?,
            homeItems: List<AppData_HomeItems>?,
            homeLayouts: List<AppData_HomeLayouts>?,
            homeResorts: List<AppData_HomeResorts>?,
            homes: List<AppData_Homes>?,
            items: List<AppData_Items>?,
            metadata: List<AppData_Metadata>?,
            pages: List<AppData_Pages>?,
            resortConditionsSummaries: List<AppData_ResortConditionsSummary>,
            skitudeChallenges: List<AppData_SkitudeChallenges>?,
            styles: List<AppData_Styles>,
            tabItems: List<AppData_TabItems>?,
            tabs: List<AppData_Tabs>?,
            trackTypes: List<AppData_TrackTypes>?,
            versions: List<AppData_Versions>?,
            screenNames: List<AppData_ScreenNames>?,
            countries: List<AppData_Countries>?,
            domains: List<AppData_AuthorizedDomains>?,
            resources: List<AppData_Resources>?,
            homeLayoutVersions: List<Join_HomeLayouts_Versions>?,
            stylesVersions: List<Join_Styles_Versions>?,
            resources_versions: List<Join_Resources_Versions>?,
            selectors: List<SelectorEntity>
        ) {
            // ActivationPois
            dbAppData(context).activationPoisDao().empty()
            for (item in appActivationPois) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.id)) {
                        // A SQLiteConstraintException from this insert is printed and ignored, so
                        // a clash among activation points does not stop the later tables from
                        // being replaced.
                        try {
                            dbAppData(context).activationPoisDao().insert(appActivationPois)
                        } catch (ex: SQLiteConstraintException) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            // Flags
            dbAppData(context).flagsDao().empty()
            // Nullable lists such as this one go to insert exactly as received. Only homeItems
            // below is guarded with let.
            dbAppData(context).flagsDao().insert(appFlags)

            // AppData_Banners
            dbAppData(context).bannersDao().empty()
            dbAppData(context).bannersDao().insert(banners)

            // Contact Phones
            dbAppData(context).contactPhonesDao().empty()
            dbAppData(context).contactPhonesDao().insert(contactPhones)

            // Fites
            dbAppData(context).fitesDao().empty()
            dbAppData(context).fitesDao().insert(fites)

            // FitesLang
            dbAppData(context).fitesLangDao().empty()
            dbAppData(context).fitesLangDao().insert(fitesLangs)

            // Gimcanes config
            dbAppData(context).gimcanaConfigDao().empty()
            dbAppData(context).gimcanaConfigDao().insert(gimcanaConfigs)

            // Gimcanes Langs
            dbAppData(context).gimcanaLangsDao().empty()
            dbAppData(context).gimcanaLangsDao().insert(gimcanaLangs)

            // AppData_HomeItems
            dbAppData(context).homeItemsDao().empty()
            // With a null homeItems list, the table is emptied and nothing is inserted.
            homeItems?.let { dbAppData(context).homeItemsDao().insert(it) }

            //AppData_HomeLayouts
            dbAppData(context).homeLayoutsDao().empty()
            dbAppData(context).homeLayoutsDao().insert(homeLayouts)
            //AppData_HomeResorts
            dbAppData(context).homeResortsDao().empty()
            dbAppData(context).homeResortsDao().insert(homeResorts)
            // AppData_Homes
            dbAppData(context).homesDao().empty()
            dbAppData(context).homesDao().insert(homes)
            // AppData_Items
            dbAppData(context).itemsDao().empty()
            dbAppData(context).itemsDao().insert(items)
            // AppData_Metadata
            dbAppData(context).appDataMetadataDao().empty()
            dbAppData(context).appDataMetadataDao().insert(metadata)
            // AppData_Pages
            dbAppData(context).pagesDao().empty()
            dbAppData(context).pagesDao().insert(pages)
            // AppData_ResortConditionsSummary
            if (resortConditionsSummaries.isNotEmpty()) {
                dbAppData(context).resortConditionsSummaryDao().empty()
                dbAppData(context).resortConditionsSummaryDao().insert(resortConditionsSummaries)
            }
            // SkitudeChallenges
            dbAppData(context).skitudeChallengesDao().empty()
            dbAppData(context).skitudeChallengesDao().insert(skitudeChallenges)

            // AppData_Styles
            if (styles.isNotEmpty()) {
                dbAppData(context).stylesDao().empty()
                dbAppData(context).stylesDao().insert(styles)
            }
            // AppData_TabItems
            dbAppData(context).tabItemsDao().empty()
            dbAppData(context).tabItemsDao().insert(tabItems)
            // AppData_Tabs
            dbAppData(context).tabsDao().empty()
            dbAppData(context).tabsDao().insert(tabs)
            // AppData_TrackTypes
            dbAppData(context).trackTypesDao().empty()
            dbAppData(context).trackTypesDao().insert(trackTypes)
            // AppData_Versions
            dbAppData(context).versionsDao().empty()
            dbAppData(context).versionsDao().insert(versions)

            // AppData_ScreenNames
            dbAppData(context).screenNamesDao().empty()
            dbAppData(context).screenNamesDao().insert(screenNames)

            // AppData_Countries
            dbAppData(context).countriesDao().empty()
            dbAppData(context).countriesDao().insert(countries)

            // Authorized domains
            dbAppData(context).authorizedDomainsDao().empty()
            dbAppData(context).authorizedDomainsDao().insert(domains)

            // AppData_Resources
            dbAppData(context).resourcesDao().empty()
            dbAppData(context).resourcesDao().insert(resources)

            // SelectorEntity
            dbAppData(context).selectorDao().empty()
            // Selector rows go through insertAll. getSelectorMenuListFromDatabase later reads them
            // by version and season.
            dbAppData(context).selectorDao().insertAll(selectors)

            // HomeLayouts versions
            dbAppData(context).join_homeLayouts_versionsDao().empty()
            dbAppData(context).join_homeLayouts_versionsDao().insert(homeLayoutVersions)

            // Styles versions
            dbAppData(context).join_styles_versionsDao().empty()
            dbAppData(context).join_styles_versionsDao().insert(stylesVersions)

            // Resources versions
            dbAppData(context).join_resources_versionsDao().empty()
            dbAppData(context).join_resources_versionsDao().insert(resources_versions)

            // Reached only when every DAO call above returned normally.
            GlobalVariablesTest.setMigrateToRoomOk(true)
        }

        /**
         * Adds metadata rows without emptying the table first, unlike clearAndSaveAll. The
         * listener is called inside ui once the insert has returned.
         */
        fun saveMetadatas(context: Context, items: List<AppData_Metadata>?, listener: SaveListener) = thread {
            dbAppData(context).appDataMetadataDao().insert(items)
            ui { listener.onSaved() }
        }

        /**
         * Runs the count inside thread and delivers it through the listener. The overload below
         * runs the same count on the caller's thread.
         */
        fun getNumMetadatas(context: Context, listener: CountListener) = thread {
            val count = dbAppData(context).appDataMetadataDao().getNumItems()
            ui { listener.count(count) }
        }

        fun getNumMetadatas(context: Context): Int {
            return dbAppData(context).appDataMetadataDao().getNumItems()
        }

        /**
         * Prefers the Room metadata row. When that row is missing or its value is empty, it asks
         * the legacy helper for the same key, and it returns "" when neither has a value. For
         * example, a Room value of "" with a legacy value of "12" returns "12".
         */
        @JvmStatic
        fun getMetadata(context: Context, key: String?): String {
            val metadata = dbAppData(context).appDataMetadataDao().getAppData_Metadata(key)
            var value = ""
            if (metadata == null || TextUtils.isEmpty(metadata.value)) {
                // Fallback to the legacy database
                val mOldData = DataBaseHelperAppData.getInstance(context).getMetadata(key)
                if (mOldData != null) {
                    value = mOldData.value
                }
            } else {
                value = metadata.value
            }
            return value
        }

        /**
         * True only when the require_user_token row exists and its value reads as true through
         * toBoolean, which ignores case. A missing row, "1" or "yes" all give false.
         */
        @JvmStatic
        fun hasToLogout(context: Context, listener: BooleanListener) = thread {
            val metadata = dbAppData(context).appDataMetadataDao().getAppData_Metadata("require_user_token")
            ui { listener.onFinish(metadata != null && metadata.value.toBoolean()) }
        }

        /**
         * Falls back to 1 when there is no version row or its value is null. A non-numeric value
         * throws NumberFormatException from toLong up to the caller.
         */
        @JvmStatic
        fun getDBVersion(context: Context): Long {
            val metadata = dbAppData(context).appDataMetadataDao().getAppData_Metadata("version")
            return if (metadata == null || metadata.value == null)
                1 else
                metadata.value?.toLong() ?: 1
        }

        @JvmStatic
        fun getDBVersionUi(context: Context, listener: LongListener) = thread {
            val version = getDBVersion(context)
            ui {
                listener.onFinish(version)
            }
        }

        /**
         * Checks only that a flag row with this key exists. Its value is not looked at.
         */
        fun existFlag(context: Context, key: String?): Boolean {
            return (dbAppData(context).flagsDao().getAppData_AppFlags(key) != null)
        }

        /**
         * True when a page with this reference exists, in any language.
         */
        @JvmStatic
        fun existPage(context: Context, referencia: String?): Boolean {
            return dbAppData(context).pagesDao().getAppData_Pages(referencia) != null
        }


        /**
         * Builds the tab bar from the tab rows of the current season (default "winter") and the
         * version chosen by getIdVersion. A tab is shown when its flag is a metadata key with the
         * value "true", when it has no flag, or in screenshot mode when it is the timeline tab in
         * summer, the shop tab in winter or the challenges tab. After that, screenshot mode drops
         * the timeline tab in winter and the shop tab in summer, even when their flags are on.
         */
        @JvmStatic
        fun getTabs(context: Context): List<CoorpResortMenuItem> {
            val metadatas = dbAppData(context).appDataMetadataDao().getNonNullItems()
            val idVersion = getIdVersion(context)

            val items =
                dbAppData(context).tabItemsDao()
                    .getTabItems(CorePreferences.getSeasonMode(context, "winter"), idVersion)
            val items_tabs: MutableList<CoorpResortMenuItem> = java.util.ArrayList()

            // Counts only the tabs that are shown, so hidden rows leave no gaps. Rows A, hidden, B
            // get indexes 1 and 2.
            var index = 1
            for (item in items) {
                val flag = item.flag
                // Si no tiene flag se muestra siempre
                val show_items = (contains(metadatas, flag) && getValue(metadatas, flag).toBoolean()) || flag == null || flag.isEmpty() || (((flag.contains("show_timeline_tab") && CorePreferences.isSummer(
                    context
                )) || (flag.contains("show_shop_tab") && CorePreferences.isWinter(context)) || flag.contains(
                    "show_challenges"
                )) && Globalvariables.getScreenShotMode())

                // In screenshot mode, the season's opposite tab is always hidden, even if its flag
                // is on. A null flag never matches here.
                if ((CorePreferences.isWinter(context) && Globalvariables.getScreenShotMode() && flag != null && flag.contains(
                        "show_timeline_tab"
                    )) || (CorePreferences.isSummer(context) && Globalvariables.getScreenShotMode() && flag != null && flag.contains("show_shop_tab"))
                ) {
                    continue
                }
                if (show_items) {
                    val item_tab = CoorpResortMenuItem()
                    item_tab.id = item.id
                    item_tab.index = index++
                    item_tab.section = item.section
                    item_tab.screen_name = item.screen_name
                    val icon = item.icon
                    item_tab.icon = icon
                    // getIdentifier returns 0 when no drawable has this name, so an unknown icon
                    // gives an imageResource of 0 rather than an exception.
                    item_tab.imageResource = context.resources.getIdentifier(icon, "drawable", context.packageName)
                    item_tab.flag = flag
                    val title = item.i18n_title
                    // The title is a JSON object of translations. Invalid JSON is printed, and the
                    // tab is still added without a title.
                    if (title != null && title.length != 0) {
                        try {
                            item_tab.setTitle(JSONObject(title))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    item_tab.config = item.config
                    items_tabs.add(item_tab)
                }
            }
            return items_tabs
        }

        /**
         * The home buttons of the current resort and season, as menu items in their stored order.
         * An item is kept when its flag is on (or it has none, or all items are forced) and, when it
         * names a section, the menu helper reports that the section has something to show.
         */
        @JvmStatic
        fun getHomeButtons(context: Context, flags: HashMap<String, String>, helper: CoorpResortMenuHelper): ArrayList<CoorpResortMenuItem> {
            val buttons = ArrayList<CoorpResortMenuItem>()
            val showAll = checkIfHasToShowAllItems(context)
            // Reads the same season, resort and version rows that populateMenuList uses, so home
            // buttons and the menu come from one source.
            for (dbItem in getMenuListFromDatabase(context, getIdVersion(context))) {
                // checkIfNeedsToBeShownFromFlag lets through an empty flag or a key in flags whose
                // value reads as true. The force-all setting from AppColors skips this check.
                if (!showAll && !checkIfNeedsToBeShownFromFlag(dbItem.flag, flags)) continue
                val item = CoorpResortMenuItem()
                item.setId(dbItem.id)
                // The index is the stored internal_ordering, not a running count as in getTabs, so
                // skipped rows leave gaps.
                item.setIndex(dbItem.internal_ordering)
                item.setSection(dbItem.section)
                item.setScreen_name(dbItem.screen_name)
                item.setIcon(dbItem.icon)
                item.setImageResource(context.resources.getIdentifier(dbItem.icon, "drawable", context.packageName))
                item.setFlag(dbItem.flag)
                item.setHighlighted(dbItem.highlighted)
                item.setWidth(dbItem.width)
                item.setConfig(dbItem.config)
                if (!dbItem.i18n_title.isNullOrEmpty()) {
                    try {
                        item.setTitle(JSONObject(dbItem.i18n_title))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                val section = dbItem.section
                // Buttons without a section skip the helper. For the others, the section is
                // lowercased and passed with the item and its config, and the button is kept only
                // when the helper returns true.
                if (section == null || helper.existOrOpenSectionConfig(false, section.lowercase(), dbItem.config, dbItem.id, item, null)) {
                    buttons.add(item)
                }
            }
            return buttons
        }

        /**
         * Linear scan of the metadata rows. True as soon as one row's key equals flag.
         */
        private fun contains(array: List<AppData_Metadata>, flag: String?): Boolean {
            for (a in array) {
                if (a.key == flag) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the value of the first row whose key equals flag, or "" when none does. "" then
         * reads as false through toBoolean in getTabs.
         */
        private fun getValue(array: List<AppData_Metadata>, flag: String?): String {
            for (a in array) {
                if (a.key == flag) {
                    return a.value
                }
            }
            return ""
        }

        /**
         * Chooses the version row for this build. The major version is the integer before the
         * first dot of versionName. Among rows whose min_major_version_android is not above it,
         * the row with the largest minimum wins, and the result is 0 when none qualifies. For
         * example, 5.2.1 with rows (id 1, min 3), (id 2, min 5) and (id 3, min 6) gives id 2. A
         * later row with an equal minimum does not replace an earlier one, and a row with minimum
         * 0 is never chosen.
         */
        @JvmStatic
        fun getIdVersion(context: Context): Int {
            var id_version = 0
            val appPackageName = context.packageName
            var versionCode = 0
            try {
                // get version code
                val pInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                val androidVersion = pInfo.versionName
                val endIndex = androidVersion.indexOf(".")
                // The major version is the text before the first dot. A versionName with no dot
                // makes indexOf return -1, so substring throws and the major version stays 0.
                versionCode = androidVersion.substring(0, endIndex).toInt()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            val versions = dbAppData(context).versionsDao().getAllItems()
            if (versions != null && versions.size > 0) {
                var min_max_version = 0
                for (v in versions) {
                    val minAndroidVersion = v.min_major_version_android
                    // Two conditions are needed: the strict less-than keeps only rising minimums,
                    // and the second one drops rows that need a newer app than this one.
                    if (min_max_version < minAndroidVersion && versionCode >= minAndroidVersion) {
                        min_max_version = minAndroidVersion
                        id_version = v.id
                    }
                }
            }
            return id_version
        }

        @JvmStatic
        fun getVersionResources(context: Context): Int {
            var id_version = 0
            val appPackageName = context.packageName
            var versionCode = 0
            try {
                // get version code
                val pInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                val androidVersion = pInfo.versionName
                val endIndex = androidVersion.indexOf(".")
                versionCode = androidVersion.substring(0, endIndex).toInt()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            val versions = dbAppData(context).join_resources_versionsDao().getResourcesVersions()
            var min_max_version = 0
            for (v in versions) {
                val minAndroidVersion = v.min_major_version_android
                if (min_max_version < minAndroidVersion && versionCode >= minAndroidVersion) {
                    min_max_version = minAndroidVersion
                    id_version = v.version_bundle
                }
            }
            return id_version
        }

        /**
         * Returns one flat list for a sectioned picker. Track types are grouped by their type
         * column, categories are put in the order TrackTypeSorter gives for the current season,
         * and each non-empty group is sorted in place with comparator and preceded by its
         * separator. For example, slopes B and A plus lift C give separator, A, B, separator, C
         * when the sorter puts slopes first and comparator sorts by name.
         */
        @JvmStatic
        fun getSortedTrackTypes(
            context: Context,
            filterList: ArrayList<String>?,
            comparator: Comparator<TrackType>
        ): ArrayList<TrackType> {
            val sortedTrackTypes = ArrayList<TrackType>()
            val trackTypeFromCategory = HashMap<String, ArrayList<TrackType>>()
            val trackTypeDbEntityList = getTrackTypeListFromDatabase(filterList, context)

            for (trackTypeDbEntity in trackTypeDbEntityList) {
                val trackTypeFromDatabase = getTrackTypeFromDatabaseEntity(trackTypeDbEntity, context)
                val category = trackTypeDbEntity.type
                // The first track type of a category creates its list, and later ones are appended
                // to it.
                if (trackTypeFromCategory[category] == null) {
                    val trackTypeList = ArrayList<TrackType>()
                    trackTypeList.add(trackTypeFromDatabase)
                    trackTypeFromCategory[category] = trackTypeList
                } else {
                    val trackTypeList = trackTypeFromCategory[category]
                    trackTypeList?.add(trackTypeFromDatabase)
                }
            }
            val trackTypeSeparatorBinder = TrackTypeSeparatorBinder(context)
            val sortedCategories = sortTrackTypesByCategory(trackTypeFromCategory, context)

            val categories: Set<String> = sortedCategories.keys
            for (category in categories) {
                val trackTypes = sortedCategories[category]
                if (trackTypes != null && trackTypes.isNotEmpty()) {
                    // sortWith reorders the list held in the map in place. The separator is then
                    // added before the sorted entries.
                    trackTypes.sortWith(comparator)
                    val separator = trackTypeSeparatorBinder.getSeparatorByCategory(category)
                    sortedTrackTypes.add(separator)
                    sortedTrackTypes.addAll(trackTypes)
                }
            }

            return sortedTrackTypes
        }

        private fun getTrackTypeListFromDatabase(
            filterList: ArrayList<String>?,
            context: Context
        ): List<AppData_TrackTypes> {
            val dao = dbAppData(context).trackTypesDao()
            // A null or empty filter means no filtering, so every stored track type is returned.
            return (if (filterList.isNullOrEmpty())
                dao.allTrackTypes
            else
                dao.getFilteredTrackTypes(filterList))
        }


        private fun sortTrackTypesByCategory(
            trackTypeFromCategory: HashMap<String, ArrayList<TrackType>>,
            context: Context
        ): SortedMap<String, ArrayList<TrackType>> {
            val sorter = TrackTypeSorter()
            // The sorter is told whether the current season is winter, and that choice sets the
            // category order.
            return sorter.sortTrackTypeCategories(trackTypeFromCategory, CorePreferences.isWinter(context))
        }

        private fun getResourceIdFromTrackTypeDbEntity(trackType: AppData_TrackTypes, context: Context): Int {
            // The icon is looked up from the track type's name, not from its id.
            return Utils.getTrackTypeIcon(trackType.name, context.resources, context.packageName)
        }

        private fun getTranslatedNameFromTrackTypeDbEntity(trackType: AppData_TrackTypes, context: Context): String {
            return Utils.getTrackTypeTranslated(trackType.name, context.resources, context.packageName)
        }

        /**
         * Copies id, name, category (the row's type) and layout straight across, and adds the icon
         * id and translated name that Utils finds for the row's name.
         */
        private fun getTrackTypeFromDatabaseEntity(trackType: AppData_TrackTypes, context: Context): TrackType {
            val id = trackType._id
            val name = trackType.name
            val category = trackType.type
            val layout = trackType.layout
            val iconResourceId = getResourceIdFromTrackTypeDbEntity(trackType, context)
            val textResourceId = getTranslatedNameFromTrackTypeDbEntity(trackType, context)
            return TrackType(id, name, category, layout, iconResourceId, textResourceId)
        }

        @JvmStatic
        fun getSubmenus(context: Context, id_submenu_item: String?): List<AppData_Items> {
            // Returns the item rows whose parent is id_submenu_item, in the DAO's order.
            return dbAppData(context).itemsDao().getSubItems(
                id_submenu_item
            )
        }

        /**
         *  Devuelve el recorrido real de la posición del item, teniendo en cuenta el ancho de
         *  cada item previo.
         */
        private fun getItemPositionReal(itemPos: Int, items: ArrayList<CoorpResortMenuItem>): Int {
            // Adds up the widths of items itemPos down to 0, inclusive. Widths [1,2,1] with
            // itemPos 1 give 3, and a negative itemPos gives 0.
            var real = 0
            if (itemPos >= 0) {
                for (i in itemPos downTo 0) {
                    real += items[i].width
                }
            }
            return real
        }

        private fun getItemsInTheSameRow(rowItem: Int, items: ArrayList<CoorpResortMenuItem>, context: Context): Int {
            // Adds up the widths of all items whose row equals rowItem. The context argument is
            // not read.
            var itemsInTheSameRow = 0
            var i = 0
            val count = items.size
            while (i < count) {
                if (items[i].row == rowItem) {
                    itemsInTheSameRow += items[i].width
                }
                i++
            }
            return itemsInTheSameRow
        }

        @JvmStatic
        fun getHomeLayout(context: Context): HomeLayout {
            val home_layout = HomeLayout()
            val appVersion = getAppVersion(context)
            var min_appVersion = 0
            var json: JSONObject? = null
            try {
                val items = dbAppData(context).join_homeLayouts_versionsDao().getHomeLayouts()
                for (it in items) {
                    val sAppVersion = it.min_major_version_android
                    if (min_appVersion + 1 <= sAppVersion && sAppVersion <= appVersion) {
                        if (it.layout_android != null && it.layout_android.isNotEmpty()) {
                            json = JSONObject(it.layout_android)
                            min_appVersion = sAppVersion
                        }
                    }
                }
                if (json != null) home_layout.fromJson(json)
            } catch (e: Exception) {
                HyperLog.e("getHomeLayout():  ", e.message)
                e.printStackTrace()
            }
            return home_layout
        }

        @JvmStatic
        fun getSelectorHomeLayout(context: Context): HomeLayout {
            val home_layout = HomeLayout()
            val appVersion = getAppVersion(context)
            var min_appVersion = 0
            var json: JSONObject? = null
            try {
                val items = dbAppData(context).join_homeLayouts_versionsDao().getHomeLayouts()
                for (it in items) {
                    val sAppVersion = it.min_major_version_android
                    if (min_appVersion + 1 <= sAppVersion && sAppVersion <= appVersion) {
                        if (it.selector_layout_android != null && it.selector_layout_android.isNotEmpty()) {
                            json = JSONObject(it.selector_layout_android)
                            min_appVersion = sAppVersion
                        }
                    }
                }
                if (json != null) home_layout.fromJson(json)
            } catch (e: Exception) {
                HyperLog.e("getHomeLayout():  ", e.message)
                e.printStackTrace()
            }
            return home_layout
        }

        /**
         * The integer before the first dot of versionName. A missing package or a versionName
         * without a dot gives 0.
         */
        private fun getAppVersion(context: Context): Int {
            val appPackageName = context.packageName
            var versionCode = 0
            try {
                // get version code
                val pInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                val androidVersion = pInfo.versionName
                val endIndex = androidVersion.indexOf(".")
                versionCode = androidVersion.substring(0, endIndex).toInt()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            return versionCode
        }

        @JvmStatic
        fun getAppStyles(context: Context) {
            val appPackageName = context.packageName
            var versionCode = 0
            try {
                // get version code
                val pInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                val androidVersion = pInfo.versionName
                val endIndex = androidVersion.indexOf(".")
                versionCode = androidVersion.substring(0, endIndex).toInt()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
            }

            var min_appVersion = 0
            var json: JSONObject? = null
            try {
                val items =
                    dbAppData(context).join_styles_versionsDao().getStylesVersions(CorePreferences.getSeasonMode(context, "winter"))
                for (it in items) {
                    val sAppVersion = it.min_major_version_android
                    if (min_appVersion < sAppVersion && versionCode >= sAppVersion) {
                        json = JSONObject(it.style)
                        min_appVersion = sAppVersion
                    }
                }
                if (json != null) {
                    AppColors.getInstance(context).setColors(json)
                    AppFonts.getInstance(context).setFonts(json)
                }
            } catch (e: Exception) {
                HyperLog.e("getAppStyles():  ", e.message)
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getUrlResources(density: String?, resourcesVersion: Int, context: Context): String? {
            // Looks up the resources row whose version matches resourcesVersion turned into a
            // string.
            val resources = dbAppData(context).resourcesDao().getResources(resourcesVersion.toString())
            var url: String? = ""
            // Only these four density names pick their own column. Any other value, including null
            // and "xhdpi", uses the xhdpi URL.
            when (density) {
                "xxxhdpi" -> url = resources.url_android_xxxhdpi
                "xxhdpi" -> url = resources.url_android_xxhdpi
                "hdpi" -> url = resources.url_android_hdpi
                "mdpi" -> url = resources.url_android_mdpi
                else -> url = resources.url_android_xhdpi
            }

            return url
        }

        /**
         * Decides whether a URL or page button has a target. config is a JSON array of key/value
         * objects. For webview and external_url sections, the "bdd" entry names where to look
         * ("rtdata" or "appdb") and the "url_key" entry names what to look for. For static_page,
         * the first entry's value is the page reference. Any other section, or a missing key that
         * pushes the index past the end, gives false through the catch.
         */
        private fun existUrlButton(
            context: Context,
            config: String?,
            section: String,
            flag: String
        ): Boolean {
            var existUrlButton = false
            if (config != null) {
                val jsonArr: JSONArray
                try {
                    jsonArr = JSONArray(config)
                    if ((section.lowercase(Locale.getDefault()) == "webview") || (section.lowercase(Locale.getDefault()) == "external_url")) {
                        existUrlButton = false
                        var i = 0
                        var bddExist = false
                        // Stops on the first "bdd" entry and leaves i pointing at it. When no
                        // entry matches, i ends equal to the length and the get below throws.
                        while (i < jsonArr.length() && !bddExist) {
                            bddExist = ((JSONObject(jsonArr.get(i).toString()).get("key")
                                .toString()) == "bdd")
                            if (!bddExist) {
                                i++
                            }
                        }
                        val orgen = JSONObject(jsonArr.get(i).toString()).get("value").toString()
                        var j = 0
                        var urlExist = false
                        while (j < jsonArr.length() && !urlExist) {
                            urlExist = ((JSONObject(jsonArr.get(j).toString()).get("key")
                                .toString()) == "url_key")
                            if (!urlExist) {
                                j++
                            }
                        }
                        val urlKey = JSONObject(jsonArr.get(j).toString()).get("value").toString()

                        // The source is compared in lowercase, so "RtData" and "rtdata" mean the
                        // same. Any other source leaves the result false.
                        if ((orgen.lowercase(Locale.getDefault())) == "rtdata") {
                            val item = DBManagerRtData.getUrl(context, urlKey)
                            existUrlButton = !(item == null || item.isEmpty())
                        } else if ((orgen.lowercase(Locale.getDefault()) == "appdb")) {
                            existUrlButton = existFlag(context, urlKey)
                        }

                    } else if ((section.lowercase(Locale.getDefault())) == "static_page") {
                        // Returns straight away with the page check. The shared false default is
                        // for the other sections.
                        return existPage(
                            context,
                            JSONObject(jsonArr.get(0).toString()).get("value").toString()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return existUrlButton

        }

        /**
         * Obtiene información importante de la metadata
         *
         */
        @JvmStatic
        fun getMetadataInfo(context: Context) {
            val metadatas = dbAppData(context).appDataMetadataDao().getNonNullItems()
            CorePreferences.setCheckSeason(context, false)
            var pInfo: PackageInfo? = null
            try {
                pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val version: Semver?
            if (pInfo != null) {
                version = Semver(pInfo.versionName)

                for (item in metadatas) {
                    // Rows with a null or empty key or value are skipped, so the matching
                    // preference keeps its earlier value.
                    if (item != null && !TextUtils.isEmpty(item.key) && !TextUtils.isEmpty(item.value)) {
                        when (item.key) {
                            "usageConditionsSkitudeURL" -> CorePreferences.setUsageConditionsSkitudeUrl(
                                context,
                                item.value
                            )

                            "uuid_certificados" -> CorePreferences.setUuidCertificados(
                                context,
                                item.value
                            )

                            "share_hashtag" -> Globalvariables.setShareHashtag(item.value)
                            "id_certificados" -> CorePreferences.setIdCertificados(
                                context,
                                item.value
                            )

                            "minVersion_android" -> CorePreferences.setMinVersionAndroid(
                                context,
                                item.value
                            )

                            "linkGooglePlay" -> {
                                CorePreferences.setLinkGooglePlay(context, item.value)
                                Utils.ilog("AppData", "linkGooglePlay : ${item.value}")
                            }

                            "season_mode" -> CorePreferences.setDbSeasonMode(context, item.value)
                            "usageConditionsSkitudeId" -> {
                                Utils.ilog("AppData", "usageConditionsSkitudeId : ${item.value}")
                                Globalvariables.setSkitudeUsageConditionsId(item.value)
                                // The usage conditions are marked to be shown only when all of
                                // these hold: not in screenshot mode, online, a username is
                                // stored, the id differs from the stored one, and the community
                                // check passes.
                                if (!Globalvariables.getScreenShotMode() && Utils.isInternetActive(
                                        context
                                    ) && !TextUtils.isEmpty(
                                        CorePreferences.getUsername(context)
                                    ) && item.value != CorePreferences.getUsageConditionsSkitudeId(
                                        context
                                    ) &&
                                    isSkitudeCommunity(context)
                                ) {
                                    Globalvariables.setMustShowSkitudeUsageConditions(true)
                                }
                            }

                            "usageConditionsAppURL" -> CorePreferences.setUsageConditionsAppUrl(
                                context,
                                item.value
                            )

                            "reference_system" -> {
                                // The server's unit system applies only until the user changes it.
                                // After that the user's choice is kept.
                                if (!CorePreferences.isReferenceChangedByUser(context, false)) {
                                    // aplica el sistema de unidades de la base de datos si el usuario
                                    // no lo ha cambiado
                                    CorePreferences.setUnitSystem(context, item.value)
                                    Utils.ilog("AppData", "new_reference_system : " + item.value)
                                }
                            }

                            "url_scheme" -> CorePreferences.setUrlScheme(context, item.value)
                            "login_required_min_version" -> {
                                try {
                                    // ".0" is appended before parsing, so "5.2" becomes 5.2.0. A
                                    // value that still fails to parse is ignored, and the previous
                                    // minimum stays.
                                    Globalvariables.setLoginRequiredMinVersion(Semver(item.value + ".0"))
                                } catch (e: Exception) {
                                }
                            }

                            "currentVersion_android" -> CorePreferences.setCurrentVersionAndroid(
                                context,
                                item.value
                            )

                            "temperature" -> {
                                if (!CorePreferences.isTemperatureChangedByUser(context, false)) {
                                    // aplica la unidad de temperatura de la base de datos si el usuario no la ha cambiado
                                    CorePreferences.setTemperatureUnitSystem(context, item.value)
                                    Utils.ilog("AppData", "new_temperature : " + item.value)
                                }
                            }

                            "login_required_max_version" -> {
                                try {
                                    // Same ".0" rule as the minimum. Here a parse failure is
                                    // printed before it is ignored.
                                    Globalvariables.setLoginRequiredMaxVersion(Semver(item.value + ".0"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            "check_season_version" -> CorePreferences.setCheckSeason(
                                context,
                                version.major.toDouble() >= item.value.toDouble()
                            )

                            "remember_selected_resort" -> CorePreferences.setRememberSelectedResort(
                                context,
                                item.value.toInt()
                            )

                            "usageConditionsAppId" -> {
                                // Acts only when online and when the id differs from the stored
                                // one. Screenshot mode stores the new id directly, so the
                                // conditions are not shown. Otherwise they are marked to be shown.
                                // Either way the global id is updated.
                                if (Utils.isInternetActive(context) && item.value != CorePreferences.getUsageConditionsAppId(
                                        context,
                                        ""
                                    )
                                ) {
                                    if (Globalvariables.getScreenShotMode()) {
                                        CorePreferences.setUsageConditionsAppId(
                                            context,
                                            item.value
                                        )
                                    } else {
                                        Globalvariables.setMustShowAppUsageConditions(true)
                                    }
                                    Globalvariables.setAppUsageConditionsId(item.value)
                                }
                            }

                            "facilities_style" -> CorePreferences.setDefaultSlopesDifficulty(
                                context,
                                item.value
                            )

                            "linkSkitudeGooglePlay" -> Globalvariables.setLinkSkitudeGooglePlay(
                                item.value
                            )

                            "show_cancelled_app" -> Globalvariables.setShowCancelledApp(item.value)
                            "show_navigator" -> Globalvariables.setNavigatorWinter(item.value.toBoolean())
                            "show_navigator_summer" -> Globalvariables.setNavigatorSummer(item.value.toBoolean())
                            "email_resort_support",
                            "phone_resort_support",
                            "resorts_db_version",
                            "id_google_analytics",
                            "name_resort_support",
                            "url_recover_password" -> CorePreferences.setGenericKey(
                                context,
                                item.key,
                                item.value
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun getPushChallenge(context: Context, challengeId: String?, lang: String?, listener: ChallengeItemListener?) = thread {
            var challenge: ChallengeItem? = null
            val items = dbAppData(context).skitudeChallengesDao().getChallenge(lang, challengeId)
            if (items != null) {
                val sponsored = items.publish_result == "1"
                challenge = ChallengeItem(
                    items.id,
                    items.activity,
                    items.title,
                    items.startdate,
                    items.enddate,
                    items.type,
                    items.thumbnail,
                    items.status,
                    items.shortdescription,
                    items.sponsor,
                    items.prize,
                    items.place,
                    items.description,
                    items.participants,
                    items.language,
                    sponsored,
                    items.automatic_enrollment,
                    items.uuid,
                    items.sponsortermlink,
                    items.internal_order
                )
            }
            if (listener != null) {
                ui {
                    listener.onFinish(challenge)
                }
            }
        }

        @JvmStatic
        fun getPushChallengeFromUuid(context: Context, challengeUuid: String?, listener: ChallengeItemListener?) = thread {
            var challenge: ChallengeItem? = null
            val items = dbAppData(context).skitudeChallengesDao().getChallengeFromUuid(Utils.getLang(context), challengeUuid)
            if (items != null) {
                val sponsored = items.publish_result == "1"
                challenge = ChallengeItem(
                    items.id,
                    items.activity,
                    items.title,
                    items.startdate,
                    items.enddate,
                    items.type,
                    items.thumbnail,
                    items.status,
                    items.shortdescription,
                    items.sponsor,
                    items.prize,
                    items.place,
                    items.description,
                    items.participants,
                    items.language,
                    sponsored,
                    items.automatic_enrollment,
                    items.uuid,
                    items.sponsortermlink,
                    items.internal_order
                )
                // The row's sponsored column is written to the item after construction, a step
                // getPushChallenge does not take.
                challenge.sponsored = items.sponsored == "1"
            }
            if (listener != null) {
                ui {
                    listener.onFinish(challenge)
                }
            }
        }

        @JvmStatic
        fun addResortCircularGeofences(context: Context, listener: GeofencesListener?) = thread {
            val arrayList: ArrayList<GeofenceItem> = ArrayList()
            val item = dbAppData(context).activationPoisDao().getAllItems()
            for (i in item.indices) {
                val geoTemp = GeofenceItem()
                // A null description is read as an empty message.
                val message = item[i].description ?: ""
                geoTemp.setMessage(message)
                geoTemp.geofenceLat = item[i].lat
                geoTemp.geofenceLon = item[i].lon
                var radious = item[i].radious
                geoTemp.radious = radious
                // Points with no positive radius or an empty message get no geofence. A null
                // description counts as an empty message.
                if (radious <= 0 || message.isEmpty()) continue
                Log.i("Geofencing", "message != null && !message.isEmpty()")
                geoTemp.id = item[i].id
                geoTemp.resortId = item[i].resort_id
                geoTemp.messageGroup = item[i].message_group
                geoTemp.type = item[i].type
                geoTemp.timestamp = item[i].timestamp
                geoTemp.freq = item[i].freq
                geoTemp.weekDays = item[i].week_days
                geoTemp.publishStart = item[i].publishstart
                geoTemp.publishEnd = item[i].publishend
                geoTemp.url = item[i].url
                // A null timezone keeps whatever the GeofenceItem starts with.
                if (item[i].timezone != null) {
                    geoTemp.timezone = item[i].timezone
                }
                // Si el radio supera los 10 km se crea el geofence de 200 m
                radious = item[i].radious
                // The first branch also covers exactly 10000, so only radii above the limit reach
                // the 200 m branch. The last branch cannot be reached, because rows with no
                // positive radius were skipped above.
                radious = if (radious > 0 && radious <= GEOFENCE_MAX_RADIUS_IN_METERS) {
                    item[i].radious
                } else if (radious >= GEOFENCE_MAX_RADIUS_IN_METERS) {
                    200
                } else {
                    // Sino lo creamos con el radio del punto
                    item[i].radious
                }
                geoTemp.radious = radious
                arrayList.add(geoTemp)
            }
            if (listener != null) {
                ui {
                    listener.onFinish(arrayList)
                }
            }
        }

        @JvmStatic
        fun getBanners(context: Context, bannerReference: String?): ArrayList<BannerItem> {
            // Banners for this reference in the current locale. Screenshot mode keeps only rows
            // marked screenshot "1", and normal mode keeps only rows marked production "1". A
            // non-numeric impression_frequency throws from toInt.
            val banners = dbAppData(context).bannersDao().getItems(bannerReference, Utils.getLangLocale(context))
            val carouselBannerItems =
                ArrayList<BannerItem>()
            for (banner in banners) {
                if (Globalvariables.getScreenShotMode() && banner.screenshot == "1") {
                    // En modo screenshot miramos si está marcado como screenshot
                    carouselBannerItems.add(
                        BannerItem(
                            banner.uuid, banner.image, banner.url, banner.width, banner.height, banner.impression_frequency.toInt()
                        )
                    )
                } else if (!Globalvariables.getScreenShotMode() && banner.production == "1") {
                    // Si no, miramos si está marcado para producción
                    carouselBannerItems.add(
                        BannerItem(
                            banner.uuid,
                            banner.image,
                            banner.url,
                            banner.width,
                            banner.height,
                            banner.impression_frequency.toInt()
                        )
                    )
                }
            }
            return carouselBannerItems
        }

        fun getNumActiveChallenges(context: Context): Int {
            // The count comes straight from the DAO's active-challenge query.
            return dbAppData(context).skitudeChallengesDao().getActiveChallenges()
        }

        @JvmStatic
        fun getChallengesFromDB(context: Context, query: String): ArrayList<ChallengeItem> {
            val challengeItems: ArrayList<ChallengeItem> = ArrayList()

            val sqliteQuery = SimpleSQLiteQuery(query)
            val items = dbAppData(context).skitudeChallengesDao().getCustomItems(sqliteQuery)
            for (challengeItem in items) {
                val isSponsored = challengeItem.sponsored == "1"
                val sponsored = challengeItem.publish_result == "1"
                val record = ChallengeItem(
                    challengeItem.id,
                    challengeItem.activity,
                    challengeItem.title,
                    challengeItem.startdate,
                    challengeItem.enddate,
                    challengeItem.type,
                    challengeItem.thumbnail,
                    challengeItem.status,
                    challengeItem.shortdescription,
                    challengeItem.sponsor,
                    challengeItem.prize,
                    challengeItem.place,
                    challengeItem.description,
                    challengeItem.participants,
                    challengeItem.language,
                    sponsored,
                    challengeItem.automatic_enrollment,
                    challengeItem.uuid,
                    challengeItem.sponsortermlink,
                    challengeItem.internal_order
                )
                record.activity = challengeItem.activity
                record.sponsored = isSponsored
                record.sponsorLink = challengeItem.sponsor_link
                challengeItems.add(record)
                Log.i("tram", "Item added: " + record.title)
            }
            return challengeItems
        }

        @JvmStatic
        fun getIdChallenge(context: Context, uuid: String?): Int {
            return dbAppData(context).skitudeChallengesDao().getIdFromUuid(uuid)
        }

        @JvmStatic
        fun getUuidChallenge(context: Context, id: Int): String {
            val items = dbAppData(context).skitudeChallengesDao().getUuiddFromId(id)
            return items
        }

        @JvmStatic
        fun getAuthorizedDomains(context: Context): List<AppData_AuthorizedDomains> {
            return dbAppData(context).authorizedDomainsDao().getAllItems()
        }

        fun getGimcanaFites(context: Context, idGimcanaFita: Int, listener: GimcanaListItemsListener?) = thread {
            // Stages of one gimcana, in the DAO's order, each tagged with idGimcanaFita. Names and
            // descriptions are added later by getGimcanaFitesDescription.
            val gimcanaListItems = ArrayList<GimcanaListItem>()
            val fites = dbAppData(context).fitesDao().getItems(idGimcanaFita)
            for (fite in fites) {
                gimcanaListItems.add(
                    GimcanaListItem(
                        fite.id,
                        fite.internal_order,
                        idGimcanaFita,
                        fite.lat,
                        fite.lon,
                        fite.qr,
                        fite.image_url
                    )
                )
            }
            if (listener != null) {
                ui {
                    listener.onFinish(gimcanaListItems)
                }
            }
        }

        fun areGimcanaFitesOrdered(context: Context, idChallenge: Int, listener: BooleanListener?) = thread {
            // True only when the first config row for the challenge has fites_ordered equal to 1.
            // No rows gives false.
            var orderedFites = false
            val items = dbAppData(context).gimcanaConfigDao().getItems(idChallenge)
            if (!items.isEmpty() && items[0].fites_ordered == 1) {
                orderedFites = true
            }
            if (listener != null) {
                ui {
                    listener.onFinish(orderedFites)
                }
            }
        }

        fun getGimcanaFitesDescription(
            context: Context,
            arrayFites: ArrayList<GimcanaListItem>,
            listener: GimcanaListItemsListener?
        ) = thread {
            val fites_lang = dbAppData(context).fitesLangDao().getAllItems()
            var i = 0
            val count = fites_lang.size
            while (i < count) {
                var equal = false
                val item_fites_lang = fites_lang[i]
                var j = 0
                while (!equal && j < arrayFites.size) {
                    if (arrayFites[j].id_fita != null && arrayFites[j].id_fita!!.equals(
                            item_fites_lang.id_challenge_gimcana_fites
                        )
                    ) {
                        // This check is a plain substring test, so "en" matches languages text
                        // such as "es,en,".
                        if (item_fites_lang.languages.contains(Utils.getLang(context))) {
                            arrayFites[j].name = item_fites_lang.name
                            arrayFites[j].description = item_fites_lang.description
                            arrayFites[j].descriptionQR = item_fites_lang.qr_text
                        }
                        equal = true
                    }
                    j++
                }
                i++
            }
            if (listener != null) {
                ui {
                    listener.onFinish(arrayFites)
                }
            }
        }

        fun getFinalTextGimcana(context: Context, idChallenge: Int): String {
            // Needs the language followed by a comma: "ca,es," gives the final text for "es",
            // while "es" alone with no trailing comma gives "".
            var text = ""
            val items = dbAppData(context).gimcanaLangsDao().getItem(idChallenge)
            if (items.languages.contains(Utils.getLang(context) + ",")) {
                text = items.final_text
            }
            return text
        }

        @JvmStatic
        fun getUrlInfo(context: Context, url: String): AppData_AppFlags? {
            var url = url
            if (url.contains("?user-token=")) {
                url = url.substring(0, url.indexOf("?user-token="))
            } else if (url.contains("&user-token=")) {
                url = url.substring(0, url.indexOf("&user-token="))
            }
            if (url.contains("&uid=") && url.contains("aramon")) {
                url = url.substring(0, url.indexOf("&uid=") + 5)
            }
            return dbAppData(context).flagsDao().getItemFromUrl(url)
        }

        @JvmStatic
        fun getAppFlags(context: Context) {
            // Lang_locale
            val flags = dbAppData(context).flagsDao().getItemsFromLang(Utils.getLangLocale(context))

            for (item in flags) {
                val key = item.key
                if (key != null) {
                    when (key) {
                        "booking_link" -> Globalvariables.setBookingLink(item.value)
                        "booking_link_summer" -> Globalvariables.setBookingLinkSummer(item.value)
                        "aramon_promos" -> Globalvariables.setAramonPromos(item.value)
                        "skitude_faqs" -> Globalvariables.setFaqsUrl(item.url)
                        "spotify-playlist" -> Globalvariables.setSpotifyPlaylist(item.value)
                        "esquicom_booking_link" -> Globalvariables.setBookingLink(item.value)
                        "esquicom_booking_link_summer" -> Globalvariables.setShopUrlSummer(item.value)
                        "report_error" -> Globalvariables.setReportEmail(item.value)
                        "estiber_booking_link" -> Globalvariables.setBookingLink(item.value)
                        "estiber_booking_link_summer" -> Globalvariables.setShopUrlSummer(item.value)
                        "uci_mbwc" -> Globalvariables.setBookingLink(item.value)
                    }
                }
            }
        }

        /**
         * Obtiene todas las estaciones las condiciones de nieve
         */
        @JvmStatic
        fun getResortsSnowConditions(
            context: Context,
            query: String,
            listener: ArrayListResortItemListener?
        ) = thread {
            var resort: ResortItem
            val resortItems = ArrayList<ResortItem>()

            val items = dbAppData(context).resortConditionsSummaryDao().getItems(SimpleSQLiteQuery(query))
            for (resortConditionsSummary in items) {
                val temperature =
                    if (isCelsius(context)) resortConditionsSummary.weather_temperature else resortConditionsSummary.weather_temperature_fahrenheit
                resort = ResortItem(
                    resortConditionsSummary.id,
                    resortConditionsSummary.uuid,
                    resortConditionsSummary.open,
                    resortConditionsSummary.snow_type,
                    resortConditionsSummary.weather,
                    resortConditionsSummary.country_code,
                    resortConditionsSummary.weather_symbol,
                    temperature,
                    resortConditionsSummary.wind_alert,
                    resortConditionsSummary.wind_speed,
                    resortConditionsSummary.recent_snowfall_alert,
                    resortConditionsSummary.future_snowfall_alert,
                    resortConditionsSummary.percent_skiable,
                    resortConditionsSummary.summary,
                    resortConditionsSummary.summary_symbol
                )
                resortItems.add(resort)
            }

            if (listener != null) {
                ui {
                    listener.onFinish(resortItems)
                }
            }
        }

        @JvmStatic
        fun getPagesLang(context: Context): String {
            val mLangs = ArrayList<String>()
            for (page in dbAppData(context).pagesDao().getItems()) {
                mLangs.add(page.idioma)
            }
            return if (mLangs.isEmpty()) Utils.getLang(context) else if (mLangs.contains(
                    Utils.getLang(
                        context
                    )
                )
            ) Utils.getLang(context) else mLangs[0]
        }

        @JvmStatic
        fun getPageInfo(context: Context, lang: String?, articleId: String?): String? {
            var query = "SELECT titol, descripcio FROM pages WHERE referencia LIKE ?"
            // Values go in as bound arguments. LIKE still treats % and _ in them as wildcards.
            val queryArgs = arrayListOf<Any?>(articleId)
            val queryBuilder = StringBuilder(query)
            if (!TextUtils.isEmpty(lang)) {
                queryBuilder.append(" AND (")
                queryBuilder.append("idioma LIKE ?")
                queryBuilder.append(" OR ")
                queryBuilder.append("(default_language = 1 AND idioma != ?)")
                queryBuilder.append(") ORDER BY default_language ASC LIMIT 1")
                queryArgs.add(lang)
                queryArgs.add(lang)
                query = queryBuilder.toString()
            }

            val items = dbAppData(context).pagesDao().getItems(
                SimpleSQLiteQuery(
                    query,
                    queryArgs.toTypedArray()
                )
            )

            var descripcio: String? = null
            val pages = ArrayList(items)

            if (pages.isNotEmpty()) {
                descripcio = pages[0].descripcio
            }

            return descripcio
        }

        fun getPhones(
            context: Context,
            currentIdResort: Int,
            currentLanguage: String?,
            currentTimeOfYear: String?,
            listener: ArrayListPhonesListener?
        ) = thread {
            // Phones of the resort for this language and season. When it has none, the rows from
            // getItemsNull for the same language and season are used. is_sos equal to 1 marks a
            // phone as SOS.
            val phone_rows = ArrayList<Phone>()
            val contactPhones = dbAppData(context).contactPhonesDao().getItems(currentIdResort, currentLanguage, currentTimeOfYear)
            val contactPhonesItems = if (contactPhones.isNullOrEmpty()) ArrayList(
                dbAppData(context).contactPhonesDao().getItemsNull(currentLanguage, currentTimeOfYear)
            ) else contactPhones


            for (phones in contactPhonesItems) {
                val newPhone = Phone(
                    phones.title,
                    phones.phone,
                    phones.is_sos == 1
                )
                phone_rows.add(newPhone)
            }
            if (listener != null) {
                ui {
                    listener.onFinish(phone_rows)
                }
            }
        }

        @JvmStatic
        fun getFlag(context: Context, key: String?, lang: String?): String? {
            val flag = dbAppData(context).flagsDao().getItem(key, lang)
            return flag?.url ?: ""
        }

        @JvmStatic
        fun getFlagValue(context: Context, key: String): String? {
            val appDataAppFlagsList = dbAppData(context).flagsDao().getItems(key)
            return appDataAppFlagsList.firstOrNull()?.value ?: ""
        }

        @JvmStatic
        fun getFlag(context: Context, key: String?): String? {
            val appDataAppFlagsList = dbAppData(context).flagsDao().getItems(key)
            var flag: String? = ""
            if (appDataAppFlagsList != null && appDataAppFlagsList.isNotEmpty()) {
                flag = appDataAppFlagsList[0].url
            }
            return flag
        }

        fun getFlags(context: Context): HashMap<String, String> {
            // Metadata rows as a key-to-value map. With duplicate keys, the later row overwrites
            // the earlier one.
            val flags = HashMap<String, String>()
            val metadatas = dbAppData(context).appDataMetadataDao().getNonNullItems()
            for (metadata in metadatas) {
                flags[metadata.key] = metadata.value
            }
            return flags
        }

        @JvmStatic
        fun downloadStylesGeoJson(context: Context) {
            try {
                val mapboxConfiguration = getMetadata(context, "mapbox_configuration")
                if (!TextUtils.isEmpty(mapboxConfiguration)) {
                    val jSon = JSONObject(mapboxConfiguration)
                    if (!TextUtils.isEmpty(jSon.optJSONObject("styles")?.optString("winter", ""))) {
                        downloadStyle(jSon.optJSONObject("styles")?.getJSONArray("winter"), context)
                    }
                    if (!TextUtils.isEmpty(jSon.optJSONObject("styles")?.optString("summer", ""))) {
                        downloadStyle(jSon.optJSONObject("styles")?.getJSONArray("summer"), context)
                    }
                }
            } catch (e: Exception) {
                HyperLog.e("downloadStylesGeoJson err:", e.message)
            }
        }

        @Throws(JSONException::class)
        private fun downloadStyle(stylesArray: JSONArray?, context: Context) {
            if (stylesArray != null) {
                val len = stylesArray.length()
                for (i in 0 until len) {
                    val path = (stylesArray.get(i) as JSONObject).optString("path", "")
                    val name = (stylesArray.get(i) as JSONObject).optString("name", "")
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
                        DownloadGeoJson.downloadStylesGeojson(
                            context,
                            name,
                            path,
                            "etag_$name"
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getScreenNames(context: Context) {
            // Clears the global map before filling it, so names no longer stored disappear. A
            // LinkedHashMap keeps the DAO's order, and a repeated internal name takes its last
            // screen name.
            val screenNames = LinkedHashMap<String, String>()
            Globalvariables.removeAllScreenNames()
            val items = dbAppData(context).screenNamesDao().getAllItems()
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    screenNames[item.internal_name] = item.screen_name
                }
            }
            Globalvariables.setScreenNames(screenNames)
        }

        fun getScreenName(context: Context, internalName: String?): String {
            // First matching row's screen name, or "" when none matches.
            val screenName = dbAppData(context).screenNamesDao().getScreenName(internalName)
            var name = ""
            if (!screenName.isNullOrEmpty()) {
                name = screenName[0].screen_name
            }
            return name
        }

        fun getCountries(context: Context): ArrayList<Country> {
            // Countries in the DAO's order, except that the one matching the network country ISO,
            // compared ignoring case, moves to the front. If several match, the last one ends up
            // first.
            val listCountries = ArrayList<Country>()
            val items = dbAppData(context).countriesDao().getAllItems()
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = telephonyManager.networkCountryIso
            for (item in items) {
                if (item.code.equals(countryCodeValue, ignoreCase = true)) {
                    listCountries.add(0, Country(item.name, item.code))
                } else {
                    listCountries.add(Country(item.name, item.code))
                }
            }
            return listCountries
        }

        @JvmStatic
        fun getCountryShortNameFromCode(context: Context, code: String): String {
            val country = dbAppData(context).countriesDao().getAppData_Countries(code)
            return if (country != null) country.short_name!! else code
        }

        @JvmStatic
        fun getResortNetworks(context: Context, idResortPhoto: String?, listener: JSONObjectListener?) = thread {
            val mNetworksData = JSONObject()
            val resortConditionSummary = dbAppData(context).resortConditionsSummaryDao().getAppData_ResortConditionsSummary(idResortPhoto)
            if (resortConditionSummary != null) {
                try {
                    mNetworksData.put("tw_account", resortConditionSummary.tw_account)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (listener != null) {
                ui {
                    listener.onFinish(mNetworksData)
                }
            }
        }

        @JvmStatic
        fun getResortNames(context: Context, stringResorts: String?, listener: HashMapIntStringListener?) = thread {
            val resortNames = HashMap<String, String>()
            val resortConditionsSummary = dbAppData(context).resortConditionsSummaryDao().getResortNamesByUUID(stringResorts)
            for (item in resortConditionsSummary) {
                resortNames[item.uuid] = item.name
            }
            if (listener != null) {
                ui {
                    listener.onFinish(resortNames)
                }
            }
        }

        @JvmStatic
        fun getResortNamesFromUidList(context: Context, resortsUidList: String?, callback: (ArrayList<Pair<String, String>>) -> Unit) = thread {
            val resortNames = ArrayList<Pair<String, String>>()
            val resortConditionsSummary = dbAppData(context).resortConditionsSummaryDao().getResortNamesByUUID(resortsUidList)
            for (item in resortConditionsSummary) {
                resortNames.add(Pair(item.uuid, item.name))
            }
            ui {
                callback(resortNames)
            }
        }


        @JvmStatic
        fun getResortId(context: Context, resortname: String?, listener: DBManager.IntegerListener?) = thread {
            val resortId = dbAppData(context).resortConditionsSummaryDao().getIdFromName(resortname)
            if (listener != null) {
                ui {
                    listener.onFinish(resortId)
                }
            }
        }

        /**
         * Runs on the caller's thread and returns the summary row with this id.
         */
        fun getResortData(context: Context, _id: Int): AppData_ResortConditionsSummary = dbAppData(context).resortConditionsSummaryDao().getItem(_id)

        @JvmStatic
        fun getResortUUID(context: Context, id: String?): String = dbAppData(context).resortConditionsSummaryDao().getResortUUIDfromID(id)

        fun getResortIDfromUUID(context: Context, uuid: String?): Int = dbAppData(context).resortConditionsSummaryDao().getResortIdFromUUID(uuid)

        @JvmStatic
        fun getResorts(
            context: Context,
            query: String,
            listener: SparseArrayResortItemListener?
        ) = thread {

            val resort_items = dbAppData(context).resortConditionsSummaryDao().getItems(SimpleSQLiteQuery(query))
            val resort: SparseArray<ResortItem> = SparseArray<ResortItem>()
            stringResortsIds = StringBuilder()

            for (resortConditionsSummary in resort_items) {
                val id = resortConditionsSummary.id
                stringResortsIds.append(",'").append(id).append("'")
                val name = resortConditionsSummary.name
                val country_code = resortConditionsSummary.country_code
                val lat = resortConditionsSummary.lat
                val lng = resortConditionsSummary.lng
                val avatar = resortConditionsSummary.avatar
                val avatar_322x250 =
                    if (TextUtils.isEmpty(resortConditionsSummary.avatar_322x250)) avatar else resortConditionsSummary.avatar_322x250
                val cover = resortConditionsSummary.cover_625x250
                val cover_summer = resortConditionsSummary.cover_625x250_summer
                val mUuid = resortConditionsSummary.uuid
                resort.put(
                    id,
                    ResortItem(
                        id,
                        mUuid,
                        name,
                        country_code,
                        lat,
                        lng,
                        avatar,
                        avatar_322x250,
                        cover,
                        cover_summer,
                        Int.MAX_VALUE
                    )
                )
            }
            // Drops the leading comma, so ",'a','b'" becomes "'a','b'". With no rows it stays "".
            stringResortsIds = StringBuilder(stringResortsIds.toString().replaceFirst(",".toRegex(), ""))

            if (listener != null) {
                ui {
                    listener.onFinish(resort)
                }
            }

        }

        /**
         * Synchronous: it queries on the caller's thread and calls the callback before returning.
         * It also rebuilds stringResortsIds and picks the temperature column by unit preference.
         */
        fun getResortList(
            context: Context,
            query: String,
            callback: (ArrayList<Resort>) -> Unit
        ) {
            val resort_items = getResortListFromDb(context, query)

            val resort = ArrayList<Resort>()
            stringResortsIds = StringBuilder()
            resort_items?.forEach { resortConditionsSummary ->
                stringResortsIds.append(",'").append(resortConditionsSummary.id).append("'")
                val avatar = resortConditionsSummary.avatar
                val avatar_322x250 = if (resortConditionsSummary.avatar_322x250.isNullOrEmpty()) avatar else resortConditionsSummary.avatar_322x250
                val temperature =
                    if (isCelsius(context)) resortConditionsSummary.weather_temperature else resortConditionsSummary.weather_temperature_fahrenheit

                resort.add(
                    Resort(
                        id = resortConditionsSummary.id,
                        uuid = resortConditionsSummary.uuid,
                        title = resortConditionsSummary.name,
                        snowType = resortConditionsSummary.snow_type,
                        weather = Weather(
                            weather = resortConditionsSummary.weather, weatherSymbol = resortConditionsSummary.weather_symbol, weatherTemperature = temperature
                        ),
                        country = Country(code = resortConditionsSummary.country_code),
                        resortLocation = ResortLocation(latitude = resortConditionsSummary.lat, longitude = resortConditionsSummary.lng),
                        avatar = Avatar(avatar = avatar, avatarUrl = avatar_322x250),
                        cover = Cover(winterCover = resortConditionsSummary.cover_625x250, summerCover = resortConditionsSummary.cover_625x250_summer),
                        conditions = Conditions(
                            windAlert = resortConditionsSummary.wind_alert,
                            windSpeed = resortConditionsSummary.wind_speed,
                            recentSnowfallAlert = resortConditionsSummary.recent_snowfall_alert,
                            futureSnowfallAlert = resortConditionsSummary.future_snowfall_alert
                        ),
                        skiablePercentage = resortConditionsSummary.percent_skiable,
                        summary = Summary(
                            summary = resortConditionsSummary.summary, summarySymbol = resortConditionsSummary.summary_symbol
                        )
                    )
                )

            }


            stringResortsIds = StringBuilder(stringResortsIds.toString().replaceFirst(",".toRegex(), ""))

            callback(resort)

        }

        private fun getResortListFromDb(context: Context, query: String): List<AppData_ResortConditionsSummary>? =
            dbAppData(context).resortConditionsSummaryDao().getItems(SimpleSQLiteQuery(query))

        /**
         * Synchronous, like getResortList, but builds resorts without title, location, avatar or
         * cover, and leaves stringResortsIds untouched.
         */
        fun getResortListWithWeatherConditions(
            context: Context,
            query: String,
            callback: (ArrayList<Resort>) -> Unit
        ) {
            val resort_items = getResortListFromDb(context, query)

            val resortList = ArrayList<Resort>()
            resort_items?.forEach { resortConditionsSummary ->
                val temperature =
                    if (isCelsius(context)) resortConditionsSummary.weather_temperature else resortConditionsSummary.weather_temperature_fahrenheit

                resortList.add(
                    Resort(
                        id = resortConditionsSummary.id,
                        uuid = resortConditionsSummary.uuid,
                        snowType = resortConditionsSummary.snow_type,
                        weather = Weather(
                            weather = resortConditionsSummary.weather, weatherSymbol = resortConditionsSummary.weather_symbol, weatherTemperature = temperature
                        ),
                        country = Country(code = resortConditionsSummary.country_code),
                        conditions = Conditions(
                            windAlert = resortConditionsSummary.wind_alert,
                            windSpeed = resortConditionsSummary.wind_speed,
                            recentSnowfallAlert = resortConditionsSummary.recent_snowfall_alert,
                            futureSnowfallAlert = resortConditionsSummary.future_snowfall_alert
                        ),
                        skiablePercentage = resortConditionsSummary.percent_skiable,
                        summary = Summary(
                            summary = resortConditionsSummary.summary, summarySymbol = resortConditionsSummary.summary_symbol
                        )
                    )
                )

            }

            callback(resortList)
        }

        private fun isCelsius(context: Context): Boolean {
            // A missing preference counts as Celsius through the "celsius" default.
            return CorePreferences.getTemperatureUnitSystem(context, "celsius") == "celsius"
        }

        @JvmStatic
        fun getStringResortsIds(): String {
            return stringResortsIds.toString()
        }

        @JvmStatic
        fun getResortDataAndResetResortGlobals(context: Context, idResort: Int, loc: Location?): ResortItem {

            val resort_items = ArrayList(dbAppData(context).resortConditionsSummaryDao().getItems(idResort))
            var selectedResort = ResortItem()
            resort_items?.forEach {
                val id = it.id
                val name = it.name
                val distance =
                    if (loc == null) Int.MAX_VALUE else Utils.distanceBetween(it.lat, it.lng, loc.latitude, loc.longitude).toInt()
                val selectedRes = ResortItem(
                    id,
                    it.uuid,
                    name,
                    it.country_code,
                    it.lat,
                    it.lng,
                    it.avatar,
                    it.avatar_322x250,
                    it.cover_625x250,
                    it.cover_625x250_summer,
                    distance
                )
                Globalvariables.setActualResort(selectedRes, false)
                CorePreferences.setResortName(context, name)
                CorePreferences.setIdLauncher(context, idResort)
                selectedResort = selectedRes

            }
            return selectedResort
        }

        @JvmStatic
        fun getResortById(context: Context, id: Int): Resort? {
            val resorts = ArrayList(dbAppData(context).resortConditionsSummaryDao().getItems(id))
            val resortList = ArrayList<Resort>()
            var mainResort: Resort? = null
            stringResortsIds = StringBuilder()
            resorts.forEach { resortConditionsSummary ->
                stringResortsIds.append(",'").append(resortConditionsSummary.id).append("'")
                val avatar = resortConditionsSummary.avatar
                val avatar_322x250 = if (resortConditionsSummary.avatar_322x250.isNullOrEmpty()) avatar else resortConditionsSummary.avatar_322x250
                val temperature =
                    if (isCelsius(context)) resortConditionsSummary.weather_temperature else resortConditionsSummary.weather_temperature_fahrenheit

                resortList.add(
                    Resort(
                        id = resortConditionsSummary.id,
                        uuid = resortConditionsSummary.uuid,
                        title = resortConditionsSummary.name,
                        snowType = resortConditionsSummary.snow_type,
                        weather = Weather(
                            weather = resortConditionsSummary.weather, weatherSymbol = resortConditionsSummary.weather_symbol, weatherTemperature = temperature
                        ),
                        country = Country(code = resortConditionsSummary.country_code),
                        resortLocation = ResortLocation(latitude = resortConditionsSummary.lat, longitude = resortConditionsSummary.lng),
                        avatar = Avatar(avatar = avatar, avatarUrl = avatar_322x250),
                        cover = Cover(winterCover = resortConditionsSummary.cover_625x250, summerCover = resortConditionsSummary.cover_625x250_summer),
                        conditions = Conditions(
                            windAlert = resortConditionsSummary.wind_alert,
                            windSpeed = resortConditionsSummary.wind_speed,
                            recentSnowfallAlert = resortConditionsSummary.recent_snowfall_alert,
                            futureSnowfallAlert = resortConditionsSummary.future_snowfall_alert
                        ),
                        skiablePercentage = resortConditionsSummary.percent_skiable,
                        summary = Summary(
                            summary = resortConditionsSummary.summary, summarySymbol = resortConditionsSummary.summary_symbol
                        )
                    )
                )
            }
            stringResortsIds = StringBuilder(stringResortsIds.toString().replaceFirst(",".toRegex(), ""))
            if (resortList.isNotEmpty()) {
                mainResort = resortList.first()
                Globalvariables.setSelectedResort(mainResort)
            }
            return mainResort
        }

        fun getMenuList(context: Context, flags: HashMap<String, String>, homeLayout: HomeLayout): ArrayList<MenuEntity> {
            // Keeps the menu rows that pass validation, then pads short rows with empty entries to
            // fill the home grid.
            val menuList = populateMenuList(context, flags, homeLayout)
            return stylizeMenuWithEmptyElements(menuList, context, homeLayout)
        }

        fun getSelectorMenuList(context: Context, flags: HashMap<String, String>, homeLayout: HomeLayout): ArrayList<MenuEntity> {
            val menuList = populateSelectorMenuList(context, flags, homeLayout)
            return stylizeMenuWithEmptyElements(menuList, context, homeLayout)
        }

        private fun populateMenuList(context: Context, flags: HashMap<String, String>, homeLayout: HomeLayout): ArrayList<MenuEntity> {
            return getSuitableMenuEntityListFromDatabaseInfo(
                getMenuListFromDatabase(context, getIdVersion(context)),
                context,
                flags,
                homeLayout
            )
        }

        private fun populateSelectorMenuList(context: Context, flags: HashMap<String, String>, homeLayout: HomeLayout): ArrayList<MenuEntity> {
            // The first selector row for this version and season carries its menu as a JSON array.
            // With no row, items is null, Gson returns null for a null string, and the mapper
            // receives null.
            val selectorMenu = getSelectorMenuListFromDatabase(context, getIdVersion(context)).firstOrNull()

            val menuJson = Gson().fromJson<Array<MenuEntityJson>>(selectorMenu?.items, Array<MenuEntityJson>::class.java)
            return getSuitableMenuEntityListFromDatabaseInfo(
                EntityMapper().fromSelector(menuJson),
                context,
                flags,
                homeLayout
            )
        }

        private fun getSuitableMenuEntityListFromDatabaseInfo(
            dbMenuList: List<AppData_Items>?,
            context: Context,
            flags: HashMap<String, String>,
            homeLayout: HomeLayout
        ): ArrayList<MenuEntity> {
            // An item is added only when its validation allows it and the built entity is not
            // empty. Insertion order follows the input list.
            return ArrayList<MenuEntity>()
                .apply {
                    dbMenuList?.forEach {
                        if (createMenuValidation(it, context, flags, homeLayout).hasToBeAddedToList()) {
                            val menuEntity = createMenuItemFromDatabase(it, context, flags, homeLayout)
                            if (menuEntity.isNotEmpty()) {
                                add(menuEntity)
                            }
                        }
                    }
                }
        }

        private fun stylizeMenuWithEmptyElements(
            menuList: ArrayList<MenuEntity>,
            context: Context,
            homeLayout: HomeLayout
        ): ArrayList<MenuEntity> {
            correctMenuRows(menuList, context, homeLayout)
            val maxColumnsNumber = homeLayout.homeColumnsNumber
            for (position in 0 until menuList.lastIndex) {
                val emptyWidth: Int
                if (menuList[position].isNotEmpty()) {
                    val itemsInTheSameRow = getUsedColumnsInTheSameRow(menuList[position].row, menuList)
                    // An entry ends its row when the next entry's row is higher. This needs
                    // correctMenuRows to have run after every insertion.
                    val isLastItemInTheRow = menuList[position + 1].row > menuList[position].row
                    if (isLastItemInTheRow) {
                        emptyWidth = maxColumnsNumber - itemsInTheSameRow
                        if (emptyWidth > 0) {
                            // A copy, so MenuEntity.EMPTY itself is never changed.
                            val emptyItem = MenuEntity.EMPTY.copy().apply {
                                width = emptyWidth
                                index = menuList[position].index + 1
                            }
                            // El hueco vacío se inserta tras los items que ocupan la fila
                            val emptyItemPosition = position + 1
                            if (emptyItemPosition >= menuList.size) {
                                menuList.add(emptyItem)
                            } else {
                                menuList.add(emptyItemPosition, emptyItem)
                            }
                            // Shifts the later entries up by one so their indexes stay unique,
                            // then recomputes rows because widths before them changed.
                            correctIndexes(menuList, emptyItem.index)
                            correctMenuRows(menuList, context, homeLayout)
                        }
                    }
                }
            }
            return menuList
        }


        private fun getMenuListFromDatabase(context: Context, idVersion: Int): List<AppData_Items> {
            // Menu rows for the current season (default "winter"), the given version and the
            // current resort.
            return dbAppData(context).itemsDao()
                .getAppData_Items(
                    CorePreferences.getSeasonMode(context, "winter"),
                    idVersion,
                    Globalvariables.getIdResort(context)
                )
        }

        private fun getSelectorMenuListFromDatabase(context: Context, idVersion: Int): List<SelectorEntity> {
            return dbAppData(context).selectorDao().getByIdAndTimeOfYear(idVersion, CorePreferences.getSeasonMode(context, "winter"))
        }

        private fun checkIfHasToShowAllItems(context: Context): Boolean {
            // When AppColors has force_show_all_items set, flag checks are bypassed.
            return AppColors.getInstance(context).isForce_show_all_items
        }

        private fun checkIfNeedsToBeShownFromFlag(currentFlag: String?, flags: HashMap<String, String>): Boolean {
            // True for a null or empty flag, or for a key whose value reads as true through
            // toBoolean, which ignores case. "TRUE" passes, while "1" and a missing key fail.
            return currentFlag.isNullOrEmpty() || (flags.containsKey(currentFlag) && flags[currentFlag].toBoolean())
        }


        private fun createMenuValidation(
            currentDbMenu: AppData_Items,
            context: Context,
            flags: HashMap<String, String>,
            homeLayout: HomeLayout
        ): MenuValidation {
            // Builds the full entity, children included, so MenuNavigator can judge whether the
            // menu has anything it can open.
            val menuEntity = createMenuItemFromDatabase(currentDbMenu, context, flags, homeLayout)
            val showFromFlag = checkIfNeedsToBeShownFromFlag(currentDbMenu.flag, flags)
            val showInMenuIfItHasAccess = MenuNavigator(context, homeLayout).checkIfMenuCanBeShown(menuEntity)
            val forceShowAllItem = checkIfHasToShowAllItems(context)
            return MenuValidation(currentDbMenu, forceShowAllItem, showFromFlag, showInMenuIfItHasAccess)
        }

        /**
         * Maps one row to a MenuEntity and fills its children through getChildMenus, which builds
         * each child through this method again, so the nesting depth follows the data. The title
         * is re-serialised through JSONObject, so an invalid title throws JSONException. The width
         * is capped at the column count: width 4 on a 3-column home becomes 3.
         */
        fun createMenuItemFromDatabase(dbMenu: AppData_Items, context: Context, flags: HashMap<String, String>, homeLayout: HomeLayout): MenuEntity {
            val menuId = dbMenu.id
            val childMenuList = getChildMenus(context, menuId, flags, homeLayout, dbMenu.submenuList)
            val hasChild = childMenuList.isNotEmpty()

            return MenuEntity(
                databaseId = dbMenu.id,
                index = dbMenu.internal_ordering,
                internalName = dbMenu.section,
                screenName = dbMenu.screen_name,
                title = if (dbMenu.i18n_title.isNullOrEmpty()) null else JSONObject(dbMenu.i18n_title).toString(),
                icon = dbMenu.icon,
                flagKey = dbMenu.flag,
                configJson = dbMenu.config,
                hasAnySubmenu = hasChild,
                parentMenuId = dbMenu.id_submenu_item,
                submenuList = childMenuList,
                width = dbMenu.width.coerceAtMost(homeLayout.homeColumnsNumber)
            )
        }

        private fun getItemRealPosition(itemPos: Int, menuList: ArrayList<MenuEntity>): Int {
            // Sum of widths from entry 0 through itemPos, inclusive, with a null width counted as
            // 0. Widths [1,2,1] at itemPos 1 give 3.
            var real = 0
            if (itemPos >= 0) {
                for (i in 0..itemPos) {
                    real += menuList[i].width ?: 0
                }
            }
            return real
        }

        private fun getUsedColumnsInTheSameRow(rowNumber: Int?, menuList: ArrayList<MenuEntity>): Int {
            // Columns used by all entries in the row. This is compared with homeColumnsNumber to
            // size the filler.
            return menuList
                .filter { it.row == rowNumber }
                .sumOf { it.width ?: 0 }
        }

        private fun correctIndexes(menuList: ArrayList<MenuEntity>, positionToFix: Int) {
            // Raises by one the index of every entry at or above positionToFix whose id is not -1.
            menuList.filter { it.index >= positionToFix && it.id != -1 }.forEach { it.index += 1 }
        }

        private fun correctMenuRows(menuList: ArrayList<MenuEntity>, context: Context, homeLayout: HomeLayout) {
            // The row of each entry comes from the column where it ends. An end exactly on a
            // multiple of the column count is moved back by one, so it stays in the row it closes.
            // With 3 columns, ends at 3, 4 and 6 give rows 0, 1 and 1.
            val maxColumnsNumber = homeLayout.homeColumnsNumber

            for (i in menuList.indices) {
                var position = getItemRealPosition(i, menuList)
                if (position.mod(maxColumnsNumber) == 0) {
                    position -= 1
                }
                val row = position / maxColumnsNumber
                menuList[i].row = row
            }
        }


        /**
         * Children come from the database rows whose parent is parentMenuId. When there are none,
         * the passed submenuList is used, such as items from selector JSON.
         */
        fun getChildMenus(
            context: Context,
            parentMenuId: String?,
            flags: HashMap<String, String>,
            homeLayout: HomeLayout,
            submenuList: List<AppData_Items> = emptyList(),
        ): ArrayList<MenuEntity> {
            val submenus = getChildMenusFromParent(context, parentMenuId)
            // Clears the parent id on the loaded child rows in memory, so the entities built from
            // them carry no parentMenuId.
            submenus?.filter { it.id_submenu_item == parentMenuId }?.forEach { it.id_submenu_item = null }
            return getSuitableMenuEntityListFromDatabaseInfo(
                if (!submenus.isNullOrEmpty()) submenus else submenuList,
                context,
                flags,
                homeLayout
            )
        }


        /**
         * Returns the DAO's rows whose parent is parentMenuId.
         */
        fun getChildMenusFromParent(context: Context, parentMenuId: String?): List<AppData_Items>? {
            return dbAppData(context).itemsDao().getSubItems(parentMenuId)
        }

        @JvmStatic
        fun hasToShowPoweredByLabel(context: Context): Boolean {
            return getMetadata(context, "show_powered_by").toBoolean()
        }

        @JvmStatic
        fun getCommunityName(context: Context): String {
            return getMetadata(context, "community_name")
        }

        @JvmStatic
        fun isSkitudeCommunity(context: Context): Boolean {
            return getCommunityName(context).equals("Skitude", ignoreCase = true)
        }

        @JvmStatic
        fun hasNotificationPreferences(context: Context): Boolean {
            val notificationPreferences = dbAppData(context).flagsDao().getItems("show_notifications_preferences")
            return !(notificationPreferences.isNullOrEmpty())
        }

        @JvmStatic
        fun isSkiApp(context: Context): Boolean {
            val isSkiApp = getFlagValue(context, "is_ski_app")
            return isSkiApp?.isNotBlank() == true && isSkiApp != "0" && isSkiApp != "false"
        }

        @JvmStatic
        fun hasToDisableProfile(context: Context): Boolean {
            val hasToDisableProfile = getFlagValue(context, "disable_profile")
            return hasToDisableProfile?.isNotBlank() == true && hasToDisableProfile != "false"
        }

        @JvmStatic
        fun hasCustomRegisterWebView(context: Context): Boolean {
            val customRegisterWebview = dbAppData(context).flagsDao().getAppData_AppFlags("custom_register_webview")?.url
            return !customRegisterWebview.isNullOrBlank()
        }

        @JvmStatic
        fun getCustomRegisterWebViewUrl(context: Context): String {
            return dbAppData(context).flagsDao().getAppData_AppFlags("custom_register_webview").url
        }

        @JvmStatic
        fun resendEmailHasToBeHidden(context: Context): Boolean {
            return dbAppData(context).flagsDao().getAppData_AppFlags("hide_resend_email_validation")?.value == "true"
        }

        /**
         * The track types the given query selects, for the track type picker: grouped by category
         * in the season's order, each group after its separator row and sorted with comparator.
         */
        @JvmStatic
        fun getTracktypesOrdered(context: Context, query: String, comparator: Comparator<ItemTypeRoute>): ArrayList<ItemTypeRoute> {
            val trackTypeFromCategory = HashMap<String, ArrayList<TrackType>>()
            // Groups the rows from the caller's raw query by their type column.
            for (trackTypeDbEntity in dbAppData(context).trackTypesDao().getItems(SimpleSQLiteQuery(query))) {
                trackTypeFromCategory.getOrPut(trackTypeDbEntity.type) { ArrayList() }
                    .add(getTrackTypeFromDatabaseEntity(trackTypeDbEntity, context))
            }
            val trackTypeSeparatorBinder = TrackTypeSeparatorBinder(context)
            val ordered = ArrayList<ItemTypeRoute>()
            for ((category, trackTypes) in sortTrackTypesByCategory(trackTypeFromCategory, context)) {
                ordered.add(toItemTypeRoute(trackTypeSeparatorBinder.getSeparatorByCategory(category)))
                // Each group becomes a sorted copy placed after its separator. Unlike
                // getSortedTrackTypes, the grouped lists themselves stay unsorted.
                ordered.addAll(trackTypes.map { toItemTypeRoute(it) }.sortedWith(comparator))
            }
            return ordered
        }

        /**
         * Copies the TrackType into an ItemTypeRoute. typeName goes to translatedName, so
         * separators become rows of the same kind.
         */
        private fun toItemTypeRoute(trackType: TrackType): ItemTypeRoute {
            val item = ItemTypeRoute(trackType.id, trackType.type, trackType.category, trackType.layoutName)
            item.translatedName = trackType.typeName
            item.resourceId = trackType.resourceId
            return item
        }

        /**
         * Country names and codes in the same order, the network's country first.
         */
        @JvmStatic
        fun getCountriesString(context: Context): CountryItem {
            val countries = getCountries(context)
            return CountryItem(ArrayList(countries.map { it.name }), ArrayList(countries.map { it.code }))
        }

        /**
         * Zones are the homes of the app data, each with the resorts home_resorts gives it; the
         * app data holds no name or cover for them, so a zone is shown by its id.
         */
        @JvmStatic
        fun getZones(context: Context): ArrayList<ItemZona> {
            val homeResorts = dbAppData(context).homeResortsDao().getAllItems()
            val zones = ArrayList<ItemZona>()
            for (home in dbAppData(context).homesDao().getAllItems()) {
                // The zone's id doubles as its second field, and the last field is the count of
                // home_resorts rows for it. Homes "a" and "b", with two rows for "a", give "2" and
                // "0".
                zones.add(ItemZona(home.id, home.id, "", homeResorts.count { it.id_home == home.id }.toString()))
            }
            return zones
        }

        /**
         * The ids of the zone's resorts joined by commas ("3,7"), empty when it has none.
         */
        @JvmStatic
        fun getIdResortsZona(context: Context, idZona: String): String {
            return dbAppData(context).homeResortsDao().getAllItems()
                .filter { it.id_home == idZona }
                .joinToString(",") { it.id_resort }
        }

    }


}

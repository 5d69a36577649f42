/*
 * Menu item that opens one of the installations screens, chosen from stored report names and the
 * entry's JSON config. open gets report names from DBManagerRtData and offers the localized ones
 * in a dialog when there are several. openInstallationsSection then picks the queue screen when
 * the config asks for it. Otherwise it opens a single-tab or tabbed screen, with tabs taken from
 * the "filter_types" config or from the database.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.installations.Instalations
import com.syrivan.skitudelibrary.installations.ResortInstallationsActivity
import com.syrivan.skitudelibrary.installations.ResortInstallationsQueueActivity
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem
import com.lokalise.sdk.LokaliseResources

import org.json.JSONArray
import org.json.JSONObject

/**
 * Menu item that opens the Installation feature
 */
class InstallationMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    override fun open() {
        DBManagerRtData.getInstalationsReports(context!!) { reports ->
            val availableReports = getAvailableReports(reports)

            // With one resolved label or none, the dialog is skipped and no report is passed on.
            if (availableReports.size > 1) {
                // Each report is filtered by resolving it alone, which keeps the reports aligned
                // by index with the labels, so which picks the matching report.
                showNativeSubmenus(ArrayList(reports.filter { getAvailableReports(arrayListOf(it)).isNotEmpty() }), availableReports)
            } else {
                openInstallationsSection("")
            }
        }
    }

    override fun canBeShown(): Boolean {
        // An EMPTY entity shows only when its flagKey is in listFlags, while any other entity
        // always shows.
        return menuEntity != MenuEntity.EMPTY || BaseMenuItem.Flags.listFlags.contains(menuEntity.flagKey)
    }

    /**
     * Maps each name to a string resource by name and then to its Lokalise text. Names that fail
     * are skipped, so the result can be shorter than the input.
     */
    private fun getAvailableReports(reports: ArrayList<String>): ArrayList<String> {
        val availableReports = ArrayList<String>()
        for (report in reports) {
            val lokaliseResources = LokaliseResources(activity!!)
            try {
                val stringResourceId = Utils.getStringIdByName(report, context)
                availableReports.add(lokaliseResources.getString(stringResourceId!!))
            } catch (ignored:Exception) {}
        }
        return availableReports
    }

    private fun showNativeSubmenus(
        reports: ArrayList<String>,
        availableReports: ArrayList<String>
    ) {
        AlertDialog.Builder(activity!!)
            .setItems(availableReports.toTypedArray()) { dialog: DialogInterface?, which: Int ->
                openInstallationsSection(reports[which])
            }
            .create()
            .show()
    }

    private fun openInstallationsSection(instalationReports: String) {
        val showQueueStatus = getShowQueueStatus()
        val typeFilter = getFilterType()
        val lang: String = Utils.getLang(context)

        // A null or empty localized title falls back to LAB_OPENING_STATE, or to an empty string
        // when there is no context.
        var menuTitle = menuEntity.getTitleFromLocale(lang)
        if (menuTitle.isNullOrEmpty()) {
            menuTitle = context?.getString(R.string.LAB_OPENING_STATE) ?: ""
        }

        // The queue screen ignores the chosen report and gets an empty string in its place.
        if (showQueueStatus) {
            ResortInstallationsQueueActivity.open(context!!, menuTitle, "", typeFilter)
        } else {
            val tabs = createInstallationTabs(instalationReports, typeFilter)
            if (tabs.size == 1) {
                // Titled with the report name when one was chosen, and with the menu title
                // otherwise.
                ResortInstallationsActivity.open(
                    context!!, if (instalationReports.isNotEmpty())
                        instalationReports
                    else
                        menuTitle, instalationReports, tabs[0]
                )
            } else {
                // With zero or several tabs, the tabbed screen opens with the computed tab list.
                Instalations.open(
                    context!!, menuTitle, instalationReports, tabs
                )
            }
        }
    }

    private fun createInstallationTabs(
        instalationReports: String,
        typeFilter: String
    ): ArrayList<String> {
        // A configured filter overrides the stored tabs for the report.
        val tabs: ArrayList<String> = if (typeFilter.isNotEmpty()) {
            createTabsFromFilter(typeFilter)
        } else {
            DBManagerRtData.getInstalationsTabs(context!!, instalationReports)
        }
        return tabs
    }

    private fun createTabsFromFilter(typeFilter: String): ArrayList<String> {
        // Splits on commas without trimming. For example, "a,b" gives two tabs, so the tabbed
        // screen opens, and "a, b" keeps the space in " b".
        return if (typeFilter.contains(",")) {
            ArrayList(listOf<String>(*typeFilter.split(",").toTypedArray()))
        } else {
            arrayListOf(typeFilter)
        }
    }

    /**
     * True once any "show" entry has the value "queue", and other "show" values don't stop the
     * search. Null, empty or unparsable config gives false, but a parse failure partway through
     * the array keeps an earlier true.
     */
    private fun getShowQueueStatus(): Boolean {
        val configJson = menuEntity.configJson
        var showQueueStatus = false
        if (configJson != null && configJson.isNotEmpty()) {
            try {
                val config = JSONArray(configJson)
                for (i in 0 until config.length()) {
                    if (!showQueueStatus) {
                        val jsonobject = JSONObject(config.get(i).toString())
                        if (jsonobject.get("key") == "show") {
                            showQueueStatus = jsonobject.get("value").toString() == "queue"
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return showQueueStatus
    }

    /**
     * Returns the first non-empty "filter_types" value as text, or an empty string, which sends
     * the tab lookup to the database.
     */
    private fun getFilterType(): String {
        val configJson = menuEntity.configJson
        var filterValue = ""
        if (configJson != null && configJson.isNotEmpty()) {
            try {
                val config = JSONArray(configJson)
                for (i in 0 until config.length()) {
                    if (filterValue.isEmpty()) {
                        val jsonobject = JSONObject(config.get(i).toString())
                        if (jsonobject.get("key") == "filter_types") {
                            filterValue = jsonobject.get("value").toString()
                        }
                    }
                }
            } catch (ignored:Exception) {}

        }
        return filterValue
    }
}

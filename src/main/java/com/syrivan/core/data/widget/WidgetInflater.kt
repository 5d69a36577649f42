/*
 * Builds the widget list by turning stored legacy resort-condition rows into Widget objects and,
 * when a row identified as "conditions" exists, adding at most one snow report widget read from
 * Firestore. inflate reads the stored rows twice, maps the non-"snow_report" rows through
 * migrateLegacyRtDataWidgetsToNewWidget, then calls getSnowReportWidget inside runBlocking so the
 * caller gets a finished list synchronously. Any exception on the snow report path means no snow
 * report widget, not a failed list.
 */
package com.syrivan.core.data.widget

import android.content.Context
import com.syrivan.core.data.snowreport.mappers.SnowReportMapper
import com.syrivan.core.domain.json.snowreport.SnowReportJsonModel
import com.syrivan.core.domain.model.menu.widget.Widget
import com.syrivan.core.domain.model.snowreport.SnowReport
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.database.FirestoreDb
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WidgetInflater {

    fun inflate(context: Context): List<Widget> {
        // Legacy widgets are migrated as they are; the snow report widget is loaded
        // from Firestore when a "conditions" widget is present

        val widgetList = ArrayList<Widget>()
        // Rows with identifier "snow_report" are dropped; the snow report comes only from
        // Firestore below.
        val rtDataWidgets = DBManagerRtData.getWidgets(context).filter {
            it.identifier != "snow_report"
        }

        val conditionsWidget = DBManagerRtData.getWidgets(context).filter {
            it.identifier == "conditions"
        }

        return runBlocking {
            withContext(coroutineContext) {
                widgetList.addAll(migrateLegacyRtDataWidgetsToNewWidget(rtDataWidgets))
                // Example: stored rows "conditions" and "lifts" give two migrated widgets, plus
                // the snow report widget if one qualifies.
                if (conditionsWidget.isNotEmpty()) {
                    val firestoreWidgets = runBlocking {
                        try {
                            getSnowReportWidget(context)
                        } catch (e: Exception) {
                            emptyList()
                        }
                    }
                    widgetList.addAll(firestoreWidgets)
                }
                widgetList
            }
        }

    }

    fun migrateLegacyRtDataWidgetsToNewWidget(rtDataWidgetList: List<RtData_WidgetResortConditions>): List<Widget> {
        return rtDataWidgetList.map { resortCondition ->
            val internalOrder = resortCondition.internal_order
            // Each field is copied one to one; only slide is converted, through
            // ViewType.fromValue.
            val viewType = Widget.Companion.ViewType.fromValue(resortCondition.slide)
            val identifier = resortCondition.identifier
            val resortConditionsJson = resortCondition.json
            val timeOfYear = resortCondition.timeofyear
            val widget = Widget(internalOrder, viewType, identifier, resortConditionsJson, timeOfYear)
            widget
        }.toList()
    }

    suspend fun getSnowReportWidget(context: Context): List<Widget> {
        val rawJson = FirestoreDb().getSnowReportSync(context)
        val snowReportJsonModel: SnowReportJsonModel = Gson().fromJson(rawJson, SnowReportJsonModel::class.java)
        val snowReportMapper = SnowReportMapper(context)
        val reportList: List<SnowReport> = snowReportMapper.toModel(snowReportJsonModel)

        val rawJsonIsNotEmpty = rawJson.length > 0
        // expiry is multiplied by 1000, so it is compared as seconds against the current time in
        // milliseconds.
        val isDataNotExpired = ((snowReportJsonModel.expiry) * 1000L) > System.currentTimeMillis()
        val hasDataForCurrentMode = snowReportJsonModel.reports.any {
            it.timeofyear == CorePreferences.getSeasonMode(context, "winter")
        }

        // All three checks must hold; the first report whose timeOfYear matches the season mode
        // (default "winter") supplies the widget, and null widgetData gives an empty list.
        if (rawJsonIsNotEmpty && isDataNotExpired && hasDataForCurrentMode) {
            val data = reportList.firstOrNull { it.timeOfYear == CorePreferences.getSeasonMode(context, "winter") }?.widgetData
            return if (data != null) {
                listOf(data)
            } else {
                emptyList()
            }
        } else {
            return emptyList()
        }
    }
}

/*
 * Lists the table names of the per-resort real-time database as compile-time constants usable in
 * annotation arguments.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata

object TableName {

    const val metadata = "RtData_Metadata"

    const val noSql = "nosql"

    const val resortResources = "resort_resources"

    const val resortSlopes = "ResortSlopes"

    const val resortSlopesMetadata = "ResortSlopesMetadata"

    const val slopePlans = "slope_plans"

    const val snowReportDyn = "SnowReportDyn"

    const val summerReportDyn = "SummerReportDyn"

    const val takeMeThereResorts = "ResortsTakeMeThere"

    const val touristicObjects = "touristic_objects"

    const val urls = "RtData_urls"

    const val widgetResortConditions = "widget_resort_conditions"

    const val takeMeThereResortsLangs = "ResortsTakeMeThereLangs"

    /**
     * This has the same name as the pages table of the app data database, but the two live in
     * separate database files, so they do not collide.
     */
    const val pages = "pages"

    const val webcams = "webcams"

}

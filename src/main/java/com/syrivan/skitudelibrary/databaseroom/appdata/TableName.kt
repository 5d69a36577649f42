/*
 * Collects the SQLite table names of the app data database as compile-time constants, so they can
 * appear in annotation arguments such as entity and query definitions, which accept only constant
 * values.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata

object TableName {
    const val metadata = "appdata_metadata"

    const val activationPois = "app_activation_pois"

    const val authorisedDomains = "authorized_domains"

    const val banners = "banners"

    const val flags = "app_flags"

    const val screenNames = "screennames"

    const val versions = "versions"

    const val homes = "homes"

    const val contactPhones = "contact_phones"

    const val countries = "countries"

    const val homeLayouts = "home_layouts"

    const val homeResorts = "home_resorts"

    const val homeItems = "home_items"

    const val pages = "pages"

    /**
     * SQLite matches table names without regard to case, so this capitalised name would still
     * clash with any other table called resources.
     */
    const val resources = "Resources"

    const val styles = "styles"

    const val tabs = "tabs"

    const val tabItems = "tab_items"

    /**
     * Join table names combine both linked tables in the pattern
     * join_AppData_<first>_AppData_Versions.
     */
    const val homeLayoutsJoinVersions = "join_AppData_HomeLayouts_AppData_Versions"

    const val resourcsJoinVersions = "join_AppData_Resources_AppData_Versions"

    const val stylesJoinVersions = "join_AppData_Styles_AppData_Versions"

    const val trackTypes = "track_types"

    const val challengeLangsGimcana = "challenge_gimcana_langs"

    const val configGimcana = "challenge_gimcana_configurations"

    const val fitesGimcana = "challenge_gimcana_fites"

    const val fitesLangsGimcana = "challenge_gimcana_fites_langs"

    const val challenges = "skitude_challenges"

    const val resortConditions = "resort_conditions_summary"

    const val items = "items"

    const val selector = "selectors"

}

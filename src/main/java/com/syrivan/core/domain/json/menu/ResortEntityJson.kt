package com.syrivan.core.domain.json.menu

/**
 * A resort's menus document; "profile" lists the entries of the configurable user profile.
 */
data class ResortEntityJson(
    var profile: List<MenuEntityJson> = emptyList()
)

package com.syrivan.core.domain.json.menu

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A menu entry as the app's JSON documents give it (the resort selector, the profile): the same
 * fields as a stored menu row. The title and the config may come as JSON objects or arrays.
 */
data class MenuEntityJson(
    var id: String? = null,
    @SerializedName("id_submenu_item") var idSubmenuItem: String? = null,
    var section: String? = null,
    @SerializedName("screen_name") var screenName: String? = null,
    var icon: String? = null,
    var flag: String? = null,
    var highlighted: Int = 0,
    @SerializedName("i18n_title") var i18nTitle: JsonElement? = null,
    var config: JsonElement? = null,
    var width: Int = 1,
    @SerializedName("internal_ordering") var internalOrdering: Int = 0
)

package com.syrivan.skitudelibrary.menu.domain.items.shared

import org.json.JSONArray

/**
 * Reads a menu entry's config, an array of {"key": …, "value": …} objects. Returns the value of
 * the last entry with the key, or null when there is none or the config does not parse.
 */
fun configValue(configJson: String?, key: String): String? {
    var value: String? = null
    try {
        // A null config returns null before any parsing.
        val array = JSONArray(configJson ?: return null)
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            // Later matches overwrite earlier ones, so the last entry with the key wins. A
            // matching entry without "value" yields an empty string, not null.
            if (item.optString("key") == key) {
                value = item.optString("value")
            }
        }
    } catch (e: Exception) {
        // Any failure, such as an element that is not an object, discards values already found and
        // returns null.
        return null
    }
    return value
}

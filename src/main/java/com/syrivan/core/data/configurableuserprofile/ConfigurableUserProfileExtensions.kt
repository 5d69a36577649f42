package com.syrivan.core.data.configurableuserprofile

/**
 * An empty layout document comes as an empty array; it is rewritten to an empty object so it
 * parses into the layout defaults instead of failing as an array.
 */
fun String.correctConfigUserProfileJsonValue(): String {
    // Surrounding whitespace is ignored, so " [] " also becomes "{}"; any other text passes
    // through unchanged.
    return if (this.trim() == "[]") "{}" else this
}

/**
 * Rewrites empty arrays for "i18n_title" and "config" to null, as no title and no config, instead
 * of keeping them as the text "[]".
 */
fun String.correctItemsProfileJsonValue(): String {
    // Only the exact form with no space after the colon matches; "config": [] stays as it is.
    return this.replace("\"i18n_title\":[]", "\"i18n_title\":null").replace("\"config\":[]", "\"config\":null")
}

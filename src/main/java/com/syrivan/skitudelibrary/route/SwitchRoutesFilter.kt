package com.syrivan.skitudelibrary.route

import android.content.Context

import androidx.preference.SwitchPreferenceCompat

/**
 * One switch of the routes filter, stored under its key. Type switches are built with an icon
 * (withIcon true); the duration and difficulty switches are plain rows of their category.
 */
class SwitchRoutesFilter(
    context: Context?,
    val plainRow: Boolean,
    key: String,
    val withIcon: Boolean
) : SwitchPreferenceCompat(context!!) {

    /**
     * The context must not be null: the super call dereferences it with !! before the key is set.
     */
    init {
        this.key = key
    }
}

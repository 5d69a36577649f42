package com.syrivan.skitudelibrary.apputils

import android.os.Bundle
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.syrivan.skitudelibrary.appsettings.CustomListPreference

/**
 * Base preference fragment class
 */
open class BasePreferenceFragment: PreferenceFragmentCompat() {
    /**
     * Empty on purpose; subclasses build their hierarchy with the create helpers below.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {}

    /**
     * Create standard preference
     * @param key key for the found item
     * @param order order to set current item
     * @param title preference title
     * @param summary preference summary
     * @param layoutId preference layout resource
     * @param onClickListener on preference click listener
     */
    protected fun createPreference(
            key: String,
            order: Int? = null,
            @StringRes title: Int,
            @StringRes summary: Int? = null,
            @LayoutRes layoutId: Int? = null,
            onClickListener: Preference.OnPreferenceClickListener? = null
    ): Preference = Preference(context).apply {
        // Every optional argument left null keeps the Preference default instead of overwriting
        // it.
        this.key = key
        order?.let { this.order = it }
        // Title is required and resolved from its string resource through the fragment's
        // resources.
        this.title = getString(title)
        summary?.let { this.summary = getString(it) }
        layoutId?.let { this.layoutResource = it }
        onClickListener?.let { this.onPreferenceClickListener = it }
    }

    /**
     * Create and override list preference
     * @param key key for the found item
     * @param title preference title
     * @param entries preference entries
     * @param entryValues preference values
     * @param layoutId preference layout resource
     * @param onPreferenceChange override preferenceChange default method
     */
    protected fun createListPreference(
            key: String,
            @StringRes title: Int,
            @ArrayRes entries: Int,
            @ArrayRes entryValues: Int,
            @StringRes summary: Int? = null,
            valueIndex: Int? = null,
            @LayoutRes layoutId: Int? = null,
            onPreferenceChange: Preference.OnPreferenceChangeListener? = null
    ): CustomListPreference = CustomListPreference(context).apply {
        // Unlike createPreference, no order is set, so the list preference keeps its default
        // position.
        this.key = key
        this.title = getString(title)
        // Entries and entryValues should be arrays of equal length, paired by index.
        setEntries(entries)
        setEntryValues(entryValues)
        summary?.let { this.summary = getString(it) }
        // valueIndex selects the initial value by position in entryValues.
        valueIndex?.let { setValueIndex(it) }
        layoutId?.let { this.layoutResource = it }
        onPreferenceChange?.let { this.onPreferenceChangeListener = it }
    }

    /**
     * Create a PreferenceCategory with all required configuration
     * @param key key for the found item
     * @param order order to set current item
     * @param title preference title
     * @param summary preference summary
     * @param layoutId preference layout resource
     */
    protected fun createCategory(
            key: String,
            order: Int,
            @StringRes title: Int? = null,
            rawTitle: String? = null,
            @StringRes summary: Int? = null,
            @LayoutRes layoutId: Int? = null
    ): PreferenceCategory = PreferenceCategory(context).also { category ->
        category.key = key
        // Order is mandatory for categories, fixing their position among siblings.
        category.order = order
        // The string resource wins over rawTitle; if both are null the title becomes the text
        // "null".
        category.title = title?.let { getString(it) } ?: rawTitle.toString()
        summary?.let { category.summary = getString(it) }
        layoutId?.let { category.layoutResource = it }
    }
}

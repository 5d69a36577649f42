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
     * @param layoutRes preference layout resource
     * @param listener on preference click listener
     */
    protected fun createPreference(
            key: String,
            order: Int? = null,
            @StringRes title: Int,
            @StringRes summary: Int? = null,
            @LayoutRes layoutRes: Int? = null,
            listener: Preference.OnPreferenceClickListener? = null
    ): Preference = Preference(requireContext()).apply {
        // Every optional argument left null keeps the Preference default instead of overwriting
        // it.
        this.key = key
        order?.let { this.order = it }
        // Title is required and resolved from its string resource through the fragment's
        // resources.
        this.title = getString(title)
        summary?.let { this.summary = getString(it) }
        layoutRes?.let { this.layoutResource = it }
        listener?.let { this.onPreferenceClickListener = it }
    }

    /**
     * Create and override list preference
     * @param key key for the found item
     * @param title preference title
     * @param entries preference entries
     * @param entryValues preference values
     * @param layoutRes preference layout resource
     * @param listener override preferenceChange default method
     */
    protected fun createListPreference(
            key: String,
            @StringRes title: Int,
            @ArrayRes entries: Int,
            @ArrayRes entryValues: Int,
            @StringRes resourceSummary: Int? = null,
            selectedValue: Int? = null,
            @LayoutRes layoutRes: Int? = null,
            listener: Preference.OnPreferenceChangeListener? = null
    ): CustomListPreference = CustomListPreference(context).apply {
        // Unlike createPreference, no order is set, so the list preference keeps its default
        // position.
        this.key = key
        this.title = getString(title)
        // Entries and entryValues should be arrays of equal length, paired by index.
        setEntries(entries)
        setEntryValues(entryValues)
        resourceSummary?.let { this.summary = getString(it) }
        // selectedValue selects the initial value by position in entryValues.
        selectedValue?.let { setValueIndex(it) }
        layoutRes?.let { this.layoutResource = it }
        listener?.let { this.onPreferenceChangeListener = it }
    }

    /**
     * Create a PreferenceCategory with all required configuration
     * @param key key for the found item
     * @param order order to set current item
     * @param titleRes preference title
     * @param summaryRes preference summary (summary: as text)
     * @param headerLayoutRes preference layout resource
     */
    protected fun createCategory(
            key: String,
            order: Int,
            @StringRes titleRes: Int? = null,
            rawTitle: String? = null,
            @StringRes summaryRes: Int? = null,
            summary: String? = null,
            @LayoutRes headerLayoutRes: Int? = null
    ): PreferenceCategory = PreferenceCategory(requireContext()).also { category ->
        category.key = key
        // Order is mandatory for categories, fixing their position among siblings.
        category.order = order
        // The string resource wins over rawTitle; if both are null the title becomes the text
        // "null".
        category.title = titleRes?.let { getString(it) } ?: rawTitle.toString()
        summaryRes?.let { category.summary = getString(it) }
        summary?.let { category.summary = it }
        headerLayoutRes?.let { category.layoutResource = it }
    }
}

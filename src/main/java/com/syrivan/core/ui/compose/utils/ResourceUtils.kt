package com.syrivan.core.ui.compose.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.util.Locale

object ResourceUtils {
    /**
     * Get ID from drawable name
     * @param name The drawable name you want to get ID from
     * @param context The context
     * @param fallbackName Fallback drawable name in case the first one don't exist
     */
    @SuppressLint("DiscouragedApi")
    fun getDrawableId(name: String, context: Context, fallbackName: String? = null): Int {
        var id = 0
        try {
            id = context.resources.getIdentifier(
                name.lowercase(Locale.ROOT), "drawable",
                context.packageName
            )
        } catch (ex: Exception) {
            Log.e("error", ex.toString())
            id = -1
        }

        // getIdentifier returns 0 when no resource matches, so the fallback is tried both on a
        // missing name and after an exception.
        if (id <= 0 && fallbackName != null) {
            id = context.resources.getIdentifier(
                fallbackName.lowercase(Locale.ROOT), "drawable",
                context.packageName
            )
        }

        // Can be 0 when neither name resolves, or -1 when the first lookup threw and no fallback
        // name was given.
        return id
    }

    /**
     * Get ID from string name
     * @param name The id name you want to get ID from
     */
    @SuppressLint("DiscouragedApi")
    fun getStringId(name: String?, context: Context): Int {
        // Unlike getDrawableId, the name is not lowercased, so it must match the resource name
        // exactly.
        return if (name != null) context.resources.getIdentifier(
            name, "string",
            context.packageName
        ) else 0
    }

    /**
     * Get String from string name
     * @param name The name of the string
     */
    fun getStringByName(name: String?, context: Context): String {
        val id = getStringId(name, context)
        return try {
            // Falls back to the raw name when no resource exists; a null name yields the text
            // "null" here.
            if (id != 0) context.getString(id) else name.toString()
        } catch (ex: Exception) {
            // Only reached if getString throws; a null or empty name gives an empty string.
            if (name.isNullOrEmpty()) "" else name
        }
    }
}

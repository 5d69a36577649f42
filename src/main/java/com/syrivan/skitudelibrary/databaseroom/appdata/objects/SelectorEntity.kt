/*
 * Holds one selector row, with defaults for missing data; fromCursor overwrites fields from the
 * cursor's current row and skips any column the cursor lacks.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects

import android.database.Cursor

data class SelectorEntity(var id: Int = -1, var timeOfYear: String = "", var items: String? = null) {

    fun fromCursor(cursor: Cursor?) {
        cursor?.let {
            if (cursor.count > 0) {
                var index: Int

                // The id field is filled from the id_version column, not from a column named id.
                index = cursor.getColumnIndex("id_version")
                if (index > -1)
                    this.id = cursor.getInt(index)

                index = cursor.getColumnIndex("timeofyear")
                if (index > -1)
                    this.timeOfYear = cursor.getString(index)

                index = cursor.getColumnIndex("items")
                if (index > -1)
                    this.items = cursor.getString(index)

            }
        }
    }
}

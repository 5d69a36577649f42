/*
 * MenuEntity holds one menu item, which can contain nested submenus, a title that may be
 * localized, and image files, and it can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable Int is
 * stored as a presence flag followed by its value. Submenus are stored as a count followed by each
 * child, written recursively. EMPTY, with id -1, is the marker that isEmpty detects.
 */
package com.syrivan.core.domain.model.menu

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import org.json.JSONObject

data class MenuEntity(
    var id: Int? = null,
    var databaseId: String? = null,
    var internalName: String? = null,
    var screenName: String? = null,
    var title: String? = null,
    var index: Int = 500,
    var row: Int = 100,
    var icon: String? = null,
    var flagKey: String? = null,
    var configJson: String? = null,
    var hasAnySubmenu: Boolean = false,
    var parentMenuId: String? = null,
    var submenuList: List<MenuEntity> = emptyList(),
    var width: Int? = null,
    var hash: String? = null,
    var bitmapImageUrl: String? = null,
    var imageFileWithLocale: File? = null,
    var imageFileWithoutLocale: File? = null,
    var isFromSelector: Boolean = false,
    var dynamicData: Any? = null
): Parcelable {
    /**
     * True only when id is -1, as in EMPTY. A null id counts as not empty.
     */
    fun isEmpty(): Boolean {
        return id != null && id == -1
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * The title may hold a JSON object keyed by language. For example, {"en":"Lifts","de":"Lifte"}
     * with lang "fr" falls back to the "en" key and returns "Lifts". If the title is plain text,
     * it is returned unchanged.
     */
    fun getTitleFromLocale(lang: String): String? {
        var titleJson: JSONObject? = null

        try {
            // The elvis return exits early with null when title is null, so JSONObject is never
            // built from null.
            titleJson = JSONObject(title ?: return title)
        } catch (e: Exception) {
            // Title is plain text rather than a localized JSON object
        }

        return try {
            titleJson?.let {
                // If neither lang nor "en" is present, getString throws, and the catch below
                // returns the raw title.
                it.getString(if (!it.has(lang)) "en" else lang)
            } ?: title
        } catch (e: Exception) {
            title
        }
    }

    fun isWidget(): Boolean {
        return internalName == WIDGETS_INTERNAL_NAME
    }

    companion object {
        const val WIDGETS_INTERNAL_NAME = "widget_resort_state"
        const val WEBCAMS_INTERNAL_NAME = "widget_webcams"

        const val SINGLE_DATA_WIDGET = "single_data_widget"

        const val BANNER_INTERNAL_NAME = "banners"

        /**
         * This marker entity uses -1 and empty strings in place of nulls, so checks can compare
         * against it instead of testing for null.
         */
        val EMPTY = MenuEntity(
            id = -1,
            databaseId = "",
            internalName = "",
            screenName = "",
            row = -1,
            index = -1,
            icon = "",
            flagKey = "",
            configJson = "",
            hasAnySubmenu = false,
            width = -1,
            hash = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuEntity> {
            override fun createFromParcel(parcel: Parcel): MenuEntity {
                // Arguments run in declaration order, so the reads match the write order. For id 7
                // the stream holds 1 then 7. For a null id it holds only 0, and the second readInt
                // is skipped.
                return MenuEntity(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    databaseId = parcel.readString(),
                    internalName = parcel.readString(),
                    screenName = parcel.readString(),
                    title = parcel.readString(),
                    index = parcel.readInt(),
                    row = parcel.readInt(),
                    icon = parcel.readString(),
                    flagKey = parcel.readString(),
                    configJson = parcel.readString(),
                    hasAnySubmenu = parcel.readInt() != 0,
                    parentMenuId = parcel.readString(),
                    submenuList = parcel.let {
                            val list = mutableListOf<MenuEntity>()
                            // The count written by writeToParcel comes before the children, and
                            // each child is rebuilt by recursing into this method.
                            val size = it.readInt()

                            for (i in 0 until size) {
                                list.add(createFromParcel(it))
                            }

                            list
                    },
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    hash = parcel.readString(),
                    bitmapImageUrl = parcel.readString(),
                    imageFileWithLocale = parcel.readSerializable() as File?,
                    imageFileWithoutLocale = parcel.readSerializable() as File?,
                    isFromSelector = parcel.readInt() != 0,
                    dynamicData = parcel.readValue(MenuEntity::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<MenuEntity?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag is written first because Parcel has no nullable int. The matching read
        // checks this flag.
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(databaseId)
        dest.writeString(internalName)
        dest.writeString(screenName)
        dest.writeString(title)
        dest.writeInt(index)
        dest.writeInt(row)
        dest.writeString(icon)
        dest.writeString(flagKey)
        dest.writeString(configJson)
        dest.writeInt(if (hasAnySubmenu) 1 else 0)
        dest.writeString(parentMenuId)
        dest.writeInt(submenuList.size)

        for (currentMenuEntity in submenuList) {
            // Each child is written inline with no class name, so the reader must call
            // createFromParcel directly rather than readParcelable.
            currentMenuEntity.writeToParcel(dest, flags)
        }

        width?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(hash)
        dest.writeString(bitmapImageUrl)
        dest.writeSerializable(imageFileWithLocale)
        dest.writeSerializable(imageFileWithoutLocale)
        dest.writeInt(if (isFromSelector) 1 else 0)
        // writeValue tags the value with its type, and the reader resolves it using this class's
        // classLoader.
        dest.writeValue(dynamicData)
    }


}

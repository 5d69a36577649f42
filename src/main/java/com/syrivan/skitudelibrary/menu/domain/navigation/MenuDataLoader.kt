/*
 * Builds one map of flags by merging the flags read from DBManagerRtData with those read from
 * DBManagerAppData.
 */
package com.syrivan.skitudelibrary.menu.domain.navigation

import android.content.Context

import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData

class MenuDataLoader(private val context: Context) {

    fun getFlags(): HashMap<String, String>{
        //get rtdata flags
        val flagsRtData = DBManagerRtData.getFlags(context)

        //get self flags
        val flagsAppData = DBManagerAppData.getFlags(context)

        //merge flags
        return HashMap<String, String>().apply {
            putAll(flagsRtData)
            // App data is copied second, so its value wins on a shared key: rtdata "a"→"1" plus
            // appdata "a"→"2" gives "2".
            putAll(flagsAppData)
        }
    }
}

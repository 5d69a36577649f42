/*
 * Lists the three databases the export collects; each name starts with a slash so it appends
 * directly to the databases directory.
 */
package com.syrivan.skitudelibrary.userdbexport

class ExportableDatabaseInflater {

    fun inflate(): ArrayList<ExportableDatabase> =
            arrayListOf<ExportableDatabase>().apply {
                // Entries flagged true also bring their "-wal" and "-shm" files into the export.
                add(ExportableDatabase(LOCAL_DATABASE, true))
                add(ExportableDatabase(APP_DB_ROOM, true))
                add(ExportableDatabase(APP_DB, false))
            }

    companion object {
        const val LOCAL_DATABASE = "/localDatabase"
        const val APP_DB_ROOM = "/app_room.db"
        const val APP_DB = "/app.db"
    }

}

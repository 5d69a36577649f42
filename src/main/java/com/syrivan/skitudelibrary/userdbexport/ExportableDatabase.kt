package com.syrivan.skitudelibrary.userdbexport

/**
 * One database to export: its path fragment and whether WAL sidecars accompany it.
 */
data class ExportableDatabase(
        val name: String,
        val isInWalMode: Boolean
)

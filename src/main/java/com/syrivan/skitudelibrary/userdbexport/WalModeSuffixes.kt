package com.syrivan.skitudelibrary.userdbexport

// Extra files SQLite keeps next to a database in WAL mode
private val walModeSuffixes = arrayOf("-wal", "-shm")

/**
 * Appended to a database path to name the WAL and shared-memory files beside it.
 */
fun getWalModeSuffixes() = walModeSuffixes

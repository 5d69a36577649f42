package com.syrivan.skitudelibrary

import android.location.Location

/**
 * Values the app records as it runs so that tests can read them back (download and migration
 * results, counts shown on screens…). isUnitTestRunning makes background downloads finish before
 * their call returns.
 */
object GlobalVariablesTest {

    /**
     * These are plain process-wide vars with no synchronization. Nothing here resets them between
     * tests.
     */
    var isUnitTestRunning = false
    var downloadOK = false
    var listHomeItems: ArrayList<*>? = null
    var numPagesWeather = 0
    var numZonesWeather = 0
    var numSnowReports = 0
    var providerWeather: String? = null
    var showTotals = false
    var mLastLocation: Location? = null
    var validateMail = false
    var trophyAchieved = false
    var totalTrophies = 0
    var trophiesAchieved = 0
    var zonesHashMap: HashMap<String, *>? = null
    var facilitiesCount = ArrayList<String>()
    /**
     * These two are writable only through the setters below.
     */
    private var migrateToRoomOk = false
    private var totalFollowings = 0

    fun setMigrateToRoomOk(ok: Boolean) {
        migrateToRoomOk = ok
    }

    fun setTotalFollowings(total: Int) {
        totalFollowings = total
    }
}

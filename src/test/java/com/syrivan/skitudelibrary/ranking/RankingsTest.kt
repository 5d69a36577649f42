package com.syrivan.skitudelibrary.ranking

import com.syrivan.backend.BackendServer
import android.os.Bundle
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leaderboards section, opened from the menu into the main screen. */
@RunWith(RobolectricTestRunner::class)
class RankingsTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }


    @Test
    fun leaderboardsSectionOpensTheRankings() {
        // Called before mainScreen, so the main screen starts against it.
        Screens.backend()
        val main = Screens.mainScreen()
        // The arguments that the menu's leaderboards section gives it.
        val rankings = Screens.open(main, Rankings(), Bundle().apply {
            // Filtered to resort "1", with an empty username and uuid.
            putBoolean("filterWithResortId", true); putString("idResort", "1"); putString("username", ""); putString("uuid", "")
        })
        // The only check is that the fragment reached resumed. The printed texts are for
        // inspection.
        assertTrue(rankings.isResumed)
        println("RANKINGS " + Screens.texts(main))
    }
}

package com.syrivan.skitudelibrary.trophies

import com.syrivan.backend.BackendServer
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trophies screens (list, detail, following who achieved one), read from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrophiesTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun detailOfAnUnknownTrophyShowsTheOfflinePlaceholder() {
        Screens.backend()
        TrophyDetail.open(context, "nobody", "missing" + System.nanoTime(), "Gold")
        val screen = Robolectric.buildActivity(TrophyDetail::class.java, Screens.started()).setup().get()
        val offline = screen.binding.offlineScreen.root
        Screens.idle { offline.visibility == View.VISIBLE }

        assertEquals(context.getString(R.string.LAB_TROPHY), screen.title.toString())
        assertEquals(View.VISIBLE, offline.visibility)
    }

    @Test
    fun followingListTakesTheTrophyNameAsTitle() {
        Screens.backend()
        TrophyFollwingListActivity.open(context, "me", "t1", "Gold", true)
        val screen = Robolectric.buildActivity(TrophyFollwingListActivity::class.java, Screens.started()).setup().get()
        Screens.idle()

        assertEquals("Gold", screen.supportActionBar!!.title.toString())
        assertTrue(screen.supportFragmentManager.findFragmentByTag("TrophyFollowingList")!!.isAdded)
    }
}

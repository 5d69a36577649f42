package com.syrivan.skitudelibrary.likes

import com.syrivan.backend.BackendServer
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

/** Who liked a photo. */
@RunWith(RobolectricTestRunner::class)
class LikesListActivityTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun likesListOpensForThePhoto() {
        Screens.backend()
        LikesListActivity.open(context, "p1")
        // Screens.started() is the intent LikesListActivity.open started, so the screen gets the
        // photo uuid "p1" as open passes it.
        val screen = Robolectric.buildActivity(LikesListActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals(context.getString(R.string.LAB_LIKES_TITLE), screen.supportActionBar!!.title.toString())
        // The list fragment must be attached and resumed, not only added.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("likesList")!!.isResumed)
    }
}

package com.syrivan.skitudelibrary.socialmedia

import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resort's social media feed, read from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialMediaTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun socialMediaOpensWithItsTitleAndNoPostsForAnUnknownResort() {
        Screens.backend()
        SocialMedia.open(context)
        val screen = Robolectric.buildActivity(SocialMedia::class.java, Screens.started()).setup().get()
        Screens.idle()

        assertEquals(context.getString(R.string.LAB_SOCIALMEDIA_TITLE), screen.title.toString())
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)
    }
}

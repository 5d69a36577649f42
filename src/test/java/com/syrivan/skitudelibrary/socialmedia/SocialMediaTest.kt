package com.syrivan.skitudelibrary.socialmedia

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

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

    /** The resort's post is drawn as a row, with its author and its read-more link. */
    @Test
    fun socialMediaShowsTheResortsPosts() {
        Screens.backend("publicapi.example/v4/social/feeds/resorts/resort-1" to
            """{"total":1,"data":[{"id":1,"type":"twitter","date":1700000000,"author_name":"Peak news","content":"Fresh snow","link":"https://peak.example/snow"}]}""")
        // The start's main screen loads the current resort, the shipped app data's.
        Screens.mainScreen()
        SocialMedia.open(context)
        val screen = Robolectric.buildActivity(SocialMedia::class.java, Screens.started()).setup().get()
        val list = screen.binding.recyclerView
        Screens.idle { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(context.getString(R.string.LAB_SOCIALMEDIA_TITLE), screen.title.toString())
        Screens.layOut(screen.window.decorView)
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(listOf("Peak news", context.getString(R.string.LAB_SEE_MORE))))
        // The skeleton cards went with loadingLayout, and the row starts right under the app bar.
        assertFalse(screen.binding.cardSocial1.root.isShown)
        val bar = screen.binding.appBarLayout.root
        assertEquals(Screens.top(bar) + bar.height, Screens.top(list.getChildAt(0)))
    }

    /** A bound post keeps its own phone numbers and hashtags. */
    @Test
    fun boundPostKeepsItsPhoneNumbers() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val post = SocialMediaItem().apply { content = "Call 555 123 4567 #powder" }
        val adapter = SoicalMediaAdapter(host)
        adapter.changeData(arrayListOf(post))
        adapter.onBindViewHolder(adapter.onCreateViewHolder(FrameLayout(host), 1), 0)

        assertEquals(listOf("#powder"), post.hashtags)
        assertEquals(listOf("555 123 4567"), post.phoneNumbers)
    }

    /** With no feed to answer, the skeleton gives way to the no-connection screen. */
    @Test
    fun failedFeedRequestShowsTheNoConnectionScreen() {
        File(Screens.backend().dataDir, "publicapi.example/v4/social/feeds/resorts/resort-1").delete()
        Screens.mainScreen()
        SocialMedia.open(context)
        val screen = Robolectric.buildActivity(SocialMedia::class.java, Screens.started()).setup().get()
        Screens.idle { screen.binding.offlineScreen.root.isShown }

        assertTrue(Screens.texts(screen).contains(context.getString(R.string.ERR_NO_INTERNET)))
        assertFalse(screen.binding.cardSocial1.root.isShown)
    }
}

package com.syrivan.skitudelibrary.userprofile

import com.syrivan.backend.BackendServer
import android.os.Bundle
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitude
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.terms.TermsMySkitude
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile section in the main screen: a user's profile, its settings, the user area's welcome and terms. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentsTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }


    @Before
    fun setUp() {
        Screens.backend()
    }

    @Test
    fun profileOfAUserOpens() {
        val main = Screens.mainScreen()
        val profile = Screens.open(main, Profile(), Bundle().apply { putString("uuid", "u1"); putString("username", "ana"); putString("title", "ana") })
        println("PROFILE " + Screens.texts(main))
        assertTrue(profile.isResumed)
    }

    @Test
    fun welcomeAndTermsOfTheUserAreaOpen() {
        val main = Screens.mainScreen()
        assertNotNull(Screens.open(main, WelcomeMySkitude()).view)
        println("WELCOME " + Screens.texts(main))
        assertNotNull(Screens.open(main, TermsMySkitude()).view)
    }
}

/*
 * Builds the delete-account dialog and the user-area welcome activity under Robolectric, with the
 * local BackendServer started once per class and Screens.backend() run before each test. The
 * delete test signs in a fresh account, sends the dialog, then checks with a new login that the
 * server refuses it. The welcome test calls WelcomeMySkitudeActivity.open first and builds the
 * activity from the intent that call started.
 */
package com.syrivan.skitudelibrary.userprofile

import com.syrivan.backend.BackendServer
import android.content.Intent
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitude
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitudeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile's own screens: delete account, the welcome to the user area. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Screens.backend()
    }

    @Test
    fun deletingTheAccountRemovesItFromTheBackend() {
        // A fresh account per run, signed in through Firebase with the token the server issued, so
        // the deletion acts on it alone.
        val email = Screens.signIn()
        val screen = Robolectric.buildActivity(DialogDeleteAccount::class.java, Intent(context, DialogDeleteAccount::class.java)).setup().get()
        assertTrue(Screens.texts(screen).containsAll(listOf(context.getString(R.string.LAB_SETTINGS_ITEM_DELETE_ACCOUNT), context.getString(R.string.LAB_SEND))))
        screen.mBinding!!.commentEditText.setText("bye")
        screen.mBinding!!.btnSend.performClick()
        // The progress bar going GONE is taken as the request being finished; only then is the
        // sign-in checked.
        Screens.idle { screen.mBinding!!.progressBar.visibility == View.GONE }

        assertFalse(Screens.canSignIn(email))
        assertEquals(View.GONE, screen.mBinding!!.progressBar.visibility)
    }

    @Test
    fun welcomeShowsTheUserAreaTitle() {
        // open() has to run first: Screens.started takes the intent it started, and buildActivity
        // is given that intent.
        WelcomeMySkitudeActivity.open(context)
        val screen = Robolectric.buildActivity(WelcomeMySkitudeActivity::class.java, Screens.started()).setup().get()
        Screens.idle()
        assertEquals(context.getString(R.string.LAB_MYSKITUDE), screen.supportActionBar!!.title.toString())
        assertTrue(screen.supportFragmentManager.fragments.any { it is WelcomeMySkitude })
    }
}

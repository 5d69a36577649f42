/*
 * Opens profile fragments in MainActivity's main_container through Screens.open and checks what
 * they show, their option menus and what their settings send to the server. Before each test,
 * setUp calls Screens.backend(), which waits for the app's start-up work and makes sure the local
 * BackendServer runs. The two settings tests share settings(): sign in, open the settings list,
 * tap one row, then find the pushed fragment by its tag. A change is checked by logging in again
 * with the same email and reading the account JSON through Screens.account.
 */
package com.syrivan.skitudelibrary.userprofile

import com.syrivan.backend.BackendServer
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitude
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.terms.TermsMySkitude
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.userprofile.privacity.ProfileSettingsPrivacy
import com.syrivan.skitudelibrary.userprofile.profileuserdata.ProfileSettingsUserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // The bundle holds uuid, username and title; the test only checks that the fragment is
        // resumed after commitNow and idling.
        val profile = Screens.open(main, Profile(), Bundle().apply { putString("uuid", "u1"); putString("username", "ana"); putString("title", "ana") })
        // Prints the visible texts to the test output; nothing asserts on them.
        println("PROFILE " + Screens.texts(main))
        assertTrue(profile.isResumed)
    }

    /** The own profile's menu opens the settings; another user's offers report and block, unblock hidden until a block. */
    @Test
    fun profileMenusHoldTheirOptions() {
        val main = Screens.mainScreen()
        // The stored username equals the profile's username, so this is treated as the user's own
        // profile, whose menu holds the settings item.
        CorePreferences.setUsername(main, "ana")
        val own = Screens.open(main, Profile(), Bundle().apply { putString("username", "ana") })
        // A PopupMenu only supplies an empty Menu to fill; it is never shown.
        val menu = PopupMenu(main, main.window.decorView).menu
        own.onCreateOptionsMenu(menu, main.menuInflater)
        // Selecting user_config is expected to add the settings fragment under the tag
        // fragmentProfileSettingsFilter, found after idling.
        own.onOptionsItemSelected(menu.findItem(R.id.user_config))
        Screens.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("fragmentProfileSettingsFilter"))

        // Another username with a uuid: report and remove_contact are expected visible and
        // unblock_user hidden, as no block was made.
        val other = Screens.open(main, Profile(), Bundle().apply { putString("uuid", "u1"); putString("username", "bea") })
        val options = PopupMenu(main, main.window.decorView).menu
        other.onCreateOptionsMenu(options, main.menuInflater)
        assertTrue(options.findItem(R.id.report_user).isVisible && options.findItem(R.id.remove_contact).isVisible)
        assertFalse(options.findItem(R.id.unblock_user).isVisible)
    }

    /** The signed-in user's settings (the login stores the username), opened from the profile's settings as the app opens them, after the start read the account. */
    private fun <F : PreferenceFragmentCompat> settings(name: String?, button: Int, tag: String): Pair<String, F> {
        val context = RuntimeEnvironment.getApplication()
        val email = Screens.signIn(name)
        CorePreferences.setUsername(context, "ana")
        Utils.openApp(context)
        // The wait needs the stored profile name to match the registered one and a user uuid to be
        // stored, so both come from the account read before the main screen is built.
        Screens.idle { CorePreferences.getProfileSettingsName(context) == (name ?: "") && CorePreferences.getUserUuid(context, "").isNotEmpty() }
        val main = Screens.mainScreen()
        // The settings list is opened as a section, and clicking the row with id button pushes the
        // wanted fragment under tag.
        Screens.open(main, ProfileSettingsFilter.newInstance(main)).requireView().findViewById<View>(button).performClick()
        Screens.idle()
        // The cast is unchecked because F is erased; a wrong tag shows up later as a failed cast
        // or a null at the caller.
        @Suppress("UNCHECKED_CAST")
        return email to main.supportFragmentManager.findFragmentByTag(tag) as F
    }

    @Test
    fun userDataShowsTheAccountAndSendsAChange() {
        val (email, userData) = settings<ProfileSettingsUserData>("Ana", R.id.settings_user_data, "fragmentProfileSettingsUserData")
        val name = userData.findPreference<EditTextPreference>("profile_settings_name")!!
        assertEquals("Ana", name.summary.toString())

        // callChangeListener runs the preference's listener as a user edit would; the text is only
        // set when the listener accepts Eva.
        if (name.callChangeListener("Eva")) name.text = "Eva"
        // Leaving the settings screen is where the test expects the change to be sent; it then
        // waits until a fresh account read answers Eva.
        userData.parentFragmentManager.popBackStackImmediate()
        Screens.idle { Screens.account(email).get("name")?.asString == "Eva" }
        assertEquals("Eva", Screens.account(email).get("name").asString)
    }

    @Test
    fun privacySendsTheNewsletterChoice() {
        // A null name registers the account without one; the newsletter switch is expected on at
        // first.
        val (email, privacy) = settings<ProfileSettingsPrivacy>(null, R.id.settings_privacy, "fragmentProfileSettingsPrivacy")
        val newsletter = privacy.findPreference<SwitchPreference>("profile_settings_newsletter")!!
        assertTrue(newsletter.isChecked)

        // One click turns the switch off; after leaving the screen, the account's
        // getcommunications is expected to become 0.
        newsletter.performClick()
        privacy.parentFragmentManager.popBackStackImmediate()
        Screens.idle { Screens.account(email).get("getcommunications")?.asInt == 0 }
        assertEquals(0, Screens.account(email).get("getcommunications").asInt)
    }

    @Test
    fun welcomeAndTermsOfTheUserAreaOpen() {
        val main = Screens.mainScreen()
        // Screens.open commits now and idles, so view is set only if the fragment created its
        // view.
        assertNotNull(Screens.open(main, WelcomeMySkitude()).view)
        println("WELCOME " + Screens.texts(main))
        assertNotNull(Screens.open(main, TermsMySkitude()).view)
    }
}

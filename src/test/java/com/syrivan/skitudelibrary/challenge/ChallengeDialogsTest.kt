/*
 * Checks the sponsor privacy dialog and the challenges intro through the Screens helpers. The
 * dialog is shown on a bare AppCompatActivity with its arguments in a Bundle, then idled, and the
 * texts of its window are read. The intro is opened in the main screen after Screens.backend() is
 * called. One test recreates the host to check that the dialog comes back under its tag and names
 * the sponsor again.
 */
package com.syrivan.skitudelibrary.challenge

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.challenge.privacy.SponsoredChallengePrivacyCallback
import com.syrivan.skitudelibrary.challenge.privacy.SponsoredChallengePrivacyDialog
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The challenges' intro and the sponsor's privacy terms. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDialogsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sponsoredPrivacyNamesTheSponsorAndReportsAcceptance() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var accepted = false
        val privacy = SponsoredChallengePrivacyDialog(object : SponsoredChallengePrivacyCallback {
            override fun onAccepted(position: Int) { accepted = true }
        })
        // The sponsor name fills the required-alert string, which the test formats the same way to
        // compare.
        privacy.arguments = Bundle().apply { putString("sponsorName", "Acme"); putString("sponsotermlink", "https://acme.example/terms") }
        privacy.show(host.supportFragmentManager, "dialogSponsored")
        Screens.idle()
        val texts = Screens.texts(privacy.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(String.format(context.getString(R.string.LAB_CHALLENGE_SPONSORED_REQUIRED_ALERT_ANDROID), "Acme")))

        // Accept reports back through the callback given to the constructor.
        privacy.dialog!!.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(accepted)
    }

    @Test
    fun sponsoredPrivacySurvivesRecreation() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val privacy = SponsoredChallengePrivacyDialog(object : SponsoredChallengePrivacyCallback {
            override fun onAccepted(position: Int) {}
        })
        // Only the name is given. Fragment arguments are saved with the fragment, so the restored
        // dialog can name the sponsor again.
        privacy.arguments = Bundle().apply { putString("sponsorName", "Acme") }
        privacy.show(host.get().supportFragmentManager, "dialogSponsored")
        Screens.idle()

        host.recreate()
        Screens.idle()
        val restored = host.get().supportFragmentManager.findFragmentByTag("dialogSponsored") as SponsoredChallengePrivacyDialog
        assertTrue(Screens.texts(restored.dialog!!.window!!.decorView).contains(String.format(context.getString(R.string.LAB_CHALLENGE_SPONSORED_REQUIRED_ALERT_ANDROID), "Acme")))
    }

    @Test
    fun introLeadsToTheChallenges() {
        Screens.backend()
        val main = Screens.mainScreen()
        val intro = Screens.open(main, ChallengeIntro())
        assertEquals(context.getString(R.string.LAB_CHALLENGES), main.title.toString())
        // After the click and an idle, a fragment tagged fragmentChallenges must be in the main
        // screen's fragment manager.
        intro.requireView().findViewById<View>(R.id.gotoChallengesButton).performClick()
        Screens.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("fragmentChallenges") != null)
    }
}

/*
 * Shows each of three premium dialog fragments on a bare AppCompatActivity, checks the texts in
 * the dialog's window, clicks its button and checks which activity that click started. Every test
 * leans on the userprofile Screens helpers: idle after show and after each click, texts over a
 * view, and started for the last started intent. show only commits a fragment transaction, so
 * dialog!! is read only after Screens.idle.
 */
package com.syrivan.skitudelibrary.premium

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The premium offers: the offer dialog, the slides, and the thanks after a purchase. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // A fresh host for each test gives each dialog an empty fragment manager.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Looks the button up in the dialog's own view tree, not the host's, then idles so the click's
     * work has run before the caller checks the started intent.
     */
    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        Screens.idle()
    }

    @Test
    fun offerDialogOpensTheSubscriptions() {
        val offer = DialogSkitudePremium()
        offer.show(host.supportFragmentManager, "dialogPremium")
        Screens.idle()
        assertTrue(Screens.texts(offer.dialog!!.window!!.decorView).containsAll(listOf(host.getString(R.string.LAB_PREMIUM_SLIDE_TITLE_1), host.getString(R.string.LAB_GO_TO_PREMIUM))))
        click(offer.dialog!!, R.id.btnStartPremium)
        assertEquals(SubscriptionActivity::class.java.name, Screens.started().component!!.className)
    }

    @Test
    fun slidesShowFivePagesAndOpenTheSubscriptions() {
        val slides = SlidesSkitudePremium()
        slides.show(host.supportFragmentManager, "dialogSlidesPremium")
        Screens.idle()
        val pager = slides.dialog!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.welcome_pager)
        // The adapter's count is checked rather than the pages on screen, since a ViewPager binds
        // only the pages near its current one.
        assertEquals(5, pager.adapter!!.count)
        click(slides.dialog!!, R.id.btnStartPremium)
        assertEquals(SubscriptionActivity::class.java.name, Screens.started().component!!.className)
    }

    @Test
    fun afterBecomingPremiumContinueGoesBackToTheMainScreen() {
        val thanks = DialogAfterBecomePremium()
        thanks.show(host.supportFragmentManager, "dialogAfterPremium")
        Screens.idle()
        assertTrue(Screens.texts(thanks.dialog!!.window!!.decorView).contains(host.getString(R.string.LAB_NEXT)))
        click(thanks.dialog!!, R.id.btnContinue)
        assertEquals(MainActivity::class.java.name, Screens.started().component!!.className)
    }
}

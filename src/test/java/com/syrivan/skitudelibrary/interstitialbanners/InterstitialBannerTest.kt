/*
 * Inserts two banners for the device's language, then opens InterstitialBanner three times in one
 * host. After each opening it waits for the banner that was chosen. The order b1, b2, b1 shows
 * that once every banner has been shown the rotation starts again. The stored list "b1," shows
 * that the record of shown banners was reset and now holds only the third one.
 */
package com.syrivan.skitudelibrary.interstitialbanners

import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The interstitial banners: each opening shows the next one not yet shown, then starts again. */
@RunWith(RobolectricTestRunner::class)
class InterstitialBannerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun banner(uuid: String) = AppData_Banners().apply {
        // The language comes from Utils.getLangLocale so the banners match the current locale, and
        // the other fields are the same for both, so only the uuid tells them apart.
        this.uuid = uuid; reference = "interstitial"; language = Utils.getLangLocale(context)
        production = "1"; impression_frequency = "1"; image = "$uuid.png"
    }

    @Test
    fun eachOpeningShowsTheNextUnseenBanner() {
        DBAppData.get(context).bannersDao().insert(listOf(banner("b1"), banner("b2")))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shown = ArrayList<String>()
        repeat(3) {
            val interstitial = InterstitialBanner()
            interstitial.show(host.supportFragmentManager, "interstitial$it")
            // The banner is chosen asynchronously, so its uuid is read only after it has been set.
            Screens.idle { interstitial.banner != null }
            shown.add(interstitial.banner!!.uuid!!)
        }
        assertEquals(listOf("b1", "b2", "b1"), shown)
        // After the restart only b1 is recorded, followed by its separating comma.
        assertEquals("b1,", CorePreferences.getInterstitials(context))
    }
}

/*
 * Starts ReportActivity for a profile, ticks the second reason, presses send and waits for a
 * dialog. It then checks that the backend recorded a POST body for that profile's report path
 * containing "offensive", and that the dialog shows the success label.
 */
package com.syrivan.skitudelibrary.reportuser

import com.syrivan.backend.BackendServer
import android.content.Intent
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Reporting a user's profile, as the profile screen starts it. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aProfileReportReachesTheBackend() {
        val server = Screens.backend()
        // A nanosecond-based id makes the report path unique, so the lookup below can only match
        // this test's request even if the server kept earlier ones.
        val user = "u" + System.nanoTime()
        val intent = Intent(context, ReportActivity::class.java)
            .putExtra("uuidReport", user).putExtra("isProfile", true).putExtra("screenName", "profile")
        val screen = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The second checkbox is the reason that the body check expects to see.
        screen.mBinding.checkSecondItem.performClick()
        screen.mBinding.send.performClick()
        // The assertions read the latest dialog, so they must not run before one exists; idle
        // keeps running until the condition holds.
        Screens.idle { ShadowDialog.getLatestDialog() != null }

        assertTrue(server.posted("publicapi.example/v4/profile/$user/report")!!.contains("offensive"))
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(context.getString(R.string.LAB_REPORT_SUCCESS)))
    }
}

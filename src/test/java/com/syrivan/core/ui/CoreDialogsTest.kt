/*
 * Shows two user-connection dialog fragments over a host activity and drives them by clicking
 * their views. After each step it runs the main looper, so fragment transactions and posted work
 * complete. The block dialog gets a user id and no network; clicking block must keep it added and
 * raise an alert with the no-internet login text. The notification dialog gets a new-follower
 * notification; its button must read the show-profile label and start the remote profile screen
 * with the notification's user id.
 */
package com.syrivan.core.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.backend.BackendServer
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.core.ui.xml.user.connections.dialogs.BlockUserDialog
import com.syrivan.core.ui.xml.user.connections.dialogs.NotificationDialog
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The user-connection dialogs, shown over a screen the way the profile shows them. */
@RunWith(RobolectricTestRunner::class)
class CoreDialogsTest {

    companion object {
        /** The app's hosts point at the stand-in before the application starts and downloads. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * The Robolectric application, used for the connectivity service and for resolving the
     * expected strings, so the assertions follow the current resource values.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // Any AppCompatActivity can host the dialogs. setup() takes TermsActivity through its
        // start to resumed, so its fragment manager can show them.
        host = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
    }

    /**
     * The main looper is paused, so shows, clicks and commits take effect only once this runs what
     * is queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun blockingWithoutConnectionWarnsAndKeepsTheDialog() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default-network flag and the active network info are cleared, so a check
        // through either API sees no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val dialog = BlockUserDialog()
        dialog.arguments = Bundle().apply { putString(BlockUserDialog.BUNDLE_USER_UUID_TO_BLOCK, "u-1") }
        dialog.show(host.supportFragmentManager, "dialogBlockUser")
        idle()

        // dialog!! needs the dialog to exist, which the show and idle above ensure.
        dialog.dialog!!.findViewById<View>(R.id.btnBlockUser).performClick()
        idle()

        assertTrue(dialog.isAdded)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.ERR_NO_INTERNET_LOGIN), shadowOf(alert).message.toString())
    }

    @Test
    fun notificationOfAFollowerOpensTheProfile() {
        val dialog = NotificationDialog()
        dialog.arguments = Bundle().apply {
            putString(NotificationDialog.BUNDLE_PROFILE_NAME, "anna started following you")
            putString(NotificationDialog.BUNDLE_UUID, "u-2")
            putString(NotificationDialog.BUNDLE_TITLE, "New follower")
            putString(NotificationDialog.BUNDLE_TYPE, "newfollower")
        }
        dialog.show(host.supportFragmentManager, "notificationDialog")
        idle()
        val button = dialog.dialog!!.findViewById<TextView>(R.id.btnViewProfile)
        assertEquals(app.getString(R.string.LAB_FF_SHOW_PROFILE), button.text.toString())

        button.performClick()
        idle()

        // The profile launch is read from the intents the host activity started.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(TimelineRemoteProfileActivity::class.java.name, next.component!!.className)
        // The user id must travel under the extra key key_userUuid.
        assertEquals("u-2", next.getStringExtra("key_userUuid"))
    }
}

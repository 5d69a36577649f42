/*
 * Checks that the share options dialog, shown on a bare AppCompatActivity for a photo link, offers
 * four options, and that tapping the third one starts a mail intent carrying the link as its text.
 */
package com.syrivan.skitudelibrary.share

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sharing a photo: the options, and mailing its link. */
@RunWith(RobolectricTestRunner::class)
class ShareOptionsDialogTest {

    @Test
    fun mailingAPhotoSendsItsLink() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val share = ShareOptionsDialog()
        // The dialog reads these three argument keys. The URL set here is the exact text the mail
        // intent is expected to carry at the end.
        share.arguments = Bundle().apply { putString("shareUrl", "https://share.example/p1"); putString("type", "photo"); putString("username", "ana") }
        share.show(host.supportFragmentManager, "shareOptions")
        Screens.idle()
        val options = share.dialog!!.findViewById<RecyclerView>(R.id.listShare)
        assertEquals(4, options.adapter!!.itemCount)

        // Position 2 is the mail option in this list. The started intent wraps the mail intent in
        // its EXTRA_INTENT extra, which is why the intent is unwrapped below before its action and
        // text are checked.
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Screens.idle()

        val mail = Screens.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("https://share.example/p1", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}

/*
 * Shows the 3D track download dialog on a bare activity and points it at a download enqueued with
 * the system DownloadManager. It then presses cancel and checks that the download no longer exists
 * and that the dialog has been removed from its fragment manager.
 */
package com.syrivan.skitudelibrary.trackdetail

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The 3D track download dialog follows a download of the DownloadManager; cancelling removes the
 * download and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DialogDownloadTrack3DTest {

    @Test
    fun cancelRemovesTheDownload() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val downloads = host.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloads.enqueue(DownloadManager.Request(Uri.parse("https://data.example/tracks/t-1.mp4")))
        val dialog = DialogDownloadTrack3D()
        dialog.show(host.supportFragmentManager, "dialogDownloadTrack3D")
        // Idling lets the show transaction commit, so the dialog's views exist before it is
        // pointed at the download id.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.showDownloadProgress(id)

        dialog.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling myTimer keeps it from firing after the test has finished.
        dialog.myTimer.cancel()

        // A query filtered by the enqueued id returns an empty cursor once the download has been
        // removed.
        assertEquals(0, downloads.query(DownloadManager.Query().setFilterById(id)).count)
        assertFalse(dialog.isAdded)
    }
}

/*
 * Registers one photo for the timeline request, then opens SkitudeGallery with the extras it
 * reads: isOwnProfile, username and uuid. The photos load asynchronously, so the test waits until
 * the grid's adapter has items. It then checks that there is exactly one and that the screen title
 * is the username.
 */
package com.syrivan.skitudelibrary.gallery

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user's photo gallery, opened as the profile's photo strip opens it (its count cell). */
@RunWith(RobolectricTestRunner::class)
class SkitudeGalleryTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun galleryShowsTheUsersPhotosFromTheBackend() {
        // A single photo entry with total 1, so the grid is expected to hold one cell.
        Screens.backend("publicapi.example/v4/timeline" to """{"object":{"total":1,"data":[{"uuid":"p1","type":"photo",
            "name":"Powder run","user":{"uuid":"u1","username":"ana"},"timestamp":1700000000,"date":"12/12/2026"}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), SkitudeGallery::class.java)
            .putExtra("isOwnProfile", false).putExtra("username", "ana").putExtra("uuid", "u1")
        val gallery = Robolectric.buildActivity(SkitudeGallery::class.java, intent).setup().get()
        val grid = gallery.findViewById<RecyclerView>(R.id.recycler_gallery)
        // Without waiting on the condition, the count would be read before the response has filled
        // the adapter.
        Screens.idle { (grid.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, grid.adapter!!.itemCount)
        // The title comes from the "username" extra, not from the photo's user.
        assertEquals("ana", gallery.title.toString())
    }
}

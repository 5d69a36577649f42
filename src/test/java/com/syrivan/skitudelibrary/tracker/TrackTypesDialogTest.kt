/*
 * Stores three track types and shows the track types dialog with two of their names and a current
 * activity. It checks that the dialog has three rows, that each named type shows a capitalised
 * label and an icon, and that tapping a row and then OK passes exactly that type to the callback.
 * type builds the Room entity, with its id also used as the sort order.
 */
package com.syrivan.skitudelibrary.tracker

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes
import com.syrivan.skitudelibrary.route.ItemTypeRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The track types dialog, shown as the rankings show it: it lists the stored types of the given
 * names, by name and icon, under their category's separator, and OK hands back the type tapped.
 */
@RunWith(RobolectricTestRunner::class)
class TrackTypesDialogTest {

    @Test
    fun tappedTypeIsHandedBack() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Snowboard is stored but not named in the arguments, so it must stay out of the list.
        DBAppData.get(host).trackTypesDao().insert(listOf(
            type("1", "ski", "P"), type("2", "walking", "P"), type("3", "snowboard", "H")))
        val chosen = ArrayList<ItemTypeRoute>()
        val dialog = TrackTypesDialog()
        dialog.arguments = Bundle().apply {
            putStringArrayList("trackTypesList", arrayListOf("ski", "walking"))
            putString("currentActivity", "ski")
        }
        dialog.show(host.supportFragmentManager, "trackTypesDialogFragment")
        // The callback is set after show but before the looper is idled, so it is in place before
        // any row can be chosen.
        dialog.setInterface { chosen.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.list_track_types)
        // RecyclerView creates view holders only once it is laid out, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Three rows for two names: positions 1 and 2 hold the types, and position 0 is left to
        // the category separator.
        assertEquals(3, list.adapter!!.itemCount)
        // Each row shows its type's name and icon, in the order of the names.
        for ((row, name) in listOf(1 to "Ski", 2 to "Walking")) {
            val item = list.findViewHolderForAdapterPosition(row)!!.itemView
            assertEquals(name, item.findViewById<TextView>(R.id.type_label).text.toString())
            assertNotNull(item.findViewById<ImageView>(R.id.icon_type_way).drawable)
        }
        // Position 2 is walking. The click only selects the row, and OK then hands the selection
        // to the callback, exactly once.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.dialog!!.findViewById<View>(R.id.btnOK).performClick()

        assertEquals("walking", chosen.single().type)
    }

    /**
     * The id doubles as the sort order, so the stored order follows the ids 1, 2 and 3.
     */
    private fun type(id: String, name: String, category: String) = AppData_TrackTypes().apply {
        set_id(id)
        setName(name)
        setType(category)
        setSortorder(id)
        setLayout("")
        setTimeofyear("0")
    }
}

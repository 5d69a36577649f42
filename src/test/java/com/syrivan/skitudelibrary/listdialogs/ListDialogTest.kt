/*
 * Drives the queue sorting screen under Robolectric. Clicking the selector text opens the list
 * dialog fragment tagged "listDialog", whose recycler shows three rows. Choosing the second row
 * and pressing OK must write the queue label back into the selector.
 */
package com.syrivan.skitudelibrary.listdialogs

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.installations.QueueSortingActivity
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The single-choice list dialog, as the queue sorting screen opens it. */
@RunWith(RobolectricTestRunner::class)
class ListDialogTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun choosingARowHandsItBackToTheScreen() {
        val screen = Robolectric.buildActivity(QueueSortingActivity::class.java, Intent(context, QueueSortingActivity::class.java)).setup().get()
        val selector = screen.findViewById<TextView>(R.id.text_selector)
        selector.performClick()
        // Runs the posted fragment transaction that shows the dialog. Without this, the lookup by
        // tag finds nothing and the cast fails.
        Screens.idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("listDialog") as ListDialog).dialog!!
        val rows = dialog.findViewById<RecyclerView>(R.id.list_track_types)
        assertEquals(3, rows.adapter!!.itemCount)

        // Position 1 is the second of the three rows; the final assertion expects its label in the
        // selector once OK is pressed.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        dialog.findViewById<android.view.View>(R.id.btnOK).performClick()
        Screens.idle()

        assertEquals(context.getString(R.string.LAB_QUEUE), selector.text.toString())
    }
}

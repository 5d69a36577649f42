/*
 * Menu item that, when online, replaces the contents of main_container in the host activity with a
 * new MultiTimeline fragment tagged fragmentMultiTimeline. When offline it shows a no-internet
 * toast instead.
 */
package com.syrivan.skitudelibrary.menu.domain.items

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apptimeline.MultiTimeline
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.menu.domain.items.shared.BaseMenuItem

/**
 * Menu item that opens the Multi Timeline feature
 */
class MultiTimelineMenuItem(
    menuEntity: MenuEntity,
    context: Context,
    activity: AppCompatActivity?
) : BaseMenuItem(menuEntity, context, activity) {

    @SuppressLint("CommitTransaction")
    override fun open() {
        if (Utils.isInternetActive(context)) {
            // With a null activity every safe call yields null, so nothing is replaced and no
            // error is raised.
            val fragmentManager = activity?.supportFragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            val multiTimelineFragment = MultiTimeline()

            fragmentTransaction?.replace(R.id.main_container, multiTimelineFragment, "fragmentMultiTimeline")
            // commit schedules the replace to run later rather than at once, and replace removes
            // any fragments already in the container.
            fragmentTransaction?.commit()

        } else {
            Toast.makeText(context, context?.resources?.getString(R.string.ERR_NO_INTERNET), Toast.LENGTH_LONG).show()
        }
    }
}

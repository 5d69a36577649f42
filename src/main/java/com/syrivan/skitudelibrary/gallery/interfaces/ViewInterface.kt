/*
 * Declares the screen callbacks that ImagePresenter relays unchanged from its own methods of the
 * same names.
 */
package com.syrivan.skitudelibrary.gallery.interfaces

import com.syrivan.skitudelibrary.apptimeline.TimelineItem

interface ViewInterface {
    fun onDeleteClick(selectedPosition: Int)
    fun showImageOnMap(photo: TimelineItem)
    fun privacyChanged(selectedPosition: Int, newPrivacy: Int)
    fun goToLoginWindow()
}

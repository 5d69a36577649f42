/*
 * Declares what a gallery view can ask of its presenter. ImagePresenter passes the first three
 * operations to its interactor and relays the rest straight back to the view.
 */
package com.syrivan.skitudelibrary.gallery.interfaces

import com.syrivan.skitudelibrary.apptimeline.TimelineItem

interface PresenterInterface {
    fun openDetail(
        timelineList: ArrayList<TimelineItem>,
        selectedPosition: Int,
        showOptions: Boolean
    )
    fun deleteImage(selectedPosition: Int)
    fun openPhoto(uuid: String)
    fun onDeleteClick(selectedPosition: Int)
    fun showImageOnMap(photo: TimelineItem)
    fun privacyChanged(selectedPosition: Int, newPrivacy: Int)
    fun goToLoginWindow()
}

/*
 * Connects a gallery view to an ImageInteractor. Detail, delete and open-photo requests go down to
 * the interactor. Delete clicks, map display, privacy changes and login requests are passed
 * unchanged to the view. The interactor is built with this presenter, so it can call back through
 * PresenterInterface. The presenter keeps no state beyond the view and interactor references.
 */
package com.syrivan.skitudelibrary.gallery.presenter

import android.content.Context
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.gallery.interactor.ImageInteractor
import com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface

class ImagePresenter(
    context: Context,
    private val view: ViewInterface
) : PresenterInterface {
    /**
     * This is built during construction, and view is already assigned by then because
     * primary-constructor properties are initialized before body initializers.
     */
    private var interactor: ImageInteractor = ImageInteractor(context, this)

    override fun openDetail(timelineList : ArrayList<TimelineItem>, selectedPosition: Int, showOptions: Boolean) {
        interactor.openDetail(timelineList, selectedPosition, showOptions)
    }

    override fun deleteImage(selectedPosition: Int) {
        interactor.deleteImage(selectedPosition)
    }

    override fun openPhoto(uuid: String) {
        interactor.openPhoto(uuid)
    }

    /**
     * The methods from here down never touch the interactor; each one forwards straight to the
     * view.
     */
    override fun onDeleteClick(selectedPosition: Int) {
        view.onDeleteClick(selectedPosition)
    }

    override fun showImageOnMap(photo: TimelineItem) {
        view.showImageOnMap(photo)
    }

    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        view.privacyChanged(selectedPosition, newPrivacy)
    }

    override fun goToLoginWindow() {
        view.goToLoginWindow()
    }
}

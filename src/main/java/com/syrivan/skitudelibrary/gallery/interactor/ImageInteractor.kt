package com.syrivan.skitudelibrary.gallery.interactor

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.melmenex.v4.models.PhotoResponse
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface

/**
 * The photo detail of the gallery and the timeline: shows the selected photo, offers to see it on
 * the map when it has a position and, with showOptions (own photos), to delete it; the delete
 * itself goes to the photos service once the view has removed the photo (deleteImage).
 */
class ImageInteractor(private val context: Context, private val presenter: PresenterInterface) {

    private var timelineList = ArrayList<TimelineItem>()

    fun openDetail(timelineList: ArrayList<TimelineItem>, selectedPosition: Int, showOptions: Boolean) {
        // The list is kept so that deleteImage resolves the same position the dialog offered. Each
        // call replaces it, including the one-item list built by openPhoto.
        this.timelineList = timelineList
        val photo = timelineList[selectedPosition]
        val image = ImageView(context)
        // Local photos load from their uri. Remote ones load from photoUrl, or from the activity
        // thumbnail when photoUrl is null.
        Glide.with(context).load(if (photo.isLocal) photo.imageUri else photo.photoUrl ?: photo.activityThumbnail).into(image)
        val builder = AlertDialog.Builder(context).setView(image)
        // The map button needs both coordinates; a photo with only one of them gets no button.
        if (photo.lat != null && photo.lon != null) {
            builder.setNeutralButton(R.string.LB_VIEW_ON_MAP) { _, _ -> presenter.showImageOnMap(photo) }
        }
        if (showOptions) {
            builder.setNegativeButton(R.string.LAB_DELETE_PHOTO) { _, _ -> presenter.onDeleteClick(selectedPosition) }
        }
        builder.show()
    }

    fun deleteImage(selectedPosition: Int) {
        // A photo without a uuid is not sent to the photos service.
        val uuid = timelineList[selectedPosition].uuid ?: return
        Photos.delete(context, uuid, null)
    }

    fun openPhoto(uuid: String) {
        Photos.getPhotoFromUuid(context, uuid, object : Photos.GetPhotoListener {
            override fun onComplete(response: PhotoResponse?) {
                // A failed call or an empty response opens no dialog.
                val photo = response?.`object` ?: return
                val item = TimelineItem()
                item.uuid = photo.uuid
                item.type = "photo"
                item.photoUrl = photo.path
                item.activityThumbnail = photo.path
                item.city = photo.city
                item.shareUrl = photo.shareUrl
                item.lat = photo.lat?.toDouble()
                item.lon = photo.lng?.toDouble()
                photo.privacity?.let { item.privacy = it }
                // This opens a single item at position 0 without the delete option.
                openDetail(arrayListOf(item), 0, false)
            }

            override fun onError(error: String?) {
            }
        })
    }
}

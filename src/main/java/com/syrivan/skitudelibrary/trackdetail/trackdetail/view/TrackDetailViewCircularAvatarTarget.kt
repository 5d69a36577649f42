/*
 * A Glide target that shows a loaded bitmap in the avatar ImageView as a circular drawable, built
 * with the TrackDetailView activity's resources, instead of as a plain square image.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class TrackDetailViewCircularAvatarTarget internal constructor(private val avatar: ImageView, private val trackDetailView: TrackDetailView
) : BitmapImageViewTarget(avatar) {
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
            trackDetailView.activity.resources, resource)
        // Clips the bitmap to a circle within its bounds.
        circularBitmapDrawable.isCircular = true
        avatar.setImageDrawable(circularBitmapDrawable)
    }
}

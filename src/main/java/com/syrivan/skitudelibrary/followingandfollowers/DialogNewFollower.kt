/*
 * Shows a notification dialog about another user: a new follower, or a like on a photo or track.
 * The dialog shows their name, their picture and a title, with a follow-back button, a context
 * action button and OK. onCreateDialog reads everything from the fragment arguments, wires the
 * buttons and sizes the window. The "type" argument decides whether the action button opens a
 * photo through ImagePresenter, opens a track through openTrack, or swaps in a Profile fragment.
 * The class is also the ViewInterface for the ImagePresenter it creates, so presenter callbacks
 * such as showImageOnMap and onDeleteClick land here.
 */
package com.syrivan.skitudelibrary.followingandfollowers

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.map.ResortMapActivity
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class DialogNewFollower : SkitudeDialogFragment(), ViewInterface {

    /**
     * Assigned only inside onCreateDialog, so any presenter callback or button action that uses it
     * relies on the dialog having been created first.
     */
    private lateinit var presenterImages: ImagePresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = lifecycleActivity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_new_follower, null)
        val fontRegular = Typeface.createFromAsset(lifecycleActivity!!.assets, "fonts/Ubuntu-Regular.ttf")
        val fontBold = Typeface.createFromAsset(lifecycleActivity!!.assets, "fonts/Ubuntu-Bold.ttf")
        // Requires a non-null arguments bundle; any missing key falls back to an empty string
        // rather than null.
        val profileName = arguments!!.getString("profile_name", "")
        val uuidFollower = arguments!!.getString("uuid", "")
        val profileImageUrl = arguments!!.getString("profile_image_url", "")
        val title = arguments!!.getString("title", "")
        val titleText = dialogView.findViewById<TextView>(R.id.title)
        // Takes the first word of the name, e.g. "Anna Smith" gives "Anna"; a name with no space
        // is used whole.
        val username = profileName.substringBefore(" ")
        presenterImages = ImagePresenter(context!!, this)
        // set behaviours
        titleText!!.text = title
        titleText.typeface = fontBold
        val message = dialogView.findViewById<TextView>(R.id.message)
        // Turns literal backslash-n pairs in the argument into real line breaks, so "Anna\nliked
        // your photo" shows on two lines.
        val profileNameCompleted = profileName.replace("\\n", "\n")
        message.text = profileNameCompleted
        message.typeface = fontRegular
        val profileImage = dialogView.findViewById<ImageView>(R.id.imageFollower)
        // Center-crops the picture and caches the transformed bitmap on disk, so a repeat load
        // skips decoding and cropping.
        val options = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(this)
                .asBitmap()
                .load(profileImageUrl)
                .apply(options)
                .into(profileImage!!)
        val btnViewUserProfile = dialogView.findViewById<TextView>(R.id.btnViewProfile)
        btnViewUserProfile!!.typeface = fontRegular
        // For the two like types, the "uuid" argument is passed on as a photo or track id, not as
        // a user id.
        when (arguments!!.getString("type", "")) {
            "newphotolike" -> {
                // Like notifications hide the title and rely on the message text alone.
                titleText.visibility = View.GONE
                btnViewUserProfile.text = getString(R.string.LAB_LIKES_NOTIFICATION_ACTION_VIEW_PHOTO)
                btnViewUserProfile.setOnClickListener { presenterImages.openPhoto(uuidFollower) }
            }
            "newtracklike" -> {
                titleText.visibility = View.GONE
                btnViewUserProfile.text = getString(R.string.LAB_LIKES_NOTIFICATION_ACTION_VIEW_TRACK)
                btnViewUserProfile.setOnClickListener { openTrack(uuidFollower) }
            }
            else -> {
                btnViewUserProfile.text = getString(R.string.LAB_FF_SHOW_PROFILE)
                btnViewUserProfile.setOnClickListener{
                    val args = Bundle()
                    args.putString("username", username)
                    args.putString("uuid", uuidFollower)
                    val newFragment = Profile()
                    newFragment.setArguments(args)
                    // Replaces the main container with the profile under the tag
                    // "fragmentTimeline" and adds it to the back stack, so Back returns to the
                    // previous screen; the dialog then closes itself.
                    val transaction = lifecycleActivity!!.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_container, newFragment, "fragmentTimeline")
                    transaction.addToBackStack(null)
                    transaction.commit()
                    dismiss()
                }
            }
        }
        val btnFollowBack = dialogView.findViewById<TextView>(R.id.btnFollowBack)
        btnFollowBack.typeface = fontRegular
        btnFollowBack.setOnClickListener {
            // When offline, only a toast is shown and no request is sent.
            if (Utils.isInternetActive(lifecycleActivity)) {
                // start loading window
                val loadingDialog = LoadingDialog()
                loadingDialog.show(lifecycleActivity!!.supportFragmentManager, "DialogLoading")

                // make the follow request
                ApiProfile.followUser(lifecycleActivity!!, uuidFollower, object: ApiProfile.FollowOrUnfollowUserListener {
                    override fun onComplete() {
                        lifecycleActivity!!.runOnUiThread {
                            loadingDialog.dismissDialog()
                            // Formats the confirmation with the raw profileName, not the copy
                            // whose line breaks were converted.
                            val message = String.format(lifecycleActivity!!.getString(R.string.LAB_FF_NEW_FOLLOWING), profileName)
                            Utils.showAlertDialogNoTitle(lifecycleActivity, message, getString(R.string.LAB_OK), true, null)
                        }
                    }

                    // The API's message is not shown; the user sees a generic error toast.
                    override fun onError(message: String) {
                        lifecycleActivity!!.runOnUiThread {
                            loadingDialog.dismissDialog()
                            Toast.makeText(lifecycleActivity, lifecycleActivity!!.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            } else {
                Toast.makeText(lifecycleActivity, lifecycleActivity!!.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
            }
        }

        val btnOK = dialogView.findViewById<TextView>(R.id.btnOK)
        btnOK.typeface = fontRegular
        btnOK.setOnClickListener{
            dismiss()
        }

        val displayMetrics = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val maxWidth = displayMetrics.widthPixels
        // Leaves a 90 px margin in total, e.g. a 1080 px wide screen gives a 990 px dialog whose
        // height wraps its content.
        val width = maxWidth - 90
        val dialog = Dialog(lifecycleActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            // This rounded white shape is set after the transparent drawable, so it is the
            // background that remains.
            dialog.window!!.setBackgroundDrawable(lifecycleActivity!!.getDrawable(R.drawable.dialog_round_white_shape))
        }

        return dialog
    }

    /**
     * Opens the track detail screen only when online, passing the current username and a fixed
     * label; offline it shows a toast instead.
     */
    private fun openTrack(trackUuid: String) {
        if (Utils.isInternetActive(lifecycleActivity)) {
            TrackDetailActivity.open(lifecycleActivity!!, trackUuid, true, CorePreferences.getUsername(lifecycleActivity),
                    getString(R.string.LAB_TIMELINE_USER_TRACKED_TODAY))
        } else {
            Toast.makeText(lifecycleActivity, getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
        }
    }

    override fun goToLoginWindow() {

    }

    /**
     * Posts to the UI thread and asks the presenter to delete the image at index 0.
     */
    override fun onDeleteClick(selectedPosition: Int) {
        lifecycleActivity!!.runOnUiThread {
            presenterImages.deleteImage(0)
        }
    }

    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {

    }

    /**
     * Opens the map screen for a photo: a local photo passes its file path and a remote one passes
     * its thumbnail URL. lat and lon must be non-null or the !! calls throw. The intent is started
     * with NEW_TASK, and the dialog then closes.
     */
    override fun showImageOnMap(photo: TimelineItem) {
        val intent = Intent(context, ResortMapActivity::class.java)
        intent.putExtra("screenName", "photo_detail")
        intent.putExtra("geophotoUrl", if (photo.isLocal) photo.imageUri.path else photo.activityThumbnail)
        intent.putExtra("lat", photo.lat!!.toDouble())
        intent.putExtra("lon", photo.lon!!.toDouble())
        intent.putExtra("showMapBox", true)
        intent.putExtra("title", getString(R.string.LB_VIEW_ON_MAP))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        dismiss()
    }
}

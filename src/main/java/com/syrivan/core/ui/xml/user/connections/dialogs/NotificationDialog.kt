/*
 * A notification popup that shows a sender's image and message with one action button; the
 * button's label and target depend on the type argument. onCreateDialog reads the arguments first,
 * because the styling and button setup read those fields. It creates the ImagePresenter before
 * wiring the buttons, so the lateinit is set before openImage can run. A photo-like type opens the
 * photo through the presenter, a track-like type opens the track detail screen, and any other type
 * opens the sender's remote profile. ImagePresenterHandler receives the presenter's callbacks,
 * such as a request to show a photo on the map.
 */
package com.syrivan.core.ui.xml.user.connections.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.databinding.DialogNewFollowerBinding
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NotificationDialog : SkitudeDialogFragment() {
    companion object {
        /**
         * Argument keys; retrieveArguments reads each missing key as an empty string.
         */
        const val BUNDLE_PROFILE_NAME = "profile_name"
        const val BUNDLE_UUID = "uuid"
        const val BUNDLE_PROFILE_IMAGE_URL = "profile_image_url"
        const val BUNDLE_TITLE = "title"
        const val BUNDLE_TYPE = "type"
        /**
         * Values of the type argument matched in configureViewButtonBehaviour; any other value,
         * empty included, gets the profile action.
         */
        const val TYPE_NEW_PHOTO_LIKE = "newphotolike"
        const val TYPE_NEW_TRACK_LIKE = "newtracklike"
        /**
         * Used to cut the username out of profileName.
         */
        const val SPACE_DELIMITER = " "
    }

    private var binding: DialogNewFollowerBinding? = null
    private var profileName: String = ""
    /**
     * Not passed in; derived from profileName in retrieveArguments.
     */
    private var username: String = ""
    /**
     * A photo id, a track id or a user id, depending on type.
     */
    private var uuid: String = ""
    private var profileImageUrl: String = ""
    private var title: String = ""
    private var type: String = ""
    /**
     * lateinit: set in onCreateDialog before any button listener can fire.
     */
    private lateinit var presenterImages: ImagePresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogNewFollowerBinding.inflate(LayoutInflater.from(context))

        retrieveArguments()

        presenterImages = ImagePresenter(requireContext(), ImagePresenterHandler())

        setupViewStyle()

        configureViewButtonBehaviour()

        return createDialog()
    }

    private fun setupViewStyle() {
        // requireActivity throws if the fragment is not attached to an activity.
        val tfRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/Ubuntu-Regular.ttf")
        val tfBold = Typeface.createFromAsset(requireActivity().assets, "fonts/Ubuntu-Bold.ttf")
        binding?.let { binding ->
            binding.title.text = title
            binding.title.typeface = tfBold
            // Turns literal backslash-n pairs into real line breaks, so "Anna\\nliked your photo"
            // shows on two lines.
            binding.message.text = profileName.replace("\\n", "\n")
            binding.message.typeface = tfRegular

            val requestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            // Glide.with(this) ties the load to the fragment's lifecycle; the image is
            // centre-cropped and its decoded resource is cached on disk.
            Glide.with(this).asBitmap().load(profileImageUrl).apply(requestOptions).into(binding.imageFollower)

            binding.btnViewProfile.setTextColor(AppColors.getInstance(getActivity()).accent_color)
            binding.btnViewProfile.typeface = tfRegular

            binding.btnFollowBack.typeface = tfRegular

            binding.btnOK.typeface = tfRegular

            // OK only closes the dialog.
            binding.btnOK.setOnClickListener { dismiss() }
        }
    }

    private fun createDialog(): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // binding!! relies on the binding being inflated in onCreateDialog.
        dialog.setContentView(binding!!.root)

        // When the window exists, the rounded white drawable set second is the background that
        // stays.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_round_white_shape));
        }

        return dialog
    }

    private fun configureViewButtonBehaviour() {
        binding?.let { binding ->
            when (type) {
                TYPE_NEW_PHOTO_LIKE -> {
                    binding.title.visibility = View.GONE
                    binding.btnViewProfile.text = getString(R.string.LAB_LIKES_NOTIFICATION_ACTION_VIEW_PHOTO)
                    binding.btnViewProfile.setOnClickListener { openImage() }
                }
                TYPE_NEW_TRACK_LIKE -> {
                    binding.title.visibility = View.GONE
                    binding.btnViewProfile.text = getString(R.string.LAB_LIKES_NOTIFICATION_ACTION_VIEW_TRACK)
                    binding.btnViewProfile.setOnClickListener { openTrack() }
                }
                else -> {
                    binding.title.visibility = View.VISIBLE
                    binding.btnViewProfile.text = getString(R.string.LAB_FF_SHOW_PROFILE)
                    binding.btnViewProfile.setOnClickListener { openProfile() }
                }
            }
        }
    }

    private fun openImage() {
        presenterImages.openPhoto(uuid)
    }

    /**
     * When offline, a short toast is shown and the dialog stays open; on success the dialog also
     * stays open, unlike openProfile.
     */
    private fun openTrack() {
        if (Utils.isInternetActive(getActivity())) {
            // Also passes the stored username of the current user and a fixed label string.
            TrackDetailActivity.open(requireActivity(), uuid, true, CorePreferences.getUsername(getActivity()), getString(R.string.LAB_TIMELINE_USER_TRACKED_TODAY))
        } else {
            Toast.makeText(getActivity(), getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openProfile() {
        // Opens the sender's profile using the username cut from profileName, then closes this
        // dialog.
        TimelineRemoteProfileActivity.open(requireActivity(), uuid, username)

        dismiss()
    }

    private fun retrieveArguments() {
        arguments?.let { bundle ->
            profileName = bundle.getString(BUNDLE_PROFILE_NAME, "")
            uuid = bundle.getString(BUNDLE_UUID, "")
            profileImageUrl = bundle.getString(BUNDLE_PROFILE_IMAGE_URL, "")
            title = bundle.getString(BUNDLE_TITLE, "")
            type = bundle.getString(BUNDLE_TYPE, "")

            // The username is the first word of profileName: "anna liked your photo" gives "anna",
            // text with no space is kept whole, and an empty name gives an empty username.
            username = profileName.substringBefore(SPACE_DELIMITER)
        }
    }

    /**
     * An inner class, so it can reach presenterImages and the fragment's context.
     */
    inner class ImagePresenterHandler: ViewInterface {
        override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {

        }

        override fun onDeleteClick(selectedPosition: Int) {
            // The presenter call is posted to the activity's UI thread.
            requireActivity().runOnUiThread {
                presenterImages.deleteImage(0)
            }
        }

        override fun goToLoginWindow() {

        }

        /**
         * Opens the map at the photo's coordinates, converted to Double. A local photo passes its
         * uri path as the image and a remote one passes its activity thumbnail; every other text
         * field is left empty.
         */
        override fun showImageOnMap(photo: TimelineItem) {
            MapboxActivity.open(
                requireContext(),
                "view_photo_on_map",
                getString(R.string.LB_VIEW_ON_MAP),
                "photo_detail",
                "",
                "",
                "",
                "",
                "",
                "",
                if (photo.isLocal()) photo.getImageUri().getPath() else photo.getActivityThumbnail(),
                photo.getLat().toDouble(),
                photo.getLon().toDouble(),
                "",
                "",
                "",
                false)
        }

    }
}

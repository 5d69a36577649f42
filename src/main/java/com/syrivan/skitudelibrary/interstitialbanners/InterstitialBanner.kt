/*
 * Shows a one-off dialog with an interstitial banner, rotating through the season's banners so
 * each one is shown once before the cycle restarts. onCreateDialog picks the banner, records its
 * uuid in a comma-separated preference, builds the dialog and starts a Glide image load. If the
 * load succeeds, loadInterstitialScreen makes the close button and the clickable card visible. If
 * it fails, the dialog dismisses itself. The banner and mView fields are set in onCreateDialog and
 * read later by the load callbacks and the click handlers.
 */
package com.syrivan.skitudelibrary.interstitialbanners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import com.syrivan.core.domain.model.menu.BannerItem
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class InterstitialBanner : SkitudeDialogFragment() {
    /**
     * Inflated layout, kept so loadInterstitialScreen can find the close button and the card after
     * the image loads.
     */
    var mView: View? = null

    /**
     * Chosen in onCreateDialog; the analytics calls and the click handler read it with !!, so they
     * assume it is already set.
     */
    var banner: BannerItem? = null
    /**
     * Commits a plain add with no back stack entry; if the activity state is already saved, the
     * commit throws and the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (ignored: IllegalStateException) {
            // there's no way to avoid getting this if saveInstanceState has already been called.
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = requireActivity().layoutInflater
        mView = builder.inflate(R.layout.banner_interstitial, null)
        val mediaDialog: Dialog
        // Summer and winter keep separate banner lists, selected by this type key.
        val interstitialType =
            if (CorePreferences.isSummer(activity)) "interstitial_summer" else "interstitial"
        val list = DBManagerAppData.getBanners(requireContext(), interstitialType)
        // Get the list with the ids of the interstitial banners already shown
        val interstitialsSaved = CorePreferences.getInterstitials(activity)
        // The saved string ends with a comma, so splitting "a,b," yields ["a","b",""]; the
        // trailing empty entry matches no uuid.
        val interstitialsList = interstitialsSaved.split(",").toTypedArray()
        var interstitialFound = false
        var index = 0

        // Pick the first interstitial that is not saved in the list yet and save it
        while (!interstitialFound && index < list.size) {
            val listArray = listOf(*interstitialsList)
            // Example: with saved "a,b," and banners [a,b,c], a and b are skipped, c is picked and
            // "a,b,c," is saved; the loop stops at the first unseen banner.
            if (!listArray.contains(list[index].uuid)) {
                banner = list[index]
                // Appends to a fresh read of the preference, keeping the uuid-plus-comma format
                // that the split above expects.
                CorePreferences.setKeyIdInterstitials(
                    activity,
                    CorePreferences.getInterstitials(activity) + list[index].uuid + ','
                )
                interstitialFound = true
            }
            index++
        }

        // If every interstitial has already been shown, show the first one and restart the list.
        if (!interstitialFound) {
            banner = list[0]
            // Resets the history to this uuid alone, e.g. "a,", so the next dialog picks the
            // second banner.
            CorePreferences.setKeyIdInterstitials(activity, banner!!.uuid + ',')
        }

        val bannerImage: ImageView? = mView!!.findViewById(R.id.bannerImage)
        // We load the image in case shows correctly
        Glide.with(requireContext())
            .load(banner!!.image)
            .listener(object : RequestListener<Drawable> {
                // Closes the dialog when the image cannot be loaded; returning false leaves
                // Glide's normal failure handling on the target in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    dismiss()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reveals the screen only once the image is ready; returning false lets Glide
                    // still set the drawable into bannerImage.
                    loadInterstitialScreen()
                    return false
                }
            })
            .into(bannerImage!!)

        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Leaves 50 pixels of horizontal margin, e.g. a 1080-pixel-wide screen gives a 1030-pixel
        // window; the height uses the full screen.
        val width = displaymetrics.widthPixels - 50
        val height = displaymetrics.heightPixels

        mediaDialog = Dialog(requireActivity())
        mediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mediaDialog.setContentView(mView!!)
        if (mediaDialog.window != null) {
            mediaDialog.window!!.setLayout(width, height)
            // A transparent window background removes the default dialog frame, so only the
            // layout's own views show.
            mediaDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return mediaDialog
    }

    /**
     * Runs from Glide's success callback, so the screen is reported to analytics only when the
     * banner image actually loaded.
     */
    private fun loadInterstitialScreen() {
        Utils.sendScreenNameToAnalytics("interstitial_banners", activity, banner!!.uuid)
        val cancelButton = mView!!.findViewById<ImageView>(R.id.btnCancel)
        // Personalize the interstitial
        cancelButton?.visibility = View.VISIBLE
        // Any exception from dismiss is swallowed, so a tap during teardown does nothing.
        cancelButton?.setOnClickListener {
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
        val bannerInterstitial = mView!!.findViewById<CardView>(R.id.interstitialCardview)
        bannerInterstitial?.visibility = View.VISIBLE
        bannerInterstitial?.setOnClickListener {
            try {
                var url = banner!!.url

                Utils.sendScreenNameToAnalytics(
                    "external_interstitial_banner",
                    activity,
                    banner!!.uuid
                );
                // A null or empty url means the tap only records the analytics event.
                if (!TextUtils.isEmpty(url)) {
                    // Urls that start with the app's own scheme plus "://" are opened as a deep
                    // link in the main activity; any other url opens in WebviewGeneralActivity.
                    if (url!!.startsWith(CorePreferences.getUrlScheme(activity) + "://")) Utils.openMainActivityDeepLink(
                        url,
                        requireContext()
                    ) else {
                        val intent = Intent(context, WebviewGeneralActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", "")
                        intent.putExtra("screenName", "")
                        intent.putExtra("openInAppFirstTime", true)
                        intent.putExtra("thirdDimension", url)
                        // NEW_TASK is added because the intent is started from the fragment's
                        // context rather than through the activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        IntentUtils(requireContext()).startExplicitIntent(intent)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    // ----------------------------//
    // ---- INTERFACE LISTENER ----//
    // ----------------------------//
    interface DialogDownloadTrack3D {
        fun onFinish()
    }

    private var mListener: DialogDownloadTrack3D? = null
    fun setListener(mlistener: DialogDownloadTrack3D) {
        mListener = mlistener
    }
}

/*
 * Lets the user report either a profile or a photo for one of two reasons and sends that report to
 * the server. onCreate reads uuidReport, isProfile and screenName from the intent, labels the two
 * options for the chosen mode and wires their clicks. The two checkboxes behave as a radio pair:
 * ticking one clears the other and stores its reason string, and configureSendButton enables Send
 * only while one of them is ticked. Send calls ApiProfile.reportUser or Photos.reportPhoto
 * depending on isProfile. Either reply is shown in a dialog on the UI thread, and that dialog's
 * button closes the screen.
 */
package com.syrivan.skitudelibrary.reportuser

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ReportActivityBinding

class ReportActivity : SkitudeActivity() {

    /**
     * Id of the reported profile or photo, passed to the API unchanged; it stays empty when the
     * intent carries no extras.
     */
    private var uuidReport = ""
    private var screenName = ""
    lateinit var mBinding: ReportActivityBinding
    /**
     * Tick state of the two options. The click handlers keep at most one of them true at a time.
     */
    private var checkFirstItem = false
    private var checkSecondItem = false
    /**
     * Chooses the endpoint, the option labels and the reason strings; it defaults to photo mode
     * when the extra is missing.
     */
    private var isProfile = false
    /**
     * Holds the reason string of the last ticked box. It is not cleared on untick, but Send is
     * disabled whenever both boxes are off, so only a ticked box's reason can be sent.
     */
    private var reason = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.report_activity)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.title = ""
        mBinding.title.setTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding.appBar)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Each value falls back to an empty string or false when its key is absent, so a missing
        // extra never leaves a field null.
        if (intent.extras != null) {
            uuidReport = intent.extras!!.getString("uuidReport", "")
            isProfile = intent.extras!!.getBoolean("isProfile", false)
            screenName = intent.extras!!.getString("screenName", "")
        }

        val appFont: Typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        val appFontLight: Typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Light.ttf")

        mBinding.title.typeface = appFont
        mBinding.textFirstItem.typeface = appFont
        mBinding.textSecondItem.typeface = appFont
        mBinding.descriptionFirstItem.typeface = appFontLight
        mBinding.descriptionSecondItem.typeface = appFontLight

        // In profile mode descriptionFirstItem keeps its layout visibility; only photo mode makes
        // it visible and fills it with an example text.
        if (isProfile) {
            mBinding.textFirstItem.text =
                getString(R.string.LAB_REPORT_PROFILE_INAPROPRIATE_AVATAR_IMAGE)
            mBinding.textSecondItem.text = getString(R.string.LAB_REPORT_PROFILE_OFFENSIVE)
        } else {
            mBinding.textFirstItem.text = getString(R.string.LAB_REPORT_IMAGE_INAPROPRIATE_CONTENT)
            mBinding.descriptionFirstItem.visibility = View.VISIBLE
            mBinding.descriptionFirstItem.text =
                getString(R.string.LAB_REPORT_IMAGE_INAPROPRIATE_CONTENT_EXAMPLE)
            mBinding.textSecondItem.text =
                getString(R.string.LAB_REPORT_IMAGE_OF_ME_WITHOUT_CONSENT)
        }

        mBinding.btnClose.setOnClickListener { finish() }

        // Tints Send's background with button_normal; SRC_IN keeps the drawable's shape and
        // replaces its colours.
        mBinding.send.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                AppColors.getInstance(
                    this
                ).button_normal,
                BlendModeCompat.SRC_IN
            )

        mBinding.checkFirstItem.setOnClickListener {
            // Toggles the first box. Ticking it sets its reason and unticks the second box, and
            // unticking only resets its own icon and tint. For example, with the second box on,
            // tapping the first gives first=true, second=false and reason "offensive" replaced by
            // "inapropriate_avatar_image" in profile mode.
            checkFirstItem = !checkFirstItem
            if (checkFirstItem) {
                mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_on_svg)
                mBinding.checkFirstItem.setColorFilter(
                    AppColors.getInstance(this).accent_color,
                    PorterDuff.Mode.SRC_ATOP
                )
                reason = if (isProfile) "inapropriate_avatar_image" else "inapropriate_content"
                if (checkSecondItem) {
                    mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_off)
                    mBinding.checkSecondItem.colorFilter = null
                    checkSecondItem = false
                }
            } else {
                mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_off)
                mBinding.checkFirstItem.colorFilter = null
            }
            // Runs after either branch so that Send's enabled state and opacity always match the
            // new tick state.
            configureSendButton()
        }

        mBinding.checkSecondItem.setOnClickListener {
            // Mirror of the first handler: ticking stores "offensive" or
            // "image_of_me_without_consent" and clears the first box.
            checkSecondItem = !checkSecondItem

            if (checkSecondItem) {
                mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_on_svg)
                mBinding.checkSecondItem.setColorFilter(
                    AppColors.getInstance(this).accent_color,
                    PorterDuff.Mode.SRC_ATOP
                )
                reason = if (isProfile) "offensive" else "image_of_me_without_consent"
                if (checkFirstItem) {
                    mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_off)
                    mBinding.checkFirstItem.colorFilter = null
                    checkFirstItem = false
                }
            } else {
                mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_off)
                mBinding.checkSecondItem.colorFilter = null
            }
            configureSendButton()
        }

        mBinding.send.setOnClickListener {
            if (Utils.isInternetActive(this)) {
                // Disabled while the request is in flight so repeated taps send no duplicate
                // report; each callback enables it again before showing its dialog.
                mBinding.send.isEnabled = false
                if (isProfile) {
                    ApiProfile.reportUser(
                        this,
                        uuidReport,
                        reason,
                        object : ApiProfile.ReportUserListener {
                            override fun onComplete() {
                                // The thread the callback runs on is not fixed here, so all view
                                // updates go through runOnUiThread.
                                runOnUiThread {
                                    mBinding.send.isEnabled = true
                                    // Confirms success; the accept button finishes the activity,
                                    // which ends the report flow.
                                    Utils.showSimpleAlertDialog(
                                        this@ReportActivity,
                                        "",
                                        getString(R.string.LAB_REPORT_SUCCESS),
                                        getString(R.string.LAB_ACCEPT),
                                        "",
                                        "",
                                        true,
                                        { dialog: DialogInterface?, which: Int -> finish() },
                                        null,
                                        null
                                    )
                                }
                            }

                            // The server message is not shown. Any failure gets the generic
                            // service-unavailable text, and its OK button also closes the screen.
                            override fun onError(message: String) {
                                runOnUiThread {
                                    mBinding.send.isEnabled = true
                                    Utils.showSimpleAlertDialog(
                                        this@ReportActivity,
                                        "",
                                        getString(R.string.MSG_SERVICE_NOT_AVAILABLE),
                                        getString(R.string.LAB_OK),
                                        "",
                                        "",
                                        true,
                                        { dialog: DialogInterface?, which: Int -> finish() },
                                        null,
                                        null
                                    )
                                }
                            }
                        })
                } else {
                    // Same flow as the profile branch but with the photo endpoint; the reason
                    // comes from the photo-mode branches of the checkbox handlers.
                    Photos.reportPhoto(this, uuidReport, reason, object : Photos.ReportPhotoListener {
                        override fun onComplete() {
                            runOnUiThread {
                                mBinding.send.isEnabled = true
                                Utils.showSimpleAlertDialog(
                                    this@ReportActivity,
                                    "",
                                    getString(R.string.LAB_REPORT_SUCCESS),
                                    getString(R.string.LAB_ACCEPT),
                                    "",
                                    "",
                                    true,
                                    { dialog: DialogInterface?, which: Int -> finish() },
                                    null,
                                    null
                                )
                            }
                        }

                        override fun onError(message: String) {
                            runOnUiThread {
                                mBinding.send.isEnabled = true
                                Utils.showSimpleAlertDialog(
                                    this@ReportActivity,
                                    "",
                                    getString(R.string.MSG_SERVICE_NOT_AVAILABLE),
                                    getString(R.string.LAB_OK),
                                    "",
                                    "",
                                    true,
                                    { dialog: DialogInterface?, which: Int -> finish() },
                                    null,
                                    null
                                )
                            }
                        }
                    })
                }
            } else {
                // With no connection nothing is sent and Send stays enabled, so the user can tap
                // it again later.
                Toast.makeText(
                    this@ReportActivity,
                    getString(R.string.GUA_INTERNET_NOT_AVAILABLE),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun onResume() {
        // Reports screenName to analytics before super.onResume runs; when the intent had no
        // screenName the empty string is sent as it is.
        Utils.sendScreenNameToAnalytics(screenName, this@ReportActivity, "")
        super.onResume()
    }

    private fun configureSendButton() {
        // Send is valid when exactly one box is ticked, since the handlers never let both be true
        // at once. When valid it is fully opaque; with none ticked it is disabled and dimmed to
        // half opacity.
        val isValid = checkSecondItem || checkFirstItem
        mBinding.send.isEnabled = isValid
        mBinding.send.alpha = if (isValid) 1f else 0.5f
    }

    /*MENU*/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var toReturn: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                toReturn = true
            }
            else -> toReturn = super.onOptionsItemSelected(item)
        }
        return toReturn
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}

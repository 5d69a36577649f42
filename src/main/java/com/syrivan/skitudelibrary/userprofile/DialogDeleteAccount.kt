/*
 * Runs the account-deletion screen, where the user can leave an optional comment and confirm or
 * cancel. Confirming hides the comment card and shows a spinner tinted with the accent colour,
 * then calls ApiAccount.removeAccount on a new thread, passing the comment text and a listener. On
 * success, the logout flag is set and the screen closes only once the user dismisses the success
 * alert. On error, the comment card comes back with a service-unavailable alert, so the user can
 * try again.
 */
package com.syrivan.skitudelibrary.userprofile

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.DialogDeleteAccountBinding

open class DialogDeleteAccount : AppCompatActivity() {
    /**
     * Nullable binding that is assigned in onCreate and then dereferenced with !! everywhere, so
     * any access before onCreate throws.
     */
    var mBinding: DialogDeleteAccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_delete_account)
        // Despite its name, typefaceBold holds the regular-weight Ubuntu face; it is applied to
        // the title and to both button labels.
        val typefaceBold = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        val typefaceLight = Typeface.createFromAsset(assets, "fonts/Ubuntu-Light.ttf")

        mBinding!!.title.typeface = typefaceBold
        mBinding!!.text.typeface = typefaceLight
        mBinding!!.commentEditText.typeface = typefaceLight
        mBinding!!.textSend.typeface = typefaceBold
        mBinding!!.textCancel.typeface = typefaceBold

        mBinding!!.textSend.setTextColor(AppColors.getInstance(this).accent_color)

        // send
        mBinding!!.btnSend.setOnClickListener {
            // Click listeners already run on the main thread, so this block runs at once, before
            // the network thread starts.
            runOnUiThread {
                mBinding!!.cardviewComment.visibility = View.INVISIBLE
                mBinding!!.progressBar.visibility = View.VISIBLE
                // The tint is applied only when the bar has an indeterminate drawable; SRC_IN
                // keeps the spinner's shape and replaces its pixels with the accent colour.
                if (mBinding!!.progressBar.indeterminateDrawable != null) {
                    val color: Int = AppColors.getInstance(this).accent_color
                    mBinding!!.progressBar.indeterminateDrawable.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            color,
                            BlendModeCompat.SRC_IN
                        )
                }
            }

            // The removal request runs on a fresh thread so that the network call does not block
            // the UI; the comment is read as it stands at the moment of the tap.
            Thread {
                ApiAccount.removeAccount(
                    this@DialogDeleteAccount,
                    mBinding!!.commentEditText.text.toString(),
                    object : ApiAccount.RemoveAccountListener {
                        override fun onComplete() {
                            mBinding!!.progressBar.visibility = View.GONE
                            Utils.showSimpleAlertDialog(
                                this@DialogDeleteAccount,
                                "",
                                getString(R.string.LAB_DELETE_ACCOUNT_SUCCESS),
                                getString(R.string.LAB_OK),
                                "",
                                "",
                                false,
                                DialogInterface.OnClickListener { _, _ ->
                                    Globalvariables.setLogout(true)
                                    // The logout flag is set and the activity closed only in this
                                    // button handler, not when the request completes.
                                    finish()
                                },
                                null,
                                null
                            )
                        }

                        override fun onError(error: String) {
                            // Switches back to the main thread before touching views, and restores
                            // the comment card with its text untouched so the user can resend.
                            runOnUiThread {
                                mBinding!!.progressBar.visibility = View.GONE
                                mBinding!!.cardviewComment.visibility = View.VISIBLE
                                Utils.showSimpleAlertDialog(
                                    this@DialogDeleteAccount,
                                    "",
                                    getString(R.string.MSG_SERVICE_NOT_AVAILABLE),
                                    getString(R.string.LAB_OK),
                                    "",
                                    "",
                                    false,
                                    DialogInterface.OnClickListener { _, _ -> },
                                    null,
                                    null
                                )
                            }
                        }
                    })
            }.start()
        }

        // cancel
        mBinding!!.btnCancel.setOnClickListener { finish() }
    }
}

/*
 * Shows the confirmation screen after registration, with a single button to continue. open() puts
 * the data map into the intent, and onCreate hands it to RegistrationConfirmedPresenter before
 * building and styling the layout. A tap shows a tinted spinner, disables the button and calls the
 * presenter. onError is the only shown path that re-enables the button, hides the spinner and
 * shows an alert.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.ActivityRegistrationConfirmedBinding
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter.RegistrationConfirmedPresenter
import java.util.HashMap

class RegistrationConfirmed : SkitudeActivity(), ViewInterface {

    private lateinit var presenter: RegistrationConfirmedPresenter
    var mBinding: ActivityRegistrationConfirmedBinding? = null
    /**
     * Stays an empty map unless the intent carries a key_data extra. It is read later for the
     * username.
     */
    private var data: HashMap<String, Any?> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the keyboard stays hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)
        presenter = RegistrationConfirmedPresenter(this, this)
        if (intent != null && intent!!.extras != null) {
            if (intent!!.extras!!.getSerializable(KEY_DATA) != null) {
                data = intent!!.extras!!.getSerializable(KEY_DATA) as HashMap<String, Any?>
                // The cast is unchecked because generics are erased, so nothing verifies at
                // runtime that the map holds no null values.
                @Suppress("UNCHECKED_CAST")
                presenter.setData(data as HashMap<String, Any>)
            }
        }

        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)
        // The binding must exist before initTextWatchers runs, because it dereferences the binding
        // with !!.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_confirmed)
        mBinding?.imageok?.setColorFilter(AppColors.getInstance(this).accent_color)
        // Adds no watchers; it sets the fonts, the welcome text, and the submit button's look and
        // click handler.
        initTextWatchers()
    }

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("register_confirmed", this, "")
        super.onResume()
    }

    /**
     * Left empty so the back key does not close this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    private fun initTextWatchers() {
        val tf = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        if (intent != null && intent!!.extras != null) {
            mBinding!!.welcomeUser.setTypeface(tf)
            val username = data["username"]
            // Gives the welcome string, a space, then the username followed by "!". For example,
            // "Welcome" and "sam" give "Welcome sam!".
            mBinding!!.welcomeUser.text = String.format("%s %s", *arrayOf(getString(R.string.LAB_WELCOME), """$username!"""))
        }
        // For the grandski provider, or when legal_name equals the literal, the icon changes and
        // the welcome line is overwritten with a fixed string, dropping the username set above.
        if (ProvidersStaticList(this).mainProvider === Provider.grandski ||
            getString(R.string.legal_name) == "Skitude") {
            mBinding!!.imageok.setImageResource(R.drawable.icon_check_blue)
            mBinding!!.welcomeUser.setText(R.string.GV_LAB_WELCOME)
            mBinding!!.text1.setText(R.string.GV_LAB_REGISTER_WELCOME1)
        }
        mBinding!!.text1.typeface = tf
        mBinding!!.submit.typeface = tf
        // Pill-shaped background with 70px corners, filled and stroked 2px in the same button
        // colour, so the border blends into the fill.
        val shape = GradientDrawable()
        shape.setColor(AppColors.getInstance(this).button_normal)
        shape.cornerRadius = 70f
        shape.setStroke(2, AppColors.getInstance(this).button_normal)
        mBinding!!.submit.background = shape
        mBinding!!.submit.setOnClickListener {
            setLoading()
            // Disabled so repeated taps cannot send another request; only onError turns it back
            // on.
            mBinding!!.submit.isEnabled = false
            presenter.linkWithFirebaseAndLogin(this@RegistrationConfirmed)
        }
    }

    override fun onError(err: String) {
        var mErr = err
        // Runs on the UI thread, so this method can be called from any thread.
        runOnUiThread {
            mBinding!!.submit.isEnabled = true
            clearLoading()
            val title = getString(R.string.ALERT_ERR)
            // Having no connection outranks any message, so the offline text is shown even when
            // err is set. Otherwise an empty err becomes the generic unexpected-error text.
            if (!Utils.isInternetActive(this@RegistrationConfirmed)) {
                mErr = getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
            } else if (TextUtils.isEmpty(err)) {
                mErr = getString(R.string.MSG_ALERT_UNEXPECTED)
            }
            Utils.showSimpleAlertDialog(this@RegistrationConfirmed, title, mErr, getString(R.string.LAB_OK), "", "", true, DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }, null, null)
        }
    }

    private fun setLoading() {
        runOnUiThread {
            // Tints the spinner with the accent colour; SRC_IN keeps its shape and replaces its
            // colour.
            mBinding!!.progress.indeterminateDrawable
                    .colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    AppColors.getInstance(this@RegistrationConfirmed).accent_color,
                    BlendModeCompat.SRC_IN
                )
            // Visibility is set when the animation starts so the fade-in is seen. setListener
            // replaces any listener left by clearLoading.
            mBinding!!.progress.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    mBinding!!.progress.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    private fun clearLoading() {
        runOnUiThread {
            mBinding!!.progress.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // The view becomes GONE only when the fade to 0 finishes, so it keeps its space
                // until then.
                override fun onAnimationEnd(animator: Animator) {
                    mBinding!!.progress.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    companion object {
        private const val KEY_DATA = "key_data"
        /**
         * NEW_TASK lets a context that is not an activity start the screen. Every value in the map
         * must be serializable for the extra to be written.
         */
        fun open(context: Context, data: HashMap<String, Any?>) {
            val intent = Intent(context, RegistrationConfirmed::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

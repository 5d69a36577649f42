/*
 * Shows a screen asking the user to confirm their email, with buttons to check validation, resend
 * the mail and log out. onCreate reads the launch extras and hands the data and provider to a
 * ValidateMailPresenter, then inflates the layout and wires the buttons. Each network button
 * checks connectivity, shows a progress view and calls the presenter, which answers through the
 * ViewInterface callbacks below. open in the companion starts the screen with the extras onCreate
 * expects.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.DialogCustom
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.ActivityValidateMailBinding
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.validatemail.presenter.ValidateMailPresenter

class ValidateMailActivity : SkitudeActivity(), ViewInterface {
    private lateinit var mContext:Context
    private lateinit var presenter:ValidateMailPresenter
    /**
     * Set from KEY_VALIDATION_REQUIRED; when true, the back button does nothing, so the screen
     * can't be dismissed that way.
     */
    private var mRequired=false
    /**
     * Default kept when the provider extra names no constant; replaced in onCreate only when
     * KEY_DATA is present.
     */
    private var provider:Provider = Provider.skitude
    private var data:HashMap<String, Any?> = HashMap()
    var mBinding: ActivityValidateMailBinding? = null
    /**
     * When false, the next emailSent skips its dialog once and sets this back to true.
     */
    private var showMessageEmailSent=true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState)
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        presenter= ValidateMailPresenter(this,this)
        //extract intent data
        intent?.let {
            if (it.extras!=null)
            {
                mRequired = it.extras!!.getBoolean(KEY_VALIDATION_REQUIRED)
                if (it.extras!!.getSerializable(KEY_DATA)!=null)
                {
                    data = it.extras!!.getSerializable(KEY_DATA) as HashMap<String, Any?>
                    // Read only when KEY_DATA is present; open() puts a String under this key,
                    // which is mapped back to a Provider by name.
                    val providerExtra = it.extras!!.getSerializable(KEY_PROVIDER_NAME)
                    // A String selects the Provider constant with exactly that name, keeping
                    // Provider.skitude when none matches; any other value is cast directly to
                    // Provider.
                    provider = if (providerExtra is String) (Provider.values().firstOrNull { p -> p.name == providerExtra } ?: provider) else providerExtra as Provider
                    // The map was read with nullable values, while the presenter takes non-null
                    // ones, hence the suppressed cast.
                    @Suppress("UNCHECKED_CAST")
                    presenter.setData(data as HashMap<String, Any>, provider)
                }
            }
        }

        //up binding
        mBinding= DataBindingUtil.setContentView<ActivityValidateMailBinding>(this, R.layout.activity_validate_mail)
        // mContext is only assigned here, after the extras are read, so nothing above this line
        // may use it.
        mContext=this

        var alreadyDoneShape=GradientDrawable()
        alreadyDoneShape.setColor(AppColors.getInstance(mContext).button_normal)
        alreadyDoneShape.cornerRadius=70f
        alreadyDoneShape.setStroke(2, AppColors.getInstance(mContext).button_normal)
        mBinding!!.alreadyDone.background = alreadyDoneShape

        // Offline taps show the no-internet dialog and never reach the presenter; otherwise the
        // progress view stays up until a callback below or onPause clears it.
        mBinding!!.alreadyDone.setOnClickListener {
            if (!Utils.isInternetActive(mContext)) {
                noInternetConnection()
                return@setOnClickListener
            }
            setLoading()
            presenter.getAccount()
        }

        mBinding?.resendMail?.visibility= if (DBManagerAppData.resendEmailHasToBeHidden(mContext)) View.GONE else View.VISIBLE
        mBinding!!.resendMail.setTextColor(AppColors.getInstance(mContext).button_normal)
        mBinding!!.resendMail.setOnClickListener {

            if (!Utils.isInternetActive(mContext)) {
                noInternetConnection()
                return@setOnClickListener
            }
            setLoading()
            presenter.resendMail(this)
        }
        mBinding?.accentImage?.setColorFilter(AppColors.getInstance(this).accent_color)
        // Logs out, then opens the logout screen if login is required or the main screen
        // otherwise, and finishes this one so back can't return here.
        mBinding!!.logout.setOnClickListener {
            Utils.logout(mContext,true)
            var i: Intent
            if (Utils.isRequiredLogin(mContext)) {
                i = Utils.goToLogoutWindowActivity(mContext)!!
            } else {
                i = Utils.goToMainActivity(this)
            }
            IntentUtils(this).startExplicitIntent(i)
            finish()
        }
    }
    //analytics
    override fun onResume() {
        Utils.sendScreenNameToAnalytics("validate_email_modal", this, "")
        super.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is swallowed while validation is required; the user must confirm, resend or log
        // out.
        if (!mRequired) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress view whenever the screen is left, even if a request started by a
        // button is still pending.
        clearLoading()
    }

    /**
     * Runs on the UI thread and fades the progress view to alpha 1, making it VISIBLE as the fade
     * starts.
     */
    private fun setLoading()
    {
        //setVisibility progress to visible
        this.runOnUiThread{
            mBinding!!.progress.animate().alpha(1F).setListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    mBinding!!.progress.visibility=View.VISIBLE
                }
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

            })
        }
    }
    /**
     * Fades the progress view to alpha 0 and sets it GONE only when the fade ends; runOnUiThread
     * lets the ViewInterface callbacks call it from any thread.
     */
    private fun clearLoading()
    {
        //setVisibility progress to gone
        this.runOnUiThread{
            mBinding!!.progress.animate().alpha(0F).setListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding!!.progress.visibility=View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

            })
        }
    }


    //--------------------------------------------
    // -- OVERRIDES INTERFACE VIEW-----
    //--------------------------------------------
    override fun notAbleToValidateDialog() {
        // Each callback clears the progress view first, because the button that started the
        // request showed it.
        clearLoading()
        val dialog = DialogCustom(this,
            getString(R.string.LAB_EMAIL_NOT_VALIDATED_TITLE),
            getString(R.string.LAB_EMAIL_NOT_VALIDATED_MSG),getString(R.string.LAB_OK) ,
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        dialog.show()
    }

    override fun noInternetConnection() {
        // Also called from the click handlers before setLoading, so it may run while the progress
        // view is already hidden.
        clearLoading()
        val dialog = DialogCustom(this,
            getString(R.string.ERR_NO_INTERNET),
            getString(R.string.GUA_INTERNET_REQUIRED),getString(R.string.LAB_OK) ,
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        dialog.show()
    }



    override fun emailSent() {
        clearLoading()
        if (showMessageEmailSent){
            val dialog = DialogCustom(this,
                getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_TITLE),
                getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_MESSAGE),getString(R.string.LAB_OK) ,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            dialog.show()
        }
        else{
            // Re-arms the dialog, so each false setting skips only one confirmation.
            showMessageEmailSent=true
        }

    }

    companion object{
        const val KEY_DATA = "key_data"
        const val KEY_PROVIDER_NAME = "key_provider_name"
        const val KEY_VALIDATION_REQUIRED = "validationRequired"

        @JvmStatic
        fun open(context: Context, required: Boolean, provider_name: String, data:HashMap<String, Any>)
        {
            val intent= Intent(context, ValidateMailActivity::class.java)
            // Needed because context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The HashMap is stored as a Serializable extra, which is why onCreate reads it back
            // with getSerializable.
            intent.putExtra(KEY_DATA,data)
            intent.putExtra(KEY_VALIDATION_REQUIRED,required)
            // The provider is stored as a String here; onCreate maps it back to a Provider.
            intent.putExtra(KEY_PROVIDER_NAME,provider_name)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

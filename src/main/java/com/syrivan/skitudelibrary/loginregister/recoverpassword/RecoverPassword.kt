/*
 * Lets a user request a password-reset email for an address typed into a form. The companion
 * open() builds the launch intent, and onCreate reads its extras, styles the views and validates
 * the address when the recover button is pressed. A valid address with a network connection fades
 * in a progress view and hands the address to the presenter, which has a Sierra Nevada variant for
 * social logins. The result comes back through onFinish, which fades the progress out and either
 * swaps the button for a confirmation view or shows an error alert.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.ActivityRecoverPwdBinding
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter.RecoverPasswordPresenter
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity
import java.util.Locale

class RecoverPassword: WelcomesBaseActivity(), ViewInterface {

    /**
     * Read from the "key_social" extra in onCreate; it picks the logo and which presenter reset
     * method the button calls.
     */
    private var mIsSocial = false
    private lateinit var presenter : RecoverPasswordPresenter


    /**
     * Assigned in onCreate; clearLoading and onFinish touch it, so they must not run before
     * onCreate.
     */
    lateinit var mBinding : ActivityRecoverPwdBinding

    companion object {
        /**
         * The email is attached only if it is non-empty and matches the pattern, so "bob" is
         * dropped and the field starts blank. Android requires FLAG_ACTIVITY_NEW_TASK when the
         * context passed in is not an Activity.
         */
        fun open(context: Context, email: String, isSocialThirdParty: Boolean) {
            var intent = Intent(context, RecoverPassword::class.java)
            val emailFiltered = email
            val ereg = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex()
            if(!TextUtils.isEmpty(emailFiltered) && emailFiltered.matches(ereg)) {
                intent.putExtra("key_email", email)
            }
            intent.putExtra("key_social", isSocialThirdParty)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("login_restore_password", this, null);
        super.onResume()
    }

    fun initCustomViews() {}

    override fun backClick(view: View) {
         onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        // The binding must exist before the presenter is built and before any view below is
        // touched.
        mBinding = DataBindingUtil.setContentView<ActivityRecoverPwdBinding>(this, R.layout.activity_recover_pwd)


        presenter = RecoverPasswordPresenter(this, this)
        mIsSocial = intent.getBooleanExtra("key_social", false)



        // A grandski or aramon main provider takes precedence; the Sierra Nevada logo appears only
        // for a social login. In all other cases the logo keeps the visibility set by the layout.
        if(ProvidersStaticList(this).mainProvider == Provider.grandski || ProvidersStaticList(this).mainProvider == Provider.aramon) {
            mBinding.logo.visibility = View.VISIBLE
            mBinding.logo.setImageResource(R.drawable.logo_login)
        } else if(ProvidersStaticList(this).thirdProviders.contains(Provider.sierra_nevada) && mIsSocial) {
            mBinding.logo.visibility = View.VISIBLE
            mBinding.logo.setImageResource(R.drawable.img_logo_sierranevada_login)
        }
        val email = intent.getStringExtra("key_email")
        val myCustomFont = "fonts/Ubuntu-Regular.ttf"
        val myTypeface = Typeface.createFromAsset(assets, myCustomFont)

        findViewById<TextView>(R.id.title).setTypeface(myTypeface)

        mBinding.email.typeface = myTypeface
        mBinding.emailError.typeface = myTypeface
        mBinding.email.hint = resources.getString(R.string.LAB_EMAIL).uppercase(Locale.ROOT)
        if(!TextUtils.isEmpty(email)) {
            // Prefilling happens before the watcher is attached, so it does not run the error
            // reset below.
            mBinding.email.setText(email)
        }
        // Any edit clears the error state, so the tinted background from a failed check goes away
        // on the next keystroke.
        mBinding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.email.setBackgroundColor(Color.WHITE)
                mBinding.emailError.text = ""
            }
        })

        mBinding.recover.typeface = myTypeface
        val drawable = GradientDrawable()
        drawable.setColor(AppColors.getInstance(this).button_normal)
        // The radius is in pixels, so the button's rounding changes with screen density.
        drawable.cornerRadius = 70.0f
        drawable.setStroke(2,  AppColors.getInstance(this).button_normal)
        mBinding.recover.background = drawable

        mBinding.recover.setOnClickListener(View.OnClickListener {
            // Inside this lambda `this` is still the activity, so the presenter receives the
            // activity as its context.
            val context = this

            val email = mBinding.email.text.toString()
            // Same pattern as in open(); it is checked again because the user may have edited the
            // prefilled address.
            var ereg = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex()
            if(!TextUtils.isEmpty(email) && email.matches(ereg)) {
                if(Utils.isInternetActive(context)) {

                    if (activity != null) {

                        activity.runOnUiThread {

                            // Visibility is set at the start of the fade, so a hidden progress
                            // view appears and then animates to full opacity.
                            mBinding.progress.animate().alpha(1.0f)
                                .setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                        mBinding.progress.visibility = View.VISIBLE
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationRepeat(animation: Animator) {}

                                    override fun onAnimationEnd(animation: Animator) {

                                    }
                                })

                        }
                    }

                    Utils.closeKeyboard(mContext, mBinding.progress)

                    // The field is read again here; the text equals the value that passed
                    // validation above.
                    val email = mBinding.email.text.toString()
                    // The Sierra Nevada endpoint is used only when both conditions hold; a social
                    // login without that provider takes the general path.
                    if(mIsSocial && ProvidersStaticList(mContext).thirdProviders.contains(Provider.sierra_nevada)) {
                        presenter.passwordForgetSierraNevada(context, email)
                    } else {
                        presenter.passwordForget(context, email)
                    }
                }
                else {
                    // Without a connection no request is sent and the progress view is never
                    // shown.
                    Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.ERR_NO_INTERNET_REGISTER),
                        getString(R.string.LAB_OK), "", "", true,
                        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                            dialog.cancel()
                        }, null, null
                    )
                }
            }
            else {
                mBinding.email.setBackgroundColor(Color.parseColor("#ffe8e3"))
                // An empty field gets the empty-field message; anything else that fails the
                // pattern gets the invalid-format message.
                mBinding.emailError.setText(if(TextUtils.isEmpty(email)) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.ERR_EMAIL_INVALID)
            }
        })

        mBinding.emailSend.typeface = myTypeface
    }

    /**
     * The fade-out's listener replaces the fade-in listener on the view's animator. Visibility
     * becomes GONE only after the fade ends, so the view stops taking layout space.
     */
    private fun clearLoading() {
        if (activity != null) {
            activity.runOnUiThread {
                mBinding.progress.animate().alpha(0.0f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.progress.visibility = View.GONE
                        }
                    })
            }
        }
    }

    /**
     * ViewInterface result callback. Its UI changes are wrapped in runOnUiThread.
     */
    override fun onFinish(isOk: Boolean, err: String) {
        clearLoading()
        runOnUiThread{
            if(isOk) {
                // On success the recover button is removed, so this screen cannot send a second
                // request.
                mBinding.recover.visibility = View.GONE
                mBinding.emailSend.visibility = View.VISIBLE
            }
            else {
                var msgErr = err
                // Lack of a connection takes precedence over whatever error text arrived. Next, an
                // empty error or the exact text "Error sending forgot password email" becomes the
                // no-user message. Any other error text is shown unchanged.
                if(!Utils.isInternetActive(this)){
                    msgErr = getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
                } else if(TextUtils.isEmpty(msgErr) || (!TextUtils.isEmpty(msgErr) && "Error sending forgot password email" == msgErr )) {
                    msgErr = getString(R.string.ALERT_FORGET_PASSWORD_NOUSER)
                }
                Utils.showSimpleAlertDialog(this, getString(R.string.ALERT_ERR), msgErr,
                    getString(R.string.LAB_OK), "", "", true,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dialog.cancel()
                    }, null, null
                )
            }
        }
    }
}

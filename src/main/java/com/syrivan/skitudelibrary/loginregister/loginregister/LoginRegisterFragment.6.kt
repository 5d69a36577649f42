package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface

/**
 * Login and register screen whose layout changes with the main provider and with the mIsLogin,
 * mAsSocial, mIsRegisterSocialStep2 and mIsSetUsernameSkitude flags.
 */
open class LoginRegisterFragment : SkitudeFragment(), ViewInterface {

    //region Variables
    /**
     * View bind
     */
    lateinit var mBinding: FragmentRegisterBinding

    /**
     * If the current step is login or not
     */
    var mIsLogin = false

    /**
     * If pure skitude setUsername
     */
    var mIsSetUsernameSkitude = false

    /**
     * If the current step is login with social providers
     * actually in step 2
     */
    var mIsRegisterSocialStep2 = false

    /**
     * If the current flow is coming from share action
     */
    private var mAsSocial = false

    /**
     * If login method is with sierra Nevada or not for fieldValidation
     */
    var isLoginWithSierraNevada = false

    //endregion

    //region Setup methods
    private fun initCustomViews() {

        //third party buttons
        mBinding.btnSkitude.visibility =
            if (ProvidersStaticList(activity as Context).thirdProviders.contains(
                    Provider.skitude
                ) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude
            ) View.VISIBLE else View.GONE
        // Each third-party button shows only when its provider is configured and the screen is not
        // in the social, social step 2 or set username flow.
        mBinding.btnGoogle.visibility =
            if (ProvidersStaticList(activity as Context).thirdProviders.contains(
                    Provider.google
                ) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude
            ) View.VISIBLE else View.GONE
        mBinding.btnSierranevada.visibility =
            if (ProvidersStaticList(activity as Context).thirdProviders.contains(
                    Provider.sierra_nevada
                ) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude
            ) View.VISIBLE else View.GONE
        mBinding.btnOpenId.visibility =
            if (ProvidersStaticList(activity as Context).thirdProviders.contains(
                    Provider.openId
                ) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude
            ) View.VISIBLE else View.GONE

        //the remaining setup only applies to these main providers
        if (ProvidersStaticList(activity as Context).mainProvider == Provider.grandski ||
            ProvidersStaticList(activity as Context).mainProvider == Provider.aramon ||
            ProvidersStaticList(activity as Context).mainProvider == Provider.sierra_nevada ||
            ProvidersStaticList(activity as Context).mainProvider == Provider.bpass ||
            ProvidersStaticList(activity as Context).mainProvider == Provider.pirineus365
        ) {

            //if grand ski or pirineus 365 we dont see social panel
            if (ProvidersStaticList(activity as Context).mainProvider == Provider.grandski ||
                ProvidersStaticList(activity as Context).mainProvider == Provider.pirineus365
            )
                // Grandski and pirineus365 keep the logo and email setup below but hide the social
                // separator.
                mBinding.layoutSeparadorSocial.visibility = View.GONE

            //set logo or description depending step we are
            if (!mIsRegisterSocialStep2) {
                // load logo from storage
                mBinding.logo.visibility = View.VISIBLE
                // An image from dynamic storage replaces the bundled logo; when none is stored the
                // drawable logo_login is used.
                val logoFromStorage = DynamicResources(context).getImage("image_login_top")
                if (logoFromStorage != null) {
                    val bitmap = BitmapFactory.decodeFile(logoFromStorage.getAbsolutePath())
                    mBinding.logo.setImageBitmap(bitmap)
                } else {
                    mBinding.logo.setImageResource(R.drawable.logo_login)
                }

                // The top description is hidden whenever the logo is shown; in social step 2 both
                // keep their current state.
                mBinding.topDescr.visibility = View.GONE


            }

            // In the social flow the email hint is left unchanged.
            if (!mAsSocial)
                mBinding.email.hint = getString(R.string.LAB_REGISTER_EMAIL).uppercase()
            // Outside login the username field and its view are hidden for these providers.
            if (!mIsLogin) {
                mBinding.username.visibility = View.GONE
                mBinding.viewUsername.visibility = View.GONE
            }
        }
    }

    private fun openLoginRegisterActivity() {
        // Opens the activity with every flag false and no extra argument, so it starts in its
        // default mode.
        LoginRegisterActivity.open(context, false, false, false, false, false, null)
    }


    //endregion

    //region UI methods

    private fun setLoading() {
        if (activity != null) {
            // The overlay fade must run on the UI thread; when the fragment is detached the call
            // does nothing.
            activity!!.runOnUiThread {

                //fade in the loading overlay
                mBinding.progress.animate().alpha(1f)
                    .setListener(LoginRegisterFragmentSetLoadingClosure1x1(this))

            }
        }
    }

    fun clearLoading() {
        if (activity != null) {
            // The same guard as setLoading: with no activity the overlay is left as it is.
            activity!!.runOnUiThread {

                //fade out the loading overlay
                mBinding.progress.animate().alpha(0f)
                    .setListener(LoginRegisterFragmentClearLoadingClosure1x1(this))

            }
        }
    }

    /**
     * Returns true when the value is acceptable; on every false return it first shows an error
     * under the email field. For aramon and grandski a non-empty value must match the email
     * pattern unless mAsSocial is set; for other main providers any non-empty value passes unless
     * isLoginWithSierraNevada is set.
     */
    private fun isEmailOrUsernameValid(value: String?): Boolean {
        when (ProvidersStaticList(activity as Context).mainProvider) {
            Provider.aramon, Provider.grandski -> {
                if (TextUtils.isEmpty(value)) {
                    setErrorMessage(
                        mBinding.email,
                        mBinding.emailError,
                        context.getString(R.string.LAB_ERROR_FIELD_EMPTY)
                    )
                    return false
                } else if (mAsSocial) {
                    return true
                } else if (!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(value!!)) {
                    setErrorMessage(
                        mBinding.email,
                        mBinding.emailError,
                        context.getString(R.string.ERR_EMAIL_INVALID)
                    )
                    return false
                } else {
                    return true
                }
            }
            else -> {
                if (TextUtils.isEmpty(value)) {
                    setErrorMessage(
                        mBinding.email,
                        mBinding.emailError,
                        context.getString(R.string.LAB_ERROR_FIELD_EMPTY)
                    )
                    return false
                } else if (isLoginWithSierraNevada) {
                    if (!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(value!!)) {
                        setErrorMessage(
                            mBinding.email,
                            mBinding.emailError,
                            context.getString(R.string.ERR_EMAIL_INVALID)
                        )
                        return false
                    } else {
                        return true
                    }
                } else {
                    return true
                }
            }

        }

    }

    /**
     * Returns true when the email field is shown but empty. A hidden field never counts as empty,
     * and any earlier error is cleared when the check passes.
     */
    private fun checkEmailEmpty(): Boolean {
        if (mBinding.email.visibility == View.VISIBLE && mBinding.email.text.toString().length == 0) {
            setErrorMessage(
                mBinding.email,
                mBinding.emailError,
                context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD)
            )
            return true
        } else {
            removeErrorMessage(mBinding.email, mBinding.emailError)
            return false
        }
    }

}
//endregion

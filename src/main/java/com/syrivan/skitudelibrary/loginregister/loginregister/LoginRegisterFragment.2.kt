package com.syrivan.skitudelibrary.loginregister.loginregister

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.TextView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.presenter.LoginRegisterPresenter
import com.syrivan.skitudelibrary.loginregister.recoverpassword.RecoverPassword
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.HashMap

class LoginRegisterFragment : SkitudeFragment(), ViewInterface {

    /**
     * Request code for the Google sign-in result. The result comes back to this fragment's
     * activity-result callback under the same value.
     */
    private val GOOGLE_SIGN_IN = 0

    private var mIsLogin = true
    private var mAsSocial = false
    private var mIsRegisterSocialStep2 = false
    var mIsSetUsernameSkitude = false
    private var mIsSetNameSurnameScreen = false
    private var isLoginWithSierraNevada = false
    lateinit var data:HashMap<String,Any>

    lateinit var presenter:LoginRegisterPresenter

    lateinit var mBinding:FragmentRegisterBinding

    private fun signInWithGoogle() {
        // An ID token is requested for the web client ID so the account can be verified on the
        // server side, not just read locally.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()


        val signInClient = GoogleSignIn.getClient(activity as Activity, gso)

        val intent = signInClient.signInIntent
        startActivityForResult(intent, GOOGLE_SIGN_IN)
    }



    private fun signInWithSkitude() {
        // Opens a new login screen with the same arguments as the Sierra Nevada option. The social
        // variant of the form decides which provider is used.
        LoginRegisterActivity.open(activity as Context, true, true, true, false, false, null)
    }

    private fun signInWithSierraNevada() {
        // Uses the same arguments as the Skitude option. The provider list, not these flags,
        // selects Sierra Nevada.
        LoginRegisterActivity.open(activity as Context, true, true, true, false, false, null)
    }

    private fun signInWithOpenId() {
        presenter.initOpenIdButton(context, activity as Activity)

    }

    private fun initForLogin() {
        mBinding?.apply{
            title.setText(R.string.LAB_SKITUDE_LOGIN)
            registerLayout.visibility = View.GONE
            yourname.visibility = View.GONE
            viewYourname.visibility = View.GONE
            surname.visibility = View.GONE
            viewSurname.visibility = View.GONE
            username.visibility = View.GONE
            viewUsername.visibility = View.GONE
            layoutBorndate.visibility = View.GONE
            viewBorndate.visibility = View.GONE
            loginLayout.visibility = View.VISIBLE
            recoverPwd.visibility = View.VISIBLE

            topDescr.visibility = View.GONE
            // Default hint. The social branches below may replace it.
            email.hint = getString(R.string.LAB_TITLE_USER_EMAIL).uppercase()

            if (mAsSocial) {
                btnGoogle.visibility = View.GONE
                signup.visibility = View.GONE
                layoutSeparadorSocial.visibility = View.GONE
                topDescr.visibility = View.VISIBLE

                // When Sierra Nevada is a third-party provider, the social login becomes a Sierra
                // Nevada login. The sign-up and password-recovery buttons then open its web pages.
                if (ProvidersStaticList(context).thirdProviders.contains(Provider.sierra_nevada)) {
                    isLoginWithSierraNevada = true
                    topDescr.visibility = View.GONE
                    signup.visibility = View.VISIBLE
                    logo.visibility = View.VISIBLE
                    email.hint = getString(R.string.LAB_EMAIL).uppercase()
                    email.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        if (!hasFocus) {
                            val text = (v as TextView).text
                            if(!text.matches(Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"))){
                                setErrorMessage(mBinding.email,mBinding.emailError,context.getString(R.string.ERR_EMAIL_INVALID))
                            }
                        }
                    }
                    recoverPwd.setTextColor(res.getColor(R.color.newprimary_social,null))
                    logo.setImageResource(R.drawable.img_logo_sierranevada_login)
                } else {
                    email.hint = getString(R.string.LAB_TITLE_USER_EMAIL).uppercase()
                    topDescr.setText(R.string.LAB_LOGIN_REGISTER_SOCIAL)
                    logo.visibility = View.VISIBLE
                    logo.setImageResource(R.drawable.img_logo_skitude)
                }
            }

        }
        mBinding?.btnGoogle?.setText(R.string.LAB_LOGIN_WITH_GOOGLE)
        mBinding?.btnSkitude?.setText(R.string.LAB_LOGIN_WITH_SKITUDE)
        mBinding?.btnSierranevada?.setText(R.string.LAB_LOGIN_WITH_SIERRA_NEVADA)
        mBinding?.btnOpenId?.text = getString(R.string.LAB_LOGIN_WITH_COMMUNITY, DBManagerAppData.getCommunityName(context))

        // The flag lookup is localised by the app language. A blank URL falls back to the in-app
        // registration screen.
        mBinding?.signup?.setOnClickListener {
            if (isLoginWithSierraNevada) {
                Utils.openWebWiewInApp(DBManagerAppData.getFlag(context,"sierranevada_account_register",Utils.getLang(context)), getString(R.string.SN_LAB_SUBSCRIBE), "External - Sierra Nevada Register", activity as Activity)
            } else {
                val url = DBManagerAppData.getFlag(context,"custom_register_webview",Utils.getLang(context))
                if (url.isNotBlank()) {
                    Utils.openWebWiewInApp(url, getString(R.string.SN_LAB_SUBSCRIBE), "External - Custom Register", activity as Activity)
                } else {
                    openLoginRegisterActivity()
                }
            }
        }

        mBinding?.recoverPwd?.setOnClickListener {
            if (isLoginWithSierraNevada) {
                Utils.openWebWiewInApp(DBManagerAppData.getFlag(context,"sierranevada_account_forgetpassword",Utils.getLang(context)), getString(R.string.SN_LAB_LOGIN_REGISTER_RECOVER_PWD), "External - Sierra Nevada Forget password", activity as Activity)
            } else {
                val url = DBManagerAppData.getFlag(context,"custom_forget_password_webview",Utils.getLang(context))
                if (url.isNotBlank()) {
                    Utils.openWebWiewInApp(url, getString(R.string.LAB_LOGIN_REGISTER_RECOVER_PWD), "External - Custom Forget Password", activity as Activity)
                } else {
                    // Passes the current email as a prefill. The last argument is true only for
                    // the social Sierra Nevada login.
                    RecoverPassword.open(context, mBinding.email.text.toString(),mAsSocial && ProvidersStaticList(context).thirdProviders.contains(Provider.sierra_nevada))
                }
            }
        }

        mBinding?.login?.setOnClickListener {
            Utils.closeKeyboard(context,mBinding.root)
            val username = mBinding.email.text.toString()
            // A null password becomes an empty string, so validation still runs and reports it.
            val password = if (mBinding.password.text!=null) {mBinding.password.text.toString()} else ""

            if (!Utils.isInternetActive(context)) {
                Utils.showSimpleAlertDialog(
                    activity as Context,
                    getString(R.string.ALERT_ERR),
                    getString(R.string.ERR_NO_INTERNET_REGISTER),
                    getString(R.string.LAB_OK),
                    "",
                    "",
                    true,
                    { dialog, which ->
                        dialog.cancel()
                    },
                    null,
                    null
                )
            } else {
                setLoading()

                // Both checks are stored before testing them, so both fields get their error
                // messages rather than stopping at the first failure.
                val usernameOk = isEmailOrUsernameValid(username)
                val passwordOk = isPasswordValid()

                if (usernameOk && passwordOk) {

                    // Social logins go to the third-party provider's endpoint. The non-social form
                    // uses the app's own login.
                    if (mAsSocial) {
                        if (ProvidersStaticList(context).thirdProviders.contains(Provider.sierra_nevada)) {
                            presenter.initSierraNevadaButton(activity as Context,username,password)
                        } else {
                            presenter.initSkitudeButton(activity as Context,username,password)
                        }
                    } else {
                        presenter.initCustomLogin(username,password)
                    }
                } else {
                    // setLoading was already called above, so failed validation must clear it
                    // here. Otherwise the form would stay in the loading state.
                    activity.runOnUiThread {
                        clearLoading()
                    }
                }
            }}

        // This runs after the social setup, so the logo set visible there is hidden again. Only
        // the bpass branch below shows it.
        mBinding.logo.visibility = View.GONE

        // The bpass provider reuses the email and password form. The password field becomes a
        // plain-text pass number with no visibility toggle.
        val auth = ProvidersStaticList(context)
        if (auth.thirdProviders.contains(Provider.bpass)) {
            // The password field takes the pass number as plain text
            mBinding.email.visibility = View.VISIBLE
            mBinding.viewEmail.visibility = View.VISIBLE
            mBinding.password.visibility = View.VISIBLE
            mBinding.password.hint = getString(R.string.BAQUEIRA_LOGIN_NUM_BPASS)
            mBinding.passwordTextInputLayout.setEndIconVisible(false)
            mBinding.password.inputType = InputType.TYPE_CLASS_TEXT
            mBinding.passwordTextInputLayout.visibility = View.VISIBLE
            mBinding.viewPassword.visibility = View.VISIBLE
            mBinding.loginLayout.visibility = View.VISIBLE
            mBinding.signup.visibility = View.VISIBLE
            mBinding.logo.visibility = View.VISIBLE
        } else if (!auth.thirdProviders.contains(Provider.email) && ProvidersStaticList(context).mainProvider != Provider.pirineus365) {
            mBinding.email.visibility = View.GONE
            mBinding.username.visibility = View.GONE
            mBinding.password.visibility = View.GONE
            mBinding.layoutSeparadorSocial.visibility = View.GONE
            mBinding.loginLayout.visibility = View.GONE
            mBinding.recoverPwd.visibility = View.GONE
            mBinding.signup.visibility = View.GONE
            mBinding.passwordTextInputLayout.visibility = View.GONE
            mBinding.viewBorndate.visibility = View.GONE
            mBinding.viewYourname.visibility = View.GONE
            mBinding.viewUsername.visibility = View.GONE
            mBinding.viewEmail.visibility = View.GONE
            mBinding.viewPassword.visibility = View.GONE
            mBinding.viewSurname.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Flags are set on the instance directly rather than through arguments.
         */
        fun newInstance(isLogin:Boolean, asSocial:Boolean, isRegisterSocialStep2:Boolean, isSetUserNameSkitude:Boolean, isSetNameSurname:Boolean, mData:HashMap<String,Any>?):LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin       = isLogin
            fragment.mAsSocial      = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            fragment.mIsSetNameSurnameScreen = isSetNameSurname
            // data is set only when mData is non-null. Reading the lateinit field otherwise throws
            // UninitializedPropertyAccessException.
            mData?.let{
                fragment.data = it
            }
            return fragment
        }
    }
}

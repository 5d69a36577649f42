/*
 * Shows a single screen that handles login, email registration, a second registration step after a
 * social sign-in, and a username or name-completion step. It chooses which fields, buttons and
 * consent checks are visible from the flags given to newInstance and from the provider lists in
 * ProvidersStaticList. onCreateView inflates the binding, builds the presenter and styles the
 * views, then calls one init path. That path is initForLogin, initForRegister,
 * initForRegisterSocialStep2 or initForSetUserNameSkitude, and each later one first runs the
 * earlier one, then hides or relabels views. Validators set or clear an error label and background
 * on each field, and the login and register buttons combine their results before handing data to
 * the presenter, with email and username availability answered later through CheckUserListener
 * callbacks. The presenter reports failures back through onLoginError, while setLoading and
 * clearLoading fade a progress overlay around sign-in and registration calls.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.presenter.LoginRegisterPresenter
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.widget.TextView
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.loginregister.recoverpassword.RecoverPassword
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.HashMap
import android.app.DatePickerDialog
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import java.util.Calendar
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import com.syrivan.skitudelibrary.databinding.CheckRegisterBinding
import java.util.Locale
import android.content.Intent
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.databinding.MoreInfoRegisterBinding
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.google.firebase.auth.FirebaseAuth

/**
 * Implements ViewInterface so the presenter, which receives this fragment in onCreateView, can
 * report results back, for example through onLoginError. The class is open and presenter is open,
 * so a subclass can replace the presenter.
 */
open class LoginRegisterFragment : SkitudeFragment(), ViewInterface {
    /**
     * Selects the login layout in onCreateView. It is only written by newInstance, so a fragment
     * created any other way starts in registration mode.
     */
    private var mIsLogin = false
    /**
     * Profile values handed over from an earlier step. initForRegisterSocialStep2 reads the name,
     * surname and birthday keys, and onCreateView passes the map to the presenter. newInstance
     * replaces it only when given a non-null map, otherwise it stays an empty map.
     */
    var data = HashMap<String, Any?>()
    /**
     * When true, the screen only asks for a username. The name, surname, password and birth date
     * validators then skip their checks, and the newsletter and terms texts use their default
     * versions regardless of provider.
     */
    var mIsSetUsernameSkitude = false
    /**
     * Reuses the social-step-2 layout. For the aramon main provider it also hides the username and
     * changes the title and description. Like mIsSetUsernameSkitude, it makes onCreateView skip
     * initCustomViews.
     */
    private var mIsSetNameSurnameScreen = false


    companion object {
        /**
         * The flags are written straight into fields, so they must be set before onCreateView
         * reads them. For example, newInstance(true, true, false, false, false, null) produces the
         * social login layout with an empty data map.
         */
        fun newInstance(isLogin: Boolean, asSocial : Boolean, isRegisterSocialStep2 : Boolean,
                        isSetUserNameSkitude : Boolean, isSetNameSurname: Boolean, mData :  HashMap<String, Any?>?): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin = isLogin
            fragment.mAsSocial = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            fragment.mIsSetNameSurnameScreen = isSetNameSurname
            if (mData != null)
                fragment.data = mData
            return fragment
        }
    }


    /**
     * Request code passed with the Google sign-in intent. onActivityResult routes only this code
     * to the Google branch and sends every other code to presenter.onActivityResult.
     */
    private val GOOGLE_SIGN_IN = 1000

    /**
     * A new presenter is built on each onCreateView call, with this fragment as its view. Anything
     * that calls presenter before onCreateView would hit an uninitialized lateinit.
     */
    open lateinit var presenter : LoginRegisterPresenter

    /**
     * Inflated in onCreateView. Every listener and validator below reads views through it, so none
     * of them may run before the view is created.
     */
    lateinit var mBinding : FragmentRegisterBinding

    /**
     * Gate for registration. The register button refuses to continue while it is false. It is
     * flipped by the terms check, forced to true for non-community apps on each register click,
     * and for pirineus365 recomputed as legalNoticeAccepted && privacyPolicyAccepted.
     */
    private var conditionsAccepted = false
    /**
     * Only meaningful for pirineus365, where it is combined with legalNoticeAccepted into
     * conditionsAccepted.
     */
    private var privacyPolicyAccepted = false
    /**
     * Public flags that only their checkboxes toggle. No validation in this class requires either
     * of them to be true.
     */
    var conditionsNewsletterAccepted = false
    var conditionsAcceptInfoAppOwner = false

    /**
     * Birth date in epoch milliseconds. 0 means no date has been chosen: isBorndateValid, the
     * picker and the button variant of setErrorMessage all treat 0 as empty.
     */
    var mBorndate: Long = 0
    private var mAsSocial: Boolean = false
    private var mIsRegisterSocialStep2: Boolean = false

    /**
     * Set only in initForLogin, for a social login whose third providers include sierra_nevada. It
     * sends signup and password recovery to web pages and makes isEmailOrUsernameValid require an
     * email format.
     */
    private var isLoginWithSierraNevada = false

    /**
     * Only toggled by the pirineus365 legal notice check. It is combined with
     * privacyPolicyAccepted into conditionsAccepted.
     */
    private var legalNoticeAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters here: the binding and the presenter must exist before the init methods run,
     * because those methods attach listeners that use both. clearLoading at the end fades the
     * progress overlay out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_register, container, false)

        presenter = LoginRegisterPresenter(activity, this)
        // Passes the handed-over data and the username-only flag to the presenter before any
        // button can trigger a presenter call.
        presenter.setData(data, mIsSetUsernameSkitude, activity)

        // The same asset typeface is applied to every text field, label and button listed below.
        val typeFace = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.title.typeface = typeFace
        mBinding.login.typeface = typeFace
        mBinding.recoverPwd.typeface = typeFace
        mBinding.topDescr.typeface = typeFace
        mBinding.email.typeface = typeFace
        mBinding.yourname.typeface = typeFace
        mBinding.surname.typeface = typeFace
        mBinding.username.typeface = typeFace
        mBinding.surnameError.typeface = typeFace
        mBinding.usernameError.typeface = typeFace
        mBinding.yournameError.typeface = typeFace

        mBinding.password.typeface = typeFace
        mBinding.passwordError.typeface = typeFace
        mBinding.borndate.typeface = typeFace
        // Starts with the placeholder label from getBorndateText. The picker's cancel listener
        // restores the same text.
        mBinding.borndate.text = getBorndateText()
        mBinding.borndateError.typeface = typeFace
        mBinding.optionalFieldText.typeface = typeFace
        mBinding.signup.typeface = typeFace
        mBinding.register.typeface = typeFace

        // Back image: handle the back press and close the activity
        mBinding.ivBack.setOnClickListener{
            // Runs the fragment's own back handling first, which may sign out of Firebase in the
            // social and username modes, then closes the whole activity.
            onBackPressed()
            activity.finish()
        }

        // Any edit to the email clears its error, so an error message only lasts until the user
        // types again. The focus and click validators can set it back.
        mBinding.email.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.email, mBinding.emailError)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })

        /// Custom colors to buttons
        val  drawable = GradientDrawable()
        drawable.setColor(AppColors.getInstance(getActivity()).getButton_normal())  // fill color
        drawable.cornerRadius = 70f
        drawable.setStroke(2, AppColors.getInstance(getActivity()).getButton_normal()); // set stroke width and stroke color

        mBinding.login.background = drawable
        mBinding.register.background = drawable
        // The recover-password link uses the same button colour. initForLogin overrides it for the
        // sierra_nevada social case.
        mBinding.recoverPwd.setTextColor(AppColors.getInstance(getActivity()).getButton_normal())


        mBinding.password.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Clears the password error on each keystroke, matching the email field.
                removeErrorMessage(mBinding.password, mBinding.passwordError)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })
        // Validates the password when it loses focus, so the error appears once the user leaves
        // the field rather than while typing.
        mBinding.password.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                isPasswordValid()
            }
        }
        // Closes the keyboard on Enter or Done. Returning false lets the platform still run its
        // own default handling of the action.
        mBinding.password.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeKeyboard(context, mBinding.root)
            }
            false
        }

        // These listeners are set for every mode. initForRegister later replaces the
        // btnSierranevada listener with one that opens a web registration page.
        mBinding.btnGoogle.setListener {
            signInWithGoogle()
        }

        mBinding.btnSkitude.setListener {
            signInWithSkitude()
        }

        mBinding.btnSierranevada.setListener {
            signInWithSierraNevada()
        }

        mBinding.btnOpenId.setListener {
            // Shows the overlay before starting the OpenId flow. onLoginError clears it for the
            // "openId" error, and onActivityResult sets it again when a result comes back.
            setLoading()
            signInWithOpenId()
        }

        // Exactly one init path runs. For example, a registration fragment with
        // mIsSetUsernameSkitude true and both step-2 flags false takes initForSetUserNameSkitude,
        // which itself runs initForRegisterSocialStep2 and then initForRegister.
        if (mIsLogin) {
            initForLogin()
        } else {
            if (mIsRegisterSocialStep2 || mIsSetNameSurnameScreen) {
                initForRegisterSocialStep2()
            } else if (mIsSetUsernameSkitude) {
                initForSetUserNameSkitude()
            } else {
                initForRegister()
            }
        }

        // The username-only and name-completion screens skip initCustomViews, so their third-party
        // button visibility and logo come from the layout and the init path alone.
        if (mIsSetUsernameSkitude || mIsSetNameSurnameScreen) {
            // Do nothing in any case
        } else {
            initCustomViews()
        }


        // In screenshot mode the stored credentials are filled in and the login button clicks
        // itself. The Handler posts to the thread running onCreateView, after 3000 ms. The
        // runnable then sleeps a further 2000 ms on the UI thread, so the click lands about five
        // seconds after creation.
        if (Globalvariables.getScreenShotMode()) {
            mBinding.email.setText(CorePreferences.getGenericKey(context, "screenshotsmode_user", "") as String)
            mBinding.password.setText(CorePreferences.getGenericKey(context, "screenshotsmode_pass", "") as String)
            Handler().postDelayed({
                // Skips the automatic click if the fragment has been detached from its activity
                // during the delay.
                if (activity != null) {
                    activity.runOnUiThread {
                        try {
                            Thread.sleep(2000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()

                        }
                        mBinding.login.performClick()
                    }
                }
            }, 3000)
        }


        // Non-community apps, except on the social second step, get a logo loaded from the
        // downloaded dynamic image and a community subtitle. This runs after the init methods, so
        // it overrides the logo visibility they set.
        if (!DBManagerAppData.isSkitudeCommunity(context) && !mIsRegisterSocialStep2) {
            // Set the logo image to the authentication fragment.
            var image = DynamicResources(context).getImage("image_login_top")
            mBinding.logo.setImageBitmap(BitmapFactory.decodeFile(image?.absolutePath))
            mBinding.logo.visibility = View.VISIBLE
            mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY_SUBTITLE)
            mBinding.topDescr.visibility = View.VISIBLE
        }

        // The OpenId button icon also comes from a dynamic image. The safe call passes a null path
        // when no image is stored.
        var image = DynamicResources(context).getImage("icon_login_whitelabel")
        mBinding.btnOpenId.setIcon(BitmapFactory.decodeFile(image?.absolutePath))

        clearLoading()


        return mBinding.root
    }



    /**
     * Requests an ID token for the web client id, together with the email, so the returned account
     * can be handed to presenter.firebaseAuthWithGoogle in onActivityResult.
     */
    private fun signInWithGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()


        val signInClient = GoogleSignIn.getClient(activity as Activity, gso)

        val intent = signInClient.signInIntent
        // Started from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult with GOOGLE_SIGN_IN.
        startActivityForResult(intent, GOOGLE_SIGN_IN)
    }



    private fun signInWithSkitude() {
        // Opens a new LoginRegisterActivity. onLoginError also calls this when the presenter
        // reports the "skitude" error.
        LoginRegisterActivity.open(activity as Context, true, true, true, false, false, null)
    }

    private fun signInWithSierraNevada() {
        LoginRegisterActivity.open(activity as Context, true, true, true, false, false, null)
    }

    private fun signInWithOpenId() {
        // The presenter drives the OpenId flow. Its outcome comes back through onActivityResult or
        // onLoginError.
        presenter.initOpenIdButton(context, activity as Activity)

    }

    /**
     * Hides every registration-only field and shows the login block and recovery link. The
     * mAsSocial branch then adapts the screen to a social provider login.
     */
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
            email.hint = getString(R.string.LAB_TITLE_USER_EMAIL).uppercase()

            // Social login hides the Google button, signup and the social separator. It then picks
            // between the sierra_nevada look and the default social look.
            if (mAsSocial) {
                btnGoogle.visibility = View.GONE
                signup.visibility = View.GONE
                layoutSeparadorSocial.visibility = View.GONE
                topDescr.visibility = View.VISIBLE

                // For sierra_nevada the field must hold an email. The focus listener checks the
                // format on blur, and the flag set here makes the signup and recover buttons open
                // provider web pages.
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
        mBinding?.btnOpenId?.setText(getString(R.string.LAB_LOGIN_WITH_COMMUNITY, DBManagerAppData.getCommunityName(context)))

        // Signup has three outcomes. The sierra_nevada web page is used when logging in with that
        // provider. Otherwise the custom_register_webview flag in the current language is used
        // when it is not blank. Otherwise a new LoginRegisterActivity opens in registration form.
        // The !! means a null flag throws instead of falling through.
        mBinding?.signup?.setOnClickListener {
            if (isLoginWithSierraNevada) {
                Utils.openWebWiewInApp(DBManagerAppData.getFlag(context,"sierranevada_account_register",Utils.getLang(context)), getString(R.string.SN_LAB_SUBSCRIBE), "External - Sierra Nevada Register", activity as Activity)
            } else {
                val url = DBManagerAppData.getFlag(context,"custom_register_webview",Utils.getLang(context))
                if (url!!.isNotBlank()) {
                    Utils.openWebWiewInApp(url, getString(R.string.SN_LAB_SUBSCRIBE), "External - Custom Register", activity as Activity)
                } else {
                    openLoginRegisterActivity()
                }
            }
        }

        // Mirrors signup. Without a web page, RecoverPassword opens with whatever is currently
        // typed in the email field plus whether this is a sierra_nevada social login.
        mBinding?.recoverPwd?.setOnClickListener {
            if (isLoginWithSierraNevada) {
                Utils.openWebWiewInApp(DBManagerAppData.getFlag(context,"sierranevada_account_forgetpassword",Utils.getLang(context)), getString(R.string.SN_LAB_LOGIN_REGISTER_RECOVER_PWD), "External - Sierra Nevada Forget password", activity as Activity)
            } else {
                val url = DBManagerAppData.getFlag(context,"custom_forget_password_webview",Utils.getLang(context))
                if (url!!.isNotBlank()) {
                    Utils.openWebWiewInApp(url, getString(R.string.LAB_LOGIN_REGISTER_RECOVER_PWD), "External - Custom Forget Password", activity as Activity)
                } else {
                    RecoverPassword.open(context, mBinding.email.text.toString(),mAsSocial && ProvidersStaticList(context).thirdProviders.contains(Provider.sierra_nevada))
                }
            }
        }

        // Login first closes the keyboard and checks connectivity. When offline only an alert is
        // shown and the overlay is not started.
        mBinding?.login?.setOnClickListener {
            Utils.closeKeyboard(context,mBinding.root)
            val username = mBinding.email.text.toString()
            // A null password text is read as an empty string, which isPasswordValid then reports
            // as empty.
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

                // Both validators are run before the combined test, so both fields show their
                // errors at once instead of stopping at the first failure.
                val usernameOk = isEmailOrUsernameValid(username)
                val passwordOk = isPasswordValid()

                if (usernameOk && passwordOk) {

                    // The presenter call depends on the mode. Social login goes to the
                    // sierra_nevada or Skitude handler depending on the third providers. Otherwise
                    // the credentials go to initCustomLogin. Results return through the
                    // ViewInterface callbacks.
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
                    // When validation fails, the overlay that setLoading just started is faded out
                    // again, so the user can correct the fields.
                    activity.runOnUiThread {
                        clearLoading()
                    }
                }
            }}

        // Runs after the social branch, so it hides any logo shown there. The bpass case below,
        // and the non-community block in onCreateView, can show it again.
        mBinding.logo.visibility = View.GONE

        val auth = ProvidersStaticList(context)
        // With bpass as a third provider, the password field takes a pass number. It gets its own
        // hint, plain-text input and no visibility toggle icon, and the email, password, login,
        // signup and logo are forced visible.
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


    /**
     * initChecks runs first, so the consent checkboxes exist in linearChecks before any later step
     * hides or shows that container.
     */
    private fun initForRegister() {
        initChecks()
        mBinding.title.setText(R.string.LAB_SKITUDE_SUBSCRIBE)
        mBinding.registerLayout.visibility = View.VISIBLE
        mBinding.yourname.visibility = View.VISIBLE
        mBinding.viewYourname.visibility = View.VISIBLE
        mBinding.optionalFieldText.visibility = getVisibilityForOptionalFields()
        mBinding.surname.visibility = View.VISIBLE
        mBinding.viewSurname.visibility = View.VISIBLE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE
        mBinding.loginLayout.visibility = View.GONE
        mBinding.recoverPwd.visibility = View.GONE
        mBinding.signup.visibility = View.GONE
        mBinding.btnGoogle.setText(R.string.LAB_REGISTER_WITH_GOOGLE)
        mBinding.btnSkitude.setText(R.string.LAB_REGISTER_WITH_SKITUDE)
        mBinding.btnSierranevada.setText(R.string.LAB_REGISTER_WITH_SIERRA_NEVADA)
        mBinding.btnOpenId.setText(
            getString(R.string.LAB_REGISTER_WITH_COMMUNITY, DBManagerAppData.getCommunityName(context))
        )

        //external register if nevada
        mBinding.btnSierranevada.setListener {
            Utils.openWebWiewInApp(
                DBManagerAppData.getFlag(context, "sierranevada_account_register", Utils.getLang(context)),
                getString(R.string.SN_LAB_SUBSCRIBE),
                "External - Sierra Nevada Register",
                activity
            )
        }

        //LISTENERS
        mBinding.yourname.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.yourname, mBinding.yournameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        // Name and surname are validated on blur and cleared on edit, the same pattern as the
        // email and password fields.
        mBinding.yourname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isNameValid()
            }
        }
        mBinding.surname.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.surname, mBinding.surnameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        mBinding.surname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isSurnameValid()
            }
        }
        // The picker opens on the stored birth date, or on today when none is set. The chosen date
        // keeps the current time of day, because the new Calendar only has its year, month and day
        // replaced. For example, picking 3 March at 18:20 stores 3 March at 18:20.
        mBinding.borndate.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            var mYear: Int
            var mMonth: Int
            var mDay: Int
            if (mBorndate == 0L) {
                mYear = mcurrentDate.get(Calendar.YEAR)
                mMonth = mcurrentDate.get(Calendar.MONTH)
                mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)
            } else {
                val mCurrentDate = Calendar.getInstance()
                mCurrentDate.timeInMillis = mBorndate
                mYear = mCurrentDate.get(Calendar.YEAR)
                mMonth = mCurrentDate.get(Calendar.MONTH)
                mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH)
            }
            val mDatePicker: DatePickerDialog
            mDatePicker = DatePickerDialog(activity, R.style.SpinnerDatePickerStyle, { _, year, month, day ->
                val mDate = Calendar.getInstance()
                mDate[Calendar.YEAR] = year
                mDate[Calendar.MONTH] = month
                mDate[Calendar.DAY_OF_MONTH] = day
                // Storing the date, showing it as dd/MM/yyyy and validating it at once means an
                // underage date shows its error immediately after picking.
                mBorndate = mDate.timeInMillis
                mBinding.borndate.setText(DateAndTimeHelper.convert(mBorndate, "dd/MM/yyyy"))
                mBinding.register.isEnabled = true
                isBorndateValid()
            }, mYear, mMonth, mDay)
            // Cancelling clears any previously chosen date back to 0 and restores the placeholder.
            // A cancelled picker therefore leaves the field empty, not unchanged.
            mDatePicker.setOnCancelListener {
                mBorndate = 0
                mBinding.borndate.setText(getBorndateText())
                removeErrorMessage(mBinding.borndate, mBinding.borndateError)
            }
            // The upper bound is set to now, so future dates cannot be picked.
            mDatePicker.datePicker.maxDate = System.currentTimeMillis()
            mDatePicker.show()
        }

        mBinding.username.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.username, mBinding.usernameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        // On blur the username runs its local rules and, if they pass, a server availability
        // check. A null callback means only the field styling reacts.
        mBinding.username.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isUsernameValid(null)
            }
        }

        // On blur the email gets a format check and, in plain registration, a server check for an
        // existing account.
        mBinding.email.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isEmailValid(null)
            }
        }
        mBinding.register.setOnClickListener {

            // If no skitude community then user always accept the community terms
            if (!DBManagerAppData.isSkitudeCommunity(context))
                conditionsAccepted = true

            Utils.closeKeyboard(context, mBinding.root)
            if (Utils.isInternetActive(context)) {
                // Validation and alerts run on the UI thread, because the validators write to
                // views.
                activity.runOnUiThread {
                    val invalidData: Boolean
                    // checkEmailEmpty returns true for a problem, unlike the other validators. For
                    // example, an empty visible email with every other field valid still makes
                    // invalidData true.
                    val mEmailIsEmpty = checkEmailEmpty()

                    // The username validator returns true as soon as its local rules pass. The
                    // server answer about duplicates only updates the field styling later and does
                    // not feed invalidData.
                    val mUsernameValid = isUsernameValid(null)
                    val mNameValid = isNameValid()
                    val mSurnameValid = isSurnameValid()
                    val mPwdValid = isPasswordValid()
                    val mBornDateValid = isBorndateValid()
                    invalidData =
                        mEmailIsEmpty || !(mNameValid && mSurnameValid && mPwdValid && mBornDateValid && mUsernameValid)

                    //Show accept community conditions alert

                    if (!conditionsAccepted) {
                        Utils.showSimpleAlertDialog(
                            activity,
                            activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_SHORT),
                            activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT),
                            activity.getString(R.string.LAB_OK),
                            "",
                            "",
                            true,
                            null,
                            null,
                            null
                        )
                    }

                    // Registration continues only with valid fields and accepted terms. The email
                    // availability check then hands its outcome to
                    // LoginRegisterFragmentRegisterEmailCheckListener. In the social and username
                    // modes isEmailValid answers it at once with false.
                    if (!invalidData && conditionsAccepted) {
                        setLoading()
                        isEmailValid(LoginRegisterFragmentRegisterEmailCheckListener(this@LoginRegisterFragment))
                    }
                }
            } else {
                Utils.showSimpleAlertDialog(
                    activity,
                    activity.getString(R.string.ALERT_ERR),
                    activity.getString(R.string.ERR_NO_INTERNET_REGISTER),
                    activity.getString(R.string.LAB_OK),
                    "",
                    "",
                    true,
                    null,
                    null,
                    null
                )
            }
        }

        // Same rule as in initForLogin: without an email provider, and unless pirineus365 is the
        // main provider, the whole email form and its checks are hidden, leaving only the
        // third-party buttons.
        if (!ProvidersStaticList(context).thirdProviders.contains(Provider.email)
            && ProvidersStaticList(context).mainProvider != Provider.pirineus365
        ) {
            mBinding.email.visibility = View.GONE
            mBinding.yourname.visibility = View.GONE
            mBinding.surname.visibility = View.GONE
            mBinding.username.visibility = View.GONE
            mBinding.password.visibility = View.GONE
            mBinding.layoutBorndate.visibility = View.GONE
            mBinding.linearChecks.visibility = View.GONE
            mBinding.linearChecks.visibility = View.GONE
            mBinding.layoutSeparadorSocial.visibility = View.GONE
            mBinding.registerLayout.visibility = View.GONE
            mBinding.passwordTextInputLayout.visibility = View.GONE
            mBinding.optionalFieldText.visibility = View.GONE
            mBinding.viewBorndate.visibility = View.GONE
            mBinding.viewYourname.visibility = View.GONE
            mBinding.viewUsername.visibility = View.GONE
            mBinding.viewEmail.visibility = View.GONE
            mBinding.viewPassword.visibility = View.GONE
            mBinding.viewSurname.visibility = View.GONE
        }
    }



    /**
     * Receives the checkbox image so each handler can swap the on/off icon after toggling its own
     * flag.
     */
    interface CheckClickListener {
        fun onClick(check: ImageView?)
    }

    /**
     * Sets a fixed birth date without the picker and then validates it. The millisecond value and
     * the displayed text are set separately, so changing one needs the other changed to match.
     */
    fun setTestValidBornDate(){
        mBorndate = 743516146697L
        mBinding.borndate.setText("24/07/1993")
        mBinding.register.setEnabled(true)
        isBorndateValid()
    }

    /**
     * Builds the full registration layout first, then hides the identity fields and password. The
     * username stays, the social buttons and logo are hidden, and the button reads Next.
     */
    private fun initForRegisterSocialStep2() {
        initForRegister()

        mBinding.yourname.visibility = View.GONE
        mBinding.viewYourname.visibility = View.GONE
        mBinding.surname.visibility = View.GONE
        mBinding.viewSurname.visibility = View.GONE
        mBinding.email.visibility = View.GONE
        mBinding.viewEmail.visibility = View.GONE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE

        mBinding.btnGoogle.visibility = View.GONE
        mBinding.btnSkitude.visibility = View.GONE
        mBinding.layoutSeparadorSocial.visibility = View.GONE
        mBinding.topDescr.visibility = View.VISIBLE
        mBinding.logo.visibility = View.GONE
        mBinding.register.text = getString(R.string.LAB_NEXT)
        mBinding.topDescr.text = getString(R.string.LAB_REGISTER_COMPLETE_DESCR)

        mBinding.passwordTextInputLayout.visibility = View.GONE

        // For the aramon main provider, missing name or surname in data brings both fields back. A
        // missing birthday shows the date picker, while a present one hides the date row and the
        // optional-fields note.
        if(ProvidersStaticList(activity).mainProvider == Provider.aramon){
            mBinding.passwordTextInputLayout.visibility = View.GONE

            if(data.get("name") == null || TextUtils.isEmpty(data.get("name").toString() ) || TextUtils.isEmpty(data.get("surname").toString())){
                mBinding.yourname.visibility = View.VISIBLE
                mBinding.viewYourname.visibility = View.VISIBLE
                mBinding.surname.visibility = View.VISIBLE
                mBinding.viewSurname.visibility = View.VISIBLE
            }

            if(data.get("birthday") == null || TextUtils.isEmpty(data.get("birthday").toString() ) ){
                mBinding.borndate.visibility = View.VISIBLE
                mBinding.viewBorndate.visibility = View.VISIBLE
            }else{
                mBinding.borndate.visibility = View.GONE
                mBinding.viewBorndate.visibility = View.GONE
                mBinding.layoutBorndate.visibility = View.GONE
                mBinding.optionalFieldText.visibility = View.GONE
            }

            // The name-completion screen drops the username field and uses its own title and
            // description, leaving only the fields the checks above made visible.
            if(mIsSetNameSurnameScreen){
                mBinding.username.visibility = View.GONE
                mBinding.title.text = getString(R.string.LAB_LOGIN_REGISTER_COMPLETE_DATA)
                mBinding.topDescr.text = getString(R.string.ARAMON_LAB_REGISTER_COMPLETE_DESCR)
            }
        }



        // Non-community apps use the community-named title, a subtitle and a Register label. They
        // keep the register block visible even though the fields above are hidden.
        if(!DBManagerAppData.isSkitudeCommunity(context)){
            val title = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY, DBManagerAppData.getCommunityName(context))
            val btnSkitude = getString(R.string.LAB_REGISTER)

            mBinding.title.text = title
            mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE)
            mBinding.register.text = btnSkitude
            mBinding.registerLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Builds on the social-step-2 layout and additionally hides the birth date and password rows.
     * The title and button are relabelled with the community name and Register.
     */
    private fun initForSetUserNameSkitude() {
        initForRegisterSocialStep2()

        val title = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY, DBManagerAppData.getCommunityName(context))

        mBinding.title.text = title

        mBinding.borndate.visibility = View.GONE
        mBinding.viewBorndate.visibility = View.GONE

        mBinding.password.visibility = View.GONE
        mBinding.viewPassword.visibility = View.GONE
        mBinding.layoutBorndate.visibility = View.GONE

        mBinding.passwordTextInputLayout.visibility = View.GONE

        mBinding.register.text = getString(R.string.LAB_REGISTER)
        mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE)

        // The consent checks stay only for community apps or when aramon or grandski is a third
        // provider. Otherwise the whole checks container is hidden.
        if(!DBManagerAppData.isSkitudeCommunity(context) && !ProvidersStaticList(context).thirdProviders.contains(Provider.aramon) && !ProvidersStaticList(context).thirdProviders.contains(Provider.grandski)){
            mBinding.linearChecks.visibility = View.GONE
        }
    }



    /**
     * Each call inflates one check row attached to linearChecks, so rows appear in call order.
     * LinkMovementMethod lets taps on a styled link reach its span, and any other tap on the text
     * clicks the checkbox, running the same toggle.
     */
    private fun addNewCheck(text: SpannableString, checkClickListener: CheckClickListener) {
        val binding = DataBindingUtil.inflate<CheckRegisterBinding>(LayoutInflater.from(context), R.layout.check_register, mBinding.linearChecks, true)

        binding.text.typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        binding.check.setOnClickListener {
            checkClickListener.onClick(binding.check)
        }
        binding.text.text = text
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link tap from painting a selection colour over the
        // text.
        binding.text.highlightColor = Color.TRANSPARENT
        binding.text.isEnabled = true
        binding.text.setOnClickListener { view -> binding.check.performClick() }
    }

    /**
     * The call order fixes the on-screen order: newsletter, app owner privacy, terms, then any
     * provider-specific extras. A getter that returns null skips its row.
     */
    private fun initChecks() {
        tryAddingNewsletterCheck()
        tryAddingAppOwnershipPrivacyPolicyCheck()
        tryAddingTermsOfUsageAndPrivacyPolicy()
        addOtherCustomChecksByProvider(ProvidersStaticList(activity).mainProvider)
    }

    /**
     * Each tryAdding method adds its check only when the matching text getter returns a string, so
     * a null from a provider rule removes that row.
     */
    private fun tryAddingNewsletterCheck() {
        val newsletterText = getNewsletterText()
        if (newsletterText != null) {
            addNewsletterCheck(newsletterText)
        }
    }

    private fun tryAddingAppOwnershipPrivacyPolicyCheck() {
        val privacyPolicyText = getAppOwnershipPrivacyPolicyText()
        if (privacyPolicyText != null) {
            addAppOwnershipPrivacyPolicyCheck(privacyPolicyText)
        }
    }

    private fun tryAddingTermsOfUsageAndPrivacyPolicy() {
        val privacyPolicyText = getTermsOfUsageAndPrivacyPolicyText()
        if (privacyPolicyText != null) {
            addTermsOfUsageAndPrivacyPolicyCheck(privacyPolicyText)
        }
    }

    /**
     * pirineus365 gets the app owner check only in username-only mode. aramon and grandski never
     * get it. Other providers get the default, which can still be null.
     */
    private fun getAppOwnershipPrivacyPolicyText(): SpannableString? {
        return when (ProvidersStaticList(context).mainProvider) {

            Provider.pirineus365 -> {
                if(mIsSetUsernameSkitude) getAppOwnershipPrivacyPolicyTextDefault() else null
            }
            Provider.aramon -> {
                null
            }
            Provider.grandski -> { null }
            else -> { getAppOwnershipPrivacyPolicyTextDefault() }
        }
    }

    /**
     * The country name comes from a Locale built with only a country code. For example "ES" gives
     * the display name of Spain in the device language. The text also carries the app owner name
     * and the span that opens the privacy policy.
     */
    private fun getAppOwnershipPrivacyPolicyTextDefault(): SpannableString? {
        val countryCode: String = DBManagerAppData.getMetadata(activity, "app_country_code")
        val locale = Locale("", countryCode)

        var privacyPolicyText: SpannableString? = null

        // The default text exists only when hasToShowAppOwnershipPrivacyPolicyCheck passes, so
        // missing metadata or the disabling flag removes the whole check.
        if (hasToShowAppOwnershipPrivacyPolicyCheck()) {
            privacyPolicyText = Utils.buildColoredString(

                    activity.getString(
                        R.string.LAB_ACCEPT_APP_OWNER_INFO,
                        DBManagerAppData.getMetadata(activity, "app_owner"),
                        locale.displayCountry
                    ),
                    activity.getString(R.string.LAB_ACCEPT_APP_OWNER_INFO_LINK),
                    LoginRegisterFragmentAppOwnerPrivacyPolicySpan(this, activity)
            )
        }

        return privacyPolicyText;
    }

    /**
     * In username-only mode the default community newsletter text is always used. Otherwise the
     * main provider chooses the text.
     */
    private fun getNewsletterText(): SpannableString? {
        return if (!mIsSetUsernameSkitude) {
            val mainProvider = ProvidersStaticList(activity).mainProvider
            getNewsletterTextByProvider(mainProvider)
        } else {
            getNewsletterTextDefault()
        }
    }



    /**
     * aramon returns null here because its newsletter check is added by
     * addOtherCustomChecksByProvider instead, so it still gets exactly one newsletter row.
     */
    private fun getNewsletterTextByProvider(provider: Provider): SpannableString? {
        return when (provider) {
            Provider.grandski -> getNewsletterTextForGrandSki()
            Provider.aramon -> null
            Provider.pirineus365 -> getNewsletterTextForPirineus365()
            else -> getNewsletterTextDefault()
        }
    }

    /**
     * Builds the aramon newsletter text with only its link phrase styled. It is used only from
     * addOtherCustomChecksByProvider.
     */
    private fun getNewsletterTextForAramon(): SpannableString {
        val word = activity.getString(R.string.ARAMON_LAB_REGISTER_RECEIVE_INFORMATION_SPONSORS_COLLABORATORS)
        val phraseToApplyStyle = activity.getString(R.string.ARAMON_LAB_REGISTER_RECEIVE_INFORMATION_SPONSORS_COLLABORATORS_LINK)

        return Utils.buildColoredString(word, phraseToApplyStyle, LoginRegisterFragmentAramonNewsletterTermsSpan(this, activity))
    }

    /**
     * The consent clause is appended to the text and also passed as the styled phrase, so the
     * clickable part is exactly the clause at the end.
     */
    private fun getNewsletterTextForGrandSki(): SpannableString {
        val word =
            getString(R.string.GV_LAB_REGISTER_RECEIVE_INFORMATION) + " " + getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)
        val phraseToApplyStyle = getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)

        // A tap on the clause opens a web view of the consent_clause flag in the current language
        // when online, or shows a no-internet alert otherwise.
        return Utils.buildColoredString(word, phraseToApplyStyle, object : MyClickableSpan(context) {
            override fun onClick(widget: View) {
                if (Utils.isInternetActive(context)) {
                    val intent = Intent(getActivity(), WebviewGeneralActivity::class.java)
                    intent.putExtra("title", getString(R.string.LAB_REGISTER_CONSENT_CLAUSE))
                    intent.putExtra(
                        "url",
                        DBManagerAppData.getFlag(context, "consent_clause", Utils.getLang(context))
                    )
                    // NEW_TASK is added before the intent goes through
                    // IntentUtils.startExplicitIntent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    IntentUtils(activity as Context).startExplicitIntent(intent)
                } else {
                    Utils.showSimpleAlertDialog(
                        activity,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                        getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        { dialog, _ ->
                            dialog.cancel()
                        },
                        null,
                        null
                    )
                }
            }
        })
    }

    /**
     * pirineus365 gets plain newsletter text with no link.
     */
    private fun getNewsletterTextForPirineus365(): SpannableString {
        return SpannableString(
            getString(R.string.FGC_LAB_REGISTER_RECEIVE_INFORMATION)
        )
    }

    /**
     * The default newsletter text names the community from DBManagerAppData.getCommunityName.
     */
    private fun getNewsletterTextDefault(): SpannableString {
        return SpannableString(
            getString(
                R.string.LAB_ACCEPT_COMMUNITY_INFO,
                DBManagerAppData.getCommunityName(context)
            )
        )
    }

    /**
     * As with the newsletter, username-only mode always uses the default terms text, whatever the
     * provider.
     */
    private fun getTermsOfUsageAndPrivacyPolicyText(): SpannableString? {
        return if (!mIsSetUsernameSkitude) getTermsOfUsageAndPrivacyPolicyTextByProvider(ProvidersStaticList(
            activity).mainProvider) else getTermsOfUsageAndPrivacyPolicyTextDefault()
    }

    /**
     * pirineus365 returns null because its terms are split into the legal notice and privacy
     * policy checks added in addOtherCustomChecksByProvider.
     */
    private fun getTermsOfUsageAndPrivacyPolicyTextByProvider(provider: Provider): SpannableString? {
        return when (provider) {
            Provider.grandski -> getTermsOfUsageAndPrivacyPolicyTextForGrandSki()
            Provider.aramon -> getTermsOfUsageAndPrivacyPolicyTextForAramon()
            Provider.pirineus365 -> null
            else -> getTermsOfUsageAndPrivacyPolicyTextDefault()
        }
    }

    /**
     * The link opens TermsActivity with the custom_usage_conditions flag. A null flag is replaced
     * by an empty string, and an offline tap shows an alert instead.
     */
    private fun getTermsOfUsageAndPrivacyPolicyTextForGrandSki(): SpannableString {
        val word = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS)
        val phraseToApplyStyle = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS_LINK)

        return Utils.buildColoredString(word, phraseToApplyStyle, object : MyClickableSpan(context) {
            override fun onClick(widget: View) {
                if (Utils.isInternetActive(context)) {
                    TermsActivity.open(
                        activity, DBManagerAppData.getFlag(
                            activity, "custom_usage_conditions", Utils.getLang(
                                activity
                            )
                        ) ?: ""
                    )
                } else {
                    Utils.showSimpleAlertDialog(
                        activity,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                        getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        { dialog, _ ->
                            dialog.cancel()
                        },
                        null,
                        null
                    )
                }
            }
        })
    }

    /**
     * Passes no link phrase, so the text goes to Utils.buildColoredString with only the
     * LoginRegisterFragmentAramonStyleOnlySpan.
     */
    private fun getTermsOfUsageAndPrivacyPolicyTextForAramon(): SpannableString {
        val word = getString(R.string.ARAMON_LAB_REGISTER_ACCEPT_BENEFITS_PROMOTIONS_DISCOUNTS)

        return Utils.buildColoredString(word, null, LoginRegisterFragmentAramonStyleOnlySpan(context))
    }

    /**
     * The default terms check. Its toggle is what sets conditionsAccepted for every provider
     * except pirineus365.
     */
    private fun getTermsOfUsageAndPrivacyPolicyTextDefault(): SpannableString {
        val word = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT)
        val phraseToApplyStyle = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK)

        return Utils.buildColoredString(word, phraseToApplyStyle, LoginRegisterFragmentDefaultTermsSpan(this, activity))
    }

    /**
     * The text for the aramon information block that follows the checks. It has a styled link but
     * no checkbox.
     */
    private fun getBottomInformationForAramon(): SpannableString {
        val word = activity.getString(R.string.ARAMON_LAB_REGISTER_DATA_PROCESSING_SUMMARY)
        val phraseToApplyStyle =
            activity.getString(R.string.ARAMON_LAB_REGISTER_DATA_PROCESSING_SUMMARY_LINK)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentAramonBottomInfoTermsSpan(this, activity))
    }

    /**
     * Legal notice text for pirineus365. Its check feeds legalNoticeAccepted.
     */
    private fun getLegalNoticeTextForPirineus365(): SpannableString {
        val word = activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT)
        val phraseToApplyStyle =
            activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT_HIGHLIGHT)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentPirineus365LegalNoticeSpan(this, activity))
    }

    /**
     * Privacy policy text for pirineus365. Its check feeds privacyPolicyAccepted.
     */
    private fun getPrivacyPolicyTextForPirineus365(): SpannableString {
        val word = activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_TERMS_ACCEPT)
        val phraseToApplyStyle =
            activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_TERMS_ACCEPT_HIGHLIGHT)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentPirineus365PrivacyPolicySpan(this, activity))
    }

    /**
     * Each tap flips conditionsAccepted and shows the matching icon. The icon is only updated when
     * the image is non-null, but the flag flips either way.
     */
    private fun addTermsOfUsageAndPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsAccepted = !conditionsAccepted
                if (check != null) check.setImageResource(
                    if (conditionsAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    /**
     * The newsletter toggle only changes conditionsNewsletterAccepted. Registration does not
     * depend on it.
     */
    private fun addNewsletterCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsNewsletterAccepted = !conditionsNewsletterAccepted
                if (check != null) check.setImageResource(
                    if (conditionsNewsletterAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    /**
     * Flips conditionsAcceptInfoAppOwner. Like the newsletter flag, registration does not depend
     * on it.
     */
    private fun addAppOwnershipPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsAcceptInfoAppOwner = !conditionsAcceptInfoAppOwner
                if (check != null) check.setImageResource(
                    if (conditionsAcceptInfoAppOwner) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    // The check is shown only when the app owner data is complete and the flag does not disable it
    private fun hasToShowAppOwnershipPrivacyPolicyCheck(): Boolean {
        // All three metadata values must be non-empty. The flag is read with toBoolean, so only
        // the text "true", in any letter case, disables the check.
        return DBManagerAppData.getMetadata(activity, "app_owner").isNotEmpty()
                && DBManagerAppData.getMetadata(activity, "app_country_code").isNotEmpty()
                && DBManagerAppData.getMetadata(activity, "app_privacy_policy_url").isNotEmpty()
                && !DBManagerAppData.getFlagValue(activity, "disable_registration_check_app_owner_info").toBoolean()
    }

    /**
     * Adds checks that exist only for some providers. aramon gets its newsletter check and the
     * bottom text block. pirineus365 gets two checks that together decide conditionsAccepted,
     * except in username-only mode.
     */
    private fun addOtherCustomChecksByProvider(provider: Provider) {
        when (provider) {
            Provider.aramon -> {
                addNewsletterCheck(getNewsletterTextForAramon())
                addBottomInformationForAramon(getBottomInformationForAramon())
            }
            Provider.pirineus365 -> {
               if(!mIsSetUsernameSkitude) {
                   addLegalNoticeCheck(getLegalNoticeTextForPirineus365())
                   addPrivacyPolicyCheck(getPrivacyPolicyTextForPirineus365())
               }
            }
            else -> {
            }
        }
    }

    /**
     * Inflated into linearChecks after the checks, so it is the last row. Its links work through
     * LinkMovementMethod like those of the checks.
     */
    private fun addBottomInformationForAramon(text: SpannableString) {
        val v: MoreInfoRegisterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.more_info_register,
            mBinding.linearChecks as ViewGroup,
            true
        )

        v.text.typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        v.text.text = text
        v.text.movementMethod = LinkMovementMethod.getInstance()
        v.text.highlightColor = Color.TRANSPARENT
        v.text.isEnabled = true
    }

    /**
     * Both pirineus365 checks recompute conditionsAccepted. For example, ticking only the legal
     * notice leaves it false, ticking both makes it true, and unticking either makes it false
     * again.
     */
    private fun addLegalNoticeCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                legalNoticeAccepted = !legalNoticeAccepted
                conditionsAccepted = legalNoticeAccepted && privacyPolicyAccepted
                if (check != null) check.setImageResource(
                    if (legalNoticeAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    private fun addPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                privacyPolicyAccepted = !privacyPolicyAccepted
                conditionsAccepted = legalNoticeAccepted && privacyPolicyAccepted
                if (check != null) check.setImageResource(
                    if (privacyPolicyAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }


    //endregion

    //region Setup methods
    private fun initCustomViews() {

        //third party buttons
        mBinding.btnSkitude.visibility =
            if (ProvidersStaticList(activity as Context).thirdProviders.contains(
                    Provider.skitude
                ) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude
            ) View.VISIBLE else View.GONE
        // Each third-party button shows only when its provider is among the third providers and
        // the screen is a plain first step, meaning not social, not social step 2 and not
        // username-only. Otherwise it is hidden.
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
                // For grandski and pirineus365 the social separator is hidden, while their
                // third-party buttons still follow the rules above.
                mBinding.layoutSeparadorSocial.visibility = View.GONE

            //set logo or description depending step we are
            if (!mIsRegisterSocialStep2) {
                // load logo from storage
                mBinding.logo.visibility = View.VISIBLE
                // Uses the downloaded image_login_top when present, falling back to the bundled
                // logo. This only runs outside the social second step, which keeps its description
                // instead.
                val logoFromStorage = DynamicResources(context).getImage("image_login_top")
                if (logoFromStorage != null) {
                    val bitmap = BitmapFactory.decodeFile(logoFromStorage.getAbsolutePath())
                    mBinding.logo.setImageBitmap(bitmap)
                } else {
                    mBinding.logo.setImageResource(R.drawable.logo_login)
                }

                mBinding.topDescr.visibility = View.GONE


            }

            // The email hint switches to the registration label except for social login, which
            // keeps the hint set by initForLogin.
            if (!mAsSocial)
                mBinding.email.hint = getString(R.string.LAB_REGISTER_EMAIL).uppercase()
            // Outside login these providers register without a username field. isUsernameValid
            // then sees the field hidden and passes.
            if (!mIsLogin) {
                mBinding.username.visibility = View.GONE
                mBinding.viewUsername.visibility = View.GONE
            }
        }
    }

    private fun openLoginRegisterActivity() {
        // Opens a fresh LoginRegisterActivity with every flag false and no data. The signup button
        // uses it when no custom web page is configured.
        LoginRegisterActivity.open(context, false, false, false, false, false, null)
    }


    //endregion

    //region UI methods

    private fun setLoading() {
        // The null check skips the fade when the fragment is detached, for example when a
        // presenter callback arrives after the user has left. The animation itself runs on the UI
        // thread.
        if (activity != null) {
            activity!!.runOnUiThread {

                //fade in the loading overlay
                mBinding.progress.animate().alpha(1f)
                    .setListener(LoginRegisterFragmentSetLoadingListener(this))

            }
        }
    }

    /**
     * Public so that code outside the fragment can end the overlay. Like setLoading, it does
     * nothing without an activity.
     */
    fun clearLoading() {
        if (activity != null) {
            activity!!.runOnUiThread {

                //fade out the loading overlay
                mBinding.progress.animate().alpha(0f)
                    .setListener(LoginRegisterFragmentClearLoadingListener(this))

            }
        }
    }

    /**
     * For aramon and grandski an empty value fails, social login accepts any value, and anything
     * else must be an email. For other providers only emptiness fails, unless
     * isLoginWithSierraNevada demands an email. So "pepe" passes for a default provider but fails
     * for grandski outside social login.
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
     * Returns true when there is a problem. A hidden email field is never reported empty and has
     * its error cleared, which is how the social and username modes pass this step.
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

    //endregion


    /**
     * Checks if the email entered in the register fields is valid and not already registered.
     * If it is not, sets the error message and marks the field as invalid.
     */
    private fun isEmailValid (callback: LoginRegisterInteractor.CheckUserListener?): Boolean {
        // Reads the typed email. In the social and username modes the next branch returns before
        // the value is used.
        var email = mBinding.email.text.toString()
        if (email.isBlank()) {
            email = data[email].toString()
        }

        // In the social second step, the username-only screen and the name screen, the email is
        // not checked. The method returns true and reports false to the callback at once, which
        // the register flow reads as available.
        if ((mIsRegisterSocialStep2) || (mIsSetUsernameSkitude) || (mIsSetNameSurnameScreen) || (mIsSetUsernameSkitude) || (mIsRegisterSocialStep2)) {
            callback?.onComplete(false)
            return true
        } else {
            // A malformed email reports true to the callback, the same value used for an existing
            // account, so callers treat both as blocking registration.
            if ((!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email)) && (!mIsSetUsernameSkitude) && (!mIsRegisterSocialStep2)) {
                setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.ERR_EMAIL_INVALID))
                callback?.onComplete(true)
                return false
            } else {
                // Asks the presenter whether the typed email exists. A true answer paints the
                // field with the error colour and shows ERR_EMAIL_ALREADY_EXISTS, while false
                // clears any error. The callback then gets the same value.
                presenter.checkUser("", mBinding.email.text.toString(), activity, object : LoginRegisterInteractor.CheckUserListener {
                    override fun onComplete(response: Boolean) {
                        if(!response) {
                            mBinding.email.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            removeErrorMessage(mBinding.email, mBinding.emailError)
                        } else {
                            mBinding.email.setBackgroundColor(Color.parseColor("#ffe8e3"))
                            mBinding.emailError.setText(R.string.ERR_EMAIL_ALREADY_EXISTS)
                            mBinding.emailError.visibility = View.VISIBLE
                        }
                        callback?.onComplete(response)
                    }

                })
                // Returns false even while the server check is pending, so callers must rely on
                // the callback, not the return value, for the availability result.
                return false
            }
        }
    }

    /**
     * Checks if the username entered in the register fields is valid and not already taken.
     * If it is not, sets the error message and marks the field as invalid.
     */
    fun isUsernameValid(callback: LoginRegisterInteractor.CheckUserListener?): Boolean {

        // Local rules run in order: empty, shorter than 4, longer than 31, then characters. For
        // example "ab" gets the short error and "ski_fan!" fails the character rule. "ski_fan"
        // passes and triggers the server check.
        val username = mBinding.username.text.toString()
        var response = false

        if (mBinding.username.visibility == View.VISIBLE){
            if (username.isEmpty()) {
                setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD))
            } else if (username.length < 4) {
                setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.ERR_USER_NAME_SHORT))
            } else if (username.length > 31) {
                setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.ERR_USER_NAME_LONG))
            } else if (!Regex("([A-Z0-9a-z_-])*").matches(username)){
                setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.MSG_ALERT_NOUSERNAME))
            } else {
                // true is returned once the local rules pass, before the server answers. A taken
                // username only shows up later as a field error and through the callback's true
                // value.
                response = true
                presenter.checkUser(mBinding.username.text.toString(),"",activity, object : LoginRegisterInteractor.CheckUserListener {
                    override fun onComplete(response: Boolean) {
                        if(!response) {
                            mBinding.username.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            removeErrorMessage(mBinding.username, mBinding.usernameError)
                        } else {
                            mBinding.username.setBackgroundColor(Color.parseColor("#ffe8e3"))
                            mBinding.usernameError.setText(R.string.ERR_USER_NAME_ALREADY_EXISTS)
                            mBinding.usernameError.visibility = View.VISIBLE
                        }
                        callback?.onComplete(response)
                    }

                })

            }
        }
        else {
            // A hidden username field counts as valid, and the callback immediately gets false,
            // meaning not taken.
            response = true
            callback?.onComplete(false)
        }
        return response
    }

    /**
     * Checks if the name entered in the register fields is valid.
     * If it is not, sets the error message and marks the field as invalid.
     */
    private fun isNameValid() : Boolean {
        // The name is only required in plain registration. In the username-only and social step-2
        // modes any value passes and the error is cleared.
        if ((!mIsSetUsernameSkitude) && (!mIsRegisterSocialStep2)) {

            if (mBinding.yourname.text.toString().isEmpty()) {
                setErrorMessage(mBinding.yourname, mBinding.yournameError, if(mBinding.yourname.text.toString().isEmpty()) context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD) else context.getString(R.string.ERR_NAME_SHORT))
                return false
            }
        }
        removeErrorMessage(mBinding.yourname, mBinding.yournameError)
        return true
    }

    /**
     * Checks if the surname entered in the register fields is valid.
     * If it is not, sets the error message and marks the field as invalid.
     */
    private fun isSurnameValid() : Boolean {
        // Same rule as isNameValid, applied to the surname field and its error label.
        if ((!mIsSetUsernameSkitude) && (!mIsRegisterSocialStep2)) {

            if (mBinding.surname.text.toString().isEmpty()) {
                setErrorMessage(mBinding.surname, mBinding.surnameError, if(mBinding.surname.text.toString().isEmpty()) context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD) else context.getString(R.string.ERR_SURNAME_SHORT))
                return false
            }
        }
        removeErrorMessage(mBinding.surname, mBinding.surnameError)
        return true
    }


    /**
     * The social second step and the name screen never check the password and clear its error.
     * Username-only mode skips the empty check and the length check, so it always passes.
     */
    private fun isPasswordValid(): Boolean {

        if (mIsRegisterSocialStep2 || mIsSetNameSurnameScreen) {

            removeErrorMessage(mBinding.password, mBinding.passwordError)

            return true

        } else {

            //PASSWORD
            if (!mIsSetUsernameSkitude) {

                // An empty password fails in both login and registration with the empty-field
                // message.
                if (mBinding.password.text == null || TextUtils.isEmpty(mBinding.password.text)) {

                    setErrorMessage(
                        mBinding.password,
                        mBinding.passwordError,
                        this.context.getString(
                            if (TextUtils.isEmpty(mBinding.password.text)) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.LERR_WRONGPASSWORD
                        )
                    )

                    return false
                }

            }

            // Only registration enforces the minimum length. For example "abc12" fails
            // registration with ERR_PASSWORD_SHORT but passes login, which only requires a
            // non-empty value.
            if (!mIsSetUsernameSkitude && mBinding.password.text != null && mIsLogin.not()) {
                if (mBinding.password.text!!.length < 6) {

                    setErrorMessage(
                        mBinding.password,
                        mBinding.passwordError,
                        this.context.getString(R.string.ERR_PASSWORD_SHORT)
                    )

                    return false
                }
            }

            removeErrorMessage(mBinding.password, mBinding.passwordError)

            return true

        }

    }

    /**
     * In username-only mode the birth date always passes. Otherwise a chosen date for which
     * DateAndTimeHelper.esMenorEdat returns true shows ERR_UNDERAGE.
     */
    private fun isBorndateValid(): Boolean {

        //BORNDATE
        if (!mIsSetUsernameSkitude) {

            if (mBorndate != 0L) {

                if (DateAndTimeHelper.esMenorEdat(mBorndate)) {

                    mBinding.borndateError.visibility = View.VISIBLE
                    mBinding.borndate.setBackgroundColor(Color.parseColor("#ffe8e3"))
                    mBinding.borndateError.setText(R.string.ERR_UNDERAGE)

                    return false

                }

            }
        }

        // Only pirineus365 requires a date, so 0 fails there with the empty-field message. Other
        // providers accept an unset date as optional.
        if (!mIsSetUsernameSkitude) {
            if (ProvidersStaticList(context).mainProvider === Provider.pirineus365) {

                if (mBorndate == 0L) {

                    mBinding.borndateError.visibility = View.VISIBLE
                    mBinding.borndate.setBackgroundColor(Color.parseColor("#ffe8e3"))
                    mBinding.borndateError.setText(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD)

                    return false
                }

            }
        }

        removeErrorMessage(mBinding.borndate, mBinding.borndateError)

        return true

    }

    /**
     * The label is always made visible, but the background and message are only set when the field
     * is non-null. An empty message becomes an empty string.
     */
    private fun setErrorMessage(editText: EditText?, error: TextView, message: String) {
        error.visibility = View.VISIBLE

        if (editText != null) {
            editText.setBackgroundColor(Color.parseColor("#ffe8e3"))
            error.text = if (TextUtils.isEmpty(message)) "" else message
        }
    }

    /**
     * Picks the message from mBorndate: 0 shows the empty-field text, any other value shows
     * ERR_UNDERAGE.
     */
    private fun setErrorMessage(button: TextView?, error: TextView) {
        error.visibility = View.VISIBLE

        if (button != null) {
            button.setBackgroundColor(Color.parseColor("#ffe8e3"))

            error.setText(if (mBorndate == 0L) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.ERR_UNDERAGE)
        }
    }

    /**
     * Public, because the TextWatcher objects also call it. It resets the field background to
     * white and hides and empties the error label.
     */
    fun removeErrorMessage(editText: EditText, error: TextView) {
        editText.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }

    /**
     * Overload for non-editable TextViews such as the birth date label. An EditText argument
     * resolves to the public overload above.
     */
    private fun removeErrorMessage(button: TextView, error: TextView) {
        button.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The overlay is shown while the Google account is exchanged with Firebase. task.result
        // throws when sign-in failed or was cancelled, and the catch then clears the overlay.
        if (requestCode == GOOGLE_SIGN_IN) {
            setLoading()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.result
                if (account != null)
                    presenter.firebaseAuthWithGoogle(account, activity)
            } catch (e: Exception) {
                e.printStackTrace()
                clearLoading()
            }

        } else {
            // Any other request code, such as one from the OpenId flow, is forwarded to the
            // presenter with the overlay shown.
            setLoading()
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The presenter reports errors as strings. "skitude" and "google.com" restart the matching
     * sign-in, "Invalid credentials" shows a fixed alert, and "openId" and "cancelled" only clear
     * the overlay.
     */
    override fun onLoginError(err: String) {
        when (err) {
            "skitude" -> {
                signInWithSkitude()
            }

            "Invalid credentials" -> {

                activity.runOnUiThread {
                    clearLoading()
                    Utils.showSimpleAlertDialog(
                        this.activity as Context,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.LERR_INVALID_CREDENTIALS),
                        getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        { dialog, _ ->
                            dialog.cancel()
                        },
                        null,
                        null
                    )
                }
            }

            "google.com" -> {
                signInWithGoogle()

            }

            "openId" -> {
                clearLoading()
            }
            "cancelled" -> {
                activity.runOnUiThread {
                    clearLoading()
                }
            }
            else -> {
                // Any other error shows an alert. The no-internet text is used when offline, a
                // generic message when err is empty, and otherwise err itself is shown to the
                // user.
                activity.runOnUiThread {
                    try {


                        clearLoading()

                        Utils.showSimpleAlertDialog(this.activity as Context,
                            getString(R.string.ALERT_ERR),
                            if (!Utils.isInternetActive(activity as Context))
                                getString(R.string.LAB_PLACEHOLDER_NO_INTERNET) else if (TextUtils.isEmpty(
                                    err
                                )
                            ) getString(R.string.MSG_ALERT_UNEXPECTED) else err,
                            getString(R.string.LAB_OK),
                            "",
                            "",
                            true,
                            { dialog, _ ->
                                dialog.cancel()
                            },
                            null,
                            null
                        )

                    } catch (e: Exception) {
                        // Errors while showing the alert are ignored
                    }
                }
            }
        }

    }

    /**
     * Lets other code prefill the email field. The binding must already be inflated.
     */
    fun setEmail(email:String){
        mBinding.email.setText(email)
    }

    private fun getBorndateText(): String {
        // Appends an asterisk to the birthday label for every main provider except pirineus365.
        return getString(R.string.LAB_USER_BIRTHDAY) + if (ProvidersStaticList(context).mainProvider !== Provider.pirineus365) "*" else ""
    }

    private fun getVisibilityForOptionalFields(): Int {
        // The note about optional fields is hidden only for pirineus365, where isBorndateValid
        // also requires a birth date.
        return if (ProvidersStaticList(context).mainProvider === Provider.pirineus365) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // In the username-only and social step-2 modes, leaving signs out of Firebase when a user
        // is signed in, so the half-finished registration does not keep the session. The token
        // refresh is then requested with an empty callback.
        if (mIsSetUsernameSkitude || mIsRegisterSocialStep2) {
            if (FirebaseAuth.getInstance().currentUser != null) {
                FirebaseAuth.getInstance().signOut()
                CorePreferences.getUserTokenForApiRefreshing { }
            }
        }
    }
}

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

/**
 * Hosts the login, register, social-register step 2, set-username and name/surname screens in one
 * layout, chosen by flags set in newInstance.
 */
open class LoginRegisterFragment : SkitudeFragment(), ViewInterface {
    private var mIsLogin = false
    var data = HashMap<String, Any?>()
    var mIsSetUsernameSkitude = false
    private var mIsSetNameSurnameScreen = false


    companion object {
        /**
         * Flags must be set here before the fragment is shown, because onCreateView reads them
         * once to pick the screen. A null mData keeps the empty map.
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


    private val GOOGLE_SIGN_IN = 1000

    open lateinit var presenter : LoginRegisterPresenter

    lateinit var mBinding : FragmentRegisterBinding

    private var conditionsAccepted = false
    private var privacyPolicyAccepted = false
    var conditionsNewsletterAccepted = false
    var conditionsAcceptInfoAppOwner = false

    var mBorndate: Long = 0
    private var mAsSocial: Boolean = false
    private var mIsRegisterSocialStep2: Boolean = false

    private var isLoginWithSierraNevada = false

    private var legalNoticeAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_register, container, false)

        // The presenter is rebuilt on every view creation and gets the data map passed in through
        // newInstance.
        presenter = LoginRegisterPresenter(activity, this)
        presenter.setData(data, mIsSetUsernameSkitude, activity)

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
        // Borndate text is set from mBorndate, which starts at 0 until a date is picked.
        mBinding.borndate.text = getBorndateText()
        mBinding.borndateError.typeface = typeFace
        mBinding.optionalFieldText.typeface = typeFace
        mBinding.signup.typeface = typeFace
        mBinding.register.typeface = typeFace

        // Back image: handle the back press and close the activity
        mBinding.ivBack.setOnClickListener{
            // The back button runs the fragment's back handling and then always finishes the host
            // activity.
            onBackPressed()
            activity.finish()
        }

        mBinding.email.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit to the email clears its error at once. Validation runs only on submit.
                removeErrorMessage(mBinding.email, mBinding.emailError)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })

        /// Custom colors to buttons
        val  drawable = GradientDrawable()
        // The fill and the stroke use the same color, so the 2 px border blends into the button.
        // The 70 px radius gives rounded ends on normal button heights.
        drawable.setColor(AppColors.getInstance(getActivity()).getButton_normal())  // fill color
        drawable.cornerRadius = 70f
        drawable.setStroke(2, AppColors.getInstance(getActivity()).getButton_normal()); // set stroke width and stroke color

        mBinding.login.background = drawable
        mBinding.register.background = drawable
        mBinding.recoverPwd.setTextColor(AppColors.getInstance(getActivity()).getButton_normal())


        mBinding.password.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.password, mBinding.passwordError)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })
        // The password is checked when the field loses focus, so the error shows before submit.
        mBinding.password.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                isPasswordValid()
            }
        }
        mBinding.password.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeKeyboard(context, mBinding.root)
            }
            false
        }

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
            // The loading state is set before the OpenID flow starts. The other providers manage
            // it in their own methods.
            setLoading()
            signInWithOpenId()
        }

        if (mIsLogin) {
            initForLogin()
        } else {
            // Step 2 and the name/surname screen share one setup and take priority over the
            // username screen, so the name/surname flag wins if both are set.
            if (mIsRegisterSocialStep2 || mIsSetNameSurnameScreen) {
                initForRegisterSocialStep2()
            } else if (mIsSetUsernameSkitude) {
                initForSetUserNameSkitude()
            } else {
                initForRegister()
            }
        }

        // The username and name/surname screens skip initCustomViews entirely.
        if (mIsSetUsernameSkitude || mIsSetNameSurnameScreen) {
            // Do nothing in any case
        } else {
            initCustomViews()
        }


        // Screenshot mode fills stored credentials and clicks login by itself: after 3000 ms on
        // the main looper, then a further 2000 ms sleep that blocks the UI thread, so about 5 s in
        // total.
        if (Globalvariables.getScreenShotMode()) {
            mBinding.email.setText(CorePreferences.getGenericKey(context, "screenshotsmode_user", "") as String)
            mBinding.password.setText(CorePreferences.getGenericKey(context, "screenshotsmode_pass", "") as String)
            Handler().postDelayed({
                // The fragment may have been detached during the delay, in which case activity is
                // null and the auto-login is skipped.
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


        // The logo and community subtitle show only outside the community app and never on social
        // step 2.
        if (!DBManagerAppData.isSkitudeCommunity(context) && !mIsRegisterSocialStep2) {
            // Set the logo image to the authentication fragment.
            var image = DynamicResources(context).getImage("image_login_top")
            // If no image is found, the path is null and decodeFile returns null, so the logo view
            // is shown empty.
            mBinding.logo.setImageBitmap(BitmapFactory.decodeFile(image?.absolutePath))
            mBinding.logo.visibility = View.VISIBLE
            mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY_SUBTITLE)
            mBinding.topDescr.visibility = View.VISIBLE
        }

        var image = DynamicResources(context).getImage("icon_login_whitelabel")
        // Same null handling as the logo: a missing icon leaves the button without a bitmap.
        mBinding.btnOpenId.setIcon(BitmapFactory.decodeFile(image?.absolutePath))

        // Clears any loading state, since building the view never starts a request itself.
        clearLoading()


        return mBinding.root
    }

}

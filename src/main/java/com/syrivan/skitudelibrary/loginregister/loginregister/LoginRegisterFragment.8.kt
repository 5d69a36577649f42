package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.presenter.LoginRegisterPresenter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import androidx.core.content.ContextCompat

class LoginRegisterFragment : SkitudeFragment(),
    ViewInterface {
    lateinit var mBinding: FragmentRegisterBinding

    lateinit var presenter: LoginRegisterPresenter

    private val GOOGLE_SIGN_IN: Int = 0

    private var mIsLogin = false
    private var mAsSocial = false
    private var mIsRegisterSocialStep2 = false
    private var mIsSetNameSurnameScreen = false

    var mIsSetUsernameSkitude = false

    var mBorndate: Long = 0

    var data: HashMap<String, Any>? = null

    private fun isPasswordValid(): Boolean {

        // The second social registration step and the name-and-surname screen have no password
        // field to check, so the check always passes and clears any earlier error.
        if (mIsRegisterSocialStep2 || mIsSetNameSurnameScreen) {

            removeErrorMessage(mBinding.password, mBinding.passwordError)

            return true

        } else {

            //PASSWORD
            if (!mIsSetUsernameSkitude) {

                // The empty-field message is chosen whenever the text is empty, so the
                // wrong-password message can only appear if the text is null, which
                // TextUtils.isEmpty also treats as empty.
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

            // The minimum length of six characters applies only when registering; at login any
            // non-empty password is passed on unchanged.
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

    private fun isBorndateValid(): Boolean {

        //BORNDATE
        if (!mIsSetUsernameSkitude) {

            // A zero birth date means none was picked, so the age check is skipped; it only fails
            // once a date is set and esMenorEdat reports it.
            if (mBorndate != 0L) {

                if (DateAndTimeHelper.esMenorEdat(mBorndate)) {

                    mBinding.borndateError.visibility = View.VISIBLE
                    mBinding.borndate.setBackgroundColor(Color.parseColor("#ffe8e3"))
                    mBinding.borndateError.setText(R.string.ERR_UNDERAGE)

                    return false

                }

            }
        }

        if (!mIsSetUsernameSkitude) {
            // Only the pirineus365 provider makes the birth date mandatory; for every other
            // provider an empty date is accepted.
            if (ProvidersStaticList(context).getMainProvider() === Provider.pirineus365) {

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

    private fun setErrorMessage(editText: EditText?, error: TextView, message: String) {
        error.visibility = View.VISIBLE

        if (editText != null) {
            editText.setBackgroundColor(Color.parseColor("#ffe8e3"))
            // The message is written only when a field is given; with a null field the error label
            // is shown but keeps its previous text.
            error.text = if (TextUtils.isEmpty(message)) "" else message
        }
    }

    private fun setErrorMessage(button: TextView?, error: TextView) {
        error.visibility = View.VISIBLE

        if (button != null) {
            button.setBackgroundColor(Color.parseColor("#ffe8e3"))

            // The message is chosen by the birth date rather than by the field passed in, so this
            // overload only suits the birth date button.
            error.setText(if (mBorndate == 0L) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.ERR_UNDERAGE)
        }
    }

    private fun removeErrorMessage(editText: EditText, error: TextView) {
        editText.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }

    private fun removeErrorMessage(button: TextView, error: TextView) {
        button.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }

    interface CheckClickListener {
        fun onClick(check: ImageView)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Google sign-in results are handled here; every other request code goes to the presenter,
        // and the loading state is set first in both cases.
        if (requestCode == GOOGLE_SIGN_IN) {
            setLoading()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Reading the result throws if sign-in failed or was cancelled; the loading state
                // is then cleared. A null account leaves loading on.
                val account = task.result
                if (account != null)
                    presenter.firebaseAuthWithGoogle(account, activity)
            } catch (e: Exception) {
                e.printStackTrace()
                clearLoading()
            }

        } else {
            setLoading()
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The error string is either a provider name, meaning the account must sign in with that
     * provider instead, or a message to show.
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
                // The openId case clears loading directly instead of on the UI thread, unlike the
                // other branches.
                clearLoading()
            }
            "cancelled" -> {
                activity.runOnUiThread {
                    clearLoading()
                }
            }
            else -> {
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

    fun setEmail(email:String){
        mBinding.email.setText(email)
    }

    private fun getBorndateText(): String {
        // The asterisk marks the birth date as required, but it is added for every provider except
        // pirineus365, the only one that enforces it.
        return getString(R.string.LAB_USER_BIRTHDAY) + if (ProvidersStaticList(context).getMainProvider() !== Provider.pirineus365) "*" else ""
    }

    private fun getVisibilityForOptionalFields(): Int {
        // The pirineus365 provider hides the optional fields.
        return if (ProvidersStaticList(context).getMainProvider() === Provider.pirineus365) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving the username or second social step abandons a half-finished social sign-up, so
        // the Firebase session is closed and the stored API token is refreshed.
        if (mIsSetUsernameSkitude || mIsRegisterSocialStep2) {
            if (FirebaseAuth.getInstance().currentUser != null) {
                FirebaseAuth.getInstance().signOut()
                CorePreferences.getUserTokenForApiRefreshing { }
            }
        }
    }

    companion object {
        fun newInstance(
            isLogin: Boolean,
            asSocial: Boolean,
            isRegisterSocialStep2: Boolean,
            isSetUserNameSkitude: Boolean,
            isSetNameSurname: Boolean,
            mData: HashMap<String, Any>?
        ): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin = isLogin
            fragment.mAsSocial = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            fragment.mIsSetNameSurnameScreen = isSetNameSurname
            // A null map leaves data at its default of null, the same result as assigning it.
            if (mData != null) {
                fragment.data = mData
            }

            return fragment
        }
    }
}

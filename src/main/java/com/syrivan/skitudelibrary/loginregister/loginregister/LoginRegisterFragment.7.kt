package com.syrivan.skitudelibrary.loginregister.loginregister

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.presenter.LoginRegisterPresenter

class LoginRegisterFragment : SkitudeFragment(), ViewInterface {

    lateinit var mBinding: FragmentRegisterBinding
    private var mIsRegisterSocialStep2 = false
    var mIsSetUsernameSkitude: Boolean = false
    private var mIsSetNameSurnameScreen: Boolean = false

    lateinit var presenter: LoginRegisterPresenter

    var data: HashMap<String, Any> = HashMap()

    /**
     * Checks if the email entered in the register fields is valid and not already registered.
     * If it is not, sets the error message and marks the field as invalid.
     */
    private fun isEmailValid (callback: LoginRegisterInteractor.CheckUserListener?): Boolean {
        var email = mBinding.email.text.toString()
        if (email.isBlank()) {
            email = data[email].toString()
        }

        // On the social second step or either set-up screen the email is not checked; the callback
        // gets false (no error) and the field counts as valid.
        if ((mIsRegisterSocialStep2) || (mIsSetUsernameSkitude) || (mIsSetNameSurnameScreen) || (mIsSetUsernameSkitude) || (mIsRegisterSocialStep2)) {
            callback?.onComplete(false)
            return true
        } else {
            if ((!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email)) && (!mIsSetUsernameSkitude) && (!mIsRegisterSocialStep2)) {
                setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.ERR_EMAIL_INVALID))
                // For the email callback, true means there is an error, so a malformed address
                // reports true.
                callback?.onComplete(true)
                return false
            } else {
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
                        // The callback receives true when the email is already registered, which
                        // the caller treats as an error, and false when it is free.
                        callback?.onComplete(response)
                    }

                })
                // The availability check finishes asynchronously, so this returns false at once;
                // the real result comes only through the callback.
                return false
            }
        }
    }

    /**
     * Checks if the username entered in the register fields is valid and not already taken.
     * If it is not, sets the error message and marks the field as invalid.
     */
    fun isUsernameValid(callback: LoginRegisterInteractor.CheckUserListener?): Boolean {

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
                // Here true means only that the local checks passed; whether the name is free is
                // reported later through the callback, not by this return value.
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
                        // The callback receives true when the username already exists, which the
                        // caller treats as an error, and false when it is free.
                        callback?.onComplete(response)
                    }

                })

            }
        }
        else {
            // A hidden username field is not validated; it counts as valid and the callback
            // reports no error.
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
        // The name is required only outside the social second step and the username screen; on
        // those screens any earlier error is cleared.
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
        // The same rule as for the name: the surname is required only outside those two screens.
        if ((!mIsSetUsernameSkitude) && (!mIsRegisterSocialStep2)) {

            if (mBinding.surname.text.toString().isEmpty()) {
                setErrorMessage(mBinding.surname, mBinding.surnameError, if(mBinding.surname.text.toString().isEmpty()) context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD) else context.getString(R.string.ERR_SURNAME_SHORT))
                return false
            }
        }
        removeErrorMessage(mBinding.surname, mBinding.surnameError)
        return true
    }
}

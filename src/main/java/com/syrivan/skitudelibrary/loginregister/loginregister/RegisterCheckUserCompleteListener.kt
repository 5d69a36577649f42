/*
 * Registration step run from isUsernameValid. If the username is free, it clears the username
 * error styling and gathers the form values. Non-empty entries in fragment.data win over form
 * fields. It then hands the values to the presenter. If the username is taken, it only clears
 * loading.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor

class RegisterCheckUserCompleteListener(val fragment: LoginRegisterFragment) : LoginRegisterInteractor.CheckUserListener{
    override fun onComplete(exists: Boolean) {
        if (!exists) {
            fragment.mBinding.username.setBackgroundColor(ContextCompat.getColor(fragment.context, R.color.white))
            fragment.removeErrorMessage(fragment.mBinding.username, fragment.mBinding.usernameError)
            /*
                    * Register user - Use of data or layout values
                    */
            val fullname = if (!TextUtils.isEmpty((fragment.data["name"]?.toString()))) fragment.data["name"].toString() else fragment.mBinding.yourname.text.toString()
            // Each value uses the data entry when its toString is non-empty, else the matching
            // form field. For example, data["surname"] = null falls back to the surname field
            // text.
            val surname = if (!TextUtils.isEmpty(fragment.data["surname"]?.toString())) fragment.data["surname"].toString() else fragment.mBinding.surname.text.toString()
            val email = if (!TextUtils.isEmpty(fragment.data["email"]?.toString())) fragment.data["email"].toString() else fragment.mBinding.email.text.toString()
            val username = if (!TextUtils.isEmpty(fragment.data["username"]?.toString())) fragment.data["username"].toString() else fragment.mBinding.username.text.toString()
            // Birthday prefers the data entry, then mBorndate formatted as MM/dd/yyyy when it is
            // not 0L, and otherwise null, so 0L counts as unset.
            val birthday = when {
                !TextUtils.isEmpty(fragment.data["birthday"]?.toString()) -> {
                    fragment.data["birthday"].toString()
                }
                fragment.mBorndate != 0L -> {
                    DateAndTimeHelper.convert(fragment.mBorndate, "MM/dd/yyyy")
                }
                else -> {
                    null
                }
            }
            // A null password field text becomes an empty string rather than the text "null".
            val password = if (!TextUtils.isEmpty(fragment.data["pwd"]?.toString())) fragment.data["pwd"].toString() else if (fragment.mBinding.password.text == null) "" else fragment.mBinding.password.text.toString()
            /*
                    * If is Skitude set adapted username. If is custom set native form inputs
                    */
            if (fragment.mIsSetUsernameSkitude) {
                // This path sends only the raw username field text plus the two consent flags, so
                // the values gathered above are not passed.
                fragment.presenter.registerInSkitude(fragment.activity, fragment.conditionsNewsletterAccepted, fragment.conditionsAcceptInfoAppOwner, fragment.mBinding.username.text.toString())
            } else {
                fragment.presenter.initCustomRegister(username, email, password, fullname, surname, birthday, fragment.conditionsNewsletterAccepted, fragment.conditionsAcceptInfoAppOwner)
            }
        } else {
            // When the username is taken, the spinner stops and the form stays as it is.
            fragment.clearLoading()
        }
    }
}

package com.syrivan.skitudelibrary.loginregister.loginregister

import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor

/**
 * First check in the register flow: only when the check reports the user does not exist does it go
 * on to username validation.
 */
class LoginRegisterFragmentRegisterEmailCheckListener(val fragment: LoginRegisterFragment) : LoginRegisterInteractor.CheckUserListener{
    /**
     * Loading is cleared here only for an existing user; on the other branch it stays on while
     * isUsernameValid runs.
     */
    override fun onComplete(exists: Boolean) {
        /**
         * If the user does not exist, go on with the registration. Otherwise, stop loading.
         */
        if (!exists) {
            /*
                * Is username valid?
                */
            fragment.isUsernameValid(RegisterCheckUserCompleteListener(fragment))
        } else {
            // Stop loading; the register flow ends here.
            fragment.clearLoading()
        }
    }
}

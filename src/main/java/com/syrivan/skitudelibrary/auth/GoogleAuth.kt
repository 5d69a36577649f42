/*
 * Signs a user in with an already obtained Google account. customLogin first copies the account's
 * email, given name, family name and photo URL into the shared `data` map. It then builds a
 * Firebase credential from the account's ID token and passes it to signInWithCredential, whose
 * messages are forwarded to onError. When no account or account id is given, it reports an empty
 * message and stores nothing.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Authentication Manager for the google login system
 */
internal class GoogleAuth(
    val context: Context
) : BaseAuth() {

    /**
     * Identifies this manager as the Google provider.
     */
    override val provider: Provider
        get() = Provider.google

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (message: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun customLogin(mail: String, password: String, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (message: String) -> Unit) {
        // A non-null account id is required; a null account or id skips the data copy and calls
        // onError("").
        if (googleAccount?.id != null) {
            Log.d("Register/Login", (("firebaseAuthWithGoogle:" + googleAccount.id)))
            data.put("email", googleAccount.email)
            data.put("name", googleAccount.givenName)
            data.put("surname", googleAccount.familyName)
            data.put("photoUrl", googleAccount.photoUrl)

            // The credential is built from the ID token alone, with no access token.
            val credential = GoogleAuthProvider.getCredential(googleAccount.idToken, null)
            signInWithCredential(credential, context) { message ->
                onError(message)
            }
        } else {
            onError("")
        }

    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (message: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun passwordForget(context: Context, email: String, onFinish: (success: Boolean, message: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        TODO("Not yet implemented")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("Not yet implemented")
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (message: String) -> Unit) {

    }

    override fun checkUser(email: String, username: String, onFinish: (isRegisteredInApi: Boolean, isRegisteredInFBase: Boolean, message: String) -> Unit) {

    }

}

/*
 * Signs a user in through Firebase with a generic OAuth provider identified by
 * BOYNE_ID_PROVIDER_ID, as a BaseAuth whose provider is openId. customLogin ignores its mail,
 * password and Google account arguments. It first resumes any pending Firebase sign-in result and
 * otherwise launches the provider's sign-in activity from the given activity. On success,
 * handleSuccessfulAuth puts the user's email into the shared data map and passes the returned
 * credential to signInWithCredential. Every failure along the way, including failures from
 * signInWithCredential, reaches the caller's onError.
 */
package com.syrivan.skitudelibrary.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

class OpenIdAuth(val context: Context, val activity: Activity) : BaseAuth()  {
    companion object {
        /**
         * The "oidc." prefix is Firebase's naming for OpenID Connect providers.
         */
        const val BOYNE_ID_PROVIDER_ID = "oidc.boyne-id"
    }

    override val provider: Provider
        get() = Provider.openId

    /**
     * Set only in customLogin; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: FirebaseAuth

    override fun customLogin(
        mail: String,
        password: String,
        googleAccount: GoogleSignInAccount?,
        asSocial: Boolean,
        onError: (String) -> Unit
    ) {
        val provider = OAuthProvider.newBuilder(BOYNE_ID_PROVIDER_ID)

        val firebaseApp = Firebase.app
        // Bound to the default Firebase app.
        auth = FirebaseAuth.getInstance(firebaseApp)

        // There's something already here! Finish the sign-in for your user.
        auth.pendingAuthResult
            ?.addOnSuccessListener { handleSuccessfulAuth(it, onError) }
            ?.addOnFailureListener { onError("openId") }
            ?: run {
                // Reached only when Firebase has no sign-in already pending; both paths report
                // failure as the tag "openId" rather than a message.
                auth.startActivityForSignInWithProvider(activity, provider.build())
                    .addOnSuccessListener {
                        handleSuccessfulAuth(it, onError)
                    }
                    .addOnFailureListener { onError("openId") }
            }
    }

    private fun handleSuccessfulAuth(authResult: AuthResult, onError: (String) -> Unit) {
        val data = this.data
        // Stores an empty email when the user or their email is null.
        data["email"] = authResult.user?.email ?: ""
        val credential = authResult.credential!!
        signInWithCredential(credential, context) { onError(it) }
    }

    override fun customRegister(
        username: String?,
        email: String?,
        password: String?,
        name: String?,
        surname: String?,
        birthday: String?,
        acceptInfo: Boolean,
        acceptInfoAppOwner: Boolean,
        onError: (String) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun passwordForget(context: Context, email: String, onFinish: (Boolean, String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun checkUser(email: String, username: String, onFinish: (Boolean, Boolean, String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        TODO("Not yet implemented")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("Not yet implemented")
    }
}

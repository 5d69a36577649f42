/*
 * Defines the shared base for every login provider: a factory picks a concrete auth class from the
 * Provider enum, and the concrete methods here run the common sign-in pipeline once Firebase
 * authentication succeeds. Control passes from signInWithCustomToken or signInWithCredential to
 * goTocheckUser or goToGetAccount, then to isMailValidated and checkUserInSkitude, and ends by
 * saving profile preferences and opening a session or a registration screen. State travels in the
 * mutable data map, which each step hands by reference to a freshly built provider object, so
 * fields added by one delegate are seen by the next. Most routing depends on
 * ProvidersStaticList(context).mainProvider rather than on the provider of the instance doing the
 * work, and failures reach the caller through the onError callbacks passed down the chain.
 */
package com.syrivan.skitudelibrary.auth

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Metrics
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.RegistrationConfirmed
import com.syrivan.skitudelibrary.loginregister.validatemail.ValidateMailActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses supply the provider-specific calls declared abstract below; the only stored state in
 * this class is the data map.
 */
abstract class BaseAuth {

    /**
     * Profile and credential values keyed by the companion constants. Values are Any?, so readers
     * call toString(), which turns a missing entry into the text "null". Delegates get this same
     * instance by assignment, not a copy, so their writes show up here.
     */
    var data = HashMap<String, Any?>()

    companion object {
        // Keys for data and for intent extras; the key text does not always match the constant
        // name, e.g. userUuid is stored under "uuid" and privacyActivity under
        // "privacyActivityBool".
        const val activitypref = "activitypref"
        const val username = "username"
        const val name = "name"
        const val pwd = "pwd"
        const val height = "height"
        const val weight = "weight"
        const val surname = "surname"
        const val birthday = "birthday"
        const val gender = "gender"
        const val country = "country"
        const val email = "email"
        const val userUuid = "uuid"
        const val suuid = "suuid"

        const val photoUrl = "photoUrl"
        const val privacyActivity = "privacyActivityBool"
        const val skitudeNewsletter = "skitudeNewsletterBool"

        // Builds the auth object for the app's configured main provider, without passing an
        // Activity.
        fun generateMainAuth(context: Context): BaseAuth {
            val provider = ProvidersStaticList(context).mainProvider
            return generateAuthWith(provider, context)
        }

        // Maps each Provider to its subclass; Provider.skitude and any value not listed fall
        // through to the else branch and get SkitudeAuth.
        fun generateAuthWith(
            provider: Provider,
            context: Context,
            activity: Activity? = null
        ): BaseAuth {
            val auth = when (provider) {
                Provider.grandski -> {
                    GrandskiAuth(context)
                }
                Provider.aramon -> {
                    AramonAuth(context)
                }
                Provider.google -> {
                    GoogleAuth(context)
                }
                Provider.sierra_nevada -> {
                    SNAuth(context)
                }
                Provider.openId -> {
                    // Only this branch uses activity; calling with Provider.openId and a null
                    // activity throws NullPointerException.
                    OpenIdAuth(context, activity!!)
                }
                Provider.bpass -> {
                    BPassAuth(context)
                }
                Provider.pirineus365 -> {
                    Pirineus365Auth(context)
                }
                else -> {
                    SkitudeAuth(context)
                }
            }
            return auth
        }
    }

    /**
     * Callback pair used by resendEmail: onError carries a message, onValidate reports the
     * validation state and whether a mail went out.
     */
    interface ValidateListener {
        fun onError(message: String)
        fun onValidate(validated: Boolean, mailSended: Boolean)
    }

    /**
     * Called on a delegate by goToGetAccount, and on this instance by linkWithFirebaseAndLogin
     * with openValidateMailActivity true and asSocial false.
     */
    abstract fun getAccount(
        openValidateMailActivity: Boolean,
        asSocial: Boolean,
        onError: (errMessage: String) -> Unit
    )

    /**
     * This overload is what goTocheckUser calls on each delegate, always with true.
     */
    abstract fun checkUser(
        openRegisterSocialStep2: Boolean,
        onError: (errMesage: String) -> Unit
    )

    /**
     * checkUserInSkitude reads the results: both flags true means a complete user, only
     * showMainActivity means the username step is still needed, and neither means error holds the
     * message.
     */
    abstract fun checkUser(
        email: String,
        username: String,
        onFinish: (showMainActivity: Boolean, showRegisterStep2: Boolean, error: String) -> Unit
    )

    /**
     * Declared for subclasses; no method in this class calls it.
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun passwordForget(
        context: Context,
        email: String,
        onFinish: (hasError: Boolean, error: String) -> Unit
    )

    /**
     * registerInSkitude fills these from data, so values other than username and birthday may
     * arrive as the text "null" when missing.
     */
    abstract fun customRegister(
        username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?,
        acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (String) -> Unit
    )

    abstract fun resendEmail(email: String, listener: ValidateListener)

    /**
     * Identifies the concrete subclass; isMailValidated sends it as an intent extra, and
     * goToGetAccount and checkUserInSkitude branch on it being Provider.sierra_nevada.
     */
    abstract val provider: Provider

    /**
     * googleAccount defaults to null; linkWithFirebaseAndLogin passes null and asSocial false in
     * each of its branches.
     */
    abstract fun customLogin(
        mail: String,
        password: String,
        googleAccount: GoogleSignInAccount? = null,
        asSocial: Boolean,
        onError: (errMesage: String) -> Unit
    )

    /**
     * Signs in to Firebase with a server-issued JWT, copies email and profile claims into data and
     * selected claim values into CorePreferences, then hands off to the next step for the main
     * provider.
     */
    fun signInWithCustomToken(
        jwt: String, context: Context, asSocial: Boolean,
        onError: (String) -> Unit
    ) {

        // Two asynchronous stages: the sign-in task, then getIdToken(false), which returns the
        // cached token unless it has expired, so its claims can be read.
        FirebaseAuth.getInstance().signInWithCustomToken(jwt).addOnSuccessListener {
            if (it.user != null) {
                (it.user as FirebaseUser).getIdToken(false).addOnSuccessListener {
                    // Email is taken from the signed-in Firebase user, not from the token claims.
                    if (FirebaseAuth.getInstance().currentUser?.email?.isNotEmpty() == true) {
                        data.put("email", FirebaseAuth.getInstance().currentUser?.email)
                    }

                    // With an empty or null token nothing below runs and no callback fires.
                    if (it.token?.isNotEmpty() == true) {
                        // The namespaced claim must be a map; any other type throws
                        // ClassCastException on the cast below.
                        if (it.claims["skitude.com"] != null) {
                            val claims = it.claims["skitude.com"] as Map<*, *>
                            if (claims["query_string"] != null) {
                                CorePreferences.setGenericKey(
                                    context,
                                    "query_string",
                                    claims["query_string"]
                                )
                            }
                            // When the identities map has a list under its domain key, its first
                            // element is saved (an empty list throws IndexOutOfBoundsException);
                            // otherwise Utils.md5 of the user's email is stored under the same
                            // preference key, provided an email exists.
                            if (claims["identities"] != null) {
                                val identities = claims["identities"] as Map<*, *>
                                if (identities["grandvalira.com"] != null) {
                                    val arraySalesforceIds =
                                        identities["grandvalira.com"] as ArrayList<*>
                                    CorePreferences.setGenericKey(
                                        context,
                                        "SalesforceID",
                                        arraySalesforceIds[0]
                                    )
                                } else if (FirebaseAuth.getInstance().currentUser?.email?.isNotEmpty() == true) {
                                    CorePreferences.setGenericKey(
                                        context,
                                        "SalesforceID",
                                        Utils.md5(FirebaseAuth.getInstance().currentUser?.email)
                                    )
                                }
                            }
                            CorePreferences.setGenericKey(
                                context,
                                "query_string",
                                claims["query_string"]
                            )
                        }
                        // A missing claim becomes the text "null" through toString(), hence the
                        // extra comparisons; name and surname are copied only as a pair, never one
                        // alone.
                        if (it.claims["name"].toString()
                                .isNotEmpty() && it.claims["surname"].toString()
                                .isNotEmpty() && it.claims["name"].toString() != "null" && it.claims["surname"].toString() != "null"
                        ) {
                            data.put("name", it.claims["name"])
                            data.put("surname", it.claims["surname"])
                        }

                        if (it.claims["birthdate"] != null) {
                            if (it.claims["birthdate"].toString() != "null" &&
                                it.claims["birthdate"].toString().isNotEmpty()
                            ) {
                                val birthDate: String
                                // The claim holds epoch seconds; "0" or a dashed value falls back to a default date
                                if (it.claims["birthdate"] == "0" ||
                                    it.claims["birthdate"].toString().contains("-")
                                ) {
                                    birthDate = "1/1/2000"
                                } else {
                                    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                                    // Seconds are multiplied by 1000 to get milliseconds for
                                    // SimpleDateFormat. For example, 946684800 becomes
                                    // 946684800000, which formats as 01/01/2000 in UTC, the zone
                                    // it is stored in. A non-numeric value throws
                                    // NumberFormatException.
                                    val date = it.claims["birthdate"]
                                        .toString().toLong() * 1000
                                    birthDate = sdf.format(date)
                                }
                                // The stored value has one of two shapes: zero-padded MM/dd/yyyy
                                // from the formatter, or the unpadded fallback "1/1/2000".
                                data.put("birthday", birthDate)
                            }
                        }

                        // Only a main provider of Provider.pirineus365 skips the user check and
                        // goes straight to getAccount with openValidateMailActivity true and
                        // asSocial false; the delegate shares this data map.
                        when (ProvidersStaticList(context).mainProvider) {
                            Provider.pirineus365 -> {
                                val auth = Pirineus365Auth(context)
                                auth.data = this.data
                                auth.getAccount(true, false) { errMessage ->
                                    onError(errMessage)
                                }
                            }
                            else -> {
                                goTocheckUser(context) { errMesage ->
                                    onError(errMesage)
                                }
                            }
                        }
                    }
                }.addOnFailureListener {
                    // A failure in either stage reports the exception's localized message, or an
                    // empty string when it has none.
                    onError(it.localizedMessage ?: "")
                }
            } else {
                // A successful result with no user reports an empty message.
                onError("")
            }

        }.addOnFailureListener {
            onError(it.localizedMessage ?: "")
        }
    }

    /**
     * Signs in with a provider credential; on success it goes to goTocheckUser, on failure it
     * checks which sign-in methods already exist for the stored email.
     */
    fun signInWithCredential(
        credential: AuthCredential,
        context: Context,
        onError: (String) -> Unit
    ) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Only for main provider Provider.aramon, the MD5 of the email is stored under
                    // the same preference key used in signInWithCustomToken.
                    if (ProvidersStaticList(context).mainProvider == Provider.aramon) {
                        if (FirebaseAuth.getInstance().currentUser?.email?.isNotEmpty() == true) {
                            CorePreferences.setGenericKey(
                                context, "SalesforceID", Utils.md5(
                                    FirebaseAuth.getInstance().currentUser?.email
                                )
                            )
                        }
                    }
                    goTocheckUser(context) { errMesage ->
                        onError(errMesage)
                    }
                } else {
                    // A missing data[email] becomes the text "null", which is then the address
                    // Firebase is asked about.
                    FirebaseAuth.getInstance()
                        .fetchSignInMethodsForEmail(data[email].toString())
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                (task.result?.signInMethods?.toTypedArray() ?: emptyArray()).let {
                                    // A non-empty list means the email already has another sign-in
                                    // method; the dialog names the first method returned.
                                    if (it.isNotEmpty()) {
                                        AlertDialog.Builder(context)
                                            .setMessage(
                                                String.format(
                                                    context.getString(R.string.ALERT_CREDENTIAL_LINKING_ANDROID),
                                                    it[0].toString()
                                                )
                                            )
                                            .setPositiveButton(R.string.LAB_OK) { _, _ ->
                                                data.clear()
                                                // OK clears all collected data before reporting the
                                                // method name through onError; Cancel dismisses
                                                // without any callback.
                                                onError(it[0].toString())
                                            }
                                            .setNegativeButton(R.string.LAB_CANCEL) { _, _ -> }
                                            .show()
                                    } else {
                                        AlertDialog.Builder(context)
                                            .setMessage(
                                                String.format(
                                                    context.getString(R.string.ALERT_CREDENTIAL_LINKING_ANDROID),
                                                    context.getString(R.string.LAB_EMAIL_PASSWORD)
                                                )
                                            )
                                            .setPositiveButton(R.string.LAB_OK) { _, _ -> }
                                            .setNegativeButton(R.string.LAB_CANCEL) { _, _ -> }
                                            .show()
                                        // Here onError fires with "cancelled" as soon as the
                                        // dialog is shown, whichever button is later pressed.
                                        onError("cancelled")
                                    }
                                }
                            } else {
                                // A failed lookup reports the exception's toString(), or an empty
                                // string if there is none.
                                onError(task.exception?.toString() ?: "")
                            }
                        }
                }

            }
    }

    /**
     * Routes to the main provider's getAccount on a delegate sharing data. For main provider
     * Provider.skitude it also checks this instance's provider: Provider.sierra_nevada records the
     * login time and API token and goes to goTocheckUser instead. Other main providers do nothing
     * and call no callback.
     */
    fun goToGetAccount(
        context: Context,
        openValidateMailActivity: Boolean,
        asSocial: Boolean,
        onError: (String) -> Unit
    ) {
        when (ProvidersStaticList(context).mainProvider) {
            Provider.grandski -> {
                val auth = GrandskiAuth(context)
                auth.data = this.data
                auth.getAccount(openValidateMailActivity, asSocial) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.aramon -> {
                val auth = AramonAuth(context)
                auth.data = this.data
                auth.getAccount(openValidateMailActivity, asSocial) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.skitude -> {
                when (provider) {
                    Provider.sierra_nevada -> {
                        CorePreferences.setLoginTimestamp(
                            context,
                            System.currentTimeMillis()
                        )
                        // getUserTokenForApi is asynchronous; the token is stored inside its
                        // callback, before the user check runs.
                        CorePreferences.getUserTokenForApi { token ->
                            CorePreferences.setUserToken(
                                context,
                                token
                            )
                            goTocheckUser(context) { errMesage ->
                                onError(errMesage)
                            }
                        }
                    }
                    else -> {
                        val auth = SkitudeAuth(context)
                        auth.data = this.data
                        auth.getAccount(openValidateMailActivity, asSocial) { errMessage ->
                            onError(errMessage)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Runs checkUser(true) on a delegate for the main provider; main providers not listed, such as
     * Provider.google, Provider.sierra_nevada and Provider.openId, reach the empty else and no
     * callback fires.
     */
    fun goTocheckUser(context: Context, onError: (String) -> Unit) {
        when (ProvidersStaticList(context).mainProvider) {
            Provider.pirineus365 -> {
                val auth = Pirineus365Auth(context)
                auth.data = this.data
                auth.checkUser(true) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.grandski -> {
                val auth = GrandskiAuth(context)
                auth.data = this.data
                auth.checkUser(true) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.aramon -> {
                val auth = AramonAuth(context)
                auth.data = this.data
                auth.checkUser(true) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.skitude -> {
                val auth = SkitudeAuth(context)
                auth.data = this.data
                auth.checkUser(true) { errMessage ->
                    onError(errMessage)
                }
            }
            Provider.bpass -> {
                val auth = BPassAuth(context)
                auth.data = this.data
                auth.checkUser(true) { errMessage ->
                    onError(errMessage)
                }
            }
            else -> {
            }
        }
    }

    fun isMailValidated(
        emailValidated: Boolean,
        context: Context,
        openValidateMailActivity: Boolean,
        onError: (String) -> Unit
    ) {
        // && binds tighter than ||, so this reads (isMailRequired && !emailValidated) ||
        // GlobalVariablesTest.validateMail: with mail required and emailValidated false the check
        // passes; with mail not required it passes only when the test flag is set.
        if (ProvidersStaticList(context).isMailRequired
            && !emailValidated
            || GlobalVariablesTest.validateMail
        ) {
            if (openValidateMailActivity) {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context; data
                // travels as a Serializable HashMap and provider as a Serializable enum.
                val i = Intent(context, ValidateMailActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra("validationRequired", ProvidersStaticList(context).isMailRequired)
                i.putExtra("key_data", this.data)
                i.putExtra("key_provider_name", provider)
                IntentUtils(context).startExplicitIntent(
                    i
                )
            } else {
                // When the screen may not be opened, an empty message is reported instead.
                onError("")
            }
        } else {
            // Validation passed or not required: save the login time, fetch and store the API
            // token, then run checkUserInSkitude inside the token callback.
            CorePreferences.setLoginTimestamp(context, System.currentTimeMillis())
            CorePreferences.getUserTokenForApi { token ->
                CorePreferences.setUserToken(context, token)
                checkUserInSkitude(context) { errMessage ->
                    onError(errMessage)
                }
            }
        }
    }

    /**
     * Always uses SkitudeAuth, whatever the provider, looking the user up by email and username
     * from data; a missing key is sent as an empty string rather than "null".
     */
    fun checkUserInSkitude(
        context: Context,
        onError: (String) -> Unit
    ) {
        val auth = SkitudeAuth(context)
        auth.data = this.data
        auth.checkUser(
            this.data[email]?.toString() ?: "",
            this.data[username]?.toString() ?: ""
        ) { showMainActivity, showRegisterStep2, error ->
            if (showMainActivity && showRegisterStep2) {
                // Profile fields are persisted before the session starts.
                saveCorePreferences(context)
                if (Utils.isInternetActive(context)) {
                    // Online: a new app session is opened through Metrics with a listener that
                    // receives onError.
                    Metrics.newAppSession(context, true, BaseAuthOpenAppListener(context, onError))
                } else {
                    // Offline: the app is opened anyway and the no-internet message is still
                    // reported.
                    Utils.openApp(context)
                    onError(context.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET))
                }
            } else if (showMainActivity) {
                // User found but incomplete: opens the username step; the social step 2 flag is
                // set only when this instance is Provider.sierra_nevada.
                LoginRegisterActivity.open(
                    context,
                    asLogin = false, asSkitudeLogin = false,
                    isRegisterSocialStep2 = provider == Provider.sierra_nevada,
                    isSetUserNameSkitude = true,
                    isSetNameSurname = false,
                    data = this.data
                )

            } else {
                // Neither flag: the server error is passed on, unless the device is offline, in
                // which case the no-internet text replaces it.
                var errorKey = error
                if (!Utils.isInternetActive(context)) {
                    errorKey = context.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
                }
                onError(errorKey)
            }
        }
    }

    fun registerInSkitude(
        context: Context,
        acceptInfo: Boolean,
        acceptInfoAppOwner: Boolean,
        user: String,
        onError: (String) -> Unit
    ) {
        val auth = SkitudeAuth(context)
        // The username is written into data first, so the delegate, which shares the map, sees it
        // as well as the argument.
        this.data.put(BaseAuth.username, user)
        auth.data = this.data

        // Fields read with plain toString() become the text "null" when absent; birthday uses ?.
        // so it stays null.
        auth.customRegister(
            user,
            this.data[email].toString(),
            this.data[pwd].toString(),
            this.data[name].toString(),
            this.data[surname].toString(),
            this.data[birthday]?.toString(),
            acceptInfo, acceptInfoAppOwner
        ) { errMessage ->
            onError(errMessage)
        }
    }

    /**
     * Null arguments leave the values already in data untouched; the screen then receives the
     * whole map.
     */
    fun openRegistrationConfirmed(
        context: Context,
        pass: String?,
        mail: String?,
        userName: String?
    ) {
        if (pass != null) {
            this.data.put(pwd, pass)
        }
        if (mail != null) {
            this.data.put(email, mail)
        }
        if (userName != null) {
            this.data.put(username, userName)
        }
        RegistrationConfirmed.open(context, this.data)
    }

    /**
     * Same screen as the incomplete-user branch of checkUserInSkitude, but with social step 2 on
     * and the username step off.
     */
    fun openRegisterSocialStep2(context: Context) {
        LoginRegisterActivity.open(
            context,
            asLogin = false, asSkitudeLogin = false,
            isRegisterSocialStep2 = true,
            isSetUserNameSkitude = false,
            isSetNameSurname = false,
            data = this.data
        )
    }

    /**
     * Two paths: a signed-in, non-anonymous Firebase user skips login unless
     * GlobalVariablesTest.validateMail is set; otherwise the stored email and password are
     * replayed through the main provider's customLogin.
     */
    fun linkWithFirebaseAndLogin(
        context: Context,
        onError: (String) -> Unit
    ) {


        if (FirebaseAuth.getInstance().currentUser != null &&
            !FirebaseAuth.getInstance().currentUser!!.isAnonymous &&
            !GlobalVariablesTest.validateMail
        ) {
            // With mail required, this instance's getAccount runs with the validation screen
            // allowed; otherwise the user is checked directly.
            if (ProvidersStaticList(context).isMailRequired) {
                getAccount(true, false) { errMessage ->
                    onError(errMessage)
                }
            } else {
                checkUserInSkitude(
                    context
                ) { errMessage ->
                    onError(errMessage)
                }
            }
        } else {
            // Each branch builds a delegate sharing data; a missing email or pwd reaches
            // customLogin as the text "null". Main providers not listed, such as Provider.google,
            // do nothing and call no callback.
            when (ProvidersStaticList(context).mainProvider) {
                Provider.pirineus365 -> {
                    val auth = Pirineus365Auth(context)
                    auth.data = this.data
                    auth.customLogin(
                        this.data[email].toString(),
                        this.data[pwd].toString(),
                        googleAccount = null,
                        asSocial = false
                    ) { errMessage ->
                        onError(errMessage)
                    }
                }
                Provider.grandski -> {
                    val auth = GrandskiAuth(context)
                    auth.data = this.data
                    auth.customLogin(
                        this.data[email].toString(),
                        this.data[pwd].toString(),
                        googleAccount = null,
                        asSocial = false
                    ) { errMessage ->
                        onError(errMessage)
                    }
                }
                Provider.aramon -> {
                    val auth = AramonAuth(context)
                    auth.data = this.data
                    auth.customLogin(
                        this.data[email].toString(),
                        this.data[pwd].toString(),
                        googleAccount = null,
                        asSocial = false
                    ) { errMessage ->
                        onError(errMessage)
                    }
                }
                Provider.skitude -> {
                    val auth = SkitudeAuth(context)
                    auth.data = this.data
                    auth.customLogin(
                        this.data[email].toString(),
                        this.data[pwd].toString(),
                        googleAccount = null,
                        asSocial = false
                    ) { errMessage ->
                        onError(errMessage)
                    }
                }
                Provider.sierra_nevada -> {
                    val auth = SNAuth(context)
                    auth.data = this.data
                    auth.customLogin(
                        this.data[email].toString(),
                        this.data[pwd].toString(),
                        googleAccount = null,
                        asSocial = false
                    ) { errMessage ->
                        onError(errMessage)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Copies each present profile field from data into CorePreferences; absent keys skip their
     * setter, so existing preferences are only added to or overwritten, never cleared here.
     */
    private fun saveCorePreferences(c: Context) {
        if (this.data[username] != null) {
            CorePreferences.setUsername(c, this.data[username].toString())
        }
        if (this.data[name] != null) {
            CorePreferences.setProfileSettingsName(c, this.data[name].toString())
        }
        if (this.data[userUuid] != null) {
            CorePreferences.setUserUuid(c, this.data[userUuid].toString())
        }
        if (this.data[surname] != null) {
            CorePreferences.setSurname(c, this.data[surname].toString())
        }
        if (this.data[birthday] != null) {
            CorePreferences.setUserBirthdayPref(c, this.data[birthday].toString())
        }
        if (this.data[gender] != null) {
            CorePreferences.setGenderPref(c, this.data[gender].toString())
        }
        if (this.data[country] != null) {
            CorePreferences.setCountryPref(c, this.data[country].toString())
        }
        if (this.data[weight] != null) {
            CorePreferences.setUserWeightPref(c, this.data[weight].toString())
        }
        if (this.data[height] != null) {
            CorePreferences.setUserHeightPref(c, this.data[height].toString())
        }
        if (this.data[email] != null) {
            CorePreferences.setEmail(c, this.data[email].toString())
        }
        if (this.data[suuid] != null) {
            CorePreferences.setSuuid(c, this.data[suuid].toString())
        }
        // Booleans are rebuilt from text: "true" in any letter case gives true, anything else,
        // including "1", gives false.
        if (this.data[privacyActivity] != null) {
            CorePreferences.setPrivacyActivityPref(
                c,
                this.data[privacyActivity].toString().toBoolean()
            )
        }
        if (this.data[skitudeNewsletter] != null) {
            CorePreferences.setProfileSettingsNewsletter(
                c,
                this.data[skitudeNewsletter].toString().toBoolean()
            )
        }
    }
}

package com.syrivan.core.ui.xml.legal

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.apiskitude.ApiAuth
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.UsageConditionsSkitudeBinding

/**
 * Activity for the Skitude usage conditions
 */
open class UsageConditionsSkitudeActivity : SkitudeActivity() {

    private var binding: UsageConditionsSkitudeBinding? = null

    /**
     * Overrides Base onCreate method to set the layout, style the Views, load the conditions and set listeners
     * @param savedInstanceState the bundle with activity data from creation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UsageConditionsSkitudeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setFullScreenMode()
        sendAnalyticsInformation()
        setViewStyle()
        tryLoadingWebView()
        setListeners()
    }

    /**
     * The connection is checked again on every resume, so a user who went online elsewhere gets
     * the page when returning.
     */
    override fun onResume() {
        super.onResume()
        // onCreate is always followed by onResume, so at creation the screen name is sent and the
        // page is loaded twice.
        sendAnalyticsInformation()
        tryLoadingWebView()
    }

    /**
     * Back is ignored; the user can only accept the conditions or log out.
     */
    override fun onBackPressed() {
        // Back navigation is disabled
    }

    /**
     * Sets the activity in fullscreen mode
     */
    protected fun setFullScreenMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * Sets the style of the Views
     */
    protected fun setViewStyle() {
        setAcceptButtonStyle()
        setLogoutButtonStyle()
        setConditionsStyle()
    }

    /**
     * Sets the colors and typefaces of the accept button
     */
    protected fun setAcceptButtonStyle() {
        binding?.let {
            it.acceptConditionsButton.background = getButtonGradientDrawable()
            it.acceptConditionsButton.typeface = getUbuntuRegularTypeface()
        }
    }

    /**
     * Sets the typeface of the logout button
     */
    protected fun setLogoutButtonStyle() {
        binding?.let {
            it.logoutButton.typeface = getUbuntuRegularTypeface()
        }
    }

    /**
     * Sets the typeface of the usage conditions title
     */
    protected fun setConditionsStyle() {
        binding?.let {
            it.textviewUsageConditionsTitle.typeface = getUbuntuRegularTypeface()
        }
    }

    /**
     * tries to load the web view from the site
     */
    protected fun tryLoadingWebView() {
        val url = getWebViewUrl()

        if (Utils.isInternetActive(baseContext)) loadWebView(url)
        else showNoInternetMessage()
    }

    protected fun loadWebView(url: String) {
        binding?.let {
            it.webView.loadUrl(url)

            // sets the client that opens clicked links in the browser
            it.webView.webViewClient = CustomWebViewClient()
        }
    }

    /**
     * Shows the non internet message when there is no internet available
     */
    protected fun showNoInternetMessage() {
        binding?.let {
            it.webView.loadDataWithBaseURL(
                null,
                 getString(R.string.GUA_INTERNET_REQUIRED),
                null,
                "UTF-8",
                null
            )
        }
    }

    /**
     * Sets the listeners for this view
     */
    protected fun setListeners() {
        setAcceptButtonListener()
        setLogoutButtonListener()
    }

    /**
     * Sets the accept listener
     */
    protected fun setAcceptButtonListener() {
        binding?.let {
            it.acceptConditionsButton.setOnClickListener {
                // The accepted id is saved locally and the flag cleared before the server is
                // notified, so this screen closes even if that request fails.
                CorePreferences.setUsageConditionsSkitudeId(this, Globalvariables.getSkitudeUsageConditionsId())
                Globalvariables.setMustShowSkitudeUsageConditions(false)
                ApiAccount.setUsageConditions(this)
                this@UsageConditionsSkitudeActivity.finish()
            }
        }
    }

    /**
     * Sets the logout listener
     */
    protected fun setLogoutButtonListener() {
        binding?.let {
            it.logoutButton.setOnClickListener(this::logout)
        }
    }

    /**
     * Logout
     * @param view View  that allows logout
     */
    protected fun logout(view: View) {
        // The server logout is attempted only when online; the local username is always cleared,
        // so the user is logged out locally either way.
        if (Utils.isInternetActive(this)) {
            ApiAuth.logout(this)
        }
        CorePreferences.setUsername(this, "")
        // Clears this task before the next screen is started, and again afterwards, so no earlier
        // activity stays underneath.
        finishAffinity()
        // Apps that require login go to the logout/login screen; others return to the main screen.
        if (Utils.isRequiredLogin(this)) {
            val loginIntent: Intent = Utils.goToLogoutWindowActivity(this)
            IntentUtils(this).startExplicitIntent(loginIntent)
        } else {
            val mainActivity: Intent = Utils.goToMainActivity(this)
            IntentUtils(this).startExplicitIntent(mainActivity)
        }
        finishAffinity()
    }

    /**
     * Gets the custom Ubuntu regular typeface for text Views
     * @return A custom Ubuntu regular typeface
     */
    protected fun getUbuntuRegularTypeface(): Typeface {
        return Typeface.createFromAsset(
            resources.assets,
            SkitudeApplication.Fonts.UBUNTU_REGULAR.path
        )
    }

    /**
     * Gets the drawable for the buttons
     * @return The gradient drawable with corner radius and colors for buttons
     */
    protected fun getButtonGradientDrawable(): GradientDrawable {
        val returnDrawable = GradientDrawable()
        returnDrawable.setColor(AppColors.getInstance(this).getButton_normal())
        returnDrawable.cornerRadius = 70f
        returnDrawable.setStroke(2, AppColors.getInstance(this).getButton_normal())

        return returnDrawable
    }

    /**
     * Gets the web view url to open in this activity
     * @return The url for the web view
     */
    protected fun getWebViewUrl(): String {
        val usageConditionsUrl = CorePreferences.getUsageConditionsSkitudeUrl(applicationContext)

        // The locale is placed into the stored URL pattern, as for the app conditions.
        return String.format(usageConditionsUrl, Utils.getLangLocale(this))
    }

    /**
     * Web view client that opens links in the browser
     */
    open inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Links open in the browser, so the web view always stays on the conditions page.
            Utils.startChromeActivity(request?.url.toString(), this@UsageConditionsSkitudeActivity)
            return true
        }
    }

    /**
     * Sends the analytics information to track navigation
     */
    protected fun sendAnalyticsInformation() {
        // Posting to the decor view delays the analytics call until the view hierarchy has been
        // attached.
        window.decorView.post {
            Utils.sendScreenNameToAnalytics(
                ACTIVITY_NAME_ANALYTICS_KEY,this,
                null
                )
        }
    }

    companion object {
        /**
         * Activity name for analytics tracking
         */
        private const val ACTIVITY_NAME_ANALYTICS_KEY = "terms_conditions"
    }
}

package com.syrivan.core.ui.xml.legal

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
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.UsageConditionsBinding

/**
 * Blocking screen for the app usage conditions, dismissed only by accepting them.
 */
open class UsageConditionsActivity : SkitudeActivity() {

    private var binding: UsageConditionsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UsageConditionsBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Called after setContentView so the window decor already exists when the status bar is
        // hidden.
        setFullScreenMode()
        sendAnalyticsInformation()
        setViewStyle()
        tryLoadingWebView()
        setListeners()
    }

    /**
     * Sets the activity in fullscreen mode
     */
    private fun setFullScreenMode() {
        // From Android 11 the insets controller replaces the deprecated fullscreen window flag.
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
     * Not calling super keeps the user on this screen until the conditions are accepted.
     */
    override fun onBackPressed() {
        // Back navigation is disabled
    }

    /**
     * Sets the style of the Views
     */
    private fun setViewStyle() {
        setAcceptButtonStyle()
    }

    /**
     * Sets the colors and typefaces of the accept button
     */
    private fun setAcceptButtonStyle() {
        binding?.let {
            it.acceptConditionsButton.background = getButtonGradientDrawable()
            it.acceptConditionsButton.typeface = getUbuntuRegularTypeface()
        }
    }

    /**
     * tries to load the web view from the site
     */
    private fun tryLoadingWebView() {
        val url = getWebViewUrl()

        // Without a connection the web view shows a localized message instead of a failed page.
        if (Utils.isInternetActive(baseContext)) loadWebView(url)
        else showNoInternetMessage()
    }

    private fun loadWebView(url: String) {
        binding?.let {
            // The loading view fades in here and fades out in CustomWebViewClient.onPageFinished.
            changeLoading(it.relativeLoading, true)

            it.webView.loadUrl(url)

            // sets the client that hides the loading view and opens clicked links in the browser
            it.webView.webViewClient = CustomWebViewClient()
        }
    }

    /**
     * Shows the non internet message when there is no internet available
     */
    private fun showNoInternetMessage() {
        binding?.let {
            // With a null base URL and MIME type, the localized string is rendered directly as
            // page content in UTF-8.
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
    }

    /**
     * Sets the accept listener
     */
    private fun setAcceptButtonListener() {
        binding?.let {
            it.acceptConditionsButton.setOnClickListener {
                // The accepted conditions id is persisted, and the in-memory flag is cleared so
                // the screen is not shown again this session.
                CorePreferences.setUsageConditionsAppId(baseContext, Globalvariables.getAppUsageConditionsId())
                Globalvariables.setMustShowAppUsageConditions(false)
                this@UsageConditionsActivity.finish()
            }
        }
    }

    /**
     * Get a custom Ubuntu regular font for the accept button
     * @return A custom Ubuntu regular font typeface
     */
    private fun getUbuntuRegularTypeface(): Typeface {
        return Typeface.createFromAsset(
            resources.assets,
            SkitudeApplication.Fonts.UBUNTU_REGULAR.path
        )
    }

    /**
     * Gets the drawable for the buttons
     * @return The gradient drawable with corner radius and colors for buttons
     */
    private fun getButtonGradientDrawable(): GradientDrawable {
        val returnDrawable = GradientDrawable()
        // Fill and stroke use the same color, so the 2 px border merges with the fill and only the
        // rounded shape stands out.
        returnDrawable.setColor(AppColors.getInstance(this).getButton_normal())
        returnDrawable.cornerRadius = 70f
        returnDrawable.setStroke(2, AppColors.getInstance(this).getButton_normal())

        return returnDrawable
    }

    /**
     * Gets the web view url to open in this activity
     * @return The url for the web view
     */
    private fun getWebViewUrl(): String {
        val usageConditionsUrl = CorePreferences.getUsageConditionsAppUrl(applicationContext)

        // Example: a pattern ".../terms_%s.html" with locale "es" becomes ".../terms_es.html".
        return String.format(usageConditionsUrl, Utils.getLangLocale(baseContext))
    }

    /**
     * This method changes the loading view state
     * @param view : The loading view to show
     * @param isVisible : True if the loading view must be shown, otherwise false
     */
    protected fun changeLoading(view: View, isVisible: Boolean) {
        // The alpha animates over 500 ms; only alpha changes, so a hidden loading view still takes
        // up its layout space.
        view.animate().alpha(getFloatValue(isVisible)).duration = 500
    }

    /**
     * Get a value for alpha of the view depending if it is showing or hiding.
     * @param isShowing True if the view is being shown, otherwise false
     * @return The alpha state to put in the views
     */
    private fun getFloatValue(isShowing: Boolean): Float {
        return if (isShowing) 1f else 0f
    }

    /**
     * Web view client that hides the loading view and opens links in the browser
     */
    open inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            binding?.let {
                changeLoading(it.relativeLoading, false)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Every navigation from the page is sent to the browser, and returning true keeps the
            // conditions page in the web view.
            Utils.startChromeActivity(request?.url.toString(), this@UsageConditionsActivity)
            return true
        }
    }

    /**
     * Sends the analytics information to track navigation
     */
    private fun sendAnalyticsInformation() {
        Utils.sendScreenNameToAnalytics(ACTIVITY_NAME_ANALYTICS_KEY,this, null)
    }

    companion object {
        /**
         * Activity name for analytics tracking
         */
        private const val ACTIVITY_NAME_ANALYTICS_KEY = "terms_conditions"
    }
}

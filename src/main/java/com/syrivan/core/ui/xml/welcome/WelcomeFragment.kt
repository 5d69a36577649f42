/*
 * Builds the welcome screen, which sends the user to login, registration, a custom registration
 * web page or straight into the app. onCreateView runs its steps in a fixed order. The arguments
 * are read before setStyle, so the skip-button visibility check sees the forced flag. loadData
 * runs after setStyle, so its disabled-profile branch overrides the earlier visibility settings.
 */
package com.syrivan.core.ui.xml.welcome

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentWelcomeBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity

class WelcomeFragment : SkitudeFragment() {

    private var binding: FragmentWelcomeBinding? = null
    private var forceHideSkipLogin: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        setBinding(layoutInflater)
        retrieveArguments(arguments)
        sendAnalyticsInformation()
        configureFirstAppRun()
        setStyle()
        setListeners()
        loadData()
        return binding!!.root
    }

    /**
     * When the view is recreated, the existing binding is reused. Its root is first detached from
     * its old parent, because a View that still has a parent cannot be added to a new container.
     */
    private fun setBinding(inflater: LayoutInflater) {
        if (binding != null) {
            val parent = binding!!.root.parent
            (if (parent is ViewGroup) parent else null)?.removeView(binding!!.root)
        } else {
            binding = FragmentWelcomeBinding.inflate(inflater)
        }
    }

    private fun setStyle() {
        setStatusBarDrawableStyle()
        setRegisterButtonStyle()
        manageButtonVisibility()
    }

    private fun setStatusBarDrawableStyle() {
        Utils.setStatusBarDrawable(activity, R.color.actionbar_color_welcome)
    }

    private fun setRegisterButtonStyle() {
        val subscribeDrawable = GradientDrawable()
        subscribeDrawable.setColor(AppColors.getInstance(context).accent_color)
        subscribeDrawable.cornerRadius = 70f
        subscribeDrawable.setStroke(2, AppColors.getInstance(context).accent_color)
        binding?.btnRegister?.background = subscribeDrawable
    }

    private fun manageButtonVisibility() {
        if (isLoginMandatory()) {
            binding?.btnSkipLogin?.visibility = View.GONE
        } else {
            binding?.btnSkipLogin?.visibility = View.VISIBLE
        }
    }


    /**
     * With no arguments, or with a bundle missing the key, the flag stays false.
     */
    private fun retrieveArguments(args: Bundle?) {
        if (args != null) {
            forceHideSkipLogin = args.getBoolean(FORCE_HIDE_SKIP_LOGIN_KEY)
        }
    }

    private fun configureFirstAppRun() {
        if (CorePreferences.getFirstTimeRun(context)) {
            CorePreferences.setFirstTimeRun(context, false)
        }
    }

    private fun setListeners() {
        setLoginButtonListener()
        setRegisterButtonListener()
        setSkipLoginListener()
    }

    private fun setLoginButtonListener() {
        binding?.btnLogin?.setOnClickListener {
            // The first boolean is true here and false in the register listener; the other
            // arguments are the same.
            LoginRegisterActivity.open(
                context, true, false, false, false, false, null
            )
        }
    }

    private fun setRegisterButtonListener() {
        binding?.btnRegister?.setOnClickListener {
            // The checks run in order: a disabled profile goes straight into the app, then a
            // configured registration URL opens in an in-app web view, and otherwise the register
            // screen opens.
            if (DBManagerAppData.hasToDisableProfile(context)) {
                Utils.openApp(context)
            } else {
                if (DBManagerAppData.hasCustomRegisterWebView(context)) {
                    Utils.openWebWiewInApp(
                        DBManagerAppData.getCustomRegisterWebViewUrl(context),
                        "",
                        "",
                        activity
                    )
                } else {
                    LoginRegisterActivity.open(context, false, false, false, false, false, null)
                }
            }
        }
    }

    private fun setSkipLoginListener() {
        binding?.btnSkipLogin?.setOnClickListener { Utils.openApp(context) }
    }

    private fun loadData() {
        binding?.ivBackground?.setImageResource(R.drawable.welcome_resource_slide_0)
        // Adds the underline flag to the existing paint flags rather than replacing them.
        binding?.btnSkipLogin?.paintFlags =
            binding?.btnSkipLogin?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        // Hides login and skip and relabels register as get-started, which opens the app through
        // its listener. Because this runs after manageButtonVisibility, this visibility wins.
        if (DBManagerAppData.hasToDisableProfile(context)) {
            binding?.btnSkipLogin?.visibility = View.GONE
            binding?.btnLogin?.visibility = View.GONE
            binding?.btnRegister?.visibility = View.VISIBLE
            binding?.btnRegister?.text = getString(R.string.LAB_WELCOME_GET_STARTED)
        }
    }

    private fun sendAnalyticsInformation() {
        Utils.sendScreenNameToAnalytics("welcomes_app_1", activity, null)
    }

    // Login is mandatory when the app's major version lies within the configured range, or when forced
    private fun isLoginMandatory(): Boolean {
        val appVersionString = Globalvariables.getAppVersionString()
        val version = appVersionString.split(".").first().toDouble()
        val partialMinimum: String? =
            DataBaseHelperAppData.getInstance(activity).getMetadata("login_required_min_version")?.value
        val minimum = partialMinimum?.let { it }
        val partialMaximum: String? =
            DataBaseHelperAppData.getInstance(activity).getMetadata("login_required_max_version")?.value
        val maximum = partialMaximum?.let { it }
        // With min 3 and max 5, version 4 is in range. With only min 3, any version of 3 or more
        // counts. Without a minimum the result is null, so a maximum on its own has no effect.
        val isInRange =
            if (minimum != null) maximum?.let { version >= minimum.toDouble() && version <= it.toDouble() }
                ?: (version >= minimum.toDouble()) else null
        // A null or false range result still makes login mandatory when the caller forced the skip
        // button hidden.
        return isInRange == true || forceHideSkipLogin
    }

    companion object {
        /**
         * WelcomeActivity uses this key for both the intent extra and the fragment argument.
         */
        const val FORCE_HIDE_SKIP_LOGIN_KEY = "forceHideSkipLogin"
    }
}

/*
 * Shows a legal terms page in a web view, loading either a URL passed through the intent by open()
 * or a stored conditions URL formatted with the app's language locale.
 */
package com.syrivan.core.ui.xml.legal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityTermsBinding
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity

/**
 * Activity for Terms of use
 */
class TermsActivity : WelcomesBaseActivity() {

    var mBinding:ActivityTermsBinding? = null

    /**
     * Overrides Base onCreate method to set the layout, the title and load the terms url
     * @param savedInstanceState the bundle with activity data from creation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        mBinding = DataBindingUtil.setContentView<ActivityTermsBinding>(this,R.layout.activity_terms)

        // The title resource depends on whether the legal_name string resource equals "Skitude".
        val title = if(getString(R.string.legal_name) == "Skitude") R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE else R.string.LAB_SETTINGS_ITEM_LEGAL

        // A custom URL in the extras takes precedence over both stored URLs.
        val url = if(intent?.extras?.containsKey(KEY_URL_CUSTOM) == true){
            intent?.extras?.getString(KEY_URL_CUSTOM)
        }else{
            val skitudeUrl = CorePreferences.getUsageConditionsSkitudeUrl(this)
            val appUrl = CorePreferences.getUsageConditionsAppUrl(this)
            // The Skitude conditions URL is used unless it is empty, in which case the app
            // conditions URL is used.
            val url = skitudeUrl.ifEmpty { appUrl }


            // The stored URL is treated as a format pattern, and the language locale fills its
            // placeholder.
            String.format(url, Utils.getLangLocale(this))
        }

        mBinding?.title?.text = getString(title)
        // Nothing is loaded when the resolved URL is null or empty.
        if(!url.isNullOrEmpty()){
            mBinding?.webview?.loadUrl(url)
        }
    }

    companion object {
        const val KEY_URL_CUSTOM = "keyUrlCustom"
        /**
         * Static Method to open activity
         */
        fun open(context:Context, keyUrlCustom:String){
            val intent = Intent(context, TermsActivity::class.java)
            // An empty string adds no extra, so onCreate falls back to the stored URLs.
            if (keyUrlCustom.isNotEmpty()) {
                intent.putExtra(KEY_URL_CUSTOM,keyUrlCustom)
            }
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

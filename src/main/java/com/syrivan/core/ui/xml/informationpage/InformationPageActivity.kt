/*
 * Hosts an information page shown by a fragment. The companion open puts the reference, analytics
 * screen name and title into an intent and starts it as a new task. onCreate inflates the layout,
 * colours the app bar and status bar from AppColors, sets the up indicator and title, and then
 * copies the extras into the arguments of an InformationPageFragment placed in main_container. Up
 * always finishes the activity, and back also finishes it while the fragment is visible.
 */
package com.syrivan.core.ui.xml.informationpage

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class InformationPageActivity : SkitudeActivity() {
    companion object {
        const val KEY_REFERENCE = "reference"
        const val KEY_SCREENNAME = "screenName"
        const val KEY_TITLE = "title"
        const val KEY_FROM_RTDATA = "fromRtData"
        /**
         * open puts no fromRtData extra, so pages opened through it reach the fragment with
         * fromRtData set to false. FLAG_ACTIVITY_NEW_TASK lets the caller pass a context that is
         * not an activity, such as the application context.
         */
        fun open(context: Context, reference: String?, screenNameAnalytics: String?, title: String?) {
            val intent = Intent(context, InformationPageActivity::class.java)
            intent.putExtra(KEY_REFERENCE, reference)
            intent.putExtra(KEY_SCREENNAME, screenNameAnalytics)
            intent.putExtra(KEY_TITLE, title)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    var binding: ActivityWithFragmentBinding? = null
    var activityTitle: String? = null
    /**
     * Holds this activity itself and is used as the Context for the AppColors lookups.
     */
    var context: Context = this
    var fragment: InformationPageFragment? = null

    /**
     * The order matters. setBinding must run first, because setAppBarStyle works through binding
     * and does nothing while binding is null. setViewStyle must come before setContent, because
     * its setSupportActionBar call is what makes supportActionBar non-null for setAppBarContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding()
        setViewStyle()
        setContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The fragment is added to the back stack, so a default back press would pop it and leave an
     * empty container. While the fragment is visible, the activity finishes instead; otherwise
     * default handling runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (fragment != null) {
            if (fragment?.isVisible == true)
                finish()
            else
                super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
    }

    private fun setViewStyle() {
        setAppBarStyle()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun setAppBarStyle() {
        binding?.let { binding ->
            binding.appBar.setBackgroundColor(AppColors.getInstance(context).primary_color)
            binding.appBar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)
            window.statusBarColor = AppColors.getInstance(context).dark_primary_color
            setSupportActionBar(binding.appBar)
        }
    }

    private fun setContent() {
        // setTitle must run before setFragment, which forwards activityTitle in the fragment
        // arguments.
        setTitle()
        setAppBarContent()
        setFragment()
    }

    private fun setTitle() {
        activityTitle = intent?.extras?.getString(KEY_TITLE)
    }

    private fun setAppBarContent() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // If DynamicResources returns an existing file for the current season, that file is
            // decoded into the up icon. Otherwise a bundled drawable is used, with the summer
            // variant chosen when CorePreferences.isSummer is true.
            val homeAsUpIndicator = DynamicResources(this).getImageAccordingToSeason(
                "icon_navigationbar_return"
            )
            if (homeAsUpIndicator != null && homeAsUpIndicator.exists()) {
                supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(resources, BitmapFactory.decodeFile(homeAsUpIndicator.absolutePath)))
            }
            else {
                supportActionBar?.setHomeAsUpIndicator(if(CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
            }

            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // A null or empty title leaves the action bar title unchanged.
            if (!TextUtils.isEmpty(activityTitle)) {
                supportActionBar!!.title = activityTitle
            }
        }
    }

    private fun setFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragment = InformationPageFragment()
        val bundle = Bundle()
        // These keys are literal strings with the same values as the KEY_ constants, and the
        // fragment reads them under the same names. Renaming a constant without changing these
        // strings would split the two.
        bundle.putString("reference", intent.getStringExtra("reference"))
        bundle.putString("screenName", intent.getStringExtra("screenName"))
        bundle.putString("title", activityTitle)
        bundle.putBoolean("fromRtData", intent.getBooleanExtra("fromRtData", false))
        fragment!!.arguments = bundle
        fragmentTransaction.replace(R.id.main_container, fragment!!, "pageFragment")
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}

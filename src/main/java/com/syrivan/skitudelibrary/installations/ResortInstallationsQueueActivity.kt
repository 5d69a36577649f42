/*
 * Shows a resort installations queue by placing a ResortInstallationsQueue fragment in a screen
 * with a themed toolbar. onCreate sets the colours and the title, picks the back icon, and passes
 * the type, title and report type to the fragment as arguments. The options menu and the back key
 * then act on that same fragment instance. The companion's open builds the intent extras that
 * onCreate reads back.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.syrivan.core.domain.model.facilities.FacilityType
import com.syrivan.core.ui.bridge.facilities.legend.FacilityLegendActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

import java.io.File

class ResortInstallationsQueueActivity : SkitudeActivity() {
    /**
     * Assigned in onCreate and later dereferenced with !!, so nothing may touch it before
     * setContentView runs.
     */
    var mBinding: ActivityWithFragmentBinding? = null
    /**
     * This instance is the one added in onCreate, which lets onOptionsItemSelected call
     * openQueueSorting on it directly without looking it up.
     */
    var fragmentQueue: ResortInstallationsQueue = ResortInstallationsQueue()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ActivityWithFragmentBinding>(
            this,
            R.layout.activity_with_fragment
        )
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        val window = this.window

        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)

        //set title
        var title: String? = intent?.extras?.getString(KEY_TITLE)
        // The title extra may be null here, and a matching string resource for the report type
        // replaces it below.
        this.title = title
        val reportType = intent.getStringExtra(KEY_REPORT_TYPE)
        if (!TextUtils.isEmpty(reportType)) {
            try {
                // getIdentifier returns 0 when no string resource is named after reportType, and
                // getString(0) then throws Resources.NotFoundException, so the title from the
                // extra is kept.
                this.title = getString(
                    resources.getIdentifier(
                        reportType,
                        "string",
                        this.packageName
                    )
                )
            } catch (e: Resources.NotFoundException) {
                if (!TextUtils.isEmpty(this.title))
                    this.title = this.title
                e.printStackTrace()
            }
        } else {
            if (!TextUtils.isEmpty(this.title))
                this.title = this.title
        }

        //top bar
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true)
            // A seasonal image file takes priority. When the file is missing, the bundled summer
            // or regular drawable is chosen by CorePreferences.isSummer.
            val back: File? = DynamicResources(this)
                .getImageAccordingToSeason("icon_navigationbar_return")
            if (back != null && back.exists()) {
                val bitmap = BitmapFactory.decodeFile(back.absolutePath)
                val icon: Drawable = BitmapDrawable(resources, bitmap)
                supportActionBar?.setHomeAsUpIndicator(icon)
            } else {
                if (CorePreferences.isSummer(this))
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                else
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            }
            actionbar.setDisplayShowHomeEnabled(true)
            if (!TextUtils.isEmpty(this.title))
                actionbar.title = this.title
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val bundle = Bundle()
        // A missing or empty type extra falls back to "lift", so the fragment always gets a
        // non-empty type.
        val type = if (!TextUtils.isEmpty(intent.getStringExtra(KEY_TYPE)))
            intent.getStringExtra(KEY_TYPE)
        else
            "lift"
        bundle.putString(KEY_TYPE, type)
        // Null or empty values are stored as "" so the fragment reads a non-null string for each
        // key.
        bundle.putString(KEY_TITLE, if (!TextUtils.isEmpty(this.title)) this.title.toString() else "")
        bundle.putString(KEY_REPORT_TYPE, if (!TextUtils.isEmpty(reportType)) reportType else "")
        fragmentQueue.arguments = bundle
        transaction.replace(R.id.main_container, fragmentQueue, TAG)
        // The fragment's entry is on the back stack, so onBackPressed finishes the activity while
        // the fragment is visible instead of popping to an empty container.
        transaction.addToBackStack(null)
        transaction.commit()

        // Keeps the soft keyboard hidden when the screen opens.
        this.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.queue, menu)
        // The result is used without a null check, so R.menu.queue must contain the sortby item.
        val item = menu.findItem(R.id.sortby)
        val filter: File? = DynamicResources(this)
            .getImageAccordingToSeason("icon_navigationbar_filter")
        // This follows the same seasonal-file-then-drawable order as the back icon in onCreate.
        if (filter != null && filter.exists()) {
            val bitmap = BitmapFactory.decodeFile(filter.absolutePath)
            val icon: Drawable = BitmapDrawable(resources, bitmap)
            item.icon = icon
        } else {
            if (CorePreferences.isSummer(this))
                item.setIcon(R.drawable.icon_navigationbar_filter_summer)
            else
                item.setIcon(R.drawable.icon_navigationbar_filter)
        }
        val legend = menu.findItem(R.id.facilities_legend)
        legend?.setIcon(R.drawable.icon_navigationbar_information)
        legend?.setVisible(true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            finish()
        } else if (id == R.id.sortby) {
            fragmentQueue.openQueueSorting()
        } else if (id == R.id.facilities_legend) {
            // The legend always opens for FacilityType.LIFT, whatever type extra this screen was
            // given.
            FacilityLegendActivity.open(FacilityType.LIFT, this)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Found by the TAG used in the replace call. If it is missing or not visible, the default
        // back handling runs.
        val installationsFragment = supportFragmentManager.findFragmentByTag(TAG) as ResortInstallationsQueue?

        if (installationsFragment != null && installationsFragment.isVisible) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"
        private const val KEY_REPORT_TYPE = "report_type"
        private const val TAG = "fragmentResortInstalations"

        /**
         * A null type is stored as given and becomes "lift" in onCreate. FLAG_ACTIVITY_NEW_TASK
         * lets a context that is not an activity start this screen.
         */
        fun open(context: Context, title: String, reportType: String, type: String?) {
            val intent = Intent(context, ResortInstallationsQueueActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_REPORT_TYPE, reportType)
            intent.putExtra(KEY_TYPE, type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

/*
 * Shows facility categories as tabs over a view pager, where each tab's tag holds a type string
 * such as "slope" or "lift". onCreate styles the toolbar, then reads the title, report filter and
 * tab list from the intent extras that open writes, falling back to DBManagerRtData for the tab
 * list. It adds the tabs through setTextTabs, gives each one a custom label view and hands the
 * type list to InstalationsPagerAdapter. Tab selection keeps selectedFacilityType current, and the
 * legend menu item passes that value to FacilityLegendActivity.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.syrivan.core.domain.model.facilities.FacilityType
import com.syrivan.core.ui.bridge.facilities.legend.FacilityLegendActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.FragmentMultiTabsBinding
import com.google.android.material.tabs.TabLayout
import com.lokalise.sdk.LokaliseResources
import java.util.ArrayList

class Instalations : SkitudeActivity() {

    private lateinit var mBinding: FragmentMultiTabsBinding
    /**
     * Type strings in tab order; each one that setTextTabs can label becomes a tab whose tag is
     * the string itself.
     */
    var instalationsTabs: ArrayList<String>? = null
    /**
     * Set from the tag of the tab that is selected after the tabs are built, and again on every
     * tab selection.
     */
    var selectedFacilityType: FacilityType? = null
    /**
     * Stays empty unless the intent carries a non-empty report filter; it is used for the database
     * tab query and passed to the pager adapter.
     */
    private var reportType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_multi_tabs)
        var toolbar: Toolbar = mBinding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)
        val window = window
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A season-specific image file takes priority; if there is none on disk, a bundled
        // drawable is picked by CorePreferences.isSummer.
        var backImage =  DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return");


        if(backImage != null && backImage.exists()) {
            supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(res,  BitmapFactory.decodeFile(backImage.absolutePath)))
        }else {
            supportActionBar?.setHomeAsUpIndicator( if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)

        }
        instalationsTabs = ArrayList()
        if (intent != null) {
            // An empty or missing title extra, as from open(context, "", ...), falls back to
            // LAB_FACILITIES.
            title = if (!TextUtils.isEmpty(intent.getStringExtra(KEY_TITLE))) intent.getStringExtra(KEY_TITLE) else getString(R.string.LAB_FACILITIES)
            val filter = intent.getStringArrayListExtra(KEY_FILTER)
            reportType = if (!TextUtils.isEmpty(intent.getStringExtra(KEY_REPORT_FILTER))) intent.getStringExtra(KEY_REPORT_FILTER).toString() else ""
            // A non-empty filter wins outright, so a filter of ["slope", "lift"] gives exactly
            // those two tabs in that order; an empty or missing filter loads the tabs stored for
            // reportType.
            instalationsTabs = if (filter!= null && filter.size > 0) filter else DBManagerRtData.getInstalationsTabs(this, reportType)
        } else {
            // Without an intent there is no report filter, and the title becomes LAB_SLOPES.
            instalationsTabs =DBManagerRtData.getInstalationsTabs(this, "")
            title = getString(R.string.LAB_SLOPES)
        }

        mBinding.tabLayout.setBackgroundColor(AppColors.getInstance(this).primary_color)
        if(instalationsTabs != null) {
            for (i in instalationsTabs!!.indices) {
                setTextTabs(mBinding.tabLayout, instalationsTabs!![i])
            }
            // When no tab was added, getTabAt returns null and the safe call produces null, so the
            // string "null" is what reaches FacilityType.fromString.
            selectedFacilityType = FacilityType.fromString(mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition)?.tag.toString())
        }
        mBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Replaces each tab's view with an inflated TextView whose layout depends on the tab
        // count: two tabs use text_tabs_timeline at default size, three use text_tabs_slopes, and
        // four or more use text_tabs_slopes at 12sp.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            var textTabsTimeline: TextView

            if (mBinding.tabLayout.tabCount > 2) {
                textTabsTimeline = LayoutInflater.from(this).inflate(R.layout.text_tabs_slopes, null) as TextView
            }else{
                textTabsTimeline = LayoutInflater.from(this).inflate(R.layout.text_tabs_timeline, null) as TextView
            }
            if (mBinding.tabLayout.tabCount > 3) {
                textTabsTimeline.textSize=12f
            }

            // Runs on every pass after the earlier primary-color background was set, so the tab
            // bar ends up white whenever there is at least one tab.
            mBinding.tabLayout.setBackgroundColor( Color.WHITE)
            textTabsTimeline.setTextColor( Color.parseColor("#1C1C1C"))

            mBinding.tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(this).accent_color)
            // The font is loaded from assets again on every pass, once per tab.
            val myTypeFace = Typeface.createFromAsset(res.assets, "fonts/Ubuntu-Medium.ttf")
            textTabsTimeline.typeface = myTypeFace
            // i is below tabCount, so getTabAt returns a tab here.
            mBinding.tabLayout.getTabAt(i)!!.customView = textTabsTimeline
        }

        // The tab count is passed rather than the list size, because setTextTabs adds no tab for
        // an unknown type whose string lookup fails.
        val adapter: PagerAdapter = InstalationsPagerAdapter(supportFragmentManager, mBinding.tabLayout.tabCount, instalationsTabs, reportType)

        mBinding.pager.adapter = adapter
        // The two listeners sync the views in both directions: swiping the pager selects the
        // matching tab, and tapping a tab moves the pager and updates selectedFacilityType.
        mBinding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout))
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.pager.currentItem = tab.position
                selectedFacilityType = FacilityType.fromString(tab.tag.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Each known type uses its _CUSTOM label when that string is non-empty and its default label
     * otherwise; "bikepark" and "bikepark-trail" share labels. Every added tab is tagged with the
     * raw type string, which later feeds FacilityType.fromString.
     */
    private fun setTextTabs(tabLayout: TabLayout, type: String) {
        when (type) {
            "road" -> if (getString(R.string.LAB_ROADS_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_ROADS_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_ROADS)).setTag(type))

            }
            "lift" -> if (getString(R.string.LAB_LIFTS_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LIFTS_CUSTOM)).setTag(type))

            } else {
                val resources = LokaliseResources(this)
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LIFTS)).setTag(type))
                try {
                    if (!TextUtils.isEmpty(resources.getString(Utils.getStringIdByName("LAB_LIFTS", this)))) {
                    }
                }catch (e: Resources.NotFoundException) {

                }

            }
            "slope" -> if (getString(R.string.LAB_SLOPES_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_SLOPES_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_SLOPES)).setTag(type))

            }
            "bikepark" -> if (getString(R.string.LAB_BIKEPARK_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_BIKEPARK_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_BIKEPARK)).setTag(type))

            }
            "bikepark-trail" -> if (getString(R.string.LAB_BIKEPARK_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_BIKEPARK_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_BIKEPARK)).setTag(type))

            }
            "parking" -> if (getString(R.string.LAB_PARKING_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_PARKING_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_PARKING)).setTag(type))

            }
            "activity" -> if (getString(R.string.LAB_ACTIVITIES_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_ACTIVITIES_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_ACTIVITIES)).setTag(type))

            }
            "link" -> if (getString(R.string.LAB_LINKS_CUSTOM).isNotEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LINKS_CUSTOM)).setTag(type))

            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LINKS)).setTag(type))

            }
            else -> {
                // Any other type is treated as the name of a string resource and looked up through
                // LokaliseResources. If the lookup throws NotFoundException, the exception is
                // swallowed and that type gets no tab.
                val resources = LokaliseResources(this)


                try {
                    tabLayout.addTab(tabLayout.newTab().setText(resources.getString(Utils.getStringIdByName(type, this))).setTag(type))
                }catch (e: Resources.NotFoundException) {

                }

            }
        }
    }

    /**
     * Clears the menu and inflates it again. If the legend item is present, it gets the
     * information icon and is made visible, and the result of super is returned.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        val inflater = menuInflater
        inflater.inflate(R.menu.facilities, menu)

        var legend: MenuItem? = menu?.findItem(R.id.facilities_legend)
        if(legend != null){
            legend.setIcon(R.drawable.icon_navigationbar_information)
            legend.setVisible( true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home closes the screen, and the legend item opens FacilityLegendActivity for the currently
     * selected type; both return true. Any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.facilities_legend) {
            FacilityLegendActivity.open(selectedFacilityType, this)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    companion object {

        private const val KEY_TITLE = "title"
        private const val KEY_REPORT_FILTER = "reportFilter"
        private const val KEY_FILTER = "filter"


        /**
         * Writes the three extras that onCreate reads; passing an empty filter list makes the
         * screen load its tabs from the database for reportFilter. The NEW_TASK flag lets a
         * context that is not an activity start this screen, and the intent is launched through
         * IntentUtils.
         */
        fun open(context: Context, title: String, reportFilter: String, filter: ArrayList<String>) {
            val intent = Intent(context, Instalations::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_REPORT_FILTER, reportFilter)
            intent.putExtra(KEY_FILTER, filter)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

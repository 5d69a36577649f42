/*
 * Shows one user's following and followers lists as two swipeable pages, each with a matching tab.
 * Callers start it through the companion's open function, which passes the tab name, the user id
 * and the own-profile flag as intent extras. onCreate reads those extras first, then inflates the
 * layout and styles the toolbar. It builds the pager adapter, wires the tabs and finally moves to
 * the requested tab. The pager must be set up before the tabs, because both the mediator and the
 * tab-selection listener use viewPager. Selecting a tab reports an analytics screen name and moves
 * the pager.
 */
package com.syrivan.core.ui.xml.user.connections.list

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.syrivan.core.ui.xml.user.connections.list.adapters.UserConnectionViewPagerAdapter
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityUserConnectionsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UserConnectionsActivity : SkitudeActivity() {

    lateinit var binding: ActivityUserConnectionsBinding
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var appBar: Toolbar
    lateinit var activity: AppCompatActivity

    var isOwnProfile: Boolean = false
    var selectedTab: String = ""
    var uuid: String = ""

    companion object {
        /**
         * Index order matches pager positions: 0 is following and 1 is followers. The mediator
         * looks up the label by position, so the adapter must not report more pages than this
         * array holds.
         */
        val TAB_LIST = arrayOf(R.string.LAB_FF_FOLLOWING, R.string.LAB_FF_FOLLOWERS)

        const val BUNDLE_SELECTED = "selected"
        const val BUNDLE_SELECTED_FOLLOWING = "following"
        const val BUNDLE_SELECTED_FOLLOWERS = "followers"
        const val BUNDLE_UUID = "uuid"
        const val BUNDLE_IS_OWN_PROFILE = "isOwnProfile"

        /**
         * Opens the connections screen for the given user on the given tab.
         */
        fun open(
            context: Context,
            selectedTab: String,
            uuid: String,
            isOwnProfile: Boolean,
        ) {
            val intent = Intent(context, UserConnectionsActivity::class.java).apply {
                putExtra(BUNDLE_SELECTED, selectedTab)
                putExtra(BUNDLE_UUID, uuid)
                putExtra(BUNDLE_IS_OWN_PROFILE, isOwnProfile)
                // FLAG_ACTIVITY_NEW_TASK allows open to be called with a context that is not an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            IntentUtils(context).startExplicitIntent(intent)
        }

        const val ANALYTICS_FOLLOWING_LIST = "contact_list_following"
        const val ANALYTICS_FOLLOWERS_LIST = "contact_list_followers"
    }


    /**
     *
     * #########################################################
     * #########################################################
     * ########## MARK: ON CREATE AND ON OPTION ITEM SELECTED ##
     * #########################################################
     * #########################################################
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupViewPager, because the adapter receives uuid and isOwnProfile when
        // it is built. If extras are missing, uuid stays empty and isOwnProfile stays false.
        retrieveExtras()
        binding = ActivityUserConnectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps a reference to this screen, used as the target of the title and as the activity
        // passed to analytics from inside the tab listener.
        activity = this

        setupAppBar()
        setupTitle()
        setupViewPager()
        setupTabLayout()
        openSelectedTab()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Makes the toolbar's up arrow behave the same as the system back action.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     *
     * ###########################################
     * ###########################################
     * ###### MARK: APP BAR AND TOOLBAR STUFF ####
     * ###########################################
     * ###########################################
     *
     */
    private fun setupAppBar() {

        binding.activityUserConnectionsAppBar.setBackgroundColor(AppColors.getInstance(this).dark_primary_color)
        binding.activityUserConnectionsAppBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        setSupportActionBar(binding.activityUserConnectionsAppBar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // Prefers a seasonal return icon file from dynamic resources. If there is no such file
            // on disk, it falls back to the bundled summer or standard drawable according to the
            // stored season.
            val icon = DynamicResources(this)
                .getImageAccordingToSeason("icon_navigationbar_return")
            if (icon != null && icon.exists()) {
                supportActionBar!!.setHomeAsUpIndicator(
                    BitmapDrawable(
                        resources,
                        BitmapFactory.decodeFile(icon.absolutePath)
                    )
                )
            } else {
                supportActionBar!!.setHomeAsUpIndicator(
                    if (CorePreferences.isSummer(this)) {
                        R.drawable.icon_navigationbar_return_summer
                    } else {
                        R.drawable.icon_navigationbar_return
                    }
                )
            }
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // Clears the action bar's own title text.
            supportActionBar!!.title = ""
        }
    }

    private fun setupTitle() {
        // Uses the connections label only when the activity has no title of its own.
        if (title.isNullOrEmpty()) title = getString(R.string.LAB_FF_CONNECTIONS)
        activity.title = title
    }

    private fun setupViewPager() {
        viewPager = binding.activityUserConnectionsViewPager

        // A limit of 2 keeps both pages created, so switching tabs does not rebuild the other
        // list.
        viewPager.offscreenPageLimit = 2

        viewPager.adapter = UserConnectionViewPagerAdapter(
            supportFragmentManager,
            this.lifecycle,
            uuid,
            isOwnProfile,
        )
    }

    private fun setupTabLayout() {
        tabLayout = binding.activityUserConnectionsTabLayout

        setupTabLayoutStyles()
        setupTabLayoutBehaviour()
        // Labels each tab from TAB_LIST by its pager position and keeps tab selection and page
        // swipes in step.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(TAB_LIST[position])
        }.attach()
    }

    /**
     *
     * ####################################
     * ####################################
     * ##### MARK: TABLAYOUT RESOURCES ####
     * ####################################
     * ####################################
     *
     */
    private fun setupTabLayoutStyles() {
        tabLayout.setBackgroundColor(Color.WHITE)
        tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(this).accent_color)
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWING))
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWERS))
        )
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        val numberOfTabs = tabLayout.tabCount
        // Gives every tab a custom text view with a fixed dark colour and a font loaded from app
        // assets.
        for (tabPosition in 0 until numberOfTabs) {
            val c: Context = this
            val qualitiesTextView =
                LayoutInflater.from(c).inflate(R.layout.text_tabs_timeline, null) as TextView
            qualitiesTextView.setTextColor(Color.parseColor("#1C1C1C"))

            qualitiesTextView.typeface =
                Typeface.createFromAsset(resources.assets, "fonts/Ubuntu-Regular.ttf")
            val tab = tabLayout.getTabAt(tabPosition)
            if (tab != null) tab.customView = qualitiesTextView
        }
    }




    private fun retrieveExtras() {
        intent.extras?.let { extras ->
            selectedTab = extras.getString(BUNDLE_SELECTED, "")
            uuid = extras.getString(BUNDLE_UUID, "")
            isOwnProfile = extras.getBoolean(BUNDLE_IS_OWN_PROFILE, false)

        }
    }

    private fun setupTabLayoutBehaviour() {
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to the following screen name; any other position is reported as
                // the followers list.
                val selectedScreen =
                    if (tab!!.position == 0) ANALYTICS_FOLLOWING_LIST else ANALYTICS_FOLLOWERS_LIST

                Utils.sendScreenNameToAnalytics(selectedScreen, activity, null)
                // Moves the pager when a tab is tapped, so tapping a tab and swiping to a page end
                // up in the same state.
                viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun openSelectedTab() {
        when {
            // Only the followers value changes anything here. An empty value, "following" or any
            // other string leaves the screen on page 0. For example, open(context,
            // BUNDLE_SELECTED_FOLLOWERS, id, false) moves both the tab indicator and the pager to
            // position 1.
            selectedTab.isNotEmpty() -> when {
                selectedTab == BUNDLE_SELECTED_FOLLOWERS -> {
                    // Passing true as the third argument also marks tab 1 as selected, so the
                    // indicator and the selected tab agree before the pager moves.
                    tabLayout.setScrollPosition(1, 0f, true)
                    viewPager.currentItem = 1
                }
            }
        }
    }

}

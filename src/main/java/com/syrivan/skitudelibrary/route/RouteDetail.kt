/*
 * Shows the detail screen for one route. The companion's open() packs the route's id, name,
 * difficulty, length, time, type and page id into intent extras and starts the activity. onCreate
 * colours the toolbar, picks a back icon, reads those extras back, fills the views through
 * setLayout and adds a map fragment. setLayout looks up HTML page info in app data first and then
 * in real-time data, and shows it in a WebView or hides that area. The Up button and the back
 * button both finish the activity.
 */
package com.syrivan.skitudelibrary.route

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.RouteDetailBinding
import com.syrivan.skitudelibrary.mapboxmap.MapboxFragment
import java.io.File

class RouteDetail : SkitudeActivity() {
    /**
     * Created together with the activity; its arguments are filled in only by
     * createMapboxFragment.
     */
    private val fragmentMapbox = MapboxFragment()
    /**
     * Route id passed to the map fragment; it stays 0 when the extra is missing.
     */
    private var idWay: Long = 0
    private var routeName: String? = null
    private var difficulty: String? = null
    private var type: String? = null
    private var time: String? = null
    private var length: String? = null
    private var pageId: String? = null

    /**
     * Assigned in onCreate before setLayout runs, since setLayout and setWebview read views from
     * it.
     */
    private lateinit var mBinding: RouteDetailBinding

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.route_detail)

        val toolbar = mBinding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)

        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val dynamicResource = DynamicResources(this)
        // A seasonal image file is preferred. If there is none, a bundled summer or default
        // drawable is used, chosen by CorePreferences.isSummer.
        val imageFile: File? =
            dynamicResource.getImageAccordingToSeason("icon_navigationbar_return")
        if (imageFile != null && imageFile.exists()) {
            supportActionBar?.setHomeAsUpIndicator(
                BitmapDrawable(
                    res,
                    BitmapFactory.decodeFile(imageFile.absolutePath)
                )
            )
        } else {
            supportActionBar?.setHomeAsUpIndicator(
                if (CorePreferences.isSummer(this@RouteDetail))
                    R.drawable.icon_navigationbar_return_summer
                else R.drawable.icon_navigationbar_return
            )
        }

        // Keys must match those written by open(). A missing long extra reads as 0 and a missing
        // string as null.
        idWay = intent.getLongExtra(ID_ROUTE, 0)
        routeName = intent.getStringExtra(NAME)
        difficulty = intent.getStringExtra(DIFFICULTY)
        type = intent.getStringExtra(TYPE)
        time = intent.getStringExtra(TIME)
        length = intent.getStringExtra(LENGTH)
        pageId = intent.getStringExtra(PAGE_ID)

        setLayout()
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment it already holds and a second replace would add it again.
        if (pSavedInstanceState == null) createMapboxFragment()
    }

    private fun setLayout() {
        title = routeName
        var infotik: String? = ""
        // The language-specific lookup in app data runs only for a non-empty pageId.
        if (pageId != null && pageId!!.isNotEmpty()) infotik =
            DBManagerAppData.getPageInfo(this, Utils.getLang(this), pageId)
        // An empty or null result falls back to the real-time database using the same pageId,
        // which may be null here.
        if (TextUtils.isEmpty(infotik)) infotik = DBManagerRtData.getPageInfo(this, pageId)

        setWebview(infotik)

        // fonts
        val f1 = Typeface.createFromAsset(assets, "fonts/Ubuntu-Medium.ttf")
        val f2 = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.challengeTextView.setTypeface(f1)
        mBinding.typeRoute.setTypeface(f2)
        val name = this.packageName
        // Builds a string resource name from the upper-cased type, for example "ski" gives
        // TRACK_TYPE_SKI. type must be non-null and must name an existing string resource.
        val resId = resources.getIdentifier("TRACK_TYPE_" + type!!.uppercase(), "string", name)
        mBinding.typeRoute.text = getString(resId)
        mBinding.valueDifficulty.setTypeface(f2)
        mBinding.valueDistance.setTypeface(f2)
        mBinding.valueTime.setTypeface(f2)
        mBinding.labelDescription.setTypeface(f2)

        // text
        mBinding.valueDistance.text = length
        mBinding.valueTime.text = time
        mBinding.challengeTextView.text = routeName

        // icon
        val resourceId = res.getIdentifier("icon_" + type, "drawable", this.packageName)
        mBinding.challengeImageView.setImageResource(resourceId)
        // Tints the type icon a fixed dark grey, whatever the original icon colour.
        mBinding.challengeImageView.setColorFilter(Color.parseColor("#1c1c1c"))

        // difficulty
        if (!TextUtils.isEmpty(difficulty)) {
            // Difficulties map onto four labels. low-medium, medium and medium-hard share one
            // label, "undefinedDifficulty" shows LAB_UNDEFINED, and any other non-empty value,
            // such as "very-hard", gets LAB_DIFFICULTY_MOLT_ALTA.
            when (difficulty) {
                "low" -> mBinding.valueDifficulty.text =
                    res.getString(R.string.LAB_DIFFICULTY_BAIXA)

                "low-medium", "medium", "medium-hard" -> mBinding.valueDifficulty.text =
                    res.getString(R.string.LAB_DIFFICULTY_MITJANA)

                "hard" -> mBinding.valueDifficulty.text =
                    res.getString(R.string.LAB_DIFFICULTY_ALTA)

                "undefinedDifficulty" -> mBinding.valueDifficulty.text =
                    res.getString(R.string.LAB_UNDEFINED)

                else -> mBinding.valueDifficulty.text =
                    res.getString(R.string.LAB_DIFFICULTY_MOLT_ALTA)
            }
        } else {
            // A null or empty difficulty shows the undefined label.
            mBinding.valueDifficulty.text = res.getString(R.string.LAB_UNDEFINED)
        }
    }

    private fun createMapboxFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val args = Bundle()
        // The map fragment receives a route screen type, the title set from routeName in setLayout
        // (which runs first), and the route id as a decimal string.
        args.putString("typeScreen", "route")
        args.putString("screenName", "")
        args.putString("title", title.toString())
        args.putString("routeId", java.lang.Long.toString(idWay))
        fragmentMapbox.arguments = args
        fragmentTransaction.replace(R.id.container_map, fragmentMapbox, "fragmentMapbox")
        // The entry goes on the back stack, but onBackPressed finishes the activity directly
        // instead of popping it.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun setWebview(description: String?) {
        // With no description, both the separator and the WebView are hidden so no empty area
        // remains.
        if (TextUtils.isEmpty(description)) {
            mBinding.separatorDesnivell.visibility = View.GONE
            mBinding.webView.visibility = View.GONE
        } else {
            val settings = mBinding.webView.settings
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // The description is loaded as HTML text with no base URL. It is non-null here because
            // TextUtils.isEmpty returned false.
            mBinding.webView.loadDataWithBaseURL(null, description!!, null, "UTF-8", null)
        }
    }

    override fun onOptionsItemSelected(pItem: MenuItem): Boolean {
        var retValue: Boolean
        val id = pItem.itemId
        // The Up arrow closes this screen instead of navigating to a declared parent activity.
        retValue = if (id == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(pItem)
        }
        return retValue
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes at once, skipping the fragment back-stack entry added in createMapboxFragment.
        finish()
    }

    companion object {
        private const val ID_ROUTE = "idroute"
        private const val NAME = "name"
        private const val DIFFICULTY = "difficulty"
        private const val LENGTH = "length"
        private const val TIME = "time"
        private const val TYPE = "type"
        private const val PAGE_ID = "pageId"
        /**
         * Starts RouteDetail through IntentUtils. FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * context launch it, and each extra is read back under the same key in onCreate.
         */
        fun open(
            pContext: Context,
            pIdWay: Long,
            pRouteName: String?,
            pDifficulty: String?,
            pLength: String?,
            pTime: String?,
            pType: String?,
            pPageId: String?
        ) {
            val intent = Intent(pContext, RouteDetail::class.java)
            intent.putExtra(ID_ROUTE, pIdWay)
            intent.putExtra(NAME, pRouteName)
            intent.putExtra(DIFFICULTY, pDifficulty)
            intent.putExtra(LENGTH, pLength)
            intent.putExtra(TIME, pTime)
            intent.putExtra(TYPE, pType)
            intent.putExtra(PAGE_ID, pPageId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(pContext).startExplicitIntent(intent)
        }
    }
}

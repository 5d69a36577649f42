/*
 * An activity that shows one user's trophies in a three-column grid, loading them from the server
 * a page at a time. onCreate reads the user uuid from the intent, styles the toolbar, builds the
 * grid and adapter, then starts the first request through getTrophiesList. Each request runs on
 * its own thread, and a successful response reaches configureTrophiesSection on the UI thread.
 * There, the first non-empty page adds the optional header row, the totals row and the click
 * handler before any trophies are appended. Later pages come from nextPage, which the adapter
 * calls because this activity is registered as its scroll listener. page, lastPage and
 * arrayTrophies carry the state between these calls.
 */
package com.syrivan.skitudelibrary.trophies

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.Trophies
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.TrophiesListBinding
import com.syrivan.skitudelibrary.errconnection.ErrConnection
import com.syrivan.skitudelibrary.userprofile.TrophiesItem
import com.melmenex.v4.models.TrophyListResponse

class TrophiesList : SkitudeActivity(), TrophiesListAdapter.TrophiesListScrollListener {

    /**
     * Holds every grid row in display order, header rows first, so an adapter position indexes
     * straight into this list.
     */
    private val arrayTrophies = ArrayList<TrophiesItem>()
    private lateinit var adapterTrophies : TrophiesListAdapter

    /**
     * page is the next page to request. lastPage starts at 2 so the first request passes the
     * check, and the first non-empty response overwrites it with the server's value.
     */
    private var page = 1
    private var lastPage = 2

    private lateinit var userUuid : String

    lateinit var binding : TrophiesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.trophies_list)

        binding.appBarLayout.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        binding.appBarLayout.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(binding.appBarLayout.appBar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        title = getString(R.string.LAB_TROPHIES)

        val extras = intent.extras
        // Needs the userUuid extra that open supplies; if the intent has no extras, the cast to
        // String throws.
        userUuid = extras?.getString("userUuid", "") as String

        val actionBar = supportActionBar
        val layoutManager = GridLayoutManager(this, 3)
        // Read once here for the span lookup, while configureTrophiesSection calls hasToBeShown
        // again each time.
        val isShown = SkitudeHeader.hasToBeShown(this)

        // Header rows (the optional Skitude header and the totals row) span the full width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // Position 0 is always a full-width row: the header when it is shown,
                    // otherwise the totals row.
                    position == 0 -> 3
                    // With the header shown, the totals row moves to position 1, so it also spans
                    // all 3 columns; every other position takes one column.
                    position == 1 && isShown  -> 3
                    else -> 1
                }
            }
        }

        adapterTrophies = TrophiesListAdapter(this)
        // Lets the adapter call nextPage back when more trophies are needed.
        adapterTrophies.setConnectionsListListener(this)
        binding.trophiesRecyclerView.layoutManager = layoutManager
        binding.trophiesRecyclerView.addItemDecoration(TrophiesListMargins(this))
        binding.trophiesRecyclerView.isNestedScrollingEnabled = false
        binding.trophiesRecyclerView.adapter = adapterTrophies

        actionBar?.setDisplayHomeAsUpEnabled(true)
        // A season-specific image file is preferred when it exists; otherwise a bundled drawable
        // is chosen by the summer flag.
        val navigationBarPath = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
        if (navigationBarPath != null && navigationBarPath.exists())
            actionBar?.setHomeAsUpIndicator(
                    BitmapDrawable(
                            res,
                            BitmapFactory.decodeFile(navigationBarPath.absolutePath)
                    )
            )
        else
            actionBar?.setHomeAsUpIndicator(
                    if(CorePreferences.isSummer(this))
                        R.drawable.icon_navigationbar_return_summer
                    else
                        R.drawable.icon_navigationbar_return
            )

        getTrophiesList()
    }

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("trophies_list", this, null)
        super.onResume()
    }

    fun getTrophiesList() {
        val networkInfo = Utils.isInternetActive(this)
        if (networkInfo) {
            // Example: if the server reports lastPage 1, nextPage moves page to 2, this check
            // fails and the adapter is told loading is finished.
            if (page <= lastPage) {
                Thread {
                     // Requests 40 trophies per page; page and size are passed as strings.
                     Trophies.getUserTrophies(this@TrophiesList, userUuid, page.toString(), "40", object : Trophies.OnGetUserTrophies {
                        override fun onComplete(getUserTrophiesResponse: TrophyListResponse) {
                            // The callback is not assumed to run on the UI thread, so view updates
                            // are posted there.
                            runOnUiThread { configureTrophiesSection(getUserTrophiesResponse) }
                        }

                        override fun onError(err: String?) {
                            binding.trophiesRecyclerView.visibility = View.GONE
                            // page is unchanged on error, so refresh requests the same page again.
                            ErrConnection.showNoConnectionPlaceholder(this@TrophiesList, binding.offlineScreen, true, err?:"", object: ErrConnection.errConnectionListener {
                                override fun refresh() {
                                    getTrophiesList()
                                }
                            })
                        }
                    })
                }.start()
            } else {
                adapterTrophies.finishCallback()
            }
        } else {
            binding.trophiesRecyclerView.visibility = View.GONE
            // Without a connection no request is made; refresh repeats the whole check.
            ErrConnection.showNoConnectionPlaceholder(this@TrophiesList, binding.offlineScreen, false, getString(R.string.ERR_NO_INTERNET), object: ErrConnection.errConnectionListener {
                override fun refresh() {
                    getTrophiesList()
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun configureTrophiesSection(getUserTrophiesResponse: TrophyListResponse?) {
        if (getUserTrophiesResponse != null) {
            val allTrophies = getUserTrophiesResponse.`object`!!.data
            // A null or empty data list changes nothing, so lastPage, rows and visibility stay as
            // they were.
            if(!allTrophies.isNullOrEmpty()) {
                // Only true on the first non-empty page, so the click listener is attached once
                // and lastPage is read once.
                if (arrayTrophies.size == 0) {
                    lastPage = getUserTrophiesResponse.`object`!!.lastPage!!.toInt()
                    ItemClickSupport.addTo(binding.trophiesRecyclerView).setOnItemClickListener { _, position, _ ->
                        if ((SkitudeHeader.hasToBeShown(this@TrophiesList) && position > 1)
                                || (!SkitudeHeader.hasToBeShown(this@TrophiesList) && position > 0)) {
                            // A timestamp above zero marks the trophy as achieved for the detail
                            // screen.
                            GlobalVariablesTest.trophyAchieved = arrayTrophies[position].achieved_timestamp > 0
                            TrophyDetail.open(
                                    this@TrophiesList,
                                    userUuid,
                                    arrayTrophies[position].uuid,
                                    Utils.getStringResourceByName(arrayTrophies[position].title_key, this@TrophiesList)
                            )
                        }
                    }
                }

                if(arrayTrophies.size == 0 && SkitudeHeader.hasToBeShown(this)) {
                    val trophySkitude = TrophiesItem()
                    trophySkitude.isPoweredBySkitude = true
                    arrayTrophies.add(trophySkitude)
                }

                // Size is 1 here only after the header was just added and 0 only when it is not
                // shown, so the totals row is added on the first page alone.
                if (arrayTrophies.size == 0 || arrayTrophies.size == 1) {
                    val trophyTotal = TrophiesItem()
                    trophyTotal.isTotal = true
                    trophyTotal.totalTrophies = getUserTrophiesResponse.`object`!!.total!!.toInt()
                    trophyTotal.achieved = getUserTrophiesResponse.`object`!!.achieved!!.toInt()
                    // The totals row goes right after the header, or first if there is no header,
                    // matching the span rules.
                    arrayTrophies.add(if (SkitudeHeader.hasToBeShown(this)) 1 else 0, trophyTotal)

                    GlobalVariablesTest.totalTrophies = getUserTrophiesResponse.`object`!!.total!!.toInt()
                    GlobalVariablesTest.trophiesAchieved = getUserTrophiesResponse.`object`!!.achieved!!.toInt()
                }

                binding.trophiesRecyclerView.visibility = View.VISIBLE
                binding.offlineScreen.root.visibility = View.GONE

                // Each field is unwrapped with !!, so a trophy missing any of them throws here.
                for (trophy in allTrophies) {
                    val item = TrophiesItem()
                    item.uuid = trophy.uuid!!
                    item.title_key = trophy.titleKey!!
                    item.title_text = Utils.getStringResourceByName(trophy.titleKey!!, this)
                    item.description_key = trophy.descriptionKey!!
                    item.achieved_image_url = trophy.achievedImageUrl!!
                    item.not_achieved_image_url = trophy.notAchievedImageUrl!!
                    item.achieved_timestamp = trophy.achievedTimestamp!!.toInt()

                    arrayTrophies.add(item)
                }
                // The adapter always receives the whole accumulated list, not just the new page.
                adapterTrophies.changeData(arrayTrophies)
            }
        }
    }

    override fun nextPage() {
        // Advances first so getTrophiesList both checks and requests the new page.
        page+=1
        getTrophiesList()
    }

    companion object {

        fun open(context: Context, userUuid: String) {
            val tarIntent = Intent(context, TrophiesList::class.java)
            tarIntent.putExtra("userUuid", userUuid)
            // NEW_TASK lets a non-activity context start this screen.
            tarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(tarIntent)
        }
    }
}

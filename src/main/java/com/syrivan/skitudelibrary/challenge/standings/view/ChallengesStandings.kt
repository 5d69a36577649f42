/*
 * Shows the standings of one challenge as a list. `open` packs the challenge and user data into
 * intent extras, and `onCreate` reads them back, themes the toolbar and, when online, asks the
 * view model to load standings before observing its ranking, loading and error streams. When a
 * ranking arrives, `setRankingsList` picks the rows to show, passes them to the adapter and makes
 * rows open user profiles when tapped. The `me` field is written by `getRankingsListWithCategory`
 * and read right after it by `setRankingsList`, so those two calls must keep that order.
 */
package com.syrivan.skitudelibrary.challenge.standings.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.challenge.standings.viewmodel.ChallengesStandingsViewModel
import com.syrivan.skitudelibrary.databinding.ChallengesRankingsBinding
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.melmenex.v4.models.ChallengeStandingsResponseObject
import com.melmenex.v4.models.ChallengeStandingsResponseObjectRankingsInner
import com.melmenex.v4.models.ChallengeStandingsResponseObjectRankingsInnerMe
import com.melmenex.v4.models.ChallengeStandingsResponseObjectRankingsInnerRankingInner
import java.util.ArrayList

class ChallengesStandings : SkitudeActivity() {
    private lateinit var safeBinding: ChallengesRankingsBinding
    private var username: String = ""
    private var challengeUuid: String = ""
    private var challengeUserJoined: Boolean = false
    private lateinit var viewModel: ChallengesStandingsViewModel
    private lateinit var rankingsAdapter: ChallengesStandingsAdapter
    /**
     * The current user's own entry from the chosen ranking group. It stays null until a response
     * has been processed and is then passed to the adapter.
     */
    private var me: ChallengeStandingsResponseObjectRankingsInnerMe? = null
    private var categoryKeys: ArrayList<String>? = null
    private var screenName: String = ""

    override fun onResume() {
        // Runs on every resume, not only the first. The screen name comes from the extras and is
        // empty when the caller did not pass one.
        Utils.sendScreenNameToAnalytics(screenName, this, null)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are required to open this screen
        username = intent.extras!!.getString(KEY_USERNAME, "")
        challengeUuid = intent.extras!!.getString(KEY_CHALLENGE_UUID, "")
        challengeUserJoined = intent.extras!!.getBoolean(KEY_CHALLENGE_USER_JOINED, false)
        categoryKeys = ArrayList()
        screenName = intent.extras!!.getString(KEY_SCREENNAME, "")
        // `getString` with a default returns "" when the title extra is missing or null, and the
        // empty title then falls back to the standings label further down.
        title = intent.extras!!.getString(KEY_CHALLENGE_TITLE, "")

        safeBinding = DataBindingUtil.setContentView(this, R.layout.challenges_rankings)

        safeBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        safeBinding.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        
        // Setup ActionBar
        setSupportActionBar(safeBinding.appBar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // A seasonal icon file on disk takes priority. If it is missing, the bundled drawable
            // is chosen by the summer flag.
            val returnIcon = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            if (returnIcon != null && returnIcon.exists()) {
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(BitmapDrawable(res, BitmapFactory.decodeFile(returnIcon.absolutePath)))
                }
            } else {
                supportActionBar?.let {
                    it.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
                }
            }
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // This label is replaced below, where the bar is set again and the screen title is
            // applied.
            supportActionBar?.setTitle(R.string.LAB_INBOX_MESSAGE)
        }
        
        // Apply theme colors to toolbar
        val appColors = AppColors.getInstance(this)
        safeBinding.appBar.apply {
            setBackgroundColor(appColors.primary_color)
            setTitleTextColor(appColors.navigationbar_text_color)
        }
        window.statusBarColor = appColors.dark_primary_color
        
        // Set Activity title
        setSupportActionBar(safeBinding.appBar)
        if (supportActionBar != null) {
            // Uses the passed challenge title when there is one, otherwise the generic standings
            // label.
            supportActionBar?.title = if (!title.isNullOrEmpty()) title else getString(R.string.LAB_CHALLENGES_STANDINGS)
        }

        // Shown at once. Only the loading observer hides it, so on the offline path it stays
        // visible behind the dialog.
        safeBinding.progressBar.visibility = View.VISIBLE

        // `ViewModelProvider` scoped to the activity returns the same view model across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ChallengesStandingsViewModel::class.java)

        if (Utils.isInternetActive(this)) {
            viewModel.getStandings(this, challengeUuid)
            safeBinding.myRecyclerview.apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter starts empty and is attached to the list only in `setRankingsList`.
                // It must be created before the observers run, because that method uses the
                // lateinit field.
                rankingsAdapter = ChallengesStandingsAdapter(
                    ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>(),
                    context
                )
            }
            // Registered after the request is made. LiveData still hands the latest value to the
            // observer once it becomes active.
            observeViewModel()
        } else {
            Utils.showSimpleAlertDialog(this, "", getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), getString(R.string.LAB_OK), "", "", true, null, null, null)
        }
    }

    private fun observeViewModel() {
        // A null response is treated as a service failure rather than as an empty ranking.
        viewModel.ranking.observe(this, Observer { responseObject ->
            if (responseObject != null) {
                safeBinding.myRecyclerview.visibility = View.VISIBLE
                setRankingsList(responseObject)
            } else {
                Utils.showSimpleAlertDialog(this as Context, "", this.getString(R.string.MSG_SERVICE_NOT_AVAILABLE), this.getString(R.string.LAB_OK), "", "", true, null, null, null)
            }
        })

        viewModel.loading.observe(this, Observer { it ->
            if (it != null) {
                // True hides the list. False only hides the progress bar; the list is made visible
                // again by the ranking observer.
                safeBinding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                if (it) {
                    safeBinding.myRecyclerview.visibility = View.GONE
                }
            }
        })

        viewModel.onError.observe(this, Observer<String?> {
            // Every error value shows the same generic message, and the error string itself is not
            // displayed.
            Utils.showSimpleAlertDialog(this as Context, "", this.getString(R.string.MSG_SERVICE_NOT_AVAILABLE), this.getString(R.string.LAB_OK), "", "", true, null, null, null)
        })
    }

    /**
     * A null response does nothing. A response with no rows for the chosen group shows the
     * placeholder image and text instead of the list.
     */
    fun setRankingsList(responseObject: ChallengeStandingsResponseObject?) {
        val rankingArrayList = ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>()
        responseObject?.let {
            Log.i("LeaderboardsFragment", "list not null: ")
            // Always asks for the first category, so with categories ["A", "B"] only groups whose
            // category is "A" are listed.
            val list = getRankingsListWithCategory(it.rankings, it.categories, 0)
            val rankingsEmpty = list.isEmpty()
            if (!rankingsEmpty) {
                rankingArrayList.addAll(list)
                // The value types and show order are force-unwrapped, so a response missing any of
                // them throws here.
                rankingsAdapter.updateStandings(
                    SkitudeHeader.hasToBeShown(this),
                    rankingArrayList,
                    username,
                    it.value1Type!!,
                    it.value2Type!!,
                    it.showorder!!,
                    me,
                    challengeUserJoined
                )
                
                safeBinding.myRecyclerview.adapter = rankingsAdapter

                // A click listener is attached each time a non-empty ranking arrives.
                ItemClickSupport.addTo(safeBinding.myRecyclerview)
                    .setOnItemClickListener { recyclerView: RecyclerView?, position: Int, v: View? ->
                        val hasToBeShownResult = SkitudeHeader.hasToBeShown(this)

                        // When the user has joined, their own row sits at position 0 without a
                        // header or at 1 with one. Tapping it opens their own profile from the
                        // stored uuid and username.
                        if (challengeUserJoined && (position == 0 && !hasToBeShownResult || position == 1 && hasToBeShownResult)) {
                            if (CorePreferences.getUsername(this).isNotEmpty()) {
                                TimelineRemoteProfileActivity.open(
                                    this,
                                    CorePreferences.getUserUuid(this, ""),
                                    CorePreferences.getUsername(this)
                                )
                            } else {
                                // With no stored username, a login prompt is shown instead of a
                                // profile.
                                Utils.loginDialog("", this@ChallengesStandings)
                            }
                        } else if (position == 0 && hasToBeShownResult) {
                            // Header row: nothing to open
                        } else {
                            // Removes the header slot from the position. For example, with the
                            // header shown, a tap at position 3 asks the adapter for index 2.
                            val rankingsObject = rankingsAdapter.getRankingsObject(position - (if (hasToBeShownResult) 1 else 0))

                            // A null entry at that index makes the tap do nothing.
                            if (rankingsObject != null) {
                                if (CorePreferences.getUsername(this).isNotEmpty()) {
                                    TimelineRemoteProfileActivity.open(
                                        this,
                                        rankingsObject.uuid,
                                        rankingsObject.username
                                    )
                                } else {
                                    Utils.loginDialog("", this@ChallengesStandings)
                                }
                            }

                        }
                    }

            } else {
                safeBinding.myRecyclerview.visibility = View.GONE
                safeBinding.placeholderImage.visibility = View.VISIBLE
                // The font is loaded from assets each time the placeholder is shown.
                val myCustomFont = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
                safeBinding.placeholderText.typeface = myCustomFont
                safeBinding.placeholderText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Without categories, rows are returned only when there is exactly one ranking group, and `me`
     * comes from the first group. With categories, rows from every group matching
     * `categoryList[position]` are joined in order. Groups with a blank category are skipped, and
     * `rankings` must be non-null in both branches.
     */
    private fun getRankingsListWithCategory(
        rankings: List<ChallengeStandingsResponseObjectRankingsInner>?,
        categoryList: List<String>?,
        position: Int
    ): ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner> {
        val list = ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>()
        if (categoryList == null) {
            // This is set even when there are several groups. For example, two groups with no
            // categories give an empty list, so the placeholder is shown while `me` still holds
            // the first group's entry.
            me = rankings!!.firstOrNull()?.me
            if (rankings.size == 1 && rankings[0].ranking != null) {
                val sectionObjectList = rankings[0].ranking
                list.addAll(sectionObjectList!!)
            }
        } else {
            for (rankingsObject in rankings!!) {
                if (!TextUtils.isEmpty(rankingsObject.category)) {
                    if (rankingsObject.category == categoryList[position]) {
                        // If several groups share the category, their rows are joined and the last
                        // matching group's `me` wins.
                        me = rankingsObject.me
                        if (rankingsObject.ranking != null) {
                            val sectionObjectList = rankingsObject.ranking
                            list.addAll(sectionObjectList!!)
                        }
                    }
                }
            }
        }
        return list
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the screen rather than navigating to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes directly without calling the superclass.
        finish()
    }

    companion object {
        private const val KEY_CHALLENGE_UUID = "challengeUuid"
        private const val KEY_CHALLENGE_TITLE = "challengeTitle"
        private const val KEY_CHALLENGE_USER_JOINED = "challengeUserJoined"
        private const val KEY_USERNAME = "username"
        private const val KEY_SCREENNAME = "screenName"
        @JvmStatic
        fun open(context: Context, challengeUuid: String?, challengeTitle: String?, challengeUserJoined: Boolean?, username: String?, screenName: String?) {
            val intent = Intent(context, ChallengesStandings::class.java)
            intent.putExtra(KEY_CHALLENGE_UUID, challengeUuid)
            intent.putExtra(KEY_CHALLENGE_TITLE, challengeTitle)
            intent.putExtra(KEY_CHALLENGE_USER_JOINED, challengeUserJoined)
            intent.putExtra(KEY_USERNAME, username)
            intent.putExtra(KEY_SCREENNAME, screenName)
            // This flag lets the screen be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

/*
 * Shows a leaderboard list: the fragment reads its filter flag and uuid from the arguments, asks
 * LeaderboardsViewModel for rankings and shows a loading dialog while it waits. Results come back
 * through the view model's LiveData, which the fragment observes and turns into adapter rows plus
 * a separate "me" entry; errors show a placeholder message instead. The adapter also holds the
 * query parameters, and any emission of its filter LiveData starts a new fetch that reads those
 * parameters back. Tapping a row opens a remote profile when a username is stored, and otherwise
 * shows a login prompt.
 */
package com.syrivan.core.ui.xml.leaderboard

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrivan.core.app.viewmodels.leaderboard.LeaderboardsViewModel
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.RankingsBinding
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.melmenex.v4.models.LeaderboardResponse
import com.melmenex.v4.models.LeaderboardResponseAllOfObjectRanking

class LeaderboardsFragment : SkitudeFragment() {
    /**
     * Null until the first onCreateView; a non-null value is what skips re-inflation, and
     * safeBinding holds the same object for non-null access.
     */
    private var mBinding: RankingsBinding? = null
    private lateinit var safeBinding: RankingsBinding
    /**
     * Set once the blank entry has been inserted into the first ranking list, and kept for as long
     * as this fragment instance lives.
     */
    private var spinnersAdded = false
    private lateinit var viewModel: LeaderboardsViewModel
    private lateinit var rankingsAdpter: LeaderboardsAdapter
    /**
     * Created anew by every online fetch and dismissed by the response and error observers, which
     * use !!, so they expect a fetch to have started first.
     */
    private var loadingDialog: LoadingDialog? = null
    private var bundle: Bundle? = null
    private var idResort = ""
    private var filterWithResortId = false
    private var uuid = ""
    /**
     * While this is null, both publish-modal listeners do nothing.
     */
    private var refreshRankingsCallback: RefreshRankings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are cached here because onCreateView reads them with !!, so the fragment
        // must be created with an arguments bundle.
        bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and kept across view recreation, so setup, argument parsing
        // and the first fetch run only on the first call; observers are registered on every call.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.rankings, container, false)
            mBinding?.let { binding ->
                safeBinding = binding
                safeBinding.run {
                    recyclerViewRankings.let {
                        it.layoutManager = LinearLayoutManager(it.context)
                    }
                    rankingsAdpter = LeaderboardsAdapter(ArrayList(), activity)
                    sendAnalyticsInformation()

                    // When no resort id is passed, the default comes from Globalvariables and the
                    // string template turns it into text.
                    idResort = bundle!!.getString("idResort", "${Globalvariables.getIdResort(context)}")
                    filterWithResortId = bundle!!.getBoolean("filterWithResortId", false)
                    uuid = bundle!!.getString("uuid", "")
                    // The view model is scoped to this fragment, so it outlives view recreation
                    // just as the kept binding does; it must exist before getLeaderBoards and
                    // observeViewModel run.
                    viewModel = ViewModelProvider(this@LeaderboardsFragment).get(LeaderboardsViewModel::class.java)

                    // The fetch starts before observeViewModel registers its observers below;
                    // LiveData hands over its latest value once they attach.
                    getLeaderBoards()
                    ItemClickSupport.addTo(recyclerViewRankings)
                        .setOnItemClickListener { recyclerView, position, v ->
                            val username = CorePreferences.getUsername(activity)
                            if (username.isNotEmpty()) {
                                // Position 1 opens a profile built from the argument uuid and the
                                // stored username, not from adapter data; other positions use the
                                // tapped item's uuid and username, and a null item does nothing.
                                if (position == 1) {
                                    TimelineRemoteProfileActivity.open(
                                        activity,
                                        uuid,
                                        CorePreferences.getUsername(activity)
                                    )
                                } else {
                                    val item = rankingsAdpter.getItemAtPosition(position)
                                    item?.apply {
                                        TimelineRemoteProfileActivity.open(
                                            activity,
                                            item.uuid,
                                            item.username
                                        )
                                    }
                                }
                            } else {
                                Utils.loginDialog("", activity)
                            }
                        }
                    // The modal appears only for signed-in users whose profile or activity is
                    // private; both preferences default to true when unset.
                    val activitySetAsPrivate = CorePreferences.getPrivacyActivityPref(context, true)
                    val username = CorePreferences.getUsername(context)
                    if (CorePreferences.getPrivateProfile(context, true) || activitySetAsPrivate) {
                        if (username.isNotEmpty()) {
                            Utils.incentivatePublicProfileModal(
                                activity,
                                object : ApiAccount.PublishListener {
                                    // Success and error take the same path: clear the back stack
                                    // and ask the callback to refresh.
                                    override fun onSuccessful() {
                                        if (refreshRankingsCallback != null) {
                                            clearBackStack()
                                            refreshRankingsCallback!!.needToRefreshRankings()
                                        }
                                    }

                                    override fun onError(err: String) {
                                        if (refreshRankingsCallback != null) {
                                            clearBackStack()
                                            refreshRankingsCallback!!.needToRefreshRankings()
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
        observeViewModel()
        // A missing or empty title becomes the "leaderboards in" label plus the selected resort's
        // title or the legal name; with filterWithResortId true and no selected resort, the suffix
        // is empty.
        val title = bundle!!.getString("title", "")
        if (TextUtils.isEmpty(title)) {
            if (filterWithResortId) {
                setTitle(res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + (if (Globalvariables.getSelectedResort() != null) Globalvariables.getSelectedResort().title else ""))
            } else {
                setTitle(res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + context.resources.getString(R.string.legal_name))
            }
        } else {
            setTitle(bundle!!.getString("title", ""))
        }

        return safeBinding.root
    }

    private fun sendAnalyticsInformation() {
        // Posting to the decor view queues the analytics call on the main thread, so it runs after
        // the current view setup has finished.
        requireActivity().window.decorView.post {
            Utils.sendScreenNameToAnalytics("leaderboards", requireActivity(), "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so this screen adds none of its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun getLeaderBoards() {
        // Offline, no request is made and the placeholder shows the no-internet text. Online, the
        // four filter values are read from the adapter at call time, so the adapter's current
        // selection is what gets sent.
        val isActive = Utils.isInternetActive(activity)
        if (isActive) {
            val stats = rankingsAdpter.statsParam
            val lapsWithCommunity = rankingsAdpter.communityParam
            val seasonParam = rankingsAdpter.seasonParam
            val trackType = rankingsAdpter.trackTypeSelected

            viewModel.getLeaderBoards(
                activity,
                stats,
                lapsWithCommunity,
                seasonParam,
                trackType,
                filterWithResortId
            )
            loadingDialog = LoadingDialog()
            loadingDialog!!.show(activity.supportFragmentManager, "DialogLoading")
        } else {
            safeBinding.placeholderText.text = getString(R.string.GUA_INTERNET_NOT_AVAILABLE)
            safeBinding.placeholder.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        // The dialog is dismissed on every response; a null response shows a service-unavailable
        // alert instead of rows.
        viewModel.leadersResponse.observe(viewLifecycleOwner, { leadersResponse ->
            loadingDialog!!.dismissDialog()
            if (leadersResponse != null) {
                safeBinding.recyclerViewRankings.visibility = View.VISIBLE
                setLeaderBoards(leadersResponse)
            } else {
                Utils.showSimpleAlertDialog(context, "", getString(R.string.MSG_SERVICE_NOT_AVAILABLE), getString(R.string.LAB_OK),
                        "", "", true, null, null, null)
            }
        })

        viewModel.onError.observe(viewLifecycleOwner, { o -> onError(o) })
        // Every filter emission refetches, and getLeaderBoards reads the new parameters back from
        // the adapter.
        rankingsAdpter.filter.observe(viewLifecycleOwner, { result -> getLeaderBoards() })
    }

    private fun setLeaderBoards(leaderboardResponse: LeaderboardResponse?) {
        // The adapter is attached only here, so the list shows nothing until the first response
        // arrives.
        safeBinding.recyclerViewRankings.adapter = rankingsAdpter
        rankingsAdpter.clear()
        rankingsAdpter.updateSpinners(leaderboardResponse)
        rankingsAdpter.notifyDataSetChanged()
        // The response must carry an object, because !! throws when it is missing.
        val localLeaderboards = leaderboardResponse?.`object`!!
        val ranking = localLeaderboards.ranking
        if (ranking != null) {
            val rankingsRequestResponseObjectRankingArrayList: ArrayList<LeaderboardResponseAllOfObjectRanking> = ranking.toCollection(ArrayList())
            // Only the first response gets the blank entry at index 0; later refreshes reuse
            // spinnersAdded and insert nothing, since the adapter's clear keeps its first entry, so
            // the adapter's offsets match between the first load and later ones.
            if (!spinnersAdded) {
                spinnersAdded = true
                // Placeholder entry at the top of the list
                rankingsRequestResponseObjectRankingArrayList.add(0, LeaderboardResponseAllOfObjectRanking())
            }

            // An empty ranking still reaches the adapter, together with the blank entry on the
            // first load, while the no-rankings placeholder is shown.
            if (ranking.isEmpty()) {
                safeBinding.placeholderText.text = getString(R.string.LAB_PLACEHOLDER_NO_RANKINGS)
                val font: Typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
                safeBinding.placeholderText.typeface = font
                safeBinding.placeholder.visibility = View.VISIBLE
            } else {
                val username = CorePreferences.getUsername(context)
                if (username.isNotEmpty()) {
                    // For a signed-in user the first ranked entry is duplicated at index 0. For
                    // example, ranking [A, B] on the first load becomes [blank, A, B] and then [A,
                    // blank, A, B]; on later loads it becomes [A, A, B].
                    rankingsRequestResponseObjectRankingArrayList.add(0, ranking[0])
                }
                safeBinding.placeholder.visibility = View.GONE
            }
            rankingsAdpter.updateLeaderBoards(rankingsRequestResponseObjectRankingArrayList)
            // The current user's own entry is passed to the adapter separately from the list.
            rankingsAdpter.updateMe(leaderboardResponse.`object`!!.me)
        } else {
            Toast.makeText(getActivity(), getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onError(error: String) {
        // The dialog is dismissed only when isFragmentActive holds, and the views and adapter
        // change only when the fragment is also added.
        if (isFragmentActive()) {
            loadingDialog!!.dismissDialog()
            if (isAdded) {
                safeBinding.placeholderText.text = getString(R.string.MSG_SERVICE_NOT_AVAILABLE)
                safeBinding.placeholder.visibility = View.VISIBLE
                rankingsAdpter.clear()
                rankingsAdpter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called after the publish modal completes, and only when a callback is set, so its owner can
     * reload the rankings.
     */
    interface RefreshRankings {
        fun needToRefreshRankings()
    }
}

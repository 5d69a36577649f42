/*
 * Shows a list of challenges. onCreate reads the arguments, and onCreateView loads challenges from
 * the local database in a background coroutine. Back on the main thread, it opens the detail of a
 * requested challenge, shows the placeholder when nothing was loaded, and hands the list to
 * ChallengesHelper to check against the web service. The helper's callback chooses between the
 * returned list, the full local list or the empty-state UI, and builds the adapter. A result
 * receiver and an EventBus subscription report changes to challenges, and the event only sets a
 * flag that onResume reads to fetch again.
 */
package com.syrivan.skitudelibrary.challenge

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.ChallengesBinding
import com.syrivan.skitudelibrary.helper.ChallengesHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

class Challenges : SkitudeFragment(), DetachableResultReceiver.Receiver {
    /**
     * Null until the database coroutine in onCreateView finishes; getChallengesFromWS treats null
     * and empty the same and shows nothing.
     */
    var challengesList: ArrayList<ChallengeItem>? = null
    private var filteredList: ArrayList<ChallengeItem>? = null
    private var challengesAdapter: ChallengesAdapter? = null

    /**
     * Set by onChallengeJoined; onResume calls getChallengesFromWS whenever this is true.
     */
    private var refreshView = false
    private var loadJob: Job? = null

    /**
     * Row of the last tapped challenge, reduced by one when a header row is shown; onReceiveResult
     * notifies this row.
     */
    private var selectedPosition = 0
    private var scope: String? = null
    private var types: String? = null
    private var challengeIntro = false
    private var username: String? = null
    private var uuid: String? = null

    /**
     * -1 means no challenge should be opened automatically; it is reset to -1 once the matching
     * challenge is opened, so a later load does not open it again.
     */
    var idChallenge = 0

    internal lateinit var mBinding: ChallengesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Handler is bound to the thread running onCreate, so results reach onReceiveResult on
        // that thread.
        mReceiver = DetachableResultReceiver(Handler())
        mReceiver.setReceiver(this)

        val args = arguments
        if (args != null) {
            challengeIntro = args.getBoolean("challengeIntro", false)
            scope = args.getString("scope")
            title = args.getString("title")
            types = args.getString("types")
            username = args.getString("username", CorePreferences.getUsername(context))
            idChallenge = args.getInt("idChallenge", -1)
            uuid = args.getString("uuid", "")
            screenName = args.getString("screenName", "")

            // A missing or empty uuid argument falls back to the stored user uuid, for example ""
            // becomes CorePreferences.getUserUuid(context, "").
            uuid = if (TextUtils.isEmpty(uuid))
                CorePreferences.getUserUuid(
                        context, "")
            else
                uuid
            // This only runs when arguments exist; without arguments types stays null.
            types = types ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.challenges, container, false)
        // Tints the indeterminate spinner with the app accent colour, using SRC_IN so only the
        // drawable's own pixels take the colour.
        if (mBinding.progressBarChallenges.indeterminateDrawable != null) {
            mBinding.progressBarChallenges.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context)!!.accent_color,
                    BlendModeCompat.SRC_IN)
        }

        activity!!.title = if (TextUtils.isEmpty(title)) getString(R.string.LAB_CHALLENGES) else title
        mBinding.placeholder.placeholderBackground.visibility = View.GONE
        // The database query runs off the main thread; the job is kept so onDestroyView can cancel
        // it before the binding goes away.
        loadJob = GlobalScope.launch {
            challengesList = DBManagerAppData.getChallengesFromDB(context,
                    ChallengesHelper.buildQuery(Utils.getLangLocale(activity), null, scope, types, activity)
            )

            withContext(Dispatchers.Main) {
                // Open the detail of the challenge requested through the arguments, if any
                var challenge: ChallengeItem
                // Every item is compared against the requested id, and the detail opens for a
                // matching item.
                if (idChallenge > -1) {
                    if (challengesList != null && challengesList!!.isNotEmpty()) {
                        for (i in challengesList!!.indices) {
                            challenge = challengesList!![i]
                            if (challenge.id == idChallenge) {
                                idChallenge = -1
                                openDetail(challenge)
                            }
                        }
                    }
                }

                // A null or empty result hides the list and reveals the placeholder background.
                if (challengesList == null || challengesList!!.size == 0)
                    mBinding.myRecyclerview.visibility = View.GONE

                if (challengesList == null || challengesList!!.size == 0) {
                    mBinding.placeholder.placeholderBackground.visibility = View.VISIBLE
                }

                // This is called even when the list is empty; it then sets the no-challenges
                // placeholder text and returns.
                getChallengesFromWS()
            }
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops the coroutine from reaching mBinding after the view is gone.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        setScreenName()

        if (refreshView) {
            getChallengesFromWS()
        }
    }

    internal fun getChallengesFromWS() {
        // Without local challenges there is nothing to send to the helper, so only the placeholder
        // text is set.
        if (challengesList == null || challengesList!!.size <= 0) {
            mBinding.placeholder.placeholderText.text = getString(R.string.LAB_PLACEHOLDER_NO_CHALLENGES)
            return
        }

        // The spinner appears only on the first load; when an adapter already exists, the current
        // rows stay visible while refreshing.
        if (challengesAdapter == null) {
            mBinding.progressBarChallenges.visibility = View.VISIBLE
        }

        filteredList = ArrayList()

        if (activity != null) {
            // The callback hides the spinner and then picks the data source. For example, 5 local
            // challenges with 2 returned shows those 2; with 0 returned it shows all 5; with
            // nothing on either side it shows the empty state.
            ChallengesHelper.getChallengesFromWS(username, activity, uuid, scope, types, challengesList) { updateList ->
                mBinding.progressBarChallenges.visibility = View.GONE
                filteredList!!.clear()
                filteredList = updateList
                if (updateList.size > 0) {
                    setAdapter(true)
                } else if (challengesList!!.size > 0) {
                    setAdapter(false)
                } else {
                    setPlaceholderUI()
                }
            }
        }
    }

    override fun setScreenName() {
        super.setScreenName()
        val activity = this.activity
        // The analytics screen name is sent only when this fragment is MainActivity's active
        // fragment.
        if (activity is MainActivity) {
            if (activity.activeFragment is Challenges) {
                Utils.sendScreenNameToAnalytics(screenName, activity, "")
            }
        }
    }

    override fun isActive() {
        if (activity != null) {
            val privateProfile = CorePreferences.getPrivateProfile(context, true)
            val privacyActivity = CorePreferences.getPrivacyActivityPref(context, true)

            val username = CorePreferences.getUsername(context)
            // Either privacy preference, which defaults to true when unset, together with a
            // non-empty username triggers the modal encouraging a public profile.
            if (privateProfile || privacyActivity) {
                if (username!!.isNotEmpty())
                    Utils.incentivatePublicProfileModal(activity, null)
            }
        }
    }

    private fun setAdapter(filtered: Boolean) {
        // Each call builds a fresh layout manager and adapter over the chosen list.
        mBinding.myRecyclerview.setHasFixedSize(true)
        mBinding.myRecyclerview.layoutManager = LinearLayoutManager(activity)
        challengesAdapter = ChallengesAdapter(activity, SkitudeHeader.hasToBeShown(context), if (filtered) filteredList else challengesList, mainFM)
        challengesAdapter!!.setOnItemClickListener { _, position ->
            selectedPosition = if (SkitudeHeader.hasToBeShown(context))
                position - 1
            else
                position

            val challenge = challengesAdapter!!.getItemAtPosition(position)
            openDetail(challenge)
        }
        mBinding.myRecyclerview.adapter = challengesAdapter
    }

    internal fun openDetail(challenge: ChallengeItem) {
        val args = Bundle()
        args.putString("username", username)
        args.putParcelable("receiver", mReceiver)
        // 17 is the result code that onReceiveResult checks for.
        args.putInt("ResultCode", 17)

        // The detail activity opens from the helper's callback, after the joined state for this
        // challenge and user uuid has been looked up.
        ChallengesHelper.getUserJoinedChallenge(context, challenge.challengeUuid, uuid) {
            ChallengeDetailActivity.open(context, challenge.challengeUuid)
        }
    }

    private fun setPlaceholderUI() {
        // Swaps in the empty-state background and shows the placeholder text in place of the list.
        mBinding.contentFrame.setBackgroundResource(R.drawable.background_emptystate)
        mBinding.myRecyclerview.visibility = View.GONE
        mBinding.placeholder.placeholderText.visibility = View.VISIBLE
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // A result bundle without "Result" is ignored.
        val result = resultData.getString("Result") ?: return

        // Only code 17 with "OK" refreshes the tapped row and then the whole list.
        if (resultCode == 17 && result == "OK") {
            Log.i("tram", "message received")
            if (challengesAdapter != null) {
                challengesAdapter!!.notifyItemChanged(selectedPosition)
                challengesAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * EventBus subscriber; the refresh is deferred to onResume, so a change made while the
     * fragment is paused is fetched when it resumes.
     */
    @Subscribe
    fun onChallengeJoined(@Suppress("UNUSED_PARAMETER") onChallengeChanged: EventBusEvents.OnChallengeChanged?) {
        refreshView = true
    }
}

/*
 * Shows a feed of tracks and photos in a RecyclerView, combining items stored on the device with
 * pages fetched from the timeline API. onCreate reads the arguments and the "media"/"tracks"
 * preferences into filter, type and user fields, and onCreateView builds the adapter once and
 * reuses it. Each onResume that follows a filter change clears the list, chains the local-track
 * and local-photo loads through OnFinishListener callbacks, and then starts remote paging. Remote
 * pages are requested on a worker thread and merged on the UI thread by updateMediaRequest.
 * localItemCount marks how many items at the top are local, so refreshes replace only the remote
 * part below them.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.syrivan.core.app.database.helpers.GeoPhotosHelper
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentTimelineBinding
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Receives delete results through DetachableResultReceiver, image callbacks from ImagePresenter
 * through ViewInterface, and clicks and load-more requests from TimelineAdapter.
 */
class Timeline : SkitudeFragment(), DetachableResultReceiver.Receiver, ViewInterface, TimelineAdapter.timelineAdapterListener {
    /**
     * Kept across onCreateView calls, so the same view tree and adapter survive when the
     * fragment's view is recreated.
     */
    internal var mBinding: FragmentTimelineBinding? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var adapter: TimelineAdapter? = null
    private var mBundleUuid: String? = null
    private var isPullToRefresh: Boolean = false
    private var allResorts: Boolean = false
    /**
     * Compared with the adapter's item count to decide whether a footer row is appended before a
     * load-more request and removed when its page arrives.
     */
    internal var mTotal: Int = 0
    /**
     * "own" sends mBundleUuid to the API; any other value sends a null uuid. updateMediaRequest
     * also drops responses whose type differs from this one.
     */
    private var type = ""
    /**
     * "media" or "tracks" limits the feed to one kind, and "" shows both. A non-empty value other
     * than these leaves the empty-state subtitle unset.
     */
    private var filter: String? = ""
    /**
     * offset, page and limit move together: after two loadMore calls, page is 3 and offset is 40
     * with the default limit of 20. Only page and limit are sent to the API.
     */
    private var offset: Int = 0
    private var limit = 20
    private var page = 1
    private var username: String? = null
    private var presenterImages: ImagePresenter? = null
    private var loading = false
    /**
     * When true, makeMediaRequest appends a null footer item and updateMediaRequest removes the
     * last item again.
     */
    private var loadMore: Boolean = false
    /**
     * Cleared when a page returns fewer than limit items or none at all. From then on
     * makeMediaRequest sends no request and only updates the empty view or the refresh spinner.
     */
    private var loadMoreProgress = true
    private var fromProfile: Boolean = false
    private var filterMedia = true
    private var filterTracks = true
    private var specificResort: Boolean = false
    private var filterActive: Boolean = false
    /**
     * Set by onItemClick. The delete, privacy and result callbacks use this stored value rather
     * than the position they are passed.
     */
    private var selectedPosition: Int = 0
    /**
     * Starts true so the first onResume loads data. It is reset only when filterActive is true, so
     * without filterActive every onResume reloads.
     */
    private var filtersChanged = true
    private var hideMenu: Boolean = false
    /**
     * goToFirstPosition jumps instantly above 50 and scrolls smoothly otherwise.
     */
    private var previousTotal: Int = 0
    /**
     * Ensures the "powered by" header is inserted at most once for the fragment's lifetime.
     */
    private var poweredAdded: Boolean = false
    /**
     * Count of items at the top of the adapter that a remote refresh must keep: local tracks,
     * local photos, blank headers and the powered-by header.
     */
    private var localItemCount: Int = 0

    /**
     * onStart can run several times while the fragment lives, and unregistering happens only in
     * onDestroy, so the isRegistered check prevents a second registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Writes the fragment's own flags back to the shared "media"/"tracks" preferences, undoing
        // the overrides written in onCreate. For a specific resort the flags keep their defaults,
        // so both preferences end up true.
        if (specificResort || fromProfile) {
            if (activity != null) {
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("media", filterMedia).apply()
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("tracks", filterTracks).apply()

            }
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("Nav","Oncreate Timeline")
        // Created on the main thread, so the receiver delivers its results there.
        val handler = Handler()

        mReceiver = DetachableResultReceiver(handler)
        mReceiver.setReceiver(this)
        presenterImages = ImagePresenter(activity, this)

        val args = arguments
        if (args != null) {

            filter = args.getString("filter")
            type = args.getString("type", "")
            fromProfile = args.getBoolean("fromProfile", false)
            specificResort = args.getBoolean("specificResort", false)

            // Saves the user's stored filter flags into the fields, then forces both preferences
            // on while the profile timeline is open. onDestroy restores the saved flags.
            if (fromProfile && activity != null) {
                filterMedia = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("media", false)
                filterTracks = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("tracks", false)

                val editor = PreferenceManager.getDefaultSharedPreferences(activity).edit()
                editor.putBoolean("media", true)
                editor.putBoolean("tracks", true)
                editor.apply()
            }else if (specificResort){
                // A resort timeline opened with the "media" filter shows photos only: media is set
                // true and tracks false. setFilter later turns that into filter "media".
                if (filter.equals("media")) {
                    val editor = PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    editor.putBoolean("media", true)
                    editor.putBoolean("tracks", false)
                    editor.apply()
                }
            }

            allResorts = args.getBoolean("allResorts", false)
            filterActive = args.getBoolean("filterActive")
            hideMenu = args.getBoolean("hideMenu")

            title = args.getString("title")

            val tempUsername = args.getString("username")
            mBundleUuid = args.getString("uuid")
            // Missing username or uuid arguments fall back to the logged-in user's values.
            username = if (TextUtils.isEmpty(tempUsername)) CorePreferences.getUsername(context) else tempUsername
            mBundleUuid = if (TextUtils.isEmpty(mBundleUuid)) CorePreferences.getUserUuid(context, "") else mBundleUuid

        }

        // Any non-null filter without a type means the user's own timeline. Because filter starts
        // as "", a fragment created with no arguments also gets type "own".
        if (filter != null) {
            if (TextUtils.isEmpty(type)) {
                type = "own"
            }
        }
    }


    /**
     * EventBus may post from another thread, so the search runs on the UI thread. Only the first
     * item whose uuid matches gets its like count updated, and only that row is redrawn.
     */
    @Subscribe
    fun userLiked(event: EventBusEvents.UserLiked) {

        activity!!.runOnUiThread {
            if (adapter != null) {
                val entries = adapter!!.items
                for (i in entries!!.indices) {
                    val item = entries[i]
                    if (item?.uuid != null) {
                        if (item.uuid == event.uuid) {
                            val timelineItem = adapter!!.getItemAtPosition(i)
                            timelineItem!!.setLikes(event.likes)
                            adapter!!.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }

        }
    }


    /**
     * With hideMenu false, the menu is cleared and rebuilt. With filterActive it shows the filter
     * item and hides timeline_options.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!hideMenu) {
            menu.clear()
            if (menu.findItem(R.id.timeline_options) != null) {
                menu.findItem(R.id.timeline_options).isVisible = false
            }

            // We do not want this item in Timeline from Person Detail and Profile
            if (filter != null) {
                if (filter == "tracks" || filter == "media") {
                    val item = menu.findItem(R.id.timeline_options)
                    item?.isVisible = false
                }
            }
            if (filterActive) {
                inflater.inflate(R.menu.profile_settings, menu)

                val item = menu.findItem(R.id.timeline_filter)
                val dynamicResources = DynamicResources(activity)
                val drawable = dynamicResources.getImageAccordingToSeason("icon_navigationbar_filter")

                // Prefers a seasonal icon file stored on disk, decoded into a bitmap. Otherwise it
                // uses the bundled summer or winter icon depending on CorePreferences.isSummer.
                if (drawable != null && drawable.exists()) {
                    val d = BitmapDrawable(res, BitmapFactory.decodeFile(drawable.absolutePath))
                    item.icon = d
                } else {
                    val iconName = if (CorePreferences.isSummer(activity!!)) R.drawable.icon_navigationbar_filter_summer else R.drawable.icon_navigationbar_filter
                    item.setIcon(iconName)

                }
                item.isVisible = true

                menu.findItem(R.id.timeline_options).isVisible = false
            }

            super.onCreateOptionsMenu(menu, inflater)

        }else{
            // When the menu is hidden, the host activity's own app menu is cleared instead of this
            // fragment's menu.
            val appMenu = (activity as MainActivity).getAppMenu()
            appMenu?.clear()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.timeline_filter -> {
                // Marks the filters as dirty, so when the filter screen closes, onResume re-reads
                // the preferences and reloads the list.
                filtersChanged = true
                TimelineFilterActivity.open(activity!!, title)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The adapter is created only with the first binding, so items and scroll state survive
        // view recreation.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)

            mBinding!!.myRecyclerView.setHasFixedSize(true)
            mLayoutManager = LinearLayoutManager(activity)
            mBinding!!.myRecyclerView.setLayoutManager(mLayoutManager)
            adapter = TimelineAdapter(activity!!, mainFM, username)
            adapter!!.setTimelineClickListener(this)
            mBinding!!.myRecyclerView.setAdapter(adapter)

        } else if (mBinding != null) {
            // Detach the reused view from its previous parent
            try {
                // A view can have only one parent, so the reused root is removed from its old
                // container before it is returned again. A root with no parent makes the cast
                // throw, and that exception is ignored.
                if (mBinding!!.root != null) {
                    val parent = mBinding!!.root!!.parent as ViewGroup
                    parent.removeView(mBinding!!.root)
                }

            } catch (e: Exception) {
            }

        }
        // The screen title falls back to the username when no title argument was given.
        if (activity != null) {
            if (!TextUtils.isEmpty(title)) {
                activity!!.title = title
            } else {
                activity!!.title = username
            }
        }

        return mBinding!!.root
    }

    /**
     * Maps the two preference flags to a filter: media only gives "media", tracks only gives
     * "tracks", and both or neither gives "". For example, media=true and tracks=false yields
     * "media".
     */
    private fun setFilter() {

        if (activity != null) {
            val showMedia = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("media", false)
            val showTracks = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("tracks", false)

            filter = if (showMedia && !showTracks) {
                "media"
            } else if (!showMedia && showTracks) {
                "tracks"
            } else {
                ""
            }
        }

    }

    /**
     * Does nothing unless the filters changed. An own timeline filtered by "", "tracks" or "media"
     * is cleared and loaded in order: local tracks (skipped for "media"), then local photos (only
     * for ""), then remote. Other timelines skip local items and reset localItemCount to 0.
     */
    override fun onResume() {
        screenName = "timeline"
        if (filtersChanged) {


            if (filterActive) {
                setFilter()
                filtersChanged = false
            }

            if (filter != null && (filter!!.isEmpty() || filter == "tracks" || filter == "media") && type == "own") {

                adapter?.clear()
                adapter?.notifyDataSetChanged()
                if (filter!!.isEmpty() || filter == "tracks") {
                    getLocalTracks(DBManager.OnFinishListener {
                        if (filter!!.isEmpty()) {
                            getLocalPhotos(DBManager.OnFinishListener { configureRemoteTimeline() })
                        } else {
                            configureRemoteTimeline()
                        }
                    })
                } else {
                    getLocalPhotos(DBManager.OnFinishListener { configureRemoteTimeline() })
                }
            } else {
                localItemCount = 0
                configureRemoteTimeline()
            }
            // When the global track-type value is non-empty, the row last opened is redrawn and
            // its position is published through Globalvariables.
            if (adapter != null) {
                val trackTypeSelectedUpdated = Globalvariables.getTrackTypeSelectedUpdated()
                if (trackTypeSelectedUpdated!!.isNotEmpty()){
                    adapter?.notifyItemChanged(selectedPosition)
                    Globalvariables.setSelectedPositionTimeline(selectedPosition)
                }
            }

        }
        super.onResume()
    }


    /**
     * Resets paging and requests the first page with placeholder cards. isPullToRefresh true makes
     * updateMediaRequest replace the remote items.
     */
    private fun configureRemoteTimeline() {
        offset = 0
        page = 1
        loadMoreProgress = true
        makeMediaRequest(true, true)

        // Pull-to-refresh repeats the reset without placeholders. When offline it only stops the
        // spinner and shows a toast.
        mBinding!!.swipeRefreshLayout.setOnRefreshListener(OnRefreshListener {
            if (Utils.isInternetActive(activity)) {
                offset = 0
                this.page = 1
                loadMoreProgress = true
                makeMediaRequest(true, false)
            } else {
                if (mBinding!!.swipeRefreshLayout.isRefreshing) {
                    mBinding!!.swipeRefreshLayout.isRefreshing = false
                }

                Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show()

            }
        })
    }

    /**
     * isPullToRefresh is stored so updateMediaRequest knows whether to replace or append. A null
     * item is appended as a footer only when more items are expected and the list is not empty.
     */
    private fun makeMediaRequest(isPullToRefresh: Boolean, showProgress: Boolean) {
        this.isPullToRefresh = isPullToRefresh
        loading = true
        if (loadMore) {
            if (adapter!!.itemCount < mTotal) {
                if (adapter!!.itemCount > 0) {
                    adapter!!.addItem(null)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        if (loadMoreProgress && Utils.isInternetActive(activity)) {

            if (showProgress) {
                showBroccoli()
            } else {
                mBinding!!.loadingLayout.visibility = View.GONE

            }

            // The API call runs on a plain thread. It receives the user uuid only for "own"
            // timelines, and a resort list only for a specific resort or for all resorts in a
            // multi-station app.
            val t1 = Thread(Runnable {
                var uuid: String? = mBundleUuid

                if (type != "own") {
                    uuid = null
                }


                var resorts: String? = null
                if (specificResort) {
                    resorts = Globalvariables.getResortId(activity).toString()
                } else if (allResorts) {
                    // The isMultiStation string resource is parsed as a boolean. The
                    // comma-separated resort ids are mapped to resort UUIDs and joined by commas,
                    // skipping empty ones: ids "3,7" with UUIDs "a" and "" give "a". If an
                    // exception occurs, the UUIDs collected so far are kept.
                    val isMultiStation = (java.lang.Boolean.parseBoolean(activity!!.getString(R.string.isMultiStation)))
                    if (isMultiStation) {
                        if (Globalvariables.getIdResortsArray()!!.isNotEmpty()) {
                            var joinedUuids = ""
                            try {
                                val resortsArray = Globalvariables.getIdResortsArray()!!.split(",".toRegex()).toTypedArray()

                                for (item in resortsArray) {
                                    val resortUuid = DBManagerAppData.getResortUUID(activity, item)
                                    if (!TextUtils.isEmpty(resortUuid)) {
                                        if (TextUtils.isEmpty(joinedUuids)) {
                                            joinedUuids += resortUuid
                                        } else {
                                            joinedUuids += "," + resortUuid
                                        }
                                    }
                                }
                                resorts = joinedUuids
                            } catch (e: Exception) {
                                resorts = joinedUuids
                                e.printStackTrace()
                            }

                        }
                    }
                }

                ApiTimeline.timelineGet(activity!!, uuid, limit.toString(),
                        page.toString(), filter, type, resorts, MediaRequestListener(this@Timeline))
            })

            t1.start()


        } else {
            // Reached when paging has stopped or the device is offline: an empty list shows the
            // empty state, otherwise only the refresh spinner is stopped.
            if (adapter!!.itemCount == 0) {
                setEmptyView()
            } else {
                if (mBinding!!.swipeRefreshLayout.isRefreshing) {
                    mBinding!!.swipeRefreshLayout.isRefreshing = false
                }

            }

        }

    }

    /**
     * Animates the placeholder views of the two skeleton cards in loadingLayout.
     * updateMediaRequest hides the layout once data arrives or the feed is empty.
     */
    private fun showBroccoli() {
        mBinding!!.loadingLayout.visibility = View.VISIBLE
        addAnimationBroccoli(mBinding!!.cardTimeline1.thumbnail)
        addAnimationBroccoli(mBinding!!.cardTimeline1.userPhoto)
        addAnimationBroccoli(mBinding!!.cardTimeline1.username)
        addAnimationBroccoli(mBinding!!.cardTimeline1.resortDate)
        addAnimationBroccoli(mBinding!!.cardTimeline1.imageViewActivity)
        addAnimationBroccoli(mBinding!!.cardTimeline1.activityInfo)
        addAnimationBroccoli(mBinding!!.cardTimeline1.likes.textLikes)
        addAnimationBroccoli(mBinding!!.cardTimeline1.likes.like)

        addAnimationBroccoli(mBinding!!.cardTimeline2.thumbnail)
        addAnimationBroccoli(mBinding!!.cardTimeline2.userPhoto)
        addAnimationBroccoli(mBinding!!.cardTimeline2.username)
        addAnimationBroccoli(mBinding!!.cardTimeline2.resortDate)
        addAnimationBroccoli(mBinding!!.cardTimeline2.imageViewActivity)
        addAnimationBroccoli(mBinding!!.cardTimeline2.activityInfo)
        addAnimationBroccoli(mBinding!!.cardTimeline2.likes.textLikes)
        addAnimationBroccoli(mBinding!!.cardTimeline2.likes.like)
    }

    /**
     * Builds a separate Broccoli instance for each view, with a gray gradient placeholder drawn
     * over it, and starts it immediately.
     */
    private fun addAnimationBroccoli(view: View) {
        val broccoli = Broccoli()
        broccoli.addPlaceholder(PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0f, 1000, LinearInterpolator()))
                .build())


        broccoli.show()
    }

    /**
     * Merges one page of remote items on the UI thread. A response for a type other than the
     * current one, or one that arrives before the adapter exists, is dropped.
     */
    fun updateMediaRequest(array: ArrayList<TimelineItem>?, responsetype: String?) {
        activity!!.runOnUiThread {

            if (responsetype != type || adapter == null) {
                return@runOnUiThread
            }
            // A refresh or first-page load replaces the remote part of the list, keeping the local
            // items at the top. Later pages append to it.
            if (isPullToRefresh) {
                // Removes items from the end until only the local part remains. With 3 local and
                // 20 remote items, 20 are removed, and the new page is then appended after the 3.
                while (adapter!!.itemCount > localItemCount) {
                    adapter!!.removeItem(adapter!!.itemCount - 1)
                }
                adapter!!.notifyDataSetChanged()
            }
            loading = false
            if (loadMore) {
                if (array!!.size < mTotal) {
                    adapter!!.removeItem(adapter!!.itemCount - 1)
                    adapter!!.notifyDataSetChanged()

                }
            }
            if (array != null && array.size > 0) {
                mBinding!!.emptyMessage.visibility = View.GONE
                mBinding!!.emptySubtitle.text = ""
                mBinding!!.contentFrame.setBackgroundResource(0)

                if (adapter != null) {
                    for (item in array) {
                        adapter!!.addItem(item)
                    }
                }

                // "Powered by" header, added once at the top of the list
                if (!poweredAdded) {
                    if (SkitudeHeader.hasToBeShown(context)) {
                        poweredAdded = true
                        val headerItem = TimelineItem()
                        headerItem.setPoweredBySkitude(true)
                        adapter!!.addItemAtPosition(headerItem, 0)
                        localItemCount++
                    }
                }

                mBinding!!.loadingLayout.visibility = View.GONE


                adapter!!.notifyDataSetChanged()

                if (mBinding!!.swipeRefreshLayout.isRefreshing) {
                    mBinding!!.swipeRefreshLayout.isRefreshing = false
                }

                if (adapter!!.itemCount < 1) {
                    setEmptyView()
                } else {

                    mBinding!!.emptyMessage.visibility = View.GONE
                    mBinding!!.emptySubtitle.text = ""
                    mBinding!!.contentFrame.visibility = View.VISIBLE
                    mBinding!!.contentFrame.setBackgroundResource(0)

                }

                // A page shorter than limit is treated as the last one. For example, 12 items with
                // limit 20 stop further requests.
                if (array.size < limit) {
                    loadMoreProgress = false
                }

            } else {

                loadMore = false
                loadMoreProgress = false
                mBinding!!.loadingLayout.visibility = View.GONE

                setEmptyView()

            }
        }
    }

    /**
     * Chooses the subtitle from connectivity, filter, type, and whether username is the logged-in
     * user. For example, filter "media" with type "own" for the logged-in user gives
     * NO_CLOUD_FOTOS, and offline always gives the no-internet text.
     */
    private fun setEmptyView() {

        mBinding!!.emptyMessage.visibility = View.VISIBLE

        var emptyMessageId = 0
        if (Utils.isInternetActive(activity)) {
            if (filter != null && filter!!.isNotEmpty()) {

                if (filter == "media") {
                    if (type == "friends") {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_CLOUD_FOTOS_OTHERS
                    } else if ((type == "own") && username == CorePreferences.getUsername(activity)) {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_CLOUD_FOTOS

                    } else {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_FOTOS_OTHERS
                    }

                } else if (filter == "tracks") {
                    if (type == "friends") {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_CONTACTS_ACTIVITY
                    } else if ((type == "own") && username == CorePreferences.getUsername(activity)) {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_CLOUD_TRACKS
                    } else {
                        emptyMessageId = R.string.LAB_PLACEHOLDER_NO_OTHER_ACTIVITY
                    }

                }

            } else {
                if (type == "friends") {
                    emptyMessageId = R.string.LAB_PLACEHOLDER_NO_CONTACTS_ACTIVITY
                } else if ((type == "own") && username == CorePreferences.getUsername(activity)) {

                    emptyMessageId = R.string.LAB_PLACEHOLDER_NO_OWN_ACTIVITY
                } else {
                    emptyMessageId = R.string.LAB_PLACEHOLDER_NO_OTHER_ACTIVITY
                }
            }

            mBinding!!.emptySubtitle.typeface = Typeface.createFromAsset(context!!.assets, "fonts/Ubuntu-Regular.ttf")
            mBinding!!.emptySubtitle.visibility = View.VISIBLE

        } else {
            emptyMessageId = R.string.GUA_INTERNET_NOT_AVAILABLE
        }

        // An id of 0 means no case matched, so the previous subtitle text stays.
        if (emptyMessageId != 0) {
            mBinding!!.emptySubtitle.setText(emptyMessageId)
        }
        if (mBinding!!.swipeRefreshLayout.isRefreshing) {
            mBinding!!.swipeRefreshLayout.isRefreshing = false
        }

        mBinding!!.contentFrame.setBackgroundResource(R.drawable.background_emptystate_activitat)
    }

    /**
     * A photo opens in the image presenter as a one-item list at index 0. Local tracks open by
     * local id and need a track type. Remote tracks open by uuid and need a connection.
     */
    fun openDetail(item: TimelineItem) {

        if (item.type != null && (item.type == "photo")) {
            val list = ArrayList<TimelineItem>()
            list.add(item)
            presenterImages!!.openDetail(list, 0, true)
        } else {

            if (item.isLocal) {
                if (item.getTrackType() == null || item.getTrackType()!!.isEmpty()) {
                    Toast.makeText(activity, R.string.LERR_UNEXPECTED, Toast.LENGTH_LONG).show()
                } else {
                    TrackDetailActivity.open(activity!!, item.id.toString(), false, CorePreferences.getUsername(activity), "")
                }
            } else {
                if (Utils.isInternetActive(activity)) {
                    TrackDetailActivity.open(activity!!, item.uuid, true, item.userName, "")
                } else {
                    Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show()
                }

            }
        }

    }

    /**
     * The database callback adds items on the UI thread. Unsynchronised tracks for the logged-in
     * user are appended, plus a blank header at position 0 when offline and legal_name is not
     * "Skitude".
     */
    private fun getLocalTracks(listener: DBManager.OnFinishListener) {
        TrackHelper.getUnsynchronisedTracks(context, CorePreferences.getUsername(context)) { localTracks ->
            activity!!.runOnUiThread {
                if (!localTracks.isEmpty()) {
                    val count = localTracks.size
                    for (i in 0 until count) {
                        adapter!!.addItem(localTracks[i])
                    }

                    if (!Utils.isInternetActive(activity)) {
                        if (activity!!.getString(R.string.legal_name) != "Skitude") {
                            val headerItem = TimelineItem()
                            adapter!!.addItemAtPosition(headerItem, 0)
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }
                // Set even when no tracks were found, so a later remote refresh trims everything
                // after the local items. The listener then starts the next loading step.
                localItemCount = adapter!!.itemCount
                listener.onFinish()
            }

        }


    }

    /**
     * Appends unsynchronised photos after any local tracks. A blank header is inserted only if the
     * list is still empty and legal_name is not "Skitude". The photos are also stored in
     * Globalvariables for the gallery.
     */
    private fun getLocalPhotos(listener: DBManager.OnFinishListener) {
        GeoPhotosHelper.getNonSynchronisedPhotos(activity, username) { localPhotos ->
            if (localPhotos.isNotEmpty()) {
                //Photos added at the bottom of the timeline
                if (activity!!.getString(R.string.legal_name) != "Skitude") {
                    if (adapter!!.itemCount == 0) {
                        val headerItem = TimelineItem()
                        adapter!!.addItemAtPosition(headerItem, 0)
                    }
                }

                for (item in localPhotos) {
                    adapter!!.addItem(item)
                }


                Globalvariables.setGalleryPhotos(ArrayList(localPhotos))
                adapter!!.notifyDataSetChanged()
            }
            // Recomputed after the photos, so the local part covers tracks, headers and photos
            // together.
            localItemCount = adapter!!.itemCount
            listener.onFinish()

        }

    }

    /**
     * Result code 17 with "OK" and a type shows a track or photo deleted message, then removes the
     * row stored in selectedPosition.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        val result = resultData.getString("Result")
        val deletedType = resultData.getString("type")
        if (resultCode == 17) {
            if (result != null && result.equals("OK") && deletedType != null) {
                Toast.makeText(activity, if (deletedType == "track") R.string.LAB_DELETED_TRACK else R.string.LAB_DELETED_PHOTO, Toast.LENGTH_SHORT).show()
                adapter!!.removeItem(selectedPosition)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the row stored by onItemClick, then asks the presenter to delete image 0, which
     * matches the one-item list that openDetail passes for photos.
     */
    override fun onDeleteClick(selectedPosition: Int) {
        activity!!.runOnUiThread {
            adapter!!.removeItem(this.selectedPosition)
            adapter!!.notifyDataSetChanged()
            presenterImages!!.deleteImage(0)
        }
    }

    override fun showImageOnMap(photo: TimelineItem) {
        activity!!.runOnUiThread {
            // A local photo is shown on the map by its file path, a remote one by its thumbnail
            // URL, together with its latitude and longitude.
            val url: String = if (photo.isLocal) photo.imageUri.path!! else photo.activityThumbnail!!
            MapboxActivity.open(activity!!, "view_photo_on_map", getString(R.string.LB_VIEW_ON_MAP), "photo_detail", "", "", "", "", "", "", url, photo.lat!!, photo.lon!!)
        }
    }

    /**
     * Updates the privacy of the row recorded in onItemClick and redraws only that row.
     */
    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        activity!!.runOnUiThread {
            val item = adapter!!.getItemAtPosition(this.selectedPosition)
            if (item != null) {
                item.setPrivacy(newPrivacy)
                adapter!!.notifyItemChanged(this.selectedPosition)
            }
        }
    }

    /**
     * Jumps straight to the top when previousTotal exceeds 50, and scrolls smoothly otherwise.
     */
    fun goToFirstPosition() {
        if (mBinding != null) {
            if (mBinding!!.myRecyclerView != null) {

                if (previousTotal > 50) {
                    mBinding!!.myRecyclerView.scrollToPosition(0)
                } else {
                    mBinding!!.myRecyclerView.smoothScrollToPosition(0)
                }

            }
        }
    }

    override fun goToLoginWindow() {
        Utils.goToLoginWindow(activity)
    }

    /**
     * Records the clicked position for later delete, privacy and result callbacks.
     */
    override fun onItemClick(item: TimelineItem, selectedPosition: Int?) {
        this.selectedPosition = selectedPosition!!
        if (item != null) {
            openDetail(item)
        }
    }

    /**
     * Advances to the next page, for example page 1 to 2 and offset 0 to 20. It then requests
     * without a refresh, so the results are appended after the existing items.
     */
    override fun loadMore() {
        offset += limit
        page++
        makeMediaRequest(false, false)

    }

    /**
     * newInstance passes no arguments, so the fragment ends up with filter "" and type "own".
     */
    companion object {
        fun newInstance(): Timeline {
            return Timeline()
        }

        const val TIMELINE_REQUEST_TRIGGER = 10
        const val TIMELINE_REQUEST_ITEMS = 20
    }

}

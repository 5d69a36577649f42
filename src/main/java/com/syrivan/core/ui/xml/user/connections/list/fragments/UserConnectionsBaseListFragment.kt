/*
 * Shows a paged list of user connections (profile follow lists, or users who liked a photo, a
 * track or a trophy) in a RecyclerView, with a floating button for inviting or finding contacts.
 * Subclasses start each request in getUserConnectionsList and pass one of the inner callbacks.
 * Each callback appends UserConnection entries to the shared userConnectionList, adds padding
 * entries at the top and end, and pushes the whole list to the adapter through changeData.
 * renderView builds the screen in a fixed order: the adapter is set first, then setupRecyclerView
 * clears the list and triggers the first fetch. The adapter's listener calls nextPage to load
 * further pages, and onResume restarts from page 1 when the global refresh flag is set.
 */
package com.syrivan.core.ui.xml.user.connections.list.fragments

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.user.connections.UserConnection
import com.syrivan.core.ui.xml.user.connections.list.adapters.UserConnectionListAdapter
import com.syrivan.core.ui.xml.user.connections.list.listeners.UserConnectionListListener
import com.syrivan.core.ui.xml.user.connections.searcher.UserConnectionSearchActivity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.apiskitude.Trophies
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.FragmentUserConnectionsBaseListBinding
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.melmenex.v4.models.GetLikesTrackResponse
import com.melmenex.v4.models.LikesPhotoResponse
import com.melmenex.v4.models.ListSearchProfileFollowsResponse
import com.melmenex.v4.models.TrophyFollowingAchievedResponse
import java.math.BigDecimal

/**
 * Open base for the connection screens: getUserConnectionsList and loadNoConnectionsPlaceholder
 * are empty here and are filled in by subclasses, which should also set uuid, showLikesHeader and
 * isOwnProfile before the view is created.
 */
open class UserConnectionsBaseListFragment : SkitudeFragment() {

    //region Init

    protected var binding: FragmentUserConnectionsBaseListBinding? = null
    /**
     * Read in onCreateView, so it must be assigned before the first view creation; an empty value
     * is replaced there by the stored user uuid.
     */
    protected lateinit var uuid: String
    /**
     * Passed to the adapter, and in the like and trophy callbacks it adds one extra top padding
     * entry on page 1.
     */
    protected var showLikesHeader = false
    /**
     * When false, setupBackground hides the add-contact button.
     */
    protected var isOwnProfile = true
    /**
     * One-based page counter: nextPage increments it, onResume resets it to 1 on refresh, and the
     * like and trophy callbacks compare it with 1 to detect the first page.
     */
    protected var page = 1
    /**
     * Accumulates entries across pages and is only cleared in setupRecyclerView; every change
     * sends the full list, not just the new page, to the adapter.
     */
    protected var userConnectionList = ArrayList<UserConnection>()

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        // A pending global refresh restarts paging: renderView clears the list and fetches page 1
        // again, and this runs before super.onResume.
        if (Globalvariables.isRefreshProfile()) {
            page = 1
            renderView()
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the fragment's view, so a recreated view reuses the old root after
        // detaching it from its previous parent; only the first creation inflates, resolves uuid
        // and loads data.
        if (binding != null) {
            val parent = binding!!.root.parent as? ViewGroup

            if (parent != null) {
                parent.removeView(binding!!.root)
            }
        } else {
            binding = FragmentUserConnectionsBaseListBinding.inflate(inflater)

            // An empty uuid falls back to the stored user uuid, with "" as the preference default;
            // the !! throws if the preference call returns null.
            if (TextUtils.isEmpty(uuid)) {
                uuid = CorePreferences.getUserUuid(context, "")!!
            }

            // Initial load; later loads come from onResume refreshes and from nextPage.
            renderView()
        }
        return binding!!.root
    }

    //endregion

    //region Init View Methods

    protected fun renderView() {
        // setupAdapter runs before setupRecyclerView because the fetch started there ends in
        // sendChangesToAdapter, which casts the RecyclerView's adapter with !!.
        setupAppBarTitle()
        setupBackground()
        initAddContactListener()
        setupProgressBar()
        setupAdapter()
        setupRecyclerView()
        setupItemClick()
    }

    private fun setupAppBarTitle() {
        // A null or empty title falls back to the generic connections label, and the value is
        // stored back so later renders reuse it.
        if (title == null || title.isEmpty()) {
            title = getString(R.string.LAB_FF_CONNECTIONS)
        }

        activity.title = title
    }

    private fun setupBackground() {
        // Other people's profiles get no add-contact button; on the user's own profile the button
        // is tinted with the accent color.
        if (!isOwnProfile) {
            binding!!.fragmentUserConnectionsBaseListFabAddContact.visibility = View.GONE
        } else {
            binding!!.fragmentUserConnectionsBaseListFabAddContact.backgroundTintList =
                ColorStateList.valueOf(AppColors.getInstance(activity).accent_color)
        }
    }

    private fun setupProgressBar() {
        if (binding == null) {
            return
        }

        // SRC_IN keeps the spinner's shape and paints it in the accent color; each render shows
        // the spinner, and the API callbacks hide it once a response is handled.
        if (binding!!.fragmentUserConnectionsBaseListProgressBar.indeterminateDrawable != null) {
            binding!!.fragmentUserConnectionsBaseListProgressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    AppColors.getInstance(context).accent_color,
                    BlendModeCompat.SRC_IN
                )
        }

        binding!!.fragmentUserConnectionsBaseListProgressBar.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        if (binding == null) {
            return
        }

        binding!!.fragmentUserConnectionsBaseListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.fragmentUserConnectionsBaseListRecyclerView.setHasFixedSize(true)

        // Clear list
        userConnectionList.clear()

        // Get data
        getUserConnectionsList()
    }

    //endregion

    //region Placeholder

    protected open fun loadNoConnectionsPlaceholder() {
    }

    /**
     * Undoes the empty state after a page brings data: it resets the background color and hides
     * both placeholder texts.
     */
    private fun removeNoConnectionsPlaceholder() {
        if (binding == null) {
            return
        }

        binding!!.fragmentUserConnectionsBaseListBackground.setBackgroundColor(Color.parseColor("#E4E9EA"))
        binding!!.fragmentUserConnectionsBaseListTvPlaceholderNoContacts.visibility = View.GONE
        binding!!.fragmentUserConnectionsBaseListTvPlaceholderAddContacts.visibility = View.GONE
    }

    //endregion

    //region Add contact

    private fun initAddContactListener() {
        if (binding == null) {
            return
        }

        // The index passed to setItems matches the order of selectList: 0 shares the app, 1 opens
        // the user search, and 2 (cancel) does nothing beyond the dialog closing on selection.
        binding!!.fragmentUserConnectionsBaseListFabAddContact.setOnClickListener {
            val ctx = activity

            val selectList: MutableList<CharSequence> = ArrayList()
            selectList.add(getString(R.string.LAB_INVITE_FRIENDS))
            selectList.add(getString(R.string.FFSU_ADDCONTACTTITLE))
            selectList.add(getString(R.string.LAB_CANCEL))

            val alertDialog =
                AlertDialog.Builder(ctx).setItems(selectList.toTypedArray()) { _: DialogInterface?, which: Int ->
                    when (which) {
                        0 -> {
                            Utils.shareApp(ctx)
                        }
                        1 -> {
                            searchUserConnection()
                        }
                        2 -> {
                            return@setItems
                        }
                    }
                }.create()
            alertDialog.show()
        }
    }

    //endregion

    //region Adapter

    private fun setupAdapter() {
        // A new adapter is built on every render, with the header flag, showLikesHeader and the
        // listener whose nextPage drives paging.
        val ctx = activity
        val hasToBeShown = SkitudeHeader.hasToBeShown(context)

        val adapter = UserConnectionListAdapter(
            ctx,
            hasToBeShown,
            showLikesHeader,
            UserConnectionListListenerImpl()
        )

        if (binding != null) {
            binding!!.fragmentUserConnectionsBaseListRecyclerView.adapter = adapter
        }
    }

    private fun setupItemClick() {
        if (binding == null) {
            return
        }

        // Item taps need connectivity, and offline they only show a toast; an entry that is null
        // or has an empty uuid opens nothing, otherwise its remote profile opens.
        ItemClickSupport.addTo(binding!!.fragmentUserConnectionsBaseListRecyclerView).setOnItemClickListener { recyclerView: RecyclerView, position: Int, _: View ->
            if (Utils.isInternetActive(context)) {
                val adapter = recyclerView.adapter as UserConnectionListAdapter
                val userConnection = adapter.getUserConnectionAtPosition(position)

                if (userConnection != null && userConnection.uuid.isNotEmpty()) {
                    val ctx = activity
                    TimelineRemoteProfileActivity.open(ctx, userConnection.uuid, userConnection.username)
                }
            } else {
                Toast.makeText(context, R.string.LAB_UNVAILABLE, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //endregion

    //region Update data

    protected open fun getUserConnectionsList() {
    }

    /**
     * The search screen opens only when online; otherwise a long offline toast is shown.
     */
    private fun searchUserConnection() {
        if (Utils.isInternetActive(activity)) {
            UserConnectionSearchActivity.open(context)
        } else {
            Toast.makeText(getActivity(), R.string.ToastModeOfflineActive, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The end of the list is judged by total being smaller than perPage. For example, perPage 20
     * and total 7 give 7 < 20, so a trailing pad is needed if none is there yet. With total 25 the
     * result is false. If both values are missing, -1 < -1 is false.
     */
    private fun responseHasEndedAndNeedsPadding(perPage: Int?, total: Int?): Boolean {
        // Missing values count as -1
        return (total ?: -1) < (perPage ?: -1) && listHasNotPaddingItem()
    }

    /**
     * A last entry with an empty username counts as padding already present; an empty list returns
     * false, so no trailing padding is ever added to an empty list.
     */
    private fun listHasNotPaddingItem(): Boolean {
        return if (userConnectionList.isEmpty()) false else userConnectionList[userConnectionList.size - 1].username.isNotEmpty()
    }

    /**
     * Adding at index size appends to the end, and the whole list is then pushed to the adapter at
     * once.
     */
    private fun addPaddingItem() {
        userConnectionList.add(userConnectionList.size, UserConnection.PADDING_ELEMENT)
        sendChangesToAdapter()
    }

    /**
     * The header entry for trophies carries the given number in achievedTimestamp, truncated to a
     * whole number by toLong.
     */
    private fun addPaddingTrophyItem(archived: BigDecimal) {
        val paddingTrophyItem = UserConnection.PADDING_TROPHY_ELEMENT
        paddingTrophyItem.achievedTimestamp = archived.toLong()
        userConnectionList.add(userConnectionList.size, paddingTrophyItem)
        sendChangesToAdapter()
    }

    /**
     * Needs both the binding and a UserConnectionListAdapter on the RecyclerView, because of the
     * !! after the cast.
     */
    private fun sendChangesToAdapter() {
        val adapter = if (binding != null) {
            binding!!.fragmentUserConnectionsBaseListRecyclerView.adapter
        } else null
        (adapter as UserConnectionListAdapter?)!!.changeData(userConnectionList)
    }

    //endregion

    //region API Listeners

    inner class GetUserConnectionsApiCallback : ApiProfile.GetFollowersListener {
        /**
         * Receives one page of the profile follow list and routes it to the shared handling below.
         */
        override fun onComplete(response: ListSearchProfileFollowsResponse) {
            onGetUserConnectionsApiCallback(response)
        }

        /**
         * Errors only show a toast on the UI thread, using the generic unexpected-error text when
         * the message is empty; the list and the spinner are left unchanged.
         */
        override fun onError(message: String) {
            val msg = message ?: ""

            activity.runOnUiThread {
                val finalMsg =
                    if (msg.isEmpty()) context.getString(R.string.MSG_ALERT_UNEXPECTED) else msg
                Toast.makeText(context, finalMsg, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * A null response adds nothing but still hides the spinner, while a response without an
         * object is treated like an empty page.
         */
        private fun onGetUserConnectionsApiCallback(response: ListSearchProfileFollowsResponse?) {
            if (response != null) {
                if (response.`object` != null) {
                    handleUserConnectionsApiResponse(response)
                } else {
                    handleEmptyUserConnectionsApiResponse()
                }
            }

            if (binding != null && binding!!.fragmentUserConnectionsBaseListProgressBar != null) {
                binding!!.fragmentUserConnectionsBaseListProgressBar.visibility = View.GONE
            }
        }

        /**
         * Fixed order: a top pad when the list is still empty and the header is shown, then the
         * page's items, then a trailing pad on the last page, then one adapter update. For
         * example, a first page of 5 with the header, perPage 20 and total 5 gives [pad, 5 users,
         * pad].
         */
        private fun handleUserConnectionsApiResponse(response: ListSearchProfileFollowsResponse) {
            val responseObj = response.`object` ?: return
            val dataList = responseObj.data ?: emptyList()

            if (dataList.isNotEmpty()) {
                removeNoConnectionsPlaceholder()

                // Check if it's the list begin and has the skitude header to add padding
                if (userConnectionList.isEmpty() && SkitudeHeader.hasToBeShown(context)) {
                    addPaddingItem()
                }

                // Add all the elements
                dataList.forEach {
                    val connection = UserConnection(it)
                    userConnectionList.add(connection)
                }

                // Check if has to add a padding item at the end
                if (responseHasEndedAndNeedsPadding(
                        responseObj.perPage,
                        responseObj.total
                    )
                ) {
                    addPaddingItem()
                }

                sendChangesToAdapter()
            } else {
                handleEmptyUserConnectionsApiResponse()
            }
        }

        /**
         * An empty page shows the subclass placeholder if nothing is loaded yet; otherwise it
         * closes the list with a trailing pad unless one is already there.
         */
        private fun handleEmptyUserConnectionsApiResponse() {
            if (userConnectionList.isEmpty()) {
                loadNoConnectionsPlaceholder()
            } else if (listHasNotPaddingItem()) {
                addPaddingItem()
            }
        }
    }

    /**
     * Same flow as the follow list, with an extra top pad on page 1 when showLikesHeader is set,
     * and with perPage and total converted through toInt before the end check.
     */
    inner class GetPhotoLikesUsersApiCallback : Photos.PhotosLikesListener {
        override fun onComplete(response: LikesPhotoResponse?) {
            onGetPhotoLikesUsersApiCallback(response)
        }

        override fun onError(message: String) {
            val msg = message ?: ""

            activity.runOnUiThread {
                val finalMsg = msg.ifEmpty { context.getString(R.string.MSG_ALERT_UNEXPECTED) }

                Toast.makeText(context, finalMsg, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onGetPhotoLikesUsersApiCallback(response: LikesPhotoResponse?) {
            response?.let {
                if (it.`object` != null) {
                    handlePhotoLikesUsersApiResponse(it)
                } else {
                    handleEmptyUserConnectionsApiResponse()
                }
            }

            if (binding != null && binding!!.fragmentUserConnectionsBaseListProgressBar != null) {
                binding!!.fragmentUserConnectionsBaseListProgressBar.visibility = View.GONE
            }
        }

        private fun handlePhotoLikesUsersApiResponse(responseObj: LikesPhotoResponse) {
            // A missing object or data list counts as an empty page.
            val dataList = responseObj.`object`?.data ?: emptyList()
            if (dataList.isNotEmpty()) {
                removeNoConnectionsPlaceholder()

                // Check if it's the list begin and has the skitude header to add padding
                if (userConnectionList.isEmpty() && SkitudeHeader.hasToBeShown(context)) {
                    addPaddingItem()
                }

                // Check if has to add a padding item for the header
                if (showLikesHeader && page == 1) {
                    addPaddingItem()
                }

                // Add all the elements
                dataList.forEach {
                    val connection = UserConnection(it)
                    userConnectionList.add(connection)
                }

                // Check if has to add a padding item at the end
                if (responseHasEndedAndNeedsPadding(
                        responseObj.`object`?.perPage?.toInt(),
                        responseObj.`object`?.total?.toInt()
                    )
                ) {
                    addPaddingItem()
                }

                sendChangesToAdapter()
            } else {
                handleEmptyUserConnectionsApiResponse()
            }
        }

        /**
         * Same empty-page rule as in the follow-list callback, applied to the shared list.
         */
        private fun handleEmptyUserConnectionsApiResponse() {
            if (userConnectionList.isEmpty()) {
                loadNoConnectionsPlaceholder()
            } else if (listHasNotPaddingItem()) {
                addPaddingItem()
            }
        }
    }

    /**
     * Track likes follow the photo-like flow; a null response only hides the spinner.
     */
    inner class GetTrackLikesUsersApiCallback : Tracks.GetLikesListener {

        override fun onComplete(response: GetLikesTrackResponse?) {
            onGetTrackLikesUsersApiCallback(response)
        }

        override fun onError(message: String) {
            val msg = message ?: ""

            activity.runOnUiThread {
                val finalMsg = msg.ifEmpty { context.getString(R.string.MSG_ALERT_UNEXPECTED) }

                Toast.makeText(context, finalMsg, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onGetTrackLikesUsersApiCallback(response: GetLikesTrackResponse?) {
            response?.let {
                if (it.`object` != null) {
                    handleTrackLikesUsersApiResponse(it)
                } else {
                    handleEmptyUserConnectionsApiResponse()
                }
            }

            if (binding != null && binding!!.fragmentUserConnectionsBaseListProgressBar != null) {
                binding!!.fragmentUserConnectionsBaseListProgressBar.visibility = View.GONE
            }
        }

        /**
         * Expression body: the lambda's responseObj shadows the parameter and stands for the
         * response's object, so a null object leaves the list unchanged.
         */
        private fun handleTrackLikesUsersApiResponse(responseObj: GetLikesTrackResponse) = responseObj.`object`?.let { responseObj ->
            val dataList = responseObj.data ?: emptyList()
            if (dataList.isNotEmpty()) {
                removeNoConnectionsPlaceholder()

                // Check if it's the list begin and has the skitude header to add padding
                if (userConnectionList.isEmpty() && SkitudeHeader.hasToBeShown(context)) {
                    addPaddingItem()
                }

                // Check if has to add a padding item for the header
                if (showLikesHeader && page == 1) {
                    addPaddingItem()
                }

                // Add all the elements
                dataList.forEach {
                    val connection = UserConnection(it)
                    userConnectionList.add(connection)
                }

                // Check if has to add a padding item at the end
                if (responseHasEndedAndNeedsPadding(
                        responseObj.perPage?.toInt(),
                        responseObj.total?.toInt()
                    )
                ) {
                    addPaddingItem()
                }

                sendChangesToAdapter()
            } else {
                handleEmptyUserConnectionsApiResponse()
            }
        }

        /**
         * Same empty-page rule as in the other callbacks.
         */
        private fun handleEmptyUserConnectionsApiResponse() {
            if (userConnectionList.isEmpty()) {
                loadNoConnectionsPlaceholder()
            } else if (listHasNotPaddingItem()) {
                addPaddingItem()
            }
        }
    }

    /**
     * Trophy variant: the response is non-null, and the page-1 likes header is a trophy pad
     * stamped with the response total instead of a plain pad.
     */
    inner class GetTrophiesUsersApiCallback : Trophies.OnGetTrophyDetailFollowing {
        override fun onComplete(res: TrophyFollowingAchievedResponse) {
            onGetPhotoLikesUsersApiCallback(res)
        }

        override fun onError(error: String?) {
            val msg = error ?: ""

            activity.runOnUiThread {
                val finalMsg = msg.ifEmpty { context.getString(R.string.MSG_ALERT_UNEXPECTED) }

                Toast.makeText(context, finalMsg, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onGetPhotoLikesUsersApiCallback(response: TrophyFollowingAchievedResponse) {
            // A missing object is handled as an empty page, and the spinner is hidden in either
            // case.
            if (response.`object` != null) {
                handlePhotoLikesUsersApiResponse(response)
            } else {
                handleEmptyUserConnectionsApiResponse()
            }

            if (binding != null && binding!!.fragmentUserConnectionsBaseListProgressBar != null) {
                binding!!.fragmentUserConnectionsBaseListProgressBar.visibility = View.GONE
            }
        }

        private fun handlePhotoLikesUsersApiResponse(responseObj: TrophyFollowingAchievedResponse) {
            val dataList = responseObj.`object`?.data ?: emptyList()
            if (dataList.isNotEmpty()) {
                removeNoConnectionsPlaceholder()

                // Check if it's the list begin and has the skitude header to add padding
                if (userConnectionList.isEmpty() && SkitudeHeader.hasToBeShown(context)) {
                    addPaddingItem()
                }

                // Check if has to add a padding item for the header
                if (showLikesHeader && page == 1) {
                    // The !! requires total to be present whenever showLikesHeader is set on page
                    // 1; its value becomes the header entry's achievedTimestamp.
                    addPaddingTrophyItem(responseObj.`object`?.total!!)
                }

                // Add all the elements
                dataList.forEach {
                    val connection = UserConnection(it)
                    userConnectionList.add(connection)
                }

                // Check if has to add a padding item at the end
                if (responseHasEndedAndNeedsPadding(
                        responseObj.`object`?.perPage?.toInt(),
                        responseObj.`object`?.total?.toInt()
                    )
                ) {
                    // The end check uses the same total that filled the header entry, converted
                    // through toInt.
                    addPaddingItem()
                }

                sendChangesToAdapter()
            } else {
                handleEmptyUserConnectionsApiResponse()
            }
        }

        /**
         * Same empty-page rule as in the other callbacks.
         */
        private fun handleEmptyUserConnectionsApiResponse() {
            if (userConnectionList.isEmpty()) {
                loadNoConnectionsPlaceholder()
            } else if (listHasNotPaddingItem()) {
                addPaddingItem()
            }
        }
    }

    //endregion

    //region Listeners

    inner class UserConnectionListListenerImpl : UserConnectionListListener {
        /**
         * The adapter calls this to request more: page is incremented before the subclass fetch,
         * so the callbacks append the new page to the existing entries instead of replacing them.
         */
        override fun nextPage() {
            page++
            getUserConnectionsList()
        }
    }

    //endregion
}

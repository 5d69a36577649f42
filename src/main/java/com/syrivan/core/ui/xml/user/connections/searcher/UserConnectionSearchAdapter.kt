/*
 * Shows username search results in a RecyclerView, with an optional header row at adapter position
 * 0 that shifts every result row down by one. A search starts when the Filter publishes text: it
 * resets to page 1, bumps the search generation and asks ApiProfile for results, and the callback
 * keeps the generation it was created under. Replies are applied on the UI thread, where a reply
 * from an older generation is dropped, a first-page reply replaces the list and later pages append
 * to it. Binding the row whose adapter position equals the list size minus ten requests the next
 * page for the same username.
 */
package com.syrivan.core.ui.xml.user.connections.searcher

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.user.connections.UserConnection
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melmenex.v4.models.SearchProfileResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserConnectionSearchAdapter(
    private val activity: AppCompatActivity,
    private val showHeader: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        /**
         * Number of rows before the end of the result list at which the next page is requested, as
         * checked in needsToLoadMoreUsers.
         */
        const val MARGIN_USERS_TO_REFRESH = 10
        /**
         * TYPE_HEADER being 0 is what lets onCreateViewHolder pass the view type straight to
         * positionIsHeader.
         */
        const val TYPE_HEADER = 0
        const val TYPE_USER_CONNECTION = 1
    }
    private val context = activity.applicationContext
    /**
     * Looked up only when the header row is shown; if headerText is null, the bound title keeps
     * its inflated text.
     */
    private val skitudeHeader: SkitudeHeader? = if (showHeader) SkitudeHeader.getHeader() else null
    private var userConnectionSearchFilter: UserConnectionSearchFilter? = null
    /**
     * Holds only result rows and no header entry, so a row's index is its adapter position minus
     * one when showHeader is true.
     */
    val filteredSearchUserConnectionResults = ArrayList<UserConnection>()
    private var apiJob: Job? = null
    private var usernameToSearch: String = ""
    private var page: Int = 1
    /**
     * Counts new searches. It is written from the filter's background coroutine and read on the UI
     * thread, which is why it is volatile.
     */
    @Volatile private var searchGeneration = 0

    override fun getItemViewType(position: Int): Int {
        return if (positionIsHeader(position)) TYPE_HEADER else TYPE_USER_CONNECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type, not a position, is passed here; since TYPE_HEADER is 0, this is true for
        // header views only when showHeader is set.
        if (positionIsHeader(viewType)) {
            val headerView: RecyclerView.ViewHolder?
            LayoutInflater.from(parent.context).inflate(R.layout.bar_skitude, parent, false).also { searchResultView ->
                headerView = SkitudeHeaderHolder(searchResultView, context)
            }
            return headerView!!
        }
        // With showHeader false, getItemViewType never yields TYPE_HEADER, so this branch in
        // practice builds result rows only.
        if(viewType == TYPE_USER_CONNECTION || viewType == TYPE_HEADER) {
            val userContactView: RecyclerView.ViewHolder?

            LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_ff, parent, false)
                .also { searchResultView ->
                userContactView = UserConnectionQueryResultViewHolder(searchResultView)
                Utils.setFontToViewUbuntuRegular(context, searchResultView)
            }
            return userContactView!!
        }
        throw Exception("There is no type that matches the type $viewType, make sure you are using the correct types")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SkitudeHeaderHolder) {
            val headerEntry: SkitudeHeaderHolder = holder
            if (skitudeHeader?.headerText != null) {
                headerEntry.txtTitle.text = skitudeHeader.headerText
            }
        } else if(holder is UserConnectionQueryResultViewHolder) {
            renderSearchResult(holder, position)
            // Binding can start the next page fetch, reusing the last searched username and
            // appending rather than clearing.
            if (needsToLoadMoreUsers(position)) {
                searchUserConnections(usernameToSearch, false)
            }
        }
    }

    override fun getItemCount(): Int {
        val contactsValue = if (filteredSearchUserConnectionResults.isNotEmpty()) filteredSearchUserConnectionResults.size else 0
        // One extra row for the header, so 12 results with a header give a count of 13.
        return if (showHeader) contactsValue + 1 else contactsValue
    }

    private fun renderSearchResult(holder: UserConnectionQueryResultViewHolder, position: Int) {
        val searchResultToRender = getSearchResultToRender(position) ?: return

        // The placeholder is decoded on every bind and made circular to match loaded avatars.
        // Glide shows it on a load error and when avatar is null.
        val requestedDrawable = BitmapFactory.decodeResource(context.resources, R.drawable.icon_profile)
        val avatarToLoad = RoundedBitmapDrawableFactory.create(context.resources, requestedDrawable).apply {
            isCircular = true
        }
        val imageViewOptions = RequestOptions().centerCrop().error(avatarToLoad).fallback(avatarToLoad)
        // setResource is overridden so the loaded bitmap is wrapped in a circular drawable before
        // it is shown.
        Glide.with(context).asBitmap().load(searchResultToRender.avatar).apply(imageViewOptions).into(object : BitmapImageViewTarget(holder.ivAvatar) {
            override fun setResource(resource: Bitmap?) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                roundedDrawable.isCircular = true
                holder.ivAvatar.setImageDrawable(roundedDrawable)
            }
        })

        holder.tvUserName.text = searchResultToRender.username
    }

    private fun getSearchResultToRender(position: Int): UserConnection? {
        return when {
            // With the header at position 0, adapter position 1 maps to list index 0.
            showHeader -> getSearchResultAtPosition(position - 1)
            else -> getSearchResultAtPosition(position)
        }
    }

    override fun getFilter(): Filter {
        // Created once on first use and reused for every later filter call.
        if (userConnectionSearchFilter == null) {
            userConnectionSearchFilter = UserConnectionSearchFilter()
        }
        return userConnectionSearchFilter!!
    }

    fun clearAdapter() {
        apiJob?.cancel()
        val previousItemCount = filteredSearchUserConnectionResults.size
        filteredSearchUserConnectionResults.clear()
        // The removed range starts after the header row, which is not part of the list, so the
        // header is left in place.
        notifyItemRangeRemoved(if (showHeader) 1 else 0, previousItemCount)
    }

    fun getSearchResultAtPosition(position: Int): UserConnection? {
        // A negative index, such as the header's after the offset, gives null; indexes past the
        // end are not checked here.
        return if (position >= 0) {
            filteredSearchUserConnectionResults[position]
        } else {
            null
        }
    }

    /**
     * Synchronized so the page number and generation change together with each request, whether
     * the call comes from the filter coroutine or from binding on the UI thread.
     */
    @Synchronized
    fun searchUserConnections(usernameToSearch: String, clearList: Boolean) {
        this.usernameToSearch = usernameToSearch
        // A new search restarts at page 1; a follow-up fetch increments page, for example from 2
        // to 3.
        val pageToQuery = if (clearList) {
            1
        } else {
            ++page
        }
        page = pageToQuery
        // Only new searches advance the generation, so page fetches for the current search keep
        // its value and are not dropped. The callback built next captures the value after this
        // increment.
        if (clearList) searchGeneration++
        ApiProfile.searchUser(activity, usernameToSearch, page.toString(), SearchUserApiCallback(clearList))
    }

    private fun onSearchUserApiCallback(response: SearchProfileResponse?, clearList: Boolean, generation: Int) {
        // A null response changes nothing, and the loading spinner stays visible.
        response?.let { searchUserQueryResponse ->
            activity.runOnUiThread {
                // A response to an earlier search is dropped, so it cannot clear or extend the
                // results of the current one.
                if (generation != searchGeneration) return@runOnUiThread
                if (clearList) {
                    filteredSearchUserConnectionResults.clear()
                    notifyDataSetChanged()
                }
                // After the rows are added, the activity hides its spinner; the cast throws if the
                // activity is not a UserConnectionSearchActivity.
                processResponse(searchUserQueryResponse)
                (activity as UserConnectionSearchActivity).hideLoadingSpinner()
            }
        }
    }

    @Synchronized
    private fun processResponse(response: SearchProfileResponse) {
        // A missing object or data field leaves the list unchanged.
        response.`object`?.data?.let { searchResults ->
            searchResults.forEach { searchResult ->
                val userContact = UserConnection(searchResult)
                filteredSearchUserConnectionResults.add(userContact)
                // Each item is announced on its own, then the whole list is refreshed once after
                // the loop.
                notifyItemInserted(filteredSearchUserConnectionResults.size)
            }
            notifyDataSetChanged()
        }
    }

    private fun needsToLoadMoreUsers(position: Int): Boolean {
        // For example, with 25 results the limit is 15, so binding position 15 requests the next
        // page.
        val loadMoreLimitPosition = filteredSearchUserConnectionResults.size - MARGIN_USERS_TO_REFRESH
        // The position > 10 check means paging starts only when the list holds more than 20
        // results. With exactly 20 results the limit is 10, which fails this check.
        return position == loadMoreLimitPosition && !filteredSearchUserConnectionResults.isNullOrEmpty() && position > 10
    }

    private fun positionIsHeader(position: Int): Boolean {
        return position == 0 && showHeader
    }

    fun getFilteredResults(): ArrayList<UserConnection> {
        // Returns the adapter's own list, not a copy, so any change made through it alters the
        // displayed rows.
        return filteredSearchUserConnectionResults
    }

    inner class UserConnectionQueryResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUserName: TextView = itemView.findViewById(R.id.name_entry)
        var ivAvatar: ImageView = itemView.findViewById(R.id.icon_entry)
    }

    inner class UserConnectionSearchFilter : Filter() {

        /**
         * No filtering happens here; empty results just let the Filter go on to publishResults.
         */
        override fun performFiltering(textInput: CharSequence?): FilterResults {
            return FilterResults()
        }

        override fun publishResults(textInput: CharSequence?, results: FilterResults?) {
            // publishResults runs on the UI thread, so the search is moved to a background
            // coroutine. The job is kept so that clearAdapter can cancel it.
            apiJob =  CoroutineScope(Dispatchers.Default).launch {
                searchUserConnections(textInput.toString(), true)
            }
        }
    }

    inner class SearchUserApiCallback(var clearList: Boolean) : ApiProfile.SearchUserListener {
        /**
         * Captured at construction, which searchUserConnections does after any generation
         * increment.
         */
        private val generation = searchGeneration

        override fun onComplete(response: SearchProfileResponse) {
            onSearchUserApiCallback(response, clearList, generation)
        }

        override fun onError(message: String) {
            // An error only shows a toast, and the result list is left as it was.
            activity.runOnUiThread {
                Toast.makeText(activity, activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/*
 * Shows a toolbar search field for looking up user connections, with a list of matching results,
 * and tapping a result opens that user's remote profile. Each text change goes from SearchCallback
 * to handleQueryTextChange. That method either posts a filter request at once, or cancels pending
 * work, clears the list and posts the request after a delay. It decides between the two using two
 * timestamps and one main-thread Handler that persist across calls. Filtering goes through the
 * adapter's filter, and a click is mapped back to the adapter's filtered list, shifted by one when
 * a header row is shown.
 */
package com.syrivan.core.ui.xml.user.connections.searcher

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.user.connections.UserConnection
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityUserConnectionSearchBinding
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity

open class UserConnectionSearchActivity : SkitudeActivity() {
    // ======================================================
    // CONSTANTS
    // ======================================================
    companion object {
        // Analytics
        const val ANALYTICS_CONTACT_SEARCH = "contact_search"
        const val ANALYTICS_USER_PROFILE = "user_profile"

        // UI
        const val MIN_SEARCH_CHARACTERS = 2 // the query must be longer than this to start searching
        /**
         * Milliseconds, used both as the postDelayed delay and as the minimum gap between
         * currentTimeMillis readings before a search is posted immediately.
         */
        const val TIME_BEFORE_SEARCHING = 1200
        /**
         * Returned by getSelectedPosition for a click that maps to no user, such as the header
         * row.
         */
        const val INCORRECT_POSITION = -1

        fun open(context: Context) {
            val intent = Intent(context, UserConnectionSearchActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    // ======================================================
    // OBJECTS
    // ======================================================
    private lateinit var binding: ActivityUserConnectionSearchBinding

    // ======================================================
    // SEARCH
    // ======================================================
    private var searchHandler: Handler? = null
    /**
     * Replaced on every query that passes the length check, and read by clearFilter to cancel the
     * pending search.
     */
    private var searchRunnable: Runnable? = null

    // ======================================================
    // TIME
    // ======================================================
    private var lastTimestamp: Long? = null
    /**
     * Time of the latest suitable query, refreshed on every one.
     */
    private var currentTimestamp: Long? = null

    // ======================================================
    // ARRAYS & OBJECT LISTS
    // ======================================================
    private var userConnectionSearchResults: ArrayList<UserConnection> = ArrayList()

    // ======================================================
    // INHERITED METHODS
    // ======================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each setup call below reads views from the binding, so it must be inflated first, and
        // the content view is set only after they finish.
        binding = ActivityUserConnectionSearchBinding.inflate(layoutInflater)
        // An empty title leaves no title text beside the search field.
        title = ""
        setupAppBar()
        setupProgressBar()
        setupRecyclerView()
        setContentView(binding.root)
    }

    override fun onResume() {
        // The screen name is reported on every resume, not only on first creation.
        Utils.sendScreenNameToAnalytics(ANALYTICS_CONTACT_SEARCH, this, null)
        super.onResume()
    }

    override fun onPause() {
        // Hides the soft keyboard, which the search field may have opened, whenever the screen
        // leaves the foreground.
        closeKeyboard(baseContext, binding.root.windowToken)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // With a null menu no search bar is built, so no queries are ever handled.
        menu?.let {
            setupSearchBar(it)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    // ======================================================
    // VIEW METHODS
    // ======================================================
    private fun setupAppBar() {
        val context: Context = this

        // Set main color as toolbar's background color, set buttons and texts of that same toolbar
        binding.activityUserConnectionSearchAppBar.setBackgroundColor(AppColors.getInstance(context).primary_color)
        binding.activityUserConnectionSearchAppBar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)

        // Make the status bar dark color
        window.statusBarColor = AppColors.getInstance(context).dark_primary_color

        // Set this toolbar as support action bar, then "get" it as app bar
        setSupportActionBar(binding.activityUserConnectionSearchAppBar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)

            // Set back button image, if not, set summer or winter button image
            val imageFile = DynamicResources(context).getImageAccordingToSeason("icon_navigationbar_return")
            // A season image file that exists on disk takes priority. A null or missing file falls
            // back to the bundled summer or winter drawable, chosen from preferences.
            if (imageFile != null && imageFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                val homeIcon: Drawable = BitmapDrawable(resources, bitmap)
                actionBar.setHomeAsUpIndicator(homeIcon)
            } else {
                val summerResource = R.drawable.icon_navigationbar_return_summer
                val winterResource = R.drawable.icon_navigationbar_return
                actionBar.setHomeAsUpIndicator(if (CorePreferences.isSummer(context)) summerResource else winterResource)
            }

            // Show this image in toolbar
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    // --------------------
    // BACKGROUND METHODS
    // --------------------
    private fun setupProgressBar() {
        // Modify color of central progress bar
        if (binding.fragmentUserConnectionSearchProgressBar.indeterminateDrawable != null) {
            // Tints the indeterminate animation with the accent color, and SRC_IN keeps the
            // drawable's shape while replacing its colors.
            binding.fragmentUserConnectionSearchProgressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                AppColors.getInstance(this).accent_color, BlendModeCompat.SRC_IN
            )
        }

        // Central progress bar visibility: GONE
        binding.fragmentUserConnectionSearchProgressBar.visibility = View.GONE
    }

    /**
     * The header flag passed to the adapter must match the one read in getSelectedPosition. Both
     * come from SkitudeHeader.hasToBeShown and decide whether row 0 is a header rather than a
     * user.
     */
    private fun setupRecyclerView() {
        // Set layout manager for this recyclerview
        binding.activityUserConnectionSearchRvSearchResults.layoutManager = LinearLayoutManager(this)

        // Set size of recyclerview as fixed (real length based on number of items. We are not using an "expandable" recycler view)
        binding.activityUserConnectionSearchRvSearchResults.setHasFixedSize(true)

        // Associate adapter to this recyclerview
        binding.activityUserConnectionSearchRvSearchResults.adapter =
            UserConnectionSearchAdapter(this, SkitudeHeader.hasToBeShown(baseContext))

        // Link item click listener to this recyclerview
        ItemClickSupport.addTo(binding.activityUserConnectionSearchRvSearchResults)
            .setOnItemClickListener(this::onItemClickListener)
    }

    private fun onItemClickListener(recyclerView: RecyclerView?, position: Int, view: View?) {
        // Get adapter associated to this recyclerview
        if (position >= 0) {
            // The cast assumes the adapter set in setupRecyclerView; any other adapter type throws
            // here.
            val adapter = binding.activityUserConnectionSearchRvSearchResults.adapter as UserConnectionSearchAdapter

            // Update filtered results list
            userConnectionSearchResults = adapter.filteredSearchUserConnectionResults

            // Get index of user that has been clicked. -1 means that there is no valid position
            val index = getSelectedPosition(position)
            // With a header shown, a click on row 0 becomes -1 and is dropped here.
            if (index != INCORRECT_POSITION) {
                Utils.sendScreenNameToAnalytics(ANALYTICS_USER_PROFILE, this, null)
                val userConnection = userConnectionSearchResults[index]
                openProfile(userConnection)
            }
        }
    }

    /**
     * Setting isIconified to false opens the field already expanded instead of as an icon, and
     * text changes are routed to a new SearchCallback.
     */
    private fun setupSearchBar(menu: Menu) {
        // Show search bar
        menuInflater.inflate(R.menu.search_actionbar, menu)

        // Associate searchable info to the search bar item
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        // Ties the view to this activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(SearchCallback())
        searchView.setIconifiedByDefault(true)
        searchView.isFocusable = true
        searchView.isIconified = false
        searchView.clearFocus()
        searchView.requestFocusFromTouch()
        // The !! throws if the inflated search view has no view with this id.
        val searchTextView = searchView.findViewById<TextView>(R.id.search_src_text)!!
        searchTextView.setTextColor(AppColors.getInstance(baseContext).navigationbar_text_color)
        // The hint color is the navigation-bar text color passed through addTransperency with 60
        // and then parsed, so it differs from the typed text color.
        searchTextView.setHintTextColor(
            Color.parseColor(
                AppColors.getInstance(baseContext)
                    .addTransperency(AppColors.getInstance(baseContext).navigationbar_text_color_string, 60)
            )
        )
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        closeButton.setColorFilter(AppColors.getInstance(baseContext).navigationbar_text_color, PorterDuff.Mode.SRC_ATOP)
        // Replaces the default close action, so pressing it clears the result list and empties the
        // query.
        closeButton.setOnClickListener { closeSearch(searchView) }

        // Make the search view visible
        searchItem.isVisible = true
    }

    private fun closeSearch(searchView: SearchView) {
        // Clear adapter results
        val adapter = binding.activityUserConnectionSearchRvSearchResults.adapter as UserConnectionSearchAdapter
        adapter.clearAdapter()
        // Results are cleared first, then the text is emptied; false means the empty query is not
        // submitted.
        searchView.setQuery("", false)
    }

    /**
     * Worked timing with the 1200 ms delay: a first query at t=0 sets both timestamps to 0, the
     * gap is 0, so the list is cleared and the search is posted for t=1200. A change at t=500
     * cancels that and posts for t=1700. A change at t=1300 has a gap of 1300 > 1200, so
     * lastTimestamp becomes 1300 and the search runs at once.
     */
    private fun handleQueryTextChange(inputQuery: String) {
        if (queryIsSuitableForSearch(inputQuery)) {
            // Setup handler, to perform actions that are delayed by an amount of time
            configureHandler()

            // Configure timestamp
            configureTimestamp()

            // Get runnable that filters by text. It does not perform the filter!
            searchRunnable = filterTextRunnable(inputQuery)

            searchRunnable?.let { safeSearchRunnable ->
                // If interval of time between last search is enough, filter. Otherwise, clear last search and start the new one (a little delayed)
                if (intervalOfTimeIsCorrectToPerformSearch()) {
                    // Update last timestamp, to now
                    lastTimestamp = currentTimestamp

                    // Filter text, asks to adapter
                    showLoadingSpinner()
                    // Drops any delayed search still queued, so only this query's filter runs.
                    searchHandler?.removeCallbacksAndMessages(null)
                    searchHandler?.post(safeSearchRunnable)
                } else {
                    // Hide last search
                    clearFilter()

                    // Filter text, asks to adapter
                    showLoadingSpinner()
                    // lastTimestamp is not moved here, so the gap keeps growing from the last
                    // immediate search until it exceeds the delay.
                    searchHandler?.postDelayed(safeSearchRunnable, TIME_BEFORE_SEARCHING.toLong())
                }
            }
        } else {
            // Queries of two characters or fewer never search: the spinner is hidden, and pending
            // work and shown results are cleared.
            hideLoadingSpinner()
            clearFilter()
        }
    }

    /**
     * removeCallbacksAndMessages(null) empties the handler's whole queue, so every pending search
     * is cancelled, not only the latest runnable.
     */
    private fun clearFilter() {
        // Cancel pending search if it exists
        searchRunnable?.let { safeRunnable ->
            // Remove runnable
            searchHandler?.removeCallbacks(safeRunnable)

            // Remove messages
            searchHandler?.removeCallbacksAndMessages(null)
        }

        // Hide last search results
        val adapter = binding.activityUserConnectionSearchRvSearchResults.adapter as UserConnectionSearchAdapter
        // Results are cleared even when there was nothing pending to cancel.
        adapter.clearAdapter()
    }

    private fun configureHandler() {
        // Created once, on the main looper, so posted searches run on the UI thread and one queue
        // can be cancelled later.
        if (searchHandler == null) searchHandler = Handler(Looper.getMainLooper())
    }

    private fun configureTimestamp() {
        // Initialize timestamp when object is null
        if (lastTimestamp == null) {
            // On the first suitable query both timestamps are read almost together, so the gap is
            // near zero and that search takes the delayed path.
            lastTimestamp = System.currentTimeMillis()
        }

        // Always update current timestamp
        currentTimestamp = System.currentTimeMillis()
    }

    private fun intervalOfTimeIsCorrectToPerformSearch(): Boolean {
        val safeTimestamp: Long? = lastTimestamp
        // The comparison is strict, so a gap of exactly 1200 ms still counts as too short; a null
        // timestamp also gives false.
        return if (safeTimestamp != null && currentTimestamp != null && currentTimestamp!! - safeTimestamp > TIME_BEFORE_SEARCHING) {
            true
        } else false
    }

    private fun filterTextRunnable(inputQuery: String): Runnable {
        return Runnable {
            // runOnUiThread runs the block directly when already on the main thread, which is the
            // case when posted to searchHandler.
            runOnUiThread {
                // Touches are blocked around the call to the adapter's filter and allowed again
                // once that call returns.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // A null adapter skips filtering, though the touch flag is still set and cleared.
                if (binding.activityUserConnectionSearchRvSearchResults.adapter != null) {
                    val adapter = binding.activityUserConnectionSearchRvSearchResults.adapter as UserConnectionSearchAdapter?
                    adapter!!.filter.filter(inputQuery)
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    // ------------------------
    // PROGRESS BAR, LOADING...
    // ------------------------
    fun showLoadingSpinner() {
        // The list is hidden while loading; within this class it becomes visible again only
        // through hideLoadingSpinner.
        binding.fragmentUserConnectionSearchProgressBar.visibility = View.VISIBLE
        binding.activityUserConnectionSearchRvSearchResults.visibility = View.GONE
    }

    /**
     * Within this class it is called only for too-short queries; being public, other code can also
     * call it.
     */
    fun hideLoadingSpinner() {
        binding.fragmentUserConnectionSearchProgressBar.visibility = View.GONE
        binding.activityUserConnectionSearchRvSearchResults.visibility = View.VISIBLE
    }

    // --------------------
    // APP LOGIC METHODS
    // --------------------
    private fun closeKeyboard(context: Context, windowToken: IBinder?) {
        val inputManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 adds no extra conditions on when the keyboard is hidden.
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Example with the header shown: position 3 gives index 2, and position 0 gives -1, which
     * equals INCORRECT_POSITION. Without a header the position is returned unchanged, and any
     * negative input becomes INCORRECT_POSITION.
     */
    private fun getSelectedPosition(position: Int): Int {
        var safePosition = position
        if (position >= 0) {
            // Depending on the header, move the index one position or not (if header is shown, users start from position 1, not 0)
            if (SkitudeHeader.hasToBeShown(baseContext)) {
                safePosition--
            }
        } else {
            safePosition = INCORRECT_POSITION
        }

        return safePosition
    }

    private fun openProfile(userConnection: UserConnection) {
        TimelineRemoteProfileActivity.open(this, userConnection.uuid, userConnection.username)
    }

    // ======================================================
    // UTILS
    // ======================================================
    private fun queryIsSuitableForSearch(inputQuery: String): Boolean {
        // The length check already implies isNotEmpty: with MIN_SEARCH_CHARACTERS at 2, "ab" is
        // rejected and "abc" is accepted.
        return inputQuery.isNotEmpty() && inputQuery.length > MIN_SEARCH_CHARACTERS
    }

    // ======================================================
    // INTERFACES
    // ======================================================
    inner class SearchCallback : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(inputQuery: String?): Boolean {
            // Returning false leaves submit handling to the SearchView's default action, so
            // searching happens only on text changes.
            return false
        }

        override fun onQueryTextChange(inputQuery: String?): Boolean {
            // Null text is ignored, and every non-null change, including an empty one, reaches
            // handleQueryTextChange.
            inputQuery?.let {
                handleQueryTextChange(it)
            }
            return false
        }
    }
}

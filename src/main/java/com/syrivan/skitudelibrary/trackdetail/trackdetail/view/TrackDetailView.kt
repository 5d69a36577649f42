/*
 * Shows the detail screen for one recorded activity, either a full track or a single run segment
 * when isTram is set. onCreate reads the track id and display flags from the arguments, and
 * onCreateView inflates the binding once and picks a TramDetailPresenter or TrackDetailPresenter.
 * It then starts loading on a background coroutine, while grey skeleton placeholders cover the
 * fields. The view callbacks (setTrackData, onFinishReadTrackFromServer, getDesglosePorBajadas,
 * setDadaSummary) fill the layout, rebuild the embedded map fragment and remove the placeholders.
 * Results from other screens arrive through a DetachableResultReceiver and can flag a reload on
 * the next onResume.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.core.ui.xml.resort.views.activities.ResortActivity
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserTrackLikesListFragment
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.CoreShare
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding
import com.syrivan.skitudelibrary.likes.Likes
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import com.syrivan.skitudelibrary.mapboxmap.MapboxFragment
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem
import com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter.TramDetailPresenter
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.hypertrack.hyperlog.HyperLog
import com.melmenex.v4.models.TrackResponse
import com.melmenex.v4.models.TrackResponseAllOfObject
import com.syrivan.skitudelibrary.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter

/**
 * Open fragment that receives results through DetachableResultReceiver and acts as the view for
 * both the track-detail presenter and the gallery; subclasses can override readTrackFromServer and
 * deleteTrack.
 */
open class TrackDetailView : SkitudeFragment(), DetachableResultReceiver.Receiver, ViewInterface,
    com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface {
    //Ints
    private var nTimeClicked: Int = 0
    /**
     * Filled from trackObject.resort.id in onFinishReadTrackFromServer only when both the resort
     * and its id are non-null; otherwise it stays 0.
     */
    protected var trackResortId: Int = 0

    /**
     * Assigned only on the first onCreateView, so any method that touches the binding before the
     * view is created throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TrackDetailBinding
    //Objects
    protected var presenter: TrackDetailPresenter? = null

    /**
     * Set by onReceiveResult when another screen reports a successful change; onResume checks it
     * and reruns loadTrackDetail instead of sending the analytics screen name.
     */
    protected var reloadTrack = false
    /**
     * Latest track payload. Both readTrackFromServer and setTrackData assign it, and
     * onFinishReadTrackFromServer and getDesglosePorBajadas dereference it with !!, so they need a
     * track to have arrived first.
     */
    protected var trackObject: TrackResponseAllOfObject? = null

    protected var annotation: String? = null

    /**
     * Starts from the "type_track" argument and is replaced by the track's activityType in
     * setTrackData; that value picks the type icon.
     */
    protected var type_track: String? = null

    //Others
    protected var savedState: Bundle? = null
    /**
     * Cached root view. onCreateView returns it when present, so the binding, the placeholders and
     * the presenter are built once per fragment instance, even if the view is requested again.
     */
    protected var mView: View? = null
    /**
     * Comes from the "track_id" argument. For offline tracks, the local delete path parses it as
     * an Int, so it must be numeric there.
     */
    var track_id: String? = null

    /**
     * Not set from the arguments here. It is read in onCreate and onCreateView, so it must be set
     * before those run for the tram presenter, tram map mode and tram data to be used.
     */
    var isTram: Boolean = false

    /**
     * Read from the "specificResort" argument (default false).
     */
    protected var specificResort: Boolean = false
    /**
     * Defaults to true. False marks an offline track: it gets no skeleton placeholders, no server
     * read from getData, the "offline_track" map mode, Delete in the menu, and deletion from local
     * storage instead of the server.
     */
    var trackProcessed: Boolean = true
    /**
     * When false, onCreateOptionsMenu adds no options menu; for invalid tracks it also decides
     * whether tapping the warning avatar opens the invalid-track dialog.
     */
    protected var isOwnProfile: Boolean = false

    protected var padlock: ImageView? = null
    /**
     * Privacy level from the track. Values below 2 show the padlock, and on processed tracks any
     * value other than 2 hides the Export menu item.
     */
    protected var privacity: Int = 0

    //Strings
    protected var urlMap3D: String? = null
    protected var trackResortUuid: String? = null
    protected var kmlUrl: String? = null

    protected var username: String? = ""
    protected var resortName: String? = ""
    protected var city: String? = ""

    /**
     * Defaults to true and is overwritten only when the track's valid field is non-null. When
     * false, setTrackData shows a warning icon instead of the user's avatar.
     */
    protected var valid: Boolean = true

    /**
     * Read from the "resort_id" argument, defaulting to an empty string.
     */
    protected var uuidResortTrack: String = ""

    /**
     * Read from the "createMenu" argument (default true); together with isOwnProfile it decides
     * whether an options menu is inflated.
     */
    protected var createMenu = true

    //Typefaces
    var ubuntuRegular: Typeface? = null
    protected var ubuntuLight: Typeface? = null

    /**
     * Holds the value text of the summary row whose keyAnt is one of the two distance keys handled
     * in setDadaSummary.
     */
    protected var distance_s: String = ""

    //Layouts
    protected var progressBar: ProgressBar? = null
    protected var pager: ViewPager? = null

    protected var menu: Menu? = null

    protected var mDownloadID: Long = 0
    protected var timestamp: Long = 0
    protected var dialogDownloadTrack3D: DialogDownloadTrack3D? = null

    // Tap counter, reset one second after the last tap
    private var mCounter = AtomicInteger()
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private val handler = Handler()
    /**
     * Swapping in a fresh counter drops every tap counted so far. The imageType and warning-avatar
     * listeners share this counter, so their taps add together within the one-second window.
     */
    private val mRunnable = Runnable {
        mCounter =
            AtomicInteger()
    }

    /**
     * Collects the skeleton placeholders added in configureBroccoli; both
     * onFinishReadTrackFromServer and setDadaSummary clear them all at once.
     */
    protected var broccoli: Broccoli = Broccoli()

    /**
     * Set from the track's timeofyear before createMapboxFragment runs, so the map receives it in
     * its arguments whenever it is non-empty.
     */
    protected var timeOfYearTrack: String = ""

    /**
     * Keeps the restored bundle in savedState; onCreateView also stores the bundle it receives
     * when that bundle is non-null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedState = savedInstanceState
    }
    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p/>
     * <p>
     * Note that this can be called while the fragment's activity is still in
     * the process of being created.  As such, you can not rely on things like the
     * activity's content view hierarchy being initialized at this point.  If you want
     * to do work once the activity itself is created, add a
     * {@link android.app.Activity#}, or
     * call {@link android.app.Activity#runOnUiThread(Runnable)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver delivers through a Handler on the creating thread and is passed to the
        // presenter in onCreateView, so results come back to onReceiveResult.
        mReceiver = DetachableResultReceiver(Handler())
        mReceiver.setReceiver(this)
        // Each key has a default except "track_id", which stays null when absent;
        // readTrackFromServer then fails on track_id!!.
        if (arguments != null) {
            track_id = requireArguments().getString("track_id")
            specificResort = requireArguments().getBoolean("specificResort", false)
            trackProcessed = requireArguments().getBoolean("trackProcessed", true)
            uuidResortTrack = requireArguments().getString("resort_id", "")
            isOwnProfile = requireArguments().getBoolean("isOwnProfile", false)
            type_track = requireArguments().getString("type_track", "")
            createMenu = requireArguments().getBoolean("createMenu", true)
        }

        // The selected run segment is taken from global state only for tram views;
        // createMapboxFragment and configureSlopesDetail read it later.
        if (isTram) {
            tram = Globalvariables.getSelectedTram()
        }

        // Both fonts are loaded from the assets on every onCreate; context!! requires the fragment
        // to be attached at this point.
        ubuntuRegular = Typeface.createFromAsset(context!!.assets, "fonts/Ubuntu-Regular.ttf")
        ubuntuLight = Typeface.createFromAsset(context!!.assets, "fonts/Ubuntu-Light.ttf")

    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between
     * {@link #onCreate(Bundle)} and
     * {@link #onActivityCreated(Bundle)}.
     * <p/>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds everything only once. A second call just restores the activity title from the
        // stored title and returns the cached view.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.track_detail, container, false
            )
            mView = mBinding.getRoot()
            // Placeholders are set up before loading starts, so they cover the fields until data
            // arrives.
            configureBroccoli()
            if (savedInstanceState != null) {
                savedState = savedInstanceState
            }

            // Both presenters take the same arguments; only isTram decides which one drives the
            // screen.
            presenter = if (isTram) {
                TramDetailPresenter(
                    this, activity, isTram,
                    track_id, trackProcessed, isOwnProfile, type_track,
                    mBinding, mReceiver
                )
            } else {
                TrackDetailPresenter(
                    this, activity, isTram,
                    track_id, trackProcessed, isOwnProfile, type_track,
                    mBinding, mReceiver
                )
            }

            loadTrackDetail()
        } else {
            activity!!.setTitle(title)
        }

        return mView
    }


    /**
     * Runs the loader on GlobalScope, which uses a background dispatcher and is not cancelled with
     * the fragment. The loader is started from onCreateView and again from onResume while
     * reloadTrack is set.
     */
    private fun loadTrackDetail() {
        GlobalScope.launch {
            TrackDetailViewTrackDetailLoader(this@TrackDetailView).invoke()
        }
    }

    /**
     * Only processed tracks are fetched from the server; for offline tracks this call does
     * nothing.
     */
    fun getData() {
        if(trackProcessed) {
            readTrackFromServer()
        }
    }


    /**
     * Adds a shimmer placeholder over each value, label, like, chart, breakdown and map view, then
     * starts them together. Offline tracks skip this, so their views show no skeleton.
     */
    private fun configureBroccoli() {
        if (trackProcessed) {
            addAnimationBroccoli(mBinding.dada1);
            addAnimationBroccoli(mBinding.labeldada1);
            addAnimationBroccoli(mBinding.dada2);
            addAnimationBroccoli(mBinding.labeldada2);
            addAnimationBroccoli(mBinding.dada3);
            addAnimationBroccoli(mBinding.labeldada3);
            addAnimationBroccoli(mBinding.dada4);

            addAnimationBroccoli(mBinding.username);
            addAnimationBroccoli(mBinding.textDayOfYearTrack);
            addAnimationBroccoli(mBinding.resortTrack);

            addAnimationBroccoli(mBinding.likes.textLikes);
            addAnimationBroccoli(mBinding.likes.like);
            addAnimationBroccoli(mBinding.labeldada4);

            addAnimationBroccoli(mBinding.cardViewElevation.title);
            addAnimationBroccoli(mBinding.cardViewElevation.contenidorGrafic);
            addAnimationBroccoli(mBinding.titleDesglose);
            addAnimationBroccoli(mBinding.recyclerDesglose);

            addAnimationBroccoli(mBinding.mapTrack);

            broccoli.show();
        }
    }

    /**
     * Each placeholder uses a gradient drawable between two greys with a 1000 ms linear animation;
     * the view passed in is covered until removeAllPlaceholders runs.
     */
    private fun addAnimationBroccoli(view: View) {
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(
                        BroccoliGradientDrawable(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0f,
                            1000,
                            LinearInterpolator()
                        )
                    )
                    .build()
            )
    }

    /**
     * An initial instance exists so onFinishReadTrackFromServer can call into it before
     * createMapboxFragment replaces it; the replacement gets the title through its arguments.
     */
    protected var fragmentMapbox: MapboxFragment = MapboxFragment()
    /**
     * Rebuilds the map fragment from the current state and swaps it into container_map without
     * adding it to the back stack. Repeated calls therefore replace the map rather than stack
     * maps. For track_id "abc" the geojson id is "abc.geojson".
     */
    private fun createMapboxFragment() {
        val transaction: FragmentTransaction =
            activity!!.getSupportFragmentManager().beginTransaction()
        val bundle = Bundle()
        // Mode precedence: tram beats offline. A tram gives "track_segment_detail", a non-tram
        // offline track gives "offline_track", and anything else gives "track_detail".
        bundle.putString(
            "typeScreen",
            if (isTram) "track_segment_detail" else if (!trackProcessed) "offline_track" else "track_detail"
        )
        bundle.putString("trackGeoJsonID", "$track_id.geojson")
        bundle.putString("trackId", track_id)
        bundle.putString("screenName", "")
        bundle.putBoolean("isOwnProfile", isOwnProfile)
        // Title and timeOfYearTrack are added only when non-empty, so the map fragment sees the
        // key missing rather than an empty value.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title)
        }
        if (!TextUtils.isEmpty(timeOfYearTrack)) {
            bundle.putString("timeOfYearTrack", timeOfYearTrack)
        }
        bundle.putBoolean("isOwnProfile", isOwnProfile)
        // Only offline tracks pass their id here; processed tracks send an empty string.
        bundle.putString("track_offline_id", if (!trackProcessed) track_id else "")
        if (isTram) {
            // Requires tram to be non-null for tram views; it is set in onCreate from the global
            // selection.
            bundle.putString("numberOfRun", tram!!.getNumberOfRun().toString())
        }
        fragmentMapbox = MapboxFragment()
        fragmentMapbox.setArguments(bundle)
        transaction.replace(
            R.id.container_map,
            fragmentMapbox, "fragmentMapbox"
        )
        transaction.commit()
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is shown only for the owner's own tracks and when createMenu allows it.
        // setTrackData calls invalidateOptionsMenu, so this runs again once privacity is known.
        if (createMenu && isOwnProfile) {
            inflater.inflate(R.menu.track_options, menu)

            menu.findItem(R.id.track_option).setIcon(
                if (CorePreferences.isSummer(context!!)) R.drawable.icon_navigationbar_more_summer
                else R.drawable.icon_navigationbar_more
            )
            // For offline tracks the menu is kept in this.menu. After these four calls Edit is
            // hidden and Delete and Export are visible.
            if (!trackProcessed) {
                this.menu = menu
                menu.findItem(R.id.menuEdit).isVisible = false
                menu.findItem(R.id.menuExport).isVisible = false
                menu.findItem(R.id.menuDelete).isVisible = true
                menu.findItem(R.id.menuExport).isVisible = true
            } else {
                // Processed tracks keep Export only when privacity is exactly 2; for example, 0 or
                // 1 hides it.
                if (privacity != 2) {
                    menu.findItem(R.id.menuExport).isVisible = false
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export passes kmlUrl, which setTrackData fills; before a track arrives the value is
        // still null.
        return when (item.itemId) {
            R.id.menuExport -> {
                presenter!!.shareKML(kmlUrl)
                true
            }

            R.id.menuEdit -> {
                presenter!!.showEditTrackDialog()
                true
            }

            R.id.menuDelete -> {
                deleteTrack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike the one-second counter on the type icon, this counter never times out. On the tenth
     * tap it resets, copies track_id to the clipboard under the label "trackUuid" and shows it in
     * a dialog.
     */
    fun configureGetUuidTrack() {
        mBinding.viewToGetUuid.setOnClickListener(View.OnClickListener {
            nTimeClicked += 1
            if (nTimeClicked > 9) {
                nTimeClicked = 0
                val clipboard: ClipboardManager =
                    activity!!.getSystemService(FragmentActivity.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("trackUuid", track_id)
                clipboard.setPrimaryClip(clip)

                AlertDialog.Builder(activity!!)
                    .setMessage(
                        "$track_id".trimIndent()
                    )
                    .setPositiveButton(
                        getString(R.string.LAB_ACCEPT)
                    ) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        })

    }

    /**
     * Does nothing without an internet connection. Otherwise it shows the progress bar when the
     * fragment is active and a bar is set, then requests the track asynchronously.
     */
    protected open fun readTrackFromServer() {
        if (Utils.isInternetActive(context)) {
            if (isFragmentActive) {
                if (progressBar != null) {
                    progressBar!!.visibility = View.VISIBLE
                }
            }

            Tracks.getTrack(context!!, track_id!!, object : Tracks.GetTrackListener {
                // Stores the payload both here and in global state, hands it to the presenter and
                // builds the likes section. An exception inside is printed or swallowed, so a
                // failed parse leaves the screen partly filled rather than crashing.
                override fun onComplete(response: TrackResponse) {
                    // The listener may complete off the main thread; the response is dropped if
                    // the fragment has already detached by the time it arrives.
                    activity?.runOnUiThread {
                        try {
                            trackObject = response!!.`object`
                            Globalvariables.setObject(trackObject)
                            if (trackObject != null) {
                                try {
                                    presenter!!.readTrackFromServer(trackObject)
                                    if (trackObject!!.likes != null) {
                                        // Starts empty and is then filled from the server's
                                        // likedByUser flag, total count and preview users; a track
                                        // with no likes block hides the likes row instead.
                                        val likes = Likes(totalLikes = 0, likedUsers = null)
                                        likes.setLikesFromV4ArrayList(
                                            trackObject!!.likes!!.likedByUser!!,
                                            trackObject!!.likes!!.total!!.toInt(),
                                            trackObject!!.likes!!.likedUsersPreview
                                        )
                                        configureLikesSection(likes)
                                    } else {
                                        mBinding.likes.layout_2.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // A response without a track object hides the elevation and
                                // velocity cards, since there is nothing to chart.
                                mBinding.cardViewElevation.root.visibility = View.GONE;
                                mBinding.cardViewVelocity.root.visibility = View.GONE;
                            }
                        } catch (_: Exception) {

                        }
                    }
                }

                // The service-unavailable dialog is shown only when the fragment is still attached
                // to an activity when the error arrives.
                override fun onError(error: String) {
                    activity?.runOnUiThread {
                        if (getActivity() != null) {
                            AlertDialog.Builder(getActivity()!!)
                                .setTitle(getString(R.string.LAB_ATTENTION))
                                .setMessage(getString(R.string.MSG_SERVICE_NOT_AVAILABLE))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.LAB_ACCEPT)) { dialog, _ ->
                                    dialog.dismiss()
                                }.show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the global velocity-map flag so it does not carry over to the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Globalvariables.setShowMapVelocity(false);
    }

    /**
     * Lets onResume tell the first resume, which follows creation, from later returns to this
     * screen.
     */
    protected var firstRun = true;

    /**
     * On later resumes the map is rebuilt only when the global refresh flag is set, and the flag
     * is cleared first. A pending reload replaces the analytics call, and tram views never send
     * the screen name.
     */
    override fun onResume() {
        super.onResume()
        if (!firstRun) {
            if (Globalvariables.refreshTrackDetailMap()) {
                Globalvariables.setRefreshTrackDetailMap(false)
                createMapboxFragment()
            }
        }
        if (firstRun) {
            firstRun = false
        }
        if (reloadTrack) {
            loadTrackDetail()
        } else {
            if (!isTram) {
                Utils.sendScreenNameToAnalytics("track_detail", activity as Activity?, track_id)
            }
        }

    }

    /**
     * Runs on the UI thread and needs trackObject and its timeofyear to be non-null.
     * timeOfYearTrack and the title must be set before createMapboxFragment, because it copies
     * them into the new map's arguments. Placeholders are removed and the map container is shown
     * only after that.
     */
    override fun onFinishReadTrackFromServer() {
        activity!!.runOnUiThread {
            if (trackObject!!.resort != null) {
                if (trackObject!!.resort!!.id != null) {
                    trackResortId = trackObject!!.resort!!.id!!
                }

                trackResortUuid = trackObject!!.resort!!.uuid
            }

            // Tram views keep their own title; track views take the track title and push it to the
            // map, the action bar (only inside TrackDetailActivity) and the activity.
            if (!isTram) {
                title = trackObject!!.title
                fragmentMapbox.setTitle(title)
                if (!TextUtils.isEmpty(title)) {
                    if (getActivity() is TrackDetailActivity) {
                        (getActivity() as TrackDetailActivity).getSupportActionBar()!!
                            .setTitle(title)
                    }
                }
                activity!!.setTitle(title)
            }

            timeOfYearTrack = trackObject!!.timeofyear!!.toString()
            fragmentMapbox.getTimeOfYearTrack()
            createMapboxFragment()
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            configureSlopesDetail()
            broccoli.removeAllPlaceholders()
            mBinding.containerMap.visibility = View.VISIBLE;

            // The label shows the resort name when it is non-empty and not the text "null",
            // otherwise the city in grey. If neither is present, only the font is set. The resort
            // link opens only when the legal_name resource matches the literal compared here and
            // the resort id is known.
            if (resortName != null && resortName != "null" && resortName!!.length > 0) {
                mBinding.resortTrack.text = java.lang.String.format("%s", resortName)
                if (activity!!.resources.getString(R.string.legal_name) == "Skitude") {
                    mBinding.resortTrack.setTextColor(
                        AppColors.getInstance(activity!!).getAccent_color()
                    )
                    mBinding.resortTrack.setOnClickListener(View.OnClickListener {
                        if (trackObject != null) {
                            if (trackObject!!.resort != null) {
                                if (trackObject!!.resort!!.id != null) {
                                    ResortActivity.open(activity as Context, trackObject!!.resort!!.id!!)
                                }
                            }
                        }
                    })
                }
                mBinding.resortTrack.setTypeface(ubuntuLight)
            } else if (city != null && city != "null" && city!!.length > 0) {
                mBinding.resortTrack.text = java.lang.String.format("%s", city)
                mBinding.resortTrack.setTextColor(Color.parseColor("#7c7c7c"))
                mBinding.resortTrack.setTypeface(ubuntuLight)
            } else {
                mBinding.resortTrack.setTypeface(ubuntuLight)
            }
        }
    }

    /**
     * Processed tracks are deleted on the server through deleteTrackProcess after confirmation.
     * Offline tracks are removed locally, the caller's receiver is told "OK" with the "ResultCode"
     * from the arguments, and the main back stack is popped.
     */
    protected open fun deleteTrack() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        if (trackProcessed) {
            builder.setMessage(getString(R.string.LAB_DELETE_TRACK))
                .setPositiveButton(
                    getString(R.string.LAB_YES)
                ) { dialog, _ ->
                    deleteTrackProcess()
                    dialog.dismiss()
                }
                .setNegativeButton(
                    getString(R.string.LAB_CANCEL)
                ) { _, _ ->

                }
        } else {
            builder.setMessage(getString(R.string.LAB_DELETE_TRACK))
                .setPositiveButton(
                    getString(R.string.LAB_YES)
                ) { dialog, _ ->
                    TrackHelper.deleteTrack(context!!, track_id!!.toInt())
                    val bundle = Bundle()
                    bundle.putString("Result", "OK")
                    bundle.putString("type", "track")
                    if (arguments != null) {
                        // The result goes back only when the opener passed a "receiver" in the
                        // arguments; otherwise the screen just closes.
                        if (requireArguments().getParcelable<Parcelable>("receiver") != null) {
                            requireArguments().getParcelable<DetachableResultReceiver>("receiver")!!
                                .send(requireArguments().getInt("ResultCode"), bundle)
                        }
                    }
                    mainFM.popBackStack()
                    dialog.dismiss()
                }.setNegativeButton(
                    getString(R.string.LAB_CANCEL)
                ) { _, _ ->
                }
        }
        builder.show()
    }

    /**
     * Needs a connection; otherwise it shows a toast and does nothing. A loading dialog stays up
     * until the server answers. On success it closes and notifies the caller only if the fragment
     * is still active; on error it shows an unexpected-error toast.
     */
    fun deleteTrackProcess() {
        if (Utils.isInternetActive(activity!!)) {
            val loadingDialog: LoadingDialog = LoadingDialog()
            val fm: FragmentManager = activity!!.supportFragmentManager
            loadingDialog.show(fm, "DialogLoading")
            Tracks.delete(context!!, track_id!!, object : Tracks.DeleteTrackListener {
                override fun onComplete() {
                    try {
                        if (isFragmentActive) {
                            loadingDialog.dismissDialog()
                            val bundle = Bundle()
                            bundle.putString("Result", "OK")
                            bundle.putString("type", "track")
                            if (arguments != null) {
                                if (requireArguments().getParcelable<Parcelable>("receiver") != null) {
                                    requireArguments().getParcelable<DetachableResultReceiver>("receiver")!!
                                        .send(requireArguments().getInt("ResultCode"), bundle)
                                }
                            }
                            mainFM.popBackStack()
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onError() {
                    activity!!.runOnUiThread {
                        loadingDialog.dismissDialog()
                        Toast.makeText(
                            activity!!,
                            getString(R.string.MSG_ALERT_UNEXPECTED),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } else {
            activity!!.runOnUiThread {
                Toast.makeText(
                    activity!!,
                    getString(R.string.GUA_INTERNET_NOT_AVAILABLE),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * The email body is built asynchronously and the dialog appears in its callback. Continue only
     * closes it, and Contact opens an email to the report address with the body text and the track
     * id appended.
     */
    private fun showDialogTrackNoComputable() {
        Utils.getEmailBody(
            context,
            CorePreferences.getUsername(context),
            CorePreferences.getRegistrationId(context)
        ) { emailTxt ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
            builder.setTitle(getString(R.string.ALERT_TRACK_INVALID_TITLE)).setMessage(
                getString(
                    R.string.ALERT_TRACK_INVALID_MESSAGE
                )
            )
                .setPositiveButton(
                    R.string.ALERT_TRACK_INVALID_CONTINUE
                ) { _, _ -> }.setNegativeButton(
                    R.string.ALERT_TRACK_INVALID_CONTACT
                ) { _, _ ->
                    CoreShare.shareViaEmail(
                        context,
                        Globalvariables.getReportEmail(), "Invalidated track ",
                        "\n                    Invalidated track  \n                    \n                    ${emailTxt}TRACK_ID: $track_id\n                    ".trimIndent()
                    )
                }
            builder.show()
        }
    }

    /**
     * Shows the raw track id; it is reached through ten quick taps on the type icon or on the
     * warning avatar.
     */
    private fun showDialogIdTrack() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Track ID:")
            .setMessage(track_id)
            .setPositiveButton(
                R.string.LAB_OK
            ) { _, _ -> }
        builder.show()
    }

    /**
     * The selected run segment, read from global state in onCreate only when isTram is set.
     */
    protected var tram: TramItem? = null

    /**
     * Stores the track's fields and refreshes the menu first, then fills the header for non-tram
     * views. user!! and privacity!! must be non-null; if one is null, the exception is logged and
     * the rest of the fields stay unset. The graphs load on a separate thread for both tram and
     * track views.
     */
    override fun setTrackData(`object`: TrackResponseAllOfObject) {
        try {
            trackObject = `object`
            type_track = `object`.activityType;

            username = `object`.user!!.username
            kmlUrl = `object`.kmlUrl
            privacity = `object`.privacity!!

            if(`object`.valid != null) {
                valid = `object`.valid!!;
            }

            activity!!.invalidateOptionsMenu()
            if (!isTram) {
                mBinding.imageType.setImageResource(
                    Utils.getTrackTypeIcon(
                        type_track,
                        res,
                        activity!!.packageName
                    )
                )
                mBinding.imageType.setColorFilter(Color.parseColor("#1c1c1c"));
                mBinding.imageType.setOnClickListener(View.OnClickListener {
                    handler.removeCallbacks(mRunnable)
                    handler.postDelayed(mRunnable, 1000L)
                    // The dialog opens only when the count equals 10, so an eleventh tap within
                    // the window does not open it again.
                    if (mCounter.incrementAndGet() == 10) {
                        showDialogIdTrack()
                    }
                })
                mBinding.username.text = `object`.user!!.username
                mBinding.username.typeface = ubuntuRegular
                mBinding.textDayOfYearTrack.text = `object`.date
                mBinding.textDayOfYearTrack.typeface = ubuntuLight

                activity!!.setTitle(this.title)

                padlock = mBinding.padlock
                privacity = `object`.privacity!!
                // Levels 0 and 1 show the padlock, which explains on tap that the activity is
                // private; level 2 leaves it hidden.
                if (privacity < 2) {
                    padlock!!.visibility = View.VISIBLE;
                    padlock!!.setOnClickListener(View.OnClickListener {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
                        builder.setMessage(getString(R.string.LAB_PRIVATE_ACTIVITY))
                            .setPositiveButton(
                                R.string.LAB_OK
                            ) { _, _ -> }

                        builder.show()
                    })
                }

                if (`object`.resort != null) {
                    resortName = `object`.resort!!.name
                }

                city = `object`.city

                // Valid tracks show the user's avatar, or a default profile icon when there is
                // none. Invalid tracks show a warning icon whose taps both open the invalid-track
                // dialog for the owner and count toward the track-id dialog.
                if (valid) {
                    if (`object`.user!!.avatar != null) {
                        val options = RequestOptions().fitCenter()

                        Glide.with(activity!!).asBitmap().load(`object`.user!!.avatar)
                            .apply(options)
                            .into(TrackDetailViewCircularAvatarTarget(mBinding.avatarImage, this))
                    } else {
                        val options = RequestOptions()
                            .placeholder(R.drawable.icon_photo_emptystate)
                            .centerCrop()
                        Glide.with(activity!!).asBitmap()
                            .load(R.drawable.icon_profile)
                            .apply(options)
                            .into(BitmapImageViewTarget(mBinding.avatarImage))
                    }

                    // Only other users' avatars are clickable. A logged-in viewer (stored username
                    // non-empty) opens that profile; a logged-out viewer gets the login dialog.
                    if (`object`.user!!.username != CorePreferences.getUsername(activity!!)) {
                        mBinding.avatarImage.setOnClickListener {
                            val username: String = CorePreferences.getUsername(activity!!)
                            if (username.isNotEmpty()) {
                                TimelineRemoteProfileActivity.open(activity as Context,
                                    `object`.user!!.uuid,
                                    `object`.user!!.username)
                            } else {
                                Utils.loginDialog("", activity)
                            }
                        }
                    }

                } else {
                    mBinding.avatarImage.setImageResource(R.drawable.icon_warning)
                    mBinding.avatarImage.setOnClickListener {
                        if (isOwnProfile) {
                            showDialogTrackNoComputable()
                        }
                        handler.removeCallbacks(mRunnable)
                        handler.postDelayed(mRunnable, 1000L)
                        if (mCounter.incrementAndGet() == 10) {
                            showDialogIdTrack()
                        }
                    }
                }
                urlMap3D = `object`.map3dUrl
            }

            // loadGraphs runs on a new plain thread, so anything it does to views must reach the
            // UI thread on its own.
            thread {
                presenter!!.loadGraphs()
            }
        } catch (e: Exception) {
            HyperLog.e("TracKDetail", "setTrackData: " + e.message)
            e.printStackTrace()
        }
    }


    /**
     * Only processed, non-tram tracks show likes; any other track hides the whole likes block. The
     * heart is tinted with the accent colour when the current user has liked the track.
     */
    fun configureLikesSection(likes: Likes) {
        if (!isTram && trackProcessed) {
            mBinding.likes.textLikes.typeface = ubuntuLight
            mBinding.likes.textLikes.text = Utils.getLikesString(likes, context)

            if (likes.isLikedByUser) {
                mBinding.likes.like.setColorFilter(
                    AppColors.getInstance(context).accent_color,
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            if (likes.likedUsersPreview.size > 0) {
                mBinding.likes.constraintAvatars.visibility = View.VISIBLE
                // Index 0 and 1 get their own views and every later index writes into the third.
                // With five preview users, indexes 2, 3 and 4 all load into profilePicture3, and
                // the last one stays.
                for (i in 0 until likes.likedUsersPreview.size) {
                    val avatarImageView: ImageView = when (i) {
                        0 -> mBinding.likes.profilePicture1
                        1 -> mBinding.likes.profilePicture2
                        else -> mBinding.likes.profilePicture3
                    }

                    val avatarUrl = likes.likedUsersPreview[i].avatar
                    Utils.setAvatarPicture(avatarImageView, avatarUrl, this.activity!!)
                }
            } else {
                mBinding.likes.constraintAvatars.visibility = View.GONE
            }

            // Tapping the count opens the likers list only for a logged-in user and at least one
            // like; a logged-out user gets the login dialog.
            mBinding.likes.layout_2.setOnClickListener {
                CorePreferences.islogged(
                    activity as Context
                )
                { result ->
                    if (result) {
                        if (likes.totalLikes >= 1) {
                            if (likes.totalLikes >= 1) {
                                openLikesList()
                            }
                        }
                    } else {
                        Utils.loginDialog("", this@TrackDetailView.activity)
                    }
                }
            }


            // A tap sends a like only when the user is logged in, online, has a public profile,
            // has not liked the track yet and no like request is pending. An already-liked track
            // with at least one like opens the list instead. A private profile gets the
            // public-profile modal.
            mBinding.likes.like.setOnClickListener {
                CorePreferences.islogged(
                    activity as Context
                ) { result ->
                    if (result) {
                        if (Utils.isInternetActive(activity as Context)) {
                            if (CorePreferences.getPrivateProfile(activity as Context, true)) {
                                Utils.requirePublicProfileModal(activity as Activity?, null)
                            } else {
                                if (!likes.isLikedByUser && !loadingLike) {
                                    loadingLike = true
                                    Tracks.like(
                                        activity as Context,
                                        track_id!!,
                                        TrackDetailViewLikeTrackListener(this@TrackDetailView, likes)
                                    )


                                } else {
                                    if (likes.totalLikes >= 1) {
                                        openLikesList()
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                activity as Context,
                                R.string.GUA_INTERNET_NOT_AVAILABLE,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Utils.loginDialog("", this@TrackDetailView.activity)
                    }

                }
            }
        } else {
            mBinding.constLikes.visibility = View.GONE
        }
    }

    /**
     * Set to true before a like request is sent; while it stays true, further taps open the list
     * instead of sending another like.
     */
    var loadingLike: Boolean = false

    /**
     * Logs the likes screen, then puts the likers list into main_container on the back stack, so
     * Back returns to this detail.
     */
    private fun openLikesList() {
        Utils.sendScreenNameToAnalytics(
            "track_detail_likes",
            activity as Activity?,
            null
        )
        val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        val likesListFragment =
            UserTrackLikesListFragment(track_id!!, false, true)
        transaction.replace(
            R.id.main_container, likesListFragment,
            "likesList"
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * Fills the per-run breakdown on the UI thread, for processed non-tram tracks only. With more
     * than three summaries (say five) both load-more entries appear; they differ only in the
     * screen name sent to the presenter. With zero summaries the card is hidden.
     */
    override fun getDesglosePorBajadas(
        allSummaries: ArrayList<SummaryItem>,
        listSummaries: ArrayList<SummaryItem>
    ) {
        activity!!.runOnUiThread {
            val recyclerDesglose: RecyclerView = mBinding.recyclerDesglose
            val summaryloadMore2: TextView = mBinding.summaryloadMore2
            val btnLoadMore2: Button = mBinding.btnLoadMore2
            if (trackProcessed && !isTram) {
                try {
                    mBinding.titleDesglose.typeface = ubuntuRegular
                    mBinding.titleDesgloseDistance.typeface = ubuntuRegular
                    if (allSummaries.size > 3) {
                        summaryloadMore2.visibility = View.VISIBLE
                        summaryloadMore2.setTextColor(
                            AppColors.getInstance(activity as Context).accent_color
                        )
                        summaryloadMore2.setOnClickListener(View.OnClickListener {
                            val bundle = Bundle()
                            bundle.putBoolean("arrow", true)
                            bundle.putString("screenname", "track_detail_segments")
                            presenter!!.openSummaryLoadMore(allSummaries, bundle, true)
                        })
                        btnLoadMore2.visibility = View.VISIBLE
                        btnLoadMore2.setBackgroundColor(
                            AppColors.getInstance(activity as Context).accent_color
                        )
                        btnLoadMore2.setOnClickListener(View.OnClickListener {
                            val bundle = Bundle()
                            bundle.putBoolean("arrow", true)
                            bundle.putString("screenname", "track_detail_runs_stats")
                            presenter!!.openSummaryLoadMore(allSummaries, bundle, true)
                        })
                    } else {
                        summaryloadMore2.visibility = View.GONE
                        btnLoadMore2.visibility = View.GONE
                    }
                    if (allSummaries.size == 0) {
                        mBinding.cardViewBaixades.visibility = View.GONE
                    }
                    // The adapter shows listSummaries, and click positions index into that list.
                    // Nested scrolling is off so the list scrolls with the page.
                    recyclerDesglose.layoutManager =
                        LinearLayoutManager(activity as Context?)
                    recyclerDesglose.adapter = SummaryAdapter(
                        activity as Context, listSummaries, "arrow",
                        false
                    )
                    recyclerDesglose.isFocusable = false
                    recyclerDesglose.isNestedScrollingEnabled = false
                    ItemClickSupport.addTo(recyclerDesglose)
                        .setOnItemClickListener { _, position, _ ->
                            presenter!!.onSummaryClick(
                                position
                            )
                        }

                    // The runs chart is drawn only when the track carries a runs summary; no
                    // load-more button is passed for it.
                    if (trackObject!!.runsSummary != null) {
                        presenter!!.setSummaryGraph(
                            mBinding.ConstraintDadesDesglose, trackObject!!.runsSummary!!, null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (mBinding.cardViewBaixades != null) {
                    mBinding.cardViewBaixades.visibility = View.GONE
                }
            }
        }
    }
    /**
     * The slopes card needs a processed track and a summary: the segment's distance summary for
     * trams, the track's slope summary otherwise. Without one the card is hidden. The pie chart is
     * configured before the summary rows and slopes.
     */
    protected fun configureSlopesDetail() {
        if (trackProcessed && ((isTram && tram != null && tram!!.getDistanceSummary() != null) ||
                    (!isTram && trackObject != null && trackObject!!.slopeSummary != null))
        ) {
            mBinding.titleSlopesDetail.typeface = ubuntuRegular
            mBinding.titlePistasMasEsquiada.typeface = ubuntuRegular
            mBinding.textPercentTime.typeface = ubuntuRegular
            mBinding.textPercentTime.text = "% ${getString(R.string.LAB_TRACKER_STATISTICS_DISTANCE)}"

            presenter!!.configurePieChart()
            presenter!!.setSummaryGraph(
                mBinding.ConstraintDadesSlopesDetail,
                if (isTram) tram!!.getDistanceSummary() else trackObject!!.slopeSummary,
                mBinding.btnLoadMore3
            )
            presenter!!.configureSlopes()
        } else {
            if (mBinding.cardViewSlopesDetail != null) {
                mBinding.cardViewSlopesDetail.visibility = View.GONE
            }
        }
    }

    /**
     * Only a bundle carrying ResultCode 18 together with resultCode -1 (the platform's RESULT_OK
     * value) sets reloadTrack; every other result is ignored.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        if (resultData.getInt("ResultCode") == 18) {
            if (resultCode == -1) {
                reloadTrack = true;
            }
        }
    }

    /**
     * Positions 0 to 3 map to the four value/label pairs; any other position updates no view.
     * Every call still checks for the distance keys and clears all placeholders, so the first call
     * removes the skeleton from the whole screen.
     */
    override fun setDadaSummary(key: String, value: String, position: Int, keyAnt: String) {
        val dada: TextView?
        var label: TextView? = null
        when (position) {
            0 -> {
                dada = mBinding.dada1
                label = mBinding.labeldada1
            }

            1 -> {
                dada = mBinding.dada2
                label = mBinding.labeldada2
            }

            2 -> {
                dada = mBinding.dada3
                label = mBinding.labeldada3
            }

            3 -> {
                dada = mBinding.dada4
                label = mBinding.labeldada4
            }

            else -> dada = null
        }


        if (keyAnt == "SN_LAB_DISTANCE" || keyAnt == "LAB_TRACK_STATISTICS_DISTANCE") {
            distance_s = value
        }

        if (dada != null) {
            dada.text = value
            dada.typeface = ubuntuRegular
        }

        if (label != null) {
            label.text = key
            label.typeface = ubuntuLight
        }

        broccoli.removeAllPlaceholders()
    }

    /**
     * Fetches the track again after a gallery item is deleted, so the shown data matches the
     * server.
     */
    override fun onDeleteClick(selectedPosition: Int) {
        readTrackFromServer()
    }

    /**
     * Opens the map centred on the photo. A local photo passes its file path and a remote one its
     * thumbnail URL; latitude and longitude must be non-null and numeric.
     */
    override fun showImageOnMap(photo: TimelineItem) {
        activity!!.runOnUiThread {
            MapboxActivity.open(activity!!,
                type = "view_photo_on_map",
                title = getString(R.string.LB_VIEW_ON_MAP),
                screenName = "photo_detail",
                photoUrl = (if (photo.isLocal) photo.getImageUri().getPath()!! else photo.activityThumbnail)!!,
                centerLat = photo.getLat()!!.toDouble(),
                centerLon = photo.getLon()!!.toDouble())


        }
    }

    /**
     * Fetches the track again after a gallery privacy change, so the shown data matches the
     * server.
     */
    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        readTrackFromServer()
    }

    /**
     * Shows the shared login dialog with an empty message argument.
     */
    override fun goToLoginWindow() {
        Utils.loginDialog("", activity)
    }

}

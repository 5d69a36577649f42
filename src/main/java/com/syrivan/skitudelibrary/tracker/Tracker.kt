/*
 * Runs the track-recording screen: the user starts, pauses, resumes and finishes a track, while
 * the recording itself runs in TrackingService. The activity sends orders to the service as
 * intents with an "order" extra, and reads progress from local broadcasts with the action
 * "trackerInfo", whose extras drive the chronometer, distance, mean speed and button state. Flags
 * kept in CorePreferences let an unfinished track be picked up again: onCreate computes
 * continueTrack, and continueTrack(), called from onResume, uses it once and clears it. A
 * MapboxFragment is rebuilt in several places and told to paint, pause or resume, and EventBus
 * events plus a repeating handler keep the GPS icon current.
 */
package com.syrivan.skitudelibrary.tracker

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Connections
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.UploadEvents
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.TrackerBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.mapboxmap.MapboxFragment
import com.syrivan.skitudelibrary.trackingservice.TrackingService
import com.syrivan.skitudelibrary.tracktypes.Track
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

import java.util.Locale

import org.aviran.cookiebar2.CookieBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class Tracker : SkitudeActivity() {

    /**
     * Set in onCreate before any other method runs; every UI method and both receivers write
     * through it.
     */
    internal lateinit var mBinding: TrackerBinding

    /**
     * Non-null only while the start countdown runs; actionOnFinishedCountdown and onDestroy cancel
     * it and set it back to null.
     */
    private var timer: CountDownTimer? = null
    private lateinit var handler: Handler

    /**
     * Stored duration of the unfinished track, filled by setLastTrackValues and sent to the
     * service by startService only when continueTrack is true.
     */
    private var milis: Long = 0

    /**
     * True when preferences report the last track as not finished. While true, startTracker skips
     * the countdown, canStartTracker skips the battery optimization prompt and setRunningTrackUI
     * leaves the map alone.
     */
    private var continueTrack = false
    /**
     * Copied from every trackerInfo broadcast; stopTracking treats a track with fewer than 4 saved
     * points as empty.
     */
    private var savedPointsCounter: Int = 0

    /**
     * Last distance reported by the service; stopTracking treats 0 as an empty track.
     */
    private var distance: Float = 0.toFloat()
    /**
     * Stamped by onLocationChanged and compared by the GPS watchdog in onCreate; it starts at 0,
     * so the first check always shows the KO icon.
     */
    private var lastLocationTimeUpdate: Long = 0

    private var speaked: Boolean = false
    private lateinit var trackTypeSelected: String

    private lateinit var metersOrFtUnit: String
    private lateinit var speedUnit: String
    private lateinit var kilometersOrMileUnit: String

    private var recreate: Boolean = false
    /**
     * Read from preferences in onCreate, then overwritten by each trackerInfo broadcast.
     */
    private var trackerPaused: Boolean = false
    /**
     * Set in onCreate so that only the first broadcast received afterwards calls setCronoAndUI.
     */
    private var fragmentRecentlyCreated: Boolean = true

    private lateinit var fragmentMapbox: MapboxFragment
    private var currentTrack: Track? = null

    /**
     * Loaded lazily from the last unsynchronised task and then cached until onResume clears it to
     * reload the running track.
     */
    private fun getCurrentTrack(): Track? {
        if (currentTrack == null) {
            currentTrack = Track(TrackHelper.getLastUnsynchronisedTask(this))
        }
        return currentTrack
    }

    private lateinit var polylines: ArrayList<Polyline>
    private lateinit var polylinesSegments: ArrayList<LatLng>

    /**
     * Registered in onResume and startTracker, unregistered in onStop, stopTracking and by itself
     * when the service reports a stop.
     */
    private val trackerInfo = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // The !! throws if a trackerInfo broadcast carries no extras.
            val bundle = intent.extras!!

            mBinding.textViewCrono.text = bundle.getString("tiempo")
            trackerPaused = bundle.getBoolean("paused")
            speaked = bundle.getBoolean("speaked")
            distance = bundle.getFloat("distance")
            savedPointsCounter = bundle.getInt("savedPointsCounter")
            // The distance arrives as text in metres; it is used only when the key is present.
            val distanceTotalActivitySpam = bundle.getString("distanciaString")
            val meanSpeed = bundle.getFloat("meanSpeed").toDouble()

            val stopped = bundle.getBoolean("stoped")
            if (!stopped) {

                if (distanceTotalActivitySpam != null) {
                    // parseDouble throws NumberFormatException on non-numeric text. Dividing by
                    // 1000 gives the larger unit, so "2500" is shown as 2.5 with 2 decimals.
                    val distance = java.lang.Double.parseDouble(distanceTotalActivitySpam)
                    val distanceSpamAmericanFormat = UnitConverter.getDistanceWithKmOrMiles(distance / 1000, CorePreferences.getUnitSystem(context), 2)
                    mBinding.distanceValue.text = distanceSpamAmericanFormat.first
                    // Only the first space of the unit label is removed, so " km" becomes "km";
                    // the same trim is used for every distance and speed label below.
                    mBinding.distanceUnit.text = distanceSpamAmericanFormat.second.replaceFirst((" ").toRegex(), "")


                }

                val curretMeanSpeed = UnitConverter.getSpeedWithCurrentUnitSystem(meanSpeed, CorePreferences.getUnitSystem(context), 2)
                mBinding.meanSpeed.text = curretMeanSpeed.first
                mBinding.meanSpeedUnit.text = curretMeanSpeed.second.replaceFirst((" ").toRegex(), "")

                // The paused flag from the service decides which button set is shown on every
                // broadcast.
                if (trackerPaused) {
                    setPausedTrackUI()
                } else {
                    setRunningTrackUI()
                }

                if (fragmentRecentlyCreated) {
                    setCronoAndUI()
                    fragmentRecentlyCreated = false
                }

            } else {
                // A stop report resets the screen, and the receiver removes itself so later
                // broadcasts are ignored until it is registered again.
                setStartTrackUI()
                LocalBroadcastManager.getInstance(this@Tracker).unregisterReceiver(this)
            }
        }
    }

    private lateinit var powerSaverChangeReceiver: BroadcastReceiver

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.tracker)

        val toolbar = mBinding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)

        // Colours come from AppColors, and the back icon is a seasonal file when one exists on
        // disk, otherwise a bundled summer or winter drawable.
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val customIcon = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
        if (customIcon != null && customIcon.exists()) {
            supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(res, BitmapFactory.decodeFile(customIcon.absolutePath)))
        } else {
            supportActionBar?.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
        }

        // Clearing both global flags on every creation lets the power saving alert in onResume
        // show once more for this screen.
        Globalvariables.setIsInPowerSavingMode(false)
        Globalvariables.setPowerSavingModeAlertShowed(false)

        this.fragmentRecentlyCreated = true
        polylines = ArrayList()
        polylinesSegments = ArrayList()

        // Any unit system other than "metric" gets the imperial labels.
        if (CorePreferences.getUnitSystem(this) == "metric") {
            speedUnit = "km/h"
            metersOrFtUnit = "m"
            kilometersOrMileUnit = "km"
        } else {
            speedUnit = "mph"
            metersOrFtUnit = "ft"
            kilometersOrMileUnit = "miles"
        }

        powerSaverChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

                // The flag is only ever set to true here; leaving power save mode does not clear
                // it.
                if (powerManager.isPowerSaveMode) {
                    Globalvariables.setIsInPowerSavingMode(true)
                }
            }
        }
        val powerSaverChangeFilter = IntentFilter()
        powerSaverChangeFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(powerSaverChangeReceiver, powerSaverChangeFilter)

        // Watchdog that runs every 2500 ms. diff is whole seconds, so an update 3.1 s ago gives 3
        // and shows the KO icon, while 2.9 s ago gives 2 and leaves the icon unchanged.
        handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {

                val cTime = System.currentTimeMillis()

                val diff = (cTime - lastLocationTimeUpdate) / 1000

                if (diff > 2) {
                    mBinding.gpsIcon.visibility = View.VISIBLE
                    mBinding.gpsIcon.setImageResource(R.drawable.icon_android_gps_ko)
                }

                // The runnable reschedules itself until onDestroy removes every pending callback
                // with removeCallbacksAndMessages(null).
                handler.postDelayed(this, 2500)
            }
        }, 2500)

        continueTrack = !CorePreferences.isTrackFinished(this, true)
        trackerPaused = CorePreferences.isTrackerPaused(this)

        createMapboxFragment()

        // Painting is posted to the decor view so that it runs after the current main-thread work,
        // which lets the fragment transaction committed just above run first.
        if (Utils.isMyServiceRunning(TrackingService::class.java, this) || continueTrack) {
            window.decorView.post {
                fragmentMapbox.paintTrack(getCurrentTrack()?.trackId.toString())
            }
        }

        setLayout()
        setButtons()

        title = getString(R.string.LAB_TITLE_ACTIONS)

        Utils.setFontToViewUbuntuRegular(this, mBinding.root)

        // Background location is requested only once, and only when fine location is already
        // granted.
        val isBackgroundLocationAsked = CorePreferences.getGenericKey(this, "BackgroundLocationAsked", false)
        if (isBackgroundLocationAsked == false && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Utils.requestBackgroundLocation(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Unregistering requires the receiver registered in onCreate; unregisterReceiver throws if
        // it is not registered.
        unregisterReceiver(powerSaverChangeReceiver)

        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timer = null

    }

    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (recreate) {
            recreate = false
        }

    }

    /**
     * Stops the UI broadcasts while the screen is hidden, then posts new location update settings
     * to EventBus subscribers.
     */
    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackerInfo)

        // && binds tighter than ||, so a granted background location permission posts the update
        // whatever the value of recreate.
        if (!recreate && PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
            EventBus.getDefault().post(EventBusEvents.UpdateLocationUpdates(5000, 30000, 30000, 102))
        }

    }

    /**
     * Order matters here: the receiver is registered first, then the map is rebuilt for a running
     * and unpaused service, and continueTrack() runs last.
     */
    override fun onResume() {
        super.onResume()

        Utils.sendScreenNameToAnalytics("tracker", this, "")

        if (!trackerInfo.isOrderedBroadcast) {
            LocalBroadcastManager.getInstance(this).registerReceiver(trackerInfo, IntentFilter("trackerInfo"))
        }

        // The power saving alert is shown at most once until onCreate clears the flags again.
        if (Globalvariables.isIsInPowerSavingMode() && !Globalvariables.isPowerSavingModeAlertShowed()) {
            Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPSTitle), getString(R.string.ALERT_ANDROID_BATTERY_SAVE_TRACKING), getString(R.string.LAB_OK), "", "", true, null, null, null)
            Globalvariables.setPowerSavingModeAlertShowed(true)
        }

        if (Utils.isMyServiceRunning(TrackingService::class.java, this) && !trackerPaused) {
            // Clearing the cache makes getCurrentTrack reload the running task before the new
            // fragment paints it.
            currentTrack = null
            createMapboxFragment()
            window.decorView.post {
                fragmentMapbox.paintTrack(getCurrentTrack()?.trackId.toString())
            }
        }

        continueTrack()
    }

    /**
     * A new fragment replaces the one in container_map on every call, and each replacement is
     * added to the back stack. fragmentMapbox points to the new instance at once, while commit
     * runs the transaction later on the main thread.
     */
    private fun createMapboxFragment() {

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        val bundle = Bundle()
        bundle.putString("typeScreen", "tracker")

        fragmentMapbox = MapboxFragment()
        fragmentMapbox.arguments = bundle

        fragmentTransaction.replace(R.id.container_map, fragmentMapbox, "fragmentMapbox")
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Runs its body at most once per true continueTrack. With location off it shows the GPS
     * dialog; if the service is not running it checks the start conditions and restarts the track;
     * if the service is running it only syncs the UI.
     */
    private fun continueTrack() {

        if (continueTrack) {

            setLayout()

            if (!Connections.isLocationEnabled(this)) {
                showGpsDialog()
            } else if (!Utils.isMyServiceRunning(TrackingService::class.java, this)) {

                if (canStartTracker()) {
                    showCookieBar()
                    startTracker()
                }
            } else {
                setCronoAndUI()
            }
            continueTrack = false
        }
    }

    /**
     * Shows a 2000 ms bar at the bottom telling the user the track is being resumed; it can be
     * dismissed by a swipe.
     */
    fun showCookieBar() {
        CookieBar.build(this)
                .setTitle("")
                .setMessage(getString(R.string.LAB_RESUME_TRACK))
                .setCookiePosition(Gravity.BOTTOM)
                .setBackgroundColor(R.color.cookie_bar)
                .setMessageColor(R.color.white)
                .setSwipeToDismiss(true)
                .setCustomView(R.layout.cookie_resume_tracker)
                .setDuration(2000)
                .show()
    }

    /**
     * Uses the user's last activity type; when none is stored it falls back to "ski" in winter and
     * "walking" otherwise, and then sets the matching icon.
     */
    private fun setTypeTrack() {

        mBinding.imageTrackType.setColorFilter(AppColors.getInstance(this).accent_color, PorterDuff.Mode.SRC_IN)
        trackTypeSelected = CorePreferences.getUserLastActivity(this)

        if (trackTypeSelected.isEmpty()) {
            if (CorePreferences.isWinter(this)) {
                trackTypeSelected = "ski"
            } else {
                trackTypeSelected = "walking"
            }
        }

        mBinding.imageTrackType.setImageResource(Utils.getTrackTypeIcon(trackTypeSelected, res, packageName))

    }

    /**
     * When the service is not running and a track is being continued, nothing changes here,
     * because continueTrack() handles that case.
     */
    fun setCronoAndUI() {

        if (Utils.isMyServiceRunning(TrackingService::class.java, this)) {

            mBinding.btnStart.visibility = View.GONE
            mBinding.btnPause.visibility = View.VISIBLE

            if (trackerPaused)
                setPausedTrackUI()
            else
                setRunningTrackUI()

        } else if (!continueTrack) {
            setStartTrackUI()
        }
    }

    /**
     * Wires all button listeners and hides the pause button until a running state shows it.
     */
    fun setButtons() {

        mBinding.btnCamerBackground.setColorFilter(AppColors.getInstance(this).accent_color, PorterDuff.Mode.SRC_IN)
        mBinding.btnCamera.setOnClickListener {

            // A photo needs location on and a logged-in user; otherwise the GPS dialog or the
            // login dialog is shown.
            if (!Connections.isLocationEnabled(this@Tracker)) {
                showGpsDialog()
            } else {
                val username = CorePreferences.getUsername(this@Tracker)
                if (username.isEmpty()) {
                    Utils.loginDialog("", this@Tracker)
                } else {
                    try {

                        Utils.sendScreenNameToAnalytics("take_photo", this@Tracker, null)
                        // An ActivityNotFoundException thrown from this call ends in a short toast
                        // instead of a crash.
                        askStoragePermission(3, this@Tracker, true, "")

                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(this@Tracker, R.string.rss_not_available, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        mBinding.imageTrackType.setOnClickListener {

            val args = Bundle()
            // The dialog gets the translated name of the current type; the chosen type comes back
            // through TrackTypeCallbackImplementation.
            args.putString("currentActivity", Utils.getTrackTypeTranslated(trackTypeSelected, res, packageName))

            val callback = TrackTypeCallbackImplementation()
            val trackTypesDialogFragment = TrackTypeDialog(callback)
            trackTypesDialogFragment.arguments = args

            trackTypesDialogFragment.show(this@Tracker.supportFragmentManager, "trackTypesDialogFragment")
        }

        mBinding.scrollArrow.setOnClickListener {

            // isShown is true only when the view and all its ancestors are visible.
            if (mBinding.trackingValues.isShown) {
                mBinding.trackingValues.visibility = View.GONE
                mBinding.scrollArrow.setImageDrawable(ContextCompat.getDrawable(this@Tracker, R.drawable.ic_button_arrow_expanded))
            } else {
                mBinding.trackingValues.visibility = View.VISIBLE
                mBinding.scrollArrow.setImageDrawable(ContextCompat.getDrawable(this@Tracker, R.drawable.ic_button_arrow_collapsed))
            }
        }

        val face = Typeface.createFromAsset(assets,
                "fonts/Ubuntu-Regular.ttf")

        mBinding.txtBtnRestart.setTypeface(face)
        mBinding.txtBtnPause.setTypeface(face)
        mBinding.txtBtnStop.setTypeface(face)

        mBinding.btnPause.visibility = View.GONE
        mBinding.btnPause.setOnClickListener {

            Utils.sendScreenNameToAnalytics("tracker_pause", this@Tracker, null)
            pauseService()
        }

        mBinding.btnStart.setOnClickListener {

            if (!Connections.isLocationEnabled(this@Tracker)) {
                showGpsDialog()
            } else if (canStartTracker()) {
                startTracker()
            }
        }

        // Resuming sends the same "pause" order as the pause button. The map is paused inside
        // pauseService and then resumed straight away.
        mBinding.btnReStart.setOnClickListener {

            Utils.sendScreenNameToAnalytics("tracker_resume", this@Tracker, null)
            pauseService()
            fragmentMapbox.resumeTracker()
        }

        mBinding.btnFinish.setOnClickListener {

            // The stop only happens after confirmation: stopTracking, then the start UI. Cancel
            // does nothing.
            Utils.showSimpleAlertDialog(this@Tracker, "", getString(R.string.ALERT_TRACKER_STOP), getString(R.string.ALERT_TRACKER_STOP_YES), getString(R.string.LAB_CANCEL), "", true, { dialog, which ->
                stopTracking()
                setStartTrackUI()
            }, { dialog, which ->

            }, null)
        }

    }

    /**
     * Tries each blocker in turn, and the first that applies shows a login, permission or battery
     * dialog and returns false. Location fails only when both fine and background permission are
     * missing.
     */
    private fun canStartTracker(): Boolean {

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val username = CorePreferences.getUsername(this)

        if (username.isEmpty()) {
            Utils.loginDialog("", this)
        } else if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this) && !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
            Utils.requestLocation(this)
        } else if (powerManager.isPowerSaveMode) {
            Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPSTitle), getString(R.string.ALERT_ANDROID_BATTERY_SAVE), getString(R.string.LAB_OK), "", "", true, null, null, null)
        } else if (!powerManager.isIgnoringBatteryOptimizations(packageName) && !Utils.isRunningTest() && !continueTrack) {
            Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPSTitle), getString(R.string.ALERT_ANDROID_BATTERY_OPTIMIZATION_OPTIONAL), getString(R.string.ALERT_ANDROID_BUTTON_GO), getString(R.string.LAB_MAYBE_LATER), "", true, { dialog, which -> startActivityForResult(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), 0) }, { dialog, which -> startTracker() }, null)
        } else {
            return true
        }
        return false
    }

    /**
     * The track is marked as unfinished before the service starts, so a later onCreate treats it
     * as one to continue.
     */
    private fun startTracker() {

        CorePreferences.setTrackFinished(this@Tracker, false)

        Utils.sendScreenNameToAnalytics("tracker_start", this@Tracker, null)

        LocalBroadcastManager.getInstance(this).registerReceiver(trackerInfo, IntentFilter("trackerInfo"))

        // A continued track starts at once; a new one waits for the countdown.
        if (continueTrack) {
            actionOnFinishedCountdown()
        } else {
            showCountdown()
        }
    }

    /**
     * Touches are blocked while the countdown overlay is shown, and actionOnFinishedCountdown
     * lifts the block.
     */
    private fun showCountdown() {

        Utils.sendScreenNameToAnalytics("tracker_countdown", this, "")

        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        mBinding.coundownLayout.visibility = View.VISIBLE

        // The 5500 ms timer ticks at about 5500, 4500, 3500, 2500 and 1500 ms left, showing 5, 4,
        // 3, 2 and 1. The last 500 ms is shorter than the interval, so no tick shows 0 before
        // onFinish.
        timer = object : CountDownTimer(6 * 1000L - 500, 1000) {
            var currentSec = 5

            override fun onTick(millisUntilFinished: Long) {
                mBinding.countdownLabel.text = String.format("%s", currentSec)
                currentSec--
            }

            override fun onFinish() {
                actionOnFinishedCountdown()
            }
        }.start()
    }

    /**
     * Also called directly for a continued track, when timer is already null.
     */
    private fun actionOnFinishedCountdown() {

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        mBinding.coundownLayout.visibility = View.GONE

        Globalvariables.setTrackStarted(true)

        // "tracker" is passed as the notification type extra for the service.
        startService("tracker")
        setRunningTrackUI()
    }

    /**
     * Values are first reset to zero, and only a continued track then overwrites them with the
     * stored ones.
     */
    private fun setLayout() {

        mBinding.coundownLayout.visibility = View.GONE

        setTypeTrack()
        setCommonPartLayout()

        if (continueTrack) {
            setLastTrackValues()
        }
    }

    private fun setCommonPartLayout() {

        val distanceTrack = UnitConverter.getDistanceWithKmOrMiles((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.distanceValue.text = distanceTrack.first
        mBinding.distanceUnit.text = distanceTrack.second.replaceFirst((" ").toRegex(), "")

        val meanSpeed = UnitConverter.getSpeedWithCurrentUnitSystem((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.meanSpeed.text = meanSpeed.first
        mBinding.meanSpeedUnit.text = meanSpeed.second.replaceFirst((" ").toRegex(), "")

        // Returning true consumes every touch on the values panel, and only a press that never
        // moved opens TrackGraphicsActivity.
        mBinding.trackingValues.setOnTouchListener(object : View.OnTouchListener {

            // Set when the touch moved, so a drag does not count as a tap
            private var spammed: Boolean = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> spammed = false

                    MotionEvent.ACTION_MOVE -> spammed = true

                    MotionEvent.ACTION_UP -> if (!spammed) {
                        val intent = Intent(this@Tracker, TrackGraphicsActivity::class.java)
                        startActivity(intent)
                    } else {
                        spammed = false
                    }
                }

                return true
            }
        })
    }

    /**
     * Opens the save/edit screen with the selected type, then zeroes the values and rebuilds the
     * map for the next track.
     */
    private fun showTrackRecollirDadesDialog() {

        val bundle = Bundle()
        bundle.putString("trackTypeSelected", trackTypeSelected)

        val intent = Intent(this, SaveOrEditTrackActivity::class.java)
        intent.putExtras(bundle)
        IntentUtils(this).startExplicitIntent(intent)

        resetTrackValues()
    }

    /**
     * The finished flag is written and the receiver removed before the stop order goes out, so no
     * further broadcast updates the screen.
     */
    private fun stopTracking() {

        CorePreferences.setTrackFinished(this@Tracker, true)

        continueTrack = false

        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackerInfo)

        stopService()

        // continueTrack was just set to false, so only the last broadcast values decide. For
        // example, a distance of 120 with 3 saved points is treated as empty, and the save screen
        // is not opened.
        if ((distance == 0f || savedPointsCounter < 4) && !continueTrack) {
            Utils.showSimpleAlertDialog(this@Tracker, getString(R.string.AlertGPSTitle), getString(R.string.EmptyTrack), getString(R.string.LAB_OK), "", "", true, { dialog, which -> dialog.cancel() }, null, null)

            resetTrackValues()

        } else {
            showTrackRecollirDadesDialog()
        }
    }

    /**
     * The track-started event is posted before the service intent is sent.
     */
    fun startService(notificationType: String) {

        EventBus.getDefault().post(EventBusEvents.onTrackStarted())

        val intent = Intent(this@Tracker, TrackingService::class.java)
        intent.putExtra("notificationType", notificationType)
        intent.putExtra("continueTrack", continueTrack)

        if (continueTrack) {
            // milis holds the duration that setLastTrackValues read from the stored track.
            intent.putExtra("milis", milis)
        }
        // startForegroundService is used for every order, including stop and pause.
        startForegroundService(intent)
    }

    private fun stopService() {

        Utils.sendScreenNameToAnalytics("tracker_stop", this, null)

        EventBus.getDefault().post(EventBusEvents.onTrackFinished())

        val intent = Intent(this@Tracker, TrackingService::class.java)
        intent.putExtra("order", "stop")

        startForegroundService(intent)
    }

    /**
     * Sends the "pause" order and pauses the map.
     */
    fun pauseService() {

        val intent = Intent(this@Tracker, TrackingService::class.java)

        intent.putExtra("order", "pause")
        startForegroundService(intent)

        fragmentMapbox.pauseTracker()
    }

    /**
     * Zeroes the chronometer, distance and speed, and shows the start, camera and type buttons.
     */
    fun setStartTrackUI() {

        mBinding.relativeTrackPuased.visibility = View.GONE
        mBinding.textViewCrono.text = "00:00:00"

        val distanceTrack = UnitConverter.getDistanceWithKmOrMiles((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.distanceValue.text = distanceTrack.first
        mBinding.distanceUnit.text = distanceTrack.second.replaceFirst((" ").toRegex(), "")

        val meanSpeed = UnitConverter.getSpeedWithCurrentUnitSystem((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.meanSpeed.text = meanSpeed.first
        mBinding.meanSpeedUnit.text = meanSpeed.second.replaceFirst((" ").toRegex(), "")

        mBinding.btnPause.visibility = View.GONE
        mBinding.btnCamera.visibility = View.VISIBLE
        mBinding.btnTypeTrack.visibility = View.VISIBLE
        mBinding.btnStart.visibility = View.VISIBLE

    }

    fun setStopTrackUI() {}

    /**
     * Besides swapping the buttons, this also pauses the map fragment, so every paused broadcast
     * calls pauseTracker again.
     */
    fun setPausedTrackUI() {

        mBinding.btnStart.visibility = View.GONE
        mBinding.relativeTrackPuased.visibility = View.VISIBLE
        mBinding.btnCamera.visibility = View.VISIBLE
        mBinding.btnPause.visibility = View.GONE
        mBinding.btnTypeTrack.visibility = View.GONE

        fragmentMapbox.pauseTracker()
    }

    fun setRunningTrackUI() {
        mBinding.btnStart.visibility = View.GONE
        mBinding.relativeTrackPuased.visibility = View.GONE
        mBinding.btnCamera.visibility = View.VISIBLE
        mBinding.btnPause.visibility = View.VISIBLE
        mBinding.btnTypeTrack.visibility = View.GONE

        // While a track is being continued the map is not resumed here.
        if (!continueTrack)
            fragmentMapbox.resumeTracker()

    }

    private fun setLastTrackValues() {

        // The !! throws if no track is stored.
        val track = getCurrentTrack()!!
        // track.distance divided by 1000 gives the value in the larger unit, for example 2500
        // gives 2.5. The number and unit label shown both follow the unit system.
        val distanceWithKmOrMiles = UnitConverter.getDistanceWithKmOrMiles((track.distance / 1000).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.distanceValue.text = distanceWithKmOrMiles.first
        mBinding.distanceUnit.text = distanceWithKmOrMiles.second.replaceFirst((" ").toRegex(), "")

        val MILIS_PER_HOUR: Long = 60 * 60 * 1000
        val MILIS_PER_MINUTE: Long = 60 * 1000

        // Example: 3 723 000 ms gives 1 hour, 2 minutes and 3 seconds, shown as "01 : 02 : 03";
        // 125 000 ms has no hours and is shown as "02 : 05".
        milis = track.duration

        val hours = milis / MILIS_PER_HOUR
        val min = milis % MILIS_PER_HOUR / MILIS_PER_MINUTE
        val sec = milis % MILIS_PER_HOUR % MILIS_PER_MINUTE / 1000

        var stringTextCrono = ""
        if (hours > 0) {
            stringTextCrono = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, min, sec)
        } else {
            stringTextCrono = String.format(Locale.getDefault(), "%02d : %02d", min, sec)
        }

        mBinding.textViewCrono.text = stringTextCrono

        val meanSpeed = UnitConverter.getSpeedWithCurrentUnitSystem(track.mean_speed, CorePreferences.getUnitSystem(this), 2)
        mBinding.meanSpeed.text = meanSpeed.first
        mBinding.meanSpeedUnit.text = meanSpeed.second.replaceFirst((" ").toRegex(), "")
    }

    /**
     * Clears the global started flag, marks the track finished, zeroes the displayed values and
     * installs a fresh map fragment.
     */
    fun resetTrackValues() {

        Globalvariables.setTrackStarted(false)
        CorePreferences.setTrackFinished(this@Tracker, true)

        val distanceTrack = UnitConverter.getDistanceWithKmOrMiles((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.distanceValue.text = distanceTrack.first
        mBinding.distanceUnit.text = distanceTrack.second.replaceFirst((" ").toRegex(), "")

        mBinding.textViewCrono.text = "00:00:00"

        val meanSpeed = UnitConverter.getSpeedWithCurrentUnitSystem((0.0).toDouble(), CorePreferences.getUnitSystem(this), 2)
        mBinding.meanSpeed.text = meanSpeed.first
        mBinding.meanSpeedUnit.text = meanSpeed.second.replaceFirst((" ").toRegex(), "")

        createMapboxFragment()
    }

    /**
     * recreate is set before the activity is recreated so that the lifecycle methods can tell this
     * restart apart.
     */
    @Subscribe
    fun LocationPermissionEnabled(data: EventBusEvents.LocationPermissionEnabled) {

        if (data.isLocationPermisionGranted) {
            recreate = true
            recreate()
        }
    }

    @Subscribe
    fun uploadBarController(sendThreadPoolSize: UploadEvents.SendThreadPoolSize) {

        // Views are updated on the main thread whatever thread posted the event; a pool size of 0
        // hides the upload bar.
        runOnUiThread {
            if (sendThreadPoolSize.threadPoolSize == 0) {
                hideUploadSubBar()
            } else {
                showUploadSubBar()
            }
        }
    }

    /**
     * The timestamp feeds the watchdog in onCreate, which turns the icon back to KO when no update
     * arrives for over 2 seconds.
     */
    @Subscribe
    fun onLocationChanged(event: EventBusEvents.LocationChanged) {
        lastLocationTimeUpdate = System.currentTimeMillis()
        mBinding.gpsIcon.visibility = View.VISIBLE
        mBinding.gpsIcon.setImageResource(R.drawable.icon_android_gps_ok)
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a context that is not an
         * activity.
         */
        fun open(context: Context) {
            val intent = Intent(context, Tracker::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    /**
     * Changes only the in-memory selection and its icon. setCommonPartLayout then zeroes the shown
     * distance and speed and reinstalls the touch listener.
     */
    inner class TrackTypeCallbackImplementation : TrackTypeCallback {

        override fun onSelected(trackType: TrackType) {

            trackTypeSelected = trackType.type
            mBinding.imageTrackType.setImageResource(Utils.getTrackTypeIcon(trackTypeSelected, res, packageName))

            setCommonPartLayout()
        }
    }
}

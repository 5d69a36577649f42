/*
 * Shows a resort's installations as a queue list loaded from the real-time database, and passes
 * the user's position to the adapter so it can use distance. onCreateView builds the query and
 * loads fonts. setFragment then fills instalationsArrayList and the updated-on banner, and
 * setItems hands that list to QueueListAdapter; each step reads what the one before it set.
 * Location runs on its own path: initLocationService checks settings and permissions, and
 * createLocationRequest registers MyLocationCallback, which pushes each fix to the adapter. The
 * sort mode is picked in QueueSortingActivity and comes back through onActivityResult to
 * sortItems, which reorders copies of the adapter's current items.
 */
package com.syrivan.skitudelibrary.installations

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.InstallationsQueueListBinding
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ResortInstallationsQueue : ResortInstallations() {
    /**
     * Set in onCreateView; every later use dereferences it with !!, so those methods must run only
     * after the view is inflated.
     */
    private var mBinding: InstallationsQueueListBinding? = null
    private lateinit var adapter: QueueListAdapter
    /**
     * One request object serves both the settings check and the updates; createLocationRequest
     * sets its interval, priority and displacement.
     */
    private val mLocationRequest: LocationRequest = LocationRequest.create()
    /**
     * Replaced on each createLocationRequest call; the isInitialized guards make sure only a
     * callback that was actually assigned gets removed.
     */
    private lateinit var locationCallback: LocationCallback
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Current sort mode: 0 sorts by distance first, 1 by queue category first, and any other value
     * by name. It is sent to the sorting screen so that screen can show the current choice.
     */
    var sorting: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Starts the settings and permission check that leads to location updates; onCreate runs
        // before onCreateView, so this starts before the view and adapter exist.
        initLocationService()
        // A missing or empty title leaves the activity title unchanged.
        arguments?.let { itb ->
            itb.getString("title")?.takeIf { it.isNotEmpty() }?.let {
                activity.title = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so permission events posted while the fragment is stopped
        // are not delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because locationCallback is lateinit and is assigned only if
        // createLocationRequest ran, which depends on the permission check.
        if (::locationCallback.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.installations_queue_list, container, false)
        // The query must be set before setFragment, which reads it to load rows; the season mode
        // defaults to winter.
        val theQuery = getQueryInstallations(type, CorePreferences.getSeasonMode(context, "winter"), reportType)
        query = theQuery
        typeFaceReg = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Regular.ttf")
        typeFaceMed = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Medium.ttf")
        typeFaceLight = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Light.ttf")
        // Order matters: setFragment needs query and typeFaceReg, and setItems needs the list that
        // setFragment loads.
        setFragment()
        setItems()
        return mBinding!!.root
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.sortby) {
            val sorting: Intent = Intent(context, QueueSortingActivity::class.java)
            sorting.putExtra("queue_section_sorting", this.sorting)
            // The chosen mode comes back in onActivityResult under the same extra key.
            startActivityForResult(sorting, SORT_RESULT)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * Same launch as the sort menu item, for callers outside the options menu.
     */
    fun openQueueSorting() {
        val sorting: Intent = Intent(context, QueueSortingActivity::class.java)
        sorting.putExtra("queue_section_sorting", this@ResortInstallationsQueue.sorting)
        startActivityForResult(sorting, SORT_RESULT)
    }

    private fun setItems() {
        mBinding!!.listViewInstalations.layoutManager = LinearLayoutManager(context)
        if (type == "slope" || type == "lift") {
            // type!! cannot fail here, since the equality check has already ruled out null.
            GeoJsonUtils.linkSlopesLiftsQueue(context, instalationsArrayList, type!!)
        }
        // Row clicks go to openMapSection with the clicked item.
        adapter = QueueListAdapter(context, instalationsArrayList) { openMapSection(it) }
        mBinding!!.listViewInstalations.adapter = adapter
    }

    override fun setFragment() {
        Utils.sendScreenNameToAnalytics("queue_facilities_report", activity, null)
        // Creamos un array con los registros de la tabla
        instalationsArrayList = DBManagerRtData.getResortInstalations(context, query, type)
        // Check if it has links
        if (type == "slope" || type == "lift") {
            // Holds the references of installations that have a link; matching items are flagged,
            // and haslinks is set once any item matches.
            val listRef = GeoJsonUtils.linkSlopesLifts(context, instalationsArrayList, type!!)
            for (instalation in instalationsArrayList) {
                if (!TextUtils.isEmpty(instalation.reference) && listRef.contains(instalation.reference)) {
                    haslinks = true
                    instalation.setHasLink(true)
                }
                // Any item with a non-negative category id sets hasQueueCategory; this scan runs
                // only for slope and lift types.
                if (instalation.queue_category_id >=0){
                    hasQueueCategory = true
                }
            }
        }
        setTextUpdated()
    }

    private fun setTextUpdated() {
        mBinding!!.tvUpdatedOn.typeface = typeFaceReg
        mBinding!!.tvUpdatedOn.text = String.format("%s %s", getString(R.string.LAB_UPDATED), Globalvariables.getSnowConditionsUpdated())
        // The season decides which outdated timestamp is checked.
        if (CorePreferences.getSeasonMode(activity as Context, "winter") == "winter") {
            // A timestamp of 0 or less shows no warning. A positive one already in the past shows
            // the warning icon and color. A future one keeps the plain grey banner.
            if (Globalvariables.getSnowConditionsOutdated() > 0 && Globalvariables.getSnowConditionsOutdated() < System.currentTimeMillis()) {
                mBinding!!.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_warning, 0, 0, 0)
                mBinding!!.tvUpdatedOn.setBackgroundColor(context.getColor(R.color.warning_not_updated))
            } else {
                mBinding!!.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding!!.tvUpdatedOn.setBackgroundColor(Color.parseColor("#e4e9ea"))
            }
        } else {
            if (Globalvariables.getSummerConditionsOutdated() > 0 && Globalvariables.getSummerConditionsOutdated() < System.currentTimeMillis()) {
                mBinding!!.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_white_warning), null, null, null)
                mBinding!!.tvUpdatedOn.setBackgroundColor(context.getColor(R.color.warning_not_updated))
            } else {
                mBinding!!.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding!!.tvUpdatedOn.setBackgroundColor(Color.parseColor("#e4e9ea"))
            }
        }
    }

    /**
     * Runs only while registered between onStart and onStop; with the default thread mode it runs
     * on the thread that posts the event.
     */
    @Subscribe()
    fun locationPermissionEnabled(locationPermision : EventBusEvents.LocationPermissionEnabled){
        if (locationPermision.isLocationPermisionGranted){
            // This handler can run again after a permission grant, so createLocationRequest may
            // replace locationCallback. The previous callback is removed before it is replaced.
            initLocationService()
        }
    }
    /**
     * Configures the location request and starts location updates.
     */
    @SuppressLint("MissingPermission")
    private fun createLocationRequest() {
        Log.i(SkitudeApplication.TAG, "Service createLocationRequest")
        // 60000 ms between updates, and no update unless the user has moved at least 300 m.
        mLocationRequest.interval = TIME_BETWEEN_LOCATION_UPDATES.toLong()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.smallestDisplacement = MIN_DISTANCE_UPDATE
        if (::locationCallback.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(locationCallback)
        }
        locationCallback = MyLocationCallback {
            // Each non-null fix goes to the adapter that setItems creates.
            adapter.updateUserLocation(it)
        }
        // Any one of fine, coarse or background permission is enough to start updates here.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null)
        }
    }

    /**
     * Used to initialize the location services.
     **/
    private fun initLocationService() {
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        val task: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        // Runs when the task ends, whether the settings check succeeded or failed; the settings
        // result itself is not read.
        task.addOnCompleteListener {
            if (it.isComplete) {

                // Coarse-only permission takes the request branch here, although
                // createLocationRequest would accept coarse permission.
                if (!PermissionsHelper.checkPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        activity as Context?
                    ) && !PermissionsHelper.checkPermission(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        activity as Context?
                    )
                ) {
                    Utils.requestLocation(activity as Activity?)
                } else {
                    createLocationRequest()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The sort is applied whenever the result carries the extra, regardless of resultCode;
        // other results go to the superclass.
        if (requestCode == SORT_RESULT && data != null && data.hasExtra("queue_section_sorting")) {
            sortItems(data.getIntExtra("queue_section_sorting", 0))
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    fun sortItems(newSorting: Int) {
        sorting = newSorting
        // Works on cloned items in a new list, so the adapter's current list is not reordered in
        // place before the update is handed over.
        val list = adapter.differ.currentList.map { it.clone() }.toMutableList()
        when (newSorting) {
            0 -> {
                // Example: (200 m, cat 2), (200 m, cat 1), (50 m, cat 3) become 50/3, 200/1,
                // 200/2; mode 1 would give cat 1, cat 2, cat 3.
                list.sortWith(compareBy({ it.distance },{ it.queue_category_id }))
            }
            1 -> {
                list.sortWith(compareBy({ it.queue_category_id }, { it.distance }))
            }
            else -> {
                if (list.size > 1) {
                    list.sortBy { it.name }
                }
            }
        }
        adapter.updateInstallationItems(list)
    }

    companion object {
        /**
         * Metres, used as smallestDisplacement.
         */
        private const val MIN_DISTANCE_UPDATE = 300f

        /**
         * Milliseconds, which is one minute.
         */
        private const val TIME_BETWEEN_LOCATION_UPDATES = 1000 * 60
        /**
         * Request code matched in onActivityResult.
         */
        const val SORT_RESULT = 2100
    }

    private class MyLocationCallback(val onLocationChanged:(location:Location)->Unit): LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            // The last location is stored globally even when it is null; only a non-null location
            // reaches the listener.
            Globalvariables.setmLastLocation(location)
            location?.let { onLocationChanged(location) }
        }
    }
}

/*
 * Shows the milestones of one gymkhana challenge and moves the player through them in order.
 * onCreate reads the challenge id and restores currentFita, then configureGimcana runs a chain of
 * asynchronous lookups before it builds the adapter and picks the repeat or abandon button.
 * Tapping the item marked next opens its detail screen and records its index. When Globalvariables
 * reports the QR flag, getNextQR completes that index and advances; after the last milestone it
 * queues an upload and shows the finished dialog.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.core.app.database.helpers.GymkhanaHelper
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Connections
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.UploadQueue
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.GimcanaListBinding
import com.syrivan.skitudelibrary.gimcanes.DialogGimcanaAcabada
import com.syrivan.skitudelibrary.gimcanes.fita.DialogFitaAcabada
import com.syrivan.skitudelibrary.gimcanes.fita.GimcanaFitaDetailActivity
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.hypertrack.hyperlog.HyperLog
import org.greenrobot.eventbus.EventBus

class GimcanaListActivity : SkitudeActivity() {
    /**
     * These keys must match the literal extra names written by open().
     */
    private val KEY_CHALLENGE_ID = "challengeId"
    private val KEY_TITLE = "title"
    /**
     * Stays 0 when the intent carries no challenge id.
     */
    private var challengeId = 0
    /**
     * Id of the current gymkhana run. configureGimcana sets it to the highest run id for the
     * challenge, and the repeat button sets it to a newly created run. It is narrowed to Int for
     * the milestone queries.
     */
    private var gimcanaFitaID = 0.toLong()
    /**
     * Index into gimcanaListItems of the milestone last tapped. getNextQR completes this index, so
     * it must stay within the list.
     */
    private var currentFita = 0
    lateinit var mBinding: GimcanaListBinding
    lateinit var adapter: GimcanaAdapter

    /**
     * Null until the configureGimcana chain finishes. Most members dereference it with !!, so they
     * rely on it being loaded.
     */
    var gimcanaListItems: ArrayList<GimcanaListItem>? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location updates are requested only when neither location permission is granted.
        // Otherwise this screen's update settings are posted, and onStop posts a different set.
        if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this) && !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
            Utils.requestLocation(this)
        } else {
            EventBus.getDefault().post(
                EventBusEvents.UpdateLocationUpdates(
                    4,
                    30 * 1000,
                    30 * 1000,
                    102
                )
            )
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.gimcana_list)
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        this.window.setStatusBarColor(AppColors.getInstance(this).dark_primary_color)
        setSupportActionBar(mBinding.appBar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = ""
        }
        if (intent != null) {
            val title = intent.getStringExtra(KEY_TITLE)
            challengeId = intent.getIntExtra(KEY_CHALLENGE_ID, 0)
            if (!TextUtils.isEmpty(title)) setTitle(title)
        }
        // Restores the tapped index after recreation. It defaults to 0.
        currentFita = savedInstanceState?.getInt("currentFita", 0) ?: 0
        // This call also registers the item click listener.
        configureGimcana()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentFita", currentFita)
    }


    override fun onResume() {
        super.onResume()
        // Both checks are needed because getNextQR dereferences the adapter and the list. If
        // loading has not finished, the flag stays set and the end of configureGimcana consumes
        // it. Clearing the flag first makes the advance happen once.
        if (Globalvariables.isQRgimcanaOK() && ::adapter.isInitialized && gimcanaListItems != null) {
            Globalvariables.setQRgimcanaOK(false)
            getNextQR()
        }
    }

    override fun onStop() {
        super.onStop()
        // Reverts to the other location-update settings when either permission is granted.
        if (PermissionsHelper.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                this
            ) || PermissionsHelper.checkPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                this
            )
        ) {
            EventBus.getDefault().post(
                EventBusEvents.UpdateLocationUpdates(
                    5000,
                    30 * 1000,
                    5000,
                    102
                )
            )
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun configureButtonRepeat() {
        mBinding.btnAbandonar.text = getString(R.string.LAB_REPEAT)
        mBinding.btnAbandonar.setOnClickListener {
            // Starts a new run for the same challenge and reloads the list with that run's state.
            GymkhanaHelper.createGymkhanaAndGetId(challengeId, this) { idGimcanaFita ->
                gimcanaFitaID = idGimcanaFita
                configureGimcana()
            }
        }
    }

    fun configureGimcana() {
        // The steps run in order, each inside the previous callback. First comes the ordering
        // flag, then the milestones, the latest run id, each milestone's state for that run, and
        // finally the descriptions. Only after all of them is the UI built.
        DBManagerAppData.areGimcanaFitesOrdered(this@GimcanaListActivity, challengeId) { ordered ->
            DBManagerAppData.getGimcanaFites(this@GimcanaListActivity, challengeId, object : DBManagerAppData.GimcanaListItemsListener {
                override fun onFinish(itemsGimcana: ArrayList<GimcanaListItem>) {
                    gimcanaListItems = itemsGimcana
                    if(ordered) {
                        // Sorts by GimcanaListItem's own natural ordering, and only for challenges
                        // flagged as ordered.
                        gimcanaListItems?.sort()
                    }
                    GymkhanaHelper.getHighestGymkhanaIdFromChallengeId(challengeId, this@GimcanaListActivity) { idGimcanaFita ->
                        gimcanaFitaID = idGimcanaFita
                        GymkhanaHelper.getMilestoneState(gimcanaFitaID.toInt(), gimcanaListItems?.toList() ?: emptyList<GimcanaListItem>(), this@GimcanaListActivity) { itemsGimcana ->
                            gimcanaListItems = if (itemsGimcana != null) ArrayList<GimcanaListItem>(itemsGimcana) else null
                                DBManagerAppData.getGimcanaFitesDescription(this@GimcanaListActivity, gimcanaListItems!!, object : DBManagerAppData.GimcanaListItemsListener {
                                    override fun onFinish(items: ArrayList<GimcanaListItem>) {
                                        gimcanaListItems = items
                                        val typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
                                        mBinding.btnAbandonar.typeface = typeface
                                        // An empty list counts as finished and shows the repeat
                                        // button.
                                        if (isGimcanaFinnished) {
                                            configureButtonRepeat()
                                        } else {
                                            configureButtonAbandon()
                                        }
                                        val layoutManager = LinearLayoutManager(this@GimcanaListActivity)
                                        mBinding.gimcanaRecycler.layoutManager = layoutManager
                                        // Each reload replaces the adapter with one bound to the
                                        // freshly loaded list.
                                        adapter = GimcanaAdapter(this@GimcanaListActivity, gimcanaListItems)
                                        mBinding.gimcanaRecycler.adapter = adapter
                                        // Applies a QR result that arrived while the list was
                                        // still loading.
                                        if (Globalvariables.isQRgimcanaOK()) {
                                            Globalvariables.setQRgimcanaOK(false)
                                            getNextQR()
                                        }
                                    }

                                })
                        }
                    }
                }
            })
        }


        // Only the item flagged as next responds to a tap. If location is switched off, nothing
        // happens. currentFita is recorded even for taps that do nothing.
        ItemClickSupport.addTo(mBinding.gimcanaRecycler).setOnItemClickListener { recyclerView, position, v ->
            val gi = gimcanaListItems!![position]
            currentFita = position
            if (gi.isNext) {
                if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this) && !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
                    showGpsDialog()
                } else if (Connections.isLocationEnabled(this)) {
                    GimcanaFitaDetailActivity.open(this, gi, gimcanaFitaID)
                }
            }
        }
    }

    fun configureButtonAbandon() {
        mBinding.btnAbandonar.text = getString(R.string.LAB_CHALLENGE_ABANDON)
        mBinding.btnAbandonar.setOnClickListener {
            // On confirmation, both the gymkhana and milestone tables are cleared locally before
            // the leave request is sent. On success the list reloads on the UI thread. onError
            // does nothing.
            Utils.showSimpleAlertDialog(this@GimcanaListActivity, getString(R.string.LAB_GIMCANA_ABANDON), getString(R.string.LAB_GIMCANA_ABANDON_MESSAGE), getString(R.string.LAB_CHALLENGE_ABANDON), getString(R.string.LAB_RESPONSE_NOT_NOW), "", true, { dialogInterface, i ->
                GymkhanaHelper.emptyGymkhanaDatabase(this@GimcanaListActivity)
                GymkhanaHelper.emptyMilestoneDatabase(this@GimcanaListActivity)
                ApiChallenges.challengeLeaveDelete(this@GimcanaListActivity, Utils.getChallengeUuid(this@GimcanaListActivity, challengeId), object : ApiChallenges.ChallengeGenericListener {
                    override fun onComplete(message: String) {
                        this@GimcanaListActivity.runOnUiThread {
                            val bundle = Bundle()
                            bundle.putString("Result", "OK")
                            this@GimcanaListActivity.invalidateOptionsMenu()
                            configureGimcana()
                        }
                    }
                    override fun onError(error: String) {
                    }
                })
            }, { dialogInterface, i -> }, null)
        }
    }

    /**
     * Stops at the first incomplete item. For example, with completed flags [true, false, true]
     * the loop ends at i = 1 and returns false.
     */
    val isGimcanaFinnished: Boolean
        get() {
            var finnished = true
            var i = 0
            while (finnished && i < gimcanaListItems!!.size) {
                if (!gimcanaListItems!![i].isCompleted) finnished = false
                i++
            }
            return finnished
        }

    /**
     * Marks the tapped milestone done and makes the following one next. With 3 items and
     * currentFita 1, item 2 becomes next and the milestone dialog appears. With currentFita 2, 3 <
     * 3 fails and the finish path runs.
     */
    private fun getNextQR() {
        gimcanaListItems!![currentFita].isCompleted = true
        gimcanaListItems!![currentFita].isNext = false
        if (currentFita + 1 < gimcanaListItems!!.size) {
            gimcanaListItems!![currentFita + 1].isNext = true
            val dFita = DialogFitaAcabada()
            dFita.show(supportFragmentManager, "dialogFitaAcabada")
        } else {
            configureButtonRepeat()
            HyperLog.i("Gimcana", "Gimcana acabada!")

            // The run is marked finished, and its formatted milestones are queued as "fites"
            // together with the challenge id, device and app version. The version is omitted if
            // the package lookup fails.
            GymkhanaHelper.getFormattedMilestoneList(gimcanaFitaID.toInt(), this, { gimcanes->
                GymkhanaHelper.markGymkhanaAsFinished(gimcanaFitaID.toInt(), this)
                val queueParams = HashMap<String, String>()
                queueParams["challengeId"] = challengeId.toString() + ""
                queueParams["fites"] = gimcanes
                queueParams["device"] = "android"
                try {
                    val pInfo = packageManager.getPackageInfo(packageName, 0)
                    val version = pInfo.versionName
                    queueParams["version"] = version
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                UploadQueue.getInstance().addOperation(this, "gimcana", queueParams, Utils.getChallengeUuid(this, challengeId))
                val bundle = Bundle()
                bundle.putInt("challengeId", challengeId)
                val acabada = DialogGimcanaAcabada()
                acabada.arguments = bundle
                acabada.show(this@GimcanaListActivity.supportFragmentManager!!, "DialogGimcanaAcabada")
            })
        }
        // Runs immediately, before the asynchronous finish callback, so the list shows the new
        // completed and next flags right away.
        adapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun open(context: Context, challengeId: Int, title: String = "Playtour") {
            val intent = Intent(context, GimcanaListActivity::class.java)
            intent.putExtra("challengeId", challengeId)
            intent.putExtra("title", title)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}

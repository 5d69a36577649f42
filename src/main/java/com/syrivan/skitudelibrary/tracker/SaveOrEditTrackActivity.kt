/*
 * The screen runs in one of two modes, chosen once in onCreate from the "editTrack" extra. In save
 * mode it reads the local track on a worker thread to fill in the name and privacy. Then saveTrack
 * or discardTrack change the local database from another worker thread. In edit mode the name
 * comes from the "title" extra, and saveEdition sends the changes through Tracks.editTrack and
 * reports back through the "receiver" extra. Both modes share trackType and privacity, which the
 * two pickers change and showValues renders.
 */
package com.syrivan.skitudelibrary.tracker

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.melmenex.v4.models.DefaultReponse
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.SaveTrackBinding
import kotlin.concurrent.thread

/**
 * Names a finished track, sets its type and privacy, and saves it for upload or discards it; with
 * "editTrack" it edits a track already on the server and answers the opener's receiver with
 * ResultCode 18.
 */
class SaveOrEditTrackActivity : SkitudeActivity() {

    private lateinit var mBinding: SaveTrackBinding
    /**
     * Raw track type key; left empty, saveTrack keeps the type already stored.
     */
    private var trackType: String = ""
    /**
     * Index into privacyLabels (0 only me, 1 followers, 2 everyone); the same number is stored
     * locally and sent to the server.
     */
    private var privacity: Int = 0
    // The track just recorded: the service publishes its id as the current track id
    private val trackId: Int = Globalvariables.getCurrentTrackId().toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.save_track)
        val editTrack = intent.getBooleanExtra("editTrack", false)
        trackType = intent.getStringExtra("trackTypeSelected") ?: ""
        privacity = intent.getIntExtra("privacity", 0)

        mBinding.trackSelector.setOnClickListener {
            val args = Bundle()
            args.putString("currentActivity", Utils.getTrackTypeTranslated(trackType, resources, packageName))
            // The dialog gets the translated current type under "currentActivity"; the chosen
            // type's key replaces the field and the labels are refreshed.
            val dialog = TrackTypeDialog(object : TrackTypeCallback {
                override fun onSelected(trackType: TrackType) {
                    // Qualified because the callback parameter shadows the field of the same name.
                    this@SaveOrEditTrackActivity.trackType = trackType.type
                    showValues()
                }
            })
            dialog.arguments = args
            dialog.show(supportFragmentManager, "trackTypesDialogFragment")
        }
        mBinding.relPrivacity.setOnClickListener {
            // The current privacy is preselected; picking a row stores its index, e.g. the third
            // row sets privacity to 2, then closes the dialog.
            AlertDialog.Builder(this)
                .setSingleChoiceItems(privacyLabels(), privacity) { dialog, which ->
                    privacity = which
                    showValues()
                    dialog.dismiss()
                }.show()
        }

        // Edit mode hides save and discard, shows its own button and takes the name from the
        // intent, not from the database.
        if (editTrack) {
            mBinding.editTextNameTrack.setText(intent.getStringExtra("title") ?: "")
            mBinding.buttonSaveTrack.visibility = View.GONE
            mBinding.buttonDiscardTrack.visibility = View.GONE
            mBinding.layoutButtonsEditTrack.visibility = View.VISIBLE
            mBinding.buttonSaveEditTrack.setOnClickListener { saveEdition() }
        } else {
            mBinding.layoutButtonsEditTrack.visibility = View.GONE
            mBinding.buttonSaveTrack.setOnClickListener { saveTrack() }
            mBinding.buttonDiscardTrack.setOnClickListener { discardTrack() }
            // The database read runs off the main thread and the views are touched only back on
            // it; a missing track leaves the intent's values on screen.
            thread {
                val track = TrackHelper.getTrackById(this, trackId)
                runOnUiThread {
                    track?.let {
                        mBinding.editTextNameTrack.setText(it.name ?: "")
                        // The stored privacy overrides the "privacity" extra, while the type from
                        // the intent is kept.
                        privacity = it.privacy
                        showValues()
                    }
                }
            }
        }
        // Shows the intent's values at once; the background load may replace them later.
        showValues()
    }

    private fun privacyLabels(): Array<String> = arrayOf(
        getString(R.string.LAB_PRIVACY_ONLY_ME), getString(R.string.LAB_FF_FOLLOWERS), getString(R.string.LAB_PRIVACY_ALL)
    )

    private fun showValues() {
        mBinding.textTrackType.text = Utils.getTrackTypeTranslated(trackType, resources, packageName)
        // getOrElse gives an empty label for an index outside 0..2 instead of throwing.
        mBinding.privacyValue.text = privacyLabels().getOrElse(privacity) { "" }
    }

    /**
     * The finished track keeps its points; it is named, typed and queued for upload. It is read
     * again here, so that what the service wrote when finishing it is kept.
     */
    private fun saveTrack() {
        // The text is read on the main thread before the worker starts, because views may only be
        // read there.
        val name = mBinding.editTextNameTrack.text.toString()
        thread {
            TrackHelper.getTrackById(this, trackId)?.let { current ->
                current.name = name.ifEmpty { current.name }
                // The annotation copies the final name, so an empty field keeps the stored name in
                // both.
                current.annotation = current.name
                current.type = trackType.ifEmpty { current.type }
                current.privacy = privacity
                TrackHelper.updateTrack(this, current)
                // Runs after updateTrack in the same thread, so the row already holds the new
                // values when upload is requested.
                TrackHelper.retrieveAndUploadTracks(this, current.id)
            }
            // Finishes even when no track with that id was found.
            runOnUiThread { finish() }
        }
    }

    private fun discardTrack() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.LAB_DELETE_TRACK))
            .setPositiveButton(getString(R.string.LAB_YES)) { dialog, _ ->
                thread { TrackHelper.deleteTrack(this, trackId) }
                dialog.dismiss()
                // The screen closes right after starting the delete and does not wait for the
                // worker thread.
                finish()
            }
            .setNegativeButton(getString(R.string.LAB_CANCEL)) { _, _ -> }
            .show()
    }

    private fun saveEdition() {
        // The server id comes from the "track_id" extra, not from the local trackId; privacy is
        // sent as its index in text, e.g. 1 becomes "1".
        Tracks.editTrack(this, intent.getStringExtra("track_id") ?: "", mBinding.editTextNameTrack.text.toString(),
            trackType, privacity.toString(), object : Tracks.EditTrackListener {
                override fun onComplete(items: DefaultReponse) {
                    runOnUiThread {
                        val bundle = Bundle()
                        // Echoes the opener's ResultCode, or 18 when it is absent; without a
                        // receiver nothing is sent, but the screen still closes.
                        bundle.putInt("ResultCode", intent.getIntExtra("ResultCode", 18))
                        intent.getParcelableExtra<DetachableResultReceiver>("receiver")?.send(Activity.RESULT_OK, bundle)
                        finish()
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        // On failure the screen stays open with the edits still in place.
                        Toast.makeText(this@SaveOrEditTrackActivity, R.string.MSG_ALERT_UNEXPECTED, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}

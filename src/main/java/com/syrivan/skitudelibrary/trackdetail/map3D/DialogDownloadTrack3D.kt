/*
 * Shows the progress of a DownloadManager download in a dialog and can cancel that download. Once
 * shown, showDownloadProgress stores the download id and starts a Timer that queries
 * DownloadManager every 100 ms. Each result is posted to the progress bar on the UI thread.
 * Polling stops when progress reaches 100, when closeDialog runs, or when the cancel button
 * removes the download. closeDialog uses both progressBar and myTimer, so onCreateDialog and
 * showDownloadProgress must both have run before it is called.
 */
package com.syrivan.skitudelibrary.trackdetail.map3D

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import java.util.Timer
import java.util.TimerTask

@SuppressLint("InflateParams")
class DialogDownloadTrack3D : SkitudeDialogFragment(){
    private lateinit var progressBar: ProgressBar
    private lateinit var mListener : DialogDownloadTrack3D_2
    /**
     * Id of the download to poll and to remove on cancel. It is 0 until showDownloadProgress sets
     * it.
     */
    private var mDownloadID: Long = 0
    /**
     * Set only by showDownloadProgress, which is why the cancel button checks isInitialized before
     * stopping it.
     */
    lateinit var myTimer : Timer

    //region Lifecycle
    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment through a plain commit. An IllegalStateException from the transaction,
        // such as a commit after state was saved, is swallowed and the dialog is simply not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add( this, tag)
            ft.commit()
        } catch (e: java.lang.IllegalStateException) {
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_downloadtrack3d, null)
        progressBar = view.findViewById(R.id.progressbar)
        progressBar.progress = 0
        // Progress is a whole-number percentage from 0 to 100.
        progressBar.max = 100

        val typefaceUbuntuLight = Typeface.createFromAsset(requireContext().assets, "fonts/Ubuntu-Light.ttf")
        val txtProgress = view.findViewById<TextView>(R.id.txtProgress)
        txtProgress.typeface = typefaceUbuntuLight
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        btnCancel.typeface = typefaceUbuntuLight
        btnCancel.setOnClickListener {
            try {
                val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Removing the id from DownloadManager cancels the download, then polling stops
                // and the dialog closes. An exception anywhere in this block leaves the dialog
                // open.
                downloadManager.remove(mDownloadID)
                if (this::myTimer.isInitialized) {
                    myTimer.cancel()
                    myTimer.purge()
                }
                dismiss()
            }catch (e : Exception){

            }
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(view)

        return builder.create()
    }
    //endregion

    fun showDownloadProgress(mDownloadID : Long){
        this.mDownloadID = mDownloadID
        myTimer = Timer()
        // The first tick runs immediately, then one runs every 100 ms on the Timer's background
        // thread.
        myTimer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    val query = DownloadManager.Query()
                    query.setFilterById(mDownloadID)
                    // activity!! throws once the fragment is detached. The outer catch swallows
                    // that, so the tick is skipped but the timer keeps running.
                    val cursor: Cursor = (activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(query)
                    val percentage = try {
                    cursor.moveToFirst()
                    val bytes_downloaded: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val bytes_total: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Float division turns the byte counts into a percentage, e.g. 2500000 of
                    // 10000000 bytes gives 25.0.
                    bytes_downloaded * 1.0f / bytes_total * 1.0f * 100
                    } finally {
                        // finally closes the cursor even when a column read throws.
                        cursor.close()
                    }

                    // Views may only be changed on the UI thread, so the progress update is posted
                    // there.
                    activity!!.runOnUiThread {
                        progressBar.setProgress(percentage.toInt(), true)
                        // Polling stops by itself only when progress reaches exactly 100;
                        // otherwise closeDialog or the cancel button cancels the timer.
                        if(percentage.toInt() == 100) {
                            myTimer.cancel()
                            myTimer.purge()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }, 0, 100)
    }

    fun closeDialog(){
        // Fills the bar and stops polling, then dismisses two seconds later through a Handler on
        // the calling thread's looper, so the full bar stays visible until then.
        progressBar.setProgress(100, true)
        myTimer.cancel()
        myTimer.purge()
        Handler().postDelayed({
            dismiss()
        }, 2000)
    }

    fun setListener(mlistener : DialogDownloadTrack3D_2){
        this.mListener = mlistener
    }

    /**
     * Callback for changes happened
     *
     */
    interface DialogDownloadTrack3D_2 {
        fun onFinish()
    }
}

/*
 * Shows a dialog that offers to replay or close a finished track reproduction and passes the
 * choice to a listener set through setListener. onCreateDialog inflates the layout, applies a
 * bundled light font and the app accent color, and wires the two buttons. show adds the fragment
 * in its own transaction and ignores IllegalStateException, so a call made after the state is
 * saved just shows nothing.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment

class DialogEndTrackReproduction : SkitudeDialogFragment() {

    private var mListener: DialogEndTrackReproductionListener? = null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater

        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.dialog_end_track_reproduction, null)

        val tf = Typeface.createFromAsset(requireContext().assets, "fonts/Ubuntu-Light.ttf")

        (view.findViewById<View>(R.id.textCancel) as TextView).typeface = tf
        view.findViewById<View>(R.id.relativeCancel).setOnClickListener {
            // With no listener a cancel tap does nothing, and unlike replay this branch never
            // dismisses the dialog itself.
            if (mListener != null) mListener!!.closeTrackReproduction()
        }

        val replaybutton = view.findViewById<View>(R.id.textReplay) as TextView
        replaybutton.typeface = tf
        replaybutton.setTextColor(AppColors.getInstance(activity)!!.getAccent_color())

        view.findViewById<View>(R.id.relativeReplay).setOnClickListener {
            // The listener is notified before dismiss runs, so its callback happens while the
            // dialog is still showing.
            if (mListener != null) mListener!!.onReplay()
            dismiss()
        }
        val builder = AlertDialog.Builder(activity!!)
        builder.setView(view)
        return builder.create()
    }

    fun setListener(mListener: DialogEndTrackReproductionListener) {
        this.mListener = mListener
    }

    interface DialogEndTrackReproductionListener {
        fun onReplay()

        fun closeTrackReproduction()
    }
}

package com.syrivan.skitudelibrary.gimcanes.fita

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.syrivan.skitudelibrary.R

/**
 * Shown when a gymkhana spot (fita) is done and a next one remains.
 */
class DialogFitaAcabada : DialogFragment() {

    /**
     * requireActivity throws when the fragment is not attached. Accept only dismisses; nothing is
     * reported back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.LAB_GIMCANA_FITA_DONE)
            .setPositiveButton(R.string.LAB_ACCEPT) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}

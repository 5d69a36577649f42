package com.syrivan.skitudelibrary.gimcanes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.syrivan.skitudelibrary.databinding.DialogGimcanaAcabadaBinding

/**
 * Shown when the last spot of a gymkhana is done; "challengeId" in the arguments names it.
 */
class DialogGimcanaAcabada : DialogFragment() {

    /**
     * The view is inflated without attaching it to the container; the dialog fragment adds it
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogGimcanaAcabadaBinding.inflate(inflater, container, false).root
    }
}

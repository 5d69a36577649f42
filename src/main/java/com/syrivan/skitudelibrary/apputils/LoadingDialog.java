/*
 * Builds a non-cancellable spinner dialog from the loading layout. Callers close it only through
 * dismissDialog, since neither back nor a touch outside it closes it.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.LayoutLoadingDialogBinding;

/**
 * Modal progress dialog, with the optional "text" argument under the spinner.
 */
public class LoadingDialog extends SkitudeDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutLoadingDialogBinding binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(requireContext()));
        // Missing arguments, a missing key and a null value all give "", and "" hides the text row
        // below.
        String text = getArguments() != null ? getArguments().getString("text", "") : "";
        binding.text.setText(text);
        binding.text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the layout's own shapes show, with no
            // default dialog frame behind them.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Set on the fragment, which applies it to the dialog it shows, so back presses and
        // outside touches leave the dialog open.
        setCancelable(false);
        return dialog;
    }

    /**
     * Safe to call before the dialog was shown or after the screen went away.
     */
    public void dismissDialog() {
        // getFragmentManager is null while the fragment is not attached, and then nothing is
        // dismissed. dismissAllowingStateLoss avoids the exception a plain dismiss throws after
        // the activity has saved its state.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}

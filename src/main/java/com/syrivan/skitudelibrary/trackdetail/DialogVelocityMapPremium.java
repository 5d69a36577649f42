/*
 * Builds the premium upsell as a plain Dialog from a view binding, not from a layout set on the
 * fragment. The go-to-premium button starts the subscription activity and then dismisses, so the
 * dialog is gone when the user comes back.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.DialogVelocityMapPremiumBinding;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;

/**
 * Offered instead of the speed map to users without premium: one button opens the subscription
 * screen, the other closes the dialog.
 */
public class DialogVelocityMapPremium extends SkitudeDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        DialogVelocityMapPremiumBinding binding = DialogVelocityMapPremiumBinding.inflate(LayoutInflater.from(requireContext()));
        // The not-now label is set in code, so the layout's own text for this button is not used.
        binding.btnNotNow.setText(R.string.LAB_RESPONSE_NOT_NOW);
        binding.btnGoToPremium.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), SubscriptionActivity.class));
            dismiss();
        });
        binding.btnNotNow.setOnClickListener(v -> dismiss());
        // Android only accepts window features before content is added, so this call must stay
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}

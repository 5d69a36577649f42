/*
 * Shows a full-screen dialog with a transparent background after the user becomes premium, and
 * logs the "premium_done_slide" screen to analytics. Its continue button dismisses the dialog and
 * restarts the main activity in a fresh task through a PendingIntent. show adds the fragment with
 * a plain transaction, and onActivityCreated sets the window animation once the dialog exists.
 */
package com.syrivan.skitudelibrary.premium;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

public class DialogAfterBecomePremium extends SkitudeDialogFragment {

    /**
     * commit() throws IllegalStateException once the host has saved its state; that case is
     * caught, so the dialog is just not added.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ignored) {
            // Ignore ONLY this error, others errors crash the app.
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getLifecycleActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_after_become_premium, null);
        Utils.sendScreenNameToAnalytics("premium_done_slide", getLifecycleActivity(), null);

        RelativeLayout continueBtn = view.findViewById(R.id.btnContinue);
        // The dialog is dismissed first. Then CLEAR_TASK together with NEW_TASK clears the back
        // stack, so the main activity starts as the only screen of a new task. A failed send is
        // only printed.
        continueBtn.setOnClickListener(view12 -> {
            dismiss();

            Intent intent = Utils.goToMainActivity(getLifecycleActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getLifecycleActivity(), 0, intent, 0);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }


        });

        Utils.setFontToViewUbuntuRegular(getLifecycleActivity(), view);

        RelativeLayout localContainer = new RelativeLayout(getLifecycleActivity());
        localContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog alertDialog = new Dialog(getLifecycleActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(view);

        // getWindow() may be null. The transparent background and the MATCH_PARENT size let the
        // layout fill the screen with its own look.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        Utils.setFontToView(getLifecycleActivity(), view, "fonts/Ubuntu-Regular.ttf");

        return alertDialog;

    }

    /**
     * This runs after onCreateDialog, so the dialog window exists here; both the dialog and its
     * window are checked for null anyway.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }


}

/*
 * Builds a full-screen dialog with a confirm button and a decline text. Confirming replaces the
 * main container with a new Settings screen, pushed on the back stack, and then dismisses.
 * Declining, or being in screenshot mode, closes the dialog with no change. The button background,
 * the accent image and the fonts are styled when the dialog is created.
 */
package com.syrivan.skitudelibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

public class DialogChangeMode extends SkitudeDialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_mode, null);



        // set theme color
        Button okButton = content.findViewById(R.id.btnYes);
        // Pill-shaped background: fill and a 2-pixel stroke both use the theme button colour, with
        // a 70-pixel corner radius.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(AppColors.getInstance(getActivity()).getButton_normal());
        drawable.setCornerRadius(70); // sets radius
        drawable.setStroke(2, AppColors.getInstance(getActivity()).getButton_normal());

        okButton.setBackground(drawable);

        okButton.setOnClickListener(view -> {
            // The settings screen is built on a new background thread that has prepared its own
            // Looper; the transaction and the dismiss go back to the UI thread.
            new Thread(() -> {
                // Looper.prepare throws if it runs twice on one thread; each click starts a fresh
                // thread, so it runs once per thread.
                Looper.prepare();

                Settings settings = new Settings();

                SkitudeApplication.runOnUiThread(() -> {
                    if (getParentFragmentManager() != null) {
                        // The tag "fragmentSettings" names the new fragment, and adding to the
                        // back stack lets Back return to the previous screen.
                        FragmentTransaction fr2 = getParentFragmentManager().beginTransaction()
                                .replace(R.id.main_container, settings, "fragmentSettings");
                        fr2.addToBackStack(null);
                        fr2.commit();
                    }
                    // Runs whether or not the transaction ran, so the dialog always closes after a
                    // confirm.
                    dismiss();
                });
            }).start();
        });

        TextView textNO = content.findViewById(R.id.textNO);
        textNO.setOnClickListener(view -> {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state, where a plain dismiss would throw.
            this.dismissAllowingStateLoss();
        });

        // In screenshot mode a simulated tap on the decline text closes the dialog right after it
        // is built.
        if (Globalvariables.getScreenShotMode()) {
            textNO.performClick();
        }

        ImageView accentImage = content.findViewById(R.id.accentImage);
        accentImage.setColorFilter(AppColors.getInstance(getContext()).getAccent_color());

        RelativeLayout rl = new RelativeLayout(getActivity());
        rl.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dlg = new Dialog(getActivity());
        // Window features must be requested before setContentView, or the call throws.
        dlg.requestWindowFeature(1);
        dlg.setContentView(content);
        // A transparent window lets the layout's own shapes show. The layout is then stretched to
        // fill the screen.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Utils.setFontToView(getActivity(), content, "fonts/Ubuntu-Regular.ttf");
        return dlg;
    }


}

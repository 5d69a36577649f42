/*
 * Shows the home-screen tutorial as a full-screen, untitled dialog with a white background and a
 * close cross. Two headline texts get the app's accent color, and all four texts use a Ubuntu font
 * loaded from assets. Building the dialog also sets the stored showTutorial preference to false,
 * so the tutorial is marked as seen as soon as it is created. Once the activity exists, the
 * dialog's window gets a custom animation style.
 */
package com.syrivan.skitudelibrary.menudraganddrop;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class DialogHomeTutorial extends SkitudeDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        View view;
        LayoutInflater layoutInflater = getLifecycleActivity().getLayoutInflater();
        // Inflating with a null parent means the root's own layout size is not applied, so the
        // window is later forced to MATCH_PARENT.
        view = layoutInflater.inflate(R.layout.tutorial_home, null);
        ImageView cross = view.findViewById(R.id.cross);
        cross.setOnClickListener(v -> dismiss());
        Typeface ubuntufont = Typeface.createFromAsset(getLifecycleActivity().getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView texto1 = view.findViewById(R.id.text1);
        // The accent color is looked up on each call, so the two headline texts follow whatever
        // color set AppColors currently holds.
        texto1.setTextColor(AppColors.getInstance(getLifecycleActivity()).getAccent_color());
        texto1.setTypeface(ubuntufont);
        TextView texto3 = view.findViewById(R.id.text3);
        texto3.setTextColor(AppColors.getInstance(getLifecycleActivity()).getAccent_color());
        texto3.setTypeface(ubuntufont);
        Typeface ubuntufont2 = Typeface.createFromAsset(getLifecycleActivity().getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView texto2 = view.findViewById(R.id.text2);
        TextView texto4 = view.findViewById(R.id.text4);
        texto2.setTypeface(ubuntufont2);
        texto4.setTypeface(ubuntufont2);
        RelativeLayout rel = new RelativeLayout(getLifecycleActivity());
        rel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Android requires window features to be requested before content is set, so this must
        // stay above setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window can be null, and this check skips only the styling while the dialog is still
        // returned.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The flag is written on creation rather than on dismiss, so closing the app before
        // pressing the cross still counts as seen; apply saves it in the background.
        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getLifecycleActivity()).getSP().edit();
        editor.putBoolean("showTutorial", false);
        editor.apply();
        return dialog;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window exists only after the dialog is created, so the animation is set at this
            // later lifecycle step.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}

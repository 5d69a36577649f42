/*
 * Modal fragment dialog that asks the user to accept a sponsor's conditions for a challenge.
 * onCreateDialog reads the sponsor name and terms link from the arguments, puts the name into the
 * subtitle and underlines the conditions text. It then wraps the inflated layout in a borderless,
 * full-screen dialog. Accepting reports RESULT_OK to the listener set through setListener and then
 * dismisses; "not now" dismisses without notifying anyone. Tapping the conditions opens the terms
 * link in the in-app web view and dismisses.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

public class DialogSponsoredChallenge extends SkitudeDialogFragment {

    /**
     * These stay empty strings when the fragment has no arguments. If arguments exist but lack a
     * key, Bundle.getString makes the field null.
     */
    String sponsotermlink = "";
    String sponsorName = "";
    /**
     * Optional: when it is null, accepting still dismisses the dialog but reports no result.
     */
    public DialogSponsoredListener listener;

    public void setListener(DialogSponsoredListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getLifecycleActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.sponsored_challenge_modal, null);

        ((Button)v.findViewById(R.id.btnAccept)).setOnClickListener(v1 -> new Thread(() -> {
            // Runs on its own thread. The null check lets the dialog work without a listener.
            if(listener!=null){
                listener.onFinishSponsoredDialog(Activity.RESULT_OK);
            }
            dismiss();
        }).start());

        // The click handlers read these fields only when tapped, but the subtitle below uses
        // sponsorName at once, so this must come before it.
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            sponsotermlink = bundle.getString("sponsotermlink");
            sponsorName = bundle.getString("sponsorName");
        }

        ((TextView)v.findViewById(R.id.btnNotNow)).setOnClickListener(v1 -> new Thread(() -> dismiss()).start());

        Typeface TitilliumLightFont = Typeface.createFromAsset(getContext().getAssets(),"fonts/Ubuntu-Light.ttf");
        Typeface TitilliumRegularFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");

        ((TextView)v.findViewById(R.id.title)).setTypeface(TitilliumRegularFont);

        TextView textView = ((TextView) v.findViewById(R.id.subtitle));
        // The localized text serves as a format pattern, and the sponsor name is its argument.
        textView.setText(String.format(getString(R.string.LAB_CHALLENGE_SPONSORED_REQUIRED_ALERT_ANDROID), sponsorName));
        textView.setTypeface(TitilliumLightFont);

        TextView txtConditions = (TextView) v.findViewById(R.id.txtConditions);
        SpannableString content = new SpannableString(getContext().getString(R.string.LAB_CHALLENGE_SPONSORED_PRIVACY));
        // Underlines the whole text, from index 0 to its length, so it looks like a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtConditions.setText(content);
        txtConditions.setTypeface(TitilliumLightFont);
        txtConditions.setOnClickListener(v1 -> new Thread(() -> {
            // By the time this thread runs, the fragment may have lost its activity; then nothing
            // is opened.
            if (getLifecycleActivity() != null) {
                try {
                    Context ctx = getLifecycleActivity();
                    Intent browse = new Intent(ctx, WebviewGeneralActivity.class);
                    // Extras give the web view the terms URL and an empty title, and ask it to
                    // open inside the app.
                    browse.putExtra("url",  sponsotermlink);
                    browse.putExtra("title",  "");
                    browse.putExtra("openInApp",  true);
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browse);
                    dismiss();
                }catch (Exception e){
                    // If starting the web view throws, dismiss is skipped, so the dialog stays
                    // open and the error is only logged.
                    e.printStackTrace();
                }
            }
        }).start());

        RelativeLayout layout = new RelativeLayout(getLifecycleActivity());
        layout.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getLifecycleActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // -1 is MATCH_PARENT, so the transparent window fills the screen in both directions.
        dialog.getWindow().setLayout(-1, -1);

        Utils.setFontToView(getLifecycleActivity(), v, "fonts/Ubuntu-Regular.ttf");

        return dialog;
    }

    /**
     * Receives the outcome of the dialog; this class only ever sends Activity.RESULT_OK, from the
     * accept button.
     */
    public interface DialogSponsoredListener{
        void onFinishSponsoredDialog(int returnValue);
    }
}

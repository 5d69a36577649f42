/*
 * Presents a dialog listing share targets and, when one is tapped, logs a share event to Firebase
 * Analytics, dismisses itself and hands the content to the matching channel: Facebook, Twitter,
 * email, an external browser or the system chooser. onCreateDialog copies the arguments into
 * fields that every share method later reads, so it has to run before any of them. A tapped row is
 * resolved by its index against the row order that ShareOptionsAdapter builds for the same type
 * string, so the two must change together. Twitter sharing first looks up the resort's networks
 * asynchronously and only composes the tweet in the callback.
 */
package com.syrivan.skitudelibrary.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ShareOptionsDialog extends DialogFragment {

    /**
     * Kept from onCreateDialog so the share methods can still reach the activity after the dialog
     * has been dismissed.
     */
    private Activity activity;

    private String username;
    private String shareUrl;
    private String idResortPhoto = "";
    private String location;
    /**
     * Content kind from the "type" argument; "map3d", "image" and "contacts" each pick their own
     * texts below, and any other value takes the generic branches.
     */
    private String type = "";
    private String content_type_analytics = "";
    private String id_2 = "";

    /**
     * Adds the fragment with a plain commit and swallows IllegalStateException, so a call the
     * manager refuses (for example after the host state was saved) leaves the dialog unshown
     * instead of crashing.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Builds the share options dialog
     * @param savedInstanceState Data most recently supplied in onSaveInstanceState(Bundle)
     * @return A new Dialog instance to be displayed by the fragment
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.activity = getActivity();
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.share_options, null);

        //Get data from arguments
        Bundle b = getArguments();
        if (b != null) {
            username = b.getString("username", "");
            shareUrl = b.getString("shareUrl", "");
            // getInt yields 0 when the key is absent, so once arguments exist this is at least "0"
            // and never empty; it stays "" only when there are no arguments at all.
            idResortPhoto = Integer.toString(b.getInt("idResortPhoto"));
            // Null is kept as the default here, which is why every later use checks for null
            // before isEmpty.
            location = b.getString("location", null);
            type = b.getString("type", "");
            content_type_analytics = b.getString("content_type_analytics", "");
            id_2 = b.getString("id", "");
        }

        //Adapt recyclerView
        RecyclerView recyclerView = v.findViewById(R.id.listShare);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter receives the same type so its rows line up with the indexes showOptions
        // switches on.
        recyclerView.setAdapter(new ShareOptionsAdapter(this.activity, type));
        // Listener
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v1) -> {

            //Analytics
            SkitudeApplication application = (SkitudeApplication) this.activity.getApplication();
            // Every option logs the same SHARE event; only the content type and item id taken from
            // the arguments vary.
            FirebaseAnalytics firebaseAnalytics = application.getTrackerFirebaseAnalytics();
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content_type_analytics);
            params.putString(FirebaseAnalytics.Param.METHOD, "share");
            params.putString(FirebaseAnalytics.Param.ITEM_ID, id_2);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);

            // Dismissing before sharing is safe for the share methods because they work through
            // the stored activity rather than the dialog's views.
            dismiss();
            showOptions(position);
        });
        v.findViewById(R.id.btnCancel).setOnClickListener(v12 -> dismiss());

        //Set fonts
        Utils.setFontToView(this.activity, v, "fonts/Ubuntu-Regular.ttf");

        //Set dialog properties
        RelativeLayout parentLayout = new RelativeLayout(this.activity);
        RelativeLayout.LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(parentLayoutParams);
        Dialog mDialog = new Dialog(this.activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(v);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        if (mDialog.getWindow() != null) mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDialog;
    }

    /**
     * Show specific option according to user choice
     * @param position Choice identifier
     */
    private void showOptions(int position) {
        // Indexes mirror the adapter: 0 Facebook, 1 Twitter, 2 email; for "map3d" the adapter
        // inserts the browser row at 3 and pushes others to 4, otherwise others sits at 3, and any
        // higher index also falls back to the chooser.
        switch (position) {
            case 0:
                shareOnFacebook();
                break;
            case 1:
                shareOnTwitter();
                break;
            case 2:
                shareViaEmail();
                break;
            case 3:
                if (type.equals("map3d")) {
                    openInBrowser();
                } else {
                    shareOthers();
                }
                break;
            default:
                shareOthers();
                break;
        }
    }

    /**
     * Show message share for facebook, then call core facebook's method to do so.
     */
    private void shareOnFacebook() {
        String message = Globalvariables.getShareHashtag();
        // For "map3d" the video text is prepended, giving "<video text> <hashtag>"; other types
        // send the hashtag alone.
        if (this.type.equals("map3d")) message = activity.getString(R.string.LAB_SHARE_TRACK_VIDEO_TEXT) + " " + Globalvariables.getShareHashtag();

        CoreShare.shareOnFacebook(this.activity, shareUrl, username, null, message);
    }

    /**
     * Share content with other apps.
     */
    public void shareOthers() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // "map3d" sends the video text with the url appended directly; "image" formats "<in-resort
        // label> <location>" and the legal name into the image template, then adds the url after a
        // space; every other type sends just the url.
        switch (type) {
            case "map3d":
                if (getContext() != null) sendIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.LAB_SHARE_TRACK_VIDEO_TEXT) + shareUrl);
                break;
            case "image":
                String mainText = this.activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + this.location;
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s %s", this.activity.getString(R.string.LAB_SHARE_IMAGE_DEFAULT_ANDROID, mainText, this.activity.getString(R.string.legal_name)), shareUrl));
                break;
            default:
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        }
        sendIntent.setType("text/plain");
        this.activity.startActivity(Intent.createChooser(sendIntent, (this.activity != null) ? this.activity.getString(R.string.LAB_SHARE) : ""));
    }

    /**
     * Launch an intent to share content or messages on twitter.
     */
    public void shareOnTwitter() {
        if(!TextUtils.isEmpty(idResortPhoto)){
            // The resort lookup is asynchronous and the tweet is sent from its callback, so
            // shareOnTwitter returns before anything is posted.
            DBManagerAppData.getResortNetworks(getContext(), idResortPhoto, mResortObj -> {
                String msgAdditional;
                // Priority is the resort's Twitter account, then the location, then a single space
                // so the template still gets an argument.
                if (!mResortObj.optString("tw_account", "").isEmpty()) {
                    msgAdditional = this.activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + mResortObj.optString("tw_account", "");
                } else if (this.location != null && !this.location.isEmpty()) {
                    msgAdditional = this.activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + this.location;
                } else {
                    msgAdditional = " ";
                }
                tweet(msgAdditional);
            });
        } else {
            tweet("");
        }
    }

    /**
     * Launch an intent to share content or messages on twitter.
     * @param msgAdditional Text naming the resort's twitter account or the location.
     */
    public void tweet(String msgAdditional){
        // For "map3d" only the fixed video text is used and msgAdditional is ignored; otherwise
        // the template is filled with msgAdditional and the legal name followed by "app", and
        // CoreShare receives the url separately.
        String tweetText = this.type.equals("map3d") ? this.activity.getString(R.string.LAB_SHARE_TRACK_VIDEO_TEXT) : String.format(this.activity.getString(R.string.LAB_SHARE_IMAGE_TWITTER_ANDROID), msgAdditional, this.activity.getString(R.string.legal_name) + "app");
        CoreShare.shareOnTwitter(this.activity, tweetText, shareUrl);
    }

    public void openInBrowser() {
        Utils.startChromeActivity(shareUrl, activity);
    }

    /**
     * Launch an intent to share content or messages via email
     */
    public void shareViaEmail() {
        String subject;

        switch (type) {
            case "map3d":
                subject = activity.getString(R.string.LAB_SHARE_TRACK_VIDEO_TEXT);
                break;
            case "contacts":
                String appName = activity.getString(R.string.app_name);
                // The subject template is formatted with an empty argument and the app name is
                // appended; the next line overwrites the shareUrl field itself, so later calls on
                // this instance send the invite body in place of the url.
                subject = String.format(activity.getString(R.string.LAB_APP_INVITE_EMAIL_SUBJECT_ANDROID), "") + appName;
                shareUrl = String.format(activity.getString(R.string.LAB_APP_INVITE_EMAIL_BODY_ANDROID), appName);
                break;
            default:
                // Without a location the subject template is still formatted, with an empty
                // argument.
                if (this.location != null && !this.location.isEmpty()) {
                    subject = String.format(this.activity.getString(R.string.LAB_SHARE_IMAGE_EMAIL_SUBJECT_ANDROID), this.activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + this.location);
                } else {
                    subject = String.format(this.activity.getString(R.string.LAB_SHARE_IMAGE_EMAIL_SUBJECT_ANDROID), "");
                }
        }
        CoreShare.shareViaEmail(this.activity, null, subject, shareUrl);
    }

    /**
     * @param context Interface to global information about an application environment
     * @return Application value
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel is
        // used instead of a resource lookup.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * @param str String that you will encode with base64
     * @return Encoded text
     */
    public String getBase64encodedString(String str) {
        // getBytes uses the platform default charset, and NO_WRAP keeps the output on a single
        // line without line breaks.
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }
}

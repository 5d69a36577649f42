/*
 * Shows a full-screen dialog fragment of five premium slides in a pager with a page indicator, a
 * button that opens SubscriptionActivity, and a close cross. onCreate reads the "openApp"
 * argument. onCreateDialog builds the dialog and keeps it in mDialog and mWindow.
 * onActivityCreated and onResume then adjust that window, so they depend on onCreateDialog having
 * run first. Each slide shown is reported to analytics by its one-based number. When openApp is
 * set, closing starts a new app session before opening the app.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.Metrics;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.SlidesSkitudePremiumBinding;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;

import java.util.ArrayList;

public class SlidesSkitudePremium extends SkitudeDialogFragment {

    private Dialog mDialog;
    private Window mWindow;
    Context mContext;
    protected String email = "", username = "", password = "";

    /**
     * False unless the "openApp" argument was passed as true; it decides whether the cross only
     * closes the dialog or also opens the app.
     */
    private boolean openApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            openApp = getArguments().getBoolean("openApp", false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mContext = getContext();
        if (mContext == null)
            return mDialog;

        // onPageSelected below fires only when the page changes, so the first slide is reported
        // here when the dialog is built.
        Utils.sendScreenNameToAnalytics("premium_information_slide_1", getLifecycleActivity(), "");

        mDialog = new Dialog(mContext);
        mWindow = mDialog.getWindow();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent; the root becomes the dialog's content further down.
        SlidesSkitudePremiumBinding binding = DataBindingUtil.inflate(inflater, R.layout.slides_skitude_premium, null, false);

        // The dialog is dismissed before SubscriptionActivity starts, so it does not stay on top
        // when the user comes back.
        binding.btnStartPremium.setOnClickListener(v -> {

            dismiss();

            Intent appIntent = new Intent(mContext, SubscriptionActivity.class);
            startActivity(appIntent);
        });

        binding.textPremium.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Ubuntu-Regular.ttf"));

        ArrayList<CoorpWelcomeItem> slides = new ArrayList<>();
        // The order in which slides are added fixes their pager position and their analytics
        // number.
        slides.add(new CoorpWelcomeItem(R.string.LAB_PREMIUM_SLIDE_TITLE_1, R.string.WELCOME_APP_SUBTITLE_1, R.drawable.img_slide_1));
        slides.add(new CoorpWelcomeItem(R.string.LAB_PREMIUM_SLIDE_TITLE_2, R.string.LAB_PREMIUM_SLIDE_SUBTITLE_2, R.drawable.img_slide_2));
        slides.add(new CoorpWelcomeItem(R.string.LAB_PREMIUM_SLIDE_TITLE_3, R.string.LAB_PREMIUM_SLIDE_SUBTITLE_3, R.drawable.img_slide_3));
        slides.add(new CoorpWelcomeItem(R.string.LAB_PREMIUM_SLIDE_TITLE_4, R.string.LAB_PREMIUM_SLIDE_SUBTITLE_4, R.drawable.img_slide_4_a));
        slides.add(new CoorpWelcomeItem(R.string.LAB_PREMIUM_SLIDE_TITLE_5, R.string.LAB_PREMIUM_SLIDE_SUBTITLE_5, R.drawable.img_slide_5));

        binding.welcomePager.setAdapter(new AdapterSlidesPagerSkitudePremium(getLifecycleActivity(), slides));
        // The indicator is bound after the adapter is set, so it can read the page count.
        binding.pageIndicatorView.setViewPager(binding.welcomePager);


        binding.welcomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Pages are zero-based, so +1 lines up with the name sent at creation, e.g. the
                // third page (i = 2) sends "premium_information_slide_3".
                Utils.sendScreenNameToAnalytics("premium_information_slide_" + (i + 1), getLifecycleActivity(), "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        binding.cross.setOnClickListener(v -> {

            dismiss();

            // Without openApp the cross only dismisses. With it, the app opens only after Metrics
            // reports the new session as complete; with no connection an alert is shown instead,
            // and a session error does nothing further.
            if (openApp) {
                if (Utils.isInternetActive(getLifecycleActivity())) {

                    Metrics.newAppSession(getLifecycleActivity(), true, new Metrics.NewAppSessionListener() {
                        @Override
                        public void onComplete() {
                            Utils.openApp(mContext);
                        }

                        @Override
                        public void onError() {

                        }
                    });

                } else {
                    Utils.showSimpleAlertDialog(mContext, R.string.ALERT_ERR, R.string.ERR_NO_INTERNET_REGISTER, R.string.LAB_OK, false);
                }
            }
        });

        // Window features must be requested before content is set, so this has to come before
        // setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(binding.getRoot());

        // A transparent background and a MATCH_PARENT layout let the inflated layout fill the
        // screen without the default dialog frame.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Applies the font to the whole view tree, after textPremium was given the same font
        // directly.
        Utils.setFontToView(mContext, binding.getRoot(), "fonts/Ubuntu-Regular.ttf");

        return mDialog;

    }

    /**
     * mWindow is set in onCreateDialog, which runs before this callback, so the window is ready to
     * animate and style here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //Animate dialog

        mWindow.getAttributes().windowAnimations = R.style.DialogAnimation;
        // The status bar color only takes effect when the window draws the system bar backgrounds,
        // so this flag comes before setStatusBarColor.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Run on every resume, so navigation stays hidden when the user comes back to the dialog;
        // the sticky immersive mode lets a swipe show the bars for a while.
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }
}

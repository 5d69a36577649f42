/*
 * Shows a welcome screen with a swipeable slide pager, a register button and a login link. Each of
 * these opens the login/register screen only while the internet is reachable, and otherwise shows
 * an alert. The background image cross-fades between two stacked image views as the page changes.
 * A fragment argument can hide registration and show a button that just goes back. onCreate stores
 * the arguments, and onCreateView reads them after building the view.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;

import java.util.ArrayList;

public class WelcomeMySkitude extends SkitudeFragment {

    View view;

    LoadingDialog loadingDialog;

    protected String loginType = "";
    protected String email = "";
    protected String username = "";
    protected String password = "";

    ViewPager mPager;
    ImageView mImage;
    ImageView mImage2;
    TextView mLoginTxtVw;
    Button mRegisterButton;
    RelativeLayout mLoginFBbutton;

    ArrayList<CoorpWelcomeItem> slides;

    public Resources resources;

    SharedPreferences defaultSharedPrefs;

    boolean showImage1 = true;

    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Captured here and read only at the end of onCreateView. It is null when the fragment was
        // created without arguments.
        bundle = getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_skitude, container, false);

        resources = getResources();

        // Matches the analytics name sent for the first page below, so page 1 reports the same
        // screen name.
        this.screenName = "welcomes_myskitude_1";

        if (getLifecycleActivity() != null) {
            getLifecycleActivity().setTitle(getString(R.string.LAB_MYSKITUDE));
        }

        mRegisterButton = view.findViewById(R.id.register);
        mRegisterButton.setOnClickListener(l -> {

            if (Utils.isInternetActive(activity)) {
                // The two open calls differ only in the second argument: false opens registration,
                // and true (in the login listener) opens login.
                LoginRegisterActivity.Companion.open(context, false, false, false, false, false, null);
            } else {
                Utils.showSimpleAlertDialog(activity, R.string.ALERT_ERR, R.string.ERR_NO_INTERNET_REGISTER, R.string.LAB_OK, false);
            }
        });

        mLoginTxtVw = view.findViewById(R.id.login);
        mLoginTxtVw.setOnClickListener(l -> {

            if (Utils.isInternetActive(activity)) {
                LoginRegisterActivity.Companion.open(context, true, false, false, false, false, null);
            } else {
                Utils.showSimpleAlertDialog(activity, R.string.ALERT_ERR, R.string.ERR_NO_INTERNET_LOGIN, R.string.LAB_OK, false);
            }
        });

        mPager = view.findViewById(R.id.welcome_pager);
        mImage = view.findViewById(R.id.image);
        mImage2 = view.findViewById(R.id.image_2);

        Typeface fontButton = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
        mRegisterButton.setTypeface(fontButton);

        // Three fixed slides, plus a fourth only when the "check_season" flag is true, giving the
        // pager 3 or 4 pages.
        slides = new ArrayList<>();
        slides.add(new CoorpWelcomeItem(R.string.WELCOME_APP_TITLE_1, R.string.WELCOME_APP_SUBTITLE_1, R.drawable.image_welcome_corpo_5));
        slides.add(new CoorpWelcomeItem(R.string.WELCOME_APP_TITLE_3, R.string.WELCOME_APP_SUBTITLE_3, R.drawable.image_welcome_2));
        slides.add(new CoorpWelcomeItem(R.string.WELCOME_APP_TITLE_4, R.string.WELCOME_APP_SUBTITLE_4, R.drawable.image_welcome_corpo_4));

        if (SharedPreferencesHelper.getInstance(context).getBoolean("check_season", false)) {
            slides.add(new CoorpWelcomeItem(R.string.WELCOME_CORPO_TITLE_3, R.string.WELCOME_APP_SUBTITLE_6, R.drawable.image_welcome_6));
        }

        AdapterSlidesPager mAdapter = new AdapterSlidesPager(activity, slides);
        mPager.setAdapter(mAdapter);
        // The first image is loaded by hand because onPageSelected is not called for the initial
        // page.
        loadImage(slides.get(0).getmImageResId());

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Screen names are one-based: position 0 sends "welcomes_myskitude_1" and position
                // 2 sends "welcomes_myskitude_3".
                Utils.sendScreenNameToAnalytics("welcomes_myskitude_" + (position + 1), activity, null);
                loadImage(slides.get(position).getmImageResId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        Utils.setFontToView(getLifecycleActivity(), view, "fonts/Ubuntu-Regular.ttf");

        // With no arguments, or no "loginEnabled" key, the default of true leaves the layout
        // unchanged.
        if (bundle != null) {
            boolean loginEnabled = bundle.getBoolean("loginEnabled", true);
            if (!loginEnabled) {
                Button btnStartNow = view.findViewById(R.id.btnStartNow);
                btnStartNow.setVisibility(View.VISIBLE);
                // Instead of registering, this button simply closes the welcome screen through the
                // activity's back handling.
                btnStartNow.setOnClickListener(l -> activity.onBackPressed());
                mRegisterButton.setVisibility(View.GONE);
                if (mLoginFBbutton != null) {
                    mLoginFBbutton.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    // Cross-fades between the two image views, loading the new image into the one fading in
    private void loadImage(int resource) {

        // The view whose alpha is exactly 0 receives the new image and fades in over 500 ms while
        // the other fades out. A view that is only partly faded still counts as shown, so it falls
        // to the else branch.
        if (mImage.getAlpha() == 0) {
            showImage1 = true;

            mImage.animate().alpha(1f).setDuration(500);
            mImage2.animate().alpha(0f).setDuration(500);

            // The image is swapped immediately rather than after the animation. This is possible
            // because the view starts fully transparent, so the swap is not seen.
            mImage.setImageResource(resource);
        } else {
            showImage1 = false;

            mImage.animate().alpha(0f).setDuration(500);
            mImage2.animate().alpha(1f).setDuration(500);

            // Mirror of the branch above: the new image goes into the second view, which was faded
            // out and is now fading in.
            mImage2.setImageResource(resource);
        }
    }

}

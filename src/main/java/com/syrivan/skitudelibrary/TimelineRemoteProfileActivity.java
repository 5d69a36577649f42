/*
 * Shows another user's profile. open() launches the screen with the user's UUID, and onCreate
 * reads it back, colours the toolbar and status bar from the app colour set and reports the screen
 * to analytics. It then places a Profile fragment built with that UUID into the main container.
 * Pressing back closes the whole activity.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityTimelineRemoteProfileBinding;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

public class TimelineRemoteProfileActivity extends SkitudeActivity {

    /**
     * open() and onCreate must both use this key, or the UUID never reaches the fragment.
     */
    private static final String KEY_USER_UUID = "key_userUuid";
    private String mUserUuid;

    ActivityTimelineRemoteProfileBinding mBinding;

    /**
     * NEW_TASK lets callers pass a non-activity context, such as the application context.
     */
    public static void open(Context context, String userUuid){
        Intent open = new Intent(context, TimelineRemoteProfileActivity.class);
        open.putExtra(KEY_USER_UUID, userUuid);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_remote_profile);

        // With no extras, mUserUuid stays null and the fragment receives a null uuid.
        if(getIntent().getExtras() != null){
            mUserUuid = getIntent().getExtras().getString(KEY_USER_UUID);
        }

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getTab_text());

        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());

        Utils.sendScreenNameToAnalytics("user_profile", this, null);

        setSupportActionBar(mBinding.appBar);

        if (getSupportActionBar() != null) {
            // A single-space title leaves the toolbar showing no visible text.
            getSupportActionBar().setTitle(" ");
        }

        Profile profile;
        Bundle bundle;

        bundle = new Bundle();
        // The fragment receives a single-space username together with the uuid read from the
        // intent.
        bundle.putString("username", " ");
        bundle.putString("uuid", mUserUuid);

        profile = new Profile();
        profile.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_container, profile, "fragmentTimeline");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onBackPressed(){
        // Overrides the default back handling, so the fragment's back-stack entry is never popped
        // on its own; the activity closes instead.
        finish();
    }
}

package com.syrivan.skitudelibrary;

import android.os.Bundle;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.SplashscreenLauncherBinding;

/**
 * The launcher (named by the splash_screen resource, which notifications open too): shows the
 * splash and hands on to the main screen through Utils.openApp, or to the login screen when this
 * app version requires login and no user is logged in.
 */
public class SplashScreenActivity extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SplashscreenLauncherBinding.inflate(getLayoutInflater()).getRoot());
        // The login rule (login_required_min_version) comes from the app data, read before it is
        // asked.
        DBManagerAppData.getMetadataInfo(this);
        // islogged answers through a callback, and the splash stays until it does. finish runs
        // only after the next screen is started.
        CorePreferences.islogged(this, islogged -> {
            // Login is forced only when it is required and nobody is logged in. A logged-in user
            // always goes to openApp.
            if (Utils.isRequiredLogin(this) && !islogged) {
                Utils.goToLoginWindow(this);
            } else {
                Utils.openApp(this);
            }
            finish();
        });
    }
}

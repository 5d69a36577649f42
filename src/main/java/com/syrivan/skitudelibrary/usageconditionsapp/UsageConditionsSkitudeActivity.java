/*
 * A usage-conditions screen that blocks the user until they either accept or log out. The WebView
 * is reloaded on every onResume, and the URL is a stored pattern filled with the locale language.
 * Accepting stores the conditions id, clears the global flag, notifies ApiAccount and closes the
 * screen. Logging out clears the stored session fields and then restarts at either the login
 * screen or the main screen.
 */
package com.syrivan.skitudelibrary.usageconditionsapp;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.ApiAuth;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class UsageConditionsSkitudeActivity extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window features have to be set before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.usage_conditions_skitude);
        Typeface type = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf");

        Button bAccept = (Button) findViewById(R.id.accept_conditions_button);
        bAccept.setTypeface(type);
        findViewById(R.id.accept_conditions_button).setOnClickListener(view -> {
            // apply() writes the preference in the background, and the flag below is cleared in
            // memory right away.
            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
            editor.putString("usageConditionsSkitudeId", Globalvariables.getSkitudeUsageConditionsId());
            editor.apply();
            Globalvariables.setMustShowSkitudeUsageConditions(false);
            ApiAccount.setUsageConditions(this);
            finish();
        });
        TextView tvLogout = (TextView)findViewById(R.id.logout_button);
        tvLogout.setTypeface(type);
        findViewById(R.id.logout_button).setOnClickListener(view -> {

            logoutUser();

        });

        TextView textViewUsageConditionsTitle = (TextView)findViewById(R.id.textviewUsageConditionsTitle);
        textViewUsageConditionsTitle.setTypeface(type);

    }

    /**
     * Back is swallowed, so accept or log out are the only ways to leave this screen.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    protected void onResume() {
        Utils.sendScreenNameToAnalytics("terms_conditions", this,null);
        super.onResume();
        // The page is reloaded on each resume, so it is retried if connectivity changed while the
        // activity was away.
        loadWebView();
    }

    private void loadWebView()
    {
        WebView wv = (WebView) findViewById(R.id.webView);
        String lang = Utils.getLangLocale(getApplicationContext());
        final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());
        // The language from getLangLocale fills the stored URL pattern; when the preference is
        // missing, an empty string is loaded.
        String usageConditionsURL = String.format(sharedPreferencesHelper.getString("usageConditionsSkitudeURL",""),lang);

        if(Utils.isInternetActive(getApplicationContext())) {
            wv.loadUrl(usageConditionsURL);
            wv.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Links open outside the app, and returning true keeps the WebView on the
                    // conditions page.
                    Utils.startChromeActivity(request.getUrl().toString(),UsageConditionsSkitudeActivity.this);
                    return true;
                }


            });
        }else
        {
            wv.loadDataWithBaseURL(null, getString(R.string.GUA_INTERNET_REQUIRED), null, "UTF-8", null);
        }
    }

    public void logoutUser()
    {
        // The server logout is only attempted with a connection, but the local session is cleared
        // either way.
        if(Utils.isInternetActive(UsageConditionsSkitudeActivity.this)) {
            ApiAuth.logout(UsageConditionsSkitudeActivity.this);
        }
        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();

        CorePreferences.setUsername(UsageConditionsSkitudeActivity.this, "");
        editor.putString("sessionid", null);
        editor.putString("pass", null);
        editor.putString("fullname",null);
        // commit() writes synchronously, so the cleared session is on disk before the task is
        // finished and the next activity starts.
        editor.commit();
        finishAffinity();


        // Chooses where to go next: the logout/login screen when the app requires login, and
        // otherwise the main screen.
        if(Utils.isRequiredLogin(UsageConditionsSkitudeActivity.this)){

            startActivity(Utils.goToLogoutWindowActivity(UsageConditionsSkitudeActivity.this));
        }else {
            startActivity(Utils.goToMainActivity(UsageConditionsSkitudeActivity.this));
        }
        finishAffinity();

    }
}

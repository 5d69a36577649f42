/*
 * Shows the app's usage conditions in a WebView and records acceptance. The page URL is a stored
 * format pattern filled with the app language. A loading view fades while the page loads, and when
 * offline a "connection required" text is shown instead. Accepting saves the current conditions
 * id, clears the global flag that asks for them to be shown, and closes the screen.
 */
package com.syrivan.skitudelibrary.usageconditionsapp;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class UsageConditionsActivity extends SkitudeActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window features must be requested before super.onCreate and setContentView add
        // content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.usage_conditions);
        final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());

        Typeface type = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf");

        Button bAccept = (Button) findViewById(R.id.accept_conditions_button);

         // Gives the accept button a solid rounded background, with a 70 px corner radius and a 2
         // px stroke in the same button colour.
         GradientDrawable gd = new GradientDrawable();
         gd.setColor(AppColors.getInstance(this).getButton_normal()); // Changes this drawable to use a single color instead of a gradient
         gd.setCornerRadius(70);
         gd.setStroke(2, AppColors.getInstance(this).getButton_normal());
         bAccept.setBackground(gd);

        bAccept.setTypeface(type);
        bAccept.setOnClickListener(view -> {
            // Storing the current conditions id is what records that this version has been
            // accepted.
            CorePreferences.setUsageConditionsAppId(UsageConditionsActivity.this, Globalvariables.getAppUsageConditionsId());
            Globalvariables.setMustShowAppUsageConditions(false);
            finish();
        });
        Utils.sendScreenNameToAnalytics("terms_conditions", this,null);
        WebView wv = (WebView) findViewById(R.id.webView);

        // The stored URL is used as a String.format pattern with the language code as its
        // argument; if the preference is missing, the pattern is empty and the URL is empty.
        String usageConditionsURL = String.format(sharedPreferencesHelper.getString("usageConditionsAppURL",""), Utils.getLang(getApplicationContext()));

        if(Utils.isInternetActive(getApplicationContext())) {
            wv.loadUrl(usageConditionsURL);
            // The loading view is faded in here, and onPageFinished below fades it out.
            changeLoading(findViewById(R.id.relativeLoading), true);
            wv.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    changeLoading(findViewById(R.id.relativeLoading), false);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Links are opened outside this WebView; returning true stops the WebView from
                    // navigating away from the conditions page.
                    Utils.startChromeActivity(request.getUrl().toString(),UsageConditionsActivity.this);
                    return true;
                }


            });
        }else
        {
           // The string resource is loaded as HTML with a null MIME type, which the WebView treats
           // as text/html.
           wv.loadDataWithBaseURL(null, getString(R.string.GUA_INTERNET_REQUIRED), null, "UTF-8", null);
        }
    }

    /**
     * Only the alpha changes, over 500 ms, so the view stays in the layout even when it is fully
     * transparent.
     */
    private void changeLoading(View loadingView, boolean show) {
        final int shortAnimTime = 500;
        loadingView.animate().alpha(show ? 1f : 0f).setDuration(shortAnimTime);
    }

}

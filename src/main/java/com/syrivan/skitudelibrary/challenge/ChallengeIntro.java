/*
 * Fragment that shows an introduction page for challenges and then lets the user open the
 * challenges list. The page HTML is read from app data by article id and language and shown in a
 * WebView, and building the view records the article as seen in shared preferences. setArticleId
 * must therefore be called before the view is created, because the id is used both for the lookup
 * and as the preference key. The second button replaces the intro with either Challenges or
 * TabsChallenges, chosen by the host app's package name.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.ChallengeIntroBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class ChallengeIntro extends SkitudeFragment{
    private ChallengeIntroBinding mBinding ;
    private String articleId, description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.challenge_intro, container, false);


        Utils.sendScreenNameToAnalytics("tutorial_challenges_photos", activity, null);
        if(getLifecycleActivity() != null) {
            getLifecycleActivity().setTitle(R.string.LAB_CHALLENGES);
        }
        String lang = DBManagerAppData.getPagesLang(context);
        // The article id set through setArticleId selects the page, in the language from
        // getPagesLang.
        description = DBManagerAppData.getPageInfo(context, lang, articleId);
        // The WebView is configured and loaded only when a description exists, and otherwise stays
        // empty.
        if(!TextUtils.isEmpty(description)){
            setWebView();
        }

        Utils.setFontToView(context, mBinding.linearLayout2, "fonts/Ubuntu-Regular.ttf");

        Typeface location_normal = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
        mBinding.closeButton.setTypeface(location_normal);
        mBinding.gotoChallengesButton.setTypeface(location_normal);

        mBinding.closeButton.setOnClickListener(view -> popBackStack());

        mBinding.gotoChallengesButton.setOnClickListener(view -> {
            // The intro is popped first, so Back from the challenges screen returns to whatever
            // was under the intro, not to the intro itself.
            popBackStack();
            FragmentTransaction ft = mainFM.beginTransaction();
            SkitudeFragment myFragment;
            String packageName = getLifecycleActivity().getPackageName();

            Bundle args = new Bundle();
            args.putString("title", getString(R.string.LAB_CHALLENGES));
            // The "com.syrivan.Skitude" package passes resort id 0; any other package passes its
            // stored resort id.
            args.putString("idResort", String.valueOf(packageName.equals("com.syrivan.Skitude") ? 0 : Globalvariables.getIdResort(context)));
            args.putBoolean("challengeIntro", true);
            args.putString("screenName", "tutorial_challenges_tracks");

            // Other packages get the plain Challenges list with an empty user name, while
            // "com.syrivan.Skitude" gets the tabbed screen.
            if(!packageName.equals("com.syrivan.Skitude")) {
                args.putString("userName", "");
                myFragment = new Challenges();
            } else {
                myFragment = new TabsChallenges();
            }
            myFragment.setArguments(args);
            ft.replace(R.id.main_container, myFragment, "fragmentChallenges");
            ft.addToBackStack(null);
            ft.commit();

        });

        // Runs on every view creation, so the flag is set as soon as the intro is shown, not when
        // a button is pressed.
        updateSharePreferences();

        return mBinding.getRoot();
    }

    private void updateSharePreferences() {
        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(context).getEditor();
        editor.putBoolean(articleId, true);
        // commit() writes synchronously, so the flag is saved when onCreateView returns.
        editor.commit();
    }

    private void setWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link the page requests is also handed to an ACTION_VIEW intent for an
                // outside app; returning false lets the WebView load the URL as well.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                startActivity(intent);
                return false;
            }
        });
        // The HTML string is loaded directly with a null base URL, so the page has no origin of
        // its own for relative links.
        mBinding.webView.loadDataWithBaseURL(null, description, null, "UTF-8", null);
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}

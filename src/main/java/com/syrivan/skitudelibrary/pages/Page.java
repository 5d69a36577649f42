/*
 * Shows an HTML page in a WebView, or, when showChallengeDetail is set, loads a challenge and
 * passes it to the host activity through ChallangeListener. onCreateView reads the arguments once
 * per view, then chooses openChallengeDetail or setData. setData takes the HTML from the
 * "description" argument or looks it up by reference in the app-data or rt-data database before
 * calling setWebview. The WebViewClient routes tapped links by markers in the URL, and
 * openMainActivity turns custom-scheme links into extras for the main activity. onResume shows a
 * drawable header or the title.
 */
package com.syrivan.skitudelibrary.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.facebook.FacebookSdk;

public class Page extends SkitudeFragment {


    public ChallangeListener mCallback;
    protected View view;
    protected String reference;
    protected String title;

    protected String screenNameAnalytics = "";
    protected String description = "";
    private String id_challenge = "";
    private boolean showChallengeDetail = false;
    private boolean openInApp = false;
    private String imageHeader;
    private boolean fromRtData = false;

    private ProgressBar progressBar;

    public Page() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the activity does not implement ChallangeListener, mCallback stays null, and
        // openChallengeDetail then does nothing with the loaded item.
        try {
            mCallback = (ChallangeListener) activity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read only while the view is null. onDestroyView clears it, so a recreated
        // view reads them again, including any flag changed in the arguments meanwhile.
        if (view == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {

                reference = bundle.getString("reference");
                title = bundle.getString("title");
                screenNameAnalytics = bundle.getString("screenName");
                showChallengeDetail = bundle.getBoolean("showChallengeDetail");
                openInApp = bundle.getBoolean("openInApp");
                id_challenge = bundle.getString("id_challenge");
                // Missing or null description and image_header become "". An empty description is
                // what makes setData query the database.
                description = bundle.getString("description", "");
                imageHeader = bundle.getString("image_header", "");
                fromRtData = bundle.getBoolean("fromRtData", false);
            }
            view = inflater.inflate(R.layout.page, container, false);
        }

        // This branch runs on every call, including when the view is reused.
        if (!showChallengeDetail) {
            setData();
        } else {
            openChallengeDetail();
        }

        return view;
    }

    @Override
    public void onResume() {

        Utils.sendScreenNameToAnalytics(screenNameAnalytics, activity, null);

        super.onResume();
        // A header image name takes priority over the title. The name is resolved as a drawable in
        // the app's own package, and MainActivity is flagged that a logo header is showing.
        if (!TextUtils.isEmpty(imageHeader)) {
            if (activity.getSupportActionBar() != null) {
                ImageView imageViewLogo = (ImageView) activity.findViewById(R.id.imageViewLogo);
                if (imageViewLogo != null) {
                    imageViewLogo.setImageDrawable(ContextCompat.getDrawable(context, context.getResources().getIdentifier(imageHeader, "drawable", context.getPackageName())));
                }
                // Inform the mainActivity that a logo header is shown
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).isLogoFragment = true;
                }
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                activity.setTitle(title);
            }
        }

    }

    private void openChallengeDetail() {
        if (!TextUtils.isEmpty(id_challenge)) {
            String lang = Utils.getLang(FacebookSdk.getApplicationContext());
            // The challenge is fetched with the application context and the current language, and
            // the result comes back through the callback.
            DBManagerAppData.getPushChallenge(FacebookSdk.getApplicationContext(), id_challenge, lang, item -> {
                if (item != null) {
                    int id = item.getId();
                    if (mCallback != null) {
                        if (getArguments() != null) {
                            // Clearing the flag in the arguments means a recreated view shows the
                            // page instead of opening the challenge again.
                            getArguments().putBoolean("showChallengeDetail", false);
                        }
                        mCallback.openChallengeDetailWithId(id, item);
                    }
                }
            });
        }
    }

    protected void setWebview() {

        progressBar = view.findViewById(R.id.progress_bar);
        WebView webView = view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Tints the indeterminate spinner with the app accent color, shown from page start until
        // page finished.
        if (progressBar.getIndeterminateDrawable()!=null) {
            progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();

                // The markers are checked in order, before openInApp. "push_page=false" returns
                // false so this WebView loads the link. "push_page=true" opens it in
                // WebviewGeneralActivity. "external_page=true" hands it to
                // Utils.startChromeActivity.
                if (url.contains("x_skitude_push_page=false")) //html dentro de la app
                {
                    Log.i("tram", "x_skitude_push_page=false");

                    return false;
                } else if (url.contains("x_skitude_push_page=true")) //abrir url en app
                {
                    Log.i("tram", "x_skitude_push_page=true");
                    Intent intent = new Intent(activity, WebviewGeneralActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("openInApp", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return true;
                } else if (url.contains("x_skitude_external_page=true")) //abrir url en navegador
                {
                    Utils.startChromeActivity(url, activity);
                    return true;
                }


                if (openInApp) //abrir url en app
                {
                    Log.i("tram", "openInApp");

                    view.loadUrl(url);
                    return false;
                }

                // URLs starting with the stored url_scheme followed by "://" are routed inside the
                // app. Any other link is sent to an ACTION_VIEW intent, and this activity finishes
                // with no transition animation.
                SharedPreferencesHelper sh = SharedPreferencesHelper.getInstance(activity);
                if (url.startsWith(sh.getString("url_scheme", "") + "://")) {
                    openMainActivity(url);
                } else {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    activity.startActivity(i);
                    activity.overridePendingTransition(0, 0);
                    activity.finish();

                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // With a null MIME type, WebView treats the description as HTML. A null base URL means
        // relative links have no origin to resolve against.
        webView.loadDataWithBaseURL(null, description, null, "UTF-8", null);
    }

    public void openMainActivity(String url) {
        Intent intent = Utils.goToMainActivity(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        String prefix = url.substring(url.indexOf("://") + 3);
        if (url.contains("?")) {
            prefix = prefix.replace(url.substring(url.indexOf("?")), "");
        }
        try {
            // Everything after "url=" is kept, including any further "?" or "=", so a nested link
            // survives whole.
            if (url.contains("url=")) {
                bundle.putString("url", url.substring(url.indexOf("url=") + 4));
            }
            // A "?" with no "=" makes the key substring end at -1, which throws. The catch logs
            // it, and only the url extra, if any, is kept.
            if (url.contains("?")) {
                String value = url.substring(url.indexOf("=") + 1);
                String key = url.substring(url.indexOf("?") + 1, url.indexOf("="));
                bundle.putString(key, value);
            }
        } catch (Exception e) {
            Log.e("Error en obtenir la url", e.getMessage());
        }
        bundle.putString("startFragment", prefix);
        // urlParam also uses the first "=" in the URL, so it matches the id value only when "id="
        // is the first parameter.
        if (url.contains("id=")) {
            bundle.putString("urlParam", url.substring(url.indexOf("=") + 1));
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    protected void setData() {
        // The database is queried only for an empty description. The app-data lookup uses the page
        // language and falls back to rt data when it finds nothing. setWebview runs only if some
        // text is found, otherwise the WebView stays unloaded.
        if (description != null && description.isEmpty()) {
            if (fromRtData) {
                Utils.getLang(context);
                description = DBManagerRtData.getPageInfo(context, reference);
            } else {
                String lang = DBManagerAppData.getPagesLang(context);
                description = DBManagerAppData.getPageInfo(context, lang, reference);
                if (TextUtils.isEmpty(description)) {
                    description = DBManagerRtData.getPageInfo(context, reference);
                }
            }
            if (description != null && !description.isEmpty()) {
                setWebview();
            }
        } else {
            setWebview();
        }
    }

    /**
     * Dropping the cached view makes the next onCreateView inflate a new one and re-read the
     * arguments. The fragment instance itself is kept, for example while it sits on the back
     * stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        view = null;
    }

    /**
     * Implemented by the host activity, which receives both the challenge id and the loaded item.
     */
    public interface ChallangeListener {
        void openChallengeDetailWithId(int id, ChallengeItem item);
    }
}

/*
 * Hosts an Android WebView in a fragment. It loads either a URL from the fragment arguments, after
 * adding a user token and tracking flags, or inline HTML for pages. For each navigation it decides
 * whether to load in place, push a new webview fragment, open an external browser, or hand off to
 * the dialer, mail or a deep link. A JavaScript bridge named "JSInterface" lets the page ask for
 * the user position, a camera photo, QR and NFC reads and a refreshed token, and answers by
 * running JS callbacks such as skReturnUserQR. Cookies are copied per host between CookieManager
 * and Globalvariables. onCreateView must run first, because it reads the arguments and builds the
 * WebView through setView and then setWebview.
 */
package com.syrivan.skitudelibrary.webviews;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.hypertrack.hyperlog.HyperLog;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class WebviewGeneral extends SkitudeFragment{

    /**
     * Implemented by a hosting activity and set through setNewWebviewListener. openQR and openNFC
     * are reached from the JS bridge, and pushNewWebview is used only when
     * isWebviewGeneralActivity is true.
     */
    public interface mCallbackWebviewActivity {
        void pushNewWebview(String url, boolean default_behavior_push, String titlePage);
        void openQR();
        void openNFC();
        void goToLoginWindow();
    }

    /**
     * Obtained in onAttach by casting the activity field; openChallengeDetail calls it once the
     * challenge has been loaded.
     */
    public interface ChallangeListener {
        void openChallengeDetailWithId(final int id_challenge, final ChallengeItem challengeItem);
    }


    /**
     * Null until setNewWebviewListener is called.
     */
    protected mCallbackWebviewActivity webviewActivityListener;
    public ChallangeListener mCallback;

    protected ZXingScannerView mScannerView;
    protected WebView webview;
    protected ProgressBar progressBar;
    protected String url;

    /**
     * Filled from the arguments in onCreateView. The defaults used there for column and key match
     * these initializers, but languageKey falls back to "language" rather than the value written
     * here.
     */
    protected String database = "";
    protected String table = "urls";
    protected String column = "value";
    protected String key = "key";
    protected String languageKey = "languageKey";
    protected String reference = "";

    /**
     * While either flag is set, shouldOverrideUrlLoading keeps links inside this WebView.
     * onPageFinished clears both flags once the first started page finishes, but only when
     * openInAppFirstTime is set.
     */
    protected boolean openInApp = false;
    protected boolean openInAppFirstTime = false;
    protected boolean showLoading = true;
    /**
     * When true, the first onPageFinished turns showLoading off, so later page starts no longer
     * show the spinner.
     */
    protected boolean showOnlyFirstLoading = false;
    /**
     * When set, a QR scan starts at creation, and the first result read replaces url and is
     * loaded.
     */
    protected boolean openQr = false;
    /**
     * The first non-null URL seen by onPageStarted. onPageFinished compares against it to detect
     * that the initial page is done.
     */
    protected String firstUrl = "";
    protected String thirdDimension = "";

    protected OnBackbuttonCallback webViewCallback;
    /**
     * urlAnt holds the last URL seen by shouldOverrideUrlLoading, so a repeat of the same URL
     * falls through to the default WebViewClient handling.
     */
    protected String screenNameDetail, urlAnt = "";
    protected boolean sendWebViewCallback = true;
    protected boolean default_behavior_push = false;
    protected boolean default_behavior_replace = false;
    /**
     * Toggle for push behaviour: one link loads in place and sets it, the next link pushes a new
     * fragment and clears it.
     */
    protected boolean openNewWebview = false;
    /**
     * Updated only by onLocationChanged, which fires after this fragment registers with EventBus
     * for a page that asks for location.
     */
    protected Location myLocation;
    /**
     * Set once a started page carries x_skitude_use_location=true; onStop then lowers the location
     * update rate and unregisters.
     */
    protected boolean needLocation = false;
    protected String description = "";
    protected String id_challenge = "";
    protected boolean showChallengeDetail = false;
    protected boolean isPage  = false;
    protected String imageHeader = "";
    protected View view;
    protected boolean webcam = false;
    /**
     * Target size of the photo returned to the page, taken from the latest skGetUserMedia call.
     */
    protected int maxWidthPic, maxHeightPic;
    /**
     * When true, pushNewWebview delegates to webviewActivityListener instead of running its own
     * fragment transaction.
     */
    protected boolean isWebviewGeneralActivity = false;
    protected String source = "";


    @Override
    public void onAttach(Context context) {
        // If the first cast throws, the second is skipped too, so mCallback stays null even when
        // the activity implements ChallangeListener.
        super.onAttach(context);
        try {
            webViewCallback = (OnBackbuttonCallback) context;
            mCallback = (ChallangeListener) activity;
        } catch ( ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the soft keyboard opens, so the keyboard does not cover web form
        // fields.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button first steps back in WebView history. With no history it pops the
        // fragment back stack, and returns true only when that pop happened; every other case
        // falls to super.
        if (item.getItemId() == android.R.id.home) {
            try {
                if (this.canGoBack()) {
                    goBack();
                } else {
                    if (getActivity() != null && getActivity().getSupportFragmentManager().popBackStackImmediate()) {
                        return true;
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // All setup depends on the arguments. With no bundle the view is not inflated here, only
        // screen analytics runs, and the current view field is returned, which can be null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            database = bundle.getString("database");
            showLoading = bundle.getBoolean("showLoading", true);
            openInApp = bundle.getBoolean("openInApp", false);
            openInAppFirstTime = bundle.getBoolean("openInAppFirstTime", false);
            showOnlyFirstLoading = bundle.getBoolean("showOnlyFirstLoading", false);
            screenNameDetail = bundle.getString("screenNameDetail", "");
            thirdDimension = bundle.getString("thirdDimension", "");
            column =  bundle.getString("column", "value");
            key =  bundle.getString("key", "key");
            languageKey =  bundle.getString("languageKey", "language");
            sendWebViewCallback = bundle.getBoolean("sendWebViewCallback", true);
            showChallengeDetail = bundle.getBoolean("showChallengeDetail");
            id_challenge = bundle.getString("id_challenge");
            description =  bundle.getString("description", "");
            isPage = bundle.getBoolean("isPage", false);
            reference = bundle.getString("reference");
            title = bundle.getString("title");
            screenName = bundle.getString("screenName");
            default_behavior_push = bundle.getBoolean("default_behavior_push");
            imageHeader = bundle.getString("image_header");
            webcam = bundle.getBoolean("webcam", false);
            isWebviewGeneralActivity = bundle.getBoolean("isWebviewGeneralActivity", false);
            openQr = bundle.getBoolean("openQr", false);
            source = bundle.getString("source", "");
            // tel: and mailto: URLs are handed to the dialer or mail app and skip the token and
            // tracking rewrite. The view is still built below.
            if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                openTel();
            } else  if (!TextUtils.isEmpty(url) && url.startsWith("mailto:")) {
                openMail();
            } else {

                // For pages the HTML comes from description, looked up by reference in app data
                // when it was not passed. When showChallengeDetail is set, the challenge detail
                // opens instead and description is left as given.
                if (isPage) {
                    if (!showChallengeDetail) {
                        if (TextUtils.isEmpty(description)) {
                            description = DBManagerAppData.getPageInfo(context, DBManagerAppData.getPagesLang(context), reference);
                        }
                    } else {
                        openChallengeDetail();
                    }
                }


                if (url != null) {
                    setDefaultBehavior();
                    // Analytics metadata for the URL is looked up in realtime data first, then in
                    // app flags only when no realtime entry with an action is found.
                    RtData_Urls g = DBManagerRtData.getUrlInfo(context, url);
                    // Remove params in url to find without params
                    if (g == null && url.contains("?")) {
                        String urlChange = this.url.substring(0, this.url.lastIndexOf("?"));
                        g = DBManagerRtData.getUrlInfo(context, urlChange);
                    }

                    if (g != null && g.getOpenlink_action() != null) {
                        sendEventFirebaseUrls(g.getOpenlink_category(), g.getOpenlink_action(), g.getOpenlink_tag());
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            // The app-flag lookup uses url as it stands after setDefaultBehavior,
                            // not the query-stripped form.
                            AppData_AppFlags gA = DBManagerAppData.getUrlInfo(context, url);
                            if (gA != null && gA.getOpenlink_action() != null) {
                                sendEventFirebaseUrls(gA.getOpenlink_category(), gA.getOpenlink_action(), gA.getOpenlink_tag());
                            }
                        }
                    }
                }

                if (openQr) {
                    // Asks the host activity to open the scanner; the result comes back through
                    // onQRread.
                    skGetUserQR();
                }
            }

            // The view is inflated only once. When the fragment's view is created again, the same
            // view with its WebView and loaded page is returned.
            if (view == null) {
                setView(inflater, container);
                setWebview();
            }
        }

        if (!TextUtils.isEmpty(screenName)) {
            // thirdDimension is sent as an extra analytics dimension only when not empty; with no
            // screenName the screen is reported as "webview".
            if (thirdDimension.isEmpty()) {
                Utils.sendScreenNameToAnalytics(screenName, activity, null);
            } else {
                Utils.sendScreenNameToAnalytics(screenName, activity, thirdDimension);
            }
        } else {
            Utils.sendScreenNameToAnalytics("webview", activity, null);
        }
        if (getActivity() != null) {

            ImageView imageView = activity.findViewById(R.id.imageViewLogo);
            // A header image given by drawable name replaces the title. getIdentifier resolves the
            // name at runtime and returns 0 when no drawable has that name.
            if (!TextUtils.isEmpty(imageHeader) && imageView != null) {
                if (activity.getSupportActionBar() != null) {
                    imageView.setImageResource(res.getIdentifier(imageHeader, "drawable", this.context.getPackageName()));
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).setLogoFragment(true);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(title)) {
                    activity.setTitle(title);
                }

            }
        }
        return view;
    }

    /**
     * Opens the dialer with the number filled in, not a direct call. A missing handler shows a
     * toast instead of crashing.
     */
    private void openTel() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentUtils intentUtils = new IntentUtils(context);
            intentUtils.startImplicitIntent(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT).show();
        }
    }


    private void openMail() {
        Utils.openEmail(activity, url.substring(7));
    }



    /**
     * Rewrites url in place and sets the behaviour flags. url must be non-null because startsWith
     * is called on it.
     */
    private void setDefaultBehavior() {
        //Add user token to domains
        String user_token = CorePreferences.getSuuid(context, "");
        String urlHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if ((!TextUtils.isEmpty(urlHost) && urlHost.contains("skiresort.example")) || (!TextUtils.isEmpty(urlHost) && urlHost.contains("skioo"))) {
            if (!url.contains("user-token")) {
                url += (url.contains("?") ? "&" : "?") + "user-token=" + ((user_token.isEmpty() || user_token.equals("0") ? "0" : user_token));
            }
        }

        // App-scheme links also open the main activity through a deep link; the rest of this
        // method still runs.
        if (url.startsWith(CorePreferences.getUrlScheme(activity) + "://")) {
            Utils.openMainActivityDeepLink(url, activity);
        }

        // Both flags are matched plain and with the '=' percent-encoded as %3D. They are only ever
        // set to true here, never cleared.
        if (url.contains("x_skitude_default_behavior=push") || url.contains("x_skitude_default_behavior%3Dpush")) {
            default_behavior_push = true;
        }

        if (url.contains("x_skitude_default_behavior=replace") || url.contains("x_skitude_default_behavior%3Dreplace")) {
            default_behavior_replace = true;
        }

    }


    /**
     * Logs a screen_view for the current screenName, then a "url_click" event carrying the given
     * category, action and tag.
     */
    public void sendEventFirebaseUrls(String category, String action, String tag) {
        SkitudeApplication application = (SkitudeApplication) activity.getApplication();

        FirebaseAnalytics mFirebaseAnalytics = application.getTrackerFirebaseAnalytics();

        Bundle bundleScreenTracking = new Bundle();
        bundleScreenTracking.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleScreenTracking);

        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("action", action);
        bundle.putString("tag", tag);

        mFirebaseAnalytics.logEvent("url_click", bundle);
    }


    /**
     * Host of the initial URL; onLoadResource stores the consent cookie under it. It stays empty
     * when url cannot be parsed.
     */
    protected String hostInit = "";
    public void setWebview() {
        progressBar = view.findViewById(R.id.progress_bar);
        webview = view.findViewById(R.id.webView);
        webview.addJavascriptInterface(this, "JSInterface");
        WebSettings webSettings = webview.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort (true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDomStorageEnabled(true);
        // Caching is turned off only for webcam pages whose URL contains one specific substring,
        // so those loads are fetched fresh.
        webSettings.setCacheMode(webcam && url.contains("feratel") ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager.getInstance().setAcceptThirdPartyCookies(webview,true);

        // Restores cookies saved for this host in earlier loads. The stored string is split on ';'
        // and each part is set on its own, e.g. "a=1;b=2" sets "a=1" and then "b=2". A URL that
        // URL cannot parse is logged and skipped.
        try {
            URL mURL = new URL(url);
            hostInit = mURL.getHost();
            String cookies = Globalvariables.getCookies(hostInit);
            if (!TextUtils.isEmpty(cookies)) {
                String[] allCookies = cookies.split(";");
                for (int i = 0; i < allCookies.length; i++) {

                    CookieManager.getInstance().setCookie(hostInit, allCookies[i]);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }




        if (progressBar.getIndeterminateDrawable() != null) {

            // Tints the indeterminate spinner with the app accent colour.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
        }
        webview.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                // Only the first non-null URL is kept, so redirects and later navigations do not
                // overwrite it.
                if (url != null && firstUrl.isEmpty()) {
                    firstUrl = url;
                }
                super.onPageStarted(view, url, favicon);

                if (progressBar != null && showLoading) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Registers for LocationChanged events so the JS position getters have data. With
                // permission, higher-rate updates are requested over EventBus; otherwise
                // Utils.requestLocation is called.
                if (url != null && url.contains("x_skitude_use_location=true")) {
                    needLocation = true;
                    if (!EventBus.getDefault().isRegistered(WebviewGeneral.this)) {
                        EventBus.getDefault().register(WebviewGeneral.this);
                    }
                    if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
                        EventBusEvents.UpdateLocationUpdates updateLocationUpdates = new EventBusEvents.UpdateLocationUpdates(4, 2000, 2000, LocationRequest.PRIORITY_HIGH_ACCURACY);
                        EventBus.getDefault().post(updateLocationUpdates);
                    } else {
                        Utils.requestLocation(activity);
                    }

                }

            }


            @Override
            public void onPageFinished(WebView view, final String url) {


                if(progressBar != null) {

                    // Copies the cookies the WebView now holds for this host back into
                    // Globalvariables, so later loads and new fragments can restore them.
                    Log.i("tram", "openInApp");
                    try {
                        URL url1 = new URL(url);
                        String cookie = CookieManager.getInstance().getCookie(url1.getHost());
                        Globalvariables.setCookies(url1.getHost(), cookie);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Once the first page finishes, both in-app flags clear, so later links follow
                    // the push, replace or external-browser rules.
                    if(openInAppFirstTime) {
                        if (url != null && url.equals(firstUrl)) {
                            openInApp = false;
                            openInAppFirstTime = false;
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    if (showOnlyFirstLoading) {
                        showLoading = false;
                    }

                    // On the same webcam pages that skip the cache, the page's own videoPlay()
                    // function is called after load.
                    if (webcam && url.contains("feratel")) {
                        webview.loadUrl("javascript:(function() { videoPlay(); })()");
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                try {
                    // When the page logs a consent acceptance, the whole request URL is saved as a
                    // CookieConsent cookie under the initial host. Any exception here is ignored.
                    if (url.startsWith("https://consent.cookiebot.com/logconsent.ashx?action=accept")) {
                        Globalvariables.setCookies(hostInit, "CookieConsent=" + url);
                    }
                } catch (Exception e) {

                }
                super.onLoadResource(view, url);
            }



            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                // The url field follows every navigation, so openMail, pushNewWebview and later
                // token loads use the clicked link.
                WebviewGeneral.this.url = url.getUrl().toString();
                // The same URL twice in a row skips every rule below and is left to the default
                // WebViewClient handling.
                if (WebviewGeneral.this.url.equals(urlAnt)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    urlAnt = WebviewGeneral.this.url;
                }


                 // App-scheme links open in the main activity. For every other link,
                 // screenNameDetail, when set, is reported to analytics.
                 if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.startsWith(CorePreferences.getUrlScheme(activity) + "://")) {
                    Utils.openMainActivityDeepLink(WebviewGeneral.this.url, activity);
                    return true;
                } else  if (!screenNameDetail.isEmpty()) {
                    Utils.sendScreenNameToAnalytics(screenNameDetail, activity, null);
                }


                // After starting the dialer the current page is reloaded and the tel: link itself
                // is not loaded.
                if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(WebviewGeneral.this.url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IntentUtils intentUtils = new IntentUtils(context);
                    intentUtils.startImplicitIntent(intent);
                    view.reload();
                    return true;
                } else if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.startsWith("mailto:")) {
                    openMail();
                    return true;
                } else  if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.contains("x_skitude_push_page=false")) {
                    Log.i("tram", "x_skitude_push_page=false");
                    progressBar.setVisibility(View.VISIBLE);
                    loadUrl(view, WebviewGeneral.this.url);
                    return false;
                } else if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.contains("x_skitude_push_page=true")) {
                    Log.i("tram", "x_skitude_push_page=true");
                    pushNewWebview(WebviewGeneral.this.url.contains("?x_skitude_push_page=true") ? WebviewGeneral.this.url.replace("?x_skitude_push_page=true", "") : WebviewGeneral.this.url.contains("&x_skitude_push_page=true") ? WebviewGeneral.this.url.replace("&x_skitude_push_page=true", "") : WebviewGeneral.this.url.replace("x_skitude_push_page=true", ""));
                    return true;
                } else if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.contains("x_skitude_open_browser=true")) {
                    // Opens the link outside the app with an ACTION_VIEW intent started through
                    // IntentUtils.
                    new IntentUtils(view.getContext()).startExplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WebviewGeneral.this.url)));
                    return  true;
                } else if (WebviewGeneral.this.url != null && WebviewGeneral.this.url.contains("x_skitude_external_page=true")) {
                    // The link goes to Utils.startChromeActivity, and this fragment is popped from
                    // the back stack.
                    Utils.startChromeActivity(WebviewGeneral.this.url, activity);
                    popBackStack();
                    return true;
                } else  if (openInApp || openInAppFirstTime) {
                    if (default_behavior_push) {
                        // The toggle alternates. The first link loads in place and sets
                        // openNewWebview; the second pushes a new fragment and clears it; the
                        // third loads in place again.
                        if (openNewWebview) {
                            openNewWebview = false;

                            pushNewWebview(WebviewGeneral.this.url);
                            return true;
                        }
                        openNewWebview = true;

                        progressBar.setVisibility(View.VISIBLE);
                        loadUrl(view, WebviewGeneral.this.url);
                        return false;
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        loadUrl(view, WebviewGeneral.this.url);
                        return false;
                    }

                } else  if (default_behavior_push) {
                    if (openNewWebview) {
                        openNewWebview = false;
                        pushNewWebview(WebviewGeneral.this.url);
                        return true;
                    }
                    openNewWebview = true;
                    progressBar.setVisibility(View.VISIBLE);
                    loadUrl(view, WebviewGeneral.this.url);
                    return false;
                } else if(default_behavior_replace) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadUrl(view, WebviewGeneral.this.url);
                    return false;
                } else {
                    // With no flag or mode set, links leave the WebView through
                    // Utils.startChromeActivity.
                    Utils.startChromeActivity(WebviewGeneral.this.url, activity);
                    return true;
                }
            }
        });

        if (isPage) {
            // Inline HTML from description is loaded with no base URL, so the token, header and
            // tracking-flag steps in openUrl do not apply.
            webview.loadDataWithBaseURL(null,description, null, "UTF-8", null);
        } else {
            openUrl();
        }
    }

    /**
     * Sets the cookies stored for the target host, then loads the URL. A string that URL cannot
     * parse throws before loadUrl, so nothing is loaded and the error is only logged.
     */
    private void loadUrl(WebView webView, String url) {

        try {
            URL mURL = new URL(url);
            String cookies = Globalvariables.getCookies(mURL.getHost());
            if (!TextUtils.isEmpty(cookies)) {
                String[] allCookies = cookies.split(";");
                for (int i = 0; i < allCookies.length; i++) {
                    CookieManager.getInstance().setCookie(mURL.getHost(), allCookies[i]);
                }
            }

            webView.loadUrl(url);
            HyperLog.i("loadUrl", url);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches an API token asynchronously, then loads the current url field with it.
     */
    private void openUrl() {

        CorePreferences.getFirebaseUserTimeStampExp((userTimestamptExp) -> {


            // Refreshes the token when it expires within 600 seconds, e.g. an expiry at now+300
            // takes the refreshing path and one at now+1200 uses the stored token.
            if ((TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 600) > userTimestamptExp) {
                CorePreferences.getUserTokenForApiRefreshing((userToken -> {
                    loadUrl(userToken);
                }));

            } else {

                CorePreferences.getUserTokenForApi((userToken -> {
                    loadUrl(userToken);
                }));

            }
        });

    }

    /**
     * Despite the name, returns a login method rather than query strings. With a non-empty token,
     * the first authorized domain that matches the URL decides it, and a match without a method
     * gives "header". It returns "" when the token is empty or no domain matches.
     */
    public static String addQueryStrings(Context context, String userToken, String url) {
        List<AppData_AuthorizedDomains> domainList = DBManagerAppData.getAuthorizedDomains(context);
        boolean isAuthorizedDomain = false;
        int i = 0;
        String loginMethod = "";
        if (!TextUtils.isEmpty(userToken)) {
            while (!isAuthorizedDomain && i < domainList.size()) {
                isAuthorizedDomain = isUrlOnDomain(url, domainList.get(i).getDomain());
                if (isAuthorizedDomain && domainList.get(i).getLogin_method() != null) {
                    loginMethod = domainList.get(i).getLogin_method();
                }
                i++;
            }

            if (isAuthorizedDomain && loginMethod.isEmpty()) {
                loginMethod = "header";
            }
        }
        return loginMethod;
    }

    /**
     * Matches exact host or any subdomain, ignoring case. A domain without a scheme is parsed as
     * https. For example "api.example.com" matches "example.com", but "badexample.com" does not
     * because a leading dot is required.
     */
    private static boolean isUrlOnDomain(String url, String domain) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String domainHost = Uri.parse(domain.contains("://") ? domain : "https://" + domain).getHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domainHost)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        domainHost = domainHost.toLowerCase(Locale.ROOT);
        return host.equals(domainHost) || host.endsWith("." + domainHost);
    }


    private void loadUrl(String userToken) {

        Map<String, String> headers = new HashMap<>();
        // "querystring" appends the stored query_string preference, when not empty, to the URL.
        // Any other non-empty method sends the token in an Authorization header.
        String loginMethod = addQueryStrings(context, userToken, url);
        if (!TextUtils.isEmpty(loginMethod)) {
            if (loginMethod.equals("querystring")) {
                if (!TextUtils.isEmpty(CorePreferences.getGenericKey(context, "query_string", "").toString())) {
                    url += (url.contains("?") ? "&" : "?") + CorePreferences.getGenericKey(context, "query_string", "").toString();
                }
            } else {
                headers.put("Authorization", " Bearer " + userToken);
            }
        }

        if (!TextUtils.isEmpty(url)) {
            HyperLog.i("loadUrl", url);
            // PDFs are handed to an external viewer, and the back press then closes this fragment
            // instead of leaving it blank.
            if (url.endsWith(".pdf")) {
                IntentUtils intentUtils = new IntentUtils(context);
                intentUtils.startExplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                activity.onBackPressed();
            } else {
                progressBar.setVisibility(View.VISIBLE);
                // URLs containing this substring are loaded without headers and without the
                // tracking flag.
                if (url.contains("invision")) {
                    webview.loadUrl(url);
                } else {

                    // The tracking flag is appended only once, with '?' or '&' chosen by whether a
                    // query already exists.
                    if (!url.contains("x_skitude_tracking_authorization=true")) {
                        url += (url.contains("?") ? "&" : "?") + "x_skitude_tracking_authorization=true";
                    }
                    webview.loadUrl(url, headers);
                }
            }
        }
    }


    /**
     * Loads the challenge asynchronously and hands it to mCallback. Nothing happens without an id,
     * when no challenge is found, or when mCallback is null.
     */
    private void openChallengeDetail() {

        if (!TextUtils.isEmpty(id_challenge)) {

            String locale = Utils.getLang(context);
            DBManagerAppData.getPushChallenge(context, id_challenge, locale, challengeItem -> {

                if (challengeItem != null) {
                    int id = challengeItem.getId();
                    if (mCallback != null) {
                        if (getArguments() != null) {
                            // Clearing the argument stops a later onCreateView from opening the
                            // detail again.
                            getArguments().putBoolean("showChallengeDetail", false);
                        }
                        mCallback.openChallengeDetailWithId(id, challengeItem);
                    }
                }

            });
        }
    }



    /**
     * Opens the link in a new webview fragment with push behaviour and in-app mode. When hosted by
     * the webview activity, it delegates to its listener along with the current title.
     */
    public void pushNewWebview(String url) {
        if (isWebviewGeneralActivity) {
            if (webviewActivityListener != null) {
                webviewActivityListener.pushNewWebview(url, this.default_behavior_push, title);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("default_behavior_push", this.default_behavior_push);
            bundle.putBoolean("openInApp", true);
            WebviewGeneral webviewGeneral = new WebviewGeneral();
            webviewGeneral.setArguments(bundle);
            FragmentTransaction ftNew = mainFM.beginTransaction();
            ftNew.replace(R.id.main_container, webviewGeneral, "fragmentWebviewDetail");
            // The pop is queued before the commit, so the new fragment takes the current
            // back-stack entry's place instead of stacking on top of it.
            mainFM.popBackStack();
            ftNew.addToBackStack(null);
            ftNew.commit();
        }
    }



    public void setView(final LayoutInflater inflater, final ViewGroup container) {
        view = inflater.inflate(R.layout.webview_fragment, container, false);
    }

    //CUSTOM BACK PRESSED CALLBACK
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(webViewCallback != null) {
            webViewCallback.removeCustomBackButton();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns false before setWebview has run, since webview is still null.
     */
    public boolean canGoBack() {
        return webview != null && webview.canGoBack();
    }

    public  void goBack() {
        if (webview != null) {
            webview.goBack();
        }
    }




    //************ JAVASCRIPT INTERFACE FUNCTIONS *************


    @JavascriptInterface
    public void get3dMapUserPosition() {
        // Bridge calls do not arrive on the main thread, so the WebView call is posted to the UI
        // thread. Nothing is returned until a location event has arrived.
        SkitudeApplication.runOnUiThread(() -> {
            if (myLocation != null) {
                // The JS call passes latitude then longitude as plain numeric arguments.
                webview.evaluateJavascript("javascript: set3dMapUserPosition(" + myLocation.getLatitude() + "," + myLocation.getLongitude() + ")", null);
            }
        });
    }

    @JavascriptInterface
    public void getInteractivePlanUserPosition() {
        SkitudeApplication.runOnUiThread(() -> {
            if (myLocation != null) {
                webview.evaluateJavascript("javascript: setInteractivePlanUserPosition(" + myLocation.getLatitude() + "," + myLocation.getLongitude() + ")", null);
            }
        });

    }

    @JavascriptInterface
    public void skGetUserMedia(int width, int height) {
        SkitudeApplication.runOnUiThread(() -> {
            this.maxWidthPic = width;
            this.maxHeightPic = height;
            if (!EventBus.getDefault().isRegistered(WebviewGeneral.this)) {
                EventBus.getDefault().register(WebviewGeneral.this);
            }
            if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, context)) {
                Log.i("Permissions", "Camera Permission OK");
                if (getActivity() != null) {
                    ((SkitudeActivity) getActivity()).setCurrentMediaRequestType(8);
                    ((SkitudeActivity) getActivity()).callCameraActions();
                }
            } else {
                Log.i("Permissions", "Camera Permission NO OK");

                if (!PermissionsHelper.checkPermission(Manifest.permission.CAMERA, context)) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA}, 8);
                }
            }
        });

    }

    @Subscribe
    public void OnPhotoSaved(EventBusEvents.OnPhotoSaved e) {
        try {
            if (Globalvariables.getBitmapImageCameraWebview() != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                Bitmap image = Globalvariables.getBitmapImageCameraWebview();
                float ratio;
                // ratio is always the long side over the short side, so it is at least 1.
                if (image.getWidth() > image.getHeight()) {
                    ratio = (float) image.getWidth() / image.getHeight();
                } else {
                    ratio = (float) image.getHeight() / image.getWidth();
                }
                int maxH = maxHeightPic;
                int maxW =  maxWidthPic;

                int orginalWidth = image.getWidth();


                // Create a scaled bitmap if necessary
                if(orginalWidth > maxWidthPic){
                    image = Bitmap.createScaledBitmap(image,  maxWidthPic, (int) (maxWidthPic * ratio), false);

                }

                // Example: a 600x1000 photo with a maximum of 800x600 is not narrowed. It is
                // cropped to the middle 600x600, starting at y=(1000-600)/2=200, and then scaled
                // to 800x600.
                if (image.getWidth() < maxWidthPic && image.getHeight() > maxHeightPic) {
                    image = Bitmap.createBitmap(image, 0, (image.getHeight() - maxHeightPic) / 2,
                    image.getWidth(), maxHeightPic);
                }


                Bitmap scaledBitmap = Bitmap.createScaledBitmap(image,  maxW, maxH, false);


                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();
                // NO_WRAP keeps the Base64 text on one line so it fits inside a single JS string
                // literal.
                String img_str = Base64.encodeToString(byteArray, Base64.NO_WRAP);

                webview.loadUrl("javascript: skReturnUserMedia('" + img_str + "')");
                // Clearing the shared bitmap means a later OnPhotoSaved without a new capture
                // reports error_generate_image.
                Globalvariables.setBitmapImageCameraWebview(null);

                image.recycle();
            } else {
                webview.loadUrl("javascript: skErrorUserMedia('error_generate_image')");
            }
        } catch (Exception ex) {
            webview.loadUrl("javascript: skErrorUserMedia('generic_error')");
        }
    }

    @Subscribe
    public void CameraPermissionResponse(EventBusEvents.CameraPermissionViewed e) {
        // Only a denial is reported to the page; a grant is handled by the activity's camera flow.
        if (!e.isCameraPermisionGranted()) {
            webview.loadUrl("javascript: skErrorUserMedia('permission_not_granted')");
        }

    }

    @JavascriptInterface
    public void skGetUserQR() {
        // Also called from onCreateView when openQr is set, so the listener must be set before
        // then.
        SkitudeApplication.runOnUiThread(() -> webviewActivityListener.openQR());
    }

    /**
     * Calls webview directly instead of posting to the UI thread, so it must be called on the main
     * thread. JSONObject.quote turns the scanned text into a valid JS string literal.
     */
    public void onQRread(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Scanned content is passed as a quoted JS string literal
            webview.loadUrl("javascript: skReturnUserQR(" + JSONObject.quote(result) + ")");
                // In QR-open mode the first result becomes the page URL and goes through the same
                // rewrite and token flow as the initial load.
                if (openQr) {
                    openQr = false;
                    url = result;
                    setDefaultBehavior();
                    openUrl();
                }
        } else {
            webview.loadUrl("javascript: skErrorUserQR('error_reading_qr')");
        }
    }

    /**
     * Posts the error code to the page's skErrorUserQR callback.
     */
    public void onQRerror(String error) {

        SkitudeApplication.runOnUiThread(() -> webview.loadUrl("javascript: skErrorUserQR('" + error + "')"));

    }

    public void onQRCanceled() {
        SkitudeApplication.runOnUiThread(() -> {
            webview.loadUrl("javascript: skCancelledUserQR()");
        });
    }

    /**
     * Does nothing until a listener has been set through setNewWebviewListener.
     */
    @JavascriptInterface
    public void skGetNFC() {
        if (webviewActivityListener != null) {
            webviewActivityListener.openNFC();
        }
    }

    /**
     * The NFC id is quoted with JSONObject.quote before being passed to skReturnNFC.
     */
    public void onNFCRead(String UUID) {
        SkitudeApplication.runOnUiThread(() -> webview.loadUrl("javascript: skReturnNFC(" + JSONObject.quote(UUID) + ")"));
    }


    public void onNFCerror(String error) {
        SkitudeApplication.runOnUiThread(() -> webview.loadUrl("javascript: skErrorNFC('" + error + "')"));
    }

    public void onNFCcanceled() {
        SkitudeApplication.runOnUiThread(() -> webview.loadUrl("javascript: skCancelledNFC()"));
    }


    @JavascriptInterface
    public void skRequestRefreshUserToken() {
        if (Utils.isInternetActive(context)) {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnSuccessListener(result -> {
                            CorePreferences.getUserTokenForApiRefreshing((refreshedToken) -> {
                                SkitudeApplication.runOnUiThread(() -> {
                                    if (webview != null && isAuthorizedPage(webview.getUrl())) {
                                        webview.loadUrl("javascript: skRecieveUserToken('" + refreshedToken + "')");
                                    }
                                });
                            });
                        });
            } else {
                CorePreferences.getUserTokenForApiRefreshing((refreshedToken) -> {
                    SkitudeApplication.runOnUiThread(() -> {
                        if (webview != null && isAuthorizedPage(webview.getUrl())) {
                            webview.loadUrl("javascript: skRecieveUserToken('" + refreshedToken + "')");
                        }
                    });
                });
            }
        } else {
            SkitudeApplication.runOnUiThread(() -> {
                webview.loadUrl("javascript: skErrorUserToken('no_internet')");
            });

        }
    }

    /**
     * Uses the same host rule as isUrlOnDomain, against the page shown now rather than the URL the
     * fragment was opened with. Entries with an empty or unparseable domain are skipped.
     */
    private boolean isAuthorizedPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        List<AppData_AuthorizedDomains> domainList = DBManagerAppData.getAuthorizedDomains(context);
        if (domainList == null) {
            return false;
        }
        for (AppData_AuthorizedDomains authorizedDomain : domainList) {
            String domain = authorizedDomain.getDomain();
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            String domainHost = Uri.parse(domain.contains("://") ? domain : "https://" + domain).getHost();
            if (TextUtils.isEmpty(domainHost)) {
                continue;
            }
            domainHost = domainHost.toLowerCase(Locale.ROOT);
            if (host.equals(domainHost) || host.endsWith("." + domainHost)) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onLocationChanged(EventBusEvents.LocationChanged e) {
        myLocation = e.getmLastLocation();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pages that asked for location get balanced-power updates after this fragment stops. The
        // unregister also drops the photo and camera-permission subscriptions.
        if(needLocation) {
            if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
                EventBusEvents.UpdateLocationUpdates updateLocationUpdates = new EventBusEvents.UpdateLocationUpdates(5000, 30000, 5000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                EventBus.getDefault().post(updateLocationUpdates);
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

    }

    /**
     * Must be called before the JS bridge uses openQR or openNFC, and before pushNewWebview when
     * isWebviewGeneralActivity is true.
     */
    public void setNewWebviewListener(mCallbackWebviewActivity e) {
        webviewActivityListener = e;
    }

}

/*
 * Sets up the whole app when its process starts: Firebase App Check, logging, a crash handler,
 * Lokalise translations, fonts, global variables, a local network-change receiver and
 * foreground/background tracking. Database loading runs as a chain of callbacks on worker threads:
 * app data is downloaded and migrated to Room, global variables are refreshed, then realtime data
 * is unzipped. That step picks either an installation-uuid request or a new session, and the chain
 * ends with dynamic resources and the caller's listener. The static download methods reach
 * instance methods through the mInstance singleton that onCreate sets. After the first foreground
 * call, later ones start uploads of pending tracks, photos and gymkhanas.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.syrivan.core.app.database.LocalDatabaseMigrator;
import com.syrivan.core.app.database.helpers.GeoPhotosHelper;
import com.syrivan.core.app.database.helpers.GymkhanaHelper;
import com.syrivan.core.app.database.helpers.TrackHelper;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.Metrics;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DynamicResources;
import com.syrivan.skitudelibrary.apputils.FontsTool;
import com.syrivan.skitudelibrary.apputils.NetworkChangeReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData;
import com.syrivan.skitudelibrary.database.DataBaseHelperMaster;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.geojson.DownloadGeoJson;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.hypertrack.hyperlog.HyperLog;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.lokalise.sdk.Lokalise;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with BackgroundManager in onCreate and unregistered in onTerminate; the unzip
 * callback only relays a successful result to EventBus.
 */
public class SkitudeApplication extends MultiDexApplication implements BackgroundManager.Listener, DataBaseHelperMaster.UnzipListener {

    public static final String TAG = "SkitudeApplication";
    /**
     * Set in onCreate; the static download methods call getInstance() on it, so they depend on
     * onCreate having run.
     */
    protected static SkitudeApplication mInstance;
    protected NetworkChangeReceiver mNetworkChangeReceiver;
    /**
     * The no-argument Handler binds to the looper of the thread that initialises this class;
     * runOnUiThread relies on that being the main thread.
     */
    private static final Handler mHandler = new Handler();
    protected FirebaseAnalytics mFirebaseAnalytics = null;
    protected boolean isInBackground = false;
    /**
     * Last user uuid handed to Firebase Analytics, kept so setUserId is only called again when the
     * stored uuid changes.
     */
    protected String userID = "";
    /**
     * True until the first onBecameForeground, which counts an app open instead of starting
     * uploads.
     */
    protected boolean firsTime = true;
    /**
     * Persisted open counter, incremented once per process on the first foreground call.
     */
    protected int openCount;
    protected int code;
    protected long lastForegroundCall;
    protected Utils.FinishListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase must be initialised before FirebaseAppCheck.getInstance() can return an
        // instance.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.setTokenAutoRefreshEnabled(true);
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Once the app-data helper calls back, the full download chain starts; when it reports
        // finished, local data is migrated and resort GeoJSON is downloaded.
        DataBaseHelperAppData.getInstance(this, () -> downloadAllDb(SkitudeApplication.this, () -> {
            LocalDatabaseMigrator migrator = new LocalDatabaseMigrator(getApplicationContext());
            migrator.migrateData();
            DownloadGeoJson.Companion.downloadResortGeojson(SkitudeApplication.this);
        }));
        mInstance = this;
        //Clear the selected external resort unless it must be remembered
        if (!CorePreferences.mustRememberSelectedResort(this)) {
            Globalvariables.emptyResortStack();
            // Resets the launcher id to 0 together with the cleared resort stack.
            CorePreferences.setIdLauncher(this, 0);

        }

        HyperLog.initialize(this);
        HyperLog.setLogLevel(Log.VERBOSE);

        // Replaces the default handler for uncaught exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CustomizedExceptionHandler(getApplicationContext()));

        // The Lokalise token and project id come from app-data metadata, so that database must be
        // readable this early.
        Lokalise.init(this, DBManagerAppData.getMetadata(this,"lokalise_api_token"), DBManagerAppData.getMetadata(this,"lokalise_project_id"));
        CorePreferences.setLokaliseBundleId(this, Lokalise.getCurrentBundleId());

        // For a language like "pt_br" the region passed is the text after the underscore in upper
        // case, "BR"; without an underscore only the language is set.
        if (Utils.getLang(this).contains("_")) {
            Lokalise.setLocale(Utils.getLangLocale(this), Utils.getLang(this).substring(Utils.getLang(this).indexOf("_") + 1).toUpperCase());
        } else {
            Lokalise.setLocale(Utils.getLang(this));
        }

        Lokalise.updateTranslations();
        FontsTool.getInstance() //
                .loadFont(this, Fonts.UBUNTU_BOLD.key, Fonts.UBUNTU_BOLD.path) //
                .loadFont(this, Fonts.UBUNTU_LIGHT.key, Fonts.UBUNTU_LIGHT.path) //
                .loadFont(this, Fonts.UBUNTU_REGULAR.key, Fonts.UBUNTU_REGULAR.path);

        AndroidThreeTen.init(this);
        lastForegroundCall = System.currentTimeMillis();

        // Global variables are set before the receiver is registered; the receiver only gets local
        // broadcasts with this action and is removed in onTerminate.
        setGlobalVariables();
        IntentFilter filter = new IntentFilter("com.syrivan.skitudelibrary.Utils.NetworkChangeReceiver");
        mNetworkChangeReceiver = new NetworkChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mNetworkChangeReceiver, filter);
        BackgroundManager.get().registerListener(this);

    }

    /**
     * Returns null until onCreate has assigned mInstance.
     */
    public static synchronized SkitudeApplication getInstance() {
        return mInstance;
    }

    /**
     * Offline, nothing happens and the listener is never called; online, every step runs off the
     * main thread.
     */
    public static void downloadAllDb(Context context, Utils.FinishListener listener) {
        if (Utils.isInternetActive(context)) {
            Thread th = new Thread(() -> {
                DataBaseHelperAppData.getInstance(context, true).download(context, context3 -> {
                    DataBaseHelperAppData.getInstance(context).migrateDataToRoom(context);
                    getInstance().setGlobalVariables();
                    Utils.ilog("AppDataTags", "start onFinishUnzipAppData");
                    // Dynamic resources and the caller's listener run only if downloadOthersDb
                    // calls back, which it skips when offline or when realtime data is already
                    // downloading.
                    downloadOthersDb(context, () -> {
                        DynamicResources dynamicResources = new DynamicResources(context);
                        dynamicResources.download();
                        if (listener != null) {
                            listener.onFinish();
                        }
                    });

                });
            });
            th.start();

        }
    }

    /**
     * Offline, global variables and metadata are refreshed synchronously and the listener is not
     * called; online, the listener is called on both the success and the exception path.
     */
    public static void downloadOthersDb(Context c, Utils.FinishListener listener) {
        if (Utils.isInternetActive(c)) {
            Thread th = new Thread(() -> {
                if (!DataBaseHelperSkitudeRTDATA.getInstance(c).isDownloading()) {
                    Utils.ilog("tram", "start DownloadingRtdata");
                    DataBaseHelperSkitudeRTDATA.getInstance(c).unzipDB(c, (context, b) -> {
                        try {
                            DBManagerAppData.downloadStylesGeoJson(context);


                            // Fallback used when the stored uuid is empty or not numeric. For "42"
                            // the parsed value is below 1495600, so a new installation uuid is
                            // requested. For "abc" the fallback is kept and a session starts. A
                            // null uuid also starts a session.
                            Integer newUuid = 1495601;
                            String installationUuid = CorePreferences.getInstallationUuid(context);
                            try {
                                if (!TextUtils.isEmpty(installationUuid)) {
                                    newUuid = Integer.parseInt(installationUuid);
                                }
                            } catch (NumberFormatException nfe) {
                            }

                            if (installationUuid != null && (installationUuid.isEmpty() || newUuid < 1495600)) {

                                getInstance().getUUidInstall(context);
                            } else {
                                getInstance().setNewSession(context);
                            }
                            // Only refreshes account preferences when a user name is stored and
                            // the device is still online.
                            if (!CorePreferences.getUsername(context).isEmpty() && Utils.isInternetActive(context)) {
                                new SkitudeAuth(context).getAccountAndSavePreferences(null);
                            }

                            if (b) {
                                EventBus.getDefault().post(new EventBusEvents.onFinishUnzipRtdata());
                            }
                            // The catch below also calls onFinish, so a failure anywhere in this
                            // block still lets the caller's chain continue.
                            listener.onFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFinish();
                        }

                    });
                }
            });
            th.start();
        } else {
            getInstance().setGlobalVariables();
            DBManagerAppData.getMetadataInfo(c);
        }

    }


    @Override
    public void onBecameForeground() {


        isInBackground = false;
        // The first call only bumps the persisted open count. Later calls record the time and,
        // when online, start uploads on a worker thread and post a foreground event.
        if (firsTime) {
            firsTime = false;
            int i = CorePreferences.getOpenCount(getApplicationContext(), 0);
            openCount = i + 1;
            CorePreferences.setOpenCount(getApplicationContext(), openCount);
        } else {
            lastForegroundCall = System.currentTimeMillis();

            if (Utils.isInternetActive(this)) {
                Thread th = new Thread(() -> getInstance().startUploadQueueIfNeeded());
                th.start();

                EventBus.getDefault().post(new EventBusEvents.onBecameForeground());
            }
        }


        // The version name is only used for the log line; "-" is logged if the package lookup
        // fails.
        String packageName = getPackageName();
        String appVersion;
        try {
            appVersion = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "-";
        }
        HyperLog.i("onBecameForeground:", "openCount: " + openCount + ", appVersion: " + appVersion);
    }

    @Override
    public void onBecameBackground() {
        isInBackground = true;
    }

    public boolean isInBackground() {
        return isInBackground;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (this.mNetworkChangeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mNetworkChangeReceiver);
            mNetworkChangeReceiver = null;
        }
        BackgroundManager.get().unregisterListener(this);
    }

    /**
     * Runs the task immediately on the main thread; from any other thread it is queued on
     * mHandler.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void setLocaleLokalise(String lang, String reg) {
        // An empty or null region falls back to a language-only locale.
        if (TextUtils.isEmpty(reg)) {
            Lokalise.setLocale(lang);
        } else {
            Lokalise.setLocale(lang, reg);
        }
    }

    public void startUploadQueueIfNeeded() {

        Log.i("Upload", "Start analizeLocalTracksAndUpdateIfNeeded : ");
        // Nothing is uploaded while TrackingService runs. Tracks also need isTrackFinished to
        // report true, while photos and gymkhanas are queued regardless.
        if (!Utils.isMyServiceRunning(TrackingService.class,this)) {
            if (CorePreferences.isTrackFinished(this, true)) {
                TrackHelper.INSTANCE.retrieveAndUploadTracks(this, null);
            }
            GeoPhotosHelper.INSTANCE.uploadToQueue(this, null);
            GymkhanaHelper.INSTANCE.uploadPendingGymkhanas(this);
        } else{ HyperLog.i("startUploadQueueIfNeeded:","User is tracking, will not update the tracks"); }
    }

    /**
     * Key and path pairs that onCreate passes to FontsTool.loadFont.
     */
    public enum Fonts {
        UBUNTU_BOLD("UBUNTU_BOLD", "fonts/Ubuntu-Bold.ttf"), //
        UBUNTU_LIGHT("UBUNTU_LIGHT", "fonts/Ubuntu-Light.ttf"), //
        UBUNTU_REGULAR("UBUNTU_REGULAR", "fonts/Ubuntu-Regular.ttf");

        public final String path;
        public final String key;

        Fonts(String key, String path) {
            this.path = path;
            this.key = key;
        }

    }

    /**
     * Creates the Analytics instance lazily under the lock. It re-sends the user id when the
     * stored uuid differs from the cached one. If the stored uuid is empty, only the cached userID
     * is cleared and Analytics is not told.
     */
    public synchronized FirebaseAnalytics getTrackerFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            if (!TextUtils.isEmpty(CorePreferences.getUserUuid(SkitudeApplication.this, ""))) {
                userID = CorePreferences.getUserUuid(SkitudeApplication.this, "");
                mFirebaseAnalytics.setUserId(userID);
            }
        }
        if(!TextUtils.isEmpty(CorePreferences.getUserUuid(SkitudeApplication.this, "")) && (!CorePreferences.getUserUuid(SkitudeApplication.this, "").equals(userID))){
            userID = CorePreferences.getUserUuid(SkitudeApplication.this, "");
            mFirebaseAnalytics.setUserId(userID);
        }
        if(TextUtils.isEmpty(CorePreferences.getUserUuid(this,"")) && !TextUtils.isEmpty(this.userID)){
            this.userID = "";
        }
        return mFirebaseAnalytics;
    }

    public void setGlobalVariables() {
        // Called from onCreate and again after app data or offline refreshes, so it must tolerate
        // repeated calls.
        Resources resources = this.getResources();

        String packageName = getPackageName();
        Globalvariables.setPackageName(packageName);
        String appVersionString = "";
        int appVersion = 0;

        try {
            appVersionString = getPackageManager().getPackageInfo(packageName, 0).versionName;
            // The major version is the part of versionName before the first dot, e.g. "4.12.1"
            // gives 4. A name with no dot makes indexOf return -1, so substring throws
            // StringIndexOutOfBoundsException and the major version stays 0.
            appVersion = Integer.parseInt(getPackageManager().getPackageInfo(packageName, 0).versionName.substring(0, getPackageManager().getPackageInfo(packageName, 0).versionName.indexOf(".")));

        } catch (PackageManager.NameNotFoundException | StringIndexOutOfBoundsException e) {
            // On failure the version string and the major version keep their defaults of "" and 0.
            e.printStackTrace();
        }
        Globalvariables.setAppVersionString(appVersionString);
        Globalvariables.setAppVersion(appVersion);

        // R.string.resort_id must hold an integer; a NumberFormatException here is not caught.
        Globalvariables.setIdResort(Integer.parseInt(resources.getString(R.string.resort_id)));
        Globalvariables.setIdResortsArray(resources.getString(R.string.id_resorts_array));
        // Navigation state is reset to 0 each time global variables are set.
        Globalvariables.setEstatNavegacio(0);

        Log.i("season", "Config app acabada");
    }

    public void getUUidInstall(Context context) {

        // The uuid is only requested when an API key is set. The error path and a missing key both
        // go straight to a new session, but a successful call that returns an empty uuid starts
        // none.
        if (!TextUtils.isEmpty(Globalvariables.getApi_key(getApplicationContext()))) {
            ApiAccount.getUuidInstall(context, new ApiAccount.UserUuidListener() {
                @Override
                public void onComplete(String uuid) {
                    // On success, saving the uuid and starting the session run on the main thread;
                    // on error, setNewSession runs on the callback's thread.
                    runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(uuid)) {
                            CorePreferences.setInstallationUuid(SkitudeApplication.this.getApplicationContext(), uuid);
                            setNewSession(getApplicationContext());
                        }
                    });
                }
                @Override
                public void onError(String errorMessage) {
                    HyperLog.e("getUUidInstall error: ", errorMessage);
                    setNewSession(context);
                }
            });
        } else {
            setNewSession(context);
        }

    }

    public void setNewSession(Context context) {

        // The push token is sent only when both a registration id and an API key exist. The
        // app-session metric is sent on its own thread, then the uploads run on this one.
        Thread th = new Thread(() -> {
            try {
                String regid = CorePreferences.getRegistrationId(getApplicationContext());
                if (!(regid == null || regid.isEmpty()) && !TextUtils.isEmpty(Globalvariables.getApi_key(getApplicationContext())))
                    PushNotifications.setDeviceToken(getApplicationContext(), regid);

                Thread th2 = new Thread(() ->  Metrics.newAppSession(getApplicationContext(), false, null));
                th2.start();
                startUploadQueueIfNeeded();
            } catch (Exception e) {
                HyperLog.e("setNewSession error:", e.getMessage());
            }
        });
        th.start();
    }

    //Notifies that the realtime data finished unzipping
    @Override
    public void onFinishUnzip(Context context, boolean downloadStatus) {

        // A false status (failed download) posts nothing.
        if (downloadStatus)
            EventBus.getDefault().post(new EventBusEvents.onFinishUnzipRtdata());
    }

    /**
     * Builds the weather repositories (ForecastMainFragment); it keeps this application as their
     * context.
     */
    public final com.syrivan.skitudelibrary.weather.di.Injection injection = new com.syrivan.skitudelibrary.weather.di.Injection(this);
}

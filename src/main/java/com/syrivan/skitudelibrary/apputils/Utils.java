/*
 * Static helpers shared across the app: session start and logout, window and dialog handling,
 * location permission prompts, formatting of times, distances and like counts, cursor field
 * readers, webview and deep-link routing, analytics screen events and translation lookup. Most
 * methods keep no state of their own and read shared app state through CorePreferences and
 * Globalvariables; the one field caches whether a test framework is on the classpath. Several
 * flows are asynchronous: openApp, getEmailBody and openWebWiewInApp wait on preference or
 * database callbacks before starting an activity or handing a result to a listener. The
 * showSimpleAlertDialog and showAlertDialogNoTitle overloads all funnel into the ten-argument
 * showSimpleAlertDialog, which leaves out any part whose text is empty.
 */
package com.syrivan.skitudelibrary.apputils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.exifinterface.media.ExifInterface;

import com.syrivan.core.ui.xml.welcome.WelcomeActivity;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.ApiAuth;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.webviews.WebviewGeneral;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.hypertrack.hyperlog.HyperLog;
import com.lokalise.sdk.LokaliseResources;
import com.vdurmont.semver4j.Semver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static or a nested interface, so callers use the class name and never need an
 * instance.
 */
@SuppressWarnings("FieldCanBeLocal")
public class Utils {

    /**
     * Created lazily by isRunningTest(). Null means the classpath probe has not run yet; after the
     * first call the cached result is reused for the rest of the process.
     */
    private static AtomicBoolean isRunningTest;


    /**
     * Appends one line of text to log.txt, with the path built from the app's external files
     * directory. An IOException is printed and swallowed, so callers get no signal when a write
     * fails.
     */
    public static void logToFile(Context context, String text) {

        File logFile = null;
        FileWriter fw = null;
        BufferedWriter buf = null;
        try {

            File sdCard = context.getExternalFilesDir(null);
            logFile = new File(sdCard + "log.txt");

            // The true argument opens the file in append mode, so earlier entries are kept instead
            // of being overwritten on each call.
            fw = new FileWriter(logFile, true);

            buf = new BufferedWriter(fw);
            buf.write(text);
            buf.newLine();
            buf.flush();
            // Once everything is complete, close the file handler
            buf.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard for the window that holds v. The view's window token identifies that
     * window, so v should be attached when this runs.
     */
    public static void closeKeyboard(Context c, View v) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Parses text of the form "language,country" into a Locale, and any missing part becomes an
     * empty string. For example "es,ES" gives Locale("es","ES"), "fr" gives Locale("fr",""), and
     * an empty string gives Locale("","").
     */
    public static Locale stringToLocale(String s) {
        StringTokenizer tempStringTokenizer = new StringTokenizer(s, ",");
        String language = (tempStringTokenizer.hasMoreTokens()) ? (String) (tempStringTokenizer
                .nextElement()) : "";
        String country = (tempStringTokenizer.hasMoreTokens()) ? (String) (tempStringTokenizer
                .nextElement()) : "";

        return new Locale(language, country);
    }

    /**
     * Makes the status bar transparent and paints the whole window background with the given
     * drawable resource, so the drawable shows behind the status bar. The flag that lets the
     * window draw system bar backgrounds has to be set before the status bar color has any effect.
     */
    public static void setStatusBarDrawable(Activity activity, int background) {
        Window window = activity.getWindow();
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
        window.setBackgroundDrawableResource(background);
    }

    /**
     * The light-status-bar flag turns the status bar icons dark for light backgrounds. Passing
     * false resets the system UI visibility to 0, which clears every flag and not only that one.
     */
    public static void changeStatusBarIconsColor(Activity activity, boolean makeItDark){
        if(makeItDark) activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Detects an instrumented test run by checking whether the Espresso class can be loaded. The
     * method is synchronized so that two first calls cannot both see null and race on the
     * initialisation.
     */
    public static synchronized boolean isRunningTest() {
        if (isRunningTest == null) {
            boolean test;
            try {
                Class.forName("androidx.test.espresso.Espresso");
                test = true;
            } catch (ClassNotFoundException e) {
                test = false;
            }
            // The result is stored once, and later calls return it without probing the classpath
            // again.
            isRunningTest = new AtomicBoolean(test);
        }
        return isRunningTest.get();
    }

    /**
     * Resolves the entry activity by reflection from the class name held in the main_activity
     * string resource, so each build can point at its own activity.
     */
    public static Intent goToMainActivity(Context context) {
        String mainActivity = context.getString(R.string.main_activity);
        try {
            // JAVA REFLECTION
            Class myClass = Class.forName(mainActivity);
            return new Intent(context, myClass);
        } catch (ClassNotFoundException e) {
        }

        // Reached only when the named class cannot be loaded; the library's own MainActivity is
        // the fallback target.
        return new Intent(context, MainActivity.class);
    }

    /**
     * Starts the app after the splash screen. It first re-registers the stored push token, then
     * asks asynchronously whether the user is logged in and decides on the main activity from that
     * answer.
     */
    public static void openApp(Context context) {

        String regID = CorePreferences.getRegistrationId(context);

        // The token is sent only when a non-empty registration id and a non-empty API key are both
        // present.
        if (regID != null && !regID.isEmpty() && !TextUtils.isEmpty(Globalvariables.getApi_key(context))) {
            PushNotifications.setDeviceToken(context, regID);
        }


        // Navigation happens only when this app version does not require login or the user is
        // already logged in. In any other case nothing is started from here.
        CorePreferences.islogged(context, islogged -> {
            if (!isRequiredLogin(context) || islogged) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isContentLocal", true);
                Intent mainActivity = goToMainActivity(context);
                // Clear-task together with new-task makes the main activity the only activity in a
                // fresh task, so back does not return to earlier screens. New-task is also what
                // allows starting from a context that is not an activity.
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.putExtras(bundle);

                // For logged-in users the account is fetched and saved to preferences first. The
                // main activity starts on both success and error, so a failed refresh never blocks
                // startup.
                if (islogged) {
                    SkitudeAuth skitudeAuth = new SkitudeAuth(context);
                    skitudeAuth.getAccountAndSavePreferences(new SkitudeAuth.SavePreferencesListener() {
                        @Override
                        public void onSavePreferences() {
                            new IntentUtils(context).startExplicitIntent(mainActivity);
                        }

                        @Override
                        public void onError(String error) {
                            new IntentUtils(context).startExplicitIntent(mainActivity);
                        }
                    });
                } else {
                    new IntentUtils(context).startExplicitIntent(mainActivity);
                }

                // The metadata fetch is started right after the start request is issued and is not
                // awaited.
                DBManagerAppData.getMetadataInfo(context);
            }
        });
    }

    public static void goToLoginWindow(Context context) {
        WelcomeActivity.Companion.open(context, true);
    }

    /**
     * Formats a duration in milliseconds as [HH:]MM:SS. For example 3,725,000 ms gives 3725 s,
     * which becomes 1 h, 2 min and 5 s, shown as "01:02:05".
     */
    public static String milisTohourMinSec(float milis) {
        int seconds = (int) (milis / 1000.f);
        // The % 24 wraps at a day: 90,000,000 ms is 25 hours and shows as "01:00:00".
        int hours = seconds / (3600) % 24;
        int minutes = (seconds / (60)) % 60;
        seconds = seconds % 60;
        String strHour = "";
        // The hour part is left out when it is zero, so 65,000 ms shows as "01:05".
        if (hours != 0) {
            strHour = (hours < 10 ? "0" : "") + hours + ":";
        }

        return strHour + (minutes < 10 ? "0" : "") + minutes + (seconds < 10 ? ":0" : ":")
                + seconds;
    }

    /**
     * Es fa logout
     */
    public static void logout(Context context, boolean callWs) {
        // With callWs the server logout runs only when a network is available. Without callWs the
        // cached profile response is cleared locally instead.
        if (callWs) {
            if (isInternetActive(context)) {
                ApiAuth.logout(context);
            }
        } else {
            CorePreferences.setResponseProfile(context, null);
        }
        // Each provider sign-out has its own try block with an empty catch, so a failure in one
        // never stops the local fields below from being reset.
        try {
            GoogleSignIn.getClient(context,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            ).signOut();
        } catch (Exception e) {
        }

        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
        }

        // Every stored user field is reset to an empty string, 0 or false. A user field stored at
        // login has to be reset here as well, or it stays in place after logout.
        CorePreferences.setUserUuid(context, "");
        CorePreferences.setSuuid(context, "");
        CorePreferences.setUsername(context, "");
        CorePreferences.setLoginTimestamp(context, 0);
        CorePreferences.setUserToken(context, "");
        CorePreferences.setUserBirthdayPref(context, "");
        CorePreferences.setGenderPref(context, "");
        CorePreferences.setCountryPref(context, "");
        CorePreferences.setUserWeightPref(context, "");
        CorePreferences.setUserHeightPref(context, "");
        CorePreferences.setEmail(context, "");
        CorePreferences.setProfileSettingsName(context, "");
        CorePreferences.setSurname(context, "");
        CorePreferences.setPrivacyActivityPref(context, false);
        CorePreferences.setProfileSettingsNewsletter(context, false);
        CorePreferences.setModifiedPref(context, 0);
        CorePreferences.setPrivateProfile(context, false);

    }

    /**
     * Resolves the post-logout destination activity by reflection from the class name in the
     * redirectAfterLogout string resource.
     */
    public static Intent goToLogoutWindowActivity(Context context) {
        String goToLogoutWindow = context.getString(R.string.redirectAfterLogout);
        Class myClass = null;
        try {
            myClass = Class.forName(goToLogoutWindow);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return new Intent(context, myClass);
    }

    /**
     * Null or empty data returns false without running the expression. String.matches needs the
     * whole string to match, so "ab1" fails against "[a-z]+" even though it contains letters.
     */
    public static boolean validateRegularExpression(String data, String regularExpression) {
        if (!TextUtils.isEmpty(data)) {
            return data.matches(regularExpression);
        }
        return false;
    }

    /**
     * Draws 130 random bits, renders them in base 32, then reduces the text to its
     * String.hashCode. The result is therefore an int-sized value widened to long, and it can be
     * negative.
     */
    public static long generateSecureRandom() {
        SecureRandom random = new SecureRandom();
        return new BigInteger(130, random).toString(32).hashCode();
    }

    //! Calculates the distance between two points (given the latitude/longitude of those points).
    public static double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        // Any coordinate that is exactly 0 counts as missing and gives Double.MAX_VALUE.
        // distanceWork and distanceWorkInt treat that value as "no distance".
        if (lat1 == 0 || lon1 == 0 || lat2 == 0 || lon2 == 0) {
            return Double.MAX_VALUE;
        }
        // Spherical law of cosines on a sphere of radius R, with the result in metres. For example
        // (42, 1) to (42, 2): the central angle is about 0.01297 rad, which times R gives about
        // 82,630 m.
        double p = Math.PI;
        double R = 6370693.48565; // m
        double rio1 = lat1 * p / 180;
        double rio2 = lat2 * p / 180;
        double deltaLambda = (lon2 - lon1) * p / 180;
        double d = (double) (Math.acos(Math.sin(rio2) * Math.sin(rio1)
                + Math.cos(rio2) * Math.cos(rio1) * Math.cos(deltaLambda)) * R);

        return d;
    }

    /**
     * isMorning covers hours 0 to 11, isAfternoon 12 to 20 and isNight 21 to 23, so each hour of
     * the day falls in exactly one of the three.
     */
    public static boolean isMorning() {
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        return c.get(Calendar.HOUR_OF_DAY) < 12;
    }

    public static boolean isAfternoon() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) >= 12 && c.get(Calendar.HOUR_OF_DAY) <= 20;
    }

    public static boolean isNight() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) >= 21;
    }

    /**
     * Returns "" when the column is missing (index -1), when its value is null, or when it is
     * empty; otherwise it returns the stored text.
     */
    public static String getDataBaseString(String fieldName, Cursor cursor) {
        int indexName = cursor.getColumnIndex(fieldName);
        return indexName != -1 && cursor.getString(indexName) != null
                && !cursor.getString(indexName).isEmpty() ? cursor.getString(indexName) : "";
    }

    /**
     * Wrapping makes the drawable accept a tint list on every API level. The tint is set on the
     * returned wrapper, so callers should use that object rather than the drawable they passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * Loads the avatar URL as a bitmap, caches the decoded result on disk, shows the default
     * profile icon on error and center-crops it to the view.
     */
    public static void setAvatarPicture(ImageView profile_avatar, String url_avatar, Context context) {
        profile_avatar.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.icon_profile)
                .centerCrop();

        Glide.with(context).asBitmap().load(url_avatar).apply(options).into(new BitmapImageViewTarget(profile_avatar) {

            // Each loaded bitmap is wrapped in a circular drawable before it is set, which is what
            // gives the avatar its round shape.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                profile_avatar.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Same circular loading as setAvatarPicture, but for the local border_profile drawable, with
     * no caching or error options.
     */
    public static void setAvatarBorders(ImageView profile_avatar, Context context) {
        profile_avatar.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .centerCrop();

        Glide.with(context).asBitmap().load(R.drawable.border_profile).apply(options).into(new BitmapImageViewTarget(profile_avatar) {

            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                profile_avatar.setImageDrawable(circularBitmapDrawable);
            }

        });
    }

    /**
     * Check the human message about number of likes and if it is
     * liked by the user
     */
    public static String getLikesString(Likes like, Context context) {
        // A null like object gives an empty string. Otherwise the message is chosen by whether the
        // current user liked the item, the total count and, for named messages, whether the
        // preview list holds every liker.
        if (like != null) {
            String likesMessage;

            if (like.isLikedByUser() && like.getTotalLikes() == 1) {
                likesMessage = context.getString(R.string.LAB_LIKES_YOU);
            } else if (like.isLikedByUser() && like.getTotalLikes() == 2 && like.getTotalLikes() == like.getLikedUsersPreview().size()) {
                // Liked by the user with two likes and both in the preview: the second preview
                // entry's name is formatted into the message. If the preview holds fewer than two
                // entries, none of the branches match and the "nothing" text is used.
                String otherUserName = like.getLikedUsersPreview().get(1).getUsername();
                likesMessage = String.format(
                        context.getString(R.string.LAB_LIKES_YOU_AND_ONE_PERSON_ANDROID),
                        otherUserName);
            } else if (like.isLikedByUser() && like.getTotalLikes() > 2) {
                // The user is counted separately, so the number shown excludes them. For example a
                // total of 5 formats "4" into the you-and-others message.
                String total = Integer.valueOf(like.getTotalLikes() - 1).toString();
                likesMessage = String.format(
                        context.getString(R.string.LAB_LIKES_YOU_AND_MULTIPLES_PERSONS_ANDROID),
                        total);
            } else if (!like.isLikedByUser() && like.getTotalLikes() == 1 && like.getTotalLikes() == like.getLikedUsersPreview().size()) {
                // Not liked by the user, one like and that liker present in the preview: the
                // message names that single user.
                String user = like.getLikedUsersPreview().get(0).getUsername();
                likesMessage = String.format(
                        context.getString(R.string.LAB_LIKES_ONE_PERSON_ANDROID),
                        user);
            } else if (!like.isLikedByUser() && like.getTotalLikes() > 1) {
                // Not liked by the user with more than one like: the full total goes into the
                // message, for example "3".
                String total = Integer.valueOf(like.getTotalLikes()).toString();
                likesMessage = String.format(
                        context.getString(R.string.LAB_LIKES_MULTIPLES_PERSONS_ANDROID),
                        total);
            } else {
                // Covers zero likes and every combination not matched above, for example one like
                // from someone missing from the preview.
                likesMessage = context.getString(R.string.LAB_LIKES_NOTHING);
            }
            return likesMessage;
        }
        return "";
    }

    /**
     * The column is first checked for presence and non-empty text, then read as an int. A missing
     * column, null or empty value gives 0.
     */
    public static int getDataBaseInt(String fieldName, Cursor cursor) {
        int index = cursor.getColumnIndex(fieldName);
        return index != -1 && cursor.getString(index) != null
                && !cursor.getString(index).isEmpty() ? cursor.getInt(index) : 0;
    }

    /**
     * Same presence checks as getDataBaseInt, then the value is read as a double. A missing
     * column, null or empty value gives 0.
     */
    public static double getDataBaseDouble(String fieldName, Cursor cursor) {
        int index = cursor.getColumnIndex(fieldName);
        return index != -1 && cursor.getString(index) != null
                && !cursor.getString(index).isEmpty() ? cursor.getDouble(index) : 0;
    }

    /**
     * Trims the text and upper-cases only its first character using the US locale. Null gives "",
     * and "  élan " gives "Élan".
     */
    public static String makeFirstLetterUpperCase(String name) {
        String output = "";
        if (name == null) {
            output = "";
        } else {
            output = name.trim();
            if (output.length() >= 1) {
                output = output.substring(0, 1).toUpperCase(Locale.US) + output.substring(1);
            }
        }
        return output;
    }

    /**
     * The Double.MAX_VALUE marker from distanceBetween gives "". Any other distance is converted
     * to the user's unit system and the pair's two strings are joined.
     */
    public static String distanceWork(Context context, double distanciaMetres) {
        String distressString = "";
        if (distanciaMetres != Double.MAX_VALUE) {
            Pair<String, String> pair = UnitConverter.getDistanceWithCurrentUnitSystem(distanciaMetres, CorePreferences.getUnitSystem(context),2);
            distressString = pair.first + pair.second;
        }

        return distressString;
    }
    /**
     * Numeric form of distanceWork. It returns Double.MAX_VALUE for the marker value, and also
     * when the converted text cannot be parsed.
     */
    public static double distanceWorkInt(Context context, double distanciaMetres) {
        double distressString = Double.MAX_VALUE;
        if (distanciaMetres < Double.MAX_VALUE) {
            Pair<String, String> pair = UnitConverter.getDistanceWithCurrentUnitSystem(distanciaMetres, CorePreferences.getUnitSystem(context),2);
            try{
                // A decimal comma is replaced by a dot before parsing, so "1,25" parses as 1.25.
                distressString = Double.parseDouble( pair.first.replace(",","."));

            }catch(Exception e) {
                e.printStackTrace();
            }


        }

        return distressString;
    }

    /**
     * Maps a track type code to a localized label. Empty input or the text "null" gives the
     * generic "others" label.
     */
    public static String getTrackTypeTranslated(String trackType, Resources resources,
                                                String packageName) {

        String trackTypeTranslate;

        if (TextUtils.isEmpty(trackType) || trackType.equals("null")) {
            trackTypeTranslate = resources.getString(R.string.LAB_OTHERS);
        } else {

            switch (trackType) {
                // The "all" type reads the LAB_ALL string, while every other type reads a
                // TRACK_TYPE_ string. This branch has no fallback for a missing resource.
                case ("all"): {
                    int idTrackType = resources.getIdentifier("LAB_"
                                    + trackType.toUpperCase(Locale.getDefault()),
                            "string", packageName);
                    trackTypeTranslate = resources.getString(idTrackType);
                    break;
                }
                // A missing TRACK_TYPE_<TYPE> resource makes getIdentifier return 0, getString(0)
                // then throws NotFoundException, and the label becomes "-".
                default:
                    try {
                        int typeIdTranslate = resources.getIdentifier("TRACK_TYPE_"
                                        + trackType.toUpperCase(Locale.getDefault()),
                                "string", packageName);
                        trackTypeTranslate = resources.getString(typeIdTranslate);
                    } catch (Resources.NotFoundException ex) {
                        // the track type is not in phone translations so it should not be shown
                        trackTypeTranslate = "-";
                    }
            }

        }
        return trackTypeTranslate;
    }


    /**
     * Applies the Ubuntu Regular asset font. For a group, each direct child is passed to
     * setFontToView, which walks deeper; a single TextView gets the font directly. Any failure,
     * such as a missing asset, is printed and ignored.
     */
    public static void setFontToViewUbuntuRegular(final Context context, final View v) {

        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    setFontToView(context, child, "fonts/Ubuntu-Regular.ttf");
                }
            } else if (v instanceof TextView) {
                TextView v1 = (TextView) v;
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
                v1.setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth-first and sets the font at path on every TextView, including
     * subclasses such as buttons and edit fields. Each TextView loads its own Typeface from the
     * assets.
     */
    public static void setFontToView(final Context context, final View v, String path) {

        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    setFontToView(context, child, path);
                }
            } else if (v instanceof TextView) {
                TextView v1 = (TextView) v;
                Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
                v1.setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the drawable named "icon_" plus the track type. getIdentifier returns 0 when no
     * such drawable exists, so callers must check for 0 before using the id.
     */
    public static int getTrackTypeIcon(String trackType, Resources resources,
                                       String packageName) {

        return resources.getIdentifier("icon_" + trackType, "drawable", packageName);
    }

    /**
     * Every element is followed by a comma, including the last: {"a","b"} gives "a,b,", and an
     * empty array gives "".
     */
    public static String stringArrayToString(String[] arr) {
        StringBuilder sb = new StringBuilder();
        for (String s : arr) {
            sb.append(s);
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Passing Integer.MAX_VALUE places no limit on the list size. The method matches on the fully
     * qualified class name of each running service.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the active network has Wi-Fi, cellular or VPN transport. Other transports,
     * no active network or a NullPointerException give false; the check only looks at transports
     * and does not test whether a server can be reached.
     */
    public static boolean isInternetActive(Context context) {
        boolean disponible = false;

        try {
            // Verificar conexión a Internet
            ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network nw = connec.getActiveNetwork();

            NetworkCapabilities actNw = connec.getNetworkCapabilities(nw);

            // getNetworkCapabilities returns null when there is no active network, so this check
            // covers the offline case.
            if (actNw != null) {
                if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) //for Wifi
                {
                    disponible = true;
                }

                if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) //for Cellular
                {
                    disponible = true;
                }

                if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN))     //for VPN
                {
                    disponible = true;
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return disponible;
    }

    /**
     * Reads the EXIF orientation of the image file at the given path.
     */
    public static String getExifOrientation(String imageUrl) {
        try {
            ExifInterface exif = new ExifInterface(imageUrl);
            // A quarter-turn tag, 90 or 270, gives "vertical"; any other tag, a missing tag or an
            // unreadable file gives "horizontal".
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return "vertical";
            } else {
                return "horizontal";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "horizontal";
    }

    /**
     * Three separate locale resources exist: this one is used for appdb flag lookups in
     * getUrlWebview, locale_home_images gives a suffix for home images, and locale_stringsdb from
     * getLang selects translations and the analytics language.
     */
    public static String getLangLocale(Context context) {
        return context.getResources().getString(R.string.locale);
    }


    public static String getHomeImagesLocaleSuffix(Context context) {
        return context.getString(R.string.locale_home_images);
    }

    public static String getLang(Context context) {
        return context.getResources().getString(R.string.locale_stringsdb);
    }

    /**
     * The parameter text is a JSON array of {key, value} objects. The method returns true as soon
     * as an "open" entry has the value "push"; invalid JSON or an entry without "key" gives false.
     */
    public static Boolean mustOpenWebviewAsPushFragment(String arrayWebviewParams) {
        String open = "";
        try {
            JSONArray jsonArray = new JSONArray(arrayWebviewParams);
            int count = 0;

            while (count < jsonArray.length()) {
                JSONObject JO = new JSONObject(jsonArray.get(count).toString());

                // For example [{"key":"open","value":"push"}] returns true on the first element,
                // while an "open" value of "modal" keeps scanning and ends with false.
                if (JO.get("key").equals("open")) {
                    open = JO.get("value").toString();
                }
                if (open.equals("push")) {
                    return true;
                }

                count++;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Resolves the URL for a webview from parameters that name a database ("bdd") and a key
     * ("url_key"). Empty parameters, an unknown database or a failed lookup all give "".
     */
    public static String getUrlWebview(String arrayWebviewParams, Context context) {
        String bdd = "";
        String url = "";
        String urlKey = "";

        if (!TextUtils.isEmpty(arrayWebviewParams)) {
            try {
                // The first format is an array of key/value objects. If parsing it fails, the
                // catch below retries the same text as a plain object with bdd and url_key fields.
                try {
                    JSONArray jsonArray = new JSONArray(arrayWebviewParams);
                    int count = 0;

                    while (count < jsonArray.length()) {
                        JSONObject JO = new JSONObject(jsonArray.get(count).toString());

                        if (JO.get("key").equals("bdd")) {
                            bdd = JO.get("value").toString();
                        } else if (JO.get("key").equals("url_key")) {
                            urlKey = JO.get("value").toString();
                        }

                        count++;
                    }
                } catch (Exception e) {
                    // In the object form both fields are required. A missing field throws
                    // JSONException, which the outer catch handles, and the result stays "".
                    JSONObject json = new JSONObject(arrayWebviewParams);
                    bdd = json.getString("bdd");
                    urlKey = json.getString("url_key");
                }

                // The database name is compared case-insensitively. For rtdata, three sources are
                // tried in order: the Room URL table, the older SQLite helper and a metadata row
                // with that key.
                if (bdd.toLowerCase().equals("rtdata")) {
                    url = DBManagerRtData.getUrl(context, urlKey);
                    if (TextUtils.isEmpty(url)) {
                        url = DataBaseHelperSkitudeRTDATA.getInstance(context).getUrl(context, urlKey);
                    }
                    if (TextUtils.isEmpty(url)) {
                        RtData_Metadata metadata = DBManagerRtData.getMetadata(context, urlKey);
                        if (metadata != null && !TextUtils.isEmpty(metadata.getValue())) {
                            url = metadata.getValue();
                        }
                    }
                } else {
                    // For appdb, a flag in the current locale is tried first, then the same flag
                    // without a locale.
                    if (bdd.toLowerCase().equals("appdb")) {
                        url = DBManagerAppData.getFlag(context, urlKey, getLangLocale(context));
                        if (TextUtils.isEmpty(url)) {
                            url = DBManagerAppData.getFlag(context, urlKey);
                        }
                        if (TextUtils.isEmpty(url)) {
                            // With no flag found, "idresort" in the key is replaced by the current
                            // resort id and a page-existence marker is returned instead of a URL.
                            // For example key "page_idresort" with resort 12 checks page "page_12"
                            // and returns "ok" or "".
                            urlKey = urlKey.replace("idresort", Integer.toString(Globalvariables.getIdResort(context)));
                            return DBManagerAppData.existPage(context, urlKey) ? "ok" : "";
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Builds the support email body in a callback chain: it waits for the user token, then for the
     * app database version, then assembles the text and passes it to listener.onFinish. username
     * must not be null, because isEmpty is called on it.
     */
    public static void getEmailBody(Context context, String username, String regID, DBManager.StringListener listener) {
        CorePreferences.getUserTokenForApi(token -> DBManagerAppData.getDBVersionUi(context, version -> {
            //App info
            String body = "";
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                body += " \n-----------\n";
                body += "App: " + context.getString(R.string.legal_name) + " " + pInfo.versionName + "\n";

            } catch (PackageManager.NameNotFoundException e) {
                body += " \n-----------\n";
                e.printStackTrace();
            }

            //Device info
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String product = Build.PRODUCT;
            String osVersion = Build.VERSION.RELEASE;
            body += "Device: " + manufacturer + ", " + model + ", " + product + "\n";
            body += "Operating system: Android " + osVersion + "\n";

            //user
            String language = Locale.getDefault().getLanguage();
            body += "Language: " + language + "\n";

            // The username line is added only when a name is set.
            if (!username.isEmpty()) {
                body += "Username: " + username + "\n";
            }

            //resort info
            String resortName = Globalvariables.getResortName();
            body += "Resort: " + (resortName != null && !resortName.isEmpty() ? resortName : "-") + "\n";

            //Date
            String date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
            body += "Current date: " + date + "\n";
            //Last DB info
            String lastDBModificationAppdbs = DateAndTimeHelper.getFormattedDate(new Date(version * 1000L), 0, context);
            body += "Last app database update: " + lastDBModificationAppdbs + "\n";
            body += "Last snow conditions update: " + Globalvariables.getSnowConditionsUpdated() + "\n";
            body += "Last weather forecast update: " + Globalvariables.getWeatherDateUpdated() + "\n";
            String lastDBModificationRtData = DateAndTimeHelper.getFormattedDate(new Date(Globalvariables.getLastRtdataUpdate() * 1000L), 0, context);
            body += "Last real time database download: " + lastDBModificationRtData + "\n";
            body += "POIs version: " + CorePreferences.getEtagResort(context) + "\n";
            body += "Skitude DBFavResorts version: " + DBManagerAppData.getDBVersion(context) + "\n";

            //token info
            if (!TextUtils.isEmpty(regID)) {
                body += "Device token: " + regID + "\n";
            }
            // The last line is the signed-in user's id encoded in Base64 without line wrapping.
            // When nobody is signed in it is an empty line.
            body += Base64.encodeToString((FirebaseAuth.getInstance().getCurrentUser() == null ? "" : FirebaseAuth.getInstance().getCurrentUser().getUid()).getBytes(), Base64.NO_WRAP) + "\n";
            listener.onFinish(body);
        }));

    }

    /**
     * The mailto: data limits the chooser to email apps, and the recipient goes in EXTRA_EMAIL as
     * a one-element array.
     */
    public static void openEmail(Context context, String email) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // If no email app can handle the intent, the ActivityNotFoundException is caught below and
        // a short toast is shown instead.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

        try {
            new IntentUtils(context).startImplicitIntent(Intent.createChooser(emailIntent,
                    context.getString(R.string.webview_choose_email)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context,
                    context.getString(R.string.webview_error_no_clients),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts turn-by-turn navigation to point, which is appended unencoded to the navigation URI.
     * If starting it throws ActivityNotFoundException, the store listing for the maps app opens
     * instead.
     */
    public static void openGoogleNavigator(Context context, String point) {
        try {
            Intent navigation = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=" + point));

            navigation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new IntentUtils(context).startImplicitIntent(navigation);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // if Google Maps app is not installed
            // redirect to Google Play -> Google Maps app Installation

            Intent goToMarket = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.maps"));

            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            new IntentUtils(context).startImplicitIntent(goToMarket);
        }
    }


    public static String getPackageName(Context context) {
        String packageName = context.getPackageName();
        return packageName;
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex removes
     * the marks: "Pyrénées" becomes "Pyrenees". Letters with no decomposition, such as "ø", stay
     * unchanged.
     */
    public static String removeDiacriticalMarks(String string) {
        return Normalizer.normalize(string, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Form encoding turns spaces into "+" and reserved characters into %XX, so "a b&c" becomes
     * "a+b%26c". Every Java platform must support UTF-8, so the wrapped exception is not expected.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    /**
     * Opens link in a custom tab with the app's primary color on the toolbar, a share button and
     * slide animations in both directions.
     */
    public static void startChromeActivity(final String link, final Activity activity) {
        try {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            final CustomTabColorSchemeParams params =
                    new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(AppColors.getInstance(activity).getPrimary_color())
                            .build();
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            builder.setDefaultColorSchemeParams(params);
            builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, Uri.parse(link));
        } catch (SecurityException ex) {
            // A SecurityException whose message names one of two specific third-party packages
            // gets an explanatory dialog. Any other SecurityException is dropped without a
            // message.
            if (ex.getMessage() != null && !TextUtils.isEmpty(ex.getMessage())) {
                if (ex.getMessage().contains("com.alibaba.intl.android.apps.poseidon") || ex.getMessage().contains("com.alibaba.aliexpresshd")) {
                    showSimpleAlertDialog(activity, "Error opening link",
                            "The Alibaba / Aliexpress app installed on your device is stopping links from being opened",
                            "Ok", "", "", true,
                            (dialog, which) -> dialog.cancel(), null, null);
                }
            }
        } catch (Exception ex) {
            // Any other failure shows the exception message in a dismissible dialog.
            showSimpleAlertDialog(activity, "Error opening link", ex.getMessage(),
                    "Ok", "", "", true, (dialog, which) -> dialog.cancel(), null, null);
        }
    }

    /**
     * Returns 0 when no string resource has this name, because getIdentifier does not throw for an
     * unknown name.
     */
    public static int getStringIdByName(String str, Context context) {
        try {
            String packageName = getPackageName(context);
            return context.getResources().getIdentifier(str, "string", packageName);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * An unknown name gives id 0, getString(0) then throws NotFoundException, and the method
     * returns "".
     */
    public static String getStringResourceByName(String str, Context context) {
        String packageName = "";
        try {
            packageName = getPackageName(context);
            return context.getString(context.getResources().getIdentifier(str, "string", packageName));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static void requestLocation(Activity context) {
        requestLocation(context, false);
    }

    /**
     * Chooses between the app's own intro dialog, which leads to the system prompt, and a settings
     * dialog. The intro is shown while the system would still explain the permission or while the
     * intro has never been accepted.
     */
    public static void requestLocation(Activity context, boolean triggeredFromGeofences) {

        boolean shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(context,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Background location has its own permission only from Android 10 (Q). On older versions
        // the short-circuit keeps this false without calling the check.
        boolean shouldShowRationalBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.shouldShowRequestPermissionRationale(context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        // This flag is set to true only by the intro dialog's positive button in
        // requestLocationSO.
        boolean appLocationDialogShownSO = (Boolean) CorePreferences.getGenericKey(context, "locationDialogSOshowed", false);

        // The else branch is reached when no rationale applies and the intro was already accepted,
        // meaning the system will no longer show its prompt.
        if (shouldShowRational || shouldShowRationalBackground || !appLocationDialogShownSO) {
            requestLocationSO(context, triggeredFromGeofences);

        } else {

            // Three choices: open the app's details page in system settings, explain why location
            // is needed, or close.
            showSimpleAlertDialog(context, "",
                    context.getString(R.string.ALERT_MSG_PERMISSION_LOCATION_DENIED),
                    context.getString(R.string.ALERT_BUTTON_GO_PRIVACITY_APP),
                    context.getString(R.string.ALERT_BUTTON_WHY_LOCATION_WILL_BE_USED),
                    context.getString(R.string.LAB_CLOSE), false, (dialog, which) -> {

                        // we cannot request again, or the app will not respond, so open details
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        new IntentUtils(context).startImplicitIntent(intent);
                    }, (dialog, whichButton) -> {

                        showWhyWheNeedLocationDialog(context);

                    }, (dialog, whichButton) -> {
                        // Closing clears the open-camera flag that may have been waiting on this
                        // permission.
                        Globalvariables.setOpenCamera(false);
                    });
        }

    }


    /**
     * Shows the app's own location intro before the system permission prompt. Its text depends on
     * whether the request came from geofences.
     */
    public static void requestLocationSO(Activity context, boolean triggeredFromGeofences) {

        // No dialog is shown on an activity that is finishing, since its window may already be
        // going away.
        if (!context.isFinishing()) {

            Utils.showSimpleAlertDialog(context,
                    context.getString(R.string.LAB_LOCATION_TITLE),
                    triggeredFromGeofences ? getGeofencesString(context) :
                            context.getString(R.string.NSLocationTemporaryUsageFineDescription),
                    context.getString(R.string.LAB_YES_CONTINUE),
                    context.getString(R.string.LAB_LATER), "", false,
                    (dialog, which) -> {

                        // Records that the intro was accepted before the system prompt appears, so
                        // requestLocation will route to the settings dialog later on.
                        CorePreferences.setGenericKey(context, "locationDialogSOshowed", true);

                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }, (dialog, which) -> {
                        // Declining clears the open-camera flag and posts
                        // LocationPermissionEnabled(false) so listeners on the EventBus can react.
                        Globalvariables.setOpenCamera(false);
                        EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(false));
                    }, null);

        }
    }

    /**
     * Background location is requested only after fine location has been granted, and only when it
     * is still missing.
     */
    public static void requestBackgroundLocation(Activity context) {
        if (!fineLocationIsGranted(context)) {
            return;
        }
        if (!backgroundLocationIsGranted(context)) {
            if (!context.isFinishing()) {

                Utils.showSimpleAlertDialog(context,
                        context.getString(R.string.LAB_LOCATION_TITLE),
                        getGeofencesString(context),
                        context.getString(R.string.LAB_YES_CONTINUE),
                        context.getString(R.string.LAB_LATER), "", false,
                        (dialog, which) -> {

                            // The "BackgroundLocationAsked" key is recorded before the system
                            // prompt is shown.
                            CorePreferences.setGenericKey(context, "BackgroundLocationAsked", true);

                            // Request code 9 identifies this result in the activity's
                            // onRequestPermissionsResult, separate from code 1 used for fine
                            // location.
                            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 9);
                        }, (dialog, which) -> {
                            EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(false));
                        }, null);

            }
        }
    }

    /**
     * Inserts the app name into the geofence permission message template.
     */
    private static String getGeofencesString(Context context) {

        return String.format(
                context.getString(R.string.ALERT_MSG_PERMISSION_LOCATION_GEOFENCES_APP),
                context.getString(R.string.app_name));
    }

    public static boolean backgroundLocationIsGranted(Activity context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean fineLocationIsGranted(Activity context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean notificationPermissionIsGranted(Activity context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Logs two events: the standard screen_view event with the screen name, and a custom event
     * carrying the category, optional item id, resort name, season mode and language. The
     * application must be a SkitudeApplication, because of the cast on the next line.
     */
    public static void sendScreenNameToFirebaseAnalytics(String screenName, String valueInt, Activity activity) {
        FirebaseAnalytics mFirebaseAnalytics = ((SkitudeApplication) activity.getApplication()).getTrackerFirebaseAnalytics();
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsParams);

        // With no current resort the location parameter is an empty string.
        String locationName = Globalvariables.getActualResort() != null ?
                Globalvariables.getActualResort().getName() : "";

        String language = getLang(activity);

        Bundle analyticsParams2 = new Bundle();

        analyticsParams2.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName);

        if(valueInt != null) {
            analyticsParams2.putString(FirebaseAnalytics.Param.ITEM_ID, valueInt);
        }

        analyticsParams2.putString(FirebaseAnalytics.Param.LOCATION, locationName);
        // The season mode preference defaults to "winter" when none is stored.
        analyticsParams2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, CorePreferences.getSeasonMode(activity, "winter"));
        analyticsParams2.putString("Language", language);

        mFirebaseAnalytics.logEvent("screen_view_with_dimensions", analyticsParams2);
    }

    /**
     * Maps an internal screen name to its analytics name through Globalvariables. Unmapped names
     * and empty mapped values log nothing.
     */
    public static void sendScreenNameToAnalytics(String screenName, Activity activity, String firebaseScreenName) {
        LinkedHashMap<String, String> screenNames = Globalvariables.getScreenNames();
        String value = "";
        if (screenNames != null && !screenNames.isEmpty() && screenNames.containsKey(screenName)) {
            value = screenNames.get(screenName);
        }

        // firebaseScreenName is sent as the item id. For example a map entry "home" to "Home" with
        // firebaseScreenName "42" logs screen "Home" with item id "42".
        if (!TextUtils.isEmpty(value)) {
            if(TextUtils.isEmpty(firebaseScreenName)){
                sendScreenNameToFirebaseAnalytics(value, null, activity);
            } else {
                sendScreenNameToFirebaseAnalytics(value, firebaseScreenName, activity);
            }

        }

    }

    /**
     * Decides from the configured min and max versions whether this app version must log in. A
     * missing package info gives false.
     */
    public static boolean isRequiredLogin(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Semver loginRequiredMinVersion = Globalvariables.getLoginRequiredMinVersion();
        Semver loginRequiredMaxVersion = Globalvariables.getLoginRequiredMaxVersion();

        // "0.0.0" acts as an unset marker for both bounds. pInfo.versionName must parse as a
        // strict three-part semantic version.
        Semver maxVersion = new Semver("0.0.0");

        if (pInfo != null) {
            Semver appVersion = new Semver(pInfo.versionName);

            // An unset minimum means login is never required.
            if (loginRequiredMinVersion.isEqualTo(maxVersion)) {
                return false;
            } else {
                // An unset maximum makes the range open-ended: with min 3.2.0, app version 3.4.1
                // requires login.
                if (loginRequiredMaxVersion.isEqualTo(maxVersion) && (appVersion.isGreaterThan(loginRequiredMinVersion) || appVersion.isEqualTo(loginRequiredMinVersion))) {
                    return true;
                } else {
                    // With both bounds set the range is inclusive. For min 3.2.0 and max 3.3.0,
                    // version 3.3.0 requires login but 3.4.1 does not.
                    if (!loginRequiredMaxVersion.isEqualTo(maxVersion) && (appVersion.isEqualTo(loginRequiredMinVersion) || appVersion.isGreaterThan(loginRequiredMinVersion)) && (appVersion.isEqualTo(loginRequiredMaxVersion) || appVersion.isLowerThan(loginRequiredMaxVersion))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Explains why location is used, with a single close button and no action.
     */
    public static void showWhyWheNeedLocationDialog(Activity activity) {
        String reason = activity.getString(R.string.NSLocationWhenInUseUsageDescription);
        showSimpleAlertDialog(activity, "", reason,
                activity.getString(R.string.LAB_CLOSE), "", "", true, null, null, null);
    }

    /**
     * Adapts a GlideTarget callback into a Glide Target that passes on only the loaded bitmap.
     * Start, failure and clear events are ignored, so the listener never hears about an error.
     */
    public static Target<Bitmap> glideTarget(final Utils.GlideTarget listener) {
        return new Target<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onResourceReady(resource, transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            // getSize reports the original size at once, so the request can start.
            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }

            @Override
            public void removeCallback(@NonNull SizeReadyCallback cb) {

            }

            @Override
            public void setRequest(@Nullable Request request) {

            }

            @Nullable
            @Override
            public Request getRequest() {
                // setRequest keeps nothing, so there is never a stored request to return.
                return null;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }

    /**
     * Receives the bitmap from glideTarget once Glide has loaded it at its original size.
     */
    public interface GlideTarget {
        void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition);
    }

    /**
     * Converts a challenge uuid to its numeric id using the app database.
     */
    public static int getChallengeId(Context context, String uuid){
        return DBManagerAppData.getIdChallenge(context, uuid);
    }

    /**
     * Converts a numeric challenge id back to its uuid using the app database.
     */
    public static String getChallengeUuid(Context context, int challengeId){
        return DBManagerAppData.getUuidChallenge(context, challengeId);
    }

    /**
     * Routes a URL by markers in its text: the external-page marker opens a custom tab, the
     * open-browser marker opens the system browser with a user token, mailto: opens email, and
     * anything else opens the in-app webview activity.
     */
    public static void openWebWiewInApp(String url, String title, String screenName, Activity activity) {
        // The external-page marker is checked both plain and with "=" percent-encoded as %3D, so
        // either form is recognised.
        if (url.contains("x_skitude_external_page=true") || url.contains("x_skitude_external_page%3Dtrue")) {
            sendScreenNameToAnalytics(screenName, activity, null);
            Utils.startChromeActivity(url, activity);
        } else if (url.contains("x_skitude_open_browser=true")) {
            // Removes every parameter that starts with x_skitude. For a query of
            // p?x_skitude_open_browser=true&id=5, the cut runs up to and including the next "&",
            // leaving p?id=5.
            while (url.contains("x_skitude")) {
                // When the marker is the last parameter, the cut runs to the end. For
                // p?id=5&x_skitude_open_browser=true that leaves p?id=5&, and the trailing "&" is
                // trimmed below.
                String x_parameter = url.substring(url.indexOf("x_skitude"), url.indexOf("&", url.indexOf("x_skitude")) != -1 ? (url.indexOf("&", url.indexOf("x_skitude")) + 1) : url.length());
                if (!TextUtils.isEmpty(x_parameter)) {
                    url = url.replace(x_parameter, "");
                    if (url.endsWith("&")) {
                        url = url.substring(0, url.length() - 1);
                    }
                }
            }

            // The lambda below needs an effectively final copy of the rewritten URL.
            String finalUrl = url;
            CorePreferences.getFirebaseUserTimeStampExp(firebase_uid_timestamp -> {
                // Both values are in seconds. For example with now at 1000 and expiry at 1500,
                // 1000 + 600 = 1600 is greater than 1500, so the token is refreshed first.
                if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 600 > firebase_uid_timestamp) {
                    // si el token va a caducar en 10 minutos forzamos el refresh token
                    CorePreferences.getUserTokenForApiRefreshing(userToken -> loadUrl(finalUrl, userToken, activity));
                } else {
                    CorePreferences.getUserTokenForApi(userToken -> loadUrl(finalUrl, userToken, activity));
                }
            });
        } else {
            if (url.startsWith("mailto:")) {
                // Everything after the "mailto:" prefix is passed on as the address.
                openEmail(activity, url.substring(url.indexOf("mailto:") + "mailto:".length()));
            } else {
                // An empty or missing title falls back to the current resort name.
                if (title == null || title.isEmpty()) {
                    title = Globalvariables.getResortName();
                }
                Intent intent = new Intent(activity, WebviewGeneralActivity.class);

                // Map pages are flagged with needLocation so the webview activity receives that
                // extra.
                if (url.contains("3dmaps") || url.contains("interactivemaps") || url.contains("interactiveplan")) {
                    intent.putExtra("needLocation", true);
                }

                intent.putExtra("title", title);
                intent.putExtra("screenName", screenName);
                intent.putExtra("url", url);
                intent.putExtra("openInAppFirstTime", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                new IntentUtils(activity).startExplicitIntent(intent);
            }

        }
    }

    /**
     * Opens url in an external viewer, appending the stored query string when the webview helper
     * says so.
     */
    private static void loadUrl(@NonNull String url, @NonNull String userToken, Activity activity) {

        String append_query_string = WebviewGeneral.addQueryStrings(activity, userToken, url);

        // The URL opens unchanged unless addQueryStrings returns exactly "querystring" and a
        // non-empty "query_string" preference exists.
        if (TextUtils.isEmpty(append_query_string) || !append_query_string.equals("querystring") || TextUtils.isEmpty(CorePreferences.getGenericKey(activity, "query_string", "").toString())) {
            new IntentUtils(activity).startImplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            // The separator depends on whether the URL already has a query: p?id=5 plus lang=es
            // gives p?id=5&lang=es, while p plus lang=es gives p?lang=es.
            url += (url.contains("?") ? "&" : "?") + CorePreferences.getGenericKey(activity, "query_string", "").toString();
            new IntentUtils(activity).startImplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void ilog(String tag, String msg) {
    }

    /**
     * Turns a deep link into extras for the main activity: the host and path become startFragment,
     * and the first query parameter is copied over under its own name.
     */
    public static void openMainActivityDeepLink(String url, Context context) {
        Intent mainActivity = goToMainActivity(context);
        if (mainActivity != null) {
            // CLEAR_TOP finishes any activities above an existing main activity, so the link is
            // delivered to it instead of stacking a new copy on top.
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // For a link whose part after :// is resort?id=7, fragment is first "resort?id=7",
            // then the query is cut off to give "resort".
            String fragment = url.substring(url.indexOf("://") + 3);
            if (url.contains("?")) {
                fragment = fragment.replace(url.substring(url.indexOf("?")), "");
            }

            try {
                if (url.contains("url=")) {
                    bundle.putString("url", url.substring(url.indexOf("url=") + 4));
                }
                if (url.contains("?")) {
                    // Only the first parameter is read: value after the first "=" and name between
                    // "?" and that "=". resort?id=7 puts "id" = "7"; a query with no "=" throws
                    // here and the error is logged.
                    String params = url.substring(url.indexOf("=") + 1);
                    String nameParam = url.substring(url.indexOf("?") + 1, url.indexOf("="));
                    bundle.putString(nameParam, params);
                }

            } catch (Exception e) {
                Log.e("Error en obtenir la url", e.getMessage());
            }
            bundle.putString("startFragment", fragment);
            if (url.contains("id=")) {
                // A link containing "id=" also gets urlParam set to the text after its first "=",
                // which is "7" in the example above.
                bundle.putString("urlParam", url.substring(url.indexOf("=") + 1));
            }


            mainActivity.putExtras(bundle);
            new IntentUtils(context).startExplicitIntent(mainActivity);
        }

    }

    /**
     * Asks the user to log in. OK opens the login window and cancel only closes the dialog, which
     * can also be dismissed by tapping outside.
     */
    public static void loginDialog(final String redirectFragment, AppCompatActivity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_TITLE));
        dialogBuilder.setMessage(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE)).setCancelable(true);

        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.LAB_OK), (dialog, id) -> {
            // The redirect target is stored before the login window opens. An empty target leaves
            // any earlier stored value unchanged.
            if (!TextUtils.isEmpty(redirectFragment))
                Globalvariables.setRedirectAfterLogin(redirectFragment);
            goToLoginWindow(activity);
        });
        dialogBuilder.setNegativeButton(
                activity.getResources().getString(R.string.LAB_CANCEL),
                (dialog, id) -> {
                });
        dialogBuilder.show();
    }

    /**
     * Same dialog as above with no redirect; OK opens LoginRegisterActivity directly instead of
     * the welcome screen.
     */
    public static void loginDialog(AppCompatActivity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_TITLE));
        dialogBuilder.setMessage(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE)).setCancelable(true);

        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.LAB_OK), (dialog, id) -> {
            LoginRegisterActivity.Companion.open(activity, true, false, false, false, false, null);
        });
        dialogBuilder.setNegativeButton(
                activity.getResources().getString(R.string.LAB_CANCEL),
                (dialog, id) -> {
                });
        dialogBuilder.show();
    }

    /**
     * show only open login window
     */
    public static void mandatoryLoginDialog(AppCompatActivity activity) {
        // The dialog cannot be dismissed without choosing a button, and cancel finishes the
        // activity, so the user cannot stay on this screen without logging in.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_TITLE));
        dialogBuilder.setMessage(activity.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE)).setCancelable(false);

        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.LAB_OK), (dialog, id) -> {
            goToLoginWindow(activity);
        });
        dialogBuilder.setNegativeButton(
                activity.getResources().getString(R.string.LAB_CANCEL),
                (dialog, id) -> activity.finish());
        dialogBuilder.show();
    }

    public interface LoginSourceListener {

        public void isAramonLogin();

        public void isGrandSkiLogin();

        public void isSkitudeLogin();
    }

    public interface DownloadTrack3DListener {

        void alreadyGenerated(String url);

        void beingProcessed();

        void onError(String error);
    }

    public interface FinishListener {

        void onFinish();
    }

    /**
     * Attaches clickableSpan to the first occurrence of coloredPartString. An empty part returns
     * the plain text.
     */
    public static SpannableString buildColoredString(String fullString, String coloredPartString, MyClickableSpan clickableSpan) {
        if (TextUtils.isEmpty(coloredPartString)) {
            return new SpannableString(fullString);
        }
        SpannableString spannablePart = new SpannableString(fullString);
        try {
            // For "Read terms here" with part "terms", the span covers 5 to 10. A part that does
            // not occur gives start -1, setSpan throws, and the string is returned without a span.
            int start = fullString.indexOf(coloredPartString);
            int end = start + coloredPartString.length();
            spannablePart.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannablePart;
    }


    /**
     * Returns the MD5 digest as 32 lowercase hex characters, two per byte. The input is encoded
     * with the platform default charset, and "" is returned only when MD5 is unavailable.
     */
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead
                // of "ffffffff". The loop then pads single digits, so 0x0a becomes "0a".
                String h = Integer.toHexString(0xFF & b);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Check if resort corresponds with current app and can be opened
     */
    public static boolean shouldOpenResort(int idResort, Context context) {

        // Resorts can open only when the app_type resource equals this literal. If legal_name
        // matches as well, every resort is allowed; otherwise the id must be in the app database's
        // id list.
        if (context.getString(R.string.app_type).equals("Skitude")) {
            if (context.getString(R.string.legal_name).equals("Skitude")) {
                return true;
            }
            // Returns at the first matching id. Any other app type, or an id not in the list,
            // falls through to false.
            for (int i = 0; i < DBManagerAppData.getIdsArray().size(); i++) {
                if (idResort == DBManagerAppData.getIdsArray().get(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts a dp value to pixels using the device display metrics.
     */
    public static float convertDpToPixels(float dp, Context context) {
        // For example 16 dp on a display with density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Queues a download of url into the app's external Pictures directory and returns the
     * DownloadManager id that shareTrack3D takes.
     */
    public static long downloadFile(Activity activity, String url, BroadcastReceiver onComplete) {

        // The completion receiver is registered on the activity before the download is queued, so
        // the completion broadcast cannot be missed. The caller has to unregister it.
        activity.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The file name is the text after the last "/", so a URL ending in "/a.mp4" is saved as
        // "a.mp4".
        String filename = url.substring(url.lastIndexOf("/") + 1);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Track video");
        request.setTitle(filename);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }

        // The file goes to the app-specific external Pictures directory.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_PICTURES, filename);


        DownloadManager downloadManager = (DownloadManager) Objects.requireNonNull(activity).getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue returns at once; the download runs in the system service, and completion arrives
        // through onComplete.
        long mDownloadID = Objects.requireNonNull(downloadManager).enqueue(request);

        return mDownloadID;
    }

    /**
     * Shares a finished download as MP4 video through a FileProvider URI. Downloads with any
     * status other than successful are ignored.
     */
    public static void shareTrack3D(Context context, long mDownloadID){
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(mDownloadID);
        Cursor c = ((DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE)).query(q);
        // A query for an unknown id returns an empty cursor, so moveToFirst fails and nothing
        // happens.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch(status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    String path = null;
                    String destinationUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                    try {
                        if (destinationUri.substring(0, 7).matches("file://")) {
                            path = destinationUri.substring(7);
                        } else {
                            path = destinationUri;
                        }

                        File file = new File(path);
                        // The authority is the package name plus ".fileprovider" and must match a
                        // provider declared in the manifest, or getUriForFile throws.
                        Uri mediaStoreUri = FileProvider.getUriForFile(context,
                                context.getApplicationContext().getPackageName() + ".fileprovider", file);

                        new ShareCompat.IntentBuilder(context)
                                .setStream(mediaStoreUri)
                                .setType("video/mp4")
                                .setChooserTitle("Share video...")
                                .startChooser();
                    }catch (Exception e){
                        HyperLog.e("share track 3d", e.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * Builds a dialog from plain strings. An empty title or message is left out, and an empty
     * button label means that button is not added; none of the strings may be null, because
     * isEmpty is called on each.
     */
    public static void showSimpleAlertDialog(Context context, String title, String message, String strPositiveButton,
                                             String strNegativeButton, String strNeutralButton, Boolean setCancelable,
                                             DialogInterface.OnClickListener onPositiveButtonClickListener,
                                             DialogInterface.OnClickListener onNegativeButtonClickListener,
                                             DialogInterface.OnClickListener onNeutralButtonClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Passing "" as the title is how the no-title variants below remove the title.
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }
        if (!message.isEmpty()) {
            builder.setMessage(message);
        }
        if (!strPositiveButton.isEmpty()) {
            builder.setPositiveButton(strPositiveButton, onPositiveButtonClickListener);
        }
        if (!strNegativeButton.isEmpty()) {
            builder.setNegativeButton(strNegativeButton, onNegativeButtonClickListener);
        }
        if (!strNeutralButton.isEmpty()) {
            builder.setNeutralButton(strNeutralButton, onNeutralButtonClickListener);
        }
        // A button with a null listener still closes the dialog when tapped, since dialog buttons
        // dismiss after their listener runs.
        builder.setCancelable(setCancelable);
        builder.show();
    }

    /** The same dialog with string resource ids and a single button that only closes it. */
    public static void showSimpleAlertDialog(Context context, int title, int message, int positiveButton,
                                             boolean setCancelable) {
        showSimpleAlertDialog(context, title, message, positiveButton, setCancelable, null);
    }

    /**
     * Resolves the three resource ids to strings and shows a dialog with only a positive button.
     */
    public static void showSimpleAlertDialog(Context context, int title, int message, int positiveButton,
                                             boolean setCancelable,
                                             DialogInterface.OnClickListener onPositiveButtonClickListener) {
        showSimpleAlertDialog(context, context.getString(title), context.getString(message),
                context.getString(positiveButton), "", "", setCancelable,
                onPositiveButtonClickListener, null, null);
    }

    /** A message with one button and no title; the ids are string resources. */
    public static void showAlertDialogNoTitle(Context context, int message, int positiveButton,
                                              boolean setCancelable) {
        showAlertDialogNoTitle(context, context.getString(message), context.getString(positiveButton),
                setCancelable, null);
    }

    /**
     * String form with no title, one positive button and an optional listener.
     */
    public static void showAlertDialogNoTitle(Context context, String message, String positiveButton,
                                              boolean setCancelable,
                                              DialogInterface.OnClickListener onPositiveButtonClickListener) {
        showSimpleAlertDialog(context, "", message, positiveButton, "", "", setCancelable,
                onPositiveButtonClickListener, null, null);
    }

    /** A message with a positive and a negative button and no title; the ids are string resources. */
    public static void showAlertDialogNoTitle(Context context, int message, int positiveButton, int negativeButton,
                                              boolean setCancelable,
                                              DialogInterface.OnClickListener onPositiveButtonClickListener,
                                              DialogInterface.OnClickListener onNegativeButtonClickListener) {
        showAlertDialogNoTitle(context, context.getString(message), context.getString(positiveButton),
                context.getString(negativeButton), setCancelable, onPositiveButtonClickListener,
                onNegativeButtonClickListener);
    }

    /**
     * String form with no title and two buttons; no neutral button is added.
     */
    public static void showAlertDialogNoTitle(Context context, String message, String positiveButton,
                                              String negativeButton, boolean setCancelable,
                                              DialogInterface.OnClickListener onPositiveButtonClickListener,
                                              DialogInterface.OnClickListener onNegativeButtonClickListener) {
        showSimpleAlertDialog(context, "", message, positiveButton, negativeButton, "", setCancelable,
                onPositiveButtonClickListener, onNegativeButtonClickListener, null);
    }

    /**
     * Shows the map attribution list; tapping an entry opens the matching page in a viewer.
     */
    public static void showMapboxAttributionsDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Mapbox Maps SDK for Android");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_attributions_item);
        adapter.add("© MAPBOX");
        adapter.add("© OPENSTREETMAP");
        adapter.add("IMPROVE THIS MAP");
        adapter.add("© Maxar");

        // which is the tapped row position: rows 0 to 2 have their own pages, and the default case
        // serves row 3.
        builder.setAdapter(adapter, (dialog, which) -> {
            String url;
            switch (which) {
                case 0:
                    url = "https://www.mapbox.com/about/maps/";
                    break;
                case 1:
                    url = "http://www.openstreetmap.org/copyright";
                    break;
                case 2:
                    url = "https://www.mapbox.com/map-feedback/#/-74.5/40/10";
                    break;
                default:
                    url = "https://www.maxar.com/";
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            new IntentUtils(context).startImplicitIntent(intent);
        });

        builder.show();
    }

    /**
     * Opens the map attribution page with an ACTION_VIEW intent.
     */
    public static void openMapboxLogoAttribution(Activity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mapbox.com/about/maps"));
        new IntentUtils(context).startExplicitIntent(intent);
    }

    /**
     * Invites the user to make their activity public. Accepting calls the publish request only
     * when online, otherwise it shows a toast; "later" does nothing.
     */
    public static void incentivatePublicProfileModal(Activity activity, ApiAccount.PublishListener listener) {
        Utils.showSimpleAlertDialog(activity,
                "",
                activity.getString(R.string.ALERT_PRIVACITY_INCENTIVATE_MESSAGE),
                activity.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE_ACTIVITY),
                activity.getString(R.string.LAB_LATER), "",
                true,
                (dialog, which) -> {
                    // The network check runs when the button is tapped, not when the dialog opens.
                    if (isInternetActive(activity)) {
                        HTTPFunctions.makeActivityPublic(activity, listener);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },
                (dialog, which) -> {
                    //Do nothing
                },
                null

        );
    }

    /**
     * Same flow as incentivatePublicProfileModal, with the message for features that require a
     * public profile.
     */
    public static void requirePublicProfileModal(Activity activity, ApiAccount.PublishListener listener) {
        Utils.showSimpleAlertDialog(activity,
                "",
                activity.getString(R.string.ALERT_REQUIRE_PUBLIC_PROFILE),
                activity.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE),
                activity.getString(R.string.LAB_LATER), "",
                true,
                (dialog, which) -> {
                    if (isInternetActive(activity)) {
                        HTTPFunctions.makeActivityPublic(activity, listener);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },
                (dialog, which) -> {
                    //Do nothing
                },
                null

        );
    }

    /**
     * A single OK button whose listener does nothing, so tapping it only closes the dialog.
     */
    public static void showNoInternetMessage(Activity activity) {
        Utils.showSimpleAlertDialog(activity,
                "",
                activity.getString(R.string.GUA_INTERNET_REQUIRED),
                activity.getString(R.string.LAB_OK), "", "",
                true,
                (dialog, which) -> {

                },
                null,
                null

        );
    }

    /**
     * Shares an invitation made from the legal app name formatted into the invite template, plus
     * the share URL from metadata when one exists; the same text is the chooser title.
     */
    public static void shareApp(AppCompatActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        String text = activity.getString(R.string.LAB_APP_INVITE_ANDROID);
        String titol = String.format(text, activity.getString(R.string.legal_name));

        // An empty or missing "share_app_url" metadata value leaves the text without a link.
        String url = DBManagerAppData.getMetadata(activity, "share_app_url");

        if(!TextUtils.isEmpty(url)) {
            titol = titol + " " + url;
        }

        intent.putExtra(Intent.EXTRA_TEXT, titol);
        intent.setType("text/plain");

        new IntentUtils(activity).startImplicitIntent(Intent.createChooser(intent, titol));
    }


    /**
     * Picks display text in this order: the i18n JSON entry for the current language, then for the
     * default language, then the named localized resource, then text.
     */
    public static String getTranslation(String i18n, String text, String lokalise, String defaultLang, Context context) {
        if (i18n != null && !i18n.isEmpty()) {
            try {
                JSONObject i18nJSON = new JSONObject(i18n);

                // An empty defaultLang falls back to "en". For example {"es":"Pista","en":"Slope"}
                // with current language "fr" and no default gives "Slope".
                String defLang = TextUtils.isEmpty(defaultLang) ? "en" : defaultLang;

                // getLang is the language key here, so the locale_stringsdb resource decides which
                // JSON key is read first.
                i18n = i18nJSON.optString(Utils.getLang(context), i18nJSON.optString(defLang, ""));

                if (!TextUtils.isEmpty(i18n)) {
                    return i18n;
                }
                // When i18n is given but has no entry for either language, text is not used: only
                // the lokalise key is tried, and "" results otherwise.
                if (TextUtils.isEmpty(text) && TextUtils.isEmpty(lokalise)) {
                    return i18n;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Invalid JSON returns the raw i18n string, since it has not been reassigned yet:
                // plain "Hola" returns "Hola".
                return i18n;
            }
            // A missing resource makes getStringIdByName return 0 and getString throw
            // NotFoundException; the caught error leaves text as it was, and that is returned.
            if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(lokalise)) {
                LokaliseResources resources = new LokaliseResources(context);
                try {
                    text = resources.getString(Utils.getStringIdByName(lokalise, context));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                return text;
            }
            return "";
        }
        // When i18n is null or empty and both text and lokalise are empty, i18n itself is
        // returned, which may be null.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(lokalise)) {
            return i18n;
        }
        // With no usable i18n, an empty text is looked up by resource name through the localized
        // resources; if that fails, execution falls through to return text.
        if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(lokalise)) {
            LokaliseResources resources = new LokaliseResources(context);
            try {
                return resources.getString(Utils.getStringIdByName(lokalise, context));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        // A non-empty text is returned as is whenever i18n is null or empty.
        return text;
    }
}

/*
 * Stores app settings, profile fields, theme colours, session flags and cached server values as
 * typed key-value entries, each behind a static getter and setter pair that passes a fixed key and
 * a default to the inherited setString/getString, setInt/getInt, setLong/getLong and
 * setBoolean/getBoolean helpers. Every method takes a Context and the class keeps no state of its
 * own, so anything written under a key is seen by all other code using that key, including the
 * generic accessors that choose a helper from an object's runtime type. A few methods derive their
 * result instead of returning the stored value: the season checks compare against "winter", the
 * push id counter advances on each read, the slope difficulty falls back to a second stored
 * default, and a profile object is kept as Gson JSON. The Firebase helpers are asynchronous: they
 * ask FirebaseAuth for an access token, sign in anonymously when none comes back, and answer
 * through listener callbacks rather than return values.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.melmenex.v4.models.ProfileResponse;

/**
 * Each key constant below is the stored name of one entry, so changing its string leaves values
 * saved under the old name unread, and two constants with the same string would share one entry.
 * The accessors keep a fixed type per key (String, int, long or boolean), which any other code
 * touching the same key has to match.
 */
public class CorePreferences extends MasterPreferences {

    /**
     * Public, like KEY_PROFSETT_NEWSLETTER, KEY_PROFSETT_PRIVATEPROFILE, PRIVACY_ACTIVITY_PREF and
     * KEY_ETAG_RESORT, so callers can name the entry directly, for example through setGenericKey;
     * such callers must use the same type as the accessors here, an Integer for this key.
     */
    public final static String KEY_ID_LAUNCHER = "idLauncher";
    private final static String KEY_USERNAME = "username";
    private final static String KEY_SURNAME = "surname";
    public final static String KEY_PROFSETT_NEWSLETTER = "profile_settings_newsletter";
    private final static String KEY_SHOW_RATINGS = "ShowRatingDialog";
    private final static String KEY_BUTTON_NORMAL_COLOR = "button_normal";
    private final static String KEY_RESORT_NAME = "nameResort";
    private final static String KEY_OPENCOUNT = "openCount";
    private final static String KEY_SHOW_SEASON_MODAL  = "shouldShowSeasonModal";
    private final static String KEY_TRACKER_PAUSED  = "trackerPaused";
    private final static String KEY_CHECK_SEASON = "check_season";
    private final static String KEY_TRACK_FINISHED = "trackFinished";

    private static final String KEY_ACCENT_COLOR = "accent_color";
    private static final String KEY_NEW_MESSAGE_SALESFORCE = "newMessageSalesForce";
    private static final String KEY_PRIMARY_COLOR = "primary_color";
    private static final String KEY_CHALLENGE_RECOMMEND_TRACKS = "challenge_recomendation_tracks";

    private static final String KEY_BACKGROUND_HOME_COLOR = "background_home";
    private static final String KEY_BACKGROUND_RESORT_SELECTOR_COLOR = "background_resort_selector";
    private static final String KEY_DARK_PRIMARY_COLOR = "dark_primary_color";
    private static final String KEY_BADGE_COLOR = "badge_color";
    private static final String KEY_HOME_CELL_TEXT_COLOR = "home_cell_text_color";
    private static final String KEY_MAIN_TABS_NORMAL_COLOR = "main_tabs_normal_color";
    private static final String KEY_MAIN_TABS_ACTIVE_COLOR = "main_tabs_active_color";
    /**
     * A separate entry from KEY_SEASONMODE: setDbSeasonMode and setSeasonMode write different
     * values, so updating one never changes what isWinter, isSummer or getDbSeasonMode report for
     * the other.
     */
    private static final String KEY_DBSEASONMODE = "db_seasonMode";
    private static final String KEY_APPDB_DOWNLOADED_ONE_TIME = "appdbDownloadedOneTime";
    private static final String KEY_APPDB_FILLED = "appDBFilled";

    private static final String KEY_HOME_WIDGET_TEXT_COLOR = "home_widget_text_color";
    private static final String KEY_HOME_WIDGET_BACKGROUND_COLOR = "home_widget_background_color";
    private static final String KEY_HOME_WIDGET_BORDER_COLOR = "home_widget_border_color";
    private static final String KEY_HOME_WIDGET_DESCRIPTIVE_TEXT_COLOR = "home_widget_descriptive_text_color";
    private static final String KEY_HOME_WIDGET_ACCENT_COLOR = "home_widget_accent_color";
    private static final String KEY_HOME_WIDGET_INACTIVE_COLOR = "home_widget_inactive_color";

    private static final String KEY_NAVIGATIONBAR_TEXT_COLOR = "navigationbar_text_color";
    private static final String KEY_DB_DOWNLOADED_ONE_TIME = "dbDownloadedOneTime";

    private final static String KEY_ALLOW_GEOFENCES = "allowGeofences";
    private static final String KEY_ASK_PUSH_PERMISSION = "askPushPermission";

    private final static String KEY_IDCERTIFICADOS = "id_certificados";
    private static final String KEY_UUID_CERTIFICADOS ="uuid_certificados" ;

    /**
     * Holds the last push id handed out; getNewIdPush is the only method here that writes it, and
     * it does so on every read.
     */
    private static final String KEY_ID_PUSH = "id_push";
    private static final String KEY_ID_INTERSTITIALS = "id_interstitials";
    private static final String KEY_SEASONMODE = "seasonMode";
    private static final String KEY_USER_QR = "user_qr";
    private static final String KEY_INSTALLATION_UUID = "installation_uuid";

    private static final String KEY_REGISTRATION_ID = "registration_id";
    /**
     * The stored user token is read back by islogged as its offline fallback when FirebaseAuth
     * cannot supply an access token.
     */
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USERUUID = "user_uuid";

    private static final String KEY_MODE_REMINDER = "modeReminder";
    private static final String KEY_FIRSTTIMERUN = "first_time_run";

    /**
     * Holds the profile as the JSON text that Gson produces in setResponseProfile;
     * getResponseProfile parses it back into a ProfileResponse.
     */
    private static final String KEY_RESPONSEPROFILE = "response_profile";
    private static final String KEY_USAGE_CONDITIONS_APP_URL = "usageConditionsAppURL";
    private static final String KEY_SOSNUMBER = "sosNumber";

    private static final String KEY_USAGECONDITIONS_APPID = "usageconditions_appid";
    public final static String KEY_PROFSETT_PRIVATEPROFILE = "profile_settings_private_profile";

    private static final String KEY_LOGIN_TIMESTAMPS = "login_timestamp";
    private static final String KEY_REFERENCE_UNIT_SYSTEM = "preference_key_reference_unit_system";
    private static final String KEY_TEMPERATURE_UNIT_SYSTEM = "preference_key_temperature_unit_system";
    private static final String KEY_TEMPERATURE_USER_CHANGED = "preference_key_temperature_user_changed";
    private static final String KEY_REFERENCE_USER_CHANGED = "preference_key_reference_user_changed";
    private static final String KEY_URL_SCHEME = "url_scheme";
    private static final String KEY_PROFSETT_NAME = "profile_settings_name";

    private static final String MODIFIED_PREF = "profile_settings_modified";
    private static final String SENT_PREF = "profile_settings_sent";
    private static final String USER_BIRTHDAY_PREF = "profile_settings_birthday";
    private static final String KEY_HASACCEPTEDCHALLSPONSOREDCOND = "hasAcceptedChallengesSponsoredConditions";
    private static final String GENDER_PREF = "profile_settings_gender";
    private static final String COUNTRY_PREF = "profile_settings_country";
    public static final String PRIVACY_ACTIVITY_PREF = "profile_settings_privacy_activity";
    private static final String USER_WEIGHT_PREF = "profile_settings_weight";
    private static final String USER_HEIGHT_PREF = "profile_settings_height";
    private static final String EMAIL = "email";
    private static final String KEY_NUM_OPENS_INBOX = "num_opens_inbox";

    private static final String KEY_STRINGS_FILLED = "stringsDBControl";

    private static final String KEY_SUUID = "suuid";
    private static final String KEY_LAST_APPDBVERSION = "last_app_db_version";
    public static final String KEY_ETAG_RESORT = "etag_resort";

    /**
     * Two-level lookup: the user's chosen difficulty falls back to the stored default difficulty,
     * which in turn falls back to a literal, so clearing only the user value reveals whatever
     * default was last saved.
     */
    private static final String PREFERENCE_KEY_SLOPES_DIFFICULTY = "preference_key_slopes_difficulty";
    private static final String DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY = "default_preference_key_slopes_difficulty";
    /**
     * Stored as an int rather than a boolean; mustRememberSelectedResort treats only the value 1
     * as true.
     */
    private static final String KEY_REMEMBER_SELECTED_RESORT = "remember_selected_resort";


    private static final String KEY_FIRST_TRACK_MODAL = "first_track_modal";

    private static final String KEY_VERSION_RESOURCES_APP = "versionResourcesApp";

    private static final String KEY_MESSAGEUUID = "messageUuid";

    private static final String KEY_LOKALISE_BUNDLE_ID ="lokaliseBundleId";

    /**
     * Picks the typed setter from the runtime class of value, so autoboxing decides the entry
     * type: 5 is stored as an int and 5L as a long. Any other type, such as Float, Double or null,
     * matches no branch and nothing is written, with no error raised.
     */
    public static void setGenericKey(Context context, String key, Object value){
        if(value instanceof String ){
            setString(context,key, (String) value);
        }else if(value instanceof Long){
            setLong(context,key, (Long) value);
        }else if(value instanceof Integer){
            setInt(context,key, (Integer) value);
        }else if(value instanceof Boolean){
            setBoolean(context,key, (Boolean) value);
        }
    }

    /**
     * The default's runtime type chooses the getter, so a key must be read with a default of the
     * type it was written with; a key stored from 5L should be read with 0L, not 0. A default of
     * another type, or null, returns null without reading anything.
     */
    public static Object getGenericKey(Context context, String key, Object defValue){
        if(defValue instanceof String ){
            return getString(context,key, (String) defValue);
        }else if(defValue instanceof Long){
            return getLong(context,key, (Long) defValue);
        }else if(defValue instanceof Integer){
            return getInt(context,key, (Integer) defValue);
        }else if(defValue instanceof Boolean){
            return  getBoolean(context,key, (Boolean) defValue);
        }
        return null;
    }
    
    /**
     * Writes a String under the key and then reads that same key through getBoolean; the stored
     * text is not reused, and what the boolean read does with a String entry is left to the
     * inherited helper.
     */
    public static void crashForCrashlytics(Context context) {
        //Usado para testar crashes en desarrollo (Crashalytics)
        setString(context, "provaCrashlytics", "provaCrashlytics");
        // The returned boolean is discarded; only the act of reading the key as a different type
        // than it was written matters here.
        getBoolean(context, "provaCrashlytics", true);
    }

    public static void setUsername(Context context, String username) {
        setString(context, KEY_USERNAME, username);
    }

    public static String getUsername(Context context) {
        return getString(context, KEY_USERNAME, "");
    }

    public static void setSurname(Context context, String surname) {
        setString(context, KEY_SURNAME, surname);
    }

    public static String getSurname(Context context) {
        return getString(context, KEY_SURNAME, "");
    }

    public static void setRegistrationId(Context context, String registrationId) {
        setString(context, KEY_REGISTRATION_ID, registrationId);
    }

    public static String getRegistrationId(Context context) {
        return getString(context, KEY_REGISTRATION_ID, "");
    }

    public static void setNumOpensInbox(Context context, Integer num){
        setInt(context, KEY_NUM_OPENS_INBOX, num);
    }

    public static Integer getNumOpensInbox(Context context){
        return getInt(context, KEY_NUM_OPENS_INBOX, 0);
    }

    public static void setIdLauncher(Context context, Integer id) {
        setInt(context, KEY_ID_LAUNCHER, id);
    }

    public static Integer getIdLauncher(Context context) {
        return getInt(context, KEY_ID_LAUNCHER, 0);
    }

    // Feedback modal para el primer track finalizado
    public static  void setShowFirstTrackModal(Context context, boolean firstTrack ) {
        setBoolean(context, KEY_FIRST_TRACK_MODAL, firstTrack);
    }

    /**
     * Defaults to true, so the modal counts as pending until setShowFirstTrackModal(context,
     * false) has been stored.
     */
    public static boolean getShowFirstTrackModal(Context context){
        return getBoolean(context, KEY_FIRST_TRACK_MODAL, true);
    }

    public static void setIdCertificados(Context context, String username) {
        setString(context, KEY_IDCERTIFICADOS, username);
    }

    public static String getIdCertificados(Context context) {
        return getString(context, KEY_IDCERTIFICADOS, "");
    }

    /**
     * Shares KEY_PROFSETT_PRIVATEPROFILE with both getPrivateProfile overloads; the one-argument
     * getter assumes true when unset, while the two-argument getter returns whatever default the
     * caller passes.
     */
    public static void setPrivateProfile(Context context, boolean privateProfile) {
        setBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, privateProfile);
    }

    public static boolean getPrivateProfile(Context context) {
        return getBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, true);
    }

    /**
     * Unlike most flags here the default comes from the caller, so two callers passing different
     * defaults can see different answers until a value is stored.
     */
    public static boolean showRatingsDialog(Context context, boolean defValue) {
        return getBoolean(context, KEY_SHOW_RATINGS, defValue);
    }

    public static void setShowRatingsDialog(Context context, boolean value) {
        setBoolean(context, KEY_SHOW_RATINGS, value);
    }

    public static boolean getCheckSeason(Context context, boolean defValue) {
        return getBoolean(context, KEY_CHECK_SEASON, defValue);
    }

    public static void setCheckSeason(Context context, boolean value){
        setBoolean(context, KEY_CHECK_SEASON, value);
    }

    public static boolean isTrackFinished(Context context, boolean defValue) {
        return getBoolean(context, KEY_TRACK_FINISHED, defValue);
    }

    public static void setTrackFinished(Context context, boolean value){
        setBoolean(context, KEY_TRACK_FINISHED, value);
    }

    public static boolean getPrivateProfile(Context context, boolean defValue) {
        return getBoolean(context, KEY_PROFSETT_PRIVATEPROFILE, defValue);
    }

    public static void setSeasonMode(Context context, String seasonMode){
        setString(context, KEY_SEASONMODE, seasonMode);
    }

    /**
     * An unset season reads as "winter", so a fresh install reports winter. Only the exact string
     * "winter" counts; "Winter" or "" does not.
     */
    public static boolean isWinter(Context context){
        return getString(context, KEY_SEASONMODE, "winter").equals("winter");
    }

    public static void setResortName(Context context, String resortName) {
        setString(context, KEY_RESORT_NAME, resortName);
    }

    public static String getResortName(Context context) {
        return getString(context, KEY_RESORT_NAME, "");
    }

    /**
     * The exact negation of isWinter: any stored value other than "winter", including "summer",
     * "", or a misspelling, makes this true, and an unset entry makes it false.
     */
    public static boolean isSummer(Context context){
        return !getString(context, KEY_SEASONMODE, "winter").equals("winter");
    }

    /**
     * Returns the caller's default when nothing is stored, which can disagree with isWinter: with
     * the entry unset, getSeasonMode(context, "summer") gives "summer" while isWinter still gives
     * true.
     */
    public static String getSeasonMode(Context context, String defValue){
        return getString(context, KEY_SEASONMODE, defValue);
    }

    public static String getDbSeasonMode(Context context, String defValue) {
        return getString(context, KEY_DBSEASONMODE, defValue);
    }

    public static void setDbSeasonMode(Context context, String seasonMode){
        setString(context, KEY_DBSEASONMODE, seasonMode);
    }

    public static String getModeReminder(Context context, String defValue) {
        return getString(context, KEY_MODE_REMINDER, defValue);
    }

    public static void setModeReminder(Context context, String seasonMode){
        setString(context, KEY_MODE_REMINDER, seasonMode);
    }

    public static String getUserUuid(Context context, String defValue){
        return  getString(context, KEY_USERUUID, defValue);
    }

    public static void setUserUuid(Context context, String useruuid){
        setString(context, KEY_USERUUID, useruuid);
    }

    public static String getLastAppDbVersion(Context context, String defValue){
        return  getString(context, KEY_LAST_APPDBVERSION, defValue);
    }

    public static void setLastAppDbVersion(Context context, String appDbVersion){
        setString(context, KEY_LAST_APPDBVERSION, appDbVersion);
    }

    /**
     * Parses the stored JSON each time, so every call yields a new object. With nothing stored the
     * input is "" and Gson returns null, so callers must handle a null profile.
     */
    public static ProfileResponse getResponseProfile(Context context){
        return new Gson().fromJson(getString(context, KEY_RESPONSEPROFILE,""), ProfileResponse.class);
    }

    /**
     * Serialises the whole object with Gson; a null profile is stored as the JSON text "null",
     * which getResponseProfile reads back as null.
     */
    public static void setResponseProfile(Context context, ProfileResponse profileResponse){
        setString(context, KEY_RESPONSEPROFILE, new Gson().toJson(profileResponse));
    }

    /**
     * The access token fetched here, without forcing a refresh, is never inspected; the call only
     * decides which branch answers. On success the user counts as logged in only if FirebaseAuth
     * has a current user, that user is not anonymous, and a username is stored, so an anonymous
     * session created by getUserTokenForApi reports false even with a username saved. On failure
     * the answer falls back to local state: the stored user token and username must both be
     * non-empty. The result always arrives later through listener.onFinish.
     */
    public static void islogged(Context context, DBManager.BooleanListener listener){
        FirebaseAuth.getInstance().getAccessToken(false).addOnSuccessListener(result ->
                listener.onFinish(FirebaseAuth.getInstance().getCurrentUser() != null && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous() && !TextUtils.isEmpty(getUsername(context)))).
                addOnFailureListener(e ->
                        listener.onFinish(!TextUtils.isEmpty(getUserToken(context)) && !TextUtils.isEmpty(getUsername(context))));

    }

    /**
     * Resets only the profile settings name to "" and the login timestamp to 0; the username,
     * surname, email, user token and every other entry keep their stored values.
     */
    public static void clearAllUserData(Context context) {
        setProfileSettingsName(context, "");
        setLoginTimestamp(context, 0L);
    }

    /**
     * Receives the token text; through getSavedToken and the anonymous sign-in paths below it is
     * handed "" rather than null whenever no token is available.
     */
    public interface TokenListener{
        void onResult(String s);
    }

    /**
     * First asks for the current access token without forcing a refresh. An empty answer (no
     * token, null result or failed task) starts an anonymous Firebase sign-in, and a failed
     * sign-in reports "". The method signs in at most once per call: the second lookup's answer is
     * passed on as-is, even if it is "" again.
     */
    public static void getUserTokenForApi(TokenListener listener){
        getSavedToken(false, s -> {
            if(TextUtils.isEmpty(s)){
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(result -> {
                    // Runs only after sign-in succeeds, so the new anonymous user is the current
                    // user when the token is requested.
                    getSavedToken(false, listener);
                }).addOnFailureListener(e -> listener.onResult(""));
            }else{
                listener.onResult(s);
            }
        });
    }

    /**
     * Same flow as getUserTokenForApi, except that every token lookup forces a refresh, so a
     * cached token near expiry is replaced before it is handed to the listener.
     */
    public static void getUserTokenForApiRefreshing(TokenListener listener){
        getSavedToken(true, s -> {
            if(TextUtils.isEmpty(s)){
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(result -> {
                    if(result.getUser() != null){
                        // Starts a forced ID-token fetch for the new user; its task result is not
                        // used, and the token the listener receives comes from the getSavedToken
                        // call that follows.
                        result.getUser().getIdToken(true);
                    }

                    getSavedToken(true, listener);
                }).addOnFailureListener(e -> listener.onResult(""));
            }else{
                listener.onResult(s);
            }
        });
    }

    /**
     * Funnels every outcome into one string: a token when FirebaseAuth returns a non-empty one,
     * otherwise "" for a null result, a null or empty token, or a failed task. Callers test for ""
     * with TextUtils.isEmpty and never need a null check.
     */
    private static void getSavedToken(boolean refresh, TokenListener listener){
        FirebaseAuth.getInstance().getAccessToken(refresh).addOnSuccessListener(result -> {
            // TextUtils.isEmpty treats null and "" alike, so a result whose token is null takes
            // the "" branch instead of passing null to the listener.
            listener.onResult(result != null && !TextUtils.isEmpty(result.getToken()) ? result.getToken() : "");
        }).addOnFailureListener(e -> {
            listener.onResult("");
        });
    }

    public interface TimeStampExpListener{
        void onResult(Long timestamp);
    }

    /**
     * Reads the expiration timestamp of the current access token without forcing a refresh; a null
     * result or a failed task both report 0L, so 0 means "unknown", not a real expiry.
     */
    public static void getFirebaseUserTimeStampExp(TimeStampExpListener listener){
        FirebaseAuth.getInstance().getAccessToken(false).addOnSuccessListener(result -> {
            listener.onResult(result != null ?  result.getExpirationTimestamp() : 0L);
        }).addOnFailureListener(e -> {
            listener.onResult(0L);
        });
    }

    public static String getProfileSettingsName(Context context) {
        return getString(context, KEY_PROFSETT_NAME, "");
    }

    public static void setProfileSettingsName(Context context, String value) {
        setString(context, KEY_PROFSETT_NAME, value);
    }

    public static boolean getProfileSettingsNewsletter(Context context, boolean defValue) {
        return getBoolean(context, KEY_PROFSETT_NEWSLETTER, defValue);
    }

    public static void setProfileSettingsNewsletter(Context context, boolean value) {
        setBoolean(context, KEY_PROFSETT_NEWSLETTER, value);
    }

    /**
     * 0 means no login has been recorded; clearAllUserData writes the same 0 on logout, so both
     * states read alike.
     */
    public static long getLoginTimestamp(Context context) {
        return getLong(context, KEY_LOGIN_TIMESTAMPS, 0L);
    }

    public static void setLoginTimestamp(Context context, long value) {
        setLong(context, KEY_LOGIN_TIMESTAMPS, value);
    }

    /**
     * Two overloads share this key: this one returns the caller's default when unset, while the
     * one-argument version always falls back to "metric".
     */
    public static String getUnitSystem(Context context, String defValue) {
        return getString(context, KEY_REFERENCE_UNIT_SYSTEM, defValue);
    }

    public static String getUnitSystem(Context context) {
        return getString(context, KEY_REFERENCE_UNIT_SYSTEM, "metric");
    }

    public static void setUnitSystem(Context context, String value) {
        setString(context, KEY_REFERENCE_UNIT_SYSTEM, value);
    }

    /**
     * The one-argument overload defaults to "celsius"; the two-argument overload returns whatever
     * default the caller supplies.
     */
    public static String getTemperatureUnitSystem(Context context) {
        return getString(context, KEY_TEMPERATURE_UNIT_SYSTEM, "celsius");
    }
    public static String getTemperatureUnitSystem(Context context, String defValue) {
        return getString(context, KEY_TEMPERATURE_UNIT_SYSTEM, defValue);
    }
    public static void setTemperatureUnitSystem(Context context, String value) {
        setString(context, KEY_TEMPERATURE_UNIT_SYSTEM, value);
    }

    /**
     * Separate flags record whether the user changed the temperature or reference unit themselves;
     * nothing here sets them automatically when the unit values are written.
     */
    public static boolean isTemperatureChangedByUser(Context context, boolean defValue) {
        return getBoolean(context, KEY_TEMPERATURE_USER_CHANGED, defValue);
    }

    public static void setTemperatureChangedByUser(Context context, boolean value) {
        setBoolean(context, KEY_TEMPERATURE_USER_CHANGED, value);
    }

    public static boolean isReferenceChangedByUser(Context context, boolean defValue) {
        return getBoolean(context, KEY_REFERENCE_USER_CHANGED, defValue);
    }

    public static void setReferenceChangedByUser(Context context, boolean value) {
        setBoolean(context, KEY_REFERENCE_USER_CHANGED, value);
    }

    /**
     * Profile fields such as birthday, gender, country, weight and height are kept as plain
     * strings with caller-supplied defaults; no format or range is checked here, so parsing is up
     * to the reader.
     */
    public static String getUserBirthdayPref(Context context, String defValue) {
        return getString(context, USER_BIRTHDAY_PREF, defValue);
    }

    public static void setUserBirthdayPref(Context context, String value) {
        setString(context, USER_BIRTHDAY_PREF, value);
    }

    public static String getGenderPref(Context context, String defValue) {
        return getString(context, GENDER_PREF, defValue);
    }

    public static void setGenderPref(Context context, String value) {
        setString(context, GENDER_PREF, value);
    }

    public static String getCountryPref(Context context, String defValue) {
        return getString(context, COUNTRY_PREF, defValue);
    }

    public static void setCountryPref(Context context, String value) {
        setString(context, COUNTRY_PREF, value);
    }

    /**
     * Weight and height are stored as String even though they hold quantities; a caller that
     * writes "70" must parse it back, and a non-numeric value is stored unchanged.
     */
    public static String getUserWeightPref(Context context, String defValue) {
        return getString(context, USER_WEIGHT_PREF, defValue);
    }

    public static void setUserWeightPref(Context context, String value) {
        setString(context, USER_WEIGHT_PREF, value);
    }

    public static String getUserHeightPref(Context context, String defValue) {
        return getString(context, USER_HEIGHT_PREF, defValue);
    }

    public static void setUserHeightPref(Context context, String value) {
        setString(context, USER_HEIGHT_PREF, value);

    }

    public static boolean getPrivacyActivityPref(Context context, boolean defValue) {
        return getBoolean(context, PRIVACY_ACTIVITY_PREF, defValue);
    }

    public static void setPrivacyActivityPref(Context context, boolean value) {
        setBoolean(context, PRIVACY_ACTIVITY_PREF, value);
    }

    /**
     * A long under a separate key from the boolean sent flag; the two are written independently,
     * so nothing here ties a modification time to the sent state.
     */
    public static long getModifiedPref(Context context, long defValue) {
        return getLong(context, MODIFIED_PREF, defValue);
    }

    public static void setModifiedPref(Context context, long value) {
        setLong(context, MODIFIED_PREF, value);
    }

    public static boolean getSentPref(Context context, boolean defValue) {
        return getBoolean(context, SENT_PREF, defValue);
    }

    public static void setSentPref(Context context, boolean value) {
        setBoolean(context, SENT_PREF, value);
    }

    public static String getEmail(Context context, String defValue) {
        return getString(context, EMAIL, defValue);
    }

    public static void setEmail(Context context, String value) {
        setString(context, EMAIL, value);
    }

    public static boolean getHasAcceptedChallengesSponsoredConditions(Context context, boolean defValue) {
        return getBoolean(context, KEY_HASACCEPTEDCHALLSPONSOREDCOND, defValue);
    }

    public static void setHasAcceptedChallengesSponsoredConditions(Context context, boolean value) {
        setBoolean(context, KEY_HASACCEPTEDCHALLSPONSOREDCOND, value);
    }

    public static String getSosNumber(Context context, String defValue) {
        return getString(context, KEY_SOSNUMBER, defValue);
    }

    public static void setSosNumber(Context context, String value) {
        setString(context, KEY_SOSNUMBER, value);
    }

    public static String getUsageConditionsAppUrl(Context context) {
        return getString(context, KEY_USAGE_CONDITIONS_APP_URL, "");
    }

    public static void setUsageConditionsAppUrl(Context context, String value) {
        setString(context, KEY_USAGE_CONDITIONS_APP_URL, value);
    }

    /**
     * Defaults to true, so every install counts as a first run until setFirstTimeRun(context,
     * false) is stored.
     */
    public static boolean getFirstTimeRun(Context context) {
        return getBoolean(context, KEY_FIRSTTIMERUN, true);
    }

    public static void setFirstTimeRun(Context context, boolean value) {
        setBoolean(context, KEY_FIRSTTIMERUN, value);
    }

    /**
     * Only stored and returned; incrementing the count is left to the caller, for example
     * setOpenCount(context, getOpenCount(context, 0) + 1).
     */
    public static int getOpenCount(Context context, int defValue) {
        return getInt(context, KEY_OPENCOUNT, defValue);
    }

    public static void setOpenCount(Context context, int value) {
        setInt(context, KEY_OPENCOUNT, value);
    }

    public static String getSuuid(Context context, String defValue) {
        return getString(context, KEY_SUUID, defValue);
    }

    public static void setSuuid(Context context, String value) {
        setString(context, KEY_SUUID, value);
    }

    public static String getUsageConditionsAppId(Context context, String defValue) {
        return getString(context, KEY_USAGECONDITIONS_APPID, defValue);
    }

    public static void setUsageConditionsAppId(Context context, String value) {
        setString(context, KEY_USAGECONDITIONS_APPID, value);
    }

    /**
     * Defaults to false, so the strings database counts as unfilled until
     * setStringsDDBBFilled(context, true) runs.
     */
    public static boolean getStringsDDBBFilled(Context context) {
        return getBoolean(context, KEY_STRINGS_FILLED, false);
    }

    public static void setStringsDDBBFilled(Context context, boolean value) {
        setBoolean(context, KEY_STRINGS_FILLED, value);
    }

    /**
     * Defaults to false; setAppDbFilled can only store true and takes no value, so no method here
     * clears this flag.
     */
    public static boolean isAppDbFilled(Context context) {
        return getBoolean(context, KEY_APPDB_FILLED, false);
    }

    public static void setAppDbFilled(Context context) {
        setBoolean(context, KEY_APPDB_FILLED, true);
    }

    /**
     * Stored as a long with 0L returned when unset, so 0 reads as "no bundle recorded".
     */
    public static Long getLokaliseBundleId(Context context){
        return getLong(context, KEY_LOKALISE_BUNDLE_ID, 0L);
    }

    public static void setLokaliseBundleId(Context context, Long value){
        setLong(context, KEY_LOKALISE_BUNDLE_ID,value);
    }

    public static String getMessageUuid(Context context){
        return getString(context,KEY_MESSAGEUUID, "");
    }

    public static void setMessageUuid(Context context, String messageUuid){
        setString(context, KEY_MESSAGEUUID,messageUuid);
    }

    /**
     * Each colour getter returns its stored string unparsed, or its literal default when unset;
     * the setters store any string given, so a malformed colour surfaces only where the value is
     * finally used.
     */
    public static String getPrimaryColor(Context context) {
        return getString(context, KEY_PRIMARY_COLOR, "#ffffff");
    }

    public static void setPrimaryColor(Context context, String color) {
       setString(context, KEY_PRIMARY_COLOR, color);
    }

    /**
     * Button normal and accent colours share the same default literal; the other theme keys use a
     * different shared default.
     */
    public static  String getKeyButtonNormalColor(Context context) {
        return getString(context, KEY_BUTTON_NORMAL_COLOR, "#1c1c1c");
    }

    public static void setKeyButtonNormalColor(Context context, String color) {
        setString(context, KEY_BUTTON_NORMAL_COLOR, color);
    }

    public static String getKeyAccentColor(Context context){
        return getString(context, KEY_ACCENT_COLOR, "#1c1c1c");
    }

    public static void setKeyAccentColor(Context context, String color){
        setString(context, KEY_ACCENT_COLOR, color);
    }

    public static String getKeyBackgroundHomeColor(Context context){
        return getString(context, KEY_BACKGROUND_HOME_COLOR, "#00ffffff");
    }

    public static void setKeyBackgroundHomeColor(Context context, String color){
        setString(context, KEY_BACKGROUND_HOME_COLOR, color);
    }

    public static String getKeyBackgroundResortSelectorColor(Context context){
        return getString(context, KEY_BACKGROUND_RESORT_SELECTOR_COLOR, "#00ffffff");
    }

    public static void setKeyBackgroundResortSelectorColor(Context context, String color){
        setString(context, KEY_BACKGROUND_RESORT_SELECTOR_COLOR, color);
    }

    public static String getKeyDarkPrimaryColor(Context context){
        return getString(context, KEY_DARK_PRIMARY_COLOR, "#00ffffff");
    }

    public static void setKeyDarkPrimaryColor(Context context, String color){
        setString(context, KEY_DARK_PRIMARY_COLOR, color);
    }

    public static String getKeyBadgeColor(Context context){
        return getString(context, KEY_BADGE_COLOR, "#00ffffff");
    }

    public static void setKeyBadgeColor(Context context, String color){
        setString(context, KEY_BADGE_COLOR, color);
    }

    public static String getKeyHomeCellTextColor(Context context){
        return getString(context, KEY_HOME_CELL_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeCellTextColor(Context context, String color){
        setString(context, KEY_HOME_CELL_TEXT_COLOR, color);
    }

    public static String getKeyMainTabsNormalColor(Context context){
        return getString(context, KEY_MAIN_TABS_NORMAL_COLOR, "#00ffffff");
    }

    public static void setKeyMainTabsNormalColor(Context context, String color){
        setString(context, KEY_MAIN_TABS_NORMAL_COLOR, color);
    }

    public static String getKeyMainTabsActiveColor(Context context){
        return getString(context, KEY_MAIN_TABS_ACTIVE_COLOR, "#00ffffff");
    }

    public static void setKeyMainTabsActiveColor(Context context, String color){
        setString(context, KEY_MAIN_TABS_ACTIVE_COLOR, color);
    }

    /**
     * The fallback is computed on every call, even when a user value exists, by reading the
     * default-difficulty entry first; with both entries unset the result is "europe_style".
     */
    public static String getSlopesDifficulty(Context context) {
        return getString(context, PREFERENCE_KEY_SLOPES_DIFFICULTY, getDefaultSlopesDifficulty(context));
    }

    public static void setSlopesDifficulty(Context context, String dif) {
        setString(context, PREFERENCE_KEY_SLOPES_DIFFICULTY, dif);
    }

    public static String getDefaultSlopesDifficulty(Context context) {
        return getString(context, DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY, "europe_style");
    }

    /**
     * Changing the stored default also changes what getSlopesDifficulty returns for users who
     * never chose a difficulty, because their read falls through to this entry.
     */
    public static void setDefaultSlopesDifficulty(Context context, String dif) {
        setString(context, DEFAULT_PREFERENCE_KEY_SLOPES_DIFFICULTY, dif);
    }

    /**
     * Only an exact 1 means remember; the unset default 0, and any other value such as 2, both
     * read as false.
     */
    public static boolean mustRememberSelectedResort(Context context){
        return getInt(context, KEY_REMEMBER_SELECTED_RESORT, 0) == 1;
    }

    public static void setRememberSelectedResort(Context context, int value){
        setInt(context, KEY_REMEMBER_SELECTED_RESORT, value);
    }

    public static Integer getVersionResourcesApp(Context context)  { return getInt(context, KEY_VERSION_RESOURCES_APP, 0);}

    public static  void setVersionResourcesApp(Context context, int value) { setInt(context, KEY_VERSION_RESOURCES_APP,value);}

    /**
     * Writes 0 rather than removing the entry, so the key stays present but
     * mustRememberSelectedResort returns false.
     */
    public static void clearRememberSelectedResort(Context context){
        setInt(context, KEY_REMEMBER_SELECTED_RESORT, 0);
    }

    /**
     * The home widget colours follow the same pattern as the other theme colours: raw strings with
     * one shared literal default when unset.
     */
    public static String getKeyHomeWidgetTextColor(Context context){
        return getString(context, KEY_HOME_WIDGET_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetTextColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_TEXT_COLOR, color);
    }

    public static String getKeyHomeWidgetBackgroundColor(Context context){
        return getString(context, KEY_HOME_WIDGET_BACKGROUND_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetBackgroundColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_BACKGROUND_COLOR, color);
    }

    public static String getKeyHomeWidgetBorderColor(Context context){
        return getString(context, KEY_HOME_WIDGET_BORDER_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetBorderColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_BORDER_COLOR, color);
    }

    public static String getKeyHomeWidgetDescriptiveTextColor(Context context){
        return getString(context, KEY_HOME_WIDGET_DESCRIPTIVE_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetDescriptiveTextColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_DESCRIPTIVE_TEXT_COLOR, color);
    }
    public static String getKeyHomeWidgetAccentColor(Context context){
        return getString(context, KEY_HOME_WIDGET_ACCENT_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetAccentColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_ACCENT_COLOR, color);
    }

    public static String getKeyHomeWidgetInactiveColor(Context context){
        return getString(context, KEY_HOME_WIDGET_INACTIVE_COLOR, "#00ffffff");
    }

    public static void setKeyHomeWidgetInactiveColor(Context context, String color){
        setString(context, KEY_HOME_WIDGET_INACTIVE_COLOR, color);
    }

    public static String getKeyNavigationbarTextColor(Context context){
        return getString(context, KEY_NAVIGATIONBAR_TEXT_COLOR, "#00ffffff");
    }

    public static void setKeyNavigationbarTextColor(Context context, String color){
        setString(context, KEY_NAVIGATIONBAR_TEXT_COLOR, color);
    }

    public static String getUuidCertificados(Context context) {
        return getString(context, KEY_UUID_CERTIFICADOS, "");
    }

    public static void setUuidCertificados(Context context, String uuid) {
        setString(context, KEY_UUID_CERTIFICADOS, uuid);
    }

    /**
     * Reads, increments and stores the counter, then returns the new value, so the first call on a
     * fresh install gives 1, then 2, 3 and so on, and the stored number always equals the last id
     * returned. Past Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
     */
    public static Integer getNewIdPush(Context context){
        Integer lastId = getInt(context, KEY_ID_PUSH, 0);
        setInt(context, KEY_ID_PUSH, lastId + 1);
        // Returns lastId + 1 computed again instead of re-reading the entry, which yields the same
        // number the line above stored.
        return lastId + 1;
    }

    /**
     * The interstitials are kept as a single string that getInterstitials returns untouched, ""
     * when unset; splitting or parsing it is up to the caller.
     */
    public static void setKeyIdInterstitials(Context context, String arrayInterstitials){
        setString(context, KEY_ID_INTERSTITIALS, arrayInterstitials);
    }

    public static String getInterstitials(Context context) {
        return getString(context, KEY_ID_INTERSTITIALS, "");
    }

    public static void setUserQr(Context context, String qr){
        setString(context, KEY_USER_QR, qr);
    }

    /**
     * An empty string means no ETag has been saved yet.
     */
    public static String getEtagResort(Context context) {
        return getString(context, KEY_ETAG_RESORT, "");
    }

    public static void setEtagResort(Context context, String eTag) {
        setString(context, KEY_ETAG_RESORT, eTag);
    }

    public static String getUserQr(Context context) {
        return getString(context, KEY_USER_QR, "");
    }

    public static String getInstallationUuid(Context context) {
        return getString(context, KEY_INSTALLATION_UUID, "");
    }

    public static void setInstallationUuid(Context context, String uuid){
        setString(context, KEY_INSTALLATION_UUID, uuid);
    }

    /**
     * Read by islogged when FirebaseAuth fails, so clearing this token makes an offline login
     * check report false.
     */
    public static String getUserToken(Context context){
        return getString(context, KEY_USER_TOKEN, "");
    }

    public static void setUserToken(Context context, String token){
        setString(context, KEY_USER_TOKEN, token);
    }

    private final static String KEY_USAGE_CONDITIONS_SKITUDE_URL = "usageConditionsSkitudeURL";

    public static String getUsageConditionsSkitudeUrl(Context context) {
        return getString(context, KEY_USAGE_CONDITIONS_SKITUDE_URL, "");
    }

    public static void setUsageConditionsSkitudeUrl(Context context, String url) {
        setString(context, KEY_USAGE_CONDITIONS_SKITUDE_URL, url);
    }

    public static String getUrlScheme(Context context) {
        return getString(context, KEY_URL_SCHEME, "");
    }

    public static void setUrlScheme(Context context, String scheme) {
        setString(context, KEY_URL_SCHEME, scheme);
    }

    private final static String KEY_LINK_GOOGLE_PLAY = "linkGooglePlay";

    /**
     * When no link is stored the default is built on each call from the package name
     * Utils.getPackageName gives for this context, so it follows the running app's package.
     */
    public static String getLinkGooglePlay(Context context) {
        return getString(context, KEY_LINK_GOOGLE_PLAY, "market://details?id=" + Utils.getPackageName(context));
    }

    public static void setLinkGooglePlay(Context context, String value) {
        setString(context, KEY_LINK_GOOGLE_PLAY, value);
    }

    private final static String KEY_MIN_VERSION_ANDROID = "minVersion_android" ;

    /**
     * Both version getters fall back to the same literal when nothing has been stored from the
     * server.
     */
    public static String getMinVersionAndroid(Context context) {
        return getString(context, KEY_MIN_VERSION_ANDROID, "5.0.0");
    }

    public static void setMinVersionAndroid(Context context, String value) {
        setString(context, KEY_MIN_VERSION_ANDROID, value);
    }

    private final static String KEY_CURRENT_VERSION_ANDROID= "currentVersion_android";

    public static String getCurrentVersionAndroid(Context context) {
        return getString(context, KEY_CURRENT_VERSION_ANDROID, "5.0.0");
    }

    public static void setCurrentVersionAndroid(Context context, String value) {
        setString(context, KEY_CURRENT_VERSION_ANDROID, value);
    }

    private final static String KEY_GEOFENCE_ARRAY = "geofenceArray";
    /**
     * The geofence list is kept as a single string, "" when unset; building and parsing it happens
     * outside these accessors.
     */
    public static String getGeofenceArray(Context context) {
        return getString(context, KEY_GEOFENCE_ARRAY, "");
    }

    public static void setGeofenceArray(Context context, String value) {
        setString(context, KEY_GEOFENCE_ARRAY, value);
    }

    private final static String KEY_USER_LAST_ACTIVITY = "userLastActivity";
    public static String getUserLastActivity(Context context) {
        return getString(context, KEY_USER_LAST_ACTIVITY, "");
    }

    public static void setUserLastActivity(Context context, String value) {
        setString(context, KEY_USER_LAST_ACTIVITY, value);
    }

    private final static String KEY_USAGE_CONDITIONS_SKITUDE_ID = "usageConditionsSkitudeId";
    public static String getUsageConditionsSkitudeId(Context context) {
        return getString(context, KEY_USAGE_CONDITIONS_SKITUDE_ID, "");
    }

    public static void setUsageConditionsSkitudeId(Context context, String value) {
        setString(context, KEY_USAGE_CONDITIONS_SKITUDE_ID, value);
    }

    /**
     * Defaults to false, so no new message is flagged until setNewMessageSalesforce stores true.
     */
    public static Boolean getNewMessageSalesforce(Context context){
        return getBoolean(context, KEY_NEW_MESSAGE_SALESFORCE, false);
    }

    public static void setNewMessageSalesforce(Context context, Boolean newMessage){
        setBoolean(context, KEY_NEW_MESSAGE_SALESFORCE, newMessage);
    }

    /**
     * Defaults to true, so the season modal counts as due until setShowSeasonModal stores false.
     */
    public static Boolean showSeasonModal(Context context){
        return getBoolean(context, KEY_SHOW_SEASON_MODAL, true);
    }

    public static void setShowSeasonModal(Context context, Boolean value){
        setBoolean(context, KEY_SHOW_SEASON_MODAL, value);
    }

    /**
     * The general database and the app database have separate download flags, both false until
     * set, so marking one downloaded says nothing about the other.
     */
    public static Boolean isDbDownloadedOneTime(Context context){
        return getBoolean(context, KEY_DB_DOWNLOADED_ONE_TIME, false);
    }

    public static void setDbDownloadedOneTime(Context context, Boolean value){
        setBoolean(context, KEY_DB_DOWNLOADED_ONE_TIME, value);
    }

    public static Boolean isAppDbDownloadedOneTime(Context context){
        return getBoolean(context, KEY_APPDB_DOWNLOADED_ONE_TIME, false);
    }

    public static void setAppDbDownloadedOneTime(Context context, Boolean value){
        setBoolean(context, KEY_APPDB_DOWNLOADED_ONE_TIME, value);
    }
    
    /**
     * Defaults to false: an unset entry means the tracker is not paused.
     */
    public static Boolean isTrackerPaused(Context context){
        return getBoolean(context, KEY_TRACKER_PAUSED, false);
    }

    public static void setTrackerPaused(Context context, Boolean value){
        setBoolean(context, KEY_TRACKER_PAUSED, value);
    }

    public static Boolean isRecommendTracks(Context context){
        return getBoolean(context, KEY_CHALLENGE_RECOMMEND_TRACKS, false);
    }

    public static void setRecommendTracks(Context context, Boolean value){
        setBoolean(context, KEY_CHALLENGE_RECOMMEND_TRACKS, value);
    }

    /**
     * Defaults to true, so the push permission request counts as pending until false is stored.
     */
    public static Boolean askPushPermission(Context context){
        return getBoolean(context, KEY_ASK_PUSH_PERMISSION, true);
    }

    public static void setAskPushPermission(Context context, Boolean value){
        setBoolean(context, KEY_ASK_PUSH_PERMISSION, value);
    }

    public static void setAllowGeofences(Context context, boolean allowGeofences) {
        setBoolean(context, KEY_ALLOW_GEOFENCES, allowGeofences);
    }

    /**
     * Defaults to true, so geofences count as allowed unless false has been stored.
     */
    public static boolean getAllowGeofences(Context context) {
        return getBoolean(context, KEY_ALLOW_GEOFENCES, true);
    }
 
    /**
     * Two parallel groups of three keys: the premium_ keys hold per-user grants and the
     * app_premium_ keys hold app-wide grants. Each getter reads only its own key, so combining the
     * two is left to the caller.
     */
    private static final String KEY_PREMIUM_3D_TRACKS = "premium_3d_tracks";
    private static final String KEY_PREMIUM_TRACK_SEGMENTATION = "premium_track_segmentation";
    private static final String KEY_PREMIUM_USER_PROFILE = "premium_user_profile";
    private static final String KEY_APP_PREMIUM_3D_TRACKS = "app_premium_3d_tracks";
    private static final String KEY_APP_PREMIUM_TRACK_SEGMENTATION = "app_premium_track_segmentation";
    private static final String KEY_APP_PREMIUM_USER_PROFILE = "app_premium_user_profile";

    /**
     * The user's premium features, granted by a validated purchase. None is granted until a value
     * is stored.
     */
    public static boolean isPremium3dTracks(Context context) {
        return getBoolean(context, KEY_PREMIUM_3D_TRACKS, false);
    }

    public static boolean isPremiumTrackSegmentation(Context context) {
        return getBoolean(context, KEY_PREMIUM_TRACK_SEGMENTATION, false);
    }

    public static boolean isPremiumUserProfile(Context context) {
        return getBoolean(context, KEY_PREMIUM_USER_PROFILE, false);
    }

    /**
     * The same features granted to every user of the app. None is granted until a value is stored.
     */
    public static boolean isApp3dTracksPremium(Context context) {
        return getBoolean(context, KEY_APP_PREMIUM_3D_TRACKS, false);
    }

    public static boolean isAppPremiumTrackSegmentation(Context context) {
        return getBoolean(context, KEY_APP_PREMIUM_TRACK_SEGMENTATION, false);
    }

    public static boolean isAppPremiumUserProfile(Context context) {
        return getBoolean(context, KEY_APP_PREMIUM_USER_PROFILE, false);
    }

    /**
     * Saved under its own key, separate from KEY_LAST_APPDBVERSION, so updating the POIs version
     * does not change the app database version or the other way round.
     */
    private static final String KEY_POIS_VERSION = "pois_version";

    /**
     * Version of the dynamic POIs database last taken from the server; defValue until one is saved.
     */
    public static String getPoisVersion(Context context, String defValue) {
        return getString(context, KEY_POIS_VERSION, defValue);
    }

    /**
     * Any string is stored as-is; a later getPoisVersion returns it in place of the caller's
     * default.
     */
    public static void setPoisVersion(Context context, String version) {
        setString(context, KEY_POIS_VERSION, version);
    }
}

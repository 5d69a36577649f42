/*
 * Keeps app-wide state in static fields of one class, read and written through static getters and
 * setters from any part of the app. Most members are plain accessors over a field that starts at
 * its declared value (often an empty string, false, zero or null), so a reader sees that value
 * until some caller sets it. A few methods do more. The resort id and uuid lookups fall back from
 * two resort stacks to string resources, launcher preferences and the app-data database, and cache
 * what they find. The location tracker grows a list of point segments only at its last segment,
 * and screenshot mode flips flags and writes preferences. Field values live only in memory, so
 * they start over with each new process.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syrivan.core.domain.model.resort.Resort;
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter;
import com.syrivan.skitudelibrary.appmenu.ResortItem;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.syrivan.skitudelibrary.pushmessages.DialogMap3DItem;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilterItem;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.google.android.gms.maps.model.LatLng;
import com.melmenex.v4.models.TrackResponseAllOfObject;
import com.vdurmont.semver4j.Semver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONObject;

/**
 * Every member except onCreate is static, so the class is used without instances. Collections are
 * handed out by reference, so a caller that changes a returned list or map changes the shared copy
 * that every other reader sees.
 */
public class Globalvariables {

    /**
     * Stack of ResortItem entries whose top is the current item for getActualResort. Pushing
     * through setActualResort first removes any equal item, so that path never leaves two equal
     * entries on the stack.
     */
    private static Stack<ResortItem> resortsStack = new Stack<>();
    /**
     * A second stack, of Resort objects, kept apart from resortsStack. Its top is what
     * getSelectedResort returns and what getIdResort prefers over the cached id, and
     * emptyResortStack leaves it untouched.
     */
    private static Stack<Resort> resortStack = new Stack<>();
    /**
     * Starts as an empty list, but setTouristicObjectFilters can replace it with any list, null
     * included.
     */
    private static List<TouristicObjectFilter> touristicObjectFilters = new ArrayList<>();
    /**
     * Null until setDeviceDensity is called, unlike most string fields here, which start empty.
     */
    private static String deviceDensity;
    /**
     * Zero until setCurrentTrackId stores an id.
     */
    private static long currentTrackId;
    private static String facebookAvatarUrl = "";
    /**
     * Route priority value returned by getRoutepriority until setRoutepriority replaces it.
     */
    private static String routepriority = "distance";
    private static String welcome_video = "";
    private static String avatarResort_url = "";
    /**
     * Cache for the key. The no-argument getApi_key returns it as it stands, even when empty,
     * while getApi_key(Context) fills it from resources first.
     */
    private static String api_key = "";
    private static boolean openfromonpause; // Per saber si hem sortit del onPause de la home
    /**
     * Null until setWebview stores one; getWebview then returns that same instance, not a copy.
     */
    private static WebView webview; // Variable global per tenir la WebView entre activities
    /**
     * Null until setResortName is called.
     */
    private static String resortName;
    /**
     * Null until setBitmapImageCameraWebview stores a bitmap.
     */
    private static Bitmap bitmapImageCameraWebview;

    /* RT Data Values */
    private static boolean modalFirstTrackShowed = false;
    /**
     * Real-time data markers come in matching snow, summer and weather groups: a string ...Updated
     * and a long ...Outdated for each, starting empty and zero until set.
     */
    private static String summerConditionsUpdated = "";
    private static String snowConditionsUpdated = "";
    private static String weatherDateUpdated = "";
    private static long snowConditionsOutdated = 0L;
    private static long summerConditionsOutdated = 0L;
    private static long weatherDateOutdated = 0L;
    /**
     * Many links here come as a base field and a Summer field. This class only stores both, and
     * nothing in it chooses between them.
     */
    private static String mapa3DUrl = "";
    private static String mapa3DUrlSummer = "";
    /**
     * The premium 3D map links follow the same base and summer split as the plain ones.
     */
    private static String mapa3DUrlPremium = "";
    private static String mapa3DUrlPremiumSummer = "";
    private static String shopUrl = "";
    private static String shopUrlSummer = "";
    /**
     * Unlike most links, newsUrl and newsUrlSummer start as null rather than empty, so readers get
     * null until a setter runs.
     */
    private static String newsUrl;
    private static String newsUrlSummer;
    /**
     * Agenda links start empty; the base and summer values are set one at a time.
     */
    private static String agendaLink = "";
    private static String agendaLinkSummer = "";
    /**
     * Empty until setSpotifyPlaylist is called.
     */
    private static String spotifyPlaylist = "";
    private static String videosLink = "";
    private static String videosLinkSummer = "";
    private static String bookingLink = "";
    private static String bookingLinkSummer = "";
    /**
     * The FAQ link has a single value, with no summer variant.
     */
    private static String faqsUrl = "";
    private static String descriptionUrl = "";
    private static String descriptionUrlSummer = "";
    private static String webUrl = "";
    private static String webSummerUrl = "";
    /**
     * Pass links come as a base and a summer value, both empty at start.
     */
    private static String forfaitsUrl = "";
    private static String forfaitsUrlSummer = "";
    private static String reservationsUrl = "";
    private static String reservationsUrlSummer = "";
    /**
     * Single-value links, each empty until its setter runs.
     */
    private static String skiRental = "";
    private static String roadsStateUrl = "";
    private static String packNonStop = "";
    private static String bikeparkUrl = "";
    private static String aramon_forfait_link = "";

    /* Per saber si hem de mostrar les tabs al seleccionar l'opció per mostrar el llistat de pistes de la home */
    private static boolean showTabs = false;
    /**
     * Null until setPush3DmapItem stores a dialog item.
     */
    private static DialogMap3DItem Push3DmapItem = null;

    /**
     * Empty until setShareHashtag is called.
     */
    private static String shareHashtag = "";
    /**
     * Starts true, unlike most flags here.
     */
    private static boolean from_menu_geophoto = true;

    /**
     * Cached resort id, where 0 means nothing resolved yet. getIdResort treats 0 as the cue to
     * fall back to resources or the launcher preference, and writes the result back here.
     */
    private static int idResort = 0; // Global ID Resort

    /**
     * Screen size values are zero until the setters store real dimensions.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Starts true and stays so until setConsiderOpeningState(false).
     */
    private static boolean considerOpeningState = true;

    /**
     * Last known location; null until setmLastLocation stores one.
     */
    private static Location mLastLocation = null;

    /**
     * Public and writable directly. There is a getter but no setter, so any change goes straight
     * to this field.
     */
    public static double subtotalPriceMonthPremium = 0;

    /**
     * Both usage-condition flags start false; setScreenShotMode forces the app one to false again.
     */
    private static boolean mustShowAppUsageConditions = false;
    private static boolean mustShowSkitudeUsageConditions = false;

    /**
     * Ids for the two usage-condition texts, empty until set.
     */
    private static String appUsageConditionsId = "";
    private static String skitudeUsageConditionsId = "";

    /**
     * Starts as an empty list; setListSummaries can swap in another list or null.
     */
    private static ArrayList<SummaryItem> listSummaries = new ArrayList<>();

    /**
     * False until setGooglePlayResponse records a response.
     */
    private static boolean googlePlayResponse = false;

    /**
     * Zero until setLastRtdataUpdate stores a value.
     */
    private static long lastRtdataUpdate = 0L;
    // Si volem que s'obri la finestra de les promocions del user al iniciar l'app
    private static boolean openPromosOnLogin = false;

    // Llista de les alertes per geofence
    private static ArrayList<JSONObject> GeofenceList = new ArrayList<JSONObject>();
    // Cua de missatges d'alerta (títol i text) per controlar per no enviar un missatge massa repetidament. Key --> msg; value --> temps que falta per fer l'alerta
    private static HashMap<String, Long> alertMessageQueue = new HashMap<String, Long>();

    /* Variables DUEL */
    private static String leaderID = "";
    /**
     * resetLeaderDistance clears these leader strings together with leaderID, but leaves
     * userAvatarUrl alone.
     */
    private static String leaderUsername = "";
    private static String leaderAvatarUrl = "";
    private static String userAvatarUrl = "";
    private static String leaderDistance = "";
    /**
     * False until setExistActiveChallenges is called; resetLeaderDistance does not touch it.
     */
    private static boolean existActiveChallenges;

    /**
     * Empty until set; the WithTabs flag next to it is stored on its own, and nothing here links
     * the two.
     */
    private static String redirectAfterLogin = "";
    private static boolean redirectAfterLoginWithTabs = false;

    /**
     * Tab index, 0 until setGoToTab stores another.
     */
    private static int goToTab = 0;

    private static String AramonPromos = "";
    /**
     * Empty until its setter stores a value.
     */
    private static String MeteoSpeikboden = "";

    // Control de versió d'APP per fer obligatori el login a partir d'una versió de l'app
    private static Semver loginRequiredMinVersion = new Semver("0.0.0");
    // Control de versió d'APP per evitar l'obligatori el login per una versió superior a una donada (Aquesta no és necessàri sempre, només si hem de capar una versió)
    private static Semver loginRequiredMaxVersion = new Semver("0.0.0");

    /* Mapa Paper */
    private static String interactiveMap = "";
    /**
     * Empty until setMonterosaskiPapermap is called.
     */
    private static String monterosaskiPapermap = "";
    /* Groomming report */
    private static String groomingReport = "";

    /* Power Saving Mode */
    private static boolean isInPowerSavingMode = false;
    /**
     * False until setPowerSavingModeAlertShowed records that the alert was shown.
     */
    private static boolean PowerSavingModeAlertShowed = false;

    private static String trackTypeSelectedUpdated = ""; //Variable global per controlar el tipus de vista de la trackList (timeline o resumen)
    /**
     * Timeline position, 0 until set.
     */
    private static int selectedPositionTimeline = 0;

    //Controls de refresco de los fragments
    private static boolean refreshProfile = false;
    /**
     * Both refresh flags start false and change only through their setters.
     */
    private static boolean refreshHome = false;

    //Listas de tipo de tramos
    private static ArrayList<TramItem> trams;
    /**
     * trams and selectedTram are null until setTrams and setSelectedTram store values.
     */
    private static TramItem selectedTram;

    /**
     * False until setModalShowed is called.
     */
    private static boolean modalShowed = false;

    /**
     * List of segments, each a list of points. addLocationTracker appends only to the last segment
     * and addNewLocationsArray opens a new one. The list starts with no segment; the first point,
     * or an explicit call, creates one.
     */
    private static ArrayList<ArrayList<LatLng>> arrayLocationsTracker = new ArrayList<>();

    //Variables globales para la galeria

    private static ArrayList<TimelineItem> galleryPhotos;

    /**
     * Null until setArrayListDialog stores a list.
     */
    private static ArrayList<ListDialogItem> arrayListDialog;

    /**
     * appVersion is 0 and appVersionString is null until their setters run.
     */
    private static int appVersion;
    private static String appVersionString;
    /* Per saber si en mostrar la home hem de mostrar els items dummy */
    private static boolean homeExtraItems = false;
    /* Per saber si estem en mode screenshot*/
    private static boolean screenShotMode = false;

    /* Per a mostrar alerta de canvi d'aplicació */

    private static String showCancelledApp = "";
    /**
     * Empty until setLinkSkitudeGooglePlay stores a link.
     */
    private static String linkSkitudeGooglePlay = "";

    /**
     * Starts false.
     */
    private static boolean hasCustomWelcomes = false;
    /**
     * Starts true, unlike its neighbours, and stays so until setHasConfigAppdb(false).
     */
    private static boolean hasConfigAppdb = true;
    /**
     * False until setShowLocationPermissionFragment is called.
     */
    private static boolean showLocationPermissionFragment = false;

    /**
     * False until setRefreshTrackList is called.
     */
    private static boolean refreshTrackList = false;

    /* Obre la càmera en l'activity pare en el moment en què es puguin */
    private static boolean openCamera = false;
    /**
     * False until setHomeEditMode(true).
     */
    private static boolean homeEditMode = false;

    /* Si s'ha iniciat un track en aquesta sessió */
    private static boolean trackStarted = false;

    /* Per identificar si primer s'ha escanejat un codi QR per la gimcana (QUe llavors podrem vore els reptes) */
    private static boolean QRgimcanaOK = false;
    /**
     * False until setResetChallengesList(true).
     */
    private static boolean resetChallengesList = false;

    /**
     * Booking links for activities and passes, empty until set.
     */
    private static String bookActivities = "";
    private static String skiSwitzerlandForfeitLink = "";

    /**
     * Empty until setRefreshUserToken stores a token.
     */
    private static String refreshUserToken = "";

    //SegmentedControl
    private static String selectedHeightZone = "";

    /* Mapas y Rutas */
    private static boolean showMapVelocity = false;
    /**
     * The map flags start false and the style index starts at 0, each until its setter runs.
     */
    private static boolean show3Dmapbox = false;
    private static boolean refreshTrackDetailMap = false;
    private static int styleIndexMapbox = 0;

    /**
     * Null until setIdResortsArray stores a value.
     */
    private static String idResortsArray;
    /* Control para mostrar el teléfono o msensaje cuando se desactiva la conectividad (Por ejemplo al acabar de aparcar y guardar una ruta) */
    private static ConnectionQuality connectionQuality;

    /**
     * An instance method on an otherwise static class, so it runs only when some code calls it on
     * an instance. It then resets the pause flag and the navigation state to their start values.
     */
    public void onCreate() {
        openfromonpause = false;
        estatNavegacio = 0;
    }

    /**
     * Sets only the two dummy flags, taking the values as given. setScreenShotMode instead forces
     * both to true and also writes preferences.
     */
    public static void initDummyPlug(boolean withExtraItems, boolean isScreenShot) {
        homeExtraItems = withExtraItems;
        screenShotMode = isScreenShot;
    }

    // Si no tenim cap resort, agafem el del launcher (multiestació) o el dels recursos
    public static int getIdResort(Context context) {
        // Starts from the cached id. A selected Resort on resortStack overrides it, and a selected
        // Resort with a null id yields -1, which is not 0 and so skips the fallback below.
        int idResort = Globalvariables.idResort;
        if (getSelectedResort() != null) {
            idResort = getSelectedResort().getId() != null ? getSelectedResort().getId().intValue() : -1;
        }
        // Fallback when nothing is cached or selected. Boolean.parseBoolean gives true only for
        // the text true, in any case, so any other value of isMultiStation reads the resort_id
        // resource, where Integer.parseInt throws NumberFormatException if the text is not a
        // number. Example: empty stack, cache 0, isMultiStation false and resort_id 42 give a
        // result of 42, which is cached, so later calls return 42 without reading resources.
        if (idResort == 0) {
            idResort = !Boolean.parseBoolean(context.getString(R.string.isMultiStation))
                    ? Integer.parseInt(context.getResources().getString(R.string.resort_id))
                    : CorePreferences.getIdLauncher(context).intValue();
            // Writing the fallback back into the cache means the resources and preferences are
            // read once, until something resets the cache to 0, as emptyResortStack does.
            setIdResort(idResort);
        }
        return idResort;
    }

    public static String getUuidResort(Context context) {
        // Resolves a resort uuid. With two or more ResortItem entries it takes the top one's uuid.
        // With one or none it uses the database lookup by the numeric id from getIdResort, and
        // returns the text 0 when that id is 0.
        Stack<ResortItem> resortsStack = Globalvariables.resortsStack;
        if (resortsStack != null && resortsStack.size() > 1) {
            return Globalvariables.resortsStack.peek().getUuid();
        }
        if (getIdResort(context) != 0) {
            // getIdResort is called a second time here; it gives the same value because the first
            // call already cached any fallback it used.
            return DBManagerAppData.getResortUUID(context, String.valueOf(getIdResort(context)));
        }
        return "0";
    }

    public static String getResortId(Context context) {
        // Same fallback chain as getUuidResort, but over resortStack, which is used as soon as it
        // holds one entry. Objects.requireNonNull throws NullPointerException when the top Resort
        // has no uuid, rather than returning null.
        Stack<Resort> resortStack = Globalvariables.resortStack;
        if (resortStack != null && !resortStack.isEmpty()) {
            return Objects.requireNonNull(Globalvariables.resortStack.peek().getUuid());
        }
        // Reached only with an empty resortStack, so getIdResort here comes from the cache or the
        // resource and preference fallback.
        if (getIdResort(context) != 0) {
            return DBManagerAppData.getResortUUID(context, String.valueOf(getIdResort(context)));
        }
        return "0";
    }

    // Afegeix la posició al darrer segment del tracker
    public static void addLocationTracker(LatLng location) {
        // Handles a null list left by setArrayLocationsTracker(null); the new list gets its first
        // segment right away.
        if (Globalvariables.arrayLocationsTracker == null) {
            Globalvariables.arrayLocationsTracker = new ArrayList<>();
            addNewLocationsArray();
        }
        // The field is read only after the null check, so the local refers to the list just
        // created rather than to null.
        ArrayList<ArrayList<LatLng>> arrayLocationsTracker = Globalvariables.arrayLocationsTracker;
        // An empty list has no last segment, so one is created before the append; without it,
        // get(size - 1) would throw IndexOutOfBoundsException. Example: on an empty list the first
        // point creates segment 0 and lands in it; after addNewLocationsArray the next point goes
        // into segment 1.
        if (arrayLocationsTracker.isEmpty()) {
            addNewLocationsArray();
        }
        arrayLocationsTracker.get(arrayLocationsTracker.size() - 1).add(location);
    }

    /**
     * Appends an empty segment so later points start a separate run. Two calls in a row leave an
     * empty segment behind, because only the last segment ever receives points.
     */
    public static void addNewLocationsArray() {
        if (arrayLocationsTracker == null) {
            arrayLocationsTracker = new ArrayList<>();
        }
        arrayLocationsTracker.add(new ArrayList<LatLng>());
    }

    public static String getApi_key(Context context) {
        // Loads the key from the api_key string resource when the cache is null or empty, since
        // TextUtils.isEmpty treats both alike. A non-empty value stored through setApi_key is kept
        // and returned as is.
        if (TextUtils.isEmpty(api_key)) {
            api_key = context.getString(R.string.api_key);
        }
        return api_key;
    }

    /**
     * Returns the same value as getApi_key(Context), including its lazy load from resources.
     */
    public static String getApplicationToken(Context context) {
        return getApi_key(context);
    }

    /**
     * Puts the app into screenshot mode in one step. It turns on both dummy flags, marks the first
     * run as done, hides the app usage conditions and writes generic preference keys, including a
     * user name and password entry under screenshot-mode keys. The preference writes outlive the
     * process; the two flags do not.
     */
    public static void setScreenShotMode(Context ctx) {
        homeExtraItems = true;
        screenShotMode = true;

        CorePreferences.setFirstTimeRun(ctx, false);
        setMustShowAppUsageConditions(false);

        CorePreferences.setGenericKey(ctx, "SharedPreferencesCleaned", true);
        CorePreferences.setGenericKey(ctx, "shouldShowResortSelectorTutorial", false);

        CorePreferences.setGenericKey(ctx, "screenshotsmode_user", "screenshot_user");
        CorePreferences.setGenericKey(ctx, "screenshotsmode_pass", "SCREENSHOTS_PASSWORD_PLACEHOLDER");
    }

    /**
     * Null until setPackageName stores a name.
     */
    private static String packageName;

    /* Per a identificar l'us de barres de tabs per part del firstDesingn */
    public static boolean isShowTabs() {
        return showTabs;
    }


    /**
     * Stores the flag read by isShowTabs; it starts false.
     */
    public static void setShowTabs(boolean showTabs) {
        Globalvariables.showTabs = showTabs;
    }

    public static String getShareHashtag() {
        return shareHashtag;
    }

    public static void setShareHashtag(String shareHashtag) {
        Globalvariables.shareHashtag = shareHashtag;
    }

    /**
     * Writes progressBarMax, which is declared further down and starts at 0.
     */
    public static void setProgressBarMax(int progressBarMax) {
        Globalvariables.progressBarMax = progressBarMax;
    }

    public static void setSpotifyPlaylist(String spotifyPlaylist) {
        Globalvariables.spotifyPlaylist = spotifyPlaylist;
    }

    public static int getProgressBarMax() {
        return progressBarMax;
    }

    /**
     * Declared after its accessors; class initialization still sets it to 0 before they can be
     * called from outside.
     */
    private static int progressBarMax = 0;

    /**
     * Null until setPoiFilter stores a map; a LinkedHashMap keeps its keys in insertion order.
     */
    private static LinkedHashMap<String, Boolean> poiFilter;

    /**
     * Null until setScreenNames stores a map, which is why removeAllScreenNames checks for null
     * first.
     */
    private static LinkedHashMap<String, String> screenNames;

    public static String getFacebookAvatarUrl() {
        return facebookAvatarUrl;
    }

    public static LinkedHashMap<String, Boolean> getPoiFilter() {
        return poiFilter;
    }

    public static void setPoiFilter(LinkedHashMap<String, Boolean> poiFilter) {
        Globalvariables.poiFilter = poiFilter;
    }

    /**
     * Clears the map in place rather than dropping it, so any holder of the reference from
     * getScreenNames sees it empty. It does nothing while the map is still null.
     */
    public static void removeAllScreenNames() {
        if (screenNames != null) {
            Globalvariables.screenNames.clear();
        }
    }

    /**
     * Returns null for a key that was never set.
     */
    public static String getCookies(String key) {
        return cookies.get(key);
    }

    /**
     * Overwrites any earlier value under the same key; HashMap also accepts a null key or value.
     */
    public static void setCookies(String key, String value) {
        Globalvariables.cookies.put(key, value);
    }

    /**
     * In-memory map, created empty, and lost when the process ends.
     */
    private static HashMap<String, String> cookies = new HashMap<>();

    /**
     * Reads the top ResortItem without removing it, and gives null instead of letting Stack.peek
     * throw on an empty stack.
     */
    public static ResortItem getActualResort() {
        return resortsStack.size() > 0 ? resortsStack.peek() : null;
    }

    /**
     * Reads the top Resort from resortStack, with the same null-on-empty rule as getActualResort.
     */
    public static Resort getSelectedResort() {
        return resortStack.size() > 0 ? resortStack.peek() : null;
    }

    /**
     * Counts resortsStack, the ResortItem stack, while getNumberOfStackedResorts counts
     * resortStack.
     */
    public static int getResortStackSize() {
        return resortsStack.size();
    }

    /**
     * Counts resortStack, the Resort stack.
     */
    public static int getNumberOfStackedResorts() {
        return resortStack.size();
    }

    /**
     * Removes only the top ResortItem, and leaves an empty stack alone instead of letting
     * Stack.pop throw EmptyStackException. The cached idResort is not changed, so it keeps the
     * popped item's id.
     */
    public static void popResort() {
        if (resortsStack.size() > 0) {
            resortsStack.pop();
        }
    }

    /**
     * Removes the first equal item wherever it sits in the stack, not only at the top; the
     * contains check just skips the call when the item is absent.
     */
    public static void removeResort(ResortItem resort) {
        if (resortsStack.contains(resort)) {
            resortsStack.remove(resort);
        }
    }

    /**
     * Stack.remove returns false when the item is absent, so no guard is needed here; the cached
     * id is left as it is.
     */
    public static void removeResort(Resort resort) {
        resortStack.remove(resort);
    }

    /**
     * Clears resortsStack and resets the cached id to 0, so the next getIdResort falls back to
     * resources or the launcher. A Resort still on resortStack is untouched and still wins in that
     * lookup.
     */
    public static void emptyResortStack() {
        resortsStack.removeAllElements();
        Globalvariables.setIdResort(0);
    }

    /**
     * Moves r to the top: it optionally clears the stack, removes an equal item so r is not
     * stacked twice, pushes r, then caches its id. removeAll is a Boolean object, so passing null
     * throws NullPointerException when it is unboxed. Example: stack [A, B] with B on top and
     * setActualResort(A, false) gives [B, A] and caches A's id.
     */
    public static void setActualResort(ResortItem r, Boolean removeAll) {
        if (removeAll) {
            resortsStack.removeAllElements();
        }
        if (resortsStack.contains(r)) {
            resortsStack.remove(r);
        }
        resortsStack.push(r);
        Globalvariables.setIdResort(r.getId());
    }

    /**
     * The same move-to-top as setActualResort, on resortStack and with no clearing option. A null
     * id is cached as -1, which getIdResort does not replace with a fallback, because only 0
     * triggers that.
     */
    public static void setSelectedResort(Resort r) {
        resortStack.remove(r);
        resortStack.push(r);
        Globalvariables.setIdResort(r.getId() != null ? r.getId().intValue() : -1);
    }


    public static String getAgendaLink() {
        return agendaLink;
    }

    public static String getAgendaLinkSummer() {
        return agendaLinkSummer;
    }

    /**
     * Returns the live map, so entries added or removed through this reference change the shared
     * queue.
     */
    public static HashMap<String, Long> getAlertMessageQueue() {
        return alertMessageQueue;
    }

    /**
     * Returns the cache without loading it, so the result is empty until getApi_key(Context) or
     * setApi_key fills it.
     */
    public static String getApi_key() {
        return api_key;
    }

    public static String getAppUsageConditionsId() {
        return appUsageConditionsId;
    }

    public static int getAppVersion() {
        return appVersion;
    }

    public static String getAppVersionString() {
        return appVersionString;
    }

    public static String getAramonPromos() {
        return AramonPromos;
    }

    public static String getAramon_forfait_link() {
        return aramon_forfait_link;
    }

    /**
     * May return null, since the field starts unset.
     */
    public static ArrayList<ListDialogItem> getArrayListDialog() {
        return arrayListDialog;
    }

    /**
     * Returns the live list of segments, or null after setArrayLocationsTracker(null).
     */
    public static ArrayList<ArrayList<LatLng>> getArrayLocationsTracker() {
        return arrayLocationsTracker;
    }

    public static String getAvatarResort_url() {
        return avatarResort_url;
    }

    public static String getBikeparkUrl() {
        return bikeparkUrl;
    }

    public static Bitmap getBitmapImageCameraWebview() {
        return bitmapImageCameraWebview;
    }

    public static String getBookActivities() {
        return bookActivities;
    }

    public static String getBookingLink() {
        return bookingLink;
    }

    public static String getBookingLinkSummer() {
        return bookingLinkSummer;
    }

    /**
     * Null until setConnectionQuality stores a level.
     */
    public static ConnectionQuality getConnectionQuality() {
        return connectionQuality;
    }

    public static long getCurrentTrackId() {
        return currentTrackId;
    }

    public static String getDescriptionUrl() {
        return descriptionUrl;
    }

    public static String getDescriptionUrlSummer() {
        return descriptionUrlSummer;
    }

    public static String getDeviceDensity() {
        return deviceDensity;
    }

    /* Estat de la navegació entre fragments (onPause, etc) */
    private static int estatNavegacio = 0;

    /**
     * 0 at the start and after onCreate; other values come only from setEstatNavegacio.
     */
    public static int getEstatNavegacio() {
        return estatNavegacio;
    }

    public static String getFaqsUrl() {
        return faqsUrl;
    }

    public static String getForfaitsUrl() {
        return forfaitsUrl;
    }

    public static String getForfaitsUrlSummer() {
        return forfaitsUrlSummer;
    }

    public static boolean getFromMenuGeophoto() {
        return from_menu_geophoto;
    }

    /**
     * Null until setGalleryPhotos stores a list.
     */
    public static ArrayList<TimelineItem> getGalleryPhotos() {
        return galleryPhotos;
    }

    /**
     * Returns the live list, so additions through this reference change the shared geofence list.
     */
    public static ArrayList<JSONObject> getGeofenceList() {
        return GeofenceList;
    }

    public static int getGoToTab() {
        return goToTab;
    }

    public static boolean getGooglePlayResponse() {
        return googlePlayResponse;
    }

    public static String getGroomingReport() {
        return groomingReport;
    }

    public static boolean getHomeExtraItems() {
        return homeExtraItems;
    }

    public static String getIdResortsArray() {
        return idResortsArray;
    }

    public static String getInteractiveMap() {
        return interactiveMap;
    }

    /**
     * Null until setLastAudioPlayed stores a value.
     */
    public static String getLastAudioPlayed() {
        return lastAudioPlayed;
    }

    public static long getLastRtdataUpdate() {
        return lastRtdataUpdate;
    }

    public static String getLeaderAvatarUrl() {
        return leaderAvatarUrl;
    }

    public static String getLeaderDistance() {
        return leaderDistance;
    }

    public static String getLeaderID() {
        return leaderID;
    }

    public static String getLeaderUsername() {
        return leaderUsername;
    }

    public static String getLinkSkitudeGooglePlay() {
        return linkSkitudeGooglePlay;
    }

    /**
     * Returns the live list, empty at the start.
     */
    public static ArrayList<SummaryItem> getListSummaries() {
        return listSummaries;
    }

    /**
     * Both version bounds start at 0.0.0 until their setters replace them.
     */
    public static Semver getLoginRequiredMaxVersion() {
        return loginRequiredMaxVersion;
    }

    public static Semver getLoginRequiredMinVersion() {
        return loginRequiredMinVersion;
    }

    public static String getMapa3DUrl() {
        return mapa3DUrl;
    }

    public static String getMapa3DUrlPremium() {
        return mapa3DUrlPremium;
    }

    public static String getMapa3DUrlPremiumSummer() {
        return mapa3DUrlPremiumSummer;
    }

    public static String getMapa3DUrlSummer() {
        return mapa3DUrlSummer;
    }

    public static String getMeteoSpeikboden() {
        return MeteoSpeikboden;
    }

    public static String getMonterosaskiPapermap() {
        return monterosaskiPapermap;
    }

    public static String getNewsSummerUrl() {
        return newsUrlSummer;
    }

    public static String getNewsUrl() {
        return newsUrl;
    }

    /**
     * Null until setObject stores a track object.
     */
    public static TrackResponseAllOfObject getObject() {
        return object;
    }

    public static boolean getOpenCamera() {
        return openCamera;
    }

    public static String getPackNonStop() {
        return packNonStop;
    }

    /**
     * Null until setPackageName is called.
     */
    public static String getPackageName() {
        return packageName;
    }

    public static DialogMap3DItem getPush3DmapItem() {
        return Push3DmapItem;
    }

    public static String getRedirectAfterLogin() {
        return redirectAfterLogin;
    }

    public static String getRefreshUserToken() {
        return refreshUserToken;
    }

    public static String getReportEmail() {
        return reportEmail;
    }

    public static String getReservationsUrl() {
        return reservationsUrl;
    }

    public static String getReservationsUrlSummer() {
        return reservationsUrlSummer;
    }

    public static String getResortName() {
        return resortName;
    }

    public static String getRoadsStateUrl() {
        return roadsStateUrl;
    }

    public static String getRoutepriority() {
        return routepriority;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Null until setScreenNames is called.
     */
    public static LinkedHashMap<String, String> getScreenNames() {
        return screenNames;
    }

    public static boolean getScreenShotMode() {
        return screenShotMode;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static String getSelectedHeightZone() {
        return selectedHeightZone;
    }

    public static int getSelectedPositionTimeline() {
        return selectedPositionTimeline;
    }

    /**
     * Null until setSelectedTram stores an item.
     */
    public static TramItem getSelectedTram() {
        return selectedTram;
    }

    public static String getShopUrl() {
        return shopUrl;
    }

    public static String getShopUrlSummer() {
        return shopUrlSummer;
    }

    public static boolean getShow3Dmapbox() {
        return show3Dmapbox;
    }

    public static String getShowCancelledApp() {
        return showCancelledApp;
    }

    public static boolean getShowMapVelocity() {
        return showMapVelocity;
    }

    public static String getSkiRental() {
        return skiRental;
    }

    public static String getSkiSwitzerlandForfeitLink() {
        return skiSwitzerlandForfeitLink;
    }

    public static String getSkitudeUsageConditionsId() {
        return skitudeUsageConditionsId;
    }

    public static long getSnowConditionsOutdated() {
        return snowConditionsOutdated;
    }

    public static String getSnowConditionsUpdated() {
        return snowConditionsUpdated;
    }

    public static String getSpotifyPlaylist() {
        return spotifyPlaylist;
    }

    public static int getStyleIndexMapbox() {
        return styleIndexMapbox;
    }

    public static long getSummerConditionsOutdated() {
        return summerConditionsOutdated;
    }

    public static String getSummerConditionsUpdated() {
        return summerConditionsUpdated;
    }

    /**
     * Returns the live list, or whatever setTouristicObjectFilters last stored, null included.
     */
    public static List<TouristicObjectFilter> getTouristicObjectFilters() {
        return touristicObjectFilters;
    }

    public static String getTrackTypeSelectedUpdated() {
        return trackTypeSelectedUpdated;
    }

    /**
     * Null until setTrams stores a list.
     */
    public static ArrayList<TramItem> getTrams() {
        return trams;
    }

    public static String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public static String getVideosLink() {
        return videosLink;
    }

    public static String getVideosLinkSummer() {
        return videosLinkSummer;
    }

    public static long getWeatherDateOutdated() {
        return weatherDateOutdated;
    }

    public static String getWeatherDateUpdated() {
        return weatherDateUpdated;
    }

    public static String getWebSummerUrl() {
        return webSummerUrl;
    }

    public static String getWebUrl() {
        return webUrl;
    }

    /**
     * Returns the stored instance itself, or null.
     */
    public static WebView getWebview() {
        return webview;
    }

    public static String getWelcome_video() {
        return welcome_video;
    }

    /**
     * The source and destination coordinates are 0.0 and the names are null until their setters
     * run.
     */
    public static double getexampleDestLat() {
        return exampleDestLat;
    }

    public static double getexampleDestLon() {
        return exampleDestLon;
    }

    public static String getexampleDestName() {
        return exampleDestName;
    }

    public static double getexampleSourceLat() {
        return exampleSourceLat;
    }

    public static double getexampleSourceLon() {
        return exampleSourceLon;
    }

    public static String getexampleSourceName() {
        return exampleSourceName;
    }

    public static Location getmLastLocation() {
        return mLastLocation;
    }

    /**
     * Reads the same field as isOpenfromonpause; the two getters are interchangeable.
     */
    public static boolean getopenfromonpause() {
        return openfromonpause;
    }

    /**
     * The widget flags hasBannersWidget, hasResortWidget and hasWidgetWebcams all start true.
     */
    public static boolean hasBannersWidget() {
        return hasBannersWidget;
    }

    public static boolean hasConfigAppdb() {
        return hasConfigAppdb;
    }

    public static boolean hasResortWidget() {
        return hasResortWidget;
    }

    public static boolean hasWidgetWebcams() {
        return hasWidgetWebcams;
    }

    public static boolean isConsiderOpeningState() {
        return considerOpeningState;
    }

    public static boolean isExistActiveChallenges() {
        return existActiveChallenges;
    }

    public static boolean isHasCustomWelcomes() {
        return hasCustomWelcomes;
    }

    public static boolean isHomeEditMode() {
        return homeEditMode;
    }

    public static boolean isIsInPowerSavingMode() {
        return isInPowerSavingMode;
    }

    /**
     * False until setLogout(true).
     */
    public static boolean isLogout() {
        return logout;
    }

    public static boolean isModalFirstTrackShowed() {
        return modalFirstTrackShowed;
    }

    public static boolean isModalShowed() {
        return modalShowed;
    }

    public static boolean isMustShowAppUsageConditions() {
        return mustShowAppUsageConditions;
    }

    public static boolean isMustShowSkitudeUsageConditions() {
        return mustShowSkitudeUsageConditions;
    }

    public static boolean isOpenPromosOnLogin() {
        return openPromosOnLogin;
    }

    /**
     * Same field as getopenfromonpause.
     */
    public static boolean isOpenfromonpause() {
        return openfromonpause;
    }

    public static boolean isPowerSavingModeAlertShowed() {
        return PowerSavingModeAlertShowed;
    }

    public static boolean isQRgimcanaOK() {
        return QRgimcanaOK;
    }

    public static boolean isRedirectAfterLoginWithTabs() {
        return redirectAfterLoginWithTabs;
    }

    /**
     * Starts false and changes only through setRefreshAppdb.
     */
    public static boolean isRefreshAppdb() {
        return refreshAppdb;
    }

    public static boolean isRefreshFilters() {
        return refreshFilters;
    }

    public static boolean isRefreshHome() {
        return refreshHome;
    }

    public static boolean isRefreshProfile() {
        return refreshProfile;
    }

    public static boolean isRefreshTrackList() {
        return refreshTrackList;
    }

    public static boolean isResetChallengesList() {
        return resetChallengesList;
    }

    public static boolean isResortFiltersChanged() {
        return resortFiltersChanged;
    }

    public static boolean isShowLocationPermissionFragment() {
        return showLocationPermissionFragment;
    }

    /**
     * False until setSkitudeDinsCorpos(true).
     */
    public static boolean isSkitudeDinsCorpos() {
        return skitudeDinsCorpos;
    }

    public static boolean isTrackStarted() {
        return trackStarted;
    }

    /**
     * Reads the refreshTrackDetailMap flag despite the method name lacking an is prefix; it starts
     * false.
     */
    public static boolean refreshTrackDetailMap() {
        return refreshTrackDetailMap;
    }

    /**
     * Clears the four leader fields back to empty strings; userAvatarUrl and existActiveChallenges
     * keep their values.
     */
    public static void resetLeaderDistance() {
        leaderDistance = "";
        leaderAvatarUrl = "";
        leaderID = "";
        leaderUsername = "";
    }

    public static void setAgendaLink(String agendaLink) {
        Globalvariables.agendaLink = agendaLink;
    }

    public static void setAgendaLinkSummer(String agendaLinkSummer) {
        Globalvariables.agendaLinkSummer = agendaLinkSummer;
    }

    /**
     * Replaces the map instead of copying into it, so code holding the old reference keeps writing
     * to a map this class no longer returns.
     */
    public static void setAlertMessageQueue(HashMap<String, Long> alertMessageQueue) {
        Globalvariables.alertMessageQueue = alertMessageQueue;
    }

    /**
     * Stores the value as given; an empty or null value makes getApi_key(Context) reload from
     * resources on its next call.
     */
    public static void setApi_key(String api_key) {
        Globalvariables.api_key = api_key;
    }

    public static void setAppUsageConditionsId(String id) {
        Globalvariables.appUsageConditionsId = id;
    }

    public static void setAppVersion(int appVersion) {
        Globalvariables.appVersion = appVersion;
    }

    public static void setAppVersionString(String appVersionString) {
        Globalvariables.appVersionString = appVersionString;
    }

    public static void setAramonPromos(String aramonPromos) {
        AramonPromos = aramonPromos;
    }

    public static void setAramon_forfait_link(String aramon_forfait_link) {
        Globalvariables.aramon_forfait_link = aramon_forfait_link;
    }

    public static void setArrayListDialog(ArrayList<ListDialogItem> arrayListDialog) {
        Globalvariables.arrayListDialog = arrayListDialog;
    }

    /**
     * Replaces the whole segment list. A null value is allowed, and addLocationTracker rebuilds
     * the list on its next call.
     */
    public static void setArrayLocationsTracker(ArrayList<ArrayList<LatLng>> arrayLocationsTracker) {
        Globalvariables.arrayLocationsTracker = arrayLocationsTracker;
    }

    public static void setAvatarResort_url(String avatarResort_url) {
        Globalvariables.avatarResort_url = avatarResort_url;
    }

    public static void setBikeparkUrl(String bikeparkUrl) {
        Globalvariables.bikeparkUrl = bikeparkUrl;
    }

    public static void setBitmapImageCameraWebview(Bitmap bitmapImageCameraWebview) {
        Globalvariables.bitmapImageCameraWebview = bitmapImageCameraWebview;
    }

    public static void setBookActivities(String bookActivities) {
        Globalvariables.bookActivities = bookActivities;
    }

    public static void setBookingLink(String bookingLink) {
        Globalvariables.bookingLink = bookingLink;
    }

    public static void setBookingLinkSummer(String bookingLinkSummer) {
        Globalvariables.bookingLinkSummer = bookingLinkSummer;
    }

    public static void setConnectionQuality(ConnectionQuality connectionQuality) {
        Globalvariables.connectionQuality = connectionQuality;
    }

    public static void setConsiderOpeningState(boolean considerOpeningState) {
        Globalvariables.considerOpeningState = considerOpeningState;
    }

    public static void setCurrentTrackId(long currentTrackId) {
        Globalvariables.currentTrackId = currentTrackId;
    }

    public static void setDescriptionUrl(String descriptionUrl) {
        Globalvariables.descriptionUrl = descriptionUrl;
    }

    public static void setDescriptionUrlSummer(String descriptionUrlSummer) {
        Globalvariables.descriptionUrlSummer = descriptionUrlSummer;
    }

    public static void setDeviceDensity(String deviceDensity) {
        Globalvariables.deviceDensity = deviceDensity;
    }

    /**
     * Any int is accepted; onCreate puts it back to 0.
     */
    public static void setEstatNavegacio(int nouEstat) {
        estatNavegacio = nouEstat;
    }

    public static void setExistActiveChallenges(boolean existActiveChallenges) {
        Globalvariables.existActiveChallenges = existActiveChallenges;
    }

    public static void setFacebookAvatarUrl(String facebookAvatarUrl) {
        Globalvariables.facebookAvatarUrl = facebookAvatarUrl;
    }

    public static void setFaqsUrl(String faqsUrl) {
        Globalvariables.faqsUrl = faqsUrl;
    }

    public static void setForfaitsUrl(String forfaitsUrl) {
        Globalvariables.forfaitsUrl = forfaitsUrl;
    }

    public static void setForfaitsUrlSummer(String forfaitsUrlSummer) {
        Globalvariables.forfaitsUrlSummer = forfaitsUrlSummer;
    }

    public static void setFromMenuGeophoto(boolean from_menu_geophoto) {
        Globalvariables.from_menu_geophoto = from_menu_geophoto;
    }

    public static void setGalleryPhotos(ArrayList<TimelineItem> galleryPhotos) {
        Globalvariables.galleryPhotos = galleryPhotos;
    }

    /**
     * Replaces the list object; earlier references from getGeofenceList keep pointing at the old
     * list.
     */
    public static void setGeofenceList(ArrayList<JSONObject> geofenceList) {
        GeofenceList = geofenceList;
    }

    public static void setGoToTab(int goToTab) {
        Globalvariables.goToTab = goToTab;
    }

    public static void setGooglePlayResponse(boolean googlePlayResponse) {
        Globalvariables.googlePlayResponse = googlePlayResponse;
    }

    public static void setGroomingReport(String groomingReport) {
        Globalvariables.groomingReport = groomingReport;
    }

    public static void setHasBannersWidget(boolean hasBannersWidget) {
        Globalvariables.hasBannersWidget = hasBannersWidget;
    }

    public static void setHasConfigAppdb(boolean hasConfigAppdb) {
        Globalvariables.hasConfigAppdb = hasConfigAppdb;
    }

    public static void setHasCustomWelcomes(boolean hasCustomWelcomes) {
        Globalvariables.hasCustomWelcomes = hasCustomWelcomes;
    }

    public static void setHasResortWidget(boolean hasResortWidget) {
        Globalvariables.hasResortWidget = hasResortWidget;
    }

    public static void setHasWidgetWebcams(boolean hasWidgetWebcams) {
        Globalvariables.hasWidgetWebcams = hasWidgetWebcams;
    }

    public static void setHomeEditMode(boolean homeEditMode) {
        Globalvariables.homeEditMode = homeEditMode;
    }

    public static void setHomeExtraItems(boolean homeExtraItems) {
        Globalvariables.homeExtraItems = homeExtraItems;
    }

    /**
     * Sets the cache directly. A value of 0 makes getIdResort fall back again, while a selected
     * Resort on resortStack still wins over whatever is stored here.
     */
    public static void setIdResort(int idResort) {
        Globalvariables.idResort = idResort;
    }

    public static void setIdResortsArray(String idResortsArray) {
        Globalvariables.idResortsArray = idResortsArray;
    }

    public static void setInteractiveMap(String interactiveMap) {
        Globalvariables.interactiveMap = interactiveMap;
    }

    public static void setIsInPowerSavingMode(boolean isInPowerSavingMode) {
        Globalvariables.isInPowerSavingMode = isInPowerSavingMode;
    }

    public static void setLastAudioPlayed(String lastAudioPlayed) {
        Globalvariables.lastAudioPlayed = lastAudioPlayed;
    }

    public static void setLastRtdataUpdate(long lastRtdataUpdate) {
        Globalvariables.lastRtdataUpdate = lastRtdataUpdate;
    }

    public static void setLeaderAvatarUrl(String leaderAvatarUrl) {
        Globalvariables.leaderAvatarUrl = leaderAvatarUrl;
    }

    public static void setLeaderDistance(String leaderDistance) {
        Globalvariables.leaderDistance = leaderDistance;
    }

    public static void setLeaderID(String leaderID) {
        Globalvariables.leaderID = leaderID;
    }

    public static void setLeaderUsername(String leaderUsername) {
        Globalvariables.leaderUsername = leaderUsername;
    }

    public static void setLinkSkitudeGooglePlay(String linkSkitudeGooglePlay) {
        Globalvariables.linkSkitudeGooglePlay = linkSkitudeGooglePlay;
    }

    public static void setListSummaries(ArrayList<SummaryItem> listSummaries) {
        Globalvariables.listSummaries = listSummaries;
    }

    /**
     * Stores the Semver as given; passing null replaces the 0.0.0 default with null.
     */
    public static void setLoginRequiredMaxVersion(Semver loginRequiredMaxVersion) {
        Globalvariables.loginRequiredMaxVersion = loginRequiredMaxVersion;
    }

    public static void setLoginRequiredMinVersion(Semver loginRequiredMinVersion) {
        Globalvariables.loginRequiredMinVersion = loginRequiredMinVersion;
    }

    /**
     * Stores the flag read by isLogout.
     */
    public static void setLogout(boolean logout) {
        Globalvariables.logout = logout;
    }

    public static void setMapa3DUrl(String mapa3DUrl) {
        Globalvariables.mapa3DUrl = mapa3DUrl;
    }

    public static void setMapa3DUrlPremium(String mapa3DUrlPremium) {
        Globalvariables.mapa3DUrlPremium = mapa3DUrlPremium;
    }

    public static void setMapa3DUrlPremiumSummer(String mapa3DUrlPremiumSummer) {
        Globalvariables.mapa3DUrlPremiumSummer = mapa3DUrlPremiumSummer;
    }

    public static void setMapa3DUrlSummer(String mapa3DUrlSummer) {
        Globalvariables.mapa3DUrlSummer = mapa3DUrlSummer;
    }

    public static void setMeteoSpeikboden(String meteoSpeikboden) {
        MeteoSpeikboden = meteoSpeikboden;
    }

    public static void setModalFirstTrackShowed(boolean modalFirstTrackShowed) {
        Globalvariables.modalFirstTrackShowed = modalFirstTrackShowed;
    }

    public static void setModalShowed(boolean modalShowed) {
        Globalvariables.modalShowed = modalShowed;
    }

    public static void setMonterosaskiPapermap(String monterosaskiPapermap) {
        Globalvariables.monterosaskiPapermap = monterosaskiPapermap;
    }

    public static void setMustShowAppUsageConditions(boolean mustShowAppUsageConditions) {
        Globalvariables.mustShowAppUsageConditions = mustShowAppUsageConditions;
    }

    public static void setMustShowSkitudeUsageConditions(boolean mustShowSkitudeUsageConditions) {
        Globalvariables.mustShowSkitudeUsageConditions = mustShowSkitudeUsageConditions;
    }

    public static void setNewsSummerUrl(String newsUrlSummer) {
        Globalvariables.newsUrlSummer = newsUrlSummer;
    }

    public static void setNewsUrl(String newsUrl) {
        Globalvariables.newsUrl = newsUrl;
    }

    public static void setObject(TrackResponseAllOfObject object) {
        Globalvariables.object = object;
    }

    public static void setOpenCamera(boolean openCamera) {
        Globalvariables.openCamera = openCamera;
    }

    public static void setOpenPromosOnLogin(boolean openPromosOnLogin) {
        Globalvariables.openPromosOnLogin = openPromosOnLogin;
    }

    /**
     * Writes the same field as setopenfromonpause.
     */
    public static void setOpenfromonpause(boolean openfromonpause) {
        Globalvariables.openfromonpause = openfromonpause;
    }

    public static void setPackNonStop(String packNonStop) {
        Globalvariables.packNonStop = packNonStop;
    }

    public static void setPackageName(String packageName) {
        Globalvariables.packageName = packageName;
    }

    public static void setPowerSavingModeAlertShowed(boolean powerSavingModeAlertShowed) {
        PowerSavingModeAlertShowed = powerSavingModeAlertShowed;
    }

    /**
     * Stores the item read by getPush3DmapItem; null clears it.
     */
    public static void setPush3DmapItem(DialogMap3DItem push3DmapItem) {
        Push3DmapItem = push3DmapItem;
    }

    public static void setQRgimcanaOK(boolean QRgimcanaOK) {
        Globalvariables.QRgimcanaOK = QRgimcanaOK;
    }

    public static void setRedirectAfterLogin(String redirectAfterLogin) {
        Globalvariables.redirectAfterLogin = redirectAfterLogin;
    }

    public static void setRedirectAfterLoginWithTabs(boolean redirectAfterLoginWithTabs) {
        Globalvariables.redirectAfterLoginWithTabs = redirectAfterLoginWithTabs;
    }

    public static void setRefreshAppdb(boolean refreshAppdb) {
        Globalvariables.refreshAppdb = refreshAppdb;
    }

    public static void setRefreshFilters(boolean refreshFilters) {
        Globalvariables.refreshFilters = refreshFilters;
    }

    public static void setRefreshHome(boolean refreshHome) {
        Globalvariables.refreshHome = refreshHome;
    }

    public static void setRefreshProfile(boolean refreshProfile) {
        Globalvariables.refreshProfile = refreshProfile;
    }

    public static void setRefreshTrackDetailMap(boolean refreshTrackDetailMap) {
        Globalvariables.refreshTrackDetailMap = refreshTrackDetailMap;
    }

    public static void setRefreshTrackList(boolean refreshTrackList) {
        Globalvariables.refreshTrackList = refreshTrackList;
    }

    public static void setRefreshUserToken(String refreshUserToken) {
        Globalvariables.refreshUserToken = refreshUserToken;
    }

    public static void setReportEmail(String reportEmail) {
        Globalvariables.reportEmail = reportEmail;
    }

    public static void setReservationsUrl(String reservationsUrl) {
        Globalvariables.reservationsUrl = reservationsUrl;
    }

    public static void setReservationsUrlSummer(String reservationsUrlSummer) {
        Globalvariables.reservationsUrlSummer = reservationsUrlSummer;
    }

    public static void setResetChallengesList(boolean resetChallengesList) {
        Globalvariables.resetChallengesList = resetChallengesList;
    }

    public static void setResortFiltersChanged(boolean resortFiltersChanged) {
        Globalvariables.resortFiltersChanged = resortFiltersChanged;
    }

    public static void setResortName(String resortName) {
        Globalvariables.resortName = resortName;
    }

    public static void setRoadsStateUrl(String roadsStateUrl) {
        Globalvariables.roadsStateUrl = roadsStateUrl;
    }

    public static void setRoutepriority(String routepriority) {
        Globalvariables.routepriority = routepriority;
    }

    public static void setScreenHeight(int screenHeight) {
        Globalvariables.screenHeight = screenHeight;
    }

    /**
     * Replaces the map; removeAllScreenNames then clears this new one.
     */
    public static void setScreenNames(LinkedHashMap<String, String> screenNames) {
        Globalvariables.screenNames = screenNames;
    }

    public static void setScreenWidth(int screenWidth) {
        Globalvariables.screenWidth = screenWidth;
    }

    public static void setSelectedHeightZone(String selectedHeightZone) {
        Globalvariables.selectedHeightZone = selectedHeightZone;
    }

    public static void setSelectedPositionTimeline(int selectedPositionTimeline) {
        Globalvariables.selectedPositionTimeline = selectedPositionTimeline;
    }

    public static void setSelectedTram(TramItem selectedTram) {
        Globalvariables.selectedTram = selectedTram;
    }

    public static void setShopUrl(String shopUrl) {
        Globalvariables.shopUrl = shopUrl;
    }

    public static void setShopUrlSummer(String shopUrlSummer) {
        Globalvariables.shopUrlSummer = shopUrlSummer;
    }

    public static void setShow3Dmapbox(boolean show3Dmapbox) {
        Globalvariables.show3Dmapbox = show3Dmapbox;
    }

    public static void setShowCancelledApp(String showCancelledApp) {
        Globalvariables.showCancelledApp = showCancelledApp;
    }

    public static void setShowLocationPermissionFragment(boolean showLocationPermissionFragment) {
        Globalvariables.showLocationPermissionFragment = showLocationPermissionFragment;
    }

    public static void setShowMapVelocity(boolean showMapVelocity) {
        Globalvariables.showMapVelocity = showMapVelocity;
    }

    public static void setSkiRental(String skiRental) {
        Globalvariables.skiRental = skiRental;
    }

    public static void setSkiSwitzerlandForfeitLink(String skiSwitzerlandForfeitLink) {
        Globalvariables.skiSwitzerlandForfeitLink = skiSwitzerlandForfeitLink;
    }

    public static void setSkitudeDinsCorpos(boolean skitudeDinsCorpos) {
        Globalvariables.skitudeDinsCorpos = skitudeDinsCorpos;
    }

    public static void setSkitudeUsageConditionsId(String id) {
        Globalvariables.skitudeUsageConditionsId = id;
    }

    public static void setSnowConditionsOutdated(long snowConditionsOutdated) {
        Globalvariables.snowConditionsOutdated = snowConditionsOutdated;
    }

    public static void setSnowConditionsUpdated(String snowConditionsUpdated) {
        Globalvariables.snowConditionsUpdated = snowConditionsUpdated;
    }

    public static void setStyleIndexMapbox(int styleIndexMapbox) {
        Globalvariables.styleIndexMapbox = styleIndexMapbox;
    }

    public static void setSummerConditionsOutdated(long summerConditionsOutdated) {
        Globalvariables.summerConditionsOutdated = summerConditionsOutdated;
    }

    public static void setSummerConditionsUpdated(String summerConditionsUpdated) {
        Globalvariables.summerConditionsUpdated = summerConditionsUpdated;
    }

    /**
     * Any list is accepted, including null, which getTouristicObjectFilters will then return.
     */
    public static void setTouristicObjectFilters(List<TouristicObjectFilter> touristicObjectFilter) {
        Globalvariables.touristicObjectFilters = touristicObjectFilter;
    }

    public static void setTrackStarted(boolean trackStarted) {
        Globalvariables.trackStarted = trackStarted;
    }

    public static void setTrackTypeSelectedUpdated(String trackTypeSelectedUpdated) {
        Globalvariables.trackTypeSelectedUpdated = trackTypeSelectedUpdated;
    }

    public static void setTrams(ArrayList<TramItem> trams) {
        Globalvariables.trams = trams;
    }

    public static void setUserAvatarUrl(String userAvatarUrl) {
        Globalvariables.userAvatarUrl = userAvatarUrl;
    }

    public static void setVideosLink(String videosLink) {
        Globalvariables.videosLink = videosLink;
    }

    public static void setVideosLinkSummer(String videosLinkSummer) {
        Globalvariables.videosLinkSummer = videosLinkSummer;
    }

    public static void setWeatherDateOutdated(long weatherDateOutdated) {
        Globalvariables.weatherDateOutdated = weatherDateOutdated;
    }

    public static void setWeatherDateUpdated(String weatherDateUpdated) {
        Globalvariables.weatherDateUpdated = weatherDateUpdated;
    }

    public static void setWebSummerUrl(String webSummerUrl) {
        Globalvariables.webSummerUrl = webSummerUrl;
    }

    public static void setWebUrl(String webUrl) {
        Globalvariables.webUrl = webUrl;
    }

    /**
     * Stores the instance as given, so later getWebview calls return this same object.
     */
    public static void setWebview(WebView webview) {
        Globalvariables.webview = webview;
    }

    public static void setWelcome_video(String welcome_video) {
        Globalvariables.welcome_video = welcome_video;
    }

    public static void setexampleDestLat(double exampleDestLat) {
        Globalvariables.exampleDestLat = exampleDestLat;
    }

    public static void setexampleDestLon(double exampleDestLon) {
        Globalvariables.exampleDestLon = exampleDestLon;
    }

    public static void setexampleDestName(String exampleDestName) {
        Globalvariables.exampleDestName = exampleDestName;
    }

    public static void setexampleSourceLat(double exampleSourceLat) {
        Globalvariables.exampleSourceLat = exampleSourceLat;
    }

    public static void setexampleSourceLon(double exampleSourceLon) {
        Globalvariables.exampleSourceLon = exampleSourceLon;
    }

    public static void setexampleSourceName(String exampleSourceName) {
        Globalvariables.exampleSourceName = exampleSourceName;
    }

    /**
     * Stores the location as given; null clears it.
     */
    public static void setmLastLocation(Location loc) {
        mLastLocation = loc;
    }

    /**
     * Writes the same field as setOpenfromonpause.
     */
    public static void setopenfromonpause(boolean b) {
        openfromonpause = b;
    }

    /**
     * Example route fields: coordinates default to 0.0 and names to null until their setters run.
     */
    private static double exampleSourceLat;
    private static double exampleSourceLon;
    private static String exampleSourceName;
    private static double exampleDestLat;
    private static double exampleDestLon;
    private static String exampleDestName;
    /**
     * Null until setObject stores one.
     */
    private static TrackResponseAllOfObject object;

    //ReportActivity - To know if choose resort by user's location
    private static boolean skitudeDinsCorpos = false;
    private static ArrayList<LatLng> polylinesSegments;
    /**
     * Widget flags start true, so a widget counts as present until a setter turns it off.
     */
    private static boolean hasResortWidget = true;
    private static boolean hasBannersWidget = true;
    /**
     * Refresh and logout flags all start false.
     */
    private static boolean logout = false;
    private static boolean refreshFilters = false;
    private static boolean refreshAppdb = false;
    private static boolean resortFiltersChanged = false;
    /**
     * Empty until setReportEmail stores an address.
     */
    private static String reportEmail = "";
    /**
     * Null until setLastAudioPlayed is called.
     */
    private static String lastAudioPlayed;

    /**
     * Starts true, like the other widget flags.
     */
    private static boolean hasWidgetWebcams = true;

    /**
     * Levels stored in connectionQuality. The declaration order runs from no connection to good,
     * so ordinal comparisons rank them in that order.
     */
    public enum ConnectionQuality {
        NOCONNECTION(0),
        BAD(1),
        GOOD(2);

        ConnectionQuality(int value) {}
    }


    /** Product ids of the yearly and monthly premium subscriptions; empty when the app sells none. */
    public static String subscriptionTypeYearly = "";
    /**
     * Both product-id fields are public, with getters but no setters, so they are assigned
     * directly.
     */
    public static String subscriptionTypeMonthly = "";

    public static String getSubscriptionTypeYearly() {
        return subscriptionTypeYearly;
    }

    public static String getSubscriptionTypeMonthly() {
        return subscriptionTypeMonthly;
    }

    /**
     * Returns the public field, which has no setter and so changes only by direct assignment.
     */
    public static double getSubtotalPriceMonthPremium() {
        return subtotalPriceMonthPremium;
    }

    /** The app sells premium when it has a subscription product to offer. */
    public static boolean hasInAppPurchase() {
        // TextUtils.isEmpty treats null like an empty string. Example: yearly empty and monthly m1
        // gives true, and both empty or null gives false.
        return !TextUtils.isEmpty(subscriptionTypeYearly) || !TextUtils.isEmpty(subscriptionTypeMonthly);
    }

    /**
     * Starts as an empty LinkedHashMap, which keeps filters in insertion order; setHashMapFilters
     * can replace it with null.
     */
    private static LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> hashMapFilters = new LinkedHashMap<>();

    public static LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> getHashMapFilters() {
        return hashMapFilters;
    }

    public static void setHashMapFilters(LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> hashMapFilters) {
        Globalvariables.hashMapFilters = hashMapFilters;
    }

    // Navigator: the origin and destination chosen for the next route, whether the resort has a
    // navigator in each season, and whether the route is the demo one.
    private static double latorigen;
    /**
     * Coordinates default to 0.0 and the two names to empty strings until set.
     */
    private static double lonorigen;
    private static String nameOrigen = "";
    private static double latdesti;
    private static double londesti;
    private static String nameDesti = "";
    /**
     * The navigator flags start false and change only through their setters.
     */
    private static boolean navigatorWinter = false;
    private static boolean navigatorSummer = false;
    private static boolean navigatorDemo = false;
    private static boolean navigatorDisclamerSeen = false;

    public static double getLatorigen() {
        return latorigen;
    }

    public static void setLatorigen(double latorigen) {
        Globalvariables.latorigen = latorigen;
    }

    public static double getLonorigen() {
        return lonorigen;
    }

    public static void setLonorigen(double lonorigen) {
        Globalvariables.lonorigen = lonorigen;
    }

    /**
     * The getter is getNameorigen while the setter is setNameOrigen; both reach nameOrigen.
     */
    public static String getNameorigen() {
        return nameOrigen;
    }

    public static void setNameOrigen(String nameOrigen) {
        Globalvariables.nameOrigen = nameOrigen;
    }

    public static double getLatdesti() {
        return latdesti;
    }

    public static void setLatdesti(double latdesti) {
        Globalvariables.latdesti = latdesti;
    }

    public static double getLondesti() {
        return londesti;
    }

    public static void setLondesti(double londesti) {
        Globalvariables.londesti = londesti;
    }

    /**
     * The getter is getNamedesti while the setter is setNameDesti; both reach nameDesti.
     */
    public static String getNamedesti() {
        return nameDesti;
    }

    public static void setNameDesti(String nameDesti) {
        Globalvariables.nameDesti = nameDesti;
    }

    public static boolean hasNavigatorWinter() {
        return navigatorWinter;
    }

    public static void setNavigatorWinter(boolean navigatorWinter) {
        Globalvariables.navigatorWinter = navigatorWinter;
    }

    public static boolean hasNavigatorSummer() {
        return navigatorSummer;
    }

    public static void setNavigatorSummer(boolean navigatorSummer) {
        Globalvariables.navigatorSummer = navigatorSummer;
    }

    public static boolean isNavigatorDemo() {
        return navigatorDemo;
    }

    /**
     * The setter is named setIsNavigatorDemo while the getter is isNavigatorDemo; both reach
     * navigatorDemo.
     */
    public static void setIsNavigatorDemo(boolean navigatorDemo) {
        Globalvariables.navigatorDemo = navigatorDemo;
    }

    /**
     * False at the start of each process, since the flag is held only in memory.
     */
    public static boolean isNavigatorDisclamerSeen() {
        return navigatorDisclamerSeen;
    }

    public static void setNavigatorDisclamerSeen(boolean navigatorDisclamerSeen) {
        Globalvariables.navigatorDisclamerSeen = navigatorDisclamerSeen;
    }
}

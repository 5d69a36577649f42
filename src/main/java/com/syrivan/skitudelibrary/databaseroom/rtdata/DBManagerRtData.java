/*
 * Replaces and reads the resort's real-time data in the DBRtData Room database, turning its rows
 * into app objects, UI lists and global settings. clearAndSaveAll swaps the contents of every
 * table at once, and each getter afterwards reads one table through its DAO. Several readers also
 * write into Globalvariables or GlobalVariablesTest as a side effect: link URLs, update and
 * outdated times, leader fields and the show-totals flag. Listener variants run the query in the
 * block given to thread and call the listener through ui. The touristic object queries build SQL
 * from filter lists and a JSON filter string, binding each filter value as a query argument.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrivan.core.data.touristicobject.mapper.TouristicObjectMapper;
import com.syrivan.core.domain.model.resort.Leader;
import com.syrivan.core.domain.model.resort.Resort;
import com.syrivan.core.domain.model.touristicobject.TouristicObject;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.appmenu.ResortItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.PoisHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.lokalise.sdk.LokaliseResources;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static-only gateway to the real-time tables, built on DBManager for the thread and ui helpers.
 * Methods that write globals should run after clearAndSaveAll has stored fresh rows, because they
 * read whatever the tables hold at call time.
 */
public class DBManagerRtData extends DBManager {

    /**
     * Handler bound to the main thread's Looper, so any runnable posted to it runs on the UI
     * thread.
     */
    private final static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Every DAO access in this class goes through this call, which returns DBRtData.get for the
     * given context.
     */
    protected static DBRtData dbRtData(Context c) {
        return DBRtData.get(c);
    }

    /**
     * Callback that receives a finished list of webcam items.
     */
    public interface MediaItemsListener {
        void onFinish(ArrayList<WebcamItem> items);
    }

    /**
     * Callback that receives one finished ResortItem.
     */
    public interface ResortItemListener {
        void onFinish(ResortItem resortItem);
    }

    /**
     * Callback used by getSnowReports, getResortConditionsZones and getInstalationsReports to
     * deliver their string lists through ui.
     */
    public interface ListStringListener {
        void onFinish(ArrayList<String> items);
    }

    /**
     * Callback that receives a finished list of integers.
     */
    public interface IntegersListener {
        void onFinish(ArrayList<Integer> items);
    }

    /**
     * Callback that receives a finished list of shop strings.
     */
    public interface GetShopsFromDatabaseListener {
        void onFinish(ArrayList<String> shops);
    }

    /**
     * Replaces the whole real-time data set and runs synchronously on the calling thread. Each
     * table is emptied first and then filled from its list, so no rows from the previous data set
     * survive. After the last table is written the migration flag in GlobalVariablesTest is set to
     * true, and this happens only if no earlier step threw.
     */
    public static void clearAndSaveAll(Context context, List<RtData_Metadata> rtData_metadata,
                                       List<RtData_NoSql> rtData_noSqls,
                                       List<RtData_ResortResources> rtData_resortResources,
                                       List<RtData_ResortSlopesMetadata> rtData_resortSlopesMetadata,
                                       List<RtData_SnowReportDyn> rtData_snowReportDyn,
                                       List<RtData_Urls> rtData_urls,
                                       List<RtData_Webcams> rtData_webcams,
                                       List<RtData_ResortSlopes> rtData_resortSlopes,
                                       List<RtData_SlopePlans> rtData_slopePlans,
                                       List<RtData_SummerReportDyn> rtData_summerReportDyn,
                                       List<RtData_ResortsTakeMeThere> rtData_takeMeThere_items,
                                       List<RtData_ResortsTakeMeThereLangs> rtData_takeMeThere_langs_items,
                                       List<RtData_Pages> rtData_pages,
                                       List<RtData_WidgetResortConditions> rtData_widget_resort_conditions,
                                       List<RtData_TouristicObjects> rtData_touristic_objects) {
        // Empty then insert, for each table in turn; passing an empty list leaves that table
        // empty.
        dbRtData(context).metadataDao().empty();
        dbRtData(context).metadataDao().insert(rtData_metadata);
        dbRtData(context).noSqlDao().empty();
        dbRtData(context).noSqlDao().insert(rtData_noSqls);
        dbRtData(context).resortResourcesDao().empty();
        dbRtData(context).resortResourcesDao().insert(rtData_resortResources);
        dbRtData(context).resortSlopesDao().empty();
        dbRtData(context).resortSlopesDao().insert(rtData_resortSlopes);
        dbRtData(context).resortSlopesMetadataDao().empty();
        dbRtData(context).resortSlopesMetadataDao().insert(rtData_resortSlopesMetadata);
        dbRtData(context).slopePlansDao().empty();
        dbRtData(context).slopePlansDao().insert(rtData_slopePlans);
        dbRtData(context).snowReportDynDao().empty();
        dbRtData(context).snowReportDynDao().insert(rtData_snowReportDyn);
        dbRtData(context).summerReportDynDao().empty();
        dbRtData(context).summerReportDynDao().insert(rtData_summerReportDyn);
        // The urls table is cleared unconditionally, but it is refilled only when every row passes
        // the check below.
        dbRtData(context).urlsDao().empty();
        // A null or empty url list leaves the table empty.
        if (rtData_urls != null && !rtData_urls.isEmpty()) {
            boolean insertUrls = true;
            for (RtData_Urls item : rtData_urls) {
                // One row with an empty key, id or language blocks the whole list. For example,
                // with three rows where only the second lacks a language, none of the three is
                // inserted and getUrl then returns "" for every key.
                if (TextUtils.isEmpty(item.getKey()) || TextUtils.isEmpty(item.getId()) || TextUtils.isEmpty(item.getLanguage()))
                    insertUrls = false;
            }
            if (insertUrls)
                dbRtData(context).urlsDao().insert(rtData_urls);
        }
        dbRtData(context).webcamsDao().empty();
        dbRtData(context).webcamsDao().insert(rtData_webcams);
        dbRtData(context).pagesDao().empty();
        dbRtData(context).pagesDao().insert(rtData_pages);
        dbRtData(context).takeMeThereDao().empty();
        dbRtData(context).takeMeThereDao().insert(rtData_takeMeThere_items);
        dbRtData(context).takeMeThereLangsDao().empty();
        dbRtData(context).takeMeThereLangsDao().insert(rtData_takeMeThere_langs_items);
        dbRtData(context).pagesDao().empty();
        dbRtData(context).pagesDao().insert(rtData_pages);
        dbRtData(context).widgetResortConditionsDao().empty();
        dbRtData(context).widgetResortConditionsDao().insert(rtData_widget_resort_conditions);
        dbRtData(context).touristicObjectsDao().empty();
        dbRtData(context).touristicObjectsDao().insert(rtData_touristic_objects);

        // Reached only when every empty and insert above has completed without throwing.
        GlobalVariablesTest.INSTANCE.setMigrateToRoomOk(true);
    }

    /**
     * Returns every take-me-there row, with no filtering by language or season.
     */
    public static List<RtData_ResortsTakeMeThere> getTakeMeThere(Context context) {
        return dbRtData(context).takeMeThereDao().getAllItems();
    }

    /**
     * Looks up the name for one take-me-there id in the given language. The result comes straight
     * from the DAO, with no fallback to another language.
     */
    public static String getTakeMeThereName(Context context, String lang, int id) {
        return dbRtData(context).takeMeThereLangsDao().getName(lang, id);
    }

    /**
     * Returns the names of every take-me-there item in all languages, for callers that match them
     * up themselves.
     */
    public static List<RtData_ResortsTakeMeThereLangs> getAllTakeMeThereName(Context context) {
        return dbRtData(context).takeMeThereLangsDao().getAllItems();
    }

    /**
     * Looks up the URL stored under key for the app's current language, from Utils.getLangLocale.
     * It returns "" rather than null when there is no row or the stored URL is empty, so callers
     * can test with isEmpty.
     */
    public static String getUrl(Context context, String key) {
        String url = "";
        RtData_Urls item = dbRtData(context).urlsDao().getRtData_UrlsFromKeyAndLang(key, Utils.getLangLocale(context));
        if (item != null && !TextUtils.isEmpty(item.getUrl())) {
            url = item.getUrl();
        }
        return url;
    }

    /**
     * Finds the url row whose URL equals the given one once any user-token parameter is cut off.
     * The lookup is an exact match, so a token left on the URL would find no row.
     */
    public static RtData_Urls getUrlInfo(Context context, String url) {
        String auxUrl = url;
        // Everything from the token marker to the end of the string is dropped, including any
        // parameters after it. For example, "page?user-token=abc" becomes "page" and
        // "page?a=1&user-token=abc&b=2" becomes "page?a=1". The "?" form is tested first.
        if (auxUrl.contains("?user-token=")) {
            auxUrl = auxUrl.substring(0, auxUrl.indexOf("?user-token="));
        } else if (auxUrl.contains("&user-token=")) {
            auxUrl = auxUrl.substring(0, auxUrl.indexOf("&user-token="));
        }
        return dbRtData(context).urlsDao().getRtData_UrlsFromUrl(auxUrl);
    }

    /**
     * Copies the url rows for the current language into Globalvariables, one setter per known key;
     * rows with other keys are ignored. Some keys write the same global (shop, reservation and
     * forfait URLs), so when several of them match, the row that comes later in the DAO result
     * wins.
     */
    public static void getResortUrls(Context context) {
        List<RtData_Urls> urls = dbRtData(context).urlsDao().getRtData_UrlsFromLang(Utils.getLangLocale(context));
        // Only these globals are cleared before the loop. The other setters in the switch, such as
        // the summer web, news and 3D map summer URLs, keep their previous value when the current
        // language has no row for their key.
        Globalvariables.setShopUrl("");
        Globalvariables.setShopUrlSummer("");
        Globalvariables.setWebUrl("");
        Globalvariables.setMapa3DUrl("");
        Globalvariables.setPackNonStop("");
        Globalvariables.setBikeparkUrl("");
        Globalvariables.setAgendaLink("");
        Globalvariables.setReservationsUrlSummer("");
        Globalvariables.setReservationsUrl("");
        Globalvariables.setSkiRental("");
        Globalvariables.setForfaitsUrl("");
        Globalvariables.setForfaitsUrlSummer("");
        Globalvariables.setAramon_forfait_link("");
        Globalvariables.setMonterosaskiPapermap("");
        Globalvariables.setGroomingReport("");

        // A String switch throws NullPointerException for a row whose key is null. Rows saved
        // through clearAndSaveAll always have a non-empty key, because of the check there.
        for (RtData_Urls item : urls) {
            switch (item.getKey()) {
                case "booking_link":
                    Globalvariables.setShopUrl(item.getUrl());
                    break;
                case "booking_link_summer":
                    Globalvariables.setShopUrlSummer(item.getUrl());
                    break;
                case "web_link":
                case "web_grandvalira":
                    Globalvariables.setWebUrl(item.getUrl());
                    break;
                case "web_link_summer":
                    Globalvariables.setWebSummerUrl(item.getUrl());
                    break;
                case "estiber_booking_link":
                    // Brand-specific keys apply only when the legal_name string resource equals
                    // the brand name tested. In any other build the row is skipped, and the
                    // generic key's value, if any, stays in place.
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setShopUrl(item.getUrl());
                    }
                    break;
                case "estiber_booking_link_summer":
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setShopUrlSummer(item.getUrl());
                    }
                    break;
                case "esquicom_booking_link":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setShopUrl(item.getUrl());
                    }
                    break;
                case "esquicom_booking_link_summer":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setShopUrlSummer(item.getUrl());
                    }
                    break;
                case "3dmap_link":
                    Globalvariables.setMapa3DUrl(item.getUrl());
                    break;
                case "3dmap_link_summer":
                    Globalvariables.setMapa3DUrlSummer(item.getUrl());
                    break;
                case "3dmap_autogenerated_link":
                    Globalvariables.setMapa3DUrlPremium(item.getUrl());
                    break;
                case "3dmap_autogenerated_link_summer":
                    Globalvariables.setMapa3DUrlPremiumSummer(item.getUrl());
                    break;
                case "reservation_link":
                    // The generic reservation link is taken only when legal_name is none of the
                    // three brands listed. Those brands get the reservation URL from their own
                    // brand-specific keys below instead.
                    if (!context.getString(R.string.legal_name).equals("Northwind Travel") && !context.getString(R.string.legal_name).equals("Alpine Union") && !context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;
                case "estiber_reservation_link":
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;
                case "esquicom_reservation_link":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;
                case "skiswitzerland_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Peakpass")) {
                        Globalvariables.setSkiSwitzerlandForfeitLink(item.getUrl());
                    }
                    break;
                case "pack_non_stop":
                    Globalvariables.setPackNonStop(item.getUrl());
                    break;
                case "videos_link":
                    Globalvariables.setVideosLink(item.getUrl());
                    break;
                case "videos_link_summer":
                    Globalvariables.setVideosLinkSummer(item.getUrl());
                    break;
                case "info_bikepark":
                    Globalvariables.setBikeparkUrl(item.getUrl());
                    break;
                case "skirental_france":
                    // This rental link is used for either of two brand names and skipped for all
                    // others.
                    if (context.getResources().getString(R.string.legal_name).equals("Alpine Union") || context.getResources().getString(R.string.legal_name).equals("Summit Apps")) {
                        Globalvariables.setSkiRental(item.getUrl());
                    }
                    break;
                case "agenda_link":
                    Globalvariables.setAgendaLink(item.getUrl());
                    break;
                case "agenda_link_summer":
                    Globalvariables.setAgendaLinkSummer(item.getUrl());
                    break;
                case "forfait_link":
                    Globalvariables.setForfaitsUrl(item.getUrl());
                    break;
                case "forfait_link_summer":
                    Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    break;
                case "esquicom_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setForfaitsUrl(item.getUrl());
                    }
                    break;
                case "esquicom_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;
                case "estiber_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setForfaitsUrl(item.getUrl());
                    }
                    break;
                case "estiber_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;
                case "aramon_forfait_link":
                    Globalvariables.setAramon_forfait_link(item.getUrl());
                    break;
                case "monterosaski_papermap":
                    Globalvariables.setMonterosaskiPapermap(item.getUrl());
                    break;
                case "grooming_report":
                    Globalvariables.setGroomingReport(item.getUrl());
                    break;
                case "news_link":
                    Globalvariables.setNewsUrl(item.getUrl());
                    break;
                case "news_link_summer":
                    Globalvariables.setNewsSummerUrl(item.getUrl());
                    break;
                case "interactive_map":
                    Globalvariables.setInteractiveMap(item.getUrl());
                    break;
                case "speikboden_meteo":
                    Globalvariables.setMeteoSpeikboden(item.getUrl());
                    break;
                case "book_activities":
                    Globalvariables.setBookActivities(item.getUrl());
                    break;
                case "reservation_link_summer":
                    if (!context.getString(R.string.legal_name).equals("Northwind Travel") && !context.getString(R.string.legal_name).equals("Alpine Union") && !context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;
                case "estiber_reservation_link_summer":
                    if (context.getString(R.string.legal_name).equals("Northwind Travel")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;
                case "esquicom_reservation_link_summer":
                    if (context.getString(R.string.legal_name).equals("Snowline Portal")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;
                case "description_link":
                    Globalvariables.setDescriptionUrl(item.getUrl());
                    break;
                case "description_link_summer":
                    Globalvariables.setDescriptionUrlSummer(item.getUrl());
                    break;
                case "skifrance_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Alpine Union")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;
                case "skifrance_reservation_link":
                    if (context.getResources().getString(R.string.legal_name).equals("Alpine Union")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;
            }
        }
    }

    /**
     * Loads the full data for the resort whose id Globalvariables holds for this context.
     */
    public static Resort getFullSelectedResortData(Context context) {
        return getFullResortDataById(context, Globalvariables.getIdResort(context));
    }

    /**
     * Builds the Resort from the app database and attaches a Leader made from the real-time
     * metadata rows. The same loop also stores the update and outdated times in Globalvariables.
     * Those writes happen even when the resort id is unknown and null is returned.
     */
    public static Resort getFullResortDataById(Context context, Integer idResort) {
        Resort resort = DBManagerAppData.getResortById(context, idResort);
        // The pattern wraps ",<id>," in wildcards, with the id from
        // CorePreferences.getIdCertificados. This is the same pattern the touristic object queries
        // below use against a comma-delimited include_apps list.
        List<RtData_Metadata> rtdata_metadata_list = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");
        // Starts empty; a leader key missing from the metadata leaves that field unset.
        Leader leader = new Leader();
        for (RtData_Metadata metadata : rtdata_metadata_list) {
            switch (metadata.getKey()) {
                case "leader_avatar_url":
                    leader.setAvatar(metadata.getValue());
                    break;
                case "leader_username":
                    leader.setUsername(metadata.getValue());
                    break;
                case "leader_distance_metric":
                    leader.setMetricDistance(metadata.getValue());
                    break;
                case "leader_distance_imperial":
                    leader.setImperialDistance(metadata.getValue());
                    break;
                case "timestamp":
                    // The raw timestamp is stored as it is; Long.valueOf throws
                    // NumberFormatException out of this method for a value that is not a plain
                    // integer.
                    Globalvariables.setLastRtdataUpdate(Long.valueOf(metadata.getValue()));
                    break;
                case "weather_nosql_updated":
                    // The stored value is multiplied by 1000 before it becomes a Date, so a value
                    // of 60 becomes 60000 ms. The formatted text, not the number, goes into the
                    // global.
                    Globalvariables.setWeatherDateUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(metadata.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "snow_conditions_updated":
                    Globalvariables.setSnowConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(metadata.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "summer_conditions_updated":
                    Globalvariables.setSummerConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(metadata.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "weather_nosql_outdated":
                    // Outdated values are kept as millisecond numbers, so 90 is stored as 90000.
                    Globalvariables.setWeatherDateOutdated(Long.valueOf(metadata.getValue()) * 1000L);
                    break;
                case "snow_conditions_outdated":
                    Globalvariables.setSnowConditionsOutdated(Long.valueOf(metadata.getValue()) * 1000L);
                    break;
                case "summer_conditions_outdated":
                    Globalvariables.setSummerConditionsOutdated(Long.valueOf(metadata.getValue()) * 1000L);
                    break;
            }
        }
        // The leader is attached only to a real resort; when the id is unknown, null is returned
        // unchanged.
        if (resort != null) {
            resort.setLeader(leader);
        }
        return resort;
    }

    /**
     * Returns the current ResortItem with its leader fields filled from the metadata. It also
     * refreshes the same update and outdated globals as getFullResortDataById. When the item comes
     * from Globalvariables, that shared object is changed in place.
     */
    public static ResortItem getResortMetadata(Context context) {

        // The cached resort is preferred; the database lookup below also resets the resort
        // globals, so it runs only when nothing is cached.
        ResortItem resortItem = Globalvariables.getActualResort();

        if (resortItem == null) {
            // Uses the resort id and the last known location held in Globalvariables.
            resortItem = DBManagerAppData.getResortDataAndResetResortGlobals(context, Globalvariables.getIdResort(context), Globalvariables.getmLastLocation());
        }

        // Same app-id pattern as in getFullResortDataById.
        List<RtData_Metadata> list = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");
        for (RtData_Metadata item : list) {
            switch (item.getKey()) {
                case "leader_avatar_url":
                    resortItem.setLeaderAvatar(item.getValue());
                    break;
                case "leader_username":
                    resortItem.setLeaderUsername(item.getValue());
                    break;
                case "leader_distance_metric":
                    resortItem.setLeaderDistanceMetric(item.getValue());
                    break;
                case "leader_distance_imperial":
                    resortItem.setLeaderDistanceImperial(item.getValue());
                    break;
                case "leader_id":
                    resortItem.setLeaderId(item.getValue());
                    break;
                case "leader_distance":
                    resortItem.setLeaderDistance(item.getValue());
                    break;
                case "timestamp":
                    Globalvariables.setLastRtdataUpdate(Long.valueOf(item.getValue()));
                    break;
                case "weather_nosql_updated":
                    Globalvariables.setWeatherDateUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "snow_conditions_updated":
                    Globalvariables.setSnowConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "summer_conditions_updated":
                    Globalvariables.setSummerConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue()) * 1000L), 4, SkitudeApplication.getInstance()));
                    break;
                case "weather_nosql_outdated":
                    Globalvariables.setWeatherDateOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;
                case "snow_conditions_outdated":
                    Globalvariables.setSnowConditionsOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;
                case "summer_conditions_outdated":
                    Globalvariables.setSummerConditionsOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;
            }
        }
        return resortItem;
    }

    /**
     * Collects the keys of the metadata flags that are switched on, for building the resort menu.
     * The order of the keys follows the DAO result.
     */
    public static ArrayList<String> getResortItemsArray(Context context) {
        ArrayList<String> resortItemStringArray;
        List<RtData_Metadata> list = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");
        // Read once so that each brand-specific key below compares against the same legal_name.
        String brand = context.getResources().getString(R.string.legal_name);
        resortItemStringArray = new ArrayList<>();
        for (RtData_Metadata item : list) {
            switch (item.getKey()) {
                // These 24 brand-specific show_* keys are kept only for the four brand names
                // tested below. In any other build they are dropped even when their value is true.
                case "show_shop_skifrance":
                case "show_forfaits_skifrance":
                case "show_reservations_skifrance":
                case "show_shop_summer_skifrance":
                case "show_forfaits_summer_skifrance":
                case "show_reservations_summer_skifrance":
                case "show_shop_estiber":
                case "show_forfaits_estiber":
                case "show_reservations_estiber":
                case "show_shop_summer_estiber":
                case "show_forfaits_summer_estiber":
                case "show_reservations_summer_estiber":
                case "show_shop_esquicom":
                case "show_forfaits_esquicom":
                case "show_reservations_esquicom":
                case "show_shop_summer_esquicom":
                case "show_forfaits_summer_esquicom":
                case "show_reservations_summer_esquicom":
                case "show_shop_skiswitzerland":
                case "show_forfaits_skiswitzerland":
                case "show_reservations_skiswitzerland":
                case "show_shop_summer_skiswitzerland":
                case "show_forfaits_summer_skiswitzerland":
                case "show_reservations_summer_skiswitzerland":
                    // Boolean.parseBoolean accepts "true" in any case, so "TRUE" counts as on,
                    // while "1", "yes" or null count as off.
                    if (Boolean.parseBoolean(item.getValue()) && (brand.equals("Northwind Travel") || brand.equals("Snowline Portal") || brand.equals("Alpine Union") || context.getString(R.string.legal_name).equals("Peakpass"))) {
                        resortItemStringArray.add(item.getKey());
                    }
                    break;
                default:
                    // Every other key is added whenever its value parses as true.
                    if (Boolean.parseBoolean(item.getValue()))
                        resortItemStringArray.add(item.getKey());
                    break;
            }
        }
        return resortItemStringArray;
    }

    /**
     * Returns every metadata row visible to this app as a key-to-value map. When two rows share a
     * key, the later row in the DAO result overwrites the earlier one.
     */
    public static HashMap<String, String> getFlags(Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        List<RtData_Metadata> list = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");
        for (RtData_Metadata item : list) {
            // Values are stored as raw strings, so callers parse booleans or numbers themselves.
            hashMap.put(item.getKey(), item.getValue());
        }
        return hashMap;
    }

    /**
     * Single-row lookup by key, with no app-id filter; returns whatever the DAO gives for a
     * missing key.
     */
    public static RtData_Metadata getMetadata(Context context, String key) {
        return dbRtData(context).metadataDao().getRtData_Metadata(key);
    }

    /**
     * Turns one raw report value into display text. Date fields are reformatted, and any other
     * value is looked up as a string resource name. When neither step succeeds, the value is
     * returned unchanged.
     */
    private static String checkValueSpecialCases(String value, boolean isLasSnowFall, boolean isOpeningdate, Context context) {
        if (isLasSnowFall || isOpeningdate) {
            long timestamp = 0;
            // Two shapes are accepted: two digits, slash, two digits, slash, four digits,
            // optionally followed by a space and a time such as 9:30. The form with a time is
            // tested first because the date-only pattern is checked as a separate alternative.
            if (Utils.validateRegularExpression(value, "\\d\\d\\/\\d\\d\\/\\d\\d\\d\\d \\d?\\d:\\d\\d")) {
                timestamp = DateAndTimeHelper.getTimestampFromDateWithTime(value);
            } else if (Utils.validateRegularExpression(value, "\\d\\d\\/\\d\\d\\/\\d\\d\\d\\d")) {
                timestamp = DateAndTimeHelper.getTimestampFromDate(value);
            }
            // When neither pattern matches, the timestamp stays 0 and that instant is formatted
            // instead. The formatted text replaces the value unless the formatter returned "-".
            String aux = DateAndTimeHelper.getFormattedDate(new java.util.Date(timestamp), 1, context);
            if (!aux.equals("-")) {
                value = aux;
            }
        } else {
            try {
                // Any non-date value is treated as a string resource name and translated through
                // LokaliseResources.
                LokaliseResources resources = new LokaliseResources(context);
                value = resources.getString(Utils.getStringIdByName(value, context));
            } catch (Resources.NotFoundException nfe) {
                // No translation: the raw value is kept
            }
        }
        return value;
    }

    /**
     * Reads the "weather" NoSql row in the thread block and passes its value, or "" when the row
     * is missing, to the listener through ui. A null listener means the query still runs but
     * nothing is delivered.
     */
    public static void getResortForecast(Context context, @Nullable DBManager.StringListener listener) {
        thread(() -> {
            RtData_NoSql result = dbRtData(context).noSqlDao().getRtData_NoSql("weather");
            if (listener != null) {
                // The result is captured before the hop to ui, so the listener never touches the
                // database.
                ui(() -> listener.onFinish(result == null ? "" : result.getValue()));
            }
        });
    }

    /**
     * Builds the webcam list for the current resort and season, with the season read from
     * CorePreferences with "winter" as default. A non-empty types string switches to the DAO query
     * that filters by type; an empty or null one returns all webcams.
     */
    public static ArrayList<WebcamItem> getResortWebcams(Context context, String types) {
        ArrayList<WebcamItem> items = new ArrayList<>();
        List<RtData_Webcams> rtData_webcams = new ArrayList<>();
        if (!TextUtils.isEmpty(types)) {
            rtData_webcams.addAll(dbRtData(context).webcamsDao().getItemsWithTypesString(CorePreferences.getSeasonMode(context, "winter"), Globalvariables.getIdResort(context), types));
        } else {
            rtData_webcams.addAll(dbRtData(context).webcamsDao().getItems(CorePreferences.getSeasonMode(context, "winter"), Globalvariables.getIdResort(context)));
        }
        for (RtData_Webcams rtData_webcam : rtData_webcams) {
            // The updated value is multiplied by 1000 before formatting, so 60 becomes 60000 ms. A
            // result of "-" means no usable date and is turned into "".
            String updatedDate = DateAndTimeHelper.getFormattedDate(new java.util.Date(rtData_webcam.getUpdated() * 1000L), 4, context);
            if (updatedDate.equals("-"))
                updatedDate = "";
            if (!updatedDate.isEmpty()) {
                // Only the first character is upper-cased, so "abc" becomes "Abc"; an empty string
                // is skipped to avoid substring failing.
                updatedDate = updatedDate.substring(0, 1).toUpperCase() + updatedDate.substring(1);
            }
            String type = rtData_webcam.getType();
            // A null type is passed on as "", so WebcamItem never gets a null type from here.
            WebcamItem wi = new WebcamItem(rtData_webcam.getName(), rtData_webcam.getUrl(), rtData_webcam.getImage_url_clear(),
                    (type != null ? type : ""), updatedDate, rtData_webcam.getSource());
            items.add(wi);
        }
        return items;
    }

    /**
     * Returns the value of the "difficulty_style" slopes metadata row, or "" when the row is
     * missing or empty.
     */
    public static String getDifficultyStyle(Context context) {
        String queueString = "";
        RtData_ResortSlopesMetadata item = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata("difficulty_style");
        if (item != null && !TextUtils.isEmpty(item.getValue())) {
            queueString = item.getValue();
        }
        return queueString;
    }

    /**
     * Maps a queue category number to its slopes metadata label. Category 1 reads
     * "queue_category_low" and 2 reads "queue_category_moderate". Every other number, such as 0, 3
     * or -1, falls through to "queue_category_high". Returns "" when the row is missing or empty.
     */
    public static String getQueueString(Context context, int category) {
        String queueString = "";
        String searchFilter = "queue_category_high";
        switch (category) {
            case 1:
                searchFilter = "queue_category_low";
                break;
            case 2:
                searchFilter = "queue_category_moderate";
                break;
        }
        RtData_ResortSlopesMetadata item = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata(searchFilter);
        if (item != null && !TextUtils.isEmpty(item.getValue())) {
            queueString = item.getValue();
        }
        return queueString;
    }

    /**
     * True only when the "queue_category_low" row exists and its value has at least one
     * non-whitespace character, so a value of "  " counts as no queues.
     */
    public static Boolean hasQueues(Context context) {
        RtData_ResortSlopesMetadata item = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata("queue_category_low");
        return item != null && !item.getValue().isBlank();
    }

    /**
     * Reads the "show_totals" flag and also stores the result in GlobalVariablesTest. The
     * comparison is exact and case-sensitive, so "true" turns it on but "TRUE" or "1" leave it
     * false, unlike the parseBoolean checks in getResortItemsArray.
     */
    public static Boolean getShowTotals(Context context) {
        Boolean showTotals = false;
        RtData_ResortSlopesMetadata item = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata("show_totals");
        if (item != null && !TextUtils.isEmpty(item.getValue()) && item.getValue().equals("true")) {
            showTotals = true;
        }
        GlobalVariablesTest.INSTANCE.setShowTotals(showTotals);
        return showTotals;
    }

    /**
     * Copies the snow report types from the DAO into an ArrayList inside the thread block and
     * hands it to the listener through ui. A null listener skips only the callback.
     */
    public static void getSnowReports(Context context, @Nullable ListStringListener listener) {
        thread(() -> {
            ArrayList<String> nonNull = new ArrayList<>(dbRtData(context).snowReportDynDao().getReportType());
            if (listener != null) {
                ui(() -> listener.onFinish(nonNull));
            }
        });
    }

    /**
     * Returns the resort-condition widgets for the current season. In screenshot mode the database
     * is bypassed and a single fixed weather widget is returned instead, with its JSON chosen by
     * CorePreferences.isWinter.
     */
    public static ArrayList<RtData_WidgetResortConditions> getWidgets(Context context) {
        ArrayList<RtData_WidgetResortConditions> widget_resort_conditions_items;
        // Screenshot mode is read from Globalvariables on every call, so switching it takes effect
        // on the next call.
        if (Globalvariables.getScreenShotMode()) {
            RtData_WidgetResortConditions item = new RtData_WidgetResortConditions();
            item.setSlide("weather");
            item.setTimeofyear("always");
            if (CorePreferences.isWinter(context)) {
                item.setJson("{\"title\":\"LAB_WIDGET_WEATHER_TODAY\",\"open_section\":{\"section\":\"weather\"},\"data\":[{\"key\":\"LAB_WEATHER_MAX_TEMPERATURE\",\"value_celsius\":\"5\\u00baC\",\"value_fahrenheit\":\"41\\u00baF\",\"conversion\":\"temperature\"},{\"key\":\"LAB_WEATHER_MIN_TEMPERATURE\",\"value_celsius\":\"-3\\u00baC\",\"value_fahrenheit\":\"26\\u00baF\",\"conversion\":\"temperature\"}],\"subtitle\":\"halfsunny\",\"weather_icon\":\"halfsunny\"}");
            } else {
                item.setJson("{\"title\":\"LAB_WIDGET_WEATHER_TODAY\",\"open_section\":{\"section\":\"weather\"},\"data\":[{\"key\":\"LAB_WEATHER_MAX_TEMPERATURE\",\"value_celsius\":\"20\\u00baC\",\"value_fahrenheit\":\"68\\u00baF\",\"conversion\":\"temperature\"},{\"key\":\"LAB_WEATHER_MIN_TEMPERATURE\",\"value_celsius\":\"9\\u00baC\",\"value_fahrenheit\":\"48\\u00baF\",\"conversion\":\"temperature\"}],\"subtitle\":\"sunny\",\"weather_icon\":\"sunny\"}");
            }
            widget_resort_conditions_items = new ArrayList<>(Collections.singletonList(item));
        } else {
            // The list is copied into a new ArrayList so the method returns the same mutable type
            // in both branches.
            widget_resort_conditions_items = new ArrayList<>(dbRtData(context).widgetResortConditionsDao().getWidgets(CorePreferences.getSeasonMode(context, "winter")));
        }
        return widget_resort_conditions_items;
    }

    /**
     * Lists the distinct zone names, taken from separator rows of the snow report, optionally
     * limited to one report type, and delivers them through ui.
     */
    public static void getResortConditionsZones(Context context, final String reportType, @Nullable ListStringListener listener) {
        thread(() -> {
            ArrayList<String> nonNull = new ArrayList<>();
            // The report_type condition and its argument are added together, so the single
            // placeholder and queryArgs stay in step. An empty or null reportType means no type
            // filter and no arguments.
            String rawQuery = "SELECT DISTINCT(value) FROM SnowReportDyn WHERE layout = 'separator' " + (!TextUtils.isEmpty(reportType) ? "AND report_type = ? " : "");
            Object[] queryArgs = !TextUtils.isEmpty(reportType) ? new Object[]{reportType} : new Object[0];
            List<String> rtData_snowReportDyns = dbRtData(context).snowReportDynDao().getResortConditionsZones(new SimpleSQLiteQuery(rawQuery, queryArgs));
            for (String value : rtData_snowReportDyns) {
                // Drops empty values and the text "null" in any case, so "NULL" and "Null" are
                // removed as well.
                if (!TextUtils.isEmpty(value) && !value.toLowerCase().equals("null")) {
                    nonNull.add(value);
                }
            }
            if (listener != null) {
                ui(() -> listener.onFinish(nonNull));
            }
        });
    }

    /**
     * Runs the caller's SQL as it is against ResortSlopes and turns each row into an
     * InstalationItem. The type argument decides which extra fields are copied. The rawQuery must
     * select columns that map to RtData_ResortSlopes.
     */
    public static ArrayList<InstalationItem> getResortInstalations(Context context, String rawQuery, String type) {
        ArrayList<InstalationItem> instalations = new ArrayList<>();
        // The query text is not changed or checked here; the caller is responsible for it.
        List<RtData_ResortSlopes> rtData_resortSlopes = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery(rawQuery));
        for (RtData_ResortSlopes slope : rtData_resortSlopes) {
            InstalationItem item = new InstalationItem(slope.getName(), type, slope.getState());
            // The type strings are compared exactly. Slope-like types get difficulty data, lifts
            // get lift type and queue category, roads get road state and parkings get parking
            // type. Any other type gets only the common fields below.
            if (type.equals("slope") || type.equals("slopes") || type.equals("bikepark-trail") || type.equals("bikepark") || type.equals("itinerary")) {
                item = PoisHelper.setInstalationDifficultyParams(slope.getDifficulty(), item, context);
                item.setDifficulty(slope.getDifficulty());
            } else if (type.equals("lift") || type.equals("lifts")) {
                item.setLift_type(slope.getLift_type());
                item.setQueue_category_id(slope.getQueue_category_id());
            } else if (type.equals("road")) {
                item.setRoadState(slope.getRoad_state());
            } else if (type.equals("parking")) {
                item.setParkingType(slope.getParking_type());
            }
            // These common fields are set for every type, after the type-specific ones.
            item.setZone(slope.getZonas_pistas());
            item.setReference(slope.getReference());
            item.setGroomed(slope.getGroomed());
            item.setSnowMaking(slope.getSnowMaking());
            item.setId(slope.getId());
            instalations.add(item);
        }
        return instalations;
    }

    /**
     * Lists the distinct report types of ResortSlopes in internal_order and delivers them through
     * ui to the listener.
     */
    public static void getInstalationsReports(Context context, @Nullable ListStringListener listener) {
        thread(() -> {
            ArrayList<String> reports = new ArrayList<>();
            // The season condition here is written into the SQL itself: winter, always or unset
            // rows. It does not use CorePreferences.getSeasonMode.
            String rawQuery = "SELECT DISTINCT(report_type) FROM ResortSlopes WHERE (timeofyear = 'winter' OR timeofyear = 'always' OR timeofyear IS NULL) ORDER BY internal_order";
            List<RtData_ResortSlopes> rtData_resortSlopes = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery(rawQuery));
            for (RtData_ResortSlopes slopes : rtData_resortSlopes) {
                String report = slopes.getReport_type();
                // Skips null, empty and "undefined" in any case.
                if (report != null && !report.isEmpty() && !report.toLowerCase().equals("undefined")) {
                    reports.add(report);
                }
            }
            if (listener != null) {
                ui(() -> listener.onFinish(reports));
            }
        });
    }

    /**
     * Returns the slopes or lifts of one report type and season as light InstalationItems,
     * carrying type, name, difficulty key, state and reference.
     */
    public static ArrayList<InstalationItem> getResortSlopesOrLifts(Context context, String reportType, String season) {
        ArrayList<InstalationItem> instalations = new ArrayList<>();
        List<RtData_ResortSlopes> rtData_resortSlopes = dbRtData(context).resortSlopesDao().getResortSlopesOrLifts(reportType, season);
        for (RtData_ResortSlopes slopes : rtData_resortSlopes) {
            InstalationItem item = new InstalationItem();
            item.setType(slopes.getType());
            item.setName(slopes.getName());
            // An empty difficulty becomes 9999. Any other text is parsed as an int, so "3" becomes
            // 3 and a non-numeric value throws NumberFormatException.
            item.setDifficultyTextKey(TextUtils.isEmpty(slopes.getDifficulty()) ? 9999 : Integer.parseInt(slopes.getDifficulty()));
            item.setState(slopes.getState());
            item.setReference(slopes.getReference());
            instalations.add(item);
        }
        return instalations;
    }

    /**
     * Looks up one slope by reference and time of year. It returns null rather than an empty item
     * when there is no row, and applies the same 9999 rule to the difficulty as
     * getResortSlopesOrLifts.
     */
    public static InstalationItem getSlopesByReference(Context context, String reference, String timeOfYear) {
        RtData_ResortSlopes slopes = dbRtData(context).resortSlopesDao().getSlopeByReference(reference, timeOfYear);
        InstalationItem item = new InstalationItem();
        if (slopes != null) {
            item.setType(slopes.getType());
            item.setId(slopes.getId());
            item.setName(slopes.getName());
            item.setDifficultyTextKey(TextUtils.isEmpty(slopes.getDifficulty()) ? 9999 : Integer.parseInt(slopes.getDifficulty()));
            item.setState(slopes.getState());
            item.setReference(slopes.getReference());
            return item;
        } else return null;
    }

    /**
     * Lists the distinct zones of one installation type. The isTpFromTabs argument is bound as the
     * timeofyear value, and rows marked 'always' also match.
     */
    public static ArrayList<String> getInstalationsZonesByType(Context context, final String type, final String reportType, String isTpFromTabs) {
        ArrayList<String> zones = new ArrayList<>();
        boolean hasReportType = reportType != null && !reportType.trim().isEmpty();
        // The report_type condition and its argument are added together, so the query has three
        // placeholders when reportType is not blank and two when it is.
        String rawQuery = "SELECT DISTINCT(zonas_pistas) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') AND type = ? " + (hasReportType ? "AND report_type = ? " : " ");
        Object[] queryArgs = hasReportType ? new Object[]{isTpFromTabs, type, reportType} : new Object[]{isTpFromTabs, type};
        List<RtData_ResortSlopes> rtData_resortSlopes = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery(rawQuery, queryArgs));
        for (RtData_ResortSlopes slopes : rtData_resortSlopes) {
            String zona_pistas = slopes.getZonas_pistas();
            // Removes empty zones and the text "NULL" in any case, even with surrounding spaces,
            // so " null " is dropped.
            if (!TextUtils.isEmpty(zona_pistas) && !zona_pistas.trim().toUpperCase().equals("NULL")) {
                zones.add(slopes.getZonas_pistas());
            }
        }
        return zones;
    }

    /**
     * Queries touristic objects for the current season and app, narrowed by the active dialog
     * filters and by the JSON filter string. The results are appended to arrayEstabliments, which
     * is also returned. With isSomethingApidae set, at most one marker item is appended instead of
     * the full list.
     */
    public static ArrayList<InstalationItem> getItemsApidae(Context context, ArrayList<InstalationItem> arrayEstabliments,
                                                            ArrayList<ListDialogItem> listWithActiveFilters, String apidaeFilters, boolean isSomethingApidae) {
        StringBuilder filters = new StringBuilder();
        List<Object> queryArgs = new ArrayList<>();
        ArrayList<ListDialogItem> categories = new ArrayList<>();
        ArrayList<ListDialogItem> types = new ArrayList<>();

        // Each dialog filter adds one condition and one argument in the same order. Filters of any
        // other type are ignored.
        if (listWithActiveFilters != null && listWithActiveFilters.size() > 0) {
            for (ListDialogItem item : listWithActiveFilters) {
                if (item.getType().equals(ListDialogItem.TYPE_ZONE)) {
                    filters.append(" AND zone = ? COLLATE NOCASE ");
                    queryArgs.add(item.getName());
                } else if (item.getType().equals(ListDialogItem.TYPE_TYPE)) {
                    filters.append(" AND type = ?");
                    queryArgs.add(item.getTypeBBDD());
                }
            }
        }

        // apidaeFilters is a JSON array of objects, each with "key" and "value". A parse error
        // ends the loop, but the conditions already appended stay, together with their arguments.
        if (!TextUtils.isEmpty(apidaeFilters)) {
            try {
                JSONArray j1 = new JSONArray(apidaeFilters);
                if (j1.length() > 0) {

                    for (int i = 0; i < j1.length(); i++) {
                        JSONObject j2 = new JSONObject(j1.get(i).toString());
                        String values = j2.get("value").toString();
                        // Each comma separated value is bound as its own argument of the IN list
                        String[] valueList = values.split(",", -1);
                        // Builds one placeholder per comma-separated value. For example,
                        // {"key":"TYPES","value":"shop,bar"} gives " AND type in (?,?)" with
                        // arguments shop and bar. With split and -1, a trailing comma keeps an
                        // empty value, so "shop," gives two placeholders.
                        String placeholders = TextUtils.join(",", Collections.nCopies(valueList.length, "?"));
                        if (j2.get("key").toString().toUpperCase().equals(ListDialogItem.TYPE_ZONE)) {
                            filters.append(" AND zone in (").append(placeholders).append(") COLLATE NOCASE ");
                            Collections.addAll(queryArgs, (Object[]) valueList);
                        } else if (j2.get("key").toString().toUpperCase().equals("CATEGORY")) {
                            filters.append(" AND category = ? ");
                            queryArgs.add(values);
                        } else if (j2.get("key").toString().toUpperCase().equals("TYPES")) {
                            filters.append(" AND type in (").append(placeholders).append(")");
                            Collections.addAll(queryArgs, (Object[]) valueList);
                        } else if (j2.get("key").toString().toUpperCase().equals("SELECTION")) {
                            filters.append(" AND selection = ? ");
                            queryArgs.add(values);
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }

        // The season and app id are written into the SQL text, not bound. Only the placeholders in
        // filters take arguments, so queryArgs must follow the order in which filters was built.
        // Rows come back sorted by priority, highest first.
        String query = "SELECT * from touristic_objects WHERE (timeofyear = 'always' OR timeofyear = '" + CorePreferences.getSeasonMode(context, "winter") + "' OR timeofyear IS NULL) "
                + filters + "  AND (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE '%%,%" + CorePreferences.getIdCertificados(context) + ",%%') "
                + " ORDER BY priority DESC";


        // The argument list is turned into an array in the same order it was filled.
        List<RtData_TouristicObjects> touristicObjects = dbRtData(context).touristicObjectsDao().rawQuery(new SimpleSQLiteQuery(query, queryArgs.toArray()));

        // The full mapping runs only when the caller wants the items themselves.
        if (!isSomethingApidae) {
            for (RtData_TouristicObjects touristicObjectItem : touristicObjects) {
                arrayEstabliments.add(configureInstalationItem(touristicObjectItem, context));
            }
        } else if (!touristicObjects.isEmpty()) {
            // Only a marker item is needed to tell that something would be shown
            InstalationItem instalationItem = new InstalationItem();
            // The marker only shows that at least one row matched; its other fields stay at their
            // defaults.
            instalationItem.setId(1);
            arrayEstabliments.add(instalationItem);
        }
        return arrayEstabliments;
    }

    /**
     * The resort's shops and services (touristic objects) of the season, added to arrayShops: all
     * the rows that match the filters, never the single marker item of getItemsApidae.
     */
    public static ArrayList<InstalationItem> getShopsFromDatabase(Context context, ArrayList<InstalationItem> arrayShops,
                                                                  ArrayList<ListDialogItem> listWithActiveFilters, String apidaeFilters) {
        return getItemsApidae(context, arrayShops, listWithActiveFilters, apidaeFilters, false);
    }

    /**
     * Maps one touristic object row to an InstalationItem for lists and detail screens. It
     * resolves the first image, the distance from the user, the icon drawable and a translated
     * type label. A null row gives an empty InstalationItem, not null.
     */
    private static InstalationItem configureInstalationItem(RtData_TouristicObjects item, Context context) {
        if (item == null) {
            return new InstalationItem();
        }
        InstalationItem instalationItem = new InstalationItem();
        instalationItem.setId(item.getId());

        String originalName = item.getName();
        String originalType = item.getType();
        instalationItem.setTypeBBDD(originalType);
        String itemType = originalType;

        instalationItem.setOriginalId(item.getOriginal_id());
        instalationItem.setWeight(item.getWeight());
        instalationItem.setLat(item.getLat());
        instalationItem.setLon(item.getLon());
        instalationItem.setImages(item.getImages());
        instalationItem.setDefault_languge(item.getDefault_language());
        // The images value must be a JSON array, and its first element becomes the thumbnail. An
        // empty array or invalid JSON only logs the exception and leaves the thumbnail unset.
        if (!TextUtils.isEmpty(item.getImages())) {
            try {
                JSONArray j1 = new JSONArray(item.getImages());
                instalationItem.setThumb(j1.getString(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        instalationItem.setWeb(item.getWeb_link());
        instalationItem.setUrl_info(item.getWeb_link());

        instalationItem.setEmail_i18n(item.getEmail_i18n());
        instalationItem.setOther_email_i18n(item.getOther_email_i18n());


        instalationItem.setDescripcio(item.getDescription());
        instalationItem.setDescription_i18n(item.getDescription());
        instalationItem.setAccessibility_tags(item.getAccessibility_tags());
        instalationItem.setComfort_tags(item.getComfort_tags());
        instalationItem.setServices_tags(item.getServices_tags());
        instalationItem.setEquipments_tags(item.getEquipments_tags());
        instalationItem.setRates(item.getRates());
        instalationItem.setPayments_mode_tags(item.getPayments_mode_tags());
        instalationItem.setSchedule(item.getSchedule());

        instalationItem.setPriority(item.getPriority());
        instalationItem.setZone(item.getZone());


        instalationItem.setPhone_i18n(item.getPhone_i18n());
        instalationItem.setOther_phone_i18n(item.getOther_phone_i18n());

        instalationItem.setAddress(item.getAddress());

        instalationItem.setWeb_link_i18n(item.getWeb_link());
        instalationItem.setReservation_link_i18n(item.getReservation_link());

        if (!TextUtils.isEmpty(item.getName_i18n()))
            instalationItem.setName_i18n(item.getName_i18n());

        instalationItem.setCategory(item.getCategory());


        instalationItem.setStart_date(item.getStart_date());
        instalationItem.setEnd_date(item.getEnd_date());


        // A distance is computed only when both the object and the last known user location have
        // non-zero coordinates. When it is not, the distance fields stay unset.
        Location loc = Globalvariables.getmLastLocation();
        if (loc != null && item.getLat() != 0.0 && item.getLon() != 0.0) {
            double userLat = loc.getLatitude();
            double userLon = loc.getLongitude();
            if (userLat != 0.0 && userLon != 0.0) {
                double instalationLat = item.getLat();
                double instalationLon = item.getLon();
                double distance = Utils.distanceBetween(instalationLat, instalationLon, userLat, userLon);
                instalationItem.setDistanceText(Utils.distanceWork(context, distance));
                instalationItem.setDistance(Utils.distanceWorkInt(context, distance));
            }
        }

        // When the type is null, the drawable name stays "" and getIdentifier below returns 0 for
        // it.
        String itemDrawable = "";
        String itemDisplayName = Utils.makeFirstLetterUpperCase(originalName);
        if (itemType != null) {
            // Trimmed before use, so " lift " matches the "lift" case.
            itemType = itemType.trim();
            instalationItem.setTypeIcon(itemType);
            switch (itemType) {
                case "lift":
                    itemDrawable = "poi_chair_lift";
                    break;
                case "piste":
                    itemDrawable = "poi_piste";
                    break;
                // Any other type maps to "poi_" + type, but only if a drawable of that name exists
                // in this package. Otherwise poi_generic is used; for example, "bar" becomes
                // poi_bar or falls back to poi_generic.
                default:
                    itemDrawable = "poi_" + itemType;
                    if (context.getResources().getIdentifier(itemDrawable, "drawable", context.getPackageName()) == 0) {
                        itemDrawable = "poi_generic";
                    }
                    break;
            }

            // The type is looked up as a string resource name; when no translation is found, the
            // trimmed raw type is kept.
            LokaliseResources resources = new LokaliseResources(context);
            try {
                //Translate the type
                itemType = resources.getString(Utils.getStringIdByName(itemType, context));
            } catch (Resources.NotFoundException nfe) {
                // No translation: the raw type is kept
            }

            if (TextUtils.isEmpty(itemType)) {
                int id = context.getResources().getIdentifier(itemType, "string", context.getPackageName());
                if (id != 0) {
                    itemType = context.getString(id);
                }
            }

            // Upper-cases the first letter only when the type has at least two characters, so
            // "bar" becomes "Bar" while a one-letter type is left as it is.
            if (itemType.length() >= 2) {
                itemType = itemType.substring(0, 1).toUpperCase(Locale.US) + itemType.substring(1);
            }
            // An object with an empty name is shown under its translated type instead.
            if (itemDisplayName.isEmpty()) {
                itemDisplayName = itemType;
            }
        }
        // Resolved again from the final drawable name, so the resource id always matches the icon
        // name stored below.
        int typeResource = context.getResources().getIdentifier(itemDrawable, "drawable", context.getPackageName());
        instalationItem.setTypeResource(typeResource);

        instalationItem.setName(itemDisplayName);
        instalationItem.setType(itemType);
        instalationItem.setIcon(itemDrawable);

        return instalationItem;
    }

    /**
     * Looks up a touristic object through the DAO with the given id and maps it with
     * configureInstalationItem. A missing row gives an empty item, never null.
     */
    public static InstalationItem getTouristicObjectByOriginalId(Context context, String touristicObjectId) {
        RtData_TouristicObjects touristicObject = dbRtData(context).touristicObjectsDao().getRtData_TouristicObjects(touristicObjectId);
        return configureInstalationItem(touristicObject, context);
    }

    /**
     * Maps one touristic object row to the domain TouristicObject through TouristicObjectMapper.
     * It returns null when the mapper produces no model.
     */
    public static TouristicObject getTouristicObjectById(Context context, String touristicObjectId) {
        RtData_TouristicObjects touristicObject = dbRtData(context).touristicObjectsDao().getRtData_TouristicObjects(touristicObjectId);
        ArrayList<RtData_TouristicObjects> touristicObjectList = new ArrayList<>();
        touristicObjectList.add(touristicObject);
        // The single row is wrapped in a list because the mapper works on lists; only the first
        // model is returned.
        return new TouristicObjectMapper(context).toModel(touristicObjectList).isEmpty() ? null : new TouristicObjectMapper(context).toModel(touristicObjectList).get(0);
    }

    /**
     * Returns the tab names of installations for the current season. A non-empty
     * searchByTheseTypes string is passed as it is to the filtered DAO query.
     */
    public static ArrayList<String> getInstalationsTabs(Context context, String searchByTheseTypes) {
        ArrayList<String> tabs = new ArrayList<>();
        List<String> rtData_resortSlopes;
        if (TextUtils.isEmpty(searchByTheseTypes)) {
            rtData_resortSlopes = dbRtData(context).resortSlopesDao().getInstalationsTabs(CorePreferences.getSeasonMode(context, "winter"));
        } else {
            rtData_resortSlopes = dbRtData(context).resortSlopesDao().getInstalationsTabsWithFilters(CorePreferences.getSeasonMode(context, "winter"), searchByTheseTypes);
        }
        tabs.addAll(rtData_resortSlopes);
        return tabs;
    }

    /**
     * Maps every slope reference to its state, including closed ones, across all rows. When two
     * rows share a reference, the later one wins.
     */
    public static Map<String, Integer> getOpenInstalationsReferences(Context context) {
        Map<String, Integer> references = new HashMap<>();
        for (RtData_ResortSlopes item : dbRtData(context).resortSlopesDao().getAllItems()) {
            references.put(item.getReference(), item.getState());
        }
        return references;
    }

    /**
     * Returns a two-element list for a stored slope plan: index 0 is the URL and index 1 is the
     * getNom_fitxer value. It returns an empty list when the key has no plan, so callers should
     * check the size before reading index 1.
     */
    public static ArrayList<String> getPaperMapDataWithKey(Context context, String key) {
        ArrayList<String> paperMapData = new ArrayList<>();
        RtData_SlopePlans slopePlan = dbRtData(context).slopePlansDao().getRtData_SlopePlans(key);
        if (slopePlan != null) {
            paperMapData.add(slopePlan.getUrl());
            paperMapData.add(slopePlan.getNom_fitxer());
        }
        return paperMapData;
    }

    /**
     * Returns the distinct states of one installation type, in the DAO's order.
     */
    public static List<Integer> getDistinctStateList(Context context, String type) {
        List<Integer> distinctStateList = new ArrayList<>();
        distinctStateList = dbRtData(context).resortSlopesDao().getDistinctStateList(type);
        // When the type has no rows, the list [1, 0] is returned so callers still get both state
        // values.
        if (distinctStateList.isEmpty()) {
            distinctStateList.add(1);
            distinctStateList.add(0);
        }
        return distinctStateList;
    }

    public static List<String> getDistinctDifficultiesList(Context context, String type) {
        return dbRtData(context).resortSlopesDao().getDistinctDifficultiesList(type);
    }

    public static List<String> getDistinctLiftTypesList(Context context) {
        return dbRtData(context).resortSlopesDao().getDistinctLiftTypesList();
    }

    /**
     * Returns the descripcio of one page whose referencia matches type with LIKE, preferring the
     * current language. It returns null when no row matches.
     */
    public static String getPageInfo(Context context, String type) {

        StringBuilder rawQuery = new StringBuilder("SELECT titol, descripcio FROM pages WHERE referencia LIKE  ?");
        List<Object> queryArgs = new ArrayList<>();
        queryArgs.add(type);
        // With language "en", rows match when idioma LIKE 'en', or when default_language = 1 and
        // idioma is not 'en'. Without a language, the referencia match alone decides.
        if (!TextUtils.isEmpty(Utils.getLang(context))) {
            rawQuery.append(" AND (idioma LIKE ?").append(" OR (default_language = 1").append(" AND idioma != ?))");
            queryArgs.add(Utils.getLang(context));
            queryArgs.add(Utils.getLang(context));
        }
        // Ascending default_language puts a row with 0 before the default-language fallback, and
        // LIMIT 1 keeps just that best row.
        rawQuery.append(" ORDER BY default_language ASC LIMIT 1");

        List<RtData_Pages> listRtData_pages = new ArrayList<>(dbRtData(context).pagesDao().getItems(new SimpleSQLiteQuery(rawQuery.toString(), queryArgs.toArray())));

        return !listRtData_pages.isEmpty() ? listRtData_pages.get(0).getDescripcio() : null;
    }

    /**
     * Returns the raw touristic object rows for the current season and app, using the same filter
     * building as getItemsApidae. The rows are not mapped and no marker item is made; the
     * isSomethingApidae argument is not read here.
     */
    public static List<RtData_TouristicObjects> getTouristicObjects(Context context,
                                                                    ArrayList<ListDialogItem> listWithActiveFilters, String apidaeFilters, boolean isSomethingApidae) {
        StringBuilder filters = new StringBuilder();
        List<Object> queryArgs = new ArrayList<>();
        ArrayList<ListDialogItem> categories = new ArrayList<>();
        ArrayList<ListDialogItem> types = new ArrayList<>();

        if (listWithActiveFilters != null && listWithActiveFilters.size() > 0) {
            for (ListDialogItem item : listWithActiveFilters) {
                if (item.getType().equals(ListDialogItem.TYPE_ZONE)) {
                    filters.append(" AND zone = ? COLLATE NOCASE ");
                    queryArgs.add(item.getName());
                } else if (item.getType().equals(ListDialogItem.TYPE_TYPE)) {
                    filters.append(" AND type = ?");
                    queryArgs.add(item.getTypeBBDD());
                }
            }
        }

        // Same JSON filter format and placeholder building as in getItemsApidae. A parse error
        // keeps the conditions already added, with their arguments.
        if (!TextUtils.isEmpty(apidaeFilters)) {
            try {
                JSONArray j1 = new JSONArray(apidaeFilters);
                if (j1.length() > 0) {

                    for (int i = 0; i < j1.length(); i++) {
                        JSONObject j2 = new JSONObject(j1.get(i).toString());
                        String words = j2.get("value").toString();
                        // Each comma separated value is bound as its own argument of the IN list
                        String[] wordList = words.split(",", -1);
                        String placeholders = TextUtils.join(",", Collections.nCopies(wordList.length, "?"));
                        if (j2.get("key").toString().toUpperCase().equals(ListDialogItem.TYPE_ZONE)) {
                            filters.append(" AND zone in (").append(placeholders).append(") COLLATE NOCASE ");
                            Collections.addAll(queryArgs, (Object[]) wordList);
                        } else if (j2.get("key").toString().toUpperCase().equals("CATEGORY")) {
                            filters.append(" AND category = ? ");
                            queryArgs.add(words);
                        } else if (j2.get("key").toString().toUpperCase().equals("TYPES")) {
                            filters.append(" AND type in (").append(placeholders).append(")");
                            Collections.addAll(queryArgs, (Object[]) wordList);
                        } else if (j2.get("key").toString().toUpperCase().equals("SELECTION")) {
                            filters.append(" AND selection = ? ");
                            queryArgs.add(words);
                        }
                    }
                }
            } catch (Exception ignored) {

            }

        }

        // As in getItemsApidae, only the placeholders inside filters are bound, in the order
        // queryArgs was filled. The season and app id are written into the SQL text.
        String query = "SELECT * from touristic_objects WHERE (timeofyear = 'always' OR timeofyear = '" + CorePreferences.getSeasonMode(context, "winter") + "' OR timeofyear IS NULL) "
                + filters + "  AND (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE '%%,%" + CorePreferences.getIdCertificados(context) + ",%%') "
                + " ORDER BY priority DESC";
        return dbRtData(context).touristicObjectsDao().rawQuery(new SimpleSQLiteQuery(query, queryArgs.toArray()));
    }
}

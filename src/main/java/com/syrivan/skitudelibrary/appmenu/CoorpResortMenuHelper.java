/*
 * Builds the resort home-menu list and sends a tapped menu item to the screen it stands for.
 * getMainResortMenuList prefers the home buttons stored in the app-data database and falls back to
 * a static list. That list is filtered by the resort's enabled flags (listFlags, read once in the
 * constructor) or by per-item rules, and season items are then appended; both paths publish the
 * result to GlobalVariablesTest. openSection dispatches an item by its section name through
 * existOrOpenSectionConfig, which with open set to false instead reports whether the section has
 * content, or else by its flag through openSectionOld. The openers either replace the fragment in
 * main_container and push the change onto the back stack, start an activity, or first show a
 * picker dialog when there is more than one choice.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.core.ui.xml.sos.Sos;
import com.syrivan.skitudelibrary.apptimeline.MultiTimeline;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;
import com.syrivan.skitudelibrary.gallery.StaticMapOnline;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.installations.Instalations;
import com.syrivan.skitudelibrary.installations.ResortInstallations;
import com.syrivan.skitudelibrary.map.ResortMapActivity;
import com.syrivan.skitudelibrary.navigatorservice.PreNavigatorActivity;
import com.syrivan.skitudelibrary.pages.Page;
import com.syrivan.skitudelibrary.ranking.Rankings;
import com.syrivan.skitudelibrary.resortconditions.ResortConditions;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.service.PickerServices;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.weather.ForecastMainFragment;
import com.syrivan.skitudelibrary.webcams.WebcamsList;
import com.syrivan.skitudelibrary.webviews.WebviewGeneral;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoorpResortMenuHelper {
    /**
     * Fragment manager of the hosting screen; submenu items resolved from the database are always
     * opened with this one, not with a caller-supplied manager.
     */
    protected FragmentManager mainFM;
    protected AppCompatActivity activity;
    /**
     * Flags enabled for the current resort, read once in the constructor and never refreshed, so a
     * new helper is needed to see changes. It decides visibility of static items, submenu entries,
     * season items, the bike-park children and the facilities section.
     */
    ArrayList<String> listFlags;
    public static final String OPEN_PARKING_BTN = "show_parking";
    public static final String BANNER_ID = "show_banner";
    /**
     * Label list shared by the snow-report and facilities pickers; each of them clears and refills
     * it, and its dialog reads it again when an entry is clicked.
     */
    public ArrayList<String> options;
    public static final int FORFAITS_ID = 1;
    public static final int FORFAITS_SUMMER_ID = 44;
    public static final int MAPRESORT_ID = 21;
    protected Context context;
    protected Resources res;

    /**
     * Caches the resources of the given context and loads the resort flags synchronously from the
     * real-time database, so building a helper costs a database read.
     */
    public CoorpResortMenuHelper(Context context, FragmentManager mainFM, AppCompatActivity activity) {
        this.mainFM = mainFM;
        this.context = context;
        this.activity = activity;
        this.res = context.getResources();
        options =  new ArrayList<>();
        listFlags = DBManagerRtData.getResortItemsArray(context);
    }

    /**
     * Preferred entry point. Home buttons come from the app-data database, built with the language
     * flags map and this helper. When that yields nothing, the static overload is used with
     * showAll false; the static overload stores the list in GlobalVariablesTest itself, and the
     * same list is stored again below.
     */
    public ArrayList<CoorpResortMenuItem> getMainResortMenuList(String season, boolean wBanner, boolean wWithDW, boolean wSnowWidget, Resources res){
        HashMap<String,String>  hasmapLenguages =  DBManagerRtData.getFlags(context);
        ArrayList<CoorpResortMenuItem> listAux  = DBManagerAppData.getHomeButtons(context,hasmapLenguages,this);
        if(listAux!=null && !listAux.isEmpty()){

            // Each widget is inserted at the front, so the insertion order is reversed. With all
            // three options on, the result starts banner (index 0), resort widget (1), webcams
            // widget (2), then the stored buttons in their own order.
            if(wWithDW){
                CoorpResortMenuItem Banner = new CoorpResortMenuItem();
                Banner.setType(CoorpResortMenuItem.TYPE_WIDGET_WEBCAMS);
                Banner.setIndex(2);
                listAux.add(0,Banner);
            }
            if(wSnowWidget){
                CoorpResortMenuItem Banner = new CoorpResortMenuItem();
                Banner.setType(CoorpResortMenuItem.TYPE_WIDGET_RESORT);
                Banner.setIndex(1);
                listAux.add(0,Banner);
            }

            if(wBanner){
                CoorpResortMenuItem Banner = new CoorpResortMenuItem();
                Banner.setType(CoorpResortMenuItem.TYPE_BANNER);
                Banner.setIndex(0);
                listAux.add(0,Banner);
            }


        }else{
            // Falls back to the static menu without showing everything; the widget flags and
            // resources are passed through unchanged.
            listAux = getMainResortMenuList(season,wBanner,wWithDW,wSnowWidget,res,context,false);
        }


        // The list is published for other code to read, and the same instance is returned.
        GlobalVariablesTest.INSTANCE.setListHomeItems(listAux);
        return listAux;
    }

    /**
     * Builds the menu from MenuItemsStaticList in one of three modes: showAll makes every item
     * visible, a non-custom menu keeps only items whose flag appears in listFlags, and a custom
     * menu applies per-item rules (resort ids, validation, config URLs) and groups submenus.
     * Season items are then appended, but only when showAll is set or the menu is not custom.
     */
    public ArrayList<CoorpResortMenuItem> getMainResortMenuList(String season, boolean wBanner,
                                                                boolean wWithDW, boolean wSnowWidget,
                                                                Resources res, Context context, boolean showAll) {
        MenuItemsStaticList menuStatic = MenuItemsStaticList.getMenuStatic(context);
        ArrayList<CoorpResortMenuItem> listAux = menuStatic.getItems();
        // hBanner and summerBooking are true when the winter or summer booking link is non-empty;
        // together with the internal-session case below they gate the timeline items.
        boolean hBanner = !Globalvariables.getBookingLink().equals("");
        boolean summerBooking = !Globalvariables.getBookingLinkSummer().equals("");
        // True only when the app_type string resource equals one fixed app name and neither
        // booking link is set.
        boolean skitudeInternalSessionBooking = (context.getString(R.string.app_type).equals("Skitude") && !summerBooking && !hBanner);
        // Premium 3D maps are offered when either premium preference is set.
        boolean staticIs3dPremium = CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context);
        // hide holds false and show holds true, so setHide(hide) makes an item visible and
        // setHide(show) hides it; every setHide call below reads that way.
        boolean hide = false, show = true;

        // Inserting at index 1 needs at least one static item, since add(1, …) on an empty list
        // throws. Starting from [a, b], the snow widget gives [a, snow, b], the webcams widget
        // then gives [a, webcams, snow, b], and the banner makes it [banner, a, webcams, snow, b].
        if(wSnowWidget){
            CoorpResortMenuItem itemBanner = new CoorpResortMenuItem("show_widget_resort", "icon_home_snow_forecast", res.getString(R.string.LAB_SNOW_NEWSLETTER), 0);
            itemBanner.setType(CoorpResortMenuItem.TYPE_WIDGET_RESORT);
            listAux.add(1, itemBanner);
        }

        if(wWithDW){
            CoorpResortMenuItem itemBanner = new CoorpResortMenuItem("show_widget_webcams", "icon_home_snow_forecast", res.getString(R.string.LAB_SNOW_NEWSLETTER), 0);
            itemBanner.setType(CoorpResortMenuItem.TYPE_WIDGET_WEBCAMS);
            listAux.add(1, itemBanner);
        }

        if(wBanner){
            CoorpResortMenuItem itemBanner = new CoorpResortMenuItem(BANNER_ID, "icon_home_snow_forecast", res.getString(R.string.LAB_SNOW_NEWSLETTER), 0);
            itemBanner.setType(CoorpResortMenuItem.TYPE_BANNER);
            listAux.add(0, itemBanner);
        }

        // Every item is made visible and nothing is removed, which includes items whose flag is
        // not enabled.
        if (showAll) {
            for (CoorpResortMenuItem item : listAux) {
                item.setHide(hide);
            }
        } else if (!menuStatic.isCustomMenu()) {
            //Hide items without flag
            for (String flag : listFlags) {
                // For each enabled flag only the first item carrying it is made visible. Its title
                // is either filled with the stored resort name, so that for a stored name Alpha
                // the title "nameResort webcams" becomes "Alpha webcams", or treated as a string
                // resource name. When no resource has that name (id 0) the raw title is kept.
                // Items no flag matched keep whatever hide state the static list gave them.
                boolean found = false;
                for (int i = 0; !found && i < listAux.size(); i++) {
                    if (listAux.get(i).getFlag().equals(flag)) {
                        listAux.get(i).setHide(hide);
                        if (listAux.get(i).getTitleString().contains("nameResort")) {
                            String nameResortData = SharedPreferencesHelper.getInstance(context).getString("nameResort", "");
                            listAux.get(i).setTitleString(listAux.get(i).getTitleString().replace("nameResort", nameResortData));
                        } else {
                            String mPackageName = Globalvariables.getPackageName();
                            // Resource names are looked up in the package name held in
                            // Globalvariables, not the context's own package.
                            int redId = context.getResources().getIdentifier(listAux.get(i).getTitleString(), "string", mPackageName);
                            if (redId != 0) {
                                listAux.get(i).setTitleString(context.getString(redId));
                            }
                        }
                        found = true;
                    }
                }
            }


            // Removal runs from the end so that removing an item does not shift the indices still
            // to be visited.
            for (int i = listAux.size() - 1; i >= 0; i--) {
                if (listAux.get(i).getHide()) {
                    listAux.remove(i);
                }
            }
        } else {
            // Drains the submenu list held by menuStatic one group at a time. Each pass takes the
            // first entry's idMenu and marks that entry hidden. It then scans backwards, removing
            // every entry with that id from the source list and keeping the ones that pass the
            // filter. Because the first entry always matches its own id, each pass shrinks the
            // list and the loop ends. Example: [A1(x), B1(y), A2(x)] gives group x = [A1, A2] in
            // the first pass and group y = [B1] in the second.
            if (menuStatic.getSubmenus() != null && menuStatic.getSubmenus().size() > 0) {
                while (menuStatic.getSubmenus().size() > 0) {
                    ArrayList<CoorpResortMenuItem> subMenu = new ArrayList<>();
                    menuStatic.getSubmenus().get(0).setHide(show);
                    String submenuId = menuStatic.getSubmenus().get(0).getIdMenu();
                    for (int i = menuStatic.getSubmenus().size() - 1; i >= 0; i--) {
                        if (menuStatic.getSubmenus().get(i).getIdMenu().equals(submenuId)) {
                            String mPackageName = Globalvariables.getPackageName();
                            // Titles of every grouped entry are resolved from resource names
                            // before filtering, whether or not the entry is kept.
                            int redId = context.getResources().getIdentifier(menuStatic.getSubmenus().get(i).getTitleString(), "string", mPackageName);
                            if (redId != 0) {
                                menuStatic.getSubmenus().get(i).setTitleString(context.getString(redId));
                            }
                            // An entry is kept when its flag is empty or enabled in listFlags, and
                            // also its config is empty or resolves to a non-empty webview URL.
                            // Inserting at index 0 during the backward scan restores the original
                            // order.
                            if (((TextUtils.isEmpty(menuStatic.getSubmenus().get(i).getFlag()) || (!TextUtils.isEmpty(menuStatic.getSubmenus().get(i).getFlag()) && listFlags.contains(menuStatic.getSubmenus().get(i).getFlag()))) && (TextUtils.isEmpty(menuStatic.getSubmenus().get(i).getConfig()) || !TextUtils.isEmpty(menuStatic.getSubmenus().get(i).getConfig()) && !TextUtils.isEmpty(Utils.getUrlWebview(menuStatic.getSubmenus().get(i).getConfig(), context))))) {
                                subMenu.add(0, menuStatic.getSubmenus().get(i));
                            }
                            // Each matching entry is removed from the source list whether it was
                            // kept or not; this is what moves the outer loop forward.
                            menuStatic.getSubmenus().remove(i);
                        }
                    }
                    boolean found = false;
                    // The group is attached to the first top-level item whose flag equals the
                    // group id. An item whose group came out empty is hidden instead of being
                    // shown without children, and a group with no matching parent is dropped.
                    for (int i = 0; !found && i < menuStatic.getItems().size(); i++) {
                        if (menuStatic.getItems().get(i).getFlag().equals(submenuId)) {
                            if (subMenu.size() > 0) {
                                menuStatic.getItems().get(i).setHasSubmenu(true);
                                menuStatic.getItems().get(i).setSubMenu(subMenu);
                            } else {
                                menuStatic.getItems().get(i).setHide(show);
                            }
                            found = true;
                        }
                    }
                }
            }
            //Hide items without flag
            for (int i = listAux.size() - 1; i >= 0; i--) {
                //Replace string
                String mPackageName = Globalvariables.getPackageName();
                // Records where the "nameResort" placeholder sat: 0 means at the start, 1 at the
                // end, -1 nowhere. The placeholder is stripped, the rest is resolved as a resource
                // name, and the stored resort name is then put back on the same side with a space.
                // For example, "nameResortLAB_X" with LAB_X resolving to "Webcams" and a stored
                // name Alpha becomes "Alpha Webcams". A placeholder in the middle is stripped and
                // not put back.
                int startsWith = -1;
                if (listAux.get(i).getTitleString().startsWith("nameResort")) {
                    startsWith = 0;
                } else if (listAux.get(i).getTitleString().endsWith("nameResort")) {
                    startsWith = 1;
                }

                listAux.get(i).setTitleString(listAux.get(i).getTitleString().replace("nameResort", ""));
                int redId = context.getResources().getIdentifier(listAux.get(i).getTitleString(), "string", mPackageName);
                if (redId != 0) {
                    listAux.get(i).setTitleString(context.getString(redId));
                }

                if (startsWith > -1) {
                    if (startsWith == 0) {
                        listAux.get(i).setTitleString(SharedPreferencesHelper.getInstance(context).getString("nameResort", "") + " " + listAux.get(i).getTitleString());
                    } else {
                        listAux.get(i).setTitleString(listAux.get(i).getTitleString() + " " + SharedPreferencesHelper.getInstance(context).getString("nameResort", ""));
                    }
                }
                //Check if allowed idResort
                boolean allowedIdResort = true;
                // idResort is a comma list with optional spaces around the commas, so "12 , 34"
                // becomes ["12", "34"], and the item stays only if the current resort id is in it.
                // An empty idResort allows every resort.
                if (!TextUtils.isEmpty(listAux.get(i).getIdResort())) {
                    allowedIdResort = Arrays.asList(listAux.get(i).getIdResort().split("\\s*,\\s*")).contains(Integer.toString(Globalvariables.getIdResort(context)));
                    listAux.get(i).setHide(!allowedIdResort);
                }

                // Later setHide calls overwrite earlier ones. For a validated item, visibility
                // comes from the premium user profile in the case of the premium 3D map, and from
                // listFlags membership otherwise. A config check after it wins over both. Items
                // already hidden by resort id skip both checks.
                if (allowedIdResort && listAux.get(i).getValidate()) {
                    if (listAux.get(i).getFlag().equals("show_map3d_premium")) {
                        listAux.get(i).setHide(!(CorePreferences.isPremiumUserProfile(activity) || CorePreferences.isAppPremiumUserProfile(activity)));
                    } else {
                        listAux.get(i).setHide(!listFlags.contains(listAux.get(i).getFlag()));
                    }

                }
                // An item with a config is shown only when that config resolves to a non-empty
                // webview URL.
                if (allowedIdResort && !TextUtils.isEmpty(listAux.get(i).getConfig())) {
                    listAux.get(i).setHide(TextUtils.isEmpty(Utils.getUrlWebview(listAux.get(i).getConfig(), context)));
                }

                // Removal is safe inside this loop because it runs from the end.
                if (listAux.get(i).getHide()) {
                    listAux.remove(i);
                }
            }
        }


        //add winter/summer items when there is no custom menu
        if (showAll || !menuStatic.isCustomMenu()) {
            //resort items
            if (season.equals("winter")) {
                // The ski-rental item needs one of two fixed legal_name values and a non-empty
                // rental URL; showAll does not force it.
                if ((res.getString(R.string.legal_name).equals("Ski France") || res.getString(R.string.legal_name).equals("Skitude")) && !Globalvariables.getSkiRental().isEmpty()) {
                    int redId = res.getIdentifier("icon_home_rental", "drawable", context.getPackageName());
                    CoorpResortMenuItem skiRental = new CoorpResortMenuItem("show_ski_rental", redId, res.getString(R.string.LAB_SKI_RENTAL), 15);
                    listAux.add(skiRental);
                }

                // The winter timeline needs its flag plus either a winter booking link or the
                // internal-session case; showAll adds it regardless.
                if ((listFlags.contains("show_timeline") && (hBanner || skitudeInternalSessionBooking)) || showAll) {
                    CoorpResortMenuItem timeLine = new CoorpResortMenuItem("show_timeline", "icon_home_timeline", res.getString(R.string.LAB_TITLE_TIMELINE), 190);
                    listAux.add(timeLine);
                }

                // At most one winter 3D item is added. The premium one wins when its URL is set
                // and a premium preference is on; otherwise the regular one needs its flag and
                // URL, or showAll.
                if (!TextUtils.isEmpty(Globalvariables.getMapa3DUrlPremium()) && staticIs3dPremium) {
                    CoorpResortMenuItem map3dPremium = new CoorpResortMenuItem("show_map3d_premium", "icon_home_3_d", res.getString(R.string.LAB_3DMAP), 130);
                    listAux.add(map3dPremium);
                } else if ((listFlags.contains("show_3dmap") && !TextUtils.isEmpty(Globalvariables.getMapa3DUrl())) || showAll) {
                    CoorpResortMenuItem map3d = new CoorpResortMenuItem("show_3dmap", "icon_home_3_d", res.getString(R.string.LAB_3DMAP), 130);
                    listAux.add(map3d);
                }

            } else {
                // The bike-park parent is added when its flag is enabled or showAll is set. Its
                // children come only from their own flags, so under showAll it can be added with
                // an empty submenu and hasSubmenu false.
                if (listFlags.contains("show_bikepark_summer") || showAll) {
                    ArrayList<CoorpResortMenuItem> subMenu = new ArrayList<>();
                    if (listFlags.contains("show_bikepark_info_summer")) {
                        CoorpResortMenuItem item = new CoorpResortMenuItem("show_bikepark_info_summer", 0, res.getString(R.string.LAB_INFORMATION));
                        subMenu.add(item);
                    }
                    if (listFlags.contains("show_bikepark_map_summer")) {
                        CoorpResortMenuItem item = new CoorpResortMenuItem("show_bikepark_map_summer", 0, res.getString(R.string.LAB_BIKEPARK_MAP));
                        subMenu.add(item);
                    }
                    if (listFlags.contains("show_bikepark_routes_summer")) {
                        CoorpResortMenuItem item = new CoorpResortMenuItem("show_bikepark_routes_summer", 0, res.getString(R.string.LAB_RUTES));
                        subMenu.add(item);
                    }
                    if (listFlags.contains("show_bikepark_facilities_summer")) {
                        CoorpResortMenuItem item = new CoorpResortMenuItem("show_bikepark_facilities_summer", 0, res.getString(R.string.LAB_OPENING_STATE));
                        subMenu.add(item);
                    }

                    CoorpResortMenuItem item = new CoorpResortMenuItem("show_bikepark_summer", "icon_home_bikepark_summer", res.getString(R.string.LAB_BIKEPARK), !subMenu.isEmpty(), subMenu, 60);
                    listAux.add(item);
                }

                // Same premium-first choice as in winter, using the summer 3D URLs and the summer
                // flag.
                if (!TextUtils.isEmpty(Globalvariables.getMapa3DUrlPremiumSummer()) && staticIs3dPremium) {
                    CoorpResortMenuItem map3dPremium = new CoorpResortMenuItem("show_map3d_premium_summer", "icon_home_3_d_summer", res.getString(R.string.LAB_3DMAP), 135);
                    listAux.add(map3dPremium);
                } else if ((listFlags.contains("show_3dmap_summer") && !TextUtils.isEmpty(Globalvariables.getMapa3DUrlSummer())) || showAll) {
                    CoorpResortMenuItem map3d = new CoorpResortMenuItem("show_3dmap_summer", "icon_home_3_d_summer", res.getString(R.string.LAB_3DMAP), 130);
                    listAux.add(map3d);
                }

                // The summer timeline mirrors the winter rule but uses the summer booking link.
                if ((listFlags.contains("show_timeline_summer") && (summerBooking || skitudeInternalSessionBooking)) || showAll) {
                    CoorpResortMenuItem timeLineSummer = new CoorpResortMenuItem("show_timeline_summer", "icon_home_timeline_summer", res.getString(R.string.LAB_TITLE_TIMELINE), 190);
                    listAux.add(timeLineSummer);
                }
            }
        }

         // The list returned is the same instance stored in GlobalVariablesTest.
         GlobalVariablesTest.INSTANCE.setListHomeItems(listAux);
        return listAux;
    }

    //ANALYTICS
    protected void sendScreenNameToAnalytics(String name) {
        // Reports a screen name with no detail; the overload below also passes a detail string.
        Utils.sendScreenNameToAnalytics(name, activity, null);
    }

    protected void sendScreenNameToAnalytics(String name, String screenNameDetail) {
        Utils.sendScreenNameToAnalytics(name, activity, screenNameDetail);
    }

    /**
     * The global tab visibility flag is cleared before every dispatch. Items carrying a section
     * name go through the config-driven path; items without one are dispatched by their flag.
     */
    public void openSection(CoorpResortMenuItem item, FragmentManager fm){

        Globalvariables.setShowTabs(false);

        if(item.getSection()!=null){
            openSectionWithConfig(item, fm);
        }else{
            openSectionOld(item,fm);
        }

    }

    /**
     * Serves two purposes. With open set to true it opens the section; with false it only reports
     * whether the section would show anything. Sections are matched case-sensitively;
     * openSectionWithConfig lowercases the name first. Cases that end in break return true, an
     * unknown section logs and returns false, and a few cases return their own availability check.
     */
    public boolean existOrOpenSectionConfig(boolean open,String section, String config, String id, CoorpResortMenuItem item, FragmentManager fm){

        switch(section) {
            case "static_page": {
                // The page id is the "value" of the first object in the config's JSON array. Any
                // parse failure is printed and leaves the id empty.
                String page_id="";
                try {
                    JSONArray arrayData = new JSONArray(item.getConfig());
                    JSONObject object;
                    object = new JSONObject(arrayData.get(0).toString());
                    page_id = object.get("value").toString();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // With open set, the page is opened before its existence is checked, so the return
                // value does not stop it opening.
                if(open) {
                    openArticleOffline(item.getTitle(Utils.getLang(context)), page_id, "Page", item.getScreen_name(), fm);
                }
                // Available only when the app-data database has page info for the current language
                // and this page id.
                if(DBManagerAppData.getPageInfo(context,Utils.getLang(context),page_id)!=null){
                    return true;
                }else{
                    return false;
                }
            }

            // Contact phones, webcams, leaderboards, snow report and several other sections below
            // are always reported as available.
            case "contact_phones":{
                if(open){
                    openSOSsection(fm);
                }
                break;
            }
            case "webcams": {
                if(open) {
                    openWebcamsSection(item, fm);
                }
                break;
            }
            case "socials":
            case "events":
            case "news_feed":
            case "activities_feed":{
                // Availability is whether the config resolves to a non-empty webview URL.
                return openInternalWebview(item, config, fm, open);
            }
            case "static_map":
            case "actions":
            case "slope_map":
            case "map_summer":
            case "hiking_summer":{
                // Availability is whether the config names a paper map that has both a URL and an
                // md5 stored.
                return openStaticMap(item, fm, open, config, section);
            }



            case "leaderboards":{
                if(open){
                    openLeaderBoardsSection(fm);
                }
                break;
            }

            case "snow_report":{
                if(open) {
                    openResortConditionsSectionMenu(fm, item);
                }
                break;
            }
            case "facilities": {
                if (open) {
                    openInstalationsSectionMenu(item, fm);
                }
                // With an item present, facilities count as unavailable when the item's flag is
                // not enabled; with a null item the check is skipped and true is returned.
                if(item!=null && !listFlags.contains(item.getFlag())){
                    return false;
                }
                break;
            }
            case "submenu": {
                if(open) {
                    openSubmenu(id);
                }else{
                    // Without open, a submenu is available when at least one of its database
                    // children is itself available. With open, the submenu opens and true is
                    // returned regardless.
                    int num_subitems = checkHasSubmenu(id);
                    if(num_subitems>0){
                        return true;
                    }else{
                        return false;
                    }
                }
                break;
            }
            case "how_to_get":{
                if (open) {
                    openHowToGetSection();
                }
                break;
            }
            case "timeline_tabs":{
                if (open) {
                    openMultiTimelineSection(fm);
                }
                break;
            }
            case "weather":{
                if(open) {
                    openMeteoSection(item, fm);
                }
                break;
            }

            case "webview":{
                if(open) {
                    String url = Utils.getUrlWebview(item.getConfig(), context);
                    // A "tel:" URL opens the dialer instead of a webview. If no app can handle it,
                    // the failure is printed and a short toast is shown.
                    if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException actEx) {
                            actEx.printStackTrace();
                            Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        openWebWiewInApp(url, item.getTitle(Utils.getLang(context)), item.getScreen_name());
                    }
                }else{
                    // For the availability check, a null item, an empty URL or a "tel:" URL all
                    // count as unavailable, so dialer entries never pass it.
                    if(item!=null){
                        String url = Utils.getUrlWebview(item.getConfig(), context);

                        if (TextUtils.isEmpty(url) || url.startsWith("tel:")) {
                           return false;
                        }
                    }else{
                        return false;
                    }

                }
                break;
            }



            case "services":{
                if(open) {
                    openServicesSection(fm, item.getTitle(Utils.getLang(context)), item);
                }
                break;
            }

            case "routes":
            case "routes_summer":{
                if(open) {
                    openRoutesSection(fm, config, item.getTitle(Utils.getLang(context)));
                }
                break;
            }
            case "navigator":{
                if(open) {
                    openNavigatorSection(fm);
                }
                break;
            }
            case "timeline":{
                if(open) {
                    openTimelineSection(fm);
                }
                break;
            }
            case "interactive_map":{
                if (open) {
                    openPoisSection(item, fm);
                }
                break;
            }
            // Unknown section names are logged and reported as unavailable.
            default:
                Log.i("General", "Item Id: default");
                return false;
        }


        // Reached by every case that ended in break.
        return true;
    }

    /**
     * Counts the database children of the given submenu id that report themselves available; the
     * check runs with open false, so nothing is opened. Nested submenu children are counted
     * through the same recursion.
     */
    private Integer checkHasSubmenu(String id) {
        List<AppData_Items> list =  DBManagerAppData.getSubmenus(context,id);
        Integer num = 0;

        for (AppData_Items option: list) {
            if(openOrExistsSubmenuItem(option,false)){
                num ++;
            }
        }
        return num;
    }

    /**
     * With more than one child, unavailable children are dropped and a dialog of the remaining
     * titles is shown. A single child is opened directly without any availability check, and an
     * empty list does nothing.
     */
    private void openSubmenu(String id) {
        List<AppData_Items> list =  DBManagerAppData.getSubmenus(context,id);
        if(list.size()>1){
            final ArrayList<CharSequence> options = new ArrayList<>();
            // Walking backwards while inserting labels at the front keeps, for each entry whose
            // title parses, the label at the same index as its remaining entry in list, which the
            // click handler indexes.
            for (int i=list.size()-1;i>=0;i--) {
                try {
                    if(openOrExistsSubmenuItem(list.get(i),false)) {
                        JSONObject jsonObject = new JSONObject(list.get(i).getI18n_title());
                        // The title JSON is keyed by language code; the current language is used
                        // when present and "en" otherwise.
                        options.add(0, jsonObject.getString(jsonObject.has(Utils.getLang(context)) ? Utils.getLang(context) : "en"));
                    }else{
                        list.remove(i);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            CharSequence[] values = new CharSequence[options.size()];
            values = options.toArray(values);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(values, (dialog, which) -> openOrExistsSubmenuItem(list.get(which),true));
            builder.create().show();

        }else if(list.size()==1){
            openOrExistsSubmenuItem(list.get(0),true);
        }
    }

    /**
     * Adapts a database submenu row into a CoorpResortMenuItem so it can go through the same
     * section switch. The icon name is resolved as a drawable in the app's own package, which
     * gives 0 when none exists. A title that fails to parse is printed and left unset.
     */
    private boolean openOrExistsSubmenuItem(AppData_Items resExternalItem, boolean open) {

        CoorpResortMenuItem item = new CoorpResortMenuItem();
        item.setSection(resExternalItem.getSection());
        item.setScreen_name(resExternalItem.getScreen_name());

        String icon = resExternalItem.getIcon();
        item.setIcon(icon);
        int resourceId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        item.setImageResource(resourceId);
        item.setFlag(resExternalItem.getFlag());

        try {
            item.setTitle(new JSONObject(resExternalItem.getI18n_title()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        item.setConfig(resExternalItem.getConfig());

        // Always uses mainFM, so submenu children open in the hosting screen's container.
        return existOrOpenSectionConfig(open, resExternalItem.getSection(),resExternalItem.getConfig(),resExternalItem.getId(), item, mainFM);
    }

    public void openSectionWithConfig(CoorpResortMenuItem item, FragmentManager fm){
        // The section is lowercased here, so stored names with any capitalisation reach the
        // lowercase cases of the switch.
        existOrOpenSectionConfig(true,item.getSection().toLowerCase(), item.getConfig(), item.getId(), item, fm);
    }

    /**
     * Flag-driven dispatch for items without a section. Several flags share one opener, for
     * example both webcam flags or both events flags. The *_skiswitzerland flags open a URL from
     * Globalvariables in the external browser with a fixed analytics name. Unknown flags are only
     * logged.
     */
    public void openSectionOld(CoorpResortMenuItem item, FragmentManager fm){
        switch(item.getFlag()) {
            case "show_forfaits":
                openForfaitsSection(item.getTitleString());
                break;
            case "show_forfaits_summer":
                openForfaitsSummerSection(item.getTitleString());
                break;
            case "show_reservations":
                openReservesSection(item.getTitleString());
                break;
            case "show_ski_rental":
                openSkiRental(item.getTitleString());
                break;
            case "show_reservations_summer":
                openReservesSummerSection(item.getTitleString());
                break;
            case "show_forfaits_skiswitzerland":
                startChromeActivity(Globalvariables.getSkiSwitzerlandForfeitLink(), "Content - Ski Switzerland Forfeit");
                break;
            case "show_forfaits_summer_skiswitzerland":
                startChromeActivity(Globalvariables.getForfaitsUrlSummer(), "Content - Ski Switzerland Forfeit Summer");
                break;
            case "show_reservations_skiswitzerland":
                startChromeActivity(Globalvariables.getReservationsUrl(), "Content - Ski Switzerland Forfeit");
                break;
            case "show_reservations_summer_skiswitzerland":
                startChromeActivity(Globalvariables.getReservationsUrlSummer(), "Content - Compra Creussans");
                break;
            case "show_webcams":
            case "show_webcams_sumemer":
                openWebcamsSection(item, fm);
                break;
            case "show_social_feeds":
                openSocialNetworksSection(item, fm);
                break;
            case "show_news":
                openNewsSection(item, fm);
                break;
            case "show_news_summer":
                openNewsSummerSection(item, fm);
                break;
            case "show_news_feed":
                openNewsFeedSection(item, fm);
                break;
            case "show_news_feed_summer":
                openNewsFeedSummerSection(item, fm);
                break;
            case "show_events":
            case "show_events_summer":
                openEventsSection(item, fm, false);
                break;
            case "show_external_events":
                openExternalEventsSection();
                break;
            case "show_external_events_summer":
                openExternalEventsSummerSection();
                break;
            case "show_slope_map":
                openSlopesPaperMapSection(item, fm);
                break;
            case "show_resort_plan_summer":
                openSummerPaperMapSection(item, fm);
                break;
            case "show_hiking_map_summer":
                openSummerHikingMapSection(item, fm);
                break;
            case "show_bikepark_map":
            case "show_bikepark_map_summer":
                openBikeParkPaperMapSection(item, fm);
                break;
            case "show_mountainpark":
                openMountainPaperMapSection(item, fm);
                break;
            case "show_runningmap":
                openRunningPaperMapSection(item, fm);
                break;
            case "show_trailmap":
                openTrailPaperMapSection(item, fm);
                break;
            case "show_interactive_map":
            case "show_interactive_map_summer":
                openPoisSection(item, fm);
                break;
            case "show_shop":
                openShopSection(item.getTitleString());
                break;
            case "show_shop_summer":
                openShopSummerSection(item.getTitleString());
                break;
            case "show_shop_skiswitzerland":
                startChromeActivity(Globalvariables.getShopUrlSummer(), "Content - Compra Creussans");
                break;
            case "show_shop_summer_skiswitzerland":
                startChromeActivity(Globalvariables.getBookActivities(), "Content - Compra Creussans");
                break;
            case "show_services":
            case "show_services_summer":
                openServicesSection(fm, item.getTitle(Utils.getLang(context)), item);
                break;
            case "show_routes":
            case "show_routes_summer":
                // The empty config fails to parse, so the routes list opens with type "allTypes",
                // no excluded types and an empty title.
                openRoutesSection(fm, "", "");
                break;
            case "show_timeline":
            case "show_timeline_summer":
                openTimelineSection(fm);
                break;
            case "show_rankings":
            case "show_rankings_summer":
                openLeaderBoardsSection(fm);
                break;
            case "show_3dmap":
                open3DMapSection();
                break;

            case "show_map3d_premium":
                open3DMapPremiumSection();
                break;
            case "show_map3d_premium_summer":
                open3DMapSummerPremiumSection();
                break;
            case "show_3dmap_summer":
                open3DMapSectionSummer();
                break;
            case "show_how_to_get":
                openHowToGetSection();
                break;
            case "show_tracker":
                openTracker(fm);
                break;
            case "show_activities_feed":
                openActivitiesFeedSection(item, fm);
                break;
            case "show_activities_feed_summer":
                openActivitiesFeedSummerSection(item, fm);
                break;
            case "show_tickets":
                openTicketsSection();
                break;
            case "show_snow_park":
                openSnowParkSection();
                break;
            case "show_bikepark_info_summer":
                openBikeParkInfoSection(item, fm);
                break;
            case "show_bikepark_routes_summer":
                openRoutesBikeTrialSection(fm);
                break;
            case "show_routes_walking":
                openRoutesWalkingSection(fm);
                break;
            case "show_routes_running":
                openRoutesRunningSection(fm);
                break;
            case "show_bikepark_summer":
            case "show_bikepark_facilities_summer":
                openBikeParkSection(item, fm);
                break;
            case "show_web":
                openWebSection(fm);
                break;
            case "show_description":
                openDescriptionSection(fm);
                break;
            case "show_description_summer":
                openDescriptionSummerSection(fm);
                break;
            case "show_interactua":
                openInteractuaSection(fm);
                break;
            case "show_spotify":
                openSpotifySection();
                break;
            case "show_snow_report":
                openResortConditionsSectionMenu(fm,item);
                break;
            case "show_facilities":
                openInstalationsSectionMenu(item, fm);
                break;
            case "show_lifts_summer":
                openLiftsSection(fm);
                break;
            case "show_weather_nosql":
                openMeteoSection(item, fm);
                break;
            case "show_navigator":
                openNavigatorSection(fm);
                break;
            default:
                Log.i("General", "Item Id: default");
        }
    }

    /**
     * Lowercases the text, splits it on single spaces and upper-cases the first letter of each
     * word, leaving a trailing space: "hello WORLD" gives "Hello World ". Every word must be
     * non-empty, since an empty input or two adjacent spaces produce an empty word and
     * substring(0, 1) on it throws.
     */
    public String capitalizeString(String string) {
        String[] words = string.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();
        for(String word : words){
            sb.append(word.substring(0, 1).toUpperCase() + word.substring(1)).append(" ");
        }
        return sb.toString();
    }

    /**
     * Opens an item that carries its own submenu. More than one child shows a dialog of titles in
     * the current language, and each pick is dispatched through openSection. One child is opened
     * directly, and with no children the item itself is passed to openSection.
     */
    public void openSubmenu(CoorpResortMenuItem item, FragmentManager fm) {
        ArrayList<CoorpResortMenuItem> submenu = item.getSubMenu();

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(context,
                R.layout.simple_item_bike);
        if(submenu.size()>1){
            for (CoorpResortMenuItem subItem : submenu) {
                String modeStrint = subItem.getTitle(Utils.getLang(activity));
                modeAdapter.add(modeStrint);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setAdapter(modeAdapter, (dialog, which) -> openSection(submenu.get(which), fm));

            builder.create().show();
        }else if(submenu.size()==1){
            openSection(submenu.get(0), fm);
        }else{
            openSection(item, fm);
        }
    }

    /**
     * Static so it can be used without a helper. Because the context may not be an activity, the
     * new-task flag is set. The URL is resolved from the item's config and the webview is told to
     * open in-app the first time.
     */
    public static void openUrlButton(CoorpResortMenuItem item, Context context){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("title", item.getTitle(Utils.getLang(context)));
        intent.putExtra("url", Utils.getUrlWebview(item.getConfig(), context));
        intent.putExtra("screenName", item.getScreen_name());
        intent.putExtra("openInAppFirstTime", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The analytics screen name is sent before the URL is handed to the external browser.
     */
    public void startChromeActivity(String url, String screen_name){
        Utils.sendScreenNameToAnalytics(screen_name, activity, null);
        Utils.startChromeActivity(url,activity);
    }

    //SECTIONS

    protected void openTracker(FragmentManager fm){
        // The tracker is an activity of its own.
        Tracker.Companion.open(activity);
    }

    public void openForfaitsSection(String title){
        String suuid= CorePreferences.getSuuid(context,"");
        String urlBooking = DBManagerRtData.getUrl(context, "forfait_link");
        if(urlBooking.contains("skitude.com") || (urlBooking.contains("skioo") && !suuid.isEmpty())){
            urlBooking += (urlBooking.contains("?")?"&":"?")+"user-token="+suuid;
        }

        if(!TextUtils.isEmpty(urlBooking)){
            openWebWiewInApp(urlBooking, title, "external_forfets");
        }
    }

    /**
     * Summer variant. The URL comes from Globalvariables, and a token is added only for the first
     * host string and only when it is non-empty. The page is opened even when the URL is empty.
     */
    public void openForfaitsSummerSection(String title){
        String suuid= CorePreferences.getSuuid(context,"");
        String forfaitsUrlSummer = Globalvariables.getForfaitsUrlSummer();
        if(forfaitsUrlSummer.contains("skitude.com")) {
            if (!TextUtils.isEmpty(suuid)) {
                if(forfaitsUrlSummer.contains("?")){
                    forfaitsUrlSummer += "&user-token=" + suuid;
                }else{
                    forfaitsUrlSummer += "?user-token=" + suuid;
                }
            }
        }
        openWebWiewInApp(forfaitsUrlSummer, title, "external_forfets");
    }

    public void openResortConditionsSectionMenu(FragmentManager fm, CoorpResortMenuItem item){
        // options is a shared field and is cleared on every call. The chosen index is used in both
        // filters and options, which are filled together so the two always line up.
        // Null entries, names that are not found, and empty names are skipped.
        DBManagerRtData.getSnowReports(context, list -> {
            options.clear();
            ArrayList<String> filters = new ArrayList<>();
            LokaliseResources localEnableLocale = new LokaliseResources(context);
            for (String s: list) {
                if(s!=null){
                    try{
                        String option = localEnableLocale.getString(Utils.getStringIdByName(s,context));
                        if(!TextUtils.isEmpty(option)){
                            options.add(option);
                            filters.add(s);
                        }
                    }catch (Resources.NotFoundException e){

                    }
                }
            }
            // The number of usable snow reports is published before the dialog decision.
            GlobalVariablesTest.INSTANCE.setNumSnowReports(options.size());

            // Zero or one usable report opens the conditions screen with an empty filter and the
            // menu item's title; the picker appears only for two or more.
            if(options.size()>1){
                CharSequence[] values = new CharSequence[options.size()];
                values = options.toArray(values);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setItems(values, (dialog, which) -> openResortConditionsSection(fm, filters.get(which), options.get(which)));
                builder.create().show();
            }else{
                openResortConditionsSection(fm, "", item.getTitle(Utils.getLang(context)));
            }
        });
    }

    /**
     * Replaces the main container with the conditions fragment and pushes the change onto the back
     * stack, so back returns to the menu. The filter may be empty.
     */
    public void openResortConditionsSection(FragmentManager fm, String filter, String title){

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        args.putString("filter", filter);
        args.putString("title", title);
        ResortConditions resortConditions = new ResortConditions();
        resortConditions.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, resortConditions, "fragmentResortConditions");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openInstalationsSectionMenu(CoorpResortMenuItem item, FragmentManager fm){
        // Names that cannot be resolved are skipped. The dialog index selects from both options
        // and filters, which are filled together so the two always line up.
        DBManagerRtData.getInstalationsReports(context, list -> {
            // Unlike the snow-report picker, null names and empty labels are not skipped here;
            // only a NotFoundException drops an entry.
            options.clear();
            ArrayList<String> filters = new ArrayList<>();
            for (String s: list) {
                LokaliseResources localEnableLocale = new LokaliseResources(context);
                try{
                    String option = localEnableLocale.getString(Utils.getStringIdByName(s,context));
                    options.add(option);
                    filters.add(s);
                }catch (Resources.NotFoundException e){

                }

            }
            // As with snow reports, the picker is shown only for two or more choices; otherwise
            // the facilities open with an empty filter.
            if(options.size()>1){
                CharSequence[] values = new CharSequence[options.size()];
                values = options.toArray(values);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setItems(values, (dialog, which) -> openInstalationsSection(item, fm, filters.get(which)));
                builder.create().show();
            }else{
                openInstalationsSection(item, fm, "");
            }
        });
    }

    /**
     * A non-empty config array selects a facility type from its first element's "value" and opens
     * it directly. An empty array falls back to the facilities picker, and a malformed config is
     * printed and opens nothing.
     */
    public void openFacilities(CoorpResortMenuItem item, FragmentManager fm){
        try {
            JSONArray arrayData = new JSONArray(item.getConfig());
            if(arrayData.length()>0) {
                JSONObject object;
                object = new JSONObject(arrayData.get(0).toString());
                String type = object.get("value").toString();
                openInstalationsFiltered(fm, type);
            }else {
                openInstalationsSectionMenu(item, fm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void openInstalationsSection(CoorpResortMenuItem item, FragmentManager fm, String filter){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        // Exactly one tab for the filter opens that tab's fragment in place; any other count,
        // including zero, starts the Instalations activity with the title, the filter and an empty
        // type list.
        ArrayList<String> tabs = DBManagerRtData.getInstalationsTabs(context, filter);

        if(tabs.size()==1) {
            Bundle args1 = new Bundle();
            args1.putString("type", tabs.get(0));
            args1.putString("report_type", filter);
            ResortInstallations resortInstallations = new ResortInstallations();
            resortInstallations.setArguments(args1);
            fragmentTransaction.replace(R.id.main_container, resortInstallations, "fragmentResortInstalations");
        }else{
            // Instalations is an activity: it is started, not placed in the container.
            Instalations.Companion.open(context, item.getTitle(Utils.getLang(context)), filter, new ArrayList<>());
            // Returning here leaves the begun transaction uncommitted, so the container is not
            // changed.
            return;
        }

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openLiftsSection(FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        // Always shows the "lift" type under the lifts title.
        args.putString("type", "lift");
        args.putString("title", res.getString(R.string.LAB_LIFTS));
        ResortInstallations resortInstallations = new ResortInstallations();
        resortInstallations.setArguments(args);

        resortInstallations.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, resortInstallations, "fragmentResortInstalations");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openInstalationsFiltered(FragmentManager fm, String type){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        args.putString("type", type);
        // The lifts title is used whatever type is passed in.
        args.putString("title", res.getString(R.string.LAB_LIFTS));
        ResortInstallations resortInstallations = new ResortInstallations();
        resortInstallations.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, resortInstallations, "fragmentResortInstalations");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Opens the forecast with no arguments; the overload below also passes the item's title.
     */
    public void openMeteoSection(FragmentManager fm){
        ForecastMainFragment forecastMainFragment = new ForecastMainFragment();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, forecastMainFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openMeteoSection(CoorpResortMenuItem item, FragmentManager fm){
        ForecastMainFragment forecastMainFragment = new ForecastMainFragment();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        args.putString("title", item.getTitle(Utils.getLang(context)));
        forecastMainFragment.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, forecastMainFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openWebcamsSection(CoorpResortMenuItem item, FragmentManager fm){
        // Webcams open only with a connection; offline a short toast is shown instead.
        if(Utils.isInternetActive(context)) {
            Intent i = new Intent(activity, WebcamsList.class);
            i.putExtra("title",item.getTitle(Utils.getLang(context)));
            activity.startActivity(i);
        }else{
            Toast.makeText(context, R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The URL comes from the config. URLs on the webviews host get the main query parameters
     * added. The config then decides between pushing a webview fragment onto the back stack and
     * starting the webview activity after reporting the screen name. The return value reflects
     * only whether the URL is non-empty, whether or not anything was opened.
     */
    public Boolean openInternalWebview(CoorpResortMenuItem item, String config, FragmentManager fm, boolean open){
        String url = Utils.getUrlWebview(config, context);
        if(!TextUtils.isEmpty(url) && open) {
            if(url.contains("webviews.skitude.com")){
                url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
            }
            if(Utils.mustOpenWebviewAsPushFragment(config)){
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Bundle args = new Bundle();
                args.putString("title",item.getTitle(Utils.getLang(context)));
                args.putString("screenName",item.getScreen_name());
                args.putString("url", url);
                WebviewGeneral generalWV = new WebviewGeneral();
                generalWV.setArguments(args);
                fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentWebview");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }else{
                Utils.sendScreenNameToAnalytics(item.getScreen_name(), activity, null);
                openUrlButton(item, context);
            }
        }
        return !TextUtils.isEmpty(url);
    }

    public void openSocialNetworksSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        // Built from the locale code and the resort id, then extended with the main query
        // parameters.
        String url = "https://webviews.skitude.com/"+Utils.getLangLocale(context)+"/default/webview/social/id_resort/"+Globalvariables.getIdResort(context);
        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","social_media");
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openEventsSection(CoorpResortMenuItem item, FragmentManager fm, boolean isTwoEdith){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        // The season segment of the URL follows the user's summer preference, not the item's flag.
        String timeofyear = CorePreferences.isSummer(context) ? "summer":"winter";
        String url = "https://webviews.skitude.com/"+Utils.getLang(context)+"/default/webview/events/id_resort/"+Globalvariables.getIdResort(context)+"/timeofyear/"+timeofyear;
        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
        args.putString("title",item.getTitle(Utils.getLang(context)));

        args.putString("screenName","event_list");
        args.putString("url", url);

        // Passes a separate analytics name for the detail screen opened from the list.
        args.putString("screenNameDetail","Real Time - Event Detail");
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentAgenda");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    public void openNewsSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        // Uses the configured winter news URL rather than building one from the resort id.
        String url = HTTPFunctions.getUrlWithMainSkitudeParams(Globalvariables.getNewsUrl(), context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","news_list");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openNewsSummerSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        String url = HTTPFunctions.getUrlWithMainSkitudeParams(Globalvariables.getNewsSummerUrl(), context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","news_list");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * External events open in the in-app webview only when online; otherwise a long toast is
     * shown. The summer variant below differs only in its URL.
     */
    public void openExternalEventsSection(){
        if(Utils.isInternetActive(this.context)) {
            openWebWiewInApp(Globalvariables.getAgendaLink(), res.getString(R.string.LAB_EVENTOS), "");
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET),Toast.LENGTH_LONG).show();
        }
    }

    public void openExternalEventsSummerSection(){
        if(Utils.isInternetActive(this.context)) {
            openWebWiewInApp(Globalvariables.getAgendaLinkSummer(), res.getString(R.string.LAB_EVENTOS), "");
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports two screen names, the generic plan and the winter plan, before showing the map
     * stored under the "wintermap" key.
     */
    public void openSlopesPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        Utils.sendScreenNameToAnalytics("resort_plan", activity, null);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        Bundle args = new Bundle();
        args.putString("key","wintermap");
        args.putString("title",item.getTitle(Utils.getLang(context)));
        Utils.sendScreenNameToAnalytics("resort_plan_winter", activity, null);

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentStaticMapOnline");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openSummerPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        // The "summermap" key selects which stored paper map the fragment shows.
        args.putString("key","summermap");
        Utils.sendScreenNameToAnalytics("resort_plan_summer", activity, null);

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentStaticMapOnline");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Looks through the config entries for an object whose "key" is "key"; its "value" names a
     * paper map in the real-time database. The first such map with both a URL (element 0) and an
     * md5 (element 1) stored makes the method return true, after opening it when open is set.
     * Entries with unusable data are skipped. Any exception, for example from malformed JSON,
     * returns false.
     */
    public boolean openStaticMap(CoorpResortMenuItem item, FragmentManager fm, boolean open, String config, String section) {

        try {
            JSONArray arrayData = new JSONArray(config);
            JSONObject object;
            for (int i = 0; i < arrayData.length(); ++i) {
                object = new JSONObject(arrayData.get(i).toString());
                if(object.get("key").equals("key")){
                    ArrayList<String> mapData = DBManagerRtData.getPaperMapDataWithKey(context,object.get("value").toString());

                    if(mapData.size()>0) {
                        String url = mapData.get(0);
                        String md5 = mapData.get(1);
                        if (url != null && !TextUtils.isEmpty(url) && md5 != null && !TextUtils.isEmpty(md5)) {
                            if (open) {
                                // The analytics name depends on the section: summer map, hiking
                                // map, and the winter plan for every other section.
                                switch (section) {
                                    case "map_summer": {
                                        Utils.sendScreenNameToAnalytics("resort_plan_summer", activity, null);
                                        break;
                                    }
                                    case "hiking_summer": {
                                        Utils.sendScreenNameToAnalytics("resort_plan_hiking", activity, null);
                                        break;
                                    }
                                    default: {
                                        Utils.sendScreenNameToAnalytics("resort_plan_winter", activity, null);
                                        break;
                                    }
                                }
                                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                                Bundle args = new Bundle();

                                args.putString("title", item.getTitle(Utils.getLang(context)));
                                args.putString("key", object.get("value").toString());

                                StaticMapOnline staticMapOnline = new StaticMapOnline();
                                staticMapOnline.setArguments(args);
                                fragmentTransaction.replace(R.id.main_container,
                                        staticMapOnline, "fragmentStaticMap");
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            }
                            return true;
                        }
                    }

                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * The hiking map uses the "hikingmap" key; the following paper-map openers differ only in
     * their key, fragment tag and analytics.
     */
    public void openSummerHikingMapSection(CoorpResortMenuItem item, FragmentManager fm){
        Utils.sendScreenNameToAnalytics("resort_plan_hiking", activity, null);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("key","hikingmap");

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentSummerPaperMap");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Used by both the winter and the summer bike-park map flags.
     */
    public void openBikeParkPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        Utils.sendScreenNameToAnalytics("resort_plan_bikepark", activity, null);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("key","bikepark");

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentBikeParkPaperMap");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openMountainPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("key","mountainpark");

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentMountainParkPaperMap");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openTrailPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("key","trailmap");

        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentTrailPaperMap");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openRunningPaperMapSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("key","runningmap");



        StaticMapOnline staticMapOnline = new StaticMapOnline();
        staticMapOnline.setArguments(args);
        fragmentTransaction.replace(R.id.main_container,
                staticMapOnline, "fragmentRunningPaperMap");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Starts the map activity in a new task with the item's title.
     */
    public void openPoisSection(CoorpResortMenuItem item, FragmentManager fm){
        Intent goMap = new Intent(activity, ResortMapActivity.class);
        goMap.putExtra("screenName","poi_map");
        goMap.putExtra("title",item.getTitle(Utils.getLang(context)));
        goMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(goMap);
    }

    public void openShopSection(String title){
        openWebWiewInApp(Globalvariables.getShopUrl(), title, "External - Resort Shop");
    }

    public void openShopSummerSection(String title){
        openWebWiewInApp(Globalvariables.getShopUrlSummer(), title, "External - Resort Shop");
    }

    /**
     * The item's config is handed to the services picker, which receives the title separately.
     */
    public void openServicesSection(FragmentManager fm, String title, CoorpResortMenuItem item){
        Intent goMap = new Intent(activity, PickerServices.class);
        goMap.putExtra("config",item.getConfig());
        goMap.putExtra("title",title);
        goMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(goMap);
    }

    /**
     * Reads "excluded_types" and "types" from the config array. Parse failures keep the defaults,
     * an empty exclusion and "allTypes", so [{"key":"types","value":"hiking"}] opens type hiking
     * with no exclusions.
     */
    public void openRoutesSection(FragmentManager fm, String config, String title){
        Bundle args = new Bundle();
        String excludedTypes = "";
        String type = "allTypes";
        try {
            JSONArray arrayData = new JSONArray(config);
            JSONObject object;

            for (int i = 0; i < arrayData.length(); ++i) {
                object = new JSONObject(arrayData.get(i).toString());
                if (object.get("key").equals("excluded_types")) {
                    excludedTypes = object.get("value").toString();
                }
                if (object.get("key").equals("types")) {
                    type = object.get("value").toString();
                }
            }
        }catch(Exception e){

        }
        args.putString("excluded_types", excludedTypes);
        args.putString("type", type);
        args.putString("title", title);

        // The routes list is an activity of its own.
        RoutesList.Companion.open(activity, type, excludedTypes, title);
    }

    /**
     * These three openers pass a fixed route type with no exclusions and no title.
     */
    public void openRoutesBikeTrialSection(FragmentManager fm){
        Bundle args = new Bundle();
        args.putString("type", "bikepark");
        RoutesList.Companion.open(activity, "bikepark", null, null);
    }

    public void openRoutesWalkingSection(FragmentManager fm){
        Bundle args = new Bundle();
        args.putString("type", "walking");
        RoutesList.Companion.open(activity, "walking", null, null);
    }

    public void openRoutesRunningSection(FragmentManager fm){
        Bundle args = new Bundle();
        args.putString("type", "running");
        RoutesList.Companion.open(activity, "running", null, null);
    }

    public void openTimelineSection(FragmentManager fm){
        // Online only. Opens the resort's timeline, filtered to this resort by its uuid and with
        // the filter active.
        if(Utils.isInternetActive(this.context)) {
            Utils.sendScreenNameToAnalytics("timeline", activity, null);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Bundle args = new Bundle();
            args.putBoolean("isProfileView", false);
            args.putString("type", "others");
            args.putString("title", context.getResources().getString(R.string.LAB_TITLE_TIMELINE));
            args.putBoolean("specificResort", true);
            args.putBoolean("filterActive", true);
            args.putString("uuid", Globalvariables.getUuidResort(context));

            Timeline timelineProfilesFragment = new Timeline();
            timelineProfilesFragment.setArguments(args);
            fragmentTransaction.replace(R.id.main_container,
                    timelineProfilesFragment, "fragmentTimelineProfile");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Not added to the back stack, so back does not return to the previous fragment through this
     * change.
     */
    public void openMultiTimelineSection(FragmentManager fm){
        if(Utils.isInternetActive(this.context)) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            MultiTimeline multiTimline = new MultiTimeline();
            fragmentTransaction.replace(R.id.main_container, multiTimline, "fragmentMultiTimeline");
            fragmentTransaction.commit();
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The SOS screen is opened whichever fragment manager is passed.
     */
    public void openSOSsection(FragmentManager fm){
        // The SOS screen is an activity of its own.
        Sos.Companion.open(activity);
    }

    public void openLeaderBoardsSection(FragmentManager fm){
        // Online only. Rankings are filtered by resort id and carry the user's name and uuid, with
        // "" as the uuid default.
        if(Utils.isInternetActive(this.context)) {
            sendScreenNameToAnalytics("leaderboards");
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Bundle args = new Bundle();
            args.putBoolean("filterWithResortId", true);
            args.putString("idResort", String.valueOf(Globalvariables.getIdResort(context)));
            args.putString("username", CorePreferences.getUsername(context));
            args.putString("uuid", CorePreferences.getUserUuid(context, ""));
            Rankings rankFragment = new Rankings();
            rankFragment.setArguments(args);
            fragmentTransaction.replace(R.id.main_container,
                    rankFragment, "fragmentRankings");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The four 3D map openers differ in their URL and screen name; each asks the webview for
     * location access and starts in a new task.
     */
    public void open3DMapPremiumSection(){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("url", Globalvariables.getMapa3DUrlPremium());
        intent.putExtra("title",context.getString(R.string.LAB_3DMAP));
        intent.putExtra("screenName","3dmap_premium");
        intent.putExtra("openInApp", true);
        intent.putExtra("needLocation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void open3DMapSummerPremiumSection(){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("url", Globalvariables.getMapa3DUrlPremiumSummer());
        intent.putExtra("title",context.getString(R.string.LAB_3DMAP));
        intent.putExtra("screenName","3dmap_premium");
        intent.putExtra("openInApp", true);
        intent.putExtra("needLocation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void open3DMapSection(){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("url", Globalvariables.getMapa3DUrl());
        intent.putExtra("title",context.getString(R.string.LAB_3DMAP));
        intent.putExtra("screenName","3dmap");
        intent.putExtra("openInApp", true);
        intent.putExtra("needLocation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void open3DMapSectionSummer(){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("url", Globalvariables.getMapa3DUrlSummer());
        intent.putExtra("title",context.getString(R.string.LAB_3DMAP));
        intent.putExtra("screenName","3dmap");
        intent.putExtra("openInApp", true);
        intent.putExtra("needLocation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * One stored destination opens navigation directly. Several show a picker whose titles fall
     * back from the current language to the destination's default language and then to a generic
     * label. With none stored, the resort's own take-me-there point is used, or its location when
     * both of those coordinates are zero.
     */
    public void openHowToGetSection(){
        Utils.sendScreenNameToAnalytics("take_me_there", activity, "");
        List<RtData_ResortsTakeMeThere> takeMeTheres = DBManagerRtData.getTakeMeThere(context);
        if(takeMeTheres.size()==1){
            openMaps(takeMeTheres.get(0).getLatitude(), takeMeTheres.get(0).getLongitude());
        }else if(takeMeTheres.size()>1){
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(context.getString(R.string.LAB_TAKE_ME_THERE_OPTIONS_TITLE));
            ArrayList<String> titles = new ArrayList<>();
            for (RtData_ResortsTakeMeThere time: takeMeTheres) {
                String title = DBManagerRtData.getTakeMeThereName(context,Utils.getLang(context), time.getId());
                if(TextUtils.isEmpty(title)){
                    title = DBManagerRtData.getTakeMeThereName(context,time.getDefault_language(), time.getId());
                }
                if(TextUtils.isEmpty(title)){
                    title = context.getString(R.string.LAB_GET_DIRECTIONS);
                }
                titles.add(title);
            }
            CharSequence[] values = new CharSequence[titles.size()];
            values = titles.toArray(values);
            alert.setItems(values, (dialog, which) -> openMaps(takeMeTheres.get(which).getLatitude(), takeMeTheres.get(which).getLongitude()));
            alert.create().show();
        }else{
            double lat = Globalvariables.getActualResort().getTake_me_there_lat();
            double lon = Globalvariables.getActualResort().getTake_me_there_lon();
            if(lat==0 && lon==0){
                lat = Globalvariables.getActualResort().getLat();
                lon = Globalvariables.getActualResort().getLon();
            }
            openMaps(lat, lon);
        }
    }

    /**
     * Both coordinates must be non-zero, so any point with exactly 0 latitude or longitude is
     * reported as unavailable. When no app handles the navigation URI, the store page of the maps
     * app is opened instead.
     */
    public void openMaps(double lat, double lon){
        if(lat!=0 && lon!=0){
            String map = "google.navigation:q="+lat+","+lon;
            try{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }catch (ActivityNotFoundException actEx){
                actEx.printStackTrace();
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        }else{
            Toast.makeText(activity, R.string.LAB_UNVAILABLE, Toast.LENGTH_LONG).show();
        }

    }

    public void openPoisSection(){

    }

    public void openNewsFeedSection(CoorpResortMenuItem item, FragmentManager fm){
        // The news and activities feed openers build their URL from the language, the resort id
        // and a fixed season, unlike the events opener, which follows the user's preference.
        String url = "https://webviews.skitude.com/"+Utils.getLang(context)+"/default/webview/news/id_resort/"+Globalvariables.getIdResort(context)+"/timeofyear/winter";
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","Content - News");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openNewsFeedSummerSection(CoorpResortMenuItem item, FragmentManager fm){
        String url = "https://webviews.skitude.com/"+Utils.getLang(context)+"/default/webview/news/id_resort/"+Globalvariables.getIdResort(context)+"/timeofyear/summer";
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","Content - News");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openActivitiesFeedSummerSection(CoorpResortMenuItem item, FragmentManager fm){
        String url = "https://webviews.skitude.com/"+Utils.getLang(context)+"/default/webview/activities/id_resort/"+Globalvariables.getIdResort(context)+"/timeofyear/summer";
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","Content - Activities Feed");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openActivitiesFeedSection(CoorpResortMenuItem item, FragmentManager fm){
        String url = "https://webviews.skitude.com/"+Utils.getLang(context)+"/default/webview/activities/id_resort/"+Globalvariables.getIdResort(context)+"/timeofyear/winter";
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();

        url = HTTPFunctions.getUrlWithMainSkitudeParams(url, context);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("screenName","Content - Activities Feed");
        args.putBoolean("openInApp", true);
        args.putString("url", url);
        WebviewGeneral generalWV = new WebviewGeneral();
        generalWV.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, generalWV, "fragmentSocialNetworks");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openTicketsSection(){
    }

    public void openSnowParkSection(){

    }

    public void openSpotifySection(){
        // Unlike most intents in this class, this one gets no new-task flag.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Globalvariables.getSpotifyPlaylist()));
        context.startActivity(intent);
    }

    public void openNavigatorSection(FragmentManager fm){
        Intent intent = new Intent(context, PreNavigatorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openSkiRental(String title){
        openWebWiewInApp(Globalvariables.getSkiRental(), title, "External - Ski Rental");
    }

    public void openReservesSection(String title){
        openWebWiewInApp(Globalvariables.getReservationsUrl(), title, "External - Reservations");
    }

    public void openReservesSummerSection(String title){
        openWebWiewInApp(Globalvariables.getReservationsUrlSummer(), title, "External - Reservations");
    }

    /**
     * Same as the overload below with fromRtData false.
     */
    public void openArticleOffline(String articleTitle, String page_id, String TAG, String screenName, FragmentManager fm){
        openArticleOffline( articleTitle,  page_id,  TAG,  screenName, fm, false);
    }

    /**
     * The page reference is the given id, and TAG becomes the fragment's tag in the container.
     */
    public void openArticleOffline(String articleTitle, String page_id, String TAG, String screenName, FragmentManager fm, boolean fromRtData){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        Bundle args = new Bundle();
        args.putString("reference", page_id);
        args.putString("title",articleTitle);
        args.putString("screenName",screenName);
        args.putBoolean("fromRtData",fromRtData);

        Page fragmentPage = new Page();
        fragmentPage.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, fragmentPage, TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Builds the bike-park children from the enabled flags, using the same dialog, single-child
     * and no-child rules as openSubmenu. Here the routes child uses the bike-park routes label.
     */
    private void openBikePark(CoorpResortMenuItem item, FragmentManager fm) {
        ArrayList<CoorpResortMenuItem> submenu = new ArrayList<>();
        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(context,
                R.layout.simple_item_bike);
        if(listFlags.contains("show_bikepark_info_summer")){
            CoorpResortMenuItem item1 = new CoorpResortMenuItem("show_bikepark_info_summer", 0, res.getString(R.string.LAB_INFORMATION));
            submenu.add(item1);
        }
        if(listFlags.contains("show_bikepark_map_summer")){
            CoorpResortMenuItem item1 = new CoorpResortMenuItem("show_bikepark_map_summer", 0, res.getString(R.string.LAB_BIKEPARK_MAP));
            submenu.add(item1);
        }
        if(listFlags.contains("show_bikepark_routes_summer")){
            CoorpResortMenuItem item1 = new CoorpResortMenuItem("show_bikepark_routes_summer", 0, res.getString(R.string.LAB_ROUTES_BIKEPARK));
            submenu.add(item1);
        }
        if(listFlags.contains("show_bikepark_facilities_summer")){
            CoorpResortMenuItem item1 = new CoorpResortMenuItem("show_bikepark_facilities_summer", 0, res.getString(R.string.LAB_OPENING_STATE));
            submenu.add(item1);
        }

        if (submenu.size() > 1) {
            for (CoorpResortMenuItem subItem : submenu) {
                String modeStrint = subItem.getTitle(Utils.getLang(activity));
                modeAdapter.add(modeStrint);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setAdapter(modeAdapter, (dialog, which) -> openSection(submenu.get(which), fm));

            builder.create().show();
        } else if (submenu.size() == 1) {
            openSection(submenu.get(0), fm);
        } else {
            openSection(item, fm);
        }
    }

    /**
     * The title falls back to the facilities label when the item has none. The Instalations
     * activity is started restricted to bike-park trails and lifts; the begun transaction is never
     * committed.
     */
    public void openBikeParkSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle args = new Bundle();
        String title = item.getTitleString().isEmpty() ? context.getResources().getString(R.string.LAB_FACILITIES) : item.getTitleString();
        args.putString("title",title);
        ArrayList<String> filter = new ArrayList<>();
        filter.add("bikepark-trail");
        filter.add("lift");
        Instalations.Companion.open(context, title, "", filter);
    }

    /**
     * The page reference combines a fixed prefix with the resort id and is read from real-time
     * data.
     */
    public void openBikeParkInfoSection(CoorpResortMenuItem item, FragmentManager fm){
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        Bundle args = new Bundle();
        Utils.sendScreenNameToAnalytics("bikepark_info", activity, null);
        args.putString("title",item.getTitle(Utils.getLang(context)));
        args.putString("reference", "info_bikepark_"+Globalvariables.getIdResort(context));
        args.putBoolean("fromRtData",true);

        Page fragmentPageBikePark = new Page();
        fragmentPageBikePark.setArguments(args);
        fragmentTransaction.replace(R.id.main_container, fragmentPageBikePark, "fraginfoBikepark");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void openInteractuaSection(FragmentManager fm){
        Resources res = context.getResources();
        // The order matters: showInteractuaDialog treats index 0 as the timeline and index 1 as
        // leaderboards.
        CharSequence modes[] = new CharSequence[]{
                res.getString(R.string.LAB_TITLE_TIMELINE),
                res.getString(R.string.LAB_PROFILE_ICON_LEADERBOARDS)
        };
        showInteractuaDialog(modes, fm);
    }

    public void openWebSection(FragmentManager fm){
        Intent intent = new Intent(context, WebviewGeneralActivity.class);
        intent.putExtra("url", Globalvariables.getWebUrl());
        intent.putExtra("title",context.getString(R.string.LAB_RESORT_WEB));
        intent.putExtra("screenName","resort_web");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openWebWiewInApp(String url, String title, String screenName) {
        Utils.openWebWiewInApp(url, title, screenName, activity);
    }

    /**
     * Only the first three values are forwarded to the shared opener.
     */
    public void openWebWiewInApp(String url,
                                 String title,
                                 String screenName,
                                 String parameters) {
        Utils.openWebWiewInApp(url, title, screenName, activity);
    }

    public void openDescriptionSection(FragmentManager fm) {
        Intent intent = new Intent(context, WebviewGeneralActivity.class);

        intent.putExtra("url", Globalvariables.getDescriptionUrl());
        // The title is the current resort's name, or empty when no resort is set.
        intent.putExtra("title",Globalvariables.getActualResort() != null? Globalvariables.getActualResort().getName():"");
        intent.putExtra("screenName","resort_description");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openDescriptionSummerSection(FragmentManager fm) {
        Intent intent = new Intent(context, WebviewGeneralActivity.class);

        intent.putExtra("url", Globalvariables.getDescriptionUrlSummer());
        intent.putExtra("title",Globalvariables.getActualResort() != null? Globalvariables.getActualResort().getName():"");
        intent.putExtra("screenName","resort_description");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The transaction is begun when an entry is clicked. Index 0 opens the resort timeline,
     * without the filterActive argument that openTimelineSection sets, and index 1 opens rankings.
     * Offline, either choice only shows a toast and leaves the transaction uncommitted.
     */
    public void showInteractuaDialog(final CharSequence[] items, FragmentManager fm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, (dialog, which) -> {

            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (which == 0) {
                if (Utils.isInternetActive(this.context)) {
                    Bundle args = new Bundle();
                    args.putBoolean("isProfileView", false);
                    args.putString("type", "others");
                    args.putString("title", context.getResources().getString(R.string.LAB_TITLE_TIMELINE));
                    args.putBoolean("specificResort", true);
                    args.putString("uuid", Globalvariables.getUuidResort(context));

                    Timeline timelineProfilesFragment = new Timeline();
                    timelineProfilesFragment.setArguments(args);
                    fragmentTransaction.replace(R.id.main_container,
                            timelineProfilesFragment, "fragmentTimelineProfile");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET), Toast.LENGTH_LONG).show();
                }
            } else if (which == 1) {
                if (Utils.isInternetActive(this.context)) {
                    Bundle args = new Bundle();
                    args.putBoolean("filterWithResortId", true);
                    args.putString("idResort", String.valueOf(Globalvariables.getIdResort(context)));
                    args.putString("username", CorePreferences.getUsername(context));
                    args.putString("uuid", CorePreferences.getUserUuid(context, ""));

                    Rankings rankFragment = new Rankings();
                    rankFragment.setArguments(args);
                    fragmentTransaction.replace(R.id.main_container,
                            rankFragment, "fragmentRankings");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.ERR_NO_INTERNET), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.create().show();
    }
}

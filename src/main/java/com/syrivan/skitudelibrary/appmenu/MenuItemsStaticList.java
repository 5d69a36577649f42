package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The home menu used when app data has no home buttons. An app may ship its own menu in the
 * menu_items.json asset ({"isCustomMenu": true, "items": [...], "submenus": [...]}, each entry a
 * CoorpResortMenuItem); without it, the built-in list of sections is used, each section hidden
 * until the resort's flags show it.
 */
public class MenuItemsStaticList {

    /**
     * The initial values stand when the JSON lacks the key; an explicit null in the JSON makes a
     * list field null.
     */
    @SerializedName("isCustomMenu")
    private boolean customMenu = false;

    @SerializedName("items")
    private ArrayList<CoorpResortMenuItem> items = new ArrayList<>();

    /** Entries grouped under the item whose flag equals their idMenu. */
    @SerializedName("submenus")
    private ArrayList<CoorpResortMenuItem> submenus = new ArrayList<>();

    /**
     * Built-in sections: flag, icon and title (a string resource name, or "nameResort" for the
     * resort's name). Season extras (timeline, 3D map, bike park, rental) are added by the menu
     * helper itself.
     */
    private static final String[][] DEFAULT_ITEMS = {
            {"show_interactive_map", "icon_home_interactive_map", "LAB_INTERACTIVE_MAP"},
            {"show_interactive_map_summer", "icon_home_interactive_map_summer", "LAB_INTERACTIVE_MAP"},
            {"show_slope_map", "icon_home_slope_map", "LAB_RESORTMAPVIEW"},
            {"show_facilities", "icon_home_facilities", "LAB_FACILITIES"},
            {"show_lifts_summer", "icon_home_lifts_summer", "LAB_LIFTS"},
            {"show_weather_nosql", "icon_home_weather", "LAB_WEATHER"},
            {"show_navigator", "icon_home_navigator", "LAB_NAVIGATOR"},
            {"show_routes", "icon_home_routes", "LAB_RUTES"},
            {"show_routes_summer", "icon_home_routes_summer", "LAB_RUTES"},
            {"show_bikepark_map", "icon_home_bikepark_map", "LAB_BIKEPARK_MAP"},
            {"show_parking", "icon_home_parking", "LAB_PARKING"},
            {"show_rankings", "icon_home_rankings", "LAB_LEADERBOARD"},
            {"show_rankings_summer", "icon_home_rankings_summer", "LAB_LEADERBOARD"},
            {"show_events", "icon_home_events", "LAB_EVENTOS"},
            {"show_events_summer", "icon_home_events_summer", "LAB_EVENTOS"},
            {"show_social_feeds", "icon_home_social_feeds", "LAB_SOCIALMEDIA_TITLE"},
            {"show_description", "icon_home_description", "nameResort"},
            {"show_description_summer", "icon_home_description_summer", "nameResort"},
            {"show_web", "icon_home_web", "LAB_RESORT_WEB"},
            {"show_tickets", "icon_home_tickets", "LAB_TOURISTIC_OBJECT_LIST_TICKETS"},
            {"show_how_to_get", "icon_home_how_to_get", "LAB_TOURISTIC_OBJECT_DETAIL_HOW_TO_GET_THERE"},
    };

    /**
     * A new list on every call, since the menu helper changes and removes its items.
     */
    public static MenuItemsStaticList getMenuStatic(Context context) {
        MenuItemsStaticList custom = null;
        try (InputStream is = context.getAssets().open("menu_items.json")) {
            // available() is taken as the whole asset size; a -1 from read gives length 0.
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            // An empty asset makes Gson return null, which falls through to the built-in menu.
            custom = new Gson().fromJson(new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8),
                    MenuItemsStaticList.class);
        } catch (IOException e) {
            // No menu of the app's own: the built-in one below.
        }
        // A custom menu with no items is ignored in favour of the built-in one.
        if (custom != null && custom.items != null && !custom.items.isEmpty()) {
            // getSubmenus never returns null for a custom menu.
            if (custom.submenus == null) {
                custom.submenus = new ArrayList<>();
            }
            return custom;
        }

        MenuItemsStaticList menu = new MenuItemsStaticList();
        for (int i = 0; i < DEFAULT_ITEMS.length; i++) {
            // Order values are spaced by 10: the third entry, show_slope_map, gets 30.
            CoorpResortMenuItem item = new CoorpResortMenuItem(DEFAULT_ITEMS[i][0], DEFAULT_ITEMS[i][1],
                    DEFAULT_ITEMS[i][2], (i + 1) * 10);
            item.setHide(true);
            menu.items.add(item);
        }
        // customMenu stays false here, and submenus stays empty.
        return menu;
    }

    public ArrayList<CoorpResortMenuItem> getItems() {
        return items;
    }

    public ArrayList<CoorpResortMenuItem> getSubmenus() {
        return submenus;
    }

    public boolean isCustomMenu() {
        return customMenu;
    }
}

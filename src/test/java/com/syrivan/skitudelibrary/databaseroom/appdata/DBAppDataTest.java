/*
 * Fills the app data tables straight through their DAOs (items, homes, home–item and home–resort
 * links, metadata) and checks the queries the menu uses. Each test clears the database first,
 * because the Room instance is shared within the run. The item query finds the home that matches
 * season, version and resort and returns its linked items in internal_ordering order. Sub-items
 * are found by their parent id. Metadata is read by key, and an absent key gives null.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The app data queries the main menu reads: the menu of a home is chosen by season, version and
 * resort, and its sub-menus by their parent item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBAppDataTest {

    /**
     * A null parent makes a top-level item. A parent id makes it a sub-item of that item, as
     * "lifts" is under "map".
     */
    private static AppData_Items item(int order, String id, String parent) {
        AppData_Items item = new AppData_Items();
        item.setInternal_ordering(order);
        item.setId(id);
        item.setId_submenu_item(parent);
        return item;
    }

    /**
     * The version is stored as text while the query is given an int (5 against "5"); the
     * assertions show they match.
     */
    private static AppData_Homes home(String id, String version, String season) {
        AppData_Homes home = new AppData_Homes();
        home.setId(id);
        home.setId_version(version);
        home.setTimeofyear(season);
        return home;
    }

    /**
     * Only items linked to a home by a row like this appear in its menu, so the unlinked "lifts"
     * never does.
     */
    private static AppData_HomeItems homeItem(String home, String item) {
        AppData_HomeItems homeItem = new AppData_HomeItems();
        homeItem.setId_home(home);
        homeItem.setId_item(item);
        return homeItem;
    }

    private static AppData_HomeResorts homeResort(String home, String resort) {
        AppData_HomeResorts homeResort = new AppData_HomeResorts();
        homeResort.setId_home(home);
        homeResort.setId_resort(resort);
        return homeResort;
    }

    @Test
    public void menuItemsAreChosenBySeasonVersionAndResort() {
        // Clearing comes first so rows from the other test cannot change sizes or order here.
        DBAppData.clearAppDb();
        DBAppData db = DBAppData.Companion.get(RuntimeEnvironment.getApplication());
        // map has ordering 2 and weather has 1, the reverse of insertion order, so the order
        // asserted below shows that the query sorts.
        db.itemsDao().insert(Arrays.asList(item(2, "map", null), item(1, "weather", null), item(3, "shop", null),
                item(1, "lifts", "map")));
        db.homesDao().insert(Arrays.asList(home("w", "5", "winter"), home("s", "5", "summer")));
        db.homeItemsDao().insert(Arrays.asList(homeItem("w", "map"), homeItem("w", "weather"), homeItem("s", "shop")));
        db.homeResortsDao().insert(Arrays.asList(homeResort("w", "7"), homeResort("s", "7")));

        // Only home "w" matches winter, 5, 7. Its linked items are map and weather; shop belongs
        // to the summer home and lifts is linked to no home.
        List<AppData_Items> winter = db.itemsDao().getAppData_Items("winter", 5, 7);
        assertEquals(2, winter.size());
        assertEquals("weather", winter.get(0).getId());
        assertEquals("map", winter.get(1).getId());
        // Resort 8, and version 4 on the next line, match no home, so the result is empty rather
        // than another home's menu.
        assertEquals(0, db.itemsDao().getAppData_Items("winter", 5, 8).size());
        assertEquals(0, db.itemsDao().getAppData_Items("winter", 4, 7).size());
        // Sub-items are looked up by id_submenu_item, so "map" returns "lifts".
        assertEquals("lifts", db.itemsDao().getSubItems("map").get(0).getId());
    }

    @Test
    public void metadataIsReadByKey() {
        DBAppData.clearAppDb();
        DBAppData db = DBAppData.Companion.get(RuntimeEnvironment.getApplication());
        AppData_Metadata version = new AppData_Metadata();
        version.setKey("version");
        version.setValue("12");
        // This row gets a key but no value, so its value stays null.
        AppData_Metadata empty = new AppData_Metadata();
        empty.setKey("empty");
        db.appDataMetadataDao().insert(Arrays.asList(version, empty));

        assertEquals("12", db.appDataMetadataDao().getAppData_Metadata("version").getValue());
        assertNull(db.appDataMetadataDao().getAppData_Metadata("missing"));
        // The row with the null value is left out, leaving only "version".
        assertEquals(1, db.appDataMetadataDao().getNonNullItems().size());
    }
}

/*
 * Declares the data operations on AppData_PagesActionBar records: single and list inserts, varargs
 * delete, update, clearing, listing all, counting and lookup by a string id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar;

import java.util.List;

public interface AppData_PagesActionBarDao {
    void insert(List<AppData_PagesActionBar> objAr);

    void insert(AppData_PagesActionBar obj);

    void delete(AppData_PagesActionBar... objAr);

    void update(AppData_PagesActionBar obj);

    void empty();

    List<AppData_PagesActionBar> getAllItems();

    int getNumItems();

    AppData_PagesActionBar getAppData_PagesActionBar(String id);

}

/*
 * Declares the data operations on AppData_Navigators records: single and list inserts, varargs
 * delete, update, clearing, listing all, filtering by a timeofyear value, counting and lookup by
 * integer id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators;

import java.util.List;

public interface AppData_NavigatorsDao {
    void insert(List<AppData_Navigators> objAr);

    void insert(AppData_Navigators obj);

    void delete(AppData_Navigators... objAr);

    void update(AppData_Navigators obj);

    void empty();

    List<AppData_Navigators> getAllItems();

    List<AppData_Navigators> getNavExample(String timeofyear);

    int getNumItems();

    AppData_Navigators getAppData_Navigators(int id);
}

/*
 * Declares data access for resort records: bulk and single insert, delete, update, clearing,
 * listing, counting and lookup by reference. getItems also runs a caller-built raw query and maps
 * its rows to condition summaries rather than full resort records.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData;

import java.util.List;

public interface AppData_ResortsDataDao {

    void insert(List<AppData_ResortsData> resorts);

    void insert(AppData_ResortsData resort);

    void delete(AppData_ResortsData... resorts);

    void update(AppData_ResortsData resort);

    void empty();

    List<AppData_ResortsData> getAllItems();

    List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery query);

    int getNumItems();

    AppData_ResortsData getAppData_ResortsData(String reference);

}

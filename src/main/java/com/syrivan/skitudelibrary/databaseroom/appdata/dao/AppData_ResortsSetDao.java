/*
 * Declares resort-set storage operations: list and single insert, varargs delete, update, clearing
 * all rows, listing all rows, a count, lookup by string id, and a listing of
 * Join_ResortsSet_ResortsSetResort rows.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;

import java.util.List;

public interface AppData_ResortsSetDao {
    void insert(List<AppData_ResortsSet> resortsSet);

    void insert(AppData_ResortsSet resortsSet);

    void delete(AppData_ResortsSet... resortsSet);

    void update(AppData_ResortsSet resortsSet);

    void empty();

    List<AppData_ResortsSet> getAllItems();

    int getNumItems();

    AppData_ResortsSet getAppData_ResortsSet(String id);

    List<Join_ResortsSet_ResortsSetResort> getItems();
}

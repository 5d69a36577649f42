/*
 * Declares the operations on resortsset_resort link rows: insert, delete, update, clear, list,
 * filter by set id, count, and a single lookup by set id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;

import java.util.List;

public interface AppData_ResortsSetResortDao {

    void insert(final List<AppData_ResortsSetResort> sets);
    void insert(final AppData_ResortsSetResort set);
    void delete(final AppData_ResortsSetResort ... sets);
    void update(final AppData_ResortsSetResort set);
    void empty();
    List<AppData_ResortsSetResort> getAllItems();
    List<AppData_ResortsSetResort> getItems(String resortset_id);
    int  getNumItems();
    /**
     * One set id can match several link rows; this returns one link row.
     */
    AppData_ResortsSetResort getAppData_ResortsSetResort(final String resortset_id);
}

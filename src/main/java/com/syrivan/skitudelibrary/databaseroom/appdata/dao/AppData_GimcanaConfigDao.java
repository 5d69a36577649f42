/*
 * Declares the operations on gimcana configuration rows: inserts, delete, update, clearing, full
 * and per-challenge listing, counting, and single-row lookup by fites_ordered.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;

import java.util.List;

public interface AppData_GimcanaConfigDao {
    public void insert(List<AppData_GimcanaConfig> item);

    public void insert(AppData_GimcanaConfig item);

    public void delete(AppData_GimcanaConfig... items);

    public void update(AppData_GimcanaConfig item);

    public void empty();

    public List<AppData_GimcanaConfig> getAllItems();

    public List<AppData_GimcanaConfig> getItems(int idChallenge);

    public int getNumItems();

    public AppData_GimcanaConfig getAppData_GimcanaConfig(String fites_ordered);
}

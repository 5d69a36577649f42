/*
 * Declares data access for AppData_GimcanaLangs rows: list and single insert, varargs delete,
 * update, clearing, listing and counting, plus two single-row lookups, one by int id and one by
 * id_challenge string.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;

import java.util.List;

public interface AppData_GimcanaLangsDao {

    public void insert (List<AppData_GimcanaLangs> item);

    public void insert (AppData_GimcanaLangs item);

    public void delete(AppData_GimcanaLangs... item);

    public void update (AppData_GimcanaLangs item);

    public void empty();

    public List<AppData_GimcanaLangs> getAllItems();

    public int getNumItems();

    public AppData_GimcanaLangs getItem(int id);

    public AppData_GimcanaLangs getAppData_GimcanaLangs(String id_challenge);

}

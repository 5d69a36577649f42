/*
 * Declares the operations on AppData_Sponsor records: insert, delete, update, clear, list, count,
 * and a lookup of one sponsor by url.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor;

import java.util.List;

public interface AppData_SponsorDao {

    void insert(final List<AppData_Sponsor> sponsors);
    void insert(final AppData_Sponsor sponsor);
    void delete(final AppData_Sponsor ... sponsors);
    void update(final AppData_Sponsor sponsor);
    void empty();
    List<AppData_Sponsor> getAllItems();
    int  getNumItems();
    AppData_Sponsor getAppData_Sponsor(final String url);
}

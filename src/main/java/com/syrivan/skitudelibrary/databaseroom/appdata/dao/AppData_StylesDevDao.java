/*
 * Declares the operations a store of style records must offer: single and bulk inserts, varargs
 * delete, update, clearing every item, listing all items, counting them, and looking one up by
 * string id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev;

import java.util.List;

public interface AppData_StylesDevDao {

    void insert(List<AppData_StylesDev> itemsList);

    void insert(AppData_StylesDev item);

    void delete(AppData_StylesDev... item);

    void update(AppData_StylesDev item);

    void  empty();

    List<AppData_StylesDev> getAllItems();

    int getNumItems();

    AppData_StylesDev getAppData_StylesDev(String id);

}

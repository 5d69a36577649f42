/*
 * Declares data-access operations for AppData_MessageAreasNode records: single and batch insert,
 * varargs delete, update, clearing, listing all or with an order argument, counting, and lookup by
 * string id.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;

import java.util.List;

public interface AppData_MessageAreasNodeDao {

    void insert(List<AppData_MessageAreasNode> appDataList);

    void insert(AppData_MessageAreasNode appDataList);

    void delete(AppData_MessageAreasNode... appDataItem);

    void update(AppData_MessageAreasNode appDataItem);

    void empty();

    List<AppData_MessageAreasNode> getAllItems();

    List<AppData_MessageAreasNode> getItemsOrdered(String order);

    int getNumItems();

    AppData_MessageAreasNode getAppData_MessageAreasNode(String id);
}

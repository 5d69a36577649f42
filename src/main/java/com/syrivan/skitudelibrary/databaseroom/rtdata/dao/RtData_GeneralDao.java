/*
 * Declares storage for general real-time records: writes on one or many records, a full wipe, a
 * full read, a lookup by resort id, and a count.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;

import java.util.List;

public interface RtData_GeneralDao {
    void insert(List<RtData_General> rtData);
    void insert(RtData_General rtData);
    void delete(RtData_General... rtData);
    void update(RtData_General rtData_General);
    void empty();

    /**
     * Get all general real-time data.
     *
     * @return all items.
     */
    List<RtData_General> getAllItems();

    RtData_General getRtData_General(String idResort);

    int getNumItems();
}

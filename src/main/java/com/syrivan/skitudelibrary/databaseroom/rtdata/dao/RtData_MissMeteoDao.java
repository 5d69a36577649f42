/*
 * Declares storage for miss_meteo records: writes on one or many records, a full wipe, a full
 * read, a count, and a single lookup by name.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;

import java.util.List;

public interface RtData_MissMeteoDao {
    void insert(List<RtData_MissMeteo> rtData);
    void insert(RtData_MissMeteo rtData);
    void delete(RtData_MissMeteo... rtData);
    void update(RtData_MissMeteo rtData_MissMeteo);
    void empty();

    /**
     * Get all miss meteo items.
     *
     * @return all miss_meteo rows.
     */
    List<RtData_MissMeteo> getAllItems();

    RtData_MissMeteo getRtData_MissMeteo(String name);

    int getNumItems();
}

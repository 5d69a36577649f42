/*
 * Contract for storing area records: whole-object writes, list reads, a row count, one area found
 * by area and subarea id, and a station-area subset.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Area;

import java.util.List;

public interface PoisDyn_AreaDao {

    void insert(List<PoisDyn_Area> lTracks);

    void insert(PoisDyn_Area track);

    void delete(PoisDyn_Area... tracks);

    void update(PoisDyn_Area track);

    void empty();

    List<PoisDyn_Area> getAllItems();

    int getNumItems();

    PoisDyn_Area getPoisDyn_Area(int area_id, int subarea_id);

    List<PoisDyn_Area> getItemsTypeStationArea();
}

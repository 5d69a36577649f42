/*
 * Declares the storage operations for PoisDyn_Layers records: insert, delete, update, clearing,
 * counting and lookups.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Layers;

import java.util.List;

public interface PoisDyn_LayersDao {

    void insert(List<PoisDyn_Layers> resorts);

    void insert(PoisDyn_Layers poll);

    void delete(PoisDyn_Layers... resort);

    void update(PoisDyn_Layers poll);

    void empty();

    List<PoisDyn_Layers> getAllItems();

    /**
     * Returns a list for one resort id, unlike the single-object lookup by id.
     */
    List<PoisDyn_Layers> getResortLayers(String resort_id);

    PoisDyn_Layers getPoisDyn_Layers(String id);

    int getNumItems();

}

package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Metadata;

import java.util.List;

/**
 * Data access for the PoisDynamic_metadata key/value table.
 */
public interface PoisDyn_MetadataDao {

    // Get all

    List<PoisDyn_Metadata> getAllItems();

    /**
     * Counts rows; an empty table gives 0.
     */
    int getNumItems();

    // Delete Data

    void empty();

    // Insert Data

    void insert(List<PoisDyn_Metadata> metadata);

    /**
     * An existing key is replaced rather than rejected.
     */
    void insert(PoisDyn_Metadata metadata);

    // Delete Data

    void delete(PoisDyn_Metadata... listMetadata);

    // Update Data

    void update(PoisDyn_Metadata metadata);

    // Get Data

    PoisDyn_Metadata getPoisDyn_Metadata(String name);

}

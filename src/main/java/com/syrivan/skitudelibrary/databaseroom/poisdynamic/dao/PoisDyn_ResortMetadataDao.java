/*
 * Declares the storage operations for per-resort key/value metadata records: adding, removing,
 * updating, clearing, counting and reading them, including lookups by id and for the version
 * entry, either across all resorts or for one id.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_ResortMetadata;

import java.util.List;

public interface PoisDyn_ResortMetadataDao {
    void insert(List<PoisDyn_ResortMetadata> list);

    void insert(PoisDyn_ResortMetadata poisDyn_ResortMetadata);

    void delete(PoisDyn_ResortMetadata... poisDyn_ResortMetadata);

    void update(PoisDyn_ResortMetadata poisDyn_ResortMetadata);

    List<PoisDyn_ResortMetadata> getAllItems();

    void empty();

    PoisDyn_ResortMetadata getPoisDyn_ResortMetadata(int id);

    int getNumItems();

    PoisDyn_ResortMetadata getVersion();

    PoisDyn_ResortMetadata getVersion(int id);
}

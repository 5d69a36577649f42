/*
 * Declares the slope data-access contract: count, insert, delete and update slope records, fetch
 * one by integer id, and run queries that pair slopes with their nodes or work from reference
 * strings.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.PisteAndPisteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Piste;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;

import java.util.List;

public interface PoisDyn_PisteDao {

    // Get all

    List<PoisDyn_Piste> getAllItems();

    int getNumItems();

    // Delete Data

    void empty();

    // Insert Data

    void insert(List<PoisDyn_Piste> marker);

    void insert(PoisDyn_Piste marker);

    // Delete Data

    void delete(PoisDyn_Piste... listPiste);

    // Update Data

    void update(PoisDyn_Piste piste);

    // Get an inserted item

    PoisDyn_Piste getPoisDyn_Piste(int item_id);

    // Slopes

    public List<PisteAndPisteNode> getSlopes(String resort_id);

    public List<String> getSlopesLinksReferences(String[] marker_Reference);

    public List<PoisDyn_PisteNode> getSlopesLiftsNodes();

    /**
     * The int return type allows no null, so callers have no null value that could mark a
     * reference as unknown.
     */
    public int getIdFromReference(String i_id);

}

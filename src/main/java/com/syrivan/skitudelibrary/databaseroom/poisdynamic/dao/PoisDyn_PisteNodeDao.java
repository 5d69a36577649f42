/*
 * Room generates SQL for these PisteNode operations: single and list upserts, deletes and updates
 * matched on the four-column primary key, a full wipe, a full read, a row count and a lookup by
 * the whole key.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;

import java.util.List;

/**
 * Room DAO for the PisteNode table of the resort POI database.
 */
@Dao
public interface PoisDyn_PisteNodeDao {

    /**
     * REPLACE overwrites an existing row with the same id, piste_id, resort_id and nodeOrder
     * instead of failing, and the list form does this for each item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoisDyn_PisteNode> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoisDyn_PisteNode item);

    @Delete
    void delete(PoisDyn_PisteNode... items);

    @Update
    void update(PoisDyn_PisteNode item);

    @Query("DELETE FROM PisteNode")
    void empty();

    @Query("SELECT * FROM PisteNode")
    List<PoisDyn_PisteNode> getAllItems();

    @Query("SELECT COUNT(*) FROM PisteNode")
    int getNumItems();

    @Query("SELECT * FROM PisteNode WHERE id = :id AND  piste_id = :piste_id AND resort_id = :resort_id AND nodeOrder = :nodeOrder")
    PoisDyn_PisteNode getPoisDyn_PisteNode(int id, int piste_id, int resort_id, int nodeOrder);
}

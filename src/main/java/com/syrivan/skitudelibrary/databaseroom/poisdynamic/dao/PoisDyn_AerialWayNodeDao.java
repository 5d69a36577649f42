/*
 * Declares the queries Room runs on the AerialWayNode table: replace-on-conflict inserts, delete
 * and update by key, clearing, counting, a lookup on four columns and a full ordered read.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWayNode;

import java.util.List;

/**
 * Room DAO for the AerialWayNode table of the resort POI database.
 */
@Dao
public interface PoisDyn_AerialWayNodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoisDyn_AerialWayNode> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoisDyn_AerialWayNode item);

    @Delete
    void delete(PoisDyn_AerialWayNode... items);

    @Update
    void update(PoisDyn_AerialWayNode item);

    @Query("DELETE FROM AerialWayNode")
    void empty();

    @Query("SELECT * FROM AerialWayNode")
    List<PoisDyn_AerialWayNode> getAllItems();

    @Query("SELECT COUNT(*) FROM AerialWayNode")
    int getNumItems();

    /**
     * All four values must match the same row. Because the return type is a single object, Room
     * gives null when no row matches.
     */
    @Query("SELECT * FROM AerialWayNode WHERE aerialwaynode_id = :id AND  aerialway_id = :aerialway_id AND resort_id = :resort_id AND nodeOrder = :nodeOrder")
    PoisDyn_AerialWayNode getPoisDyn_AerialWayNode(int id, int aerialway_id, int resort_id, int nodeOrder);

    /**
     * The CASTs sort aerialway_id and nodeOrder as numbers, so a value stored as text such as "10"
     * sorts after "9" rather than before "2".
     */
    @Query("SELECT * FROM AerialWayNode ORDER BY CAST(aerialway_id as INTEGER), CAST(nodeOrder as INTEGER)")
    List<PoisDyn_AerialWayNode> getAllOrdered();
}

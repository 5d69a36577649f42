/*
 * Declares the queries Room runs on the AerialWay table: replace-on-conflict inserts, delete and
 * update by primary key, clearing, counting, and three lookups by reference or type. One of those
 * lookups joins each lift to its AerialWayNode rows.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWay;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.AWayAndAWayNode;

import java.util.List;

/**
 * Room DAO for the AerialWay table (the lifts) of the resort POI database.
 */
@Dao
public interface PoisDyn_AerialWayDao {

    /**
     * REPLACE means a row whose primary key already exists is overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoisDyn_AerialWay> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoisDyn_AerialWay item);

    @Delete
    void delete(PoisDyn_AerialWay... items);

    @Update
    void update(PoisDyn_AerialWay item);

    @Query("DELETE FROM AerialWay")
    void empty();

    @Query("SELECT * FROM AerialWay")
    List<PoisDyn_AerialWay> getAllItems();

    @Query("SELECT COUNT(*) FROM AerialWay")
    int getNumItems();

    /**
     * Returns the id of the first matching row, and 0 when no row matches.
     */
    @Query("SELECT id FROM AerialWay WHERE reference = :reference LIMIT 1")
    int getIdFromReference(String reference);
    /**
     * Gives one result per node, with the lift's columns repeated on each, sorted by lift id and
     * then by nodeOrder. A lift with no AerialWayNode rows is dropped by the inner join.
     */
    @Query("SELECT AerialWay.id AS AWid, AerialWay.name, AerialWay.type, AerialWay.timeofyear, AerialWay.reference, AerialWayNode.aerialwaynode_id AS AWNid, AerialWayNode.resort_id, AerialWayNode.nodeOrder, AerialWayNode.lat, AerialWayNode.lon FROM AerialWay INNER JOIN AerialWayNode ON AerialWayNode.aerialway_id = AerialWay.id WHERE AerialWay.type = :type ORDER BY AerialWay.id, AerialWayNode.nodeOrder")
    List<AWayAndAWayNode> getJoiningNodes(String type);

    /**
     * Returns those of the given references that exist in the table, one entry per matching row.
     */
    @Query("SELECT reference FROM AerialWay WHERE reference IN (:references)")
    List<String> getLiftsLinksReferences(String[] references);
}

/*
 * Contract for storing area nodes in the same shape as the aerial-way-node store: whole-object
 * writes, list reads, a count, one node found by four keys, and lists filtered by area id or by
 * type.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AreaNode;

import java.util.List;

public interface PoisDyn_AreaNodeDao {

    void insert(List<PoisDyn_AreaNode> lTracks);

    void insert(PoisDyn_AreaNode track);

    void delete(PoisDyn_AreaNode... tracks);

    void update(PoisDyn_AreaNode track);

    void empty();

    List<PoisDyn_AreaNode> getAllItems();

    int getNumItems();

    PoisDyn_AreaNode getPoisDyn_AreaNode(int areanode_id, int area_id, int resort_id, int nodeOrder);

    List<PoisDyn_AreaNode> getItems(int area_id);

    List<PoisDyn_AreaNode> getItems(String type);
}

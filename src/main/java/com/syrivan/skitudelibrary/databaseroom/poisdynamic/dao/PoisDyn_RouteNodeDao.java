/*
 * Declares the storage operations for route nodes; a single node is looked up by resort_id,
 * route_id, id and nodeOrder together.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;

import java.util.List;

public interface PoisDyn_RouteNodeDao {
    void insert(List<PoisDyn_RouteNode> list);

    void insert(PoisDyn_RouteNode poisDyn_RouteNode);

    void delete(PoisDyn_RouteNode... poisDyn_RouteNode);

    void update(PoisDyn_RouteNode poisDyn_RouteNode);

    void empty();

    List<PoisDyn_RouteNode> getAllItems();

    int getNumItems();

    /**
     * These overloads differ only in long versus int, so Java picks one by the argument's static
     * type; an int argument calls the int version below.
     */
    List<PoisDyn_RouteNode> getItems(long id);

    List<PoisDyn_RouteNode> getItems(int id);

    PoisDyn_RouteNode getPoisDyn_RouteNode(int resort_id, int route_id, int id, int nodeOrder);
}

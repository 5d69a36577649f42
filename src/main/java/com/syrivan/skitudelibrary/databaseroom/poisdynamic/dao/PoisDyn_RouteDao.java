/*
 * Declares the storage operations for routes, identified by id and resort_id: writing, clearing,
 * counting and reading them, filtering by resort and type string, plus one query that returns
 * route nodes and one that takes a request string.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Route;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;

import java.util.List;

public interface PoisDyn_RouteDao {
    void insert(List<PoisDyn_Route> list);

    void insert(PoisDyn_Route poisDyn_Route);

    void delete(PoisDyn_Route... poisDyn_Route);

    void empty();

    void update(PoisDyn_Route poisDyn_Route);

    List<PoisDyn_Route> getAllItems();

    PoisDyn_Route getPoisDyn_Route(int id, int resort_id);

    int getNumItems();

    List<PoisDyn_Route> getItems(int resort_id, String type);

    List<PoisDyn_RouteNode> getRoutesNodesQuery();

    List<PoisDyn_Route> getRouteQuery(String request);
}

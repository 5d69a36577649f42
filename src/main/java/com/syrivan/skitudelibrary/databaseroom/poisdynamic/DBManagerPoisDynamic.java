/*
 * Stores and reads the dynamic points-of-interest database for the current resort: slopes, lifts,
 * routes, areas, layers, metadata and the navigation graph. Bulk writes replace whole tables. The
 * asynchronous methods wrap their work in thread(...) and deliver results through ui(...), both
 * inherited from DBManager. The map-building methods share static maps from each slope, lift or
 * route to its node list, so they need a set order of calls. getSlopesFromDatabase must run before
 * getSlopesNodesFromDatabase and getSlopesLines, getLiftsFromDatabase before
 * getLiftsNodesFromDatabase and getLiftsLines, and getRoutesFromDatabase before getRoutesLines.
 * Opening states recorded while loading slopes and lifts are later read by initEdges, which
 * queries the legacy SQLite helper with raw SQL.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.AWayAndAWayNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.PisteAndPisteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWay;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWayNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Area;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AreaNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Edge;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Layers;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Metadata;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Piste;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_ResortMetadata;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Route;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Vertex;
import com.syrivan.skitudelibrary.geofence.PoligonGeofence;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.PoisHelper;
import com.syrivan.skitudelibrary.helper.RoutesHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.navigatorservice.EdgePoi;
import com.syrivan.skitudelibrary.navigatorservice.VertexPoi;
import com.syrivan.skitudelibrary.poi.ItemLine;
import com.syrivan.skitudelibrary.poi.ItemPiste;
import com.syrivan.skitudelibrary.poi.ItemPisteNode;
import com.syrivan.skitudelibrary.poi.LayerItem;
import com.syrivan.skitudelibrary.route.ItemRoute;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.math.NumberUtils;

public class DBManagerPoisDynamic extends DBManager {

    /**
     * Route key to its node list. getRoutesFromDatabase rebuilds it with empty lists and then
     * fills them, and getRoutesLines turns each entry into a polyline.
     */
    private static Map<ItemPiste, List<ItemPisteNode>> rutesAmbNodes;
    /**
     * Slope key to its node list. getSlopesFromDatabase replaces it with empty lists,
     * getSlopesNodesFromDatabase appends nodes to them, and getSlopesLines draws them, so it holds
     * only the slopes of the most recent load.
     */
    private static Map<ItemPiste, List<ItemPisteNode>> pistesAmbNodes;
    /**
     * Lift key to its node list. getLiftsFromDatabase replaces it, getLiftsNodesFromDatabase fills
     * it and getLiftsLines draws it. It stays null until the first lift load.
     */
    private static Map<ItemPiste, List<ItemPisteNode>> remuntadorsAmbNodes;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Installation id to opening state, where 0 is closed. Slope and lift loads put entries here,
     * and initEdges reads them through each edge's feature_id. Entries are never removed, so the
     * map keeps growing across loads, and a lift with the same id as a slope overwrites that
     * slope's state.
     */
    private static Map<Integer, Integer> openInstallationsIds = new HashMap<>();

    public static Map<Integer, Integer> getOpenInstallationsIds() {
        return openInstallationsIds;
    }

    /**
     * Replaces the map reference itself, so later loads and initEdges use the map that was passed
     * in.
     */
    public static void setOpenInstallationsIds(Map<Integer, Integer> mOpenInstallationsIds) {
        openInstallationsIds = mOpenInstallationsIds;
    }

    /**
     * Every DAO access in this class goes through this accessor rather than a cached database
     * field.
     */
    protected static DBPoisDynamic dbPoisDynamic(final Context context) {
        return DBPoisDynamic.get(context);
    }


    /**
     * Runs synchronously on the caller's thread. It empties and then refills each of the 13
     * tables, one table at a time, in this order. An exception part-way leaves the earlier tables
     * already replaced and the later ones untouched, and it skips the flag below.
     */
    public static void clearAndSaveAll(
            final Context context,
            final List<PoisDyn_AerialWay> aerialWays,
            final List<PoisDyn_AerialWayNode> aerialWayNodes,

            final List<PoisDyn_Area> areas,
            final List<PoisDyn_AreaNode> areaNodes,
            final List<PoisDyn_Edge> edges,
            final List<PoisDyn_Layers> layers,
            final List<PoisDyn_Metadata> metadata,
            final List<PoisDyn_Piste> pistes,
            final List<PoisDyn_PisteNode> pisteNodes,
            final List<PoisDyn_ResortMetadata> resortMetadata,
            final List<PoisDyn_Route> routes,
            final List<PoisDyn_RouteNode> routeNodes,
            final List<PoisDyn_Vertex> vertices
    ){


            dbPoisDynamic(context).aerialWayDao().empty();
            dbPoisDynamic(context).aerialWayDao().insert(aerialWays);

            dbPoisDynamic(context).aerialWayNodeDao().empty();
            dbPoisDynamic(context).aerialWayNodeDao().insert(aerialWayNodes);

            dbPoisDynamic(context).areaDao().empty();
            dbPoisDynamic(context).areaDao().insert(areas);

            dbPoisDynamic(context).areaNodeDao().empty();
            dbPoisDynamic(context).areaNodeDao().insert(areaNodes);

            dbPoisDynamic(context).edgeDao().empty();
            dbPoisDynamic(context).edgeDao().insert(edges);

            dbPoisDynamic(context).layersDao().empty();
            dbPoisDynamic(context).layersDao().insert(layers);

            dbPoisDynamic(context).metadataDao().empty();
            dbPoisDynamic(context).metadataDao().insert(metadata);

            dbPoisDynamic(context).pisteDao().empty();
            dbPoisDynamic(context).pisteDao().insert(pistes);

            dbPoisDynamic(context).pisteNodeDao().empty();
            dbPoisDynamic(context).pisteNodeDao().insert(pisteNodes);

            dbPoisDynamic(context).resortMetadataDao().empty();
            dbPoisDynamic(context).resortMetadataDao().insert(resortMetadata);

            dbPoisDynamic(context).routeDao().empty();
            dbPoisDynamic(context).routeDao().insert(routes);

            dbPoisDynamic(context).routeNodeDao().empty();
            dbPoisDynamic(context).routeNodeDao().insert(routeNodes);

            dbPoisDynamic(context).vertexDao().empty();
            dbPoisDynamic(context).vertexDao().insert(vertices);

            // Reached only when all 13 empty-and-insert pairs have returned without throwing.
            GlobalVariablesTest.INSTANCE.setMigrateToRoomOk(true);

    }

    /**
     * Empties the aerial-way table before inserting, so the result holds only the given list. The
     * callback is bound as a method reference, so listener must not be null.
     */
    public static void clearAndSaveAerialWays(Context context, List<PoisDyn_AerialWay> aerialWays, DBManager.SaveListener listener) {
        thread(() -> {
            dbPoisDynamic(context).aerialWayDao().empty();
            dbPoisDynamic(context).aerialWayDao().insert(aerialWays);
            ui(listener::onSaved);
        });
    }

    /**
     * Unlike clearAndSaveAerialWays, this inserts without emptying the table first, so existing
     * rows stay unless the DAO's insert replaces them.
     */
    public static void saveAerialWays(Context context, List<PoisDyn_AerialWay> aerialWays, DBManager.SaveListener listener) {
        thread(() -> {
            dbPoisDynamic(context).aerialWayDao().insert(aerialWays);
            ui(listener::onSaved);
        });
    }

    /**
     * The count is read inside thread(...) and delivered through ui(...). The listener must not be
     * null.
     */
    public static void getNumAerialWays(Context context, DBManager.CountListener listener) {
        thread(() -> {
            int count = dbPoisDynamic(context).aerialWayDao().getNumItems();
            ui(() -> listener.count(count));
        });
    }

    /**
     * The version is read even when listener is null, but no callback is posted in that case.
     */
    public static void getDBVersionUi(Context context, DBManager.StringListener listener) {
        thread(() -> {
            final String version = getDBVersion(context);
            if (listener != null) {
                ui(() -> listener.onFinish(version));
            }
        });
    }

    /**
     * Looks up the metadata row for the current resort id. The result is "1" when no row exists or
     * its value is empty. Otherwise the stored text is returned unchanged.
     */
    public static String getDBVersion(Context context) {
        PoisDyn_ResortMetadata versionPoisDyn_ResortMetadata = dbPoisDynamic(context).resortMetadataDao().getPoisDyn_ResortMetadata(Globalvariables.getIdResort(context));
        String version = "1";
        if (versionPoisDyn_ResortMetadata != null && !TextUtils.isEmpty(versionPoisDyn_ResortMetadata.get_value())) {
            version = versionPoisDyn_ResortMetadata.get_value();
        }
        return version;
    }

    /**
     * References are copied into an array in list order, and an empty list gives an empty array.
     * Only the exact string "slope" queries slopes, and any other type queries lifts. type must
     * not be null.
     */
    public static List<String> linkSlopesLifts(Context context, ArrayList<InstalationItem> instalations, String type) {
        String[] references = new String[instalations.size()];
        int index = 0;
        for (InstalationItem instalation : instalations) {
            references[index] = instalation.getReference();
            index++;
        }
        if (type.equals("slope")) {
            return dbPoisDynamic(context).pisteDao().getSlopesLinksReferences(references);
        } else {
            return dbPoisDynamic(context).aerialWayDao().getLiftsLinksReferences(references);
        }
    }

    //Obtenim totes les Pistes del tipus indicat.
    //També les necessitem carregar amb el seus nodes per a poder ensenyar-les en el mapa (forma de la pista i selecció de la mateixa).
    public static ArrayList<InstalationItem> getSlopesFromDatabase(Context context, String typePiste, Map<String, Integer> openingStates, String referenceSelected) {
        ArrayList<InstalationItem> instalations = new ArrayList<InstalationItem>();
        List<PisteAndPisteNode> pistes = dbPoisDynamic(context).pisteDao().getSlopes(typePiste);
        // Replaced on every call, which drops the nodes of any earlier load. The lists stay empty
        // until getSlopesNodesFromDatabase runs.
        pistesAmbNodes = new HashMap<>();

        for (PisteAndPisteNode item : pistes) {
            int idPista = item.getPiste_id();
            String dificultat = item.getDifficulty();
            String name = item.getName();
            InstalationItem poiItem = new InstalationItem();
            String type = "piste";

            poiItem.setTypeIcon(type);

            String reference = "";
            if (!TextUtils.isEmpty(item.getReference())) {
                reference = item.getReference();
            }

            // The state comes from openingStates keyed by reference. It falls back to 1 when the
            // map is null or empty, the reference is empty, or no entry exists. For example,
            // {"A1":0} gives 0 for reference "A1" and 1 for "B2".
            Integer openingState = null;
            if (openingStates != null && !openingStates.isEmpty() && !TextUtils.isEmpty(reference)) {
                openingState = openingStates.get(reference);
            }
            if (openingState == null) {
                openingState = 1;
            }
            // Recorded so that initEdges can later drop the edges of closed slopes.
            openInstallationsIds.put(idPista, openingState);

            ItemPiste itempiste = new ItemPiste(idPista, dificultat, name, openingState, reference);//Estructura per associar els nodes amb la pista que els uneix.
            pistesAmbNodes.put(itempiste, new ArrayList<>());//Encara no tenim els nodes i els crearem més tard.

            poiItem.setState(openingState);

            //Aprofitem que estem recorrent la llista de pistes per omplir els seus datos a instalationItems:
            int id = context.getResources().getIdentifier("piste", "string", context.getPackageName());
            // getIdentifier returns 0 when no string resource named "piste" exists, and then type
            // stays "piste". setTypeIcon above was already given the unlocalized value.
            if (id != 0) {
                type = context.getResources().getString(id);
            }
            // Capitalizes the first character with Locale.US, so "piste" becomes "Piste". Strings
            // shorter than 2 characters are left as they are.
            if (type.length() >= 2) {
                type = type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1);
            }

            String nom = Utils.makeFirstLetterUpperCase(name);
            // A slope with an empty name is shown under the localized type label instead.
            if (nom.isEmpty()) {
                nom = type;
            }



            // The returned item replaces poiItem. The difficulty letter code used for the icon
            // below is read from this returned item.
            poiItem = PoisHelper.setInstalationDifficultyParams(dificultat, poiItem, context);

            // Looks for a drawable named "poi_pista" followed by the difficulty letter code. If
            // there is none, it falls back to "poi_piste". When the coded drawable exists, the
            // icon name stored is still the plain "poi_pista" without the code.
            int valorid = context.getResources().getIdentifier("poi_pista" + poiItem.getDifficultyLetterCode(), "drawable", context.getPackageName());
            String valorIcon = "poi_pista";
            if (valorid == 0) {
                valorIcon = "poi_piste";
                valorid = context.getResources().getIdentifier("poi_piste", "drawable", context.getPackageName());
            }
            double lat = item.getLat();
            double lon = item.getLon();
            // Without a last known location, distances are measured from latitude 0, longitude 0,
            // so the distance text is then not relative to the user.
            double myLat = 0;
            double myLon = 0;
            Location location = Globalvariables.getmLastLocation();
            if (location != null) {
                myLat = location.getLatitude();
                myLon = location.getLongitude();
            }

            double distance = Utils.distanceBetween(lat, lon, myLat, myLon);
            poiItem.setDistanceText(Utils.distanceWork(context, distance));


            poiItem.setLat(lat);
            poiItem.setLon(lon);
            poiItem.setDistance(distance);

            poiItem.setName(nom);
            poiItem.setType(type);
            poiItem.setTypeResource(valorid);
            poiItem.setIcon(valorIcon);
            poiItem.setId(idPista);
            poiItem.setReference(reference);

            // Marked selected only on an exact match with a non-empty reference, so an empty
            // reference never selects an item.
            if (!TextUtils.isEmpty(reference) && reference.equals(referenceSelected)) {
                poiItem.setSelected(true);
            }

            instalations.add(poiItem);
        }
        return instalations;
    }

    //Obtenim tots els PisteNodes de totes les pistes i els posem a l'ArrayList del pistesAmbNodes.
    //D'aquesta manera tindrem pistesAmbNodes amb tots els PisteNodes de totes les pistes.
    public static List<ItemPisteNode> getSlopesNodesFromDatabase(Context context, ArrayList<InstalationItem> instalationItems) {
        List<ItemPisteNode> pisteNodeLines;
        // Reads piste nodes through getSlopesLiftsNodes. Each list receives nodes in the order
        // this query returns them, and getSlopesLines joins consecutive nodes in that order.
        List<PoisDyn_PisteNode> poisDyn_PisteNodes = dbPoisDynamic(context).pisteDao().getSlopesLiftsNodes();
        pisteNodeLines = new ArrayList<>();
        for (PoisDyn_PisteNode item : poisDyn_PisteNodes) {
            pisteNodeLines.add(new ItemPisteNode(item.getPiste_id(), item.getLat(), item.getLon(), item.getNodeOrder()));
        }
        List<ItemPisteNode> nodesTotals = new ArrayList<>();
        for (ItemPisteNode node : pisteNodeLines) {
            int idPiste = node.getIdPiste();
            double lat = node.getLat();
            double lon = node.getLon();
            int nodeOrder = node.getNodeOrder();
            //Guardamos las coordenadas del primer nodo en el InstalationItem.
            if (nodeOrder == 1) {
                boolean fundItem = false;
                int index = 0;
                while (!fundItem && index < instalationItems.size()) {
                    InstalationItem instalationItem = instalationItems.get(index);
                    if (instalationItem.getId() == idPiste) {
                        instalationItem.setLat(lat);
                        instalationItem.setLon(lon);
                        fundItem = true;
                    }
                    index++;
                }
            }

            ItemPisteNode item = new ItemPisteNode(idPiste, lat, lon, nodeOrder);

            // The key is built from the id alone, so it finds the stored entry only if ItemPiste
            // equality rests on that id. Nodes of pistes that were not loaded are skipped and left
            // out of the returned list.
            List<ItemPisteNode> nodesCorresponents = pistesAmbNodes.get(new ItemPiste(idPiste));
            if (nodesCorresponents != null) {
                nodesCorresponents.add(item);//Afegim el node a la llista amb la pista.
                nodesTotals.add(item);//Els afegim totes.
            }
        }
        return nodesTotals;
    }


    /**
     * Returns a default LayerItem when the resort has no layer rows. Otherwise only the first row
     * is used. The resort id is passed to the DAO as a string.
     */
    public static LayerItem getLayersFromDatabase(Context context){
        LayerItem layerItem = new LayerItem();
        List<PoisDyn_Layers> layersResort = dbPoisDynamic(context).layersDao().getResortLayers(Integer.toString(Globalvariables.getIdResort(context)));
        if(!layersResort.isEmpty()){
            PoisDyn_Layers firstRecord = layersResort.get(0);
            layerItem = new LayerItem(firstRecord.getId(), firstRecord.getRender_lift_slopes(), firstRecord.getTopo_layer_url(), firstRecord.getSatellite_layer_url());
        }
        return layerItem;
    }

    /**
     * Needs getLiftsFromDatabase to have set remuntadorsAmbNodes first. Nodes are appended to the
     * caller's nodesTotals, and that same list is returned. Unlike the slope version, no item
     * coordinates are updated here.
     */
    public static List<ItemPisteNode> getLiftsNodesFromDatabase(Context context, ArrayList<InstalationItem> instalationItems, List<ItemPisteNode> nodesTotals) {
        List<ItemPisteNode> pisteNodeLines;
        List<PoisDyn_AerialWayNode> poisDyn_AerialWayNodes = dbPoisDynamic(context).aerialWayNodeDao().getAllOrdered();
        pisteNodeLines = new ArrayList<>();
        for (PoisDyn_AerialWayNode item : poisDyn_AerialWayNodes) {
            pisteNodeLines.add(new ItemPisteNode(item.getAerialway_id(), item.getLat(), item.getLon(), item.getNodeOrder()));
        }

        for (ItemPisteNode node : pisteNodeLines) {

            ItemPisteNode item = new ItemPisteNode(node.getIdPiste(), node.getLat(), node.getLon(), node.getNodeOrder());

            List<ItemPisteNode> nodesCorresponents = remuntadorsAmbNodes.get(new ItemPiste(node.getIdPiste()));
            if (nodesCorresponents != null) {
                nodesCorresponents.add(item);//Afegim el node a la llista amb la pista.
                nodesTotals.add(item);//Els afegim totes.
            }
        }
        return nodesTotals;
    }

    /**
     * Any id above 0 counts as present, so an id of 0 or a negative id means the installation is
     * not on the map.
     */
    public static boolean isInstalationAvailableInMapAerial(Context context, String reference, boolean isAerialWay) {
        if (isAerialWay) {
            return (dbPoisDynamic(context).aerialWayDao().getIdFromReference(reference) > 0);
        } else {
            return (dbPoisDynamic(context).pisteDao().getIdFromReference(reference) > 0);
        }
    }

    public static ArrayList<InstalationItem> getLiftsFromDatabase(Context context, String typeLift, Map<String, Integer> openingStates, ArrayList<InstalationItem> instalations, String referenceSelected) {
        // A new map per call, so only the lifts of this typeLift load are drawn by getLiftsLines.
        remuntadorsAmbNodes = new ConcurrentHashMap<>();
        List<AWayAndAWayNode> poisDyn_AerialWayPlusNodes = dbPoisDynamic(context).aerialWayDao().getJoiningNodes(typeLift);
        for (AWayAndAWayNode item : poisDyn_AerialWayPlusNodes) {
            int idPista = item.getAWid();
            String name = item.getName();
            InstalationItem poiItem = new InstalationItem();
            String type = "lift";

            poiItem.setTypeIcon(type);

            String reference = item.getReference();
            // Lifts always get state 1 here, which overwrites any state a slope with the same id
            // put in openInstallationsIds.
            Integer openingState = 1;
            openInstallationsIds.put(idPista, openingState);

            ItemPiste itempiste = new ItemPiste(idPista, name, openingState, reference);//Estructura per associar els nodes amb el remuntador que els uneix.
            remuntadorsAmbNodes.put(itempiste, new ArrayList<ItemPisteNode>());//Encara no tenim els nodes i els crearem més tard.

            poiItem.setState(openingState);

            //Aprofitem que estem recorrent la llista de remuntadors per omplir els seus datos a instalationItems:
            int id = context.getResources().getIdentifier("lift", "string", context.getPackageName());
            // Same localization as for slopes, using the "lift" string resource. Without it the
            // type stays "lift".
            if (id != 0) {
                type = context.getResources().getString(id);
            }
            if (type.length() >= 2) {
                type = type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1);
            }

            String nom = Utils.makeFirstLetterUpperCase(name);
            if (nom.isEmpty()) {
                nom = type;
            }

            // Position taken from the joined row and used for both the item's coordinates and its
            // distance.
            double lat = item.getLat();
            double lon = item.getLon();
            double myLat = 0;
            double myLon = 0;
            Location location = Globalvariables.getmLastLocation();
            if (location != null) {
                myLat = location.getLatitude();
                myLon = location.getLongitude();
            }

            double distance = Utils.distanceBetween(lat, lon, myLat, myLon);
            poiItem.setDistance(distance);
            poiItem.setDistanceText(Utils.distanceWork(context, distance));


            // Every lift gets the chair-lift icon whatever its type. The resource id is 0 if that
            // drawable is missing.
            int valorid = context.getResources().getIdentifier("poi_chair_lift", "drawable", context.getPackageName());
            String valorIcon = "poi_chair_lift";

            poiItem.setLat(lat);
            poiItem.setLon(lon);


            poiItem.setName(nom);
            poiItem.setTypeResource(valorid);
            poiItem.setType(type);
            poiItem.setIcon(valorIcon);
            poiItem.setId(idPista);
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.NO_DECOMPOSITION);
            // The reference is not defaulted to an empty string here, so TextUtils.isEmpty also
            // covers a null reference before the comparison.
            if (!TextUtils.isEmpty(reference) && reference.equals(referenceSelected)) {
                poiItem.setSelected(true);
            }

            instalations.add(poiItem);
        }

        return instalations;
    }

    /**
     * Builds one polyline per loaded lift and appends it to the caller's list, which is then
     * returned. Nothing is added when no lift load has run yet.
     */
    public static ArrayList<ItemLine> getLiftsLines(Context context, ArrayList<ItemLine> pistesLines, LayerItem layerItem, String referenceSelected) {

        if (remuntadorsAmbNodes != null) {
            for (Map.Entry<ItemPiste, List<ItemPisteNode>> entry : remuntadorsAmbNodes.entrySet()) {
                ItemPiste pista = entry.getKey();
                // Alpha 255 is opaque. It becomes 0, which hides the line, when the layer disables
                // lift and slope rendering. It becomes 38 (about 15 %) for a closed lift, but only
                // when the navigator exists for the current season mode and opening states are
                // considered. Because && binds tighter than ||, the check reads (winter navigator
                // and winter mode) or (summer navigator and summer mode), with winter as the
                // default mode.
                int opacity = 255;
                if (layerItem.getRender_lift_slopes() == 0) {
                    opacity = 0;
                } else {
                    if (Globalvariables.hasNavigatorWinter() && SharedPreferencesHelper.getInstance(context).getString("seasonMode", "winter").equals("winter") || Globalvariables.hasNavigatorSummer() && SharedPreferencesHelper.getInstance(context).getString("seasonMode", "winter").equals("summer")) {
                        if (Globalvariables.isConsiderOpeningState() && pista.getOpeningState() == 0) {
                            opacity = 38;
                        }
                    }
                }
                int drawableID = ContextCompat.getColor(context, R.color.black_slope);

                List<ItemPisteNode> nodes = entry.getValue();
                ItemLine pistesLine = new ItemLine();
                pistesLine.idPista = entry.getKey().getIdPiste();
                pistesLine.lineOptions = new PolylineOptions();
                pistesLine.lineOptions.zIndex(3);//Definirem el indexpark que tenim a la layer de polylines perque surti per sobre les altres rutes.
                pistesLine.lineOptions.width(3);
                // Keeps the black_slope red, green and blue values and applies the alpha chosen
                // above.
                int color = Color.argb(opacity, Color.red(drawableID), Color.green(drawableID), Color.blue(drawableID));
                pistesLine.setColor(color);
                Collator collator = Collator.getInstance();
                collator.setStrength(Collator.NO_DECOMPOSITION);
                if (entry.getKey().getName() != null) {
                    // A selected lift is drawn in the highlight color at width 9 and zIndex 5. The
                    // highlight color replaces the computed alpha on the line, while setColor
                    // above keeps the dimmed value.
                    if (!TextUtils.isEmpty(pista.getReference()) && pista.getReference().equals(referenceSelected)) {
                        color = ContextCompat.getColor(context, R.color.highlight_slope);
                        pistesLine.lineOptions.width(9);
                        pistesLine.lineOptions.zIndex(5);
                        pistesLine.setSelected(true);
                    }
                }
                pistesLine.lineOptions.color(color);

                // Adds each consecutive pair as two points, so inner nodes appear twice. Three
                // nodes give four points, A,B,B,C, and lists with 0 or 1 node add no points.
                for (int i = 0; i < nodes.size() - 1; i++) {
                    ItemPisteNode node = nodes.get(i);
                    LatLng latLng = new LatLng(node.getLat(), node.getLon());

                    ItemPisteNode nodeNext = nodes.get(i + 1);
                    LatLng latLngNext = new LatLng(nodeNext.getLat(), nodeNext.getLon());
                    pistesLine.lineOptions.add(latLng, latLngNext);

                }
                pistesLines.add(pistesLine);
            }
        }

        return pistesLines;
    }


    public static List<ItemPisteNode> getRoutesFromDatabase(Context context, ArrayList<InstalationItem> instalationItems, List<ItemPisteNode> nodesTotals) {
        // Rebuilt on each call. The routes are chosen by the stored season mode, which defaults to
        // "winter".
        rutesAmbNodes = new ConcurrentHashMap<>();

        List<PoisDyn_Route> poisDyn_Routes = dbPoisDynamic(context).routeDao()
                .getRouteQuery(CorePreferences.getSeasonMode(context, "winter"));

        if (!poisDyn_Routes.isEmpty()) {
            for (PoisDyn_Route item : poisDyn_Routes) {
                InstalationItem instalationItem = new InstalationItem();
                int id = item.getId();
                String name = item.getName();
                Log.i("result", "name: " + name);
                instalationItem.setId(id);
                instalationItem.setName(name);

                ItemPiste routeItem = new ItemPiste(id, name);//Estructura per associar els nodes amb la ruta que els uneix.
                rutesAmbNodes.put(routeItem, new ArrayList<ItemPisteNode>());//Encara no tenim els nodes i els crearem més tard.

                // Routes are appended to the caller's list with only an id and a name, and their
                // coordinates are set from the first node below.
                instalationItems.add(instalationItem);
            }
        }

        List<PoisDyn_RouteNode> poisDyn_RouteNodes = dbPoisDynamic(context).routeDao().getRoutesNodesQuery();
        // When no routes matched the season, all nodes are skipped, even though the node query has
        // no season filter.
        if (!poisDyn_Routes.isEmpty()) {
            for (PoisDyn_RouteNode item : poisDyn_RouteNodes) {
                int id = item.getId();
                double lat = item.getLat();
                double lon = item.getLon();
                int nodeOrder = item.getNodeOrder();

                if (nodeOrder == 1) {
                    boolean fundItem = false;
                    int index = 0;
                    // Scans the whole caller list, including items added before this call, and
                    // stops at the first id match.
                    while (!fundItem && index < instalationItems.size()) {
                        InstalationItem instalationItem = instalationItems.get(index);
                        if (instalationItem.getId() == id) {
                            instalationItem.setLat(lat);
                            instalationItem.setLon(lon);
                            fundItem = true;
                        }
                        index++;
                    }
                }

                ItemPisteNode node = new ItemPisteNode(id, lat, lon, nodeOrder);

                // Only nodes of routes loaded above have a list, so the nodes of other routes are
                // left out of nodesTotals.
                List<ItemPisteNode> nodesCorresponents = rutesAmbNodes.get(new ItemPiste(id));
                if (nodesCorresponents != null) {
                    nodesCorresponents.add(node);//Afegim el node a la llista amb la ruta.
                    nodesTotals.add(node);//Els afegim totes.
                }
            }

        }

        return nodesTotals;
    }

    /**
     * Draws each route in the rutesAmbNodes map with the freeride color at width 3 and zIndex 3.
     * Unlike slopes and lifts, there is no opacity rule and no selection highlight. The loop runs
     * only when remuntadorsAmbNodes is set.
     */
    public static ArrayList<ItemLine> getRoutesLines(Context context, ArrayList<ItemLine> pistesLines) {

        if (remuntadorsAmbNodes != null) {
            for (Map.Entry<ItemPiste, List<ItemPisteNode>> entry : rutesAmbNodes.entrySet()) {
                ItemPiste pista = entry.getKey();

                int drawableID = ContextCompat.getColor(context, R.color.freeride_slope);

                List<ItemPisteNode> nodes = entry.getValue();
                Log.i("result", "llistaNodes: " + nodes.size());
                ItemLine pistesLine = new ItemLine();
                pistesLine.idPista = pista.getIdPiste();
                pistesLine.lineOptions = new PolylineOptions();
                pistesLine.lineOptions.zIndex(3);//Definirem el indexpark que tenim a la layer de polylines perque surti per sobre les altres rutes.
                pistesLine.lineOptions.width(3);
                pistesLine.lineOptions.color(drawableID);
                pistesLine.setColor(drawableID);


                // Same pairwise segment building as for lifts: n nodes give 2(n-1) points.
                for (int i = 0; i < nodes.size() - 1; i++) {
                    ItemPisteNode node = nodes.get(i);
                    LatLng latLng = new LatLng(node.getLat(), node.getLon());

                    ItemPisteNode nodeNext = nodes.get(i + 1);
                    LatLng latLngNext = new LatLng(nodeNext.getLat(), nodeNext.getLon());
                    pistesLine.lineOptions.add(latLng, latLngNext);

                }
                pistesLines.add(pistesLine);
            }
            Log.i("result", "slopeLiftsLines: " + pistesLines.size());
        }

        return pistesLines;
    }


    /**
     * Points keep the order the DAO returns for this route id. No callback is posted when listener
     * is null.
     */
    public static void loadRoutePointsFromDB(Context context, long routeId, final DBManagerPoisDynamic.LatLngsListener listener) {
        thread(() -> {
            final ArrayList<LatLng> items = new ArrayList<>();
            for (PoisDyn_RouteNode routeNode : dbPoisDynamic(context).routeNodeDao().getItems(routeId)) {
                items.add(new LatLng(routeNode.getLat(), routeNode.getLon()));
            }
            if (listener != null) {
                ui(() -> listener.onFinished(items));
            }
        });
    }

    /**
     * Loads the routes of the current resort and season, formats their time and length, and keeps
     * those that pass the preference filters. It then delivers the result on ui(...).
     */
    public static void getRoutesList(Context context, SharedPreferences prefs, final ItemRoutesListener listener) {
        thread(() -> {
            final ArrayList<ItemRoute> items = new ArrayList<>();

            List<PoisDyn_Route> poisDyn_RouteList = dbPoisDynamic(context).routeDao()
                    .getItems(Globalvariables.getIdResort(context), CorePreferences.getSeasonMode(context, "winter"));

            boolean allTypes = prefs.getBoolean("allTypes", false);
            for (PoisDyn_Route piste : poisDyn_RouteList) {

                String time;
                String speedAverage;
                // An empty time or "0" shows as "-" and uses interval bucket -1. Any other value
                // is parsed as whole minutes, so text that is not an integer makes
                // Integer.parseInt throw.
                if (TextUtils.isEmpty(piste.getTime()) || piste.getTime().equals("0")) {
                    time = "-";
                    piste.setTime(time);
                    speedAverage = RoutesHelper.getTimeInterval(-1);
                } else {
                    speedAverage = RoutesHelper.getTimeInterval(Integer.parseInt(piste.getTime()));
                    time = DateAndTimeHelper.getTimeInHoursFromMinutes(Integer.parseInt(piste.getTime()));
                }
                // Only digit-only lengths are converted. For example, "1500" becomes the converted
                // value followed by its unit for the current unit system, while "0", an empty
                // value or a non-numeric value shows LAB_UNDEFINED. The route objects are modified
                // in place before being copied.
                if (NumberUtils.isDigits(piste.getLength())){
                    int length = Integer.parseInt(piste.getLength());
                    if (length != 0) {
                        Pair<String, String> distanceConverted = UnitConverter.getDistanceWithCurrentUnitSystem(length, CorePreferences.getUnitSystem(context), 2);
                        piste.setLength(distanceConverted.first + distanceConverted.second);
                    } else {
                        piste.setLength(context.getString(R.string.LAB_UNDEFINED));
                    }
                } else {
                    piste.setLength(context.getString(R.string.LAB_UNDEFINED));
                }



                // The difficulty is normalized first, because it is also used below as a
                // preference key.
                piste.setDifficulty(RoutesHelper.changeNotSupportedDifficulties(piste.getDifficulty()));

                // A type must be switched on in the preferences (off by default) unless allTypes
                // is set. The difficulty and the speed-interval keys default to shown, so only an
                // explicit false hides a route.
                boolean isShowableRoute =
                        (prefs.getBoolean(piste.getType(), false)//Type(freestyle,snowboard...)
                        || allTypes);
                if (isShowableRoute &&
                        prefs.getBoolean(piste.getDifficulty(), true) &&
                        prefs.getBoolean(speedAverage, true)) {

                    ItemRoute item = new ItemRoute();
                    item.setId(Integer.toString(piste.getId()));
                    item.setRef(piste.getRef());
                    item.setName(piste.getName());
                    item.setDifficulty(piste.getDifficulty());
                    item.setTime(piste.getTime());
                    item.setType(piste.getType());
                    item.setTempsEnHores(time);
                    item.setLength(piste.getLength());
                    item.setPageId(piste.getPage_id());
                    items.add(item);
                }

            }
            if (listener != null) {
                ui(() -> listener.onFinished(items));
            }
        });
    }

    public static void getResortAreaId(Context context, DBManager.IntegerListener listener) {
        thread(() -> {
            List<PoisDyn_Area> poisDyn_Areas = dbPoisDynamic(context).areaDao().getItemsTypeStationArea();
            if (listener != null) {
                // Uses the id of the first station-type area, or -1 when the query returns null or
                // no rows.
                ui(() -> listener.onFinish(poisDyn_Areas != null && !poisDyn_Areas.isEmpty() ? poisDyn_Areas.get(0).getId() : -1));
            }
        });
    }

    /**
     * Builds the geofence polygon from the area's nodes in DAO order. An area without nodes gives
     * an empty point list.
     */
    public static void getResortAreaNodes(Context context, int areaId, final DBManagerPoisDynamic.PoligonGeofenceListener listener) {
        thread(() -> {
            PoligonGeofence poligonGeofence = new PoligonGeofence();
            List<PoisDyn_AreaNode> poisDyn_AreaNodes = dbPoisDynamic(context).areaNodeDao().getItems(areaId);
            ArrayList<LatLng> latLngs = new ArrayList<>();
            for (PoisDyn_AreaNode item : poisDyn_AreaNodes) {
                latLngs.add(new LatLng(item.getLat(), item.getLon()));
            }
            poligonGeofence.setmLatLngArray(latLngs);
            if (listener != null) {
                ui(() -> listener.onFinished(poligonGeofence));
            }
        });
    }

    /**
     * Runs synchronously and returns every vertex row as a navigation vertex. No resort filter is
     * applied here.
     */
    public static ArrayList<VertexPoi> initNavigatorVertexs(Context context) {
        ArrayList<VertexPoi> allVertex = new ArrayList<>();

        List<PoisDyn_Vertex> vertexs = dbPoisDynamic(context).vertexDao().getAllItems();
        for (PoisDyn_Vertex vertex : vertexs) {
            allVertex.add(new VertexPoi(vertex.getId(), vertex.getType(), vertex.getRef_id(), vertex.getLat(), vertex.getLon()));
        }

        return allVertex;
    }

    /**
     * Parses the stored version as a number and returns 0 when there is none. Unlike getDBVersion,
     * a value that is not numeric makes Double.parseDouble throw.
     */
    public static double getNewDBVersion(Context context){
        PoisDyn_ResortMetadata version = dbPoisDynamic(context).resortMetadataDao().getVersion(Globalvariables.getIdResort(context));
        if(version != null && !TextUtils.isEmpty(version.get_value())){
            return Double.parseDouble(version.get_value());
        }
        return 0;
    }
    /**
     * Same as getNewDBVersion, but it uses the DAO lookup that takes no resort id.
     */
    public static double getDBVersionNoResort(Context context){
        PoisDyn_ResortMetadata version = dbPoisDynamic(context).resortMetadataDao().getVersion();
        if(version != null && !TextUtils.isEmpty(version.get_value())){
            return Double.parseDouble(version.get_value());
        }
        return 0;

    }

    /**
     * Builds one polyline per slope from pistesAmbNodes, so getSlopesFromDatabase must have run
     * first. Slopes with a null difficulty are skipped.
     */
    public static ArrayList<ItemLine> getSlopesLines(Context context, LayerItem layer, String referenceSelected) {
        ArrayList<ItemLine> pistesLines = new ArrayList<>();
        for (Map.Entry<ItemPiste, List<ItemPisteNode>> entry : pistesAmbNodes.entrySet()) {
            ItemPiste pista = entry.getKey();
            String dificultat = pista.getDificultat();
            List<ItemPisteNode> nodes = entry.getValue();
            if (dificultat != null) {
                // The opacity rules are the same as in getLiftsLines: 0 when rendering is off, and
                // 38 for a closed slope when the season navigator and opening states apply.
                int opacity = 255;
                if (layer.getRender_lift_slopes() == 0) {
                    opacity = 0;
                } else {
                    if (Globalvariables.hasNavigatorWinter() && SharedPreferencesHelper.getInstance(context).getString("seasonMode", "winter").equals("winter") || Globalvariables.hasNavigatorSummer() && SharedPreferencesHelper.getInstance(context).getString("seasonMode", "winter").equals("summer")) {
                        if (Globalvariables.isConsiderOpeningState() && pista.getOpeningState() == 0) {
                            opacity = 38;
                        }
                    }
                }
                int drawableID = ContextCompat.getColor(context, R.color.black_slope);
                // Maps difficulty to color, for example "easy" to blue and "intermediate" to red.
                // Any other value keeps the black_slope default.
                switch (dificultat) {
                    case "novice":
                        drawableID = ContextCompat.getColor(context, R.color.green_slope);
                        break;
                    case "easy":
                        drawableID = ContextCompat.getColor(context, R.color.blue_slope);
                        break;
                    case "expert":
                    case "advanced":
                        drawableID = ContextCompat.getColor(context, R.color.black_slope);
                        break;
                    case "intermediate":
                        drawableID = ContextCompat.getColor(context, R.color.red_slope);
                        break;
                    case "freeride":
                        drawableID = ContextCompat.getColor(context, R.color.freeride_slope);
                        break;
                }
                ItemLine pistesLine = new ItemLine();
                pistesLine.idPista = entry.getKey().getIdPiste();
                pistesLine.lineOptions = new PolylineOptions();
                pistesLine.lineOptions.zIndex(3);//Definirem el indexpark que tenim a la layer de polylines perque surti per sobre les altres rutes.
                pistesLine.lineOptions.width(5);
                int color = Color.argb(opacity, Color.red(drawableID), Color.green(drawableID), Color.blue(drawableID));
                pistesLine.setColor(color);
                Collator collator = Collator.getInstance();
                collator.setStrength(Collator.NO_DECOMPOSITION);
                if (!TextUtils.isEmpty(referenceSelected)){
                    // Runs only for a non-empty selection. Slopes loaded by getSlopesFromDatabase
                    // have at least an empty reference, so the comparison has a value to work on.
                    if (pista.getReference().equals(referenceSelected)) {
                        color = ContextCompat.getColor(context, R.color.highlight_slope);
                        pistesLine.lineOptions.width(9);
                        pistesLine.lineOptions.zIndex(5);
                        pistesLine.setSelected(true);
                    }
                }
                pistesLine.lineOptions.color(color);

                // Consecutive nodes are added as pairs, which repeats the inner points, as in the
                // other line builders.
                for (int i = 0; i < nodes.size() - 1; i++) {
                    ItemPisteNode node = nodes.get(i);
                    LatLng latLng = new LatLng(node.getLat(), node.getLon());

                    ItemPisteNode nodeNext = nodes.get(i + 1);
                    LatLng latLngNext = new LatLng(nodeNext.getLat(), nodeNext.getLon());
                    pistesLine.lineOptions.add(latLng, latLngNext);
                }
                pistesLines.add(pistesLine);
            }
        }
        return pistesLines;
    }

    /**
     * Reads the navigation edges through the legacy SQLite helper. Each edge comes with both
     * endpoint coordinates from the vertex table, and closed installations are dropped when asked.
     * It also counts aerial-way segments per name into the caller's map. The database is closed
     * before returning.
     */
    public static List<EdgePoi> initEdges(Context context, boolean considerOpeningState, HashMap<String, Integer> aerialwayList) {
        List<EdgePoi> list = new ArrayList<>();
        try {

            // Reopens the shared helper's database if an earlier call closed it, because the
            // finally block below always closes it.
            if (!DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().isOpen()) {
                DataBaseHelperSkitudePois_Dynamic.getInstance(context).openDataBase();
            }
            DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().beginTransaction();
            // The LEFT JOINs combined with the NOT NULL checks leave out any edge whose endpoint
            // vertex is missing or has no coordinates. Only edges of the current resort are kept.
            String sql = "SELECT Edge.*, v1.lat AS n1lat, v1.lon AS n1lon, v2.lat AS n2lat, v2.lon AS n2lon FROM Edge LEFT JOIN Vertex AS v1 ON Edge.n1_id = v1.id LEFT JOIN Vertex AS v2 ON Edge.n2_id = v2.id WHERE v1.lat IS NOT NULL AND v1.lon IS NOT NULL AND v2.lat IS NOT NULL AND v2.lon IS NOT NULL AND Edge.resort_id ="+Globalvariables.getIdResort(context);


            Cursor cursor = null;
            try {

                cursor = DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        String type = cursor.getString(cursor.getColumnIndex("type"));
                        String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        int n1_id = cursor.getInt(cursor.getColumnIndex("n1_id"));
                        int n2_id = cursor.getInt(cursor.getColumnIndex("n2_id"));
                        int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                        int durationsec = cursor.getInt(cursor.getColumnIndex("durationsec"));
                        long ref_id = cursor.getLong(cursor.getColumnIndex("ref_id"));
                        double n1lat = cursor.getDouble(cursor.getColumnIndex("n1lat"));
                        double n1lon = cursor.getDouble(cursor.getColumnIndex("n1lon"));
                        double n2lat = cursor.getDouble(cursor.getColumnIndex("n2lat"));
                        double n2lon = cursor.getDouble(cursor.getColumnIndex("n2lon"));
                        double distance = cursor.getDouble(cursor.getColumnIndex("distance"));
                        Integer openingState = 1;

                        // When opening states apply and the table has a feature_id column, the
                        // state is looked up in openInstallationsIds. A missing entry counts as
                        // open (1), and only state 0 removes the edge.
                        if (considerOpeningState) {
                            int columnFeatureId = cursor.getColumnIndex("feature_id");
                            if (columnFeatureId != -1) {
                                Integer featureId = cursor.getInt(columnFeatureId);
                                openingState = openInstallationsIds.get(featureId);
                                if (openingState == null) {
                                    openingState = 1;
                                }
                            }
                        }

                        if (openingState != 0) {
                            EdgePoi edge = new EdgePoi(id, type, subtype, name, n1_id, n2_id, duration, durationsec, ref_id, n1lat, n1lon, n2lat, n2lon, distance);
                            list.add(edge);
                            // Counts segments per aerial-way name in the caller's map. For
                            // example, two "Aerialway" edges named X leave X mapped to 2.
                            if (edge.type.equals("Aerialway")) {//Mirem si aquest Aerialway existeix a la llista.
                                String nomAerialway = edge.name;
                                Integer numTrams = aerialwayList.get(nomAerialway);
                                if (numTrams == null) {
                                    aerialwayList.put(nomAerialway, 1);
                                } else {
                                    numTrams++;
                                    aerialwayList.put(nomAerialway, numTrams);
                                }
                            }
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {//Si no existeix la table
                // Any read error, such as a missing column making getColumnIndex return -1, ends
                // the loop but keeps the edges already added. Errors whose message contains "no
                // such table" are not logged.
                String message = e.getMessage();
                if (!message.contains("no such table")) {
                    String errorMessage = "Table from SkitudePoisDynamic - conversion to Room Error: AerialWay";
                    Log.e("Room", errorMessage);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Marks the transaction successful so that endTransaction in the finally block commits
            // rather than rolls back.
            if (DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().isOpen()) {
                if (DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().inTransaction()) {
                    DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().setTransactionSuccessful();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Always ends any open transaction and closes the database, so the next call must
            // reopen it at the top.
            if (DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().isOpen()) {
                if (DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().inTransaction()) {
                    DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().endTransaction();
                }
            }
            DataBaseHelperSkitudePois_Dynamic.getInstance(context).getMyDataBase().close();
        }
        return list;
    }


    public interface AerialWayListener {
        void onReceived(PoisDyn_AerialWay item);
    }

    public interface InstalationItemsListener {
        void onFinished(List<InstalationItem> items);
    }

    /**
     * Receives the filtered route list from getRoutesList. It is called only when the listener is
     * not null.
     */
    public interface ItemRoutesListener {
        void onFinished(ArrayList<ItemRoute> items);
    }


    public interface PoligonGeofencesListener {
        void onFinished(List<PoligonGeofence> items);
    }

    /**
     * Receives the area polygon from getResortAreaNodes, which may hold no points.
     */
    public interface PoligonGeofenceListener {
        void onFinished(PoligonGeofence item);
    }

    public interface ArrayInstalationsListener {
        void onFinished(List<InstalationItem> item);
    }

    public interface ItemPisteNodesListener {
        void onFinished(List<ItemPisteNode> items);
    }

    public interface ItemPisteNodeListener {
        void onFinished(List<ItemPisteNode> items);
    }

    /**
     * Receives the route points from loadRoutePointsFromDB in node order.
     */
    public interface LatLngsListener {
        void onFinished(ArrayList<LatLng> items);
    }

    public interface VertexPoisListener {
        void onFinished(ArrayList<VertexPoi> items);
    }
}

/*
 * Computes ski-resort routes between two coordinates. The constructor loads vertices and edges
 * from DBManagerPoisDynamic. calculateRoute snaps both ends to graph nodes and, if needed, appends
 * a temporary custom edge from the raw start position. It then builds a directed weighted graph
 * for the chosen criteria, runs Dijkstra, and turns the node list into JSON stages with distance,
 * time, polyline points, icons and turn directions. listEdgePoi is shared across calls and changed
 * by them, and aerialWaysNodes is filled once at construction and read when weighting lifts.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.poi.PointSegment;
import com.syrivan.skitudelibrary.poi.Segment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigatorHelper {

    /**
     * Converts metres to seconds for non-lift travel; for example, 110 m / 5.5 = 20 s.
     */
    private static final double SPEED = 5.5; // 5.5 metros por segundo
    private  ArrayList<VertexPoi> listVertexPoi;
    private  ArrayList<EdgePoi> listEdgePoi;
    /**
     * Filled by DBManagerPoisDynamic.initEdges during construction. getWeight reads the count
     * stored under an aerialway edge's name and divides that lift's ride time by it.
     */
    private HashMap<String, Integer> aerialWaysNodes = new HashMap<>(); //Para contar cuantos elementos ofrece una telesilla
    private Context mContext;



    /**
     * Dijkstra node keyed by the decimal string of a node id. minDistance starts at infinity and
     * previous at null, so a graph can be searched only once. compareTo orders by minDistance, so
     * the PriorityQueue polls the closest vertex first.
     */
    class Vertex implements Comparable<Vertex>{
        public final String name;
        public ArrayList<Edge> adjacencies = new ArrayList<Edge>();
        public double minDistance = Double.POSITIVE_INFINITY;
        public Vertex previous;
        public Vertex(String argName) { name = argName; }
        public String toString() { return name; }
        public int compareTo(Vertex other){
            return Double.compare(minDistance, other.minDistance);
        }
    }

    /**
     * Directed edge toward target; weight comes from getWeight for the current criteria.
     */
    class Edge{
        public final Vertex target;
        public final double weight;
        public Edge(Vertex argTarget, double argWeight)
        { target = argTarget; weight = argWeight; }
    }

    /**
     * Registers the open installation ids before any loading. Closed installations are filtered
     * out of the edges only when the global flag is on and forceOpeningState is false.
     * aerialWaysNodes is passed in to be filled with per-lift counts.
     */
    public NavigatorHelper(Context context, Map<Integer,Integer> openInstallationsIds, boolean forceOpeningState) {
        DBManagerPoisDynamic.setOpenInstallationsIds(openInstallationsIds);
        boolean consider_opening_state = Globalvariables.isConsiderOpeningState();
        listVertexPoi = new ArrayList<>(DBManagerPoisDynamic.initNavigatorVertexs(context));
        listEdgePoi = new ArrayList<>(DBManagerPoisDynamic.initEdges(context, (consider_opening_state && !forceOpeningState), aerialWaysNodes));
        this.mContext = context;
    }

    // Este metodo es el que se llama externamente para calcular una ruta
    public JSONObject calculateRoute(double fromLat,double fromLong, double toLat, double toLong, String criteria, boolean isInitialPosition) {
        // An empty node list still yields a route with no stages and zero totals; a thrown
        // exception is printed and null is returned.
        List<String> stackNodes = calculateRouteMinim(fromLat,fromLong,toLat,toLong, criteria, isInitialPosition);
        try {
            return graphRoute2JSON(stackNodes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the node ids of the cheapest path from the start node to the end node, source first,
     * or an empty list when the source is not in the graph.
     */
    private List<String> calculateRouteMinim(double fromLat,
                                             double fromLong, double toLat, double toLong, String criteria,
                                             boolean isInitialPosition) {

        List<String> stackNodes = new ArrayList<>();
        // averiguo los nodos inicial y final de la ruta
        String nd1 = getNearestNode(fromLat, fromLong,isInitialPosition);
        // Only the start uses isInitialPosition; when it is true, getNearestNode ignores vertices
        // and snaps to an aerialway or piste endpoint.
        String nd2 = getNearestNode(toLat, toLong, false);

        // Matches an edge whose ref_id equals the start node id; its labels may be copied onto the
        // custom link below.
        EdgePoi edgePoi = findEdgeByRefId(nd1);
        VertexPoi vertexPoi = findVertexById(nd1);

        // Great-circle distance in metres from the raw start to the chosen start vertex.
        double dist1 = calcularDistancia(fromLat,fromLong, vertexPoi.lat, vertexPoi.lon);

        // Verificar si hay un tipo Link creado como enlace que siempre esta en la ultima posicion
        if(listEdgePoi.size()>0 ){
            EdgePoi lastEdgePoi = listEdgePoi.get(listEdgePoi.size()-1);
            if(lastEdgePoi.isCustom){// es un enlace creado anteriormente y debe ser borrado
                listEdgePoi.remove(listEdgePoi.size()-1);
            }
        }
        boolean createEdgeFromPositionToVertex = (dist1 > 20); //Solo si la distancia es superior a 20m es necesario crear un enlace nuevo
        EdgePoi customEdgePoi;

        if(createEdgeFromPositionToVertex){ //Creamos un tramo nuevo desde la posicion hasta el Nodo de arranque
            String type, subtype, name;
            // The matched edge's name, type and subtype are reused only when its distance field is
            // under 30.0. Otherwise the link is labelled type Link with an empty name and subtype,
            // which graphRoute2JSON gives no icon.
            if(edgePoi!=null && edgePoi.distance<30.0){// la distancia desde el nodo al destino cercano debe ser minima
                name = edgePoi.name;
                type = edgePoi.type;
                subtype = edgePoi.subtype;
            }else{
                name = "";
                type = "Link";
                subtype = "";
            }
            double newPositionLat = vertexPoi.lat;
            double newPositionLon = vertexPoi.lon;
            int id_vertex = Integer.parseInt(nd1);
            // Joins the raw position to the start vertex and stores dist1 / 1000 as the distance,
            // matching the *1000 conversions elsewhere (for example, 45 m becomes 0.045). The
            // trailing true marks it custom so the next call removes it.
            customEdgePoi = new EdgePoi(0,type,subtype,name,0,id_vertex,0, 0,-10, fromLat, fromLong, newPositionLat,newPositionLon, (dist1/1000), true);
            listEdgePoi.add(customEdgePoi);
            // Routing now starts from the position's own node id "0" instead of the snapped
            // vertex.
            nd1 = "0"; //El nodo inicial es la posicion
        }

        // creo el grafo con los tramos de la base de datos
        HashMap<String, Vertex> graph = initGraph(criteria);

        Vertex sourceNodeGraph = graph.get(nd1);
        Vertex targetNodeGraph;

        // Verifico que sea distinto de null en el caso de que el grafo no tenga el nodo inicial
        if(sourceNodeGraph != null){
            computePaths(sourceNodeGraph);
            // If nd2 is unreachable, its previous stays null and the path holds only that node; if
            // nd2 is not in the graph, the path is empty.
            targetNodeGraph = graph.get(nd2);
            List<Vertex> path = getShortestPathTo(targetNodeGraph);

            for (int i=0; i<path.size(); i++) {
                Vertex ni = path.get(i);
                stackNodes.add(ni.name);
            }
        }
        return stackNodes;
    }


    /**
     * Builds the graph in two passes. The first creates a vertex for every n1_id; a duplicate id
     * overwrites an earlier one, which is harmless because no adjacencies exist yet. The second
     * creates any missing n2 vertex and adds one directed edge n1 to n2 per EdgePoi, so travel in
     * the reverse direction needs its own EdgePoi.
     */
    private HashMap<String, Vertex> initGraph(String criteria){
        HashMap<String, Vertex> graph = new HashMap<>();
        // Añado primero todos los nodos

        for (int i=0; i<listEdgePoi.size(); i++) {
            EdgePoi edgePoi = listEdgePoi.get(i);
            Vertex v1 = new Vertex(edgePoi.n1_id + "");
            graph.put(edgePoi.n1_id+"", v1);
        }
        // ahora doy valores a los adyacentes

        for (int i=0; i<listEdgePoi.size(); i++) {
            EdgePoi edgePoi = listEdgePoi.get(i);
            Vertex v1;
            Vertex v2 = graph.get(edgePoi.n2_id+"");
            if(v2 == null){
                v2 = new Vertex(edgePoi.n2_id+"");
                graph.put(edgePoi.n2_id+"", v2);
            }

            Edge edgePoiEdge = new Edge(v2, getWeight(edgePoi, criteria));
            v1 = graph.get(edgePoi.n1_id+"");
            v1.adjacencies.add(edgePoiEdge);
        }

        return graph;
    }

    /**
     * With "time", the weight is seconds. A lift's 60*duration+durationsec is split by its count
     * in aerialWaysNodes; for example, 6 min 30 s = 390 s with count 3 gives 130 per edge. Other
     * edges use distance*1000/SPEED. With "difficulty", piste subtypes cost 1 to 9 and every other
     * edge costs 1. Any other criteria uses the raw distance field.
     */
    private double getWeight(EdgePoi edgePoi, String criteria){
        double weight;
        if(criteria.equals("time")){
           if(edgePoi.type.equals("Aerialway")){
               double timeP = ((60*edgePoi.duration)+edgePoi.durationsec);
               String containerPoiId = edgePoi.name;
               boolean containerAerialwayPoiInMap = aerialWaysNodes.get(containerPoiId)!=null; //Miro si lo contiene
               int totalItemsInContainer = containerAerialwayPoiInMap ? aerialWaysNodes.get(containerPoiId) : 1;
               weight = timeP/totalItemsInContainer;
           }else{
               weight = (edgePoi.distance * 1000.0)/SPEED;
           }
        }else if(criteria.equals("difficulty")){
            if(edgePoi.type.equals("Pistenode")){
                switch (edgePoi.subtype) {
                    case "novice":
                        weight = 1;
                        break;
                    case "easy":
                        weight = 3;
                        break;
                    case "intermediate":
                        weight = 5;
                        break;
                    case "expert":
                        weight = 7;
                        break;
                    case "advanced":
                        weight = 7;
                        break;
                    case "freeride":
                        weight = 9;
                        break;
                    default:
                        weight = 1;
                }
            }else{
                weight = 1;
            }
        }else{
            weight = edgePoi.distance;
        }
        return weight;
    }


    /**
     * Weighs two candidates. The first is the nearest vertex by great-circle metres; it is skipped
     * when isInitialPosition is true, so dist1 stays at MAX_VALUE and an edge always wins. The
     * second is the nearest aerialway or piste edge by planar segment distance, as scaled by
     * distanceFrom. The smaller value decides; a tie goes to the edge. An edge yields its n1 when
     * distanceFrom's key is 0 and its n2 otherwise.
     */
    private String getNearestNode(double fromLat, double fromLong, boolean isInitialPosition) {

        double dist2, dist1;
        VertexPoi nearestVertexPoi = null;
        EdgePoi nearestEdgePoi = null;
        boolean isN1 = true;
        // Calculo la distancia min de vertex point
        // recorro la lista de vertex para sacar el menor
        dist1 = Double.MAX_VALUE;
        if(!isInitialPosition){
            for (int i=0; i<listVertexPoi.size(); i++) {
                VertexPoi vertexPoi = listVertexPoi.get(i);
                double distActual = calcularDistancia(vertexPoi.lat,
                        vertexPoi.lon, fromLat, fromLong);
                if (distActual < dist1) {
                    dist1 = distActual;
                    nearestVertexPoi = vertexPoi;
                    // si la distancia es menor a 5 metros cogemos este nodo sin mirar los otros
                    if(dist1<5){
                        break;
                    }
                }
            }
        }



        dist2 = Double.MAX_VALUE;
        SparseArray<Double> dist;
        NavigatorSegment segment;
        PointSegment p1, p2, position;
        //Realizo lo mismo para los nodos del link
        dist = new SparseArray<Double>();
        for (int i=0; i<listEdgePoi.size(); i++) {
            EdgePoi edgePoi = listEdgePoi.get(i);
            if(edgePoi.type.equals("Aerialway") || edgePoi.type.equals("Pistenode") ){// para un edge esto es tratar cada edge como un segmento
                p1 = new PointSegment(edgePoi.n1lat, edgePoi.n1lon);
                p2 = new PointSegment(edgePoi.n2lat, edgePoi.n2lon);

                position = new PointSegment(fromLat, fromLong);
                segment  = new NavigatorSegment(p1, p2);
                dist = distanceFrom(segment, position);
                // distanceFrom always stores exactly one entry, so index 0 holds both the distance
                // and the endpoint key.
                if(dist.valueAt(0)<dist2){
                    dist2 = dist.valueAt(0);
                    nearestEdgePoi = edgePoi;
                    isN1 = dist.keyAt(0) == 0;
                }
            }
        }
        String node ="";

        if(dist1<dist2){ // se coge el nodo
            node = String.valueOf(nearestVertexPoi.id);
        }else{ //se va a coger el edge y el nodo mas cercano a ese punto tiene que ser obtenido
            // Key 0 means the projection falls at or before the start of the segment. A projection
            // past the end, or inside the segment, gives key 1 and so picks n2. The result is ""
            // only when no aerialway or piste edge was found.
            if(isN1){
                if(nearestEdgePoi!=null)
                    node = String.valueOf(nearestEdgePoi.n1_id);
            }else{
                node = String.valueOf(nearestEdgePoi.n2_id);
            }
        }
       return node;
    }

    //Calcula  la distancia entre dos puntos
    private double calcularDistancia(double lat1, double lng1, double lat2, double lng2) {
        // Spherical law of cosines. The central angle is converted to degrees, then scaled by 60
        // and by 1.1515 to statute miles, by 1.609344 to km, and by 1000 to metres. One degree of
        // latitude gives 60*1.1515*1.609344*1000 ≈ 111189 m.
        double theta = lng1 - lng2;
        double dist = Math.sin(Math.PI * lat1/180) * Math.sin(Math.PI * lat2/180) +
                Math.cos(Math.PI * lat1/180) * Math.cos(Math.PI * lat2/180) *
                        Math.cos(Math.PI * theta/180);
        dist = Math.acos(dist);
        dist = 180 * dist/ Math.PI;
        dist = dist * 60 * 1.1515;
        dist = dist *1.609344;
        return dist*1000; // en metros
    }


    /**
     * Walks consecutive node pairs, finds the edge n1 to n2, and groups consecutive edges sharing
     * a name into one stage. A stage is closed when the name changes or at the final node.
     * Distances are summed in km and emitted in metres; times are emitted in seconds and as text.
     * Adjacent stages then get a turn direction.
     */
    private JSONObject graphRoute2JSON(List<String> stackNodes) throws JSONException {

        JSONObject general;
        JSONArray points = null;
        JSONObject stage = null;
        JSONObject route = new JSONObject();
        JSONArray stages = new JSONArray();

        String timeFormatted;
        String instruction;
        String lastStep;
        String stage_name = "";
        String safeNode;
        double distanceStage = 0,totalDistance = 0;

        double totalTimeSec = 0;
        double timeStage;

        int lifts = 0, slopes = 0;

        EdgePoi edgePoi;

        if(stackNodes.size()>0){ // si no se pudo crear la ruta simplemente devuelvo un JSON vacio
            for (int i=0; i<stackNodes.size(); i++) {// Esto se repetira para formar los pasos
                safeNode = stackNodes.get(i);
                lastStep = i+1 == stackNodes.size()
                        ? null
                        : stackNodes.get(i+1);

                if(lastStep==null){
                    // At the final node there is no outgoing edge, so the open stage's first edge
                    // is reused. Its name equals stage_name, so stepChanged is false and lastEdge
                    // alone closes the stage.
                    edgePoi = findEdgeByRefId(stage.getString("refid"));
                }else{
                    edgePoi = findEdgeByN1ID(safeNode, lastStep);
                }
                // Null when no edge runs from this node to the next. Such a step neither changes
                // the stage nor adds distance or points.
                boolean isValidEdge = (edgePoi != null); //Esto no sucede si desde el nodo hasta la posicion es solo un link
                boolean stepChanged = (i!=0) && isValidEdge && !stage_name.equals(edgePoi.name);
                boolean newStep = stepChanged || (i==0);
                boolean lastEdge = i+1 == stackNodes.size();
                // Cerrar stage
                if(stepChanged || lastEdge){
                    double currStageDist = roundTwoDecimals(distanceStage * 1000);

                    EdgePoi firstEdgePoi = findEdgeByRefId(stage.getString("refid"));
                    double duration = firstEdgePoi.duration;
                    double durationSec = firstEdgePoi.durationsec;

                    double time;
                    // Lift stages use the first edge's stored duration. Other stages use distance
                    // over SPEED; for example, 0.33 km gives 330 / 5.5 = 60 s, formatted as "1m
                    // 0s".
                    if(duration==0 && durationSec==0){
                        time = (distanceStage*1000)/SPEED;
                    }else{
                        time = ((60*duration)+durationSec);
                    }
                    timeStage = time;
                    totalTimeSec += timeStage;

                    timeFormatted = timeFormatted(time);
                    stage.put("distance", currStageDist);
                    stage.put("timesec", (int)time);
                    stage.put("time", timeFormatted);
                    stage.put("points", points);
                    stages.put(stage);
                }
                //nuevo road
                if(newStep){
                    points = new JSONArray();
                    stage = new JSONObject();
                    stage.put("refid", edgePoi.ref_id + "");
                    stage_name = edgePoi.name;
                    String stage_type = edgePoi.type;
                    stage.put("name",stage_name);
                    stage.put("type", stage_type);

                    switch (stage_type) {
                        case "Aerialway":
                            lifts ++;
                            break;
                        case "Pistenode":
                            slopes++;
                            break;
                    }
                    if(stage_type.equals("Link")){
                        stage.put("subtype", "");
                        stage.put("icon", "");
                    }else{
                        stage.put("subtype", edgePoi.subtype);
                        stage.put("icon", getIcon(edgePoi.subtype));
                    }
                    distanceStage = 0;
                }

                // Points form a flat array of lat, lon pairs. An edge's n1 is skipped when it
                // equals the last stored pair, so edges A to B then B to C give A, B, C rather
                // than A, B, B, C. The match uses exact double equality.
                if(!lastEdge && edgePoi!=null){
                    double lastPointLat, lastPointLon;
                    totalDistance +=edgePoi.distance;
                    distanceStage+=edgePoi.distance;

                    // Comprobar que el punto anterior no coincide con el punto de inicio del edge
                    if(points.length()>=2){
                        lastPointLat = points.getDouble(points.length()-2);
                        lastPointLon = points.getDouble(points.length()-1);
                        boolean validPointLink = (edgePoi.n1lat!=lastPointLat || edgePoi.n1lon!=lastPointLon)?true:false;
                        if(validPointLink){
                            points.put(edgePoi.n1lat);
                            points.put(edgePoi.n1lon);
                        }
                    }else{
                        points.put(edgePoi.n1lat);
                        points.put(edgePoi.n1lon);
                    }
                    points.put(edgePoi.n2lat);
                    points.put(edgePoi.n2lon);
                }
            }

            // Calcular instrucciones
            for(int i=0;i<stages.length()-1;i++){
                JSONObject stage1 = stages.getJSONObject(i);
                JSONObject stage2 = stages.getJSONObject(i+1);

                instruction = instructionFromSteps(stage1, stage2);
                if(instruction!=null)
                    stage1.put("direction", instruction);
            }

        }

        general = new JSONObject();
        general.put("resortid", Globalvariables.getIdResort(mContext));
        general.put("lifts", lifts);
        general.put("slopes", slopes);
        general.put("distance", roundTwoDecimals(totalDistance*1000));
        // timesec is the unrounded double sum of the stage times, while each stage stores its own
        // time truncated to int.
        general.put("timesec", totalTimeSec);
        general.put("time", timeFormatted(totalTimeSec));
        JSONArray generalArray = new JSONArray();
        generalArray.put(general);

        route.put("stage", stages);
        route.put("general", generalArray);
        return route;
    }


    /**
     * Maps a lift or piste subtype to an icon name; several lift kinds share icon_chairlift, and
     * an unknown subtype gives "".
     */
    public String getIcon(String subtype){
        String icon;
        switch (subtype){
            case "chair_lift":
                icon = "icon_chairlift";
                break;
            case "pylon":
                icon = "icon_chairlift";
                break;
            case "station":
                icon = "icon_chairlift";
                break;
            case "gondola":
                icon = "icon_gondola";
                break;
            case "platter":
                icon = "icon_chairlift";
                break;
            case "t-bar":
                icon = "icon_tbar";
                break;
            case "j-bar":
                icon = "icon_tbar";
                break;
            case "rope_tow":
                icon = "icon_rope_tow";
                break;
            case "mixed_lift":
                icon = "icon_chairlift";
                break;
            case "magic_carpet":
                icon = "icon_magiccarpet";
                break;
            case "cable_car":
                icon = "icon_gondola";
                break;
            case "novice":
                icon = "icon_pistav";
                break;
            case "easy":
                icon = "icon_pistaa";
                break;
            case "intermediate":
                icon = "icon_pistar";
                break;
            case "advanced":
                icon = "icon_pistan";
                break;
            case "expert":
                icon = "icon_pistan";
                break;
            case "freeride":
                icon = "icon_pistaf";
                break;
            default:
                icon = "";
                break;
        }
        return icon;
    }

    /**
     * DecimalFormat follows the default locale and may use a comma, so the comma is replaced
     * before parsing. "#.##" has no grouping, so no thousands separators appear. For example,
     * 1234.567 becomes "1234.57" and then 1234.57.
     */
    double roundTwoDecimals(double num){
        DecimalFormat df_obj = new DecimalFormat("#.##");
        df_obj.setMinimumFractionDigits(2);
         return Double.valueOf(df_obj.format(num).replace(",", "."));
    }

    /**
     * Linear scan returning the first vertex with this id, or null. A non-numeric id throws
     * NumberFormatException.
     */
    private  VertexPoi findVertexById(String id){
        VertexPoi aux;
        long id_number = Long.parseLong(id);
        for(int i=0;i<listVertexPoi.size();i++){
            aux = listVertexPoi.get(i);
            if(aux.id == id_number){
                return aux;
            }
        }
        return null;
    }

    /**
     * Linear scan for the first edge whose ref_id matches, or null. graphRoute2JSON uses this to
     * recover a stage's first edge from its stored "refid".
     */
    private EdgePoi findEdgeByRefId(String ref_id){
        EdgePoi edgePoi;
        long id_number = Long.parseLong(ref_id);
        for(int i=0;i<listEdgePoi.size();i++){
            edgePoi  = listEdgePoi.get(i);
            if(edgePoi.ref_id == id_number){
                return edgePoi;
            }
        }
        return null;
    }
    /**
     * Returns the first edge running exactly from n1id to n2id; the reverse direction does not
     * match.
     */
    private EdgePoi findEdgeByN1ID(String n1id,String n2id){

        int n1 = Integer.parseInt(n1id);
        int n2 = Integer.parseInt(n2id);
        EdgePoi edgePoi;

        for(int i=0;i<listEdgePoi.size();i++){
            edgePoi = listEdgePoi.get(i);
            if(edgePoi.n1_id == n1 && edgePoi.n2_id == n2){
                return edgePoi;
            }
        }
        return null;
    }


    /**
     * Truncates to whole seconds and omits hours when there are none. For example, 3725 s gives 1
     * h, (62 % 60) = 2 min and 5 s, written as "1h 2m 5s", while 125 s gives "2m 5s".
     */
    public String timeFormatted(double time){
        //Time
        String timeFormatted;
        int min;
        int secondsDuration = (int) (time % 60);
        min  = (int) (time / 60) % 60 ;
        int hours = (int) (time / (60 * 60));

        if (hours == 0){
            timeFormatted = min +"m "+ secondsDuration  +"s";
        }else{
            timeFormatted = hours +"h "+min +"m "+ secondsDuration  +"s";
        }
        return timeFormatted;
    }


    // Algoritmo Dijkstra
    private void computePaths(Vertex source)
    {
        source.minDistance = 0.;
        PriorityQueue<Vertex> vertexQueue = new PriorityQueue<>();
        vertexQueue.add(source);
        while (!vertexQueue.isEmpty()) {
            Vertex u = vertexQueue.poll();

            // Visit each adjacency of u
            for (int i = 0; i < u.adjacencies.size(); i++) {
                Edge e = u.adjacencies.get(i);
                Vertex v = e.target;
                double weight = e.weight;
                double distanceThroughU = u.minDistance + weight;
                if (distanceThroughU < v.minDistance) {
                    vertexQueue.remove(v);
                    v.minDistance = distanceThroughU ;
                    v.previous = u;
                    vertexQueue.add(v);
                }
            }
        }

    }

    // camina desde el target hacia el source en los elementos previos
    private List<Vertex> getShortestPathTo(Vertex target)
    {
        List<Vertex> path = new ArrayList<>();
        for (Vertex vertex = target; vertex != null; vertex = vertex.previous)
            path.add(vertex);

        Collections.reverse(path);
        return path;
    }

    //Calcula la distancia de un punto a un segmento; la clave indica si el punto mas cercano es el inicio (0)
    public SparseArray<Double> distanceFrom(NavigatorSegment segment, PointSegment position){
        SparseArray<Double> dist = new SparseArray<Double>();
        if(segment!=null){
            PointSegment p1 = new PointSegment(segment.a.getLat(), segment.a.getLon());
            PointSegment p2 = new PointSegment(segment.b.getLat(), segment.b.getLon());

            PointSegment v = new PointSegment((p2.lat-p1.lat), (p2.lon-p1.lon));
            PointSegment w = new PointSegment((position.lat-p1.lat),(position.lon-p1.lon));

            double c1 = dotProduct(w,v);
            double c2 = dotProduct(v,v);
            double distIn;
            int position2 = 0;

            if( c1 <= 0.0d )
                distIn = distance(position,p1);
            else if( c2 <= c1 ){
                distIn = distance(position,p2);
                position2 = 1;
            }else{
                double b = c1 / c2;
                PointSegment Pb = new PointSegment((p1.lat+b*v.lat), (p1.lon+b*v.lon));
                distIn = distance(position, Pb);
                position2 = 1;
            }
            dist.put(position2,(distIn*100000));
        }else{
            dist.put(0, 1.0);
        }
        return dist;
    }


    /**
     * Same projection as distanceFrom, but it returns the nearest point itself, keyed by the
     * distance times 100000 truncated to int.
     */
    public SparseArray<PointSegment> distancePoint(NavigatorSegment segment, PointSegment position){
        SparseArray<PointSegment> points = new SparseArray<PointSegment>();

        PointSegment sP1 = segment.getA();
        PointSegment sP2 = segment.getB();
        PointSegment P = new PointSegment(position.lat,
                position.lon);

        PointSegment p1 = new PointSegment(sP1.lat,
                sP1.lon);
        PointSegment p2 = new PointSegment(sP2.lat,
                sP2.lon);

        PointSegment position2 = p1;
        PointSegment v = new PointSegment((p2.lat-p1.lat), (p2.lon-p1.lon));
        PointSegment w = new PointSegment((P.lat-p1.lat),(P.lon-p1.lon));

        double c1 = dotProduct(w,v);
        double c2 = dotProduct(v,v);
        double distIn = 0;

        if( c1 <= 0.0d ){
            distIn = distance(P,p1);
        }else if( c2 <= c1 ){
            position2 = p2;
            distIn = distance(P,p2);
        }else{
            double b = c1 / c2;
            PointSegment Pb = new PointSegment((p1.lat+b*v.lat), (p1.lon+b*v.lon));
            distIn = distance(P, Pb);
            position2 = Pb;
        }
        points.put((int) (distIn*100000),position2);
        return points;
    }



    /**
     * Planar Euclidean distance in degrees with no latitude correction, so it is only a relative
     * measure.
     */
    public static double distance(PointSegment p, PointSegment q) {
        return Math.sqrt(Math.pow((q.lat - p.lat),2) + Math.pow((q.lon - p.lon),2));
    }

    public static double dotProduct(PointSegment p1, PointSegment p2){
        return p1.lat *p2.lat + p1.lon * p2.lon;
    }


    /**
     * Returns null whenever the angle is NaN, meaning either stage has fewer than two points or
     * the JSON could not be read.
     */
    private String instructionFromSteps(JSONObject stage1JSON, JSONObject stage2JSON){

        String instruction;
        double angle = angleWithTwoRoutes(stage1JSON, stage2JSON);

        if(!Double.isNaN(angle)){
            instruction = instructionWithAngle(angle);
        }else{
            instruction = null;
        }
        return instruction;
    }

    /**
     * A and B are the last two points of the first stage, and the turn is measured at B. C is the
     * second stage's second point, or its last point for a Link stage. Fewer than 4 values in
     * either array leaves the angle NaN.
     */
    double angleWithTwoRoutes(JSONObject step1, JSONObject step2){
        PointSegment pointA, pointB, pointC;

        double angle = Double.NaN;

        try {
            JSONArray pointStage1 = step1.getJSONArray("points");
            JSONArray pointStage2 = step2.getJSONArray("points");
            int length = pointStage1.length();
            int length2 = pointStage2.length();
            if(length>=4 && length2>=4){
                //trabajo con la primera ruta
                double latA = Double.valueOf(pointStage1.get(length-4).toString());
                double lonA = Double.valueOf(pointStage1.get(length-3).toString());
                double latB = Double.valueOf(pointStage1.get(length-2).toString());
                double lonB = Double.valueOf(pointStage1.get(length-1).toString());

                //Trabajo con la segunda ruta
                double latC,lonC;
                if(step2.getString("type").equals("Link")){ // Compruebo si es un link o una ruta normal
                    latC = Double.valueOf(pointStage2.get(length2-2).toString());
                    lonC = Double.valueOf(pointStage2.get(length2-1).toString());
                }else{
                    latC = Double.valueOf(pointStage2.get(2).toString());
                    lonC = Double.valueOf(pointStage2.get(3).toString());
                }
                pointA = new PointSegment(latA,lonA);
                pointB = new PointSegment(latB,lonB);
                pointC = new PointSegment(latC,lonC);

                angle = angleBetweenThreePoints(pointA,pointB, pointC);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return angle;
    }


    double angleBetweenThreePoints(PointSegment pointA, PointSegment pointB, PointSegment pointC){
        return angleBetweenFourPoints(pointA, pointB, pointB, pointC);
    }

    /**
     * atan2(dlon, dlat) measures direction from the latitude axis toward longitude, so a positive
     * difference is a left turn. For example, heading north then east gives 0 − 90 = −90, a right
     * turn. A difference of −6 rad becomes −6 − 2π ≈ −703.8°, and adding 720 gives 16.2°.
     */
    double angleBetweenFourPoints(PointSegment pointA, PointSegment pointB, PointSegment pointC, PointSegment pointD){
        double angle1 = Math.atan2(pointB.lon-pointA.lon, pointB.lat-pointA.lat);
        double angle2 = Math.atan2(pointD.lon-pointC.lon, pointD.lat-pointC.lat);

        double angle = angle1-angle2;
        if (Math.abs(angle)> Math.PI ){
            angle = angle - 2*Math.PI;
        }
        angle *= (180/Math.PI);
        if(angle<=-540.0){
            angle += 720;
        }
        return angle;
    }



    /**
     * Negative angles mean right and positive mean left, split at 22.5 and 67.5 degrees. The
     * strings come from mContext's resources. Exactly −22.5 or −67.5 falls in no range and gives
     * null.
     */
    public  String instructionWithAngle(double angle){

        String instruction;

        Resources resources = mContext.getResources();
        if(-22.5 < angle && angle <=22.5){
            instruction = resources.getString(R.string.AMSG_STRAIGHT);

        }else if(-67.5 < angle && angle < -22.5){
            instruction = resources.getString(R.string.AMSG_LITTLE_RIGHT);
        }else if(-360 < angle && angle < -67.5){
            instruction = resources.getString(R.string.AMSG_RIGHT);
        }else if(22.5 < angle && angle<=67.5){
            instruction = resources.getString(R.string.AMSG_LITTLE_LEFT);
        }else if(67.5 < angle && angle<=360){
            instruction = resources.getString(R.string.AMSG_LEFT);
        }else{
            instruction = null;
        }

        return instruction;
    }


    /**
     * Uses the same segment projection as distanceFrom but scales the distance by 10000, and
     * returns 100000 when the segment is null.
     */
    public static double isLineSegment(Segment segment, double Xc, PointSegment position){
        double Rx, Ry, Lx, Ly, Px, Py, distIn;
        double c1;
        if(segment!=null){
            Rx = segment.b.lat;
            Ry = segment.b.lon;
            Lx = segment.a.lat;
            Ly = segment.a.lon;
            Px = position.lat;
            Py = position.lon;

            PointSegment v = new PointSegment((Rx-Lx), (Ry-Ly));
            PointSegment w = new PointSegment((Px-Lx),(Py-Ly));

            c1 = dotProduct(w,v);
            double c2 = dotProduct(v,v);
            PointSegment p1 = new PointSegment(segment.a.getLat(), segment.a.getLon());
            PointSegment p2 = new PointSegment(segment.b.getLat(), segment.b.getLon());

            if( c1 <= 0.0d )
                distIn = distance(position,p1);
            else if( c2 <= c1 ){
                distIn = distance(position,p2);
            }else{
                double b = c1 / c2;
                PointSegment Pb = new PointSegment((Lx+b*v.lat), (Ly+b*v.lon));
                distIn = distance(position, Pb);
            }
            return (distIn*10000);
        }
        return 100000;
    }
}

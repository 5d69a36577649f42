package com.syrivan.skitudelibrary.navigatorservice;

/**
 * One edge of the navigation graph: a stretch of piste, lift or link from node n1 to node n2,
 * with its duration (minutes and seconds), its feature's ref_id, its ends' positions and its
 * distance in kilometres. A custom edge is a link built from the user's position, removed by the
 * next route search.
 */
public class EdgePoi {

    public int id;
    public String type;
    public String subtype;
    public String name;
    public int n1_id;
    public int n2_id;
    public int duration;
    public int durationsec;
    public long ref_id;
    public double n1lat;
    public double n1lon;
    public double n2lat;
    public double n2lon;
    /**
     * Kilometres as a number, unlike Direction.distance, which is metres as text.
     */
    public double distance;
    public boolean isCustom;

    public EdgePoi(int id, String type, String subtype, String name, int n1_id, int n2_id, int duration,
                   int durationsec, long ref_id, double n1lat, double n1lon, double n2lat, double n2lon,
                   double distance) {
        // Graph edges are not custom. The longer constructor marks the link built from the user's
        // position.
        this(id, type, subtype, name, n1_id, n2_id, duration, durationsec, ref_id, n1lat, n1lon, n2lat, n2lon,
                distance, false);
    }

    public EdgePoi(int id, String type, String subtype, String name, int n1_id, int n2_id, int duration,
                   int durationsec, long ref_id, double n1lat, double n1lon, double n2lat, double n2lon,
                   double distance, boolean isCustom) {
        this.id = id;
        this.type = type;
        this.subtype = subtype;
        this.name = name;
        this.n1_id = n1_id;
        this.n2_id = n2_id;
        this.duration = duration;
        this.durationsec = durationsec;
        this.ref_id = ref_id;
        this.n1lat = n1lat;
        this.n1lon = n1lon;
        this.n2lat = n2lat;
        this.n2lon = n2lon;
        this.distance = distance;
        this.isCustom = isCustom;
    }
}

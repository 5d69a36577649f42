/*
 * Holds an integer id with a latitude and longitude, set once by the constructor.
 */
package com.syrivan.skitudelibrary.navigatorservice;

public class VertexPoi{

    int id;
    double lat;
    double lon;

    public VertexPoi(int id, String name, int rank, double lat, double lon) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
    }
}

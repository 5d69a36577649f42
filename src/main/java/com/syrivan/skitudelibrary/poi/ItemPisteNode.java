package com.syrivan.skitudelibrary.poi;

/**
 * One node of a piste, lift or route line: the line's id, the node's position and its order
 * along the line.
 */
public class ItemPisteNode {

    public int idPiste;
    public double lat;
    public double lon;
    /**
     * Position along the line given by idPiste; it orders nodes only within one line.
     */
    public int nodeOrder;

    /**
     * Leaves every field zero, to be set afterwards.
     */
    public ItemPisteNode() {
    }

    public ItemPisteNode(int idPiste, double lat, double lon, int nodeOrder) {
        this.idPiste = idPiste;
        this.lat = lat;
        this.lon = lon;
        this.nodeOrder = nodeOrder;
    }

    public int getIdPiste() {
        return idPiste;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getNodeOrder() {
        return nodeOrder;
    }
}

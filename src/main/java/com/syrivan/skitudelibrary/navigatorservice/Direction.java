package com.syrivan.skitudelibrary.navigatorservice;

import java.util.ArrayList;

/**
 * One stage of a navigator route, as loadDirections reads it from the calculated route: its name,
 * type ("Link" for the walk to the destination), distance in metres (as text), time, the marker
 * indexes of its start and end, its icon, its row type (2 for the first stage), its state (2 for
 * the current stage), its points (lat, lon pairs in a flat list) and its turn direction.
 */
public class Direction {

    public String name;
    public String type;
    /**
     * Metres as text. Directions_Adapter parses it with Double.parseDouble, so it must be numeric.
     */
    public String distance;
    public String time;
    public int nav_pos_current;
    public int nav_pos_next;
    public int icon;
    public int itemType;
    /**
     * Defaults to 0. A value of 2 marks the current stage, which Directions_Adapter shows in bold.
     */
    private int state = 0;
    /**
     * Flat list of alternating values: index 2k is a latitude and 2k+1 its longitude. For example,
     * [lat0, lon0, lat1, lon1] holds two points, so the size is always even.
     */
    private ArrayList<Double> points = new ArrayList<>();
    private String direction = "";

    public Direction(String name, String type, String distance, String time, int nav_pos_current,
                     int nav_pos_next, int icon, int itemType) {
        this.name = name;
        this.type = type;
        this.distance = distance;
        this.time = time;
        this.nav_pos_current = nav_pos_current;
        this.nav_pos_next = nav_pos_next;
        this.icon = icon;
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ArrayList<Double> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<Double> points) {
        // The given list is stored, not copied, so later changes by the caller show here.
        this.points = points;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}

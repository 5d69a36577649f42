/*
 * Holds one map layer's settings: an id, an integer render_lift_slopes flag, and URLs for the
 * topographic and satellite layers. The no-argument constructor keeps the field defaults. The full
 * constructor overwrites all four fields with exactly what it is given, nulls included.
 */
package com.syrivan.skitudelibrary.poi;

public class LayerItem {
    private int id = 0;
    /**
     * Defaults to 1; this value survives only when the no-argument constructor is used.
     */
    private int render_lift_slopes = 1;
    private String topo_layer_url = "";
    private String satellite_layer_url = "";

    public LayerItem() {
    }

    public LayerItem(int id, int render_lift_slopes, String topo_layer_url, String satellite_layer_url) {
        this.id = id;
        this.render_lift_slopes = render_lift_slopes;
        this.topo_layer_url = topo_layer_url;
        this.satellite_layer_url = satellite_layer_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRender_lift_slopes() {
        return render_lift_slopes;
    }

    public void setRender_lift_slopes(int render_lift_slopes) {
        this.render_lift_slopes = render_lift_slopes;
    }

    public String getTopo_layer_url() {
        return topo_layer_url;
    }

    public void setTopo_layer_url(String topo_layer_url) {
        this.topo_layer_url = topo_layer_url;
    }

    public String getSatellite_layer_url() {
        return satellite_layer_url;
    }

    public void setSatellite_layer_url(String satellite_layer_url) {
        this.satellite_layer_url = satellite_layer_url;
    }
}

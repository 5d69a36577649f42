/*
 * Holds one map line: the Polyline drawn on the map, the PolylineOptions it is built from, an
 * integer reference, a piste id, a color and a selection flag. line, lineOptions, idPista and
 * color are public, so callers can also read or assign them directly without going through the
 * accessors.
 */
package com.syrivan.skitudelibrary.poi;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class ItemLine {

    private int reference;
    public Polyline line;
    public PolylineOptions lineOptions;
    public int idPista;
    public int color;
    /**
     * Starts false and changes only through setSelected; nothing in this class links it to how the
     * line is drawn.
     */
    private boolean selected = false;

    public int getReference() {
        return reference;
    }

    public void setReference(int reference) {
        this.reference = reference;
    }

    public Polyline getLine() {
        return line;
    }

    public void setLine(Polyline line) {
        this.line = line;
    }

    public PolylineOptions getLineOptions() {
        return lineOptions;
    }

    public void setLineOptions(PolylineOptions lineOptions) {
        this.lineOptions = lineOptions;
    }

    public int getIdPista() {
        return idPista;
    }

    public void setIdPista(int idPista) {
        this.idPista = idPista;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

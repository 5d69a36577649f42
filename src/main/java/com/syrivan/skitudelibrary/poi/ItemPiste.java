/*
 * Holds one piste: its id, difficulty text, name, optional reference, opening state and the map
 * Polyline drawn for it. Each constructor fills a different subset of fields. Those that take no
 * opening state set it to 1, while the no-argument constructor leaves it at 0. Equality and
 * hashing use only idPiste, so two items with the same id match in sets and map keys whatever
 * their name, state or line.
 */
package com.syrivan.skitudelibrary.poi;

import com.google.android.gms.maps.model.Polyline;

public class ItemPiste {
    private int idPiste;
    private String dificultat;
    private String name;
    /**
     * No constructor sets this; it stays null until setPolilinea is called.
     */
    private Polyline polilinea;
    private int openingState;
    private String reference;

    public ItemPiste() {

    }

    public ItemPiste(int idPiste, String dificultat, String name, int openingState, String reference) {
        this.idPiste = idPiste;
        this.dificultat = dificultat;
        this.name = name;
        this.openingState = openingState;
        this.reference = reference;
    }

    public ItemPiste(int idPiste, String dificultat, String name, int openingState) {
        this.idPiste = idPiste;
        this.dificultat = dificultat;
        this.name = name;
        this.openingState = openingState;
    }

    public ItemPiste(int idPiste, String dificultat, String name) {
        this.idPiste = idPiste;
        this.dificultat = dificultat;
        this.name = name;
        this.openingState = 1;
    }

    public ItemPiste(int idPiste) {
        this.idPiste = idPiste;
        this.openingState = 1;
    }

    public ItemPiste(int idPiste, String name) {
        this.idPiste = idPiste;
        this.name = name;
        this.openingState = 1;
    }

    public ItemPiste(int idPiste, String name, int openingState, String reference) {
        this.idPiste = idPiste;
        this.name = name;
        this.openingState = openingState;
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public int getIdPiste() {
        return idPiste;
    }

    public void setIdPiste(int idPiste) {
        this.idPiste = idPiste;
    }

    public String getDificultat() {
        return dificultat;
    }

    public void setDificultat(String dificultat) {
        this.dificultat = dificultat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Polyline getPolilinea() {
        return polilinea;
    }

    public void setPolilinea(Polyline polilinea) {
        this.polilinea = polilinea;
    }

    public int getOpeningState() {
        return this.openingState;
    }

    public void setOpeningState(int openingState) {
        this.openingState = openingState;
    }

    /**
     * The instanceof test also returns false for null. Only the ids are compared, e.g.
     * ItemPiste(5, "A") equals ItemPiste(5, "B").
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemPiste)) {
            return false;
        }
        if (this.idPiste == ((ItemPiste) obj).getIdPiste()) {
            return true;
        }
        return false;
    }

    /**
     * Returning the id itself keeps hashCode consistent with equals, since equal items share an
     * id.
     */
    @Override
    public int hashCode() {
        return this.idPiste;
    }

}

/*
 * Holds one entry of the list shown by GimcanaAdapter: ids, coordinates, QR text, image URL, name,
 * two descriptions and two flags that pick the row's look. The class is Serializable, so a whole
 * entry can be written out through Java serialization, and it orders itself by index so a list of
 * entries can be sorted into display order.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist;

import java.io.Serializable;

public class GimcanaListItem implements Serializable, Comparable<GimcanaListItem>{
    /**
     * -1 marks an unset id or index; the adapter hides the number badge when index is -1.
     */
    private Integer id_fita = -1;
    private Integer index = -1;
    private Integer id_challenge_gimcana = -1;
    private Double lat;
    private Double lon;
    private String qr;
    private String image_url;
    /**
     * Starts empty rather than null because the constructor does not set it, so a row can show it
     * before setName is called.
     */
    private String name = "";
    private String description;
    private String descriptionQR;
    private boolean isNext = false;
    private boolean completed = false;

    /**
     * Name, both descriptions and both flags keep their defaults here and must be set afterwards.
     */
    public GimcanaListItem(Integer id_fita, Integer index, Integer id_challenge_gimcana, Double lat, Double lon, String qr, String image_url) {
        this.id_fita = id_fita;
        this.index = index;
        this.id_challenge_gimcana = id_challenge_gimcana;
        this.lat = lat;
        this.lon = lon;
        this.qr = qr;
        this.image_url = image_url;
    }

    /**
     * Ascending by index: index 2 against index 5 gives a negative result, so 2 sorts first. Equal
     * indexes compare as 0, and a null index on either side throws NullPointerException.
     */
    public int compareTo(GimcanaListItem o2) {
        return this.index.compareTo(o2.index);
    }

    //
    // Getters and setters
    //

    public String getDescription() {
        return description;
    }

    public String getDescriptionQR() { return descriptionQR; }

    public Integer getId_challenge_gimcana() {
        return id_challenge_gimcana;
    }

    public Integer getId_fita() {
        return id_fita;
    }

    public String getImage_url() {
        return image_url;
    }

    public Integer getIndex() { return index; }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getQr() {
        return qr;
    }

    /**
     * The adapter checks this flag before isCompleted, so it decides the look when both are true.
     */
    public boolean isNext() { return isNext; }

    public boolean isCompleted() { return completed; }

    public void setCompleted(boolean completed) { this.completed = completed; }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionQR(String descriptionQR) {
        this.descriptionQR = descriptionQR;
    }

    public void setId_challenge_gimcana(Integer id_challenge_gimcana) {
        this.id_challenge_gimcana = id_challenge_gimcana;
    }

    public void setId_fita(Integer id_fita) {
        this.id_fita = id_fita;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(boolean next) { this.isNext = next; }

    public void setQr(String qr) {
        this.qr = qr;
    }
}

package com.syrivan.skitudelibrary.selectorzones;

/**
 * One zone of the zone picker: its id, name (a string resource name), cover URL and the number of
 * resorts it holds, as text ("1" makes the picker open that resort directly).
 */
public class ItemZona {

    private final String id;
    /**
     * Holds a string resource name, not display text, so it has to be looked up before it is
     * shown.
     */
    private final String name;
    private final String urlCover;
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private final String numResorts;

    public ItemZona(String id, String name, String urlCover, String numResorts) {
        this.id = id;
        this.name = name;
        this.urlCover = urlCover;
        this.numResorts = numResorts;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public String getNumResorts() {
        return numResorts;
    }
}

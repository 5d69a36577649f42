/*
 * Holds one selectable dialog entry: a display name, a selection flag toggled by the list dialog,
 * and two type strings. Both the natural ordering and the NAME comparator sort by name with
 * String.compareTo, so ordering is case-sensitive and a null name throws.
 */
package com.syrivan.skitudelibrary.listdialogs;

import java.util.Comparator;

public class ListDialogItem implements Comparable<ListDialogItem> {

    public static String TYPE_TYPE="TYPES";
    public static String TYPE_ZONE="ZONE";

    private String name;
    private boolean selected = false;
    private String type = "";
    public String typeBBDD = "";


    /**
     * The other fields keep their defaults: unselected and empty type strings.
     */
    public ListDialogItem(String n) {
        name = n;
    }

    public ListDialogItem(String n, boolean s, String t, String tBBDD) {
        name = n;
        selected = s;
        type = t;
        typeBBDD = tBBDD;
    }

    public ListDialogItem(String n, String t) {
        name = n;
        type = t;
    }

    /**
     * The empty name keeps compareTo and the NAME comparator from failing on this item.
     */
    public ListDialogItem() {
        name = "";
    }

    public ListDialogItem(String n, String t, String tBBDD) {
        name = n;
        type = t;
        typeBBDD = tBBDD;
    }

    @Override
    public int compareTo(ListDialogItem o) {
        return this.name.compareTo(o.name);
    }


    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeBBDD() {
        return typeBBDD;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String n) {
        name = n;
    }

    public void setSelected(boolean s) {
        selected = s;
    }

    public void setTypeBBDD(String typeBBDD) {
        this.typeBBDD = typeBBDD;
    }

    /**
     * A Comparator form of the same name ordering, for sort calls that take a Comparator instead
     * of relying on compareTo.
     */
    public enum ListDialogItemSort implements Comparator<ListDialogItem> {
        NAME {
            @Override
            public int compare(ListDialogItem o1, ListDialogItem o2) {
                return o1.name.compareTo(o2.name);
            }
        }
    }
}

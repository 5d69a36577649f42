/*
 * Holds a pair of ItemPisteNode ends, a and b, as public fields with matching getters and setters.
 */
package com.syrivan.skitudelibrary.poi;

public class Segment {

    public ItemPisteNode a;
    public ItemPisteNode b;

    public ItemPisteNode getA() {
        return a;
    }

    public void setA(ItemPisteNode a) {
        this.a = a;
    }

    public ItemPisteNode getB() {
        return b;
    }

    public void setB(ItemPisteNode b) {
        this.b = b;
    }

}

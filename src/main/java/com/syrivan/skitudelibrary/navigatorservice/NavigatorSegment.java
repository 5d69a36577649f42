/*
 * Holds a pair of PointSegment values, a and b, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves both null until they are set.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import com.syrivan.skitudelibrary.poi.PointSegment;

public class NavigatorSegment {
    PointSegment a;
    PointSegment b;

    public NavigatorSegment() {
    }

    public NavigatorSegment(PointSegment a, PointSegment b){
        this.a = a;
        this.b = b;
    }

    public PointSegment getA() {
        return a;
    }

    public void setA(PointSegment start) {
        this.a = start;
    }

    public PointSegment getB() {
        return b;
    }

    public void setB(PointSegment end) {
        this.b = end;
    }
}

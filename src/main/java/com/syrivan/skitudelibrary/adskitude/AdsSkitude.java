/*
 * Contract for a host that can show its ads or remove them.
 */
package com.syrivan.skitudelibrary.adskitude;

public interface AdsSkitude {
    void removeAdsSktiude();
    void showAdsSkitude();
}

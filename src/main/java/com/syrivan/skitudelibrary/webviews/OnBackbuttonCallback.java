package com.syrivan.skitudelibrary.webviews;

/**
 * Implemented by the activity that hosts a WebviewGeneral and handles its back button: the
 * fragment calls it when its view goes, so the host stops sending back presses to that web view.
 */
public interface OnBackbuttonCallback {

    /**
     * After this call the host stops passing back presses to that web view's history.
     */
    void removeCustomBackButton();
}

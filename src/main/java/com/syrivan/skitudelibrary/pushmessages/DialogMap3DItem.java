package com.syrivan.skitudelibrary.pushmessages;

/**
 * The 3D map push message waiting to be shown, kept by Globalvariables (Push3DmapItem). Nothing
 * reads its content yet.
 */
public class DialogMap3DItem {
}

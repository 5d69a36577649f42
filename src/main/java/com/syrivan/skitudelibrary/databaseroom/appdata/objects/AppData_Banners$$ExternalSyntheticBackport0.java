/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

public final class AppData_Banners$$ExternalSyntheticBackport0 {}

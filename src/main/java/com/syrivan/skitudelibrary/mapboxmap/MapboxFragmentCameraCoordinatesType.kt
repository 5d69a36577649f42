/*
 * Gson type token that captures List<List<Double>>, so the nested element type survives erasure
 * during deserialization.
 */
package com.syrivan.skitudelibrary.mapboxmap

import com.google.gson.reflect.TypeToken

class MapboxFragmentCameraCoordinatesType internal constructor() : TypeToken<List<List<Double>>>()

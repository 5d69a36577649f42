/*
 * Gson type token for the nested MapboxFragment.Season type, for deserializing that type.
 */
package com.syrivan.skitudelibrary.mapboxmap

import com.google.gson.reflect.TypeToken

class MapboxFragmentSeasonType internal constructor() : TypeToken<MapboxFragment.Season>()

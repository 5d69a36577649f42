// Stand-in for Mapbox's common options (com.mapbox.common.MapboxOptions, not on Maven Central):
// holds the access token the map is created with.
package com.mapbox.common

object MapboxOptions {
    var accessToken: String = ""
        private set

    @JvmStatic
    fun setAccessToken(token: String) {
        accessToken = token
    }
}

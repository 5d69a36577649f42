package com.melmenex.v4.infrastructure

import com.google.gson.GsonBuilder

/**
 * The Gson configuration that ApiClient uses by default for request and response bodies.
 */
object Serializer {
    /**
     * Default Gson settings, so null fields are left out of request bodies.
     */
    @JvmStatic
    val gsonBuilder: GsonBuilder = GsonBuilder()
}

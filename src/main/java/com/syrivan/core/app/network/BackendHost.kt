package com.syrivan.core.app.network

/**
 * The one setting that points the app's hosts elsewhere: when the system property "backend.url"
 * is set (e.g. http://127.0.0.1:8080, the back-end stand-in), https://host/path is reached as
 * <backend.url>/host/path; unset, every URL stays as it is.
 */
object BackendHost {
    const val PROPERTY = "backend.url"

    @JvmStatic
    fun url(url: String): String {
        val backend = System.getProperty(PROPERTY)
        if (backend.isNullOrEmpty()) return url
        return url.replaceFirst(Regex("^https?://"), backend.trimEnd('/') + "/")
    }
}

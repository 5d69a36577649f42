package app.util

import android.util.Log

/**
 * Tagged logger of the plug-in; every message goes to the Android log under the tag given to
 * [create].
 */
class Logger private constructor(val tag: String) {

    fun trace(message: String) {
        Log.v(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    /**
     * log writes at warning level; a null throwable logs only the message.
     */
    fun log(message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    companion object {
        /**
         * Each call makes a new Logger; nothing is cached per tag.
         */
        @JvmStatic
        fun create(tag: String): Logger = Logger(tag)
    }
}

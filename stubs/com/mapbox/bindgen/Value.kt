// Stand-in for Mapbox's bindgen Value and Expected (com.mapbox.bindgen, not on Maven Central):
// a plain value holder (number, text, boolean, list or map) and a value-or-error result.
package com.mapbox.bindgen

open class Value(val contents: Any?) {

    override fun toString(): String = when (contents) {
        is String -> contents
        is Map<*, *> -> contents.entries.joinToString(",", "{", "}") { "\"${it.key}\":${json(it.value)}" }
        is List<*> -> contents.joinToString(",", "[", "]") { json(it) }
        else -> contents.toString()
    }

    private fun json(v: Any?): String = when (v) {
        is Value -> if (v.contents is String) "\"${v.contents}\"" else v.toString()
        is String -> "\"$v\""
        else -> v.toString()
    }

    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents

    override fun hashCode(): Int = contents?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun valueOf(value: String): Value = Value(value)

        @JvmStatic
        fun valueOf(value: Double): Value = Value(value)

        @JvmStatic
        fun valueOf(value: Boolean): Value = Value(value)
    }
}

class Expected<E, V> private constructor(val error: E?, val value: V?) {

    val isValue: Boolean get() = error == null
    val isError: Boolean get() = error != null

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}

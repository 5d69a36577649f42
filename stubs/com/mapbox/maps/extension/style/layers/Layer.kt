// Stand-in for Mapbox's style layers (com.mapbox.maps.extension.style.layers, not on Maven
// Central): a layer's id, source and layout, paint and filter properties, and the Style
// extensions that add and find layers.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import org.json.JSONArray
import org.json.JSONObject

open class Layer(val layerId: String, val sourceId: String, val type: String) {

    private val layout = LinkedHashMap<String, Value>()
    private val paint = LinkedHashMap<String, Value>()
    private var filter: Value? = null

    fun getProperty(name: String): Value? = if (name == "filter") filter else layout[name] ?: paint[name]

    /**
     * Stores the value where the property already stands; a new property goes to the layout when
     * it is a layout property (visibility, caps, joins, placement, icon and text content), else to
     * the paint.
     */
    fun setProperty(name: String, value: Value) {
        when {
            name == "filter" -> filter = value
            layout.containsKey(name) -> layout[name] = value
            paint.containsKey(name) -> paint[name] = value
            // Only the names listed here and symbol- names count as layout; any other name, known
            // to Mapbox or not, goes to paint unchecked, where Mapbox rejects unknown properties.
            name in LAYOUT || name.startsWith("symbol-") -> layout[name] = value
            else -> paint[name] = value
        }
    }

    internal fun putAll(kind: String, json: JSONObject) {
        val target = if (kind == "layout") layout else paint
        json.keys().forEach { target[it] = Value(Style.jsonToValue(json.get(it))) }
    }

    fun toJson(): JSONObject = JSONObject().apply {
        put("id", layerId)
        put("type", type)
        put("source", sourceId)
        put("layout", JSONObject().apply { layout.forEach { (k, v) -> put(k, toJson(v)) } })
        put("paint", JSONObject().apply { paint.forEach { (k, v) -> put(k, toJson(v)) } })
        filter?.let { put("filter", toJson(it)) }
    }

    private fun toJson(v: Any?): Any? = when (v) {
        is Value -> toJson(v.contents)
        is List<*> -> JSONArray().apply { v.forEach { put(toJson(it)) } }
        is Map<*, *> -> JSONObject().apply { v.forEach { (k, x) -> put(k.toString(), toJson(x)) } }
        null -> JSONObject.NULL
        else -> v
    }

    companion object {
        private val LAYOUT = setOf(
            "visibility", "line-cap", "line-join", "line-miter-limit", "line-round-limit",
            "icon-image", "icon-size", "icon-anchor", "icon-allow-overlap", "text-field", "text-size",
            "text-font", "text-anchor", "text-offset"
        )

        internal fun fromType(type: String, id: String, source: String): Layer = when (type) {
            "line" -> LineLayer(id, source)
            "symbol" -> SymbolLayer(id, source)
            "fill" -> FillLayer(id, source)
            else -> Layer(id, source, type)
        }
    }
}

fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)

fun Style.addLayerBelow(layer: Layer, below: String?) {
    addStyleLayer(layer, LayerPosition(null, below, null))
}

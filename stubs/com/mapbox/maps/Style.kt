// Stand-in for Mapbox's style (com.mapbox.maps.Style, not on Maven Central): the style's sources
// and ordered layers, read from the style JSON (its "sources" and "layers"), with their
// properties read and written by name.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class Style internal constructor(internal val map: MapboxMap, styleJsonOrPath: String) {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    private val sources = LinkedHashMap<String, Source>()
    private val layers = ArrayList<Layer>()

    init {
        val text = when {
            styleJsonOrPath.trim().startsWith("{") -> styleJsonOrPath
            styleJsonOrPath.isNotEmpty() && File(styleJsonOrPath).isFile -> File(styleJsonOrPath).readText()
            else -> null
        }
        if (text != null) {
            val json = JSONObject(text)
            // Every source becomes a GeoJSON source holding only its inline data, whereas Mapbox
            // keeps vector, raster and other source types.
            json.optJSONObject("sources")?.let { s ->
                s.keys().forEach { id ->
                    val source = GeoJsonSource(id)
                    s.getJSONObject(id).optJSONObject("data")?.let {
                        source.featureCollection(FeatureCollection.fromJson(it.toString()))
                    }
                    source.style = this
                    sources[id] = source
                }
            }
            json.optJSONArray("layers")?.let { l ->
                for (i in 0 until l.length()) {
                    val o = l.getJSONObject(i)
                    val layer = Layer.fromType(o.optString("type"), o.getString("id"), o.optString("source"))
                    o.optJSONObject("layout")?.let { layer.putAll("layout", it) }
                    o.optJSONObject("paint")?.let { layer.putAll("paint", it) }
                    if (o.has("filter")) layer.setProperty("filter", Value(jsonToValue(o.get("filter"))))
                    layers.add(layer)
                }
            }
        }
    }

    internal fun sourceIds(): List<String> = ArrayList(sources.keys)

    internal fun layers(): List<Layer> = ArrayList(layers)

    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    fun getStyleLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    internal fun addStyleSource(source: Source) {
        source.style = this
        sources[source.sourceId] = source
        map.notifySourceDataLoaded(source.sourceId)
    }

    internal fun addStyleLayer(layer: Layer, position: LayerPosition?) {
        // A layer with the same id is replaced here, whereas Mapbox refuses to add a layer whose
        // id already exists.
        layers.removeAll { it.layerId == layer.layerId }
        layers.add(indexFor(position), layer)
    }

    private fun indexFor(position: LayerPosition?): Int {
        val above = position?.above?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        val below = position?.below?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        return when {
            above >= 0 -> above + 1
            below >= 0 -> below
            position?.at != null -> position.at.coerceIn(0, layers.size)
            else -> layers.size
        }
    }

    fun moveStyleLayer(layerId: String, layerPosition: LayerPosition?): Expected<String, Value> {
        val layer = getStyleLayer(layerId) ?: return Expected.error("Layer $layerId is not in style")
        layers.remove(layer)
        layers.add(indexFor(layerPosition), layer)
        return Expected.value(Value(layerId))
    }

    fun getStyleLayerProperty(layerId: String, property: String): StylePropertyValue =
        StylePropertyValue(getStyleLayer(layerId)?.getProperty(property) ?: Value(null), 0)

    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, Value> {
        val layer = getStyleLayer(layerId) ?: return Expected.error("Layer $layerId is not in style")
        layer.setProperty(property, value)
        return Expected.value(value)
    }

    /**
     * The layer as JSON: id, type, source, and its layout and paint properties.
     */
    fun getStyleLayerProperties(layerId: String): Expected<String, Value> {
        val layer = getStyleLayer(layerId) ?: return Expected.error("Layer $layerId is not in style")
        return Expected.value(Value(layer.toJson().toString()))
    }

    companion object {
        internal fun jsonToValue(o: Any?): Any? = when (o) {
            is JSONArray -> (0 until o.length()).map { Value(jsonToValue(o.get(it))) }
            is JSONObject -> o.keys().asSequence().associateWith { Value(jsonToValue(o.get(it))) }
            JSONObject.NULL -> null
            else -> o
        }
    }
}

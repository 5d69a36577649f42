// Stand-in for Mapbox's generated layer types (LineLayer, SymbolLayer, FillLayer in
// com.mapbox.maps.extension.style.layers.generated, not on Maven Central): each setter stores
// its property on the layer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "line") {
    fun lineWidth(width: Double): LineLayer = apply { setProperty("line-width", Value(width)) }
    fun lineWidth(width: Expression): LineLayer = apply { setProperty("line-width", width) }
    fun lineCap(cap: LineCap): LineLayer = apply { setProperty("line-cap", Value(cap.value)) }
    fun lineCap(cap: Expression): LineLayer = apply { setProperty("line-cap", cap) }
    fun lineJoin(join: LineJoin): LineLayer = apply { setProperty("line-join", Value(join.value)) }
    fun lineJoin(join: Expression): LineLayer = apply { setProperty("line-join", join) }
    fun lineColor(color: Expression): LineLayer = apply { setProperty("line-color", color) }
    /**
     * The gradient is stored without checking that the source has line metrics enabled, which
     * Mapbox needs before it draws a line gradient.
     */
    fun lineGradient(gradient: Expression): LineLayer = apply { setProperty("line-gradient", gradient) }
    fun lineOpacity(opacity: Expression): LineLayer = apply { setProperty("line-opacity", opacity) }
    fun filter(filter: Expression): LineLayer = apply { setProperty("filter", filter) }
}

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "symbol") {
    fun iconOpacity(opacity: Expression): SymbolLayer = apply { setProperty("icon-opacity", opacity) }
    fun textOpacity(opacity: Expression): SymbolLayer = apply { setProperty("text-opacity", opacity) }
}

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "fill") {
    fun fillOpacity(opacity: Expression): FillLayer = apply { setProperty("fill-opacity", opacity) }
}

// Stand-in for Mapbox's layer property values (LineCap, LineJoin, IconAnchor in
// com.mapbox.maps.extension.style.layers.properties.generated, not on Maven Central).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineCap(val value: String) { BUTT("butt"), ROUND("round"), SQUARE("square") }

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter") }

enum class IconAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom")
}

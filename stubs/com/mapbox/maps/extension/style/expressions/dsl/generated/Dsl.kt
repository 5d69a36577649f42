// Stand-in for Mapbox's expression DSL functions (featureState, eq in
// com.mapbox.maps.extension.style.expressions.dsl.generated, not on Maven Central).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun featureState(block: Expression.ExpressionBuilder.() -> Unit): Expression =
    Expression.ExpressionBuilder("feature-state").apply(block).build()

fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression =
    Expression.ExpressionBuilder("==").apply(block).build()

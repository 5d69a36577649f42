// Stand-in for Mapbox's style expressions (com.mapbox.maps.extension.style.expressions, not on
// Maven Central): an expression is the parsed JSON array, e.g. ["get", "id"]; the DSL builds one
// from an operator and its arguments.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.Style
import org.json.JSONTokener

class Expression(contents: Any?) : Value(contents) {

    class ExpressionBuilder(private val operator: String) {
        private val arguments = ArrayList<Value>()

        fun literal(value: String) {
            arguments.add(Value(value))
        }

        fun literal(value: Double) {
            arguments.add(Value(value))
        }

        fun get(block: ExpressionBuilder.() -> Unit) {
            arguments.add(ExpressionBuilder("get").apply(block).build())
        }

        fun build(): Expression = Expression(listOf(Value(operator)) + arguments)
    }

    companion object {
        /**
         * Parses the expression's JSON text; text that is not JSON throws.
         */
        @JvmStatic
        fun fromRaw(raw: String): Expression = Expression(Style.jsonToValue(JSONTokener(raw).nextValue()))

        @JvmStatic
        fun all(vararg expressions: Expression): Expression = Expression(listOf(Value("all")) + expressions)
    }
}

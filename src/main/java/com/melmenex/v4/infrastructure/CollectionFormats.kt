package com.melmenex.v4.infrastructure

/**
 * Formats a list of values into a single query value with a fixed separator. An empty list gives
 * an empty string, and separators inside elements are not escaped.
 */
class CollectionFormats {

    /**
    * Defines the base class for formatted collections
    *
    * @property params A list of the collection elements
    */
    open class CSVParams (
        var params: List<String>
    ) {
        /**
        * Defines a collection with commas (`,`) as the separator
        *
        * @constructor Creates a new [CSVParams] using an [Array] as the source collection
        * @param params An [Array] of the collection elements
        */
        constructor(vararg params: kotlin.String) : this (
            listOf(*params)
        )

        /**
        * Returns the collection as a [String]
        *
        * @return An [String] instance
        */
        override fun toString(): String {
            // For example, ["a", "b", "c"] becomes "a,b,c".
            return params.joinToString(",")
        }
    }

    /**
    * Defines a collection in the style of the [CSVParams] class
    * separated by whitespace (` `)
    *
    * @param params A [List] of the collection elements
    * @constructor Creates a new [SSVParams] using a [List] as the source collection
    */
    open class SSVParams(
        params: List<String>
    ): CSVParams (
        params
    ) {
        /**
        * Defines a new collection with whitespace (` `) as the separator
        *
        * @constructor Creates a new [SSVParams] using an [Array] as the source collection
        * @param params An [Array] of the collection elements
        */
        constructor(vararg params: kotlin.String) : this (
            listOf(*params)
        )

        /**
        * Returns the collection as a [String]
        *
        * @return A [String] instance
        */
        override fun toString(): String {
            // For example, ["a", "b"] becomes "a b".
            return params.joinToString(" ")
        }
    }

    /**
    * Defines a collection in the style of the [CSVParams] class
    * separated by tabs (`\t`)
    *
    * @param params A [List] of the collection elements
    * @constructor Creates a new [TSVParams] using a [List] as the source collection
    */
    class TSVParams(
        params: List<String>
    ) : CSVParams(params) {
        /**
        * Defines a collection with tabs (`\t`) as the separator
        *
        * @param params An [Array] of the collection elements
        * @constructor Creates a new [TSVParams] using an [Array] as the source collection
        */
        constructor(vararg params: String) : this (
            listOf(*params)
        )

        /**
         * For example, ["a", "b"] becomes "a\tb".
         */
        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    /**
    * Defines a new collection with pipes (|) as the separator
    */
    class PIPESParams(
        params: List<String>
    ) : CSVParams(params) {
        /**
        * Defines a collection with pipes (|) as the separator
        *
        * @param params An [Array] of the collection elements
        * @constructor Creates a new [PIPESParams] using an [Array] as the source collection
        */
        constructor(vararg params: String) : this(
                listOf(*params)
        )
        /**
         * For example, ["a", "b"] becomes "a|b".
         */
        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
    * Defines a collection using whitespace (` `) as the separator
    *
    * @see SSVParams
    */
    class SPACEParams : SSVParams()
}

/*
 * Immutable entry pairing a title, a number kept as text, and an SOS flag.
 */
package com.syrivan.core.domain.model.sos

data class Phone(
    val title: String,
    val number: String,
    val isSos: Boolean,
)

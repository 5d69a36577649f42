/*
 * Groups a resort type code with an optional leader and title.
 */
package com.syrivan.core.domain.model.resort

data class ResortInfo(
    val type: Int,
    val leader: Leader? = null,
    val title: String? = null
)

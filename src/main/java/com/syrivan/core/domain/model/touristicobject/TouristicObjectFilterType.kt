/*
 * Names the two filter kinds, which TouristicObjectFilter parcels by constant name.
 */
package com.syrivan.core.domain.model.touristicobject

enum class TouristicObjectFilterType {
    SWITCH,
    DROPDOWN
}

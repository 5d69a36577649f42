/*
 * Callback contract with two parameterless events: the own-resort list opening and an own resort
 * being selected.
 */
package com.syrivan.core.domain.model.resort

interface OwnResortSelectedListener {
    fun onOwnResortListOpened()
    fun onOwnResortSelected()
}

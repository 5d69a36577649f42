package com.syrivan.skitudelibrary.menu.domain.items.shared

/**
 * A home menu entry: whether it has anything to show, and what tapping it opens.
 */
interface MenuItem {
    fun open()
    /**
     * False keeps the entry off the home menu, as MenuNavigator.checkIfMenuCanBeShown reports.
     */
    fun canBeShown(): Boolean
}

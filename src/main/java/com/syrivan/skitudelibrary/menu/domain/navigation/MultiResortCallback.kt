/*
 * Listener interface with one hook for opening a resort and one for closing it.
 */
package com.syrivan.skitudelibrary.menu.domain.navigation

interface MultiResortCallback {
    fun onOpenResort()
    fun onCloseResort()
}

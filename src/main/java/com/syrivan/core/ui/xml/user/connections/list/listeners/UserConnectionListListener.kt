/*
 * Declares one no-argument nextPage callback for a connection list to implement.
 */
package com.syrivan.core.ui.xml.user.connections.list.listeners

interface UserConnectionListListener {
    fun nextPage()
}

/*
 * Implemented by a host to learn that a user block through BlockUserDialog succeeded.
 */
package com.syrivan.core.ui.xml.user.connections.dialogs

interface BlockUserListener {
    fun userBlocked()
}

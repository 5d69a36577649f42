/*
 * Mutable notification preference with a uuid, translation text and boolean state, defaulting to
 * empty strings and false.
 */
package com.syrivan.core.domain.model.notifications.preferences

data class NotificationPreference(var uuid : String = "",
                                  var translation: String = "",
                                  var state: Boolean = false
)

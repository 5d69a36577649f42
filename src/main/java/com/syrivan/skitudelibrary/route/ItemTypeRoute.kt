/*
 * Mutable holder for a route type's identifiers, layout, translated name and resource id.
 */
package com.syrivan.skitudelibrary.route

class ItemTypeRoute(var id: String, var type: String, var type_letter: String, var layout: String) {
    var translatedName: String? = null
    var resourceId = 0
}

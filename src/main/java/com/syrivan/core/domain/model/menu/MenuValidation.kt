package com.syrivan.core.domain.model.menu

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items

/**
 * Whether a stored menu entry goes into the home menu: always when the style forces every item,
 * otherwise when its flag allows it and its screen has something to show.
 */
data class MenuValidation(
    val dbMenu: AppData_Items,
    val forceShowAllItem: Boolean,
    val showFromFlag: Boolean,
    val showInMenuIfItHasAccess: Boolean
) {
    fun hasToBeAddedToList(): Boolean {
        // forceShowAllItem overrides both checks. Otherwise the flag and the access must both
        // hold, so (false, true, false) gives false.
        return forceShowAllItem || (showFromFlag && showInMenuIfItHasAccess)
    }
}

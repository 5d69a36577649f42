/*
 * Holds the profile screen's state: whether items were loaded, the layout, the item list and an
 * error message, all starting empty.
 */
package com.syrivan.core.app.viewmodels.configurableuserprofile

import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity

data class ConfigurableUserProfileUiState(

    var containsData: Boolean = false,
    var userProfileLayout: HomeLayout? = null,
    var profileItems: ArrayList<MenuEntity> = arrayListOf(),
    var error: String = ""
)

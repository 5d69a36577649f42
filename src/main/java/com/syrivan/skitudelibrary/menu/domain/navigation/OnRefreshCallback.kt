/*
 * Listener that receives the MenuFragment once its refresh has completed.
 */
package com.syrivan.skitudelibrary.menu.domain.navigation

import com.syrivan.core.ui.xml.menu.views.fragment.MenuFragment

interface OnRefreshCallback {
    fun onRefreshCompleted(fragmentMenu: MenuFragment)
}

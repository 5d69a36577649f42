/*
 * One legend entry: drawable resource icon, title and optional description.
 */
package com.syrivan.core.domain.model.facilities.legend

import androidx.annotation.DrawableRes

data class Legend(@DrawableRes val iconId: Int, val title: String, val description: String? = null)

package com.syrivan.core.ui.compose.utils

import androidx.compose.ui.graphics.Color

/**
 * Get Color from android res color
 */

fun Color.Companion.fromResourceId(resourceId: Int) = Color(resourceId)

/*
 * Shared dp sizes: one icon size and a padding scale that doubles at each step.
 */
package com.syrivan.core.ui.compose.theme

import androidx.compose.ui.unit.dp

val smallIconSize = 24.dp
val tinyPadding = 2.dp
val smallPadding = 4.dp
val mediumPadding = 8.dp
val bigPadding = 16.dp
val hugePadding = 32.dp

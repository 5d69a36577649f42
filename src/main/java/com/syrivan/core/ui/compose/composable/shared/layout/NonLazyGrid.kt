package com.syrivan.core.ui.compose.composable.shared.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Grid that composes all its items at once (no lazy list), so it can sit inside a scrolling
 * parent: rows of the given number of columns, each item taking an equal share of the width; the
 * last row may be incomplete.
 */
@Composable
fun NonLazyGrid(columns: Int, itemCount: Int, modifier: Modifier = Modifier, content: @Composable (Int) -> Unit) {
    Column(modifier = modifier) {
        // columns must be positive, since step throws for 0 or less. For example, 7 items in 3
        // columns give rows starting at 0, 3 and 6.
        for (rowStart in 0 until itemCount step columns) {
            Row {
                for (column in 0 until columns) {
                    val index = rowStart + column
                    // Empty boxes still take their weight, so a short last row keeps its cells
                    // aligned with the rows above.
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}

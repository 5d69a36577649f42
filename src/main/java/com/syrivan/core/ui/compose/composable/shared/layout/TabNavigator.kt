package com.syrivan.core.ui.compose.composable.shared.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * A row of tabs, one per title, above the content of the selected one; content receives the
 * selected tab's index (0 first). With a single title no tab row is shown.
 */
@Composable
fun TabNavigator(
    tabs: List<String>,
    unselectedColor: Color,
    selectedColor: Color,
    content: @Composable (Int) -> Unit
) {
    // With no titles nothing is drawn, so content is never called and no index into an empty list
    // is ever used.
    if (tabs.isEmpty()) return
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    // The saved index can outlive a shorter list. For example, index 3 saved with only 2 titles
    // now falls back to the first tab.
    if (selectedIndex >= tabs.size) selectedIndex = 0
    Column {
        if (tabs.size > 1) {
            ScrollableTabRow(selectedTabIndex = selectedIndex, containerColor = Color.White, contentColor = selectedColor) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { selectedIndex = index },
                        text = { Text(title) },
                        selectedContentColor = selectedColor,
                        unselectedContentColor = unselectedColor
                    )
                }
            }
        }
        // content also runs for a single title. It then always receives 0, since there is no tab
        // to change it.
        content(selectedIndex)
    }
}

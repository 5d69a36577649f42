package com.syrivan.core.ui.compose.composable.shared.date

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeGrey3
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import java.util.Date

/**
 * Shows when the data was updated (epoch seconds). Once the outdated time (epoch seconds) has
 * passed, the label warns that the data is outdated instead and clicking it calls onClick; an
 * outdated time of 0 means the data never goes out of date.
 */
@Composable
fun DateStatusLabel(outdated: Long, updated: Long, onClick: () -> Unit = {}) {
    val context = LocalContext.current
    // Both times are epoch seconds, hence the division by 1000. For example, outdated 1000 counts
    // as reached once now is at least 1,000,000 ms. Zero or negative never goes outdated.
    val isOutdated = outdated > 0 && System.currentTimeMillis() / 1000 >= outdated
    // Date takes milliseconds, hence × 1000. The check is made only on composition, so the label
    // does not switch by itself when the time passes.
    val updatedText = "${stringResource(R.string.LAB_UPDATED)}: " +
        DateAndTimeHelper.getFormattedDate(Date(updated * 1000), 1, context)
    Text(
        text = if (isOutdated) stringResource(R.string.LAB_DATA_REPORT_OUTDATED) else updatedText,
        modifier = Modifier
            .fillMaxWidth()
            .let { if (isOutdated) it.clickable { onClick() } else it }
            .padding(horizontal = bigPadding, vertical = mediumPadding),
        color = if (isOutdated) Color(0xFFD32F2F) else skitudeGrey3,
        fontSize = 12.sp
    )
}

package com.syrivan.core.ui.compose.composable.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.skitudeGrey3
import com.syrivan.skitudelibrary.R

/**
 * "Data provided by: name" line. A provider with a url shows its name as a link that opens it;
 * without one the name is plain text.
 */
@Composable
fun Provider(provider: Provider) {
    val uriHandler = LocalUriHandler.current
    val url = provider.url
    // url is copied to a local val so it smart-casts to non-null inside the click lambda. The row
    // is clickable only for a non-empty url.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(bigPadding)
        .let { if (url.isNullOrEmpty()) it else it.clickable { uriHandler.openUri(url) } }
    // A null name leaves the text ending after the colon. The underline shows exactly when the row
    // is clickable.
    Text(
        text = "${stringResource(R.string.LAB_CONDITIONS_DATA_PROVIDED)}: ${provider.name ?: ""}",
        modifier = modifier,
        color = skitudeGrey3,
        fontSize = 12.sp,
        textDecoration = if (url.isNullOrEmpty()) null else TextDecoration.Underline
    )
}

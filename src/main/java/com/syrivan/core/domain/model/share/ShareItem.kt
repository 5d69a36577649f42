/*
 * Pairs a string resource id with text, and itemType defaults to "others" when omitted.
 */
package com.syrivan.core.domain.model.share

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class ShareItem(@StringRes val resourceId: Int, val text: String, val itemType: String = "others")

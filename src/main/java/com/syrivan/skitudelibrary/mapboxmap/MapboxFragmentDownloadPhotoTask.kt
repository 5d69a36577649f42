/*
 * Suspend function object that ignores the coroutine scope it receives and returns the result of
 * the fragment's downloadBitmap, which may be null.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class MapboxFragmentDownloadPhotoTask(
    private val fragment: MapboxFragment
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = fragment.downloadBitmap()
}

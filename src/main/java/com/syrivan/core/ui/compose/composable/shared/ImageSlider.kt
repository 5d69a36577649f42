/*
 * Shows a swipeable pager of images with a fixed 220 dp height, one image per page. Resource ids
 * are drawn by Compose. Any other entry is shown in a classic ImageView that Glide fills, and both
 * kinds are cropped to fill the page.
 */
package com.syrivan.core.ui.compose.composable.shared

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * Horizontally swipeable images, one page each. An image is a drawable resource id (Int) or a url
 * (String), which Glide loads.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSlider(modifier: Modifier, images: List<Any>, context: Context) {
    // The page count is read from images.size through the lambda, so a list that changes length on
    // recomposition changes the page count. An empty list gives a pager with no pages.
    val pagerState = rememberPagerState { images.size }
    // Any entry that is not an Int is loaded through toString(), so a String url goes to Glide as
    // it is. The load runs in update, which runs again whenever the AndroidView is updated.
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxWidth().height(220.dp)) { page ->
        when (val image = images[page]) {
            is Int -> Image(
                painter = painterResource(image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth()
            )
            else -> AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                update = { Glide.with(context).load(image.toString()).into(it) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

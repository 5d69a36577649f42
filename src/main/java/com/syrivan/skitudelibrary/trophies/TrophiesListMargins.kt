package com.syrivan.skitudelibrary.trophies

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same spacing, about 1% of the screen width, on all four sides of every trophy cell.
 */
class TrophiesListMargins(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Computed once from the width at construction; on a 1080 px screen it is 11 px, so
     * neighbouring cells are 22 px apart.
     */
    private val spacing = (context.resources.displayMetrics.widthPixels * 0.0106).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}

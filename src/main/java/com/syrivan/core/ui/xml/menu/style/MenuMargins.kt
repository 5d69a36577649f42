package com.syrivan.core.ui.xml.menu.style

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.domain.model.menu.dimensions.MenuDimensions
import com.syrivan.core.domain.model.resort.ResortInfo

/**
 * Spacing of the home menu grid: every cell gets the cell padding on each side; the header row,
 * when there is one, gets none.
 */
class MenuMargins(
    private val screenWidth: Int,
    private val dimensions: MenuDimensions,
    private val menuList: ArrayList<MenuEntity>,
    private val integratedList: ArrayList<ResortInfo>,
    private val withHeader: Boolean,
    private val homeLayout: HomeLayout
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only adapter position 0 counts as the header, and only when withHeader is set. A view
        // with no position (-1) is padded like a cell.
        if (withHeader && position == 0) {
            outRect.set(0, 0, 0, 0)
        } else {
            val padding = dimensions.cells.cellPaddingInPixels
            // Every side gets the full padding, so neighbouring cells are twice the padding apart.
            // For example, 8px gives 16px between cells and 8px at the grid's edge.
            outRect.set(padding, padding, padding, padding)
        }
    }
}

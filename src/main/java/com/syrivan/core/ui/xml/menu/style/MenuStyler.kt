/*
 * Turns the screen width and the HomeLayout ratios into pixel sizes for menu cells, text and
 * banners, then applies them to the given RecyclerView. stylizeRecyclerView first computes and
 * stores menuDimensions and clears the view's old layout manager and decorations. It then sets
 * padding, a GridLayoutManager whose span lookup reads menuList widths, a MenuMargins decoration,
 * and a scroll listener that pauses Glide loading during drags. The styling steps and the inner
 * span lookup all read the stored menuDimensions, so it must be set before they run.
 */
package com.syrivan.core.ui.xml.menu.style

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.menu.BannerItem
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.domain.model.menu.dimensions.MenuBannerDimensions
import com.syrivan.core.domain.model.menu.dimensions.MenuCellDimensions
import com.syrivan.core.domain.model.menu.dimensions.MenuDimensions
import com.syrivan.core.domain.model.menu.dimensions.MenuTextDimensions
import com.syrivan.core.domain.model.menu.widget.MenuWidgets
import com.syrivan.core.domain.model.resort.ResortInfo
import com.bumptech.glide.Glide

class MenuStyler(
    val recyclerView: RecyclerView,
    val activity: AppCompatActivity,
    val context: Context,
    val menuList: ArrayList<MenuEntity>,
    val menuWidgets: MenuWidgets?,
    val homeLayout: HomeLayout,
    var integratedList: ArrayList<ResortInfo> = ArrayList()
) {
    /**
     * Null until retrieveMenuDimensions runs. While it is null, the styling steps do nothing and
     * the span lookup falls back to 3.
     */
    private var menuDimensions: MenuDimensions? = null
    /**
     * Read once at construction. Every pixel size below scales from it, so a new value only takes
     * effect on the next retrieveMenuDimensions call.
     */
    var screenWidth = context.resources.displayMetrics.widthPixels

    /**
     * Dimensions come first because the later steps read menuDimensions. The reset runs before
     * styling so that calling this again does not stack a second decoration on top of the old
     * ones.
     */
    fun stylizeRecyclerView(withHeader: Boolean = false) {
        menuDimensions = retrieveMenuDimensions()
        resetRecyclerView()
        setRecyclerViewStyle(withHeader)
        setScrollHandler()
    }

    private fun resetRecyclerView() {
        recyclerView.removeAllViews()
        recyclerView.layoutManager = null
        // Always removes index 0, since the remaining decorations shift down after each removal.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    private fun setRecyclerViewStyle(withHeader: Boolean = false) {
        menuDimensions?.let { dimensions ->
            recyclerView.setPadding(
                dimensions.generalPaddingInPixels,
                dimensions.generalPaddingInPixels,
                dimensions.generalPaddingInPixels,
                dimensions.generalPaddingInPixels
            )
            setLayoutManager(withHeader)
            // The decoration gets the same dimensions and withHeader flag as the span lookup.
            recyclerView.addItemDecoration(
                MenuMargins(
                    screenWidth,
                    dimensions,
                    menuList,
                    integratedList, withHeader, homeLayout
                )
            )
        }
    }

    private fun setLayoutManager(withHeader: Boolean = false) {
        menuDimensions?.let { dimensions ->
            val layoutManager = GridLayoutManager(activity, dimensions.columnNumber)
            layoutManager.spanSizeLookup = GridLayoutSpanSizeLookup(withHeader)
            recyclerView.layoutManager = layoutManager
        }
    }

    /**
     * Returns each item's span count from its menu entry's width. Positions with no menu entry,
     * such as the header at 0 or anything past menuList, take 3 spans, or every column when the
     * grid has fewer than 3.
     */
    inner class GridLayoutSpanSizeLookup(private val withHeader: Boolean = false) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With a header, position 0 is the header and menu items are shifted by one
            val adapterPosition = if (withHeader) position - 1 else position
            // For example, a 2-column grid gives a fallback of 2 and a 4-column grid gives 3.
            val fallbackSpan = minOf(3, menuDimensions?.columnNumber ?: 3)
            val returnsValue = (
                    if (withHeader) {
                        // The position != 0 check keeps the header off menuList[-1]. It gets the
                        // fallback span count instead.
                        if (adapterPosition < menuList.size && position != 0) menuList[adapterPosition].width else fallbackSpan
                    } else {
                        if (adapterPosition < menuList.size) menuList[adapterPosition].width else fallbackSpan
                    }
                    )
            return returnsValue!!
        }
    }

    /**
     * Pauses Glide requests for the activity when a drag starts and resumes them at idle. The
     * settling state after a fling changes nothing, so requests stay paused until the list stops.
     */
    private val defaultScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(activity).resumeRequests()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(activity).pauseRequests()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

    private fun setScrollHandler(listener: RecyclerView.OnScrollListener = defaultScrollListener) {
        Thread(Runnable {
            recyclerView.addOnScrollListener(listener)
        }).start()
    }

    /**
     * Also stores the result in menuDimensions, so calling it on its own is enough for the span
     * lookup to use the real column count.
     */
    fun retrieveMenuDimensions(): MenuDimensions {
        val columnNumber = getColumnNumber()
        val textHeightRelation = homeLayout.homeCellTextHeightRelation
        val textBottomRelation = homeLayout.homeCellTextBottomMarginRelation
        val textLateralMarginRelation = homeLayout.homeCellTextLateralMarginRelation
        val heightAspectRatio = homeLayout.homeCellHeightAspectRatio
        val generalPaddingAspectRatio = homeLayout.homeGeneralPaddingAspectRatio
        // Example: a 1080 px screen with a ratio of 0.02 gives 21 px, as toInt truncates 21.6.
        val generalPaddingInPixels = (screenWidth * generalPaddingAspectRatio).toInt()
        val cellPaddingAspectRatio = homeLayout.homeCellGeneralPaddingAspectRatio
        val cellPaddingInPixels = (screenWidth * cellPaddingAspectRatio).toInt()
        // With 1080 px, 21 px general padding, 10 px cell padding and 3 columns: (1080 - 42 - 60)
        // / 3 = 326 px. Integer division drops any remainder.
        val cellWidth =
            (screenWidth - (generalPaddingInPixels * 2) - (columnNumber * 2 * cellPaddingInPixels)) / columnNumber
        // A height ratio of 1.2 turns 326 into 391.
        val cellHeight = (cellWidth * heightAspectRatio).toInt()
        val horizontalPaddingAspectRatio = homeLayout.homeWidgetPaddingHorizontalAspectRatio
        val gridPaddingInPixels = (screenWidth * horizontalPaddingAspectRatio).toInt()
        var bannerHeightAspectRatio = homeLayout.bannerHeightAspectRatio
        // The first banner's own size, when given, overrides the layout's aspect ratio
        menuWidgets?.let {
            it.bannersList?.let { list ->
                if (list.isNotEmpty()) {
                    val width = list[0].width
                    val height = list[0].height
                    if (height?.isNotEmpty() == true && width?.isNotEmpty() == true) {
                        bannerHeightAspectRatio = height.toDouble() / width.toDouble()
                    }
                }
            }
        }

        // Continuing the example with 32 px grid padding: 1080 - 64 - 42 - 20 = 954 px.
        val bannerWidth =
            screenWidth - (gridPaddingInPixels * 2) - (generalPaddingInPixels * 2) - (cellPaddingInPixels * 2)

        // A 0.5 ratio makes the 954 px banner 477 px tall.
        val bannerHeight = (bannerWidth * bannerHeightAspectRatio).toInt()

        // Uses the same formula as gridPaddingInPixels, so the two values are equal.
        val horizontalGridPaddingInPixels = (screenWidth * horizontalPaddingAspectRatio).toInt()

        val menuCellDimensions = MenuCellDimensions(
            heightAspectRatio = heightAspectRatio,
            cellPaddingAspectRatio = cellPaddingAspectRatio,
            cellPaddingInPixels = cellPaddingInPixels,
            cellMeasuredWidth = cellWidth,
            cellMeasuredHeight = cellHeight
        )

        val menuTextDimensions = MenuTextDimensions(
            textHeightRelation = textHeightRelation,
            textBottomMarginRelation = textBottomRelation,
            textLateralMarginRelation = textLateralMarginRelation
        )

        val menuBannerDimensions = MenuBannerDimensions(
            bannerWidth = bannerWidth,
            bannerHeight = bannerHeight,
            bannerHeightAspectRatio = bannerHeightAspectRatio
        )

        menuDimensions = MenuDimensions(
            columnNumber = columnNumber,
            generalPaddingAspectRatio = generalPaddingAspectRatio,
            generalPaddingInPixels = generalPaddingInPixels,
            gridHorizontalPaddingInPixels = horizontalGridPaddingInPixels,
            cells = menuCellDimensions,
            textDimensions = menuTextDimensions,
            banner = menuBannerDimensions
        )

        return menuDimensions!!
    }

    /**
     * Zero or negative column counts become 1, which keeps the cellWidth division from dividing by
     * zero.
     */
    private fun getColumnNumber(): Int {
        return if (homeLayout.homeColumnsNumber > 0) {
            homeLayout.homeColumnsNumber
        } else {
            1
        }
    }
}

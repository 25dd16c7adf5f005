package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtil

/**
 * Spacing of a grid of [spanCount] columns, in dp: [spacing] between columns, [horizontalSpacing]
 * at the grid's sides, [topSpacing] above the first row, [verticalSpacing] between rows and
 * [bottomSpacing] under the last; a horizontal [orientation] swaps rows and columns.
 * [extraBottom] px more lie under the last row; with [floatingHeader] the first item is a
 * full-width header without side spacing.
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    private val spacing: Float,
    private val horizontalSpacing: Float,
    private val topSpacing: Float,
    private val verticalSpacing: Float,
    private val bottomSpacing: Float,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val extraBottom: Int = 0,
    private val floatingHeader: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = state.itemCount
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (floatingHeader) {
            if (position == 0) return
            position -= 1
        }
        val items = if (floatingHeader) count - 1 else count
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (items - 1) / spanCount
        val side = DisplayUtil.dp(horizontalSpacing)
        val gap = DisplayUtil.dp(spacing)
        // Every item gives up the same share of a row's spacing, so all columns are equally wide.
        val share = (2 * side + (spanCount - 1) * gap) / spanCount
        val left = side + column * (gap - share)
        val right = share - left
        val top = if (row == 0) DisplayUtil.dp(topSpacing) else DisplayUtil.dp(verticalSpacing)
        val bottom = if (row == lastRow) DisplayUtil.dp(bottomSpacing) + extraBottom else 0
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(top, left, bottom, right) else outRect.set(left, top, right, bottom)
    }
}

/*
 * Works out each item's offsets from its row and column in the grid, after removing the adapter
 * header from the count when floatingHeader applies. The offsets are built for a vertical grid and
 * turned into left, top, right, bottom order for a horizontal one.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DisplayUtil

/**
 * Spacing of a grid of [spanCount] columns, in dp: [spacing] between columns, [horizontalSpacing]
 * at the grid's sides, [topSpacing] above the first row, [verticalSpacing] between rows and
 * [bottomSpacing] under the last; a horizontal [orientation] swaps rows and columns, where the
 * list's layout manager has no orientation of its own. [extraBottom] px more lie under the last
 * row; with [floatingHeader] the adapter's header, where it has one, is a full-width item without
 * spacing.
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
        // header is true only for a BaseQuickAdapter that has a header; then position 0 gets no
        // offsets and every later position moves down by one.
        val header = floatingHeader && (parent.adapter as? BaseQuickAdapter<*, *>)?.hasHeaderLayout() == true
        if (header) {
            if (position == 0) return
            position -= 1
        }
        val items = if (header) count - 1 else count
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (items - 1) / spanCount
        val side = DisplayUtil.dp(horizontalSpacing)
        val gap = DisplayUtil.dp(spacing)
        // Every item gives up the same share of a row's spacing, so all columns are equally wide.
        val share = (2 * side + (spanCount - 1) * gap) / spanCount
        // With spanCount 3, side 12 and gap 6, share is (24 + 12) / 3 = 12. The columns get
        // left/right offsets of 12/0, 6/6 and 0/12, so neighbouring items are 0 + 6 = 6 apart and
        // each item loses 12. Integer division floors share.
        val left = side + column * (gap - share)
        val right = share - left
        val top = if (row == 0) DisplayUtil.dp(topSpacing) else DisplayUtil.dp(verticalSpacing)
        // Only the last row gets bottom spacing, plus extraBottom, which is in px rather than dp.
        val bottom = if (row == lastRow) DisplayUtil.dp(bottomSpacing) + extraBottom else 0
        val horizontal = ((parent.layoutManager as? LinearLayoutManager)?.orientation ?: orientation) == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(top, left, bottom, right) else outRect.set(left, top, right, bottom)
    }
}

/*
 * Places every item on each layout pass and lets RecyclerView's auto-measure size the list from
 * the placed children; it does not override scrolling, so the list does not scroll.
 */
package com.solneto.xbqsdk.component.layoutmanager

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtil

/**
 * Lays items out in rows like words, wrapping to a new row when the width runs out:
 * [horizontalSpacing] dp between items, [verticalSpacing] dp between rows, [padding] dp around.
 */
class FlowLayoutManager(private val horizontalSpacing: Int, private val verticalSpacing: Int, private val padding: Int) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    /** The list is measured for its rows and the [padding] around them. */
    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        val edge = DisplayUtil.dp(padding.toFloat())
        // A negative inset grows the children's bounds by the padding on all four sides, so the
        // measured size includes the edge that onLayoutChildren leaves.
        childrenBounds.inset(-edge, -edge)
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val edge = DisplayUtil.dp(padding.toFloat())
        val gapX = DisplayUtil.dp(horizontalSpacing.toFloat())
        val gapY = DisplayUtil.dp(verticalSpacing.toFloat())
        var x = edge
        var y = edge
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // Wraps only when the row already holds an item, so an item wider than the row gets a
            // row to itself instead of wrapping again and again. With width 300, edge 10, gap 8
            // and items 100 wide, x goes 10, then 118, then 226, and 226 + 100 > 290 moves the
            // third item to the next row.
            if (x > edge && x + w > width - edge) {
                x = edge
                y += rowHeight + gapY
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w + gapX
            rowHeight = maxOf(rowHeight, h)
        }
    }
}

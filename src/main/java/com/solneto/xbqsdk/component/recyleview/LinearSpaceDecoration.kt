/*
 * Gives each item space before it (first for the first item, spacing for the rest) and space after
 * it only when it is the last. before and after become top and bottom in a vertical list and left
 * and right otherwise, so spacing appears once between neighbours.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtil

/**
 * Spacing of a list, in dp: [spacing] between items, [first] before the first and [last] after
 * the last, [start] and [end] on the sides; [orientation] is the list's direction.
 */
class LinearSpaceDecoration(
    private val spacing: Float,
    private val first: Float,
    private val last: Float,
    private val start: Float,
    private val end: Float,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val before = DisplayUtil.dp(if (position == 0) first else spacing)
        val after = if (position == state.itemCount - 1) DisplayUtil.dp(last) else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(DisplayUtil.dp(start), before, DisplayUtil.dp(end), after)
        } else {
            outRect.set(before, DisplayUtil.dp(start), after, DisplayUtil.dp(end))
        }
    }
}

/*
 * Shows each search-history string in a row whose root view is taken as a TextView.
 */
package com.alreto.mapvr_ui668.ui.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.awqjdt.R

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // If the root is not a TextView, the cast throws.
        holder.itemView.apply {
            (this as TextView?)?.text = item
        }
    }

}

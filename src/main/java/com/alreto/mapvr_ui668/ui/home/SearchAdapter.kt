/*
 * Binds each PoiBean in the search results to a row, showing its name and address.
 */
package com.alreto.mapvr_ui668.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.PoiBean
import com.alreto.mapvr_ui668.databinding.ItemSearchRecyclerviewBinding

class SearchAdapter : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_search_recyclerview, null) {
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        // A new view binding is made from the item view on each convert call, instead of being
        // kept in the holder.
        ItemSearchRecyclerviewBinding.bind(holder.itemView).apply {
            tvName.text = item.name
            tvAddress.text = item.address
        }
    }

}

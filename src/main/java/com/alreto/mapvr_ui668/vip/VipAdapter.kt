/*
 * Binds each product's price and name into a grid cell; selectedIndex keeps the chosen position
 * for the buy screen and is not used during binding.
 */
package com.alreto.mapvr_ui668.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.alreto.mapvr_ui668.databinding.ItemBuyVipRecyclerviewBinding

class VipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(
    R.layout.item_buy_vip_recyclerview, null
) {

    var selectedIndex: Int = 0

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val index = holder.adapterPosition
        val binding = ItemBuyVipRecyclerviewBinding.bind(holder.itemView)
        binding.tvMoneyNum.text = item.price.toString()
        binding.tvDuration.text = item.name
    }
}

/*
 * Two list adapters for scenic spots, each filling a row with the spot's name and picture. The VIP
 * badge appears only on a VIP spot when the viewer is not VIP. Both adapters read their flag at
 * bind time, so after changing it the owner must refresh the list before rows already on screen
 * change.
 */
package com.alreto.mapvr_ui668.ui.scenery

import androidx.core.view.isVisible
import com.alreto.mapvr_ui668.databinding.ItemScenery2Binding
import com.alreto.mapvr_ui668.databinding.ItemSceneryHomeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.loadImage

/** Scenic spots in a grid: picture, name, and a VIP badge on what a non-VIP [isVip] user cannot open. */
class SceneryAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_scenery2) {
    var isVip = false

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        ItemScenery2Binding.bind(holder.itemView).apply {
            tvSceneryName.text = item.name
            // Spot VIP and user not VIP gives a visible badge; each of the other three pairs hides
            // it.
            imgVipLogo.isVisible = item.isVip && !isVip
            imgScenery.loadImage(item.image)
        }
    }
}

/** The same on the scenery tab, in its own card. */
class SceneryHomeAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_scenery_home) {
    var isVipUser = false

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        ItemSceneryHomeBinding.bind(holder.itemView)
        // setGone takes the inverse of the visibility condition: for a VIP spot seen by a non-VIP
        // user it receives false, so the badge stays shown.
        holder.setText(R.id.tv_scenery_name, item.name)
            .setGone(R.id.img_vip_logo, !(item.isVip && !isVipUser))
            .getView<android.widget.ImageView>(R.id.img_scenery).loadImage(item.image)
    }
}

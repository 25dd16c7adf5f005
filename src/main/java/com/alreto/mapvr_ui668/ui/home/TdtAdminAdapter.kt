/*
 * Lists Admin entries as buttons labelled with name and count, so an adminName of A with count 12
 * shows A(12).
 */
package com.alreto.mapvr_ui668.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.tdt.data.Admin

class TdtAdminAdapter : BaseQuickAdapter<Admin, BaseViewHolder>(R.layout.item_admin_code, null) {
    override fun convert(holder: BaseViewHolder, item: Admin) {
        // The soft cast leaves the label unset when the view is not a MaterialButton.
        holder.itemView.rootView.apply {
            (this as? MaterialButton)?.text = "${item.adminName}(${item.count})"
        }
    }

}

/*
 * Fills the shared dialog_warm layout as an account-deletion confirmation. The no button only
 * dismisses. The yes button dismisses and then calls okCallback, so the caller does the actual
 * deletion.
 */
package com.alreto.mapvr_ui668.ui.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.awqjdt.R
import com.alreto.mapvr_ui668.databinding.DialogWarmBinding
import unnamed.onClick

class AbandonAccountDialogView(private val okCallback: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_warm) {
    private val message: String = "是否确定注销该账号？注销后将会清除该账号所有数据！"

    override fun onBind(dialog: CustomDialog?, v: View?) {
        // With a null view, nothing is bound.
        v?.let {
            val bindingWarm = DialogWarmBinding.bind(it)
            bindingWarm.tvTips.text = message
            bindingWarm.noButton.setOnClickListener { dialog?.dismiss() }
            bindingWarm.yesButton.onClick {
                dialog?.dismiss()
                okCallback()
            }
        }
    }
}

/*
 * Fills dialog_warm as a logout confirmation for a SettingFragment. Confirming dismisses the
 * dialog and then launches a coroutine through the fragment's launchInViewLifecycle.
 */
package com.alreto.mapvr_ui668.ui.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle
import com.alreto.mapvr_ui668.databinding.DialogWarmBinding
import com.alreto.mapvr_ui668.ui.setting.SettingFragment
import unnamed.clearLoginState
import unnamed.onClick

class ExitLoginDialogView(private val fragment: SettingFragment, private val callback: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_warm) {
    private val message: String = "您确定要退出登录吗？"

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            val bindingWarm = DialogWarmBinding.bind(it)
            bindingWarm.tvTips.text = message
            bindingWarm.noButton.setOnClickListener { dialog?.dismiss() }
            bindingWarm.yesButton.onClick {
                dialog?.dismiss()
                fragment.launchInViewLifecycle {
                    // callback runs only after clearLoginState returns, so the caller sees the
                    // cleared state.
                    clearLoginState()
                    callback()
                }
            }
        }
    }
}

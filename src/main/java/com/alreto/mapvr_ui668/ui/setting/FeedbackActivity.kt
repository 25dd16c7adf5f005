/*
 * Collects feedback text and a contact string, checks them, and posts them through the injected
 * CommonApi. The first check that fails shows a PopTip and stops the handler. When all checks
 * pass, the request runs in the lifecycle coroutine, and after it returns the screen closes and a
 * thank-you toast appears.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.onClick

@AndroidEntryPoint
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()

        binding.imgBack.onClick {
            finish()
        }

        binding.tvSubmit.onClick {
            val content = binding.edDescriptionYourProblem.text.toString()
            val phone = binding.etContactPhone.text.toString()

            // The checks run in this order: content empty, content over 150 characters, contact
            // empty, contact over 50 characters. For example, 151 characters of text with an empty
            // contact reports only the length error.
            if (content.isEmpty()){
                PopTip.show("反馈内容不能为空")
                return@onClick
            }

            if (content.length > 150){
                PopTip.show("反馈内容不能超过150个字符")
                return@onClick
            }
            if (phone.isEmpty()){
                PopTip.show("联系方式不能为空")
                return@onClick
            }
            if (phone.length > 50){
                PopTip.show("联系方式不能超过50个字符")
                return@onClick
            }

            val dto = AddFeedbackDto(null, content, phone)
            launchInLifecycleScope {
                // The result is not inspected, so the screen closes whenever the call returns; if
                // it throws, finish and the toast are skipped.
                commonApi.addFeedback(dto)
                finish()
                ToastUtils.showShort("感谢您的反馈！")
            }
        }
    }
}

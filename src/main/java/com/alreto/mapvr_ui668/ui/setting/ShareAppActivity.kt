/*
 * Shows a share screen with a back button, a share action and a QR code. The QR code encodes the
 * download URL set in the backend config, or the app name and version when no URL is set.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.alreto.mapvr_ui668.databinding.ActivityShareAppBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisplayUtil
import unnamed.QrCodeUtil
import unnamed.ShareUtil
import unnamed.SysConfigUtils
import unnamed.onClick

@AndroidEntryPoint
class ShareAppActivity : BaseActivity<ActivityShareAppBinding>() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }
        binding.imgBack.onClick { finish() }
        binding.tvSubmit.onClick { ShareUtil.share(this) }
        // 根据后台设置下载链接
        var text = SysConfigUtils.getString(SysConfigEnum.APP_DOWNLOAD_URL)
        // 如果没有设置下载链接，使用应用信息及版本
        if (text.isEmpty()) text = "${AppUtils.getAppName()}-V${AppUtils.getAppVersionName()}"
        // Builds a 100×100 dp QR bitmap; if createQrCode returns null, qrImage keeps whatever its
        // layout sets.
        val logo = QrCodeUtil.createQrCode(
            DisplayUtil.dp(100f),
            DisplayUtil.dp(100f),
            text
        )
        if (logo != null) {
            binding.qrImage.setImageBitmap(logo)
        }
    }

}

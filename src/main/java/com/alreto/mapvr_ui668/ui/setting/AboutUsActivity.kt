/*
 * Shows the app's name, version, contact mail and filing number, all read from AppUtils or from
 * manifest metadata. Taps open the SDK's collected-info list or its shared-SDK list, and a
 * multi-click on the app icon opens DevInfoActivity.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.alreto.mapvr_ui668.databinding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppInfo
import unnamed.onClick
import unnamed.onMultiClick

@AndroidEntryPoint
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()

        // The developer info screen is reached only through onMultiClick on the icon, not through
        // a single tap.
        binding.appIcon.onMultiClick {
            startActivity(Intent(this, DevInfoActivity::class.java))
        }

        binding.imgBack.onClick {
            finish()
        }

        binding.btnCollectedList.onClick {
            startActivity(XbqSdk.collectedListIntent(this).apply {
                // Assigning flags replaces any flags already set on the SDK's intent, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        binding.btnSdkShareList.onClick {
            startActivity(XbqSdk.sdkShareListIntent(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        binding.tvAppName.text =  AppUtils.getAppName()
        binding.tvVersion.text = "V" + AppUtils.getAppVersionName()
        // The "QQ" metadata value is joined to "@qq.com" to build the mail address shown.
        binding.tvKefuqq.text = "客服邮箱: " + AppInfo.metaData(this, "QQ") + "@qq.com"
        binding.tvAppBeianNo.text = "备案号：" + AppInfo.metaData(this, "BEIAN_NO")
    }


}

/*
 * Shows one text block of diagnostic facts, built once in onCreate from app utilities, manifest
 * meta-data, the backend address and the session; nothing refreshes it while the screen stays
 * open.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.alreto.mapvr_ui668.databinding.ActivityDevInfoBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.ActionClickListener
import unnamed.AppComponent
import unnamed.AppInfo
import unnamed.VipStateHolder

/** The developers' page: the app's and the device's facts. */
class DevInfoActivity : VBActivity<ActivityDevInfoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener(ActionClickListener(this, 3))
        // The facts are joined one per line. A missing channel meta-data shows as an empty value,
        // and without a session the user line shows the not-logged-in text.
        binding.tvInfo.text = listOf(
            "应用：" + AppUtils.getAppName() + " V" + AppUtils.getAppVersionName(),
            "包名：" + AppUtils.getAppPackageName(),
            "渠道：" + AppInfo.metaData(this, "UMENG_CHANNEL"),
            "服务器：" + AppComponent.baseUrl,
            "用户：" + (VipStateHolder.currentLogin()?.userName ?: "未登录"),
            "设备：" + Build.MANUFACTURER + " " + Build.MODEL + "，Android " + Build.VERSION.RELEASE,
        ).joinToString("\n")
    }
}

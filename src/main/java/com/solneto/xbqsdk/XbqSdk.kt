/*
 * Builds intents for PrivacyActivity that carry a title and a url extra. Each address comes from
 * the config key "<name>_url" and defaults to baseUrl followed by pages/<name>.html, so
 * user_agreement defaults to baseUrl + "pages/user_agreement.html". The intents are only built
 * here; the caller starts them.
 */
package com.solneto.xbqsdk

import android.content.Context
import android.content.Intent
import com.alreto.mapvr_ui668.ui.setting.PrivacyActivity
import unnamed.AppComponent
import unnamed.SysConfigUtils

/** The SDK's pages: agreements and compliance lists, shown in PrivacyActivity. */
object XbqSdk {
    /** A page's address: the system config's "<name>_url", else the backend's own page. */
    private fun page(context: Context, title: String, name: String) = Intent(context, PrivacyActivity::class.java)
        .putExtra("title", title)
        .putExtra("url", SysConfigUtils.getString(name + "_url", AppComponent.baseUrl + "pages/$name.html"))

    fun userAgreementIntent(context: Context) = page(context, "用户协议", "user_agreement")

    fun privacyPolicyIntent(context: Context) = page(context, "隐私政策", "privacy_policy")

    fun vipAgreementIntent(context: Context) = page(context, "会员服务协议", "vip_agreement")

    fun collectedListIntent(context: Context) = page(context, "个人信息收集清单", "collected_list")

    fun sdkShareListIntent(context: Context) = page(context, "第三方信息共享清单", "sdk_share_list")
}

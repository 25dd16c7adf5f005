/*
 * Shows the settings screen: a passport panel reflecting login and VIP state, plus rows that open
 * the agreement, privacy, about, share, feedback and account-deletion screens and a logout
 * confirmation dialog. refreshPassportPanel is the one place that redraws the login-dependent
 * views. It runs when the view is created, after the login, purchase and logout callbacks return,
 * and whenever a UserInfoChanged event arrives.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gyf.immersionbar.ktx.immersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.eventBusRegister
import com.alreto.mapvr_ui668.databinding.FragmentSettingBinding
import com.alreto.mapvr_ui668.ui.dialog.ExitLoginDialogView
import com.alreto.mapvr_ui668.vip.checkVipFragment
import com.alreto.mapvr_ui668.vip.hasMapVrFeature
import com.alreto.mapvr_ui668.vip.hasVipAccess
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayUtil
import unnamed.GsonHolder
import unnamed.LoginHelper
import unnamed.SpStore
import unnamed.StatusBarUtils
import unnamed.SysConfigUtils
import unnamed.VipStateHolder
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class SettingFragment : BaseFragment(R.layout.fragment_setting) {
    private val binding by viewBinding<FragmentSettingBinding>(FragmentSettingBinding::bind)

    /**
     * Reads login state from VipStateHolder and shows or hides the whole passport panel to match;
     * all other view updates below depend on that flag.
     */
    private fun refreshPassportPanel() {
        val loggedIn = VipStateHolder.isLoggedIn()

        binding.passportPanel.visibility = if (loggedIn) View.VISIBLE else View.GONE

        if (loggedIn) {
            // 登录信息以 JSON 形式保存在本地存储中
            val json = SpStore.getInstance(VipStateHolder.spName).getString(VipStateHolder.loginInfoKey, null)
            // With no stored JSON, loginVO stays null, so the label shows "用户名：" followed by an
            // empty name instead of failing.
            val loginVO: LoginVO? = if (json != null) {
                GsonHolder.fromJson(LoginVO::class.java, json)
            } else {
                null
            }
            val userName = loginVO?.userName
            binding.username.text =
                "用户名：" + (userName ?: "")
            // The common avatar is used if the VIP period has expired or the map VR feature is
            // absent; only a current VIP with the feature gets the VIP avatar.
            if (VipStateHolder.isVipExpired() || !hasMapVrFeature())
                binding.avatar.setImageResource(R.drawable.img_common_user)
            else
                binding.avatar.setImageResource(R.drawable.img_vip_user)
            // Example: with IS_CHARGE enabled and no map VR feature, the buy button is visible; if
            // either condition fails, it is gone.
            binding.btnBuyVip.visibility = if (SysConfigUtils.isEnabled(SysConfigEnum.IS_CHARGE) && !hasMapVrFeature()) View.VISIBLE else View.GONE
        } else {
            // The logged-out branch leaves btnBuyVip visibility as it was.
            binding.username.text = getResources().getText(R.string.tv_no_login)
            binding.avatar.setImageResource(R.drawable.img_no_login)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the transparent status bar with dark icons is restored after
        // other screens change it. setPadding replaces the top padding rather than adding to it,
        // so repeated resumes do not stack it.
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) = refreshPassportPanel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBusRegister()
        binding.btnBuyVip.onClick {
            checkVipFragment(this, "setting_buyvip") { refreshPassportPanel() }
        }
        binding.yonghuxieyi.onClick {
            startActivity(XbqSdk.userAgreementIntent(requireContext()))
        }
        binding.yinsizhengce.onClick {
            startActivity(XbqSdk.privacyPolicyIntent(requireContext()))
        }
        binding.userPanel.onClick {
            LoginHelper.toLogin(this) { refreshPassportPanel() }
        }
        binding.guanyuwomen.onClick {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }
        binding.fenxiangyingyong.onClick {
            startActivity(Intent(context, ShareAppActivity::class.java))
        }
        binding.yijianfankui.onClick {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }
        binding.tuichudenglu.onClick {
            // The dialog cannot be dismissed by tapping outside, so the user must choose inside
            // ExitLoginDialogView; its callback redraws the panel.
            CustomDialog.build(ExitLoginDialogView(this) { refreshPassportPanel() })
                .setCancelable(false)
                .setWidth(DisplayUtil.screenWidth())
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                .show(requireActivity())
        }
        binding.zhuxiaoyonghu.onClick {
            startActivity(Intent(context, AbandonAccountActivity::class.java))
        }
        refreshPassportPanel()
        // Runs after refreshPassportPanel, so on first display this hasVipAccess rule replaces the
        // IS_CHARGE-based visibility set there; later refreshes use the IS_CHARGE rule again.
        binding.btnBuyVip.isVisible = !hasVipAccess()
    }
}

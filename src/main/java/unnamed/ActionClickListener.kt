/*
 * Turns a click into one of ten actions chosen by kind, which is fixed at construction along with
 * the target object. onClick casts target to the type that kind requires and calls that object's
 * method, so a kind paired with the wrong target type throws at click time. Kinds 0 through 8 each
 * map to one type, and every other kind is treated as a BuyVipActivity. Only kind 6 accepts a null
 * target.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import com.alreto.mapvr_ui668.ui.home.AddressMap2Activity
import com.alreto.mapvr_ui668.ui.tool.ToolFragment
import com.alreto.mapvr_ui668.vip.BuyVipActivity

/**
 * 通用点击监听器，通过 kind 区分点击后的动作。
 * @param target 受者实例
 * @param kind 分派标识：0-BaseLoadMoreModule, 1-XbqWebviewActivity, 2-XbqLoginFragment, 3-DevInfoActivity,
 *             4-OtherSettingActivity, 5-PrivacyDialogFragment, 6-BottomDialog, 7-AddressMap2Activity,
 *             8-ToolFragment, 其他-BuyVipActivity
 */
class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any kind outside 0 to 8, including negative values, reaches the else branch. There
        // target must be a BuyVipActivity, which gets updatePayCheck(false).
        when (kind) {
            0 -> with(target as BaseLoadMoreModule) {
                val status = loadMoreStatus
                // A retry happens only from the Fail or Complete status. For example, a click
                // while the status is Loading does nothing, so taps during a running load start no
                // second one.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        loadMoreToLoading()
                    }
                }
            }
            1 -> with(target as XbqWebviewActivity) { finish() }
            2 -> with(target as XbqLoginFragment) {
                // The keyboard is hidden in every case. The pager moves, with animation, to page
                // index 1 only when the host activity is an XbqLoginActivity, and other hosts just
                // lose the keyboard.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(requireActivity())
                (requireActivity() as? XbqLoginActivity)?.let {
                    it.binding.viewPager.setCurrentItem(1, true)
                }
            }
            3 -> with(target as DevInfoActivity) { finish() }
            4 -> with(target as OtherSettingActivity) { finish() }
            5 -> with(target as PrivacyDialogFragment) {
                // The dialog is dismissed before the callback runs. When callback is null, the
                // click only dismisses.
                dismiss(); callback?.invoke()
            }
            // Because of the nullable cast, a null target makes this a no-op instead of throwing.
            6 -> (target as BottomDialog?)?.dismiss()
            7 -> with(target as AddressMap2Activity) { map2dBridge.zoomIn() }
            8 -> with(target as ToolFragment) {
                // The system location-settings intent goes to CallbackRegistry.launch with a
                // LocationSettingsCallback built on this fragment.
                CallbackRegistry.launch(this,
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    LocationSettingsCallback(this))
            }
            else -> with(target as BuyVipActivity) { updatePayCheck(false) }
        }
    }
}

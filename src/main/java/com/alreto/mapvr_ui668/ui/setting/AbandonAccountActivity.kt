/*
 * Lets the user delete their account. Tapping submit reads the password field, stops if it is
 * empty, and opens a full-width confirmation dialog that cannot be cancelled. The password is sent
 * through the injected UserRepository only from that dialog's callback, inside the activity's
 * lifecycle coroutine. On success a UserInfoChanged event goes to the default EventBus and the
 * screen closes; on failure the server message is shown and the screen stays open.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityAbandonAccountBinding
import com.alreto.mapvr_ui668.ui.dialog.AbandonAccountDialogView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.UserRepository
import unnamed.onClick

@AndroidEntryPoint
class AbandonAccountActivity: BaseActivity<ActivityAbandonAccountBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .init()

        binding.imgBack.onClick {
            finish()
        }

        binding.tvSubmit.onClick {
            KeyboardUtils.hideSoftInput(this)
            // The text of edPhoneNum is the password sent for deletion; an empty value returns
            // here, before any dialog or request.
            val password = binding.edPhoneNum.text.toString()
            if (password.isEmpty()) {
                PopTip.show("请输入登录密码")
                return@onClick
            }
            // The request runs only from the callback given to AbandonAccountDialogView, and
            // setCancelable(false) below stops the dialog from closing on back presses or outside
            // taps.
            CustomDialog.build(AbandonAccountDialogView {
                launchInLifecycleScope {
                    val response = userRepository.deleteAccount(password)
                    if (response.success()) {
                        // notify observers that the user info has changed
                        EventBus.getDefault().post(UserInfoChanged())
                        PopTip.show("注销成功")
                        finish()
                    } else {
                        PopTip.show(response.message)
                    }
                }
            })
                .setCancelable(false)
                // dialog spans the screen width
                .setWidth(ScreenUtils.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
                .show(this)
        }
    }

}

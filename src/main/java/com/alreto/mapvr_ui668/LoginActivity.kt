/*
 * Collects a username and password, reports which one is empty, and calls the injected
 * repository's login in the lifecycle scope only once the agreement box is checked. On success it
 * sets RESULT_OK and finishes; on failure it shows the returned message and stays open. A global
 * focus listener, added in onCreate and removed in onDestroy, hides the soft keyboard when focus
 * leaves an EditText and shows it shortly after one gains focus. onPause also hides the keyboard,
 * and the text links open the agreement, privacy and registration screens.
 */
package com.alreto.mapvr_ui668

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.onClick
import unnamed.showAgreementDialog
import unnamed.trimmedText

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Filled by Hilt injection and used only inside the login coroutines.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        // Registering on the decor view's tree lets focus moves between any views in the window
        // reach the listener; onDestroy must remove this same instance.
        window.decorView.viewTreeObserver
            .addOnGlobalFocusChangeListener(focusListener)

        binding.tvUserUseAgreement.onClick {
            startActivity(XbqSdk.userAgreementIntent(this))
        }
        binding.tvPrivacyPolicy.onClick {
            startActivity(XbqSdk.privacyPolicyIntent(this))
        }

        binding.btnLogin.onClick {
            val username = binding.etUsername.trimmedText
            val password = binding.etPassword.trimmedText

            // The checks run in order, so an empty username is reported before the password is
            // looked at, and a login request is sent only when both are non-empty.
            when {
                username.isEmpty() -> {
                    PopTip.show(R.string.pls_input_username)
                }
                password.isEmpty() -> {
                    PopTip.show(R.string.pls_input_password)
                }
                else -> {
                    if (binding.agreeCheckBox.isChecked) {
                        // The coroutine belongs to the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed before login returns.
                        launchInLifecycleScope {
                            val result = userRepository.login(username, password)
                            if (result.success()) {
                                PopTip.show("登录成功")
                                // RESULT_OK tells a caller that started this screen for a result
                                // that login succeeded.
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                PopTip.show(result.message)
                            }
                        }
                    } else {
                        // With the box unchecked, nothing is sent until the user accepts the
                        // agreement dialog; its callback ticks the box and then runs the same
                        // login steps as the checked branch.
                        showAgreementDialog {
                            binding.agreeCheckBox.isChecked = true
                            launchInLifecycleScope {
                                val result = userRepository.login(username, password)
                                if (result.success()) {
                                    PopTip.show("登录成功")
                                    setResult(RESULT_OK)
                                    finish()
                                } else {
                                    PopTip.show(result.message)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.tvRegister.onClick {
            val intent = Intent(context, RegisterActivity::class.java)
            startActivity(intent)
        }
        // Opens the keyboard on the username field at start; later focus moves are handled by the
        // focus listener.
        KeyboardUtils.showSoftInput(binding.etUsername)
    }

    /**
     * 监听输入框焦点变化
     */
    private inner class FocusChangeListener :
        ViewTreeObserver.OnGlobalFocusChangeListener {
        /**
         * Only the view gaining focus decides the outcome; oldFocus is not read.
         */
        override fun onGlobalFocusChanged(
            oldFocus: View?,
            newFocus: View?,
        ) {
            // A null newFocus, as when focus is cleared, also fails this check and hides the
            // keyboard.
            if (newFocus !is EditText) {
                // 焦点离开输入框, 收起键盘
                KeyboardUtils.hideSoftInput(this@LoginActivity)
            } else {
                // 焦点进入输入框, 延迟弹出键盘
                newFocus.postDelayed(
                    {
                        KeyboardUtils.showSoftInput(newFocus)
                    },
                    100,
                )
            }
        }
    }

    /**
     * The property is initialised while the activity is constructed, so it already exists when
     * onCreate registers it, and removal works only with this identical object.
     */
    private val focusListener = FocusChangeListener()

    override fun onDestroy() {
        // Removing it before super.onDestroy means the tree observer no longer holds this inner
        // listener, which references the activity.
        window.decorView.viewTreeObserver
            .removeOnGlobalFocusChangeListener(focusListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, such as when the register
        // screen opens.
        KeyboardUtils.hideSoftInput(this)
    }

    companion object {
        const val defaultValue = 0
    }
}

/*
 * Checks the username and both password entries on the device, then sends a register request
 * through the injected repository and closes on success. Nothing reaches the repository until all
 * three local checks pass.
 */
package com.alreto.mapvr_ui668

import android.os.Bundle
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.onClick
import unnamed.trimmedText

/** Registers an account; the user then logs in with it. */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.onClick { finish() }
        binding.btnRegister.onClick {
            val username = binding.etUsername.trimmedText
            val password = binding.etPassword.trimmedText
            // Checks run in order and only the first failure is shown. With username "bob",
            // password "a1" and repeat "a2", the mismatch tip appears and no request is made.
            when {
                username.isEmpty() -> PopTip.show(R.string.pls_input_username)
                password.isEmpty() -> PopTip.show(R.string.pls_input_password)
                password != binding.etPasswordAgain.trimmedText -> PopTip.show("两次输入的密码不一致")
                else -> launchInLifecycleScope {
                    val result = userRepository.register(username, password)
                    // On failure the repository's message is shown and the screen stays open, so
                    // the user can try again.
                    if (result.success()) {
                        PopTip.show("注册成功，请登录")
                        finish()
                    } else {
                        PopTip.show(result.message)
                    }
                }
            }
        }
    }
}

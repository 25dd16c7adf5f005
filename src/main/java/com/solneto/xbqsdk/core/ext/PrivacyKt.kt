/*
 * Gates start-up on privacy consent: a boolean under "privacy_agreed" in SpStore records it, and
 * the dialog's consent callback writes that flag before running the caller's continuation, so
 * every later launch skips the dialog.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import unnamed.SpStore

/**
 * Runs [onAgreed] once the user has consented to the privacy policy: at once after an earlier
 * consent, else after the consent dialog. Refusing leaves the app.
 */
fun Activity.showPrivacyPolicy(onAgreed: () -> Unit) {
    if (SpStore.getInstance().getBoolean("privacy_agreed", false)) {
        onAgreed()
        return
    }
    PrivacyDialogFragment().also {
        it.callback = {
            SpStore.getInstance().putBoolean("privacy_agreed", true)
            onAgreed()
        }
        it.onRefuse = { finish() }
    }.show((this as FragmentActivity).supportFragmentManager, "privacy")
}

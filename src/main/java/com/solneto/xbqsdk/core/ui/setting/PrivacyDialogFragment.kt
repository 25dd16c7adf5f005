/*
 * Builds the consent dialog as an AlertDialog whose message is a TextView with two clickable
 * spans, each starting an intent from XbqSdk. The host must set callback and onRefuse before
 * show(), because the dialog reads them only when a button is tapped.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solneto.xbqsdk.XbqSdk
import unnamed.ActionClickListener

/**
 * Asks for consent to the user agreement and the privacy policy, each readable through its link.
 * Consent runs [callback]; refusal runs [onRefuse].
 */
class PrivacyDialogFragment : DialogFragment() {
    var callback: (() -> Unit)? = null
    var onRefuse: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so the user has to pick a button.
        isCancelable = false
        val context = requireContext()
        // link appends each label and spans exactly that label. The opening text has 7 characters
        // and 《用户协议》 has 6, so the first span covers 7 to 13.
        val text = SpannableStringBuilder("请您阅读并同意")
            .link("《用户协议》") { startActivity(XbqSdk.userAgreementIntent(context)) }
            .append("和")
            .link("《隐私政策》") { startActivity(XbqSdk.privacyPolicyIntent(context)) }
            .append("，我们将按照协议保护您的个人信息。")
        val message = TextView(context).apply {
            this.text = text
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            setPadding(60, 30, 60, 0)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle("用户协议与隐私政策")
            .setView(message)
            .setPositiveButton("同意", null)
            .setNegativeButton("不同意") { _, _ -> onRefuse?.invoke() }
            .create()
    }

    /**
     * getButton returns null until the dialog is shown, hence onStart. A listener set directly on
     * the button also replaces AlertDialog's own dismiss-on-click, which is why the builder got a
     * null listener.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ActionClickListener(this, 5))
    }

    private fun SpannableStringBuilder.link(label: String, open: () -> Unit): SpannableStringBuilder {
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}

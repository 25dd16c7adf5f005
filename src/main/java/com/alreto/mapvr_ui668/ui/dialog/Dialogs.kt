/*
 * Shows a VIP prompt built from DialogToVipBinding. The Activity and Fragment variants and both
 * top-level wrappers all go through Context.showZoomVipDialog, which shows the dialog and returns
 * it.
 */
package com.alreto.mapvr_ui668.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alreto.mapvr_ui668.databinding.DialogToVipBinding
import unnamed.onClick

fun Activity.showVipHintDialog(message: String, onBuyVipClick: () -> Unit) {
    showZoomVipDialog(message, onDismiss = {}, onBuyVipClick)
}
fun Fragment.showVipHintDialog(message: String, onBuyVipClick: () -> Unit) {
    requireContext().showZoomVipDialog(message, onDismiss = {}, onBuyVipClick)
}

fun Context.showZoomVipDialog(message: String, onDismiss: () -> Unit, onBuyVipClick: () -> Unit): AlertDialog {
    val binding = DialogToVipBinding.inflate(LayoutInflater.from(this))
    binding.tvMessage.text = message
    // Since it is not cancelable, Back and outside taps do nothing; only the two buttons close it.
    // Both call dismiss, so onDismiss fires for either button.
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .setBackground(ColorDrawable(Color.TRANSPARENT))
        .setOnDismissListener { onDismiss() }
        .create()
    binding.btnBuyVip.onClick {
        dialog.dismiss()
        onBuyVipClick()
    }
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
    return dialog
}

fun showFragmentVipHintDialog(fragment: Fragment, message: String, onBuyVipClick: () -> Unit) =
    fragment.showVipHintDialog(message, onBuyVipClick)

/**
 * The JvmName prevents a JVM clash with the extension above, which compiles to a static method
 * taking the same (Context, String, Function0, Function0) parameters.
 */
@JvmName("showZoomVipDialogIn")
fun showZoomVipDialog(context: Context, message: String, onCancel: () -> Unit, onUnlock: () -> Unit): AlertDialog =
    context.showZoomVipDialog(message, onCancel, onUnlock)

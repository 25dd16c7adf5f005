/*
 * Shows a message dialog from a fragment with a fixed title. The OK button only dismisses it, and
 * cancel runs the optional callback before dismissing. requireContext throws if the fragment is
 * detached.
 */
package com.solneto.xbqsdk.util.dialog

import androidx.fragment.app.Fragment

import unnamed.XbqDialogFactory

fun Fragment.showMessageDialog(
    msg: String,
    okText: String?,
    cancelText: String? = null,
    cancelClick: (() -> Unit)? = null,
) {
    XbqDialogFactory.createMessageDialog(
        requireContext(), "提示", msg,
        okText, cancelText, OkClickAction(null), CancelClickAction(cancelClick)
    ).show()
}

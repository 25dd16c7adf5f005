/*
 * Dialog button handler that runs the optional cancel callback and then dismisses the dialog it
 * receives.
 */
package com.solneto.xbqsdk.util.dialog

import unnamed.BaseDialog

internal class CancelClickAction(private val cancelClick: (() -> Unit)?) : (BaseDialog) -> Unit {
    override fun invoke(it: BaseDialog) {
        cancelClick?.invoke()
        it.dismiss()
    }
}
